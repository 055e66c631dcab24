/*
 * Models one page of favourites: data holds the entries on this page, while count is the total, so
 * use count rather than the size of data for a total.
 */
package com.velmenix.bonny.bean;

import java.util.List;

/**
 * A page of the user's favourites; count is the total number, beside data.
 */
public class CollectBean extends BaseBean {
    private int count;
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One favourite: its title, picture, link, category and ctime, all held as strings.
     */
    public static class DataBean {
        private String category;
        private String ctime;
        private String pic;
        private String title;
        private String url;

        public String getCategory() {
            return category;
        }

        public String getCtime() {
            return ctime;
        }

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
