package server;

/**
 * Stand-in for the backend's failure answers: thrown by a handler, answered as the envelope with
 * this code and message (the app shows the message; code 101 makes it clear its stored account).
 */
public class ApiError extends RuntimeException {
    /** The code the app treats as "token expired or invalid". */
    public static final int TOKEN_EXPIRED = 101;
    /** A request the server refuses: a missing or wrong field. */
    public static final int BAD_REQUEST = 400;
    public static final int NOT_FOUND = 404;

    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    public ApiError(String message) {
        this(BAD_REQUEST, message);
    }
}
