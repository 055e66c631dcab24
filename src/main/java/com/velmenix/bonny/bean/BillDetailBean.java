/*
 * Holds the data part of a bill detail response, nested under the code and message that BaseBean
 * supplies; data stays null when the answer has no data object.
 */
package com.velmenix.bonny.bean;

/**
 * Detail of one bill or lease payment.
 */
public class BillDetailBean extends BaseBean {
    private DataBean data;

    /**
     * Returns null when the answer carried no data, so check checkSuccess and null before reading
     * any field.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Every field is kept as text, the price included, so price must be parsed before any
         * arithmetic is done with it.
         */
        private String currency;
        private String date;
        private String icon;
        private String id;
        private String item;
        private String name;
        private String paytotime;
        private String price;
        private String voucher;

        public String getCurrency() {
            return currency;
        }

        public String getDate() {
            return date;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getItem() {
            return item;
        }

        public String getName() {
            return name;
        }

        public String getPaytotime() {
            return paytotime;
        }

        public String getPrice() {
            return price;
        }

        public String getVoucher() {
            return voucher;
        }
    }
}
