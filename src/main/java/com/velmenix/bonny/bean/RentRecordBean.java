/*
 * Lists the lease records of a house, reached as getData().getList(). Each entry has its period,
 * rent, lease type, type and type name, and an image address. Rent and both dates are strings,
 * while iscontract is an int. Only getters exist, so the list and its entries are filled from
 * outside and are read-only here.
 */
package com.velmenix.bonny.bean;

import java.util.List;

/**
 * Lease records of a house, under data.list.
 */
public class RentRecordBean extends BaseBean {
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
            private String begindate;
            private String enddate;
            private String imageUrl;
            /**
             * An int, so it reads 0 until set and cannot tell an absent value from zero.
             */
            private int iscontract;
            private String leasetype;
            private String rent;
            private String type;
            private String typename;

            public String getBegindate() {
                return begindate;
            }

            public String getEnddate() {
                return enddate;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public int getIscontract() {
                return iscontract;
            }

            public String getLeasetype() {
                return leasetype;
            }

            public String getRent() {
                return rent;
            }

            public String getType() {
                return type;
            }

            public String getTypename() {
                return typename;
            }
        }
    }
}
