/*
 * Maps a rental history answer: data wraps list, and each ListBean is one past rental with its
 * begin and end, contact, money with currency, cycle and image url.
 */
package com.velmenix.bonny.bean;

import java.util.List;

/**
 * Past rentals of a house, under data.list.
 */
public class HistoryRentBean extends BaseBean {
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
             * begin and end are plain strings, so ordering or comparing rentals by date needs them
             * parsed first.
             */
            private String begin;
            private String contact;
            private String currency;
            private String cycle;
            private String end;
            private String imageurl;
            /**
             * money is text kept beside currency; parse it before summing or comparing amounts.
             */
            private String money;

            public String getBegin() {
                return begin;
            }

            public String getContact() {
                return contact;
            }

            public String getCurrency() {
                return currency;
            }

            public String getCycle() {
                return cycle;
            }

            public String getEnd() {
                return end;
            }

            public String getImageurl() {
                return imageurl;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
