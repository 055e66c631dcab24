package com.velmenix.bonny.bean;

import java.util.List;

/**
 * The addresses of uploaded images; data is the list.
 */
public class UploadBean extends BaseBean {
    /**
     * A list directly under data, one entry per uploaded image; it may be null.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
