/*
 * Carries one state string that callers compare with the public constants through getState(); the
 * no-argument constructor leaves state null.
 */
package com.velmenix.bonny.bean.eventbean;

public class EventMsg {
   public static String LOGIN_STATE="1";
   public static String UPDATE_INFO_STATE="2";
   public static String REGISTER_SUCCESS_AWARD="3";
   public static String LOGIN_ONLY="3";
    private String state;
    private String symbol;

    public EventMsg(String state) {
        this.state = state;
    }


    public String getState() {
        return state;
    }

    public EventMsg() {
    }
}
