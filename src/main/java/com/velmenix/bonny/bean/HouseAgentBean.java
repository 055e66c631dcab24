/*
 * Maps a house task answer: DataBean holds is_order and is_rent as strings, the current order
 * typed as HousePandectBean's OrderBean, and two lists, property_list and rent_list, sharing the
 * PropertyListBean shape. Each PropertyListBean is one task with its title, state, button, link
 * and nested Sub items, plus an unfold flag that is the one field here with a setter.
 */
package com.velmenix.bonny.bean;

import java.util.List;

/**
 * The tasks of a house: the current order and the property and rent task lists.
 */
public class HouseAgentBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * is_order and is_rent are strings, not booleans, so they must be compared as text.
         */
        private String is_order;
        private String is_rent;
        /**
         * The order type is declared in HousePandectBean, so changing that class changes what this
         * answer maps into.
         */
        private HousePandectBean.DataBean.OrderBean order;
        /**
         * Both task lists use PropertyListBean, so one row layout can serve either list.
         */
        private List<PropertyListBean> property_list;
        private List<PropertyListBean> rent_list;

        public String getIs_order() {
            return is_order;
        }

        public String getIs_rent() {
            return is_rent;
        }

        public HousePandectBean.DataBean.OrderBean getOrder() {
            return order;
        }

        public List<PropertyListBean> getProperty_list() {
            return property_list;
        }

        public List<PropertyListBean> getRent_list() {
            return rent_list;
        }

        public static class PropertyListBean {
            private String button;
            private String content;
            private String datatype;
            private String goodsld;
            private String icon;
            private String orderstate;
            private String state;
            private String statestyle;
            private List<Sub> sub;
            private String subtype;
            private String title;
            private String type;
            private String url;
            /**
             * unfold starts false in a new object; setUnfold lets code outside flip it for each
             * task, which is the only change this bean allows.
             */
            private boolean unfold;

            public String getButton() {
                return button;
            }

            public String getContent() {
                return content;
            }

            public String getDatatype() {
                return datatype;
            }

            public String getGoodsld() {
                return goodsld;
            }

            public String getIcon() {
                return icon;
            }

            public String getOrderstate() {
                return orderstate;
            }

            public String getState() {
                return state;
            }

            public String getStatestyle() {
                return statestyle;
            }

            public List<Sub> getSub() {
                return sub;
            }

            public String getSubtype() {
                return subtype;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public boolean isUnfold() {
                return unfold;
            }

            public void setUnfold(boolean unfold) {
                this.unfold = unfold;
            }
        }

        /**
         * One detail line of a task: item and value, with its own type and url; declared beside
         * PropertyListBean rather than inside it.
         */
        public static class Sub {
            private String item;
            private String type;
            private String url;
            private String value;

            public String getItem() {
                return item;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
