package com.velmenix.bonny.bean;

import java.util.List;

/**
 * Cities that can be booked, three levels deep: province, city (sub), section (sub.sub).
 * data is a list of provinces.
 */
public class AllCityBean extends BaseBean {
    /**
     * Null until the response fills it, so check it before handing it to the picker.
     */
    private List<AllCityBeanItems> data;

    public List<AllCityBeanItems> getData() {
        return data;
    }

    /**
     * One province: its name and its cities in sub.
     */
    public static class DataBean {
        private String name;
        private List<SubBeanX> sub;

        public String getName() {
            return name;
        }

        public List<SubBeanX> getSub() {
            return sub;
        }

        /**
         * One city: id, name and its sections in sub.
         */
        public static class SubBeanX {
            private String id;
            private String name;
            private List<SubBean> sub;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<SubBean> getSub() {
                return sub;
            }

            /**
             * One section, the deepest level; it has no sub list.
             */
            public static class SubBean {
                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }

    /**
     * One province of data. It is a DataBean, so the list can go straight to the city picker.
     */
    public static class AllCityBeanItems extends DataBean {
    }
}
