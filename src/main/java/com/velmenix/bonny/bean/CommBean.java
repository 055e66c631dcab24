/*
 * Gives many simple requests one shared answer shape, so DataBean carries the union of their
 * fields. Any field a given request does not send keeps its Java default: null, 0 or 0.0.
 */
package com.velmenix.bonny.bean;

/**
 * The common answer of simple requests; each request fills the data fields it needs.
 */
public class CommBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;
        private String id;
        /**
         * The only double here; every other amount in these beans is text.
         */
        private double price;
        private String result;
        /**
         * An int flag rather than a boolean, so it is compared against a number.
         */
        private int setpassword;
        private String token;
        private String url;

        public int getCount() {
            return count;
        }

        public String getId() {
            return id;
        }

        public double getPrice() {
            return price;
        }

        public String getResult() {
            return result;
        }

        public int getSetpassword() {
            return setpassword;
        }

        public String getToken() {
            return token;
        }

        public String getUrl() {
            return url;
        }
    }
}
