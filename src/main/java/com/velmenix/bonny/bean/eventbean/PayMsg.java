/*
 * Wraps one payment status string, such as either constant, and returns it unchanged from
 * getPayStatus().
 */
package com.velmenix.bonny.bean.eventbean;

public class PayMsg {
    public static final String TOWXPAY = "111";
    public static final String PAYSUCCESS = "222";//支付成功
    private String payStatus;

    public PayMsg(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayStatus() {
        return payStatus;
    }
}
