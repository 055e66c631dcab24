/*
 * Wraps the account in data. The token, names and flags all come back as Strings. Only realname
 * and viewhead have setters, so just those two can be changed on the stored account object without
 * a new login.
 */
package com.velmenix.bonny.bean;

/**
 * The account a login or registration answers with; it is also what the app stores as
 * the signed-in account.
 */
public class LoginBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String agentname;
        private String existmobile;
        /**
         * existmobile, iscoupon and isnew are Strings rather than booleans, so a check must
         * compare text, and a missing key leaves them null.
         */
        private String iscoupon;
        private String isnew;
        private String realname;
        private String token;
        private String username;
        private String viewhead;

        public String getAgentname() {
            return agentname;
        }

        public String getExistmobile() {
            return existmobile;
        }

        public String getIscoupon() {
            return iscoupon;
        }

        public String getIsnew() {
            return isnew;
        }

        public String getRealname() {
            return realname;
        }

        public String getToken() {
            return token;
        }

        public String getUsername() {
            return username;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setViewhead(String viewhead) {
            this.viewhead = viewhead;
        }
    }
}
