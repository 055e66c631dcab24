/*
 * Holds one page of an order-list response: an outer object carries a DataBean, which pairs a
 * count with a list of ListBean rows, one per order. Rows are mostly plain string fields with
 * matching getters and setters. Three getters change their value on read: the comment flag falls
 * back to "0", the order type falls back to "", and the price text is parsed into a double.
 * Setters store whatever they are given, so callers see the cleaned-up form only through those
 * getters.
 */
package com.velmenix.bonny.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * 订单列表返回数据结构
 */
public class OrderListBean extends BaseBean {

    /**
     * Null until setData is called; getData returns it unchanged, so callers must handle a missing
     * payload.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stored apart from the list and never derived from its size, so the two values can
         * differ.
         */
        private int count;
        /**
         * May be null if never set; getList returns this same reference, not a copy.
         */
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String id;
            private String goods_id;
            private String orderno;
            private String ordertype;
            private String servicename;
            private String statename;
            private String currency;
            private String price;
            private String pic;
            private String title;
            private String airtime;
            private String arrCity;
            private String depCity;
            private String spec;
            private String orderitem;
            private String state;
            private String iscomment;
            private String ctime;
            private String cid;
            /**
             * The only int field in a row; it stays 0 when never set.
             */
            private int type;
            private String currency_symbol;

            public String getAirtime() {
                return airtime;
            }

            public String getArrCity() {
                return arrCity;
            }

            public String getCid() {
                return cid;
            }

            public String getCtime() {
                return ctime;
            }

            public String getCurrency() {
                return currency;
            }

            public String getCurrency_symbol() {
                return currency_symbol;
            }

            public String getDepCity() {
                return depCity;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getId() {
                return id;
            }

            /**
             * Null and empty both read as "0", so callers can compare against a string flag
             * without a null check. Any other stored text is returned as is.
             */
            public String getIscomment() {
                return TextUtils.isEmpty(iscomment) ? "0" : iscomment;
            }

            public String getOrderitem() {
                return orderitem;
            }

            public String getOrderno() {
                return orderno;
            }

            /**
             * Null or empty becomes "", so this getter never returns null.
             */
            public String getOrdertype() {
                return TextUtils.isEmpty(ordertype) ? "" : ordertype;
            }

            public String getPic() {
                return pic;
            }

            /**
             * Commas are removed before parsing, e.g. "1,299.50" becomes "1299.50" and returns
             * 1299.5. Null or empty returns 0.0. Text that is still not a number after the commas
             * are gone makes Double.valueOf throw NumberFormatException.
             */
            public double getPrice() {
                return TextUtils.isEmpty(price) ? 0.00 : Double.valueOf(price.replace(",", ""));
            }

            public String getServicename() {
                return servicename;
            }

            public String getSpec() {
                return spec;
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

            public int getType() {
                return type;
            }

            public void setAirtime(String airtime) {
                this.airtime = airtime;
            }

            public void setArrCity(String arrCity) {
                this.arrCity = arrCity;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public void setCurrency_symbol(String currency_symbol) {
                this.currency_symbol = currency_symbol;
            }

            public void setDepCity(String depCity) {
                this.depCity = depCity;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIscomment(String iscomment) {
                this.iscomment = iscomment;
            }

            public void setOrderitem(String orderitem) {
                this.orderitem = orderitem;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
            }

            public void setOrdertype(String ordertype) {
                this.ordertype = ordertype;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            /**
             * Takes raw text, while getPrice returns a parsed double, so a value set here is only
             * checked when it is read.
             */
            public void setPrice(String price) {
                this.price = price;
            }

            public void setServicename(String servicename) {
                this.servicename = servicename;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setStatename(String statename) {
                this.statename = statename;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
