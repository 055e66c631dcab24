package com.velmenix.bonny.bean;

/**
 * One reason in the cancel-order dialog; check marks the chosen one.
 */
public class CancelOrderItemBean {
    private String title;
    /**
     * Starts false; nothing here unchecks the others, so the caller keeps a single reason chosen.
     */
    private boolean check;

    public CancelOrderItemBean() {
    }

    public CancelOrderItemBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
