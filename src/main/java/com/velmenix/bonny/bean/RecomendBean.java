/*
 * Holds one picture address, reached as getData().getPic(); with no setters, data stays null until
 * something outside fills it.
 */
package com.velmenix.bonny.bean;

/**
 * A recommended ad picture.
 */
public class RecomendBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String pic;

        public String getPic() {
            return pic;
        }
    }
}
