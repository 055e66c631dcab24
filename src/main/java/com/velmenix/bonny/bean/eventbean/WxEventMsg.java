/*
 * Wraps one symbol string, such as either constant, read back through getSymbol(); the empty
 * constructor leaves it null.
 */
package com.velmenix.bonny.bean.eventbean;

public class WxEventMsg {
    public static String SYMBOL_RMB = "rmb";
    public static String SYMBOL_OTHER = "other";
    private String symbol;

    public WxEventMsg() {
    }

    public WxEventMsg(String symbol) {
        this.symbol = symbol;
    }

    public String getSymbol() {
        return symbol;
    }
}
