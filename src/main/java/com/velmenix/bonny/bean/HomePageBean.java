/*
 * Declares only the nested ChannlBean shape of content, picture and title; no field of
 * HomePageBean holds data, so the outer bean carries just the code and message.
 */
package com.velmenix.bonny.bean;

/**
 * Home page channels.
 */
public class HomePageBean extends BaseBean {
    public static class DataBean {
        public static class ChannlBean {
            private String content;
            private String pic;
            private String title;

            public String getContent() {
                return content;
            }

            public String getPic() {
                return pic;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
