package com.velmenix.bonny.bean;

/**
 * The extras of a push message, read from its JSON.
 */
public class PushExtrasBean {
    /**
     * Public fields with no accessors. Every value is a String, ids included.
     */
    public String dataid;
    public String datatype;
    public String title;
    public String turntype;
    public String url;
}
