/*
 * Carries the priced result for an order: the total price, whether the first order is free, child
 * ticket amounts, surcharges, usage rules and a list of red packets. DataBean is a flat holder
 * with one getter and one setter per field. Nothing here is calculated or checked, so any link
 * between the child count, unit price and child price lies with whoever fills these fields.
 */
package com.velmenix.bonny.bean;

import java.util.List;

/**
 * 计算订单金额与是否可以第一单免费返回数据结构
 */
public class OrderMoneyBean extends BaseBean {

    /**
     * Null until setData is called; getData returns it unchanged.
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
         * first_one_free : 是否首单免费
         * child_price : 儿童票
         * regulations : 使用规则
         * packet : 红包
         * night_service : 夜间服务费
         * child_unit_price : 某一个儿童价格
         * childrencount : 儿童数
         */

        private double price;
        /**
         * Read through isFirst_one_free rather than a get-prefixed getter, the boolean form of the
         * accessor.
         */
        private boolean first_one_free;
        private int child_price;
        private String regulations;
        /**
         * Reuses the coupon list element type from CouponBean, so packets here have the same shape
         * as coupons in that response. It is null when unset.
         */
        private List<CouponBean.DataBean.ListBean> packet;
        private int night_service;
        private int lifting_the_cards;
        /**
         * Kept alongside child_price and childrencount, and none of the three is computed from the
         * others in this class.
         */
        private int child_unit_price;
        private int childrencount;

        public int getChild_price() {
            return child_price;
        }

        public int getChild_unit_price() {
            return child_unit_price;
        }

        public int getChildrencount() {
            return childrencount;
        }

        public int getLifting_the_cards() {
            return lifting_the_cards;
        }

        public int getNight_service() {
            return night_service;
        }

        public List<CouponBean.DataBean.ListBean> getPacket() {
            return packet;
        }

        /**
         * The only amount held as a double; the child and surcharge amounts are ints, so
         * fractional values cannot be stored in those fields.
         */
        public double getPrice() {
            return price;
        }

        public String getRegulations() {
            return regulations;
        }

        public boolean isFirst_one_free() {
            return first_one_free;
        }

        public void setChild_price(int child_price) {
            this.child_price = child_price;
        }

        public void setChild_unit_price(int child_unit_price) {
            this.child_unit_price = child_unit_price;
        }

        public void setChildrencount(int childrencount) {
            this.childrencount = childrencount;
        }

        public void setFirst_one_free(boolean first_one_free) {
            this.first_one_free = first_one_free;
        }

        public void setLifting_the_cards(int lifting_the_cards) {
            this.lifting_the_cards = lifting_the_cards;
        }

        public void setNight_service(int night_service) {
            this.night_service = night_service;
        }

        public void setPacket(List<CouponBean.DataBean.ListBean> packet) {
            this.packet = packet;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setRegulations(String regulations) {
            this.regulations = regulations;
        }
    }
}
