package statistics;

import android.content.Context;
import android.util.Log;

/**
 * Page statistics: which screens start and end. Its analytics SDK is not part of the app, so the
 * record is kept in the log. init starts it (the app calls it, on a worker thread, once the user
 * has agreed); nothing is recorded before.
 */
public final class PageStatistics {

    private static final String TAG = "PageStatistics";
    /**
     * init runs on a worker thread and pages record on the main thread; volatile lets the main
     * thread see the flag once it is set.
     */
    private static volatile boolean started;

    private PageStatistics() {
    }

    /**
     * Called at every start, before the user's consent is known: the log needs no set-up, and
     * nothing is recorded yet.
     */
    public static void preInit(Context context) {
    }

    public static void init(Context context) {
        started = true;
        Log.i(TAG, "init");
    }

    public static void pageStart(String page) {
        record("page start", page);
    }

    public static void pageEnd(String page) {
        record("page end", page);
    }

    public static void pageResume(String page) {
        record("page resume", page);
    }

    public static void pagePause(String page) {
        record("page pause", page);
    }

    private static void record(String event, String page) {
        // Events before init are dropped, not kept for later.
        if (started) {
            Log.i(TAG, event + ": " + page);
        }
    }
}
