/*
 * Holds one searched flight for the history and does not extend BaseBean; getFlyDate returns the
 * stored Date itself, so a caller that changes it changes the bean.
 */
package com.velmenix.bonny.bean;

import java.util.Date;

/**
 * A flight search kept in the history.
 */
public class SearchHistoryBean {
    private String downFilght;
    private String filghtNum;
    private Date flyDate;
    private String flyFilght;

    public String getDownFilght() {
        return downFilght;
    }

    public String getFilghtNum() {
        return filghtNum;
    }

    public Date getFlyDate() {
        return flyDate;
    }

    public String getFlyFilght() {
        return flyFilght;
    }
}
