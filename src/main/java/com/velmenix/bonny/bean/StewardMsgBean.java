/*
 * Holds one page of steward messages: count sits at the top level beside data, and data.msglist
 * carries the messages themselves. Each message has its title, content, creation time, url, an id,
 * a data id and type, and an isread flag kept as a string. setIsread is the only setter across
 * these classes, so the read flag is the one value a caller can change after the bean is filled.
 */
package com.velmenix.bonny.bean;

import java.util.List;

/**
 * A page of steward messages; count is the total number, beside data.
 */
public class StewardMsgBean extends BaseBean {
    /**
     * An int beside data rather than inside it, so it reads 0 when unset and can differ from the
     * size of msglist on this page.
     */
    private int count;
    private DataBean data;

    public int getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MsgListBean> msglist;

        public List<MsgListBean> getMsglist() {
            return msglist;
        }

        public static class MsgListBean {
            private String content;
            private String ctime;
            private String dataid;
            private String datatype;
            private String id;
            private String isread;
            private String title;
            private String url;

            public String getContent() {
                return content;
            }

            public String getCtime() {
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

            public String getUrl() {
                return url;
            }

            /**
             * Changes only this in-memory message; nothing here sends the new value anywhere.
             */
            public void setIsread(String isread) {
                this.isread = isread;
            }
        }
    }
}
