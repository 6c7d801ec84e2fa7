/*
 * Exponential backoff scheduler on an android.os.Handler; the next delay is its only mutable
 * state.
 */
package pl.melbevik.clocky.util;

import android.os.Handler;

/**
 * Runs the callback on the creating thread's looper after a delay that doubles with each retry
 * in a row, from 1 s up to 30 s; reset() cancels a pending retry and starts again from 1 s.
 */
public final class RetryTimeout {

    private static final long FIRST_DELAY_MILLIS = 1000L;
    private static final long MAX_DELAY_MILLIS = 30000L;

    /**
     * new Handler() binds to the constructing thread's Looper, so create must run on a thread that
     * has one.
     */
    private final Handler handler = new Handler();
    private final Runnable retry;
    private long delayMillis = FIRST_DELAY_MILLIS;

    private RetryTimeout(RetryCallback callback) {
        // A single Runnable is kept so that removeCallbacks finds and cancels the one that was
        // posted.
        this.retry = callback::onRetry;
    }

    public static RetryTimeout create(RetryCallback callback) {
        return new RetryTimeout(callback);
    }

    public void scheduleRetry() {
        handler.removeCallbacks(retry);
        handler.postDelayed(retry, delayMillis);
        // Successive delays are 1000, 2000, 4000, 8000, 16000, then 30000 every time after that.
        delayMillis = Math.min(delayMillis * 2, MAX_DELAY_MILLIS);
    }

    public void reset() {
        handler.removeCallbacks(retry);
        delayMillis = FIRST_DELAY_MILLIS;
    }
}
