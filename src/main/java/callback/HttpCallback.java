package callback;

/**
 * The request callback as the screens create it; see ResultCallback.
 */
public abstract class HttpCallback<T> extends ApiCallback<T> {
}
