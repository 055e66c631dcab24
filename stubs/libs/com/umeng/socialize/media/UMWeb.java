package com.umeng.socialize.media;

/**
 * Stand-in for Umeng share's UMWeb: a web page to share, with its title. Its description and
 * thumbnail are taken and not kept, as nothing here reads them.
 */
public class UMWeb {
    private final String url;
    private String title;

    public UMWeb(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
