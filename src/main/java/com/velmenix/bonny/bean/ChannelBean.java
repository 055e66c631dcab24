package com.velmenix.bonny.bean;

/**
 * A channel entry (picture and link) of a house overview.
 */
public class ChannelBean {
    private String name;
    private String pic;
    /**
     * Kept as the server's text; nothing here parses it as a date.
     */
    private String sendtime;
    private String url;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getSendtime() {
        return sendtime;
    }

    public String getUrl() {
        return url;
    }
}
