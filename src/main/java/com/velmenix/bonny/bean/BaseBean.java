package com.velmenix.bonny.bean;

/**
 * The envelope every response shares: a code, the server's message, and (in subclasses) data.
 */
public class BaseBean {
    /**
     * The code of a request that succeeded; any other code is a failure whose message is shown.
     */
    public static final int CODE_SUCCESS = 200;

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Only exactly 200 passes, so a code never set stays 0 and reads as a failure.
     */
    public boolean checkSuccess() {
        return code == CODE_SUCCESS;
    }
}
