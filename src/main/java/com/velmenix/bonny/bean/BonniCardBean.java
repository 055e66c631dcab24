/*
 * Response bean whose card payload sits under data as a DataBean of plain fields. Getters return
 * the values exactly as stored, and setters only assign, with no defaults, checks or conversion.
 */
package com.velmenix.bonny.bean;

public class BonniCardBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so instances can be made without an enclosing BonniCardBean.
     */
    public static class DataBean {

        /**
         * The text fields stay null when they are never set.
         */
        private String activation_state;
        private String activation_time;
        /**
         * bind is the only numeric field; it reads 0 when never set.
         */
        private int bind;
        private String cardcode;
        private String helpurl;
        private String level;
        private String levelname;
        private String password;

        /**
         * Getters return the stored values unchanged, so callers must handle null text themselves.
         */
        public String getActivation_state() {
            return activation_state;
        }

        public String getActivation_time() {
            return activation_time;
        }

        public int getBind() {
            return bind;
        }

        public String getCardcode() {
            return cardcode;
        }

        public String getHelpurl() {
            return helpurl;
        }

        public String getLevel() {
            return level;
        }

        public String getLevelname() {
            return levelname;
        }

        public String getPassword() {
            return password;
        }

        /**
         * Setters only assign; they neither check nor trim their input.
         */
        public void setActivation_state(String activation_state) {
            this.activation_state = activation_state;
        }

        public void setActivation_time(String activation_time) {
            this.activation_time = activation_time;
        }

        public void setBind(int bind) {
            this.bind = bind;
        }

        public void setCardcode(String cardcode) {
            this.cardcode = cardcode;
        }

        public void setHelpurl(String helpurl) {
            this.helpurl = helpurl;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLevelname(String levelname) {
            this.levelname = levelname;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
