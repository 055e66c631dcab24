/*
 * Maps the rating page answer into data, with an order summary and a list of score groups. Each
 * ScoreitemBean has a name and a list of ItemBean entries, each just a name. Nothing here has
 * setters.
 */
package com.velmenix.bonny.bean;

import java.util.List;

/**
 * What an order is rated on: the order summary and the score items.
 */
public class RatingBaen extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private OrderinfoBean orderinfo;
        private List<ScoreitemBean> scoreitem;

        public OrderinfoBean getOrderinfo() {
            return orderinfo;
        }

        public List<ScoreitemBean> getScoreitem() {
            return scoreitem;
        }

        public static class OrderinfoBean {
            /**
             * ctime is a long while price is a String, so only the time is numeric without
             * parsing.
             */
            private long ctime;
            private String pic;
            private String price;
            private String specname;
            private String title;

            public long getCtime() {
                return ctime;
            }

            public String getPic() {
                return pic;
            }

            public String getPrice() {
                return price;
            }

            public String getSpecname() {
                return specname;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * There are two levels of names: the group's name, then one name per item in it. An empty
         * item list gives a group with no entries.
         */
        public static class ScoreitemBean {
            private List<ItemBean> item;
            private String name;

            public List<ItemBean> getItem() {
                return item;
            }

            public String getName() {
                return name;
            }

            public static class ItemBean {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
