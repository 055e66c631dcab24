/*
 * Holds what a web page asks to share: title, content, image, url and moments, all as strings. It
 * does not extend BaseBean and has getters only.
 */
package com.velmenix.bonny.bean;

/**
 * What a web page asks to share.
 */
public class ShareBean {
    private String content;
    private String image;
    private String moments;
    private String title;
    private String url;

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getMoments() {
        return moments;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
