/*
 * Maps the house bill answer: data wraps list, and each ListBean is one bill with its name, price
 * and currency, payment_status, remark, substitute, utime and pictures.
 */
package com.velmenix.bonny.bean;

import java.util.List;

/**
 * The bills of a house, under data.list.
 */
public class HouseBillBean extends BaseBean {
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
            private String currency;
            private String icon;
            private String imageurl;
            private String name;
            private String payment_status;
            /**
             * price is a string, so parse it before any arithmetic or comparison.
             */
            private String price;
            private String remark;
            private String substitute;
            private String utime;
            /**
             * unfold is the only field with a setter and starts false, so a bill list can keep
             * each row's expanded state on the bean itself.
             */
            private boolean unfold;

            public String getCurrency() {
                return currency;
            }

            public String getIcon() {
                return icon;
            }

            public String getImageurl() {
                return imageurl;
            }

            public String getName() {
                return name;
            }

            public String getPayment_status() {
                return payment_status;
            }

            public String getPrice() {
                return price;
            }

            public String getRemark() {
                return remark;
            }

            public String getSubstitute() {
                return substitute;
            }

            public String getUtime() {
                return utime;
            }

            public boolean isUnfold() {
                return unfold;
            }

            public void setUnfold(boolean unfold) {
                this.unfold = unfold;
            }
        }
    }
}
