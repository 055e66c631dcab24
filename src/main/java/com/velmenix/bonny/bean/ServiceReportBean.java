/*
 * Lists the service orders of a house through getData().getList(). Each order carries its service
 * name, spec, price, state name, order type, picture and creation time, plus a list of feedback
 * notes. Everything is read-only here, and null stands for any value that was not set.
 */
package com.velmenix.bonny.bean;

import java.util.List;

/**
 * The service orders of a house, under data.list.
 */
public class ServiceReportBean extends BaseBean {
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
            private String ctime;
            /**
             * Feedback notes on this order; the list stays null when unset, so callers check it
             * before iterating.
             */
            private List<FeedbackBean> feedback;
            private String id;
            private String ordertype;
            private String pic;
            private String price;
            private String servicename;
            private String spec;
            private String statename;

            public String getCtime() {
                return ctime;
            }

            public List<FeedbackBean> getFeedback() {
                return feedback;
            }

            public String getId() {
                return id;
            }

            public String getOrdertype() {
                return ordertype;
            }

            public String getPic() {
                return pic;
            }

            public String getPrice() {
                return price;
            }

            public String getServicename() {
                return servicename;
            }

            public String getSpec() {
                return spec;
            }

            public String getStatename() {
                return statename;
            }

            public static class FeedbackBean {
                private String content;
                /**
                 * Unlike the order's own ctime string, the feedback time is a long, so the two
                 * cannot be compared without converting one; it reads 0 when unset.
                 */
                private long ctime;

                public String getContent() {
                    return content;
                }

                public long getCtime() {
                    return ctime;
                }
            }
        }
    }
}
