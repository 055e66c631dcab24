/*
 * Holds the fields of one article as strings. DataBean has getters only, so once its fields are
 * filled they cannot be changed through this class.
 */
package com.velmenix.bonny.bean;

/**
 * Articles of a category.
 */
public class InfomationListBean extends BaseBean {
    public static class DataBean {
        /**
         * Every field is a String, including the time and the top flag, so callers parse or
         * compare text to use them.
         */
        private String ctime;
        private String issettop;
        private String pics;
        private String title;

        public String getCtime() {
            return ctime;
        }

        public String getIssettop() {
            return issettop;
        }

        public String getPics() {
            return pics;
        }

        public String getTitle() {
            return title;
        }
    }
}
