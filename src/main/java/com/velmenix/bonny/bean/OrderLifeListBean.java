/*
 * Maps the order list answer to data.list, with one ListBean per order holding ten read-only
 * String fields. Nothing here has a setter, so these objects offer no way to change an order after
 * they are filled.
 */
package com.velmenix.bonny.bean;

import java.util.List;

/**
 * The user's life-service orders, under data.list.
 */
public class OrderLifeListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * ctime, expect and price are Strings, so sorting by time or summing prices needs
             * parsing first. An absent key leaves its field null.
             */
            private String ctime;
            private String expect;
            private String id;
            private String logo;
            private String price;
            private String servicetype;
            /**
             * state and statename are separate Strings, and nothing here keeps them consistent
             * with each other.
             */
            private String state;
            private String statename;
            private String title;
            private String type;

            public String getCtime() {
                return ctime;
            }

            public String getExpect() {
                return expect;
            }

            public String getId() {
                return id;
            }

            public String getLogo() {
                return logo;
            }

            public String getPrice() {
                return price;
            }

            public String getServicetype() {
                return servicetype;
            }

            public String getState() {
                return state;
            }

            public String getStatename() {
                return statename;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }
        }
    }
}
