package callback;

/**
 * The callback of one request (HttpTask, BeanHttpTask): onBegin when it is sent; then onSuccess,
 * onFailure (an answer that is not a success, or none that parses) or onError (no answer, or no
 * network: code -1); then onFinish. Every method does nothing unless overridden.
 */
public abstract class ResultCallback<T> {

    public void onBegin() {
    }

    public void onSuccess(T data) {
    }

    public void onFailure(T data) {
    }

    public void onError(int code) {
    }

    /**
     * Runs after every outcome, so hide progress or re-enable input here rather than in each
     * branch.
     */
    public void onFinish() {
    }
}
