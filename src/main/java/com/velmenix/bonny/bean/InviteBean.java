/*
 * Describes one invited user as a read-only record nested two levels down, inside DataBean.
 */
package com.velmenix.bonny.bean;

/**
 * Users the current user invited.
 */
public class InviteBean extends BaseBean {
    public static class DataBean {
        public static class UserlistBean {
            /**
             * ctime is a long while price stays a String, so only the time can be used as a number
             * without parsing.
             */
            private long ctime;
            private String head;
            private String price;
            private String realname;

            public long getCtime() {
                return ctime;
            }

            public String getHead() {
                return head;
            }

            public String getPrice() {
                return price;
            }

            public String getRealname() {
                return realname;
            }
        }
    }
}
