/*
 * Maps the nested data.info object of a payment countdown answer.
 */
package com.velmenix.bonny.bean;

/**
 * Time left to pay an order, under data.info.
 */
public class CountDownBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {
            private String cid;
            /**
             * Held as a long and 0 when the answer leaves it out; cid beside it names the order as
             * text.
             */
            private long countdown;

            public String getCid() {
                return cid;
            }

            public long getCountdown() {
                return countdown;
            }
        }
    }
}
