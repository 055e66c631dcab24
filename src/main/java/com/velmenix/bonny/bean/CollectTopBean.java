package com.velmenix.bonny.bean;

/**
 * The favourite state a web page hands to the top bar.
 */
public class CollectTopBean {
    private int id;
    private int type;
    private boolean selected;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    /**
     * No setter or constructor writes these fields; only a reflective parser fills them.
     */
    public boolean isSelected() {
        return selected;
    }
}
