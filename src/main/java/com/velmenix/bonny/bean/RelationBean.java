/*
 * Carries the details of a finished order under data: address, cid, housedoc, orderno, price,
 * title and weixinurl, each as a string. The class has getters only, so every field stays null
 * unless filled from outside. Price is text and must be parsed before any arithmetic.
 */
package com.velmenix.bonny.bean;

/**
 * The result of a finished order.
 */
public class RelationBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String address;
        private String cid;
        private String housedoc;
        private String orderno;
        private String price;
        private String title;
        private String weixinurl;

        public String getAddress() {
            return address;
        }

        public String getCid() {
            return cid;
        }

        public String getHousedoc() {
            return housedoc;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public String getWeixinurl() {
            return weixinurl;
        }
    }
}
