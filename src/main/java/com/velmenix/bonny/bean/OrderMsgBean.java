/*
 * Maps a page of messages: servicelist holds this page's items, while count, an int at the top
 * level, holds the total. count is 0 when not filled. Comparing it with the items loaded so far
 * gives what remains; for example, 25 total with 20 loaded leaves 5.
 */
package com.velmenix.bonny.bean;

import java.util.List;

/**
 * A page of order messages; count is the total number, beside data.
 */
public class OrderMsgBean extends BaseBean {
    private int count;
    private DataBean data;

    public int getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ServicelistBean> servicelist;

        public List<ServicelistBean> getServicelist() {
            return servicelist;
        }

        public static class ServicelistBean {
            private String content;
            /**
             * ctime is a long, unlike the String times in most of these beans, so it can be
             * compared directly.
             */
            private long ctime;
            private String dataid;
            private String datatype;
            private String id;
            private String isread;
            private String title;

            public String getContent() {
                return content;
            }

            public long getCtime() {
                return ctime;
            }

            public String getDataid() {
                return dataid;
            }

            public String getDatatype() {
                return datatype;
            }

            public String getId() {
                return id;
            }

            public String getIsread() {
                return isread;
            }

            public String getTitle() {
                return title;
            }

            /**
             * isread is a String and the only field here with a setter, so a message can be marked
             * read on the loaded object without a reload.
             */
            public void setIsread(String isread) {
                this.isread = isread;
            }
        }
    }
}
