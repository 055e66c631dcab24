package cn.jpush.android.api;

/**
 * Stand-in for JPush's JPushMessage: the result of an alias or tag operation, under the sequence
 * the app gave it.
 */
public class JPushMessage {

    /**
     * Unlike JPush's, it holds no alias or tags.
     */
    private final int sequence;
    private final int errorCode;

    public JPushMessage(int sequence, int errorCode) {
        this.sequence = sequence;
        this.errorCode = errorCode;
    }

    public int getSequence() {
        return sequence;
    }

    /** 0 on success. */
    public int getErrorCode() {
        return errorCode;
    }
}
