package callback;

/**
 * The request callback as the order, project and school APIs name it; see ResultCallback.
 */
public abstract class ApiCallback<T> extends ResultCallback<T> {
}
