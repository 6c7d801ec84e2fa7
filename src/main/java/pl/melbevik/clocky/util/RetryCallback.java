/*
 * Callback run on RetryTimeout's handler thread when a retry fires.
 */
package pl.melbevik.clocky.util;

/**
 * Run by RetryTimeout when a scheduled retry is due.
 */
public interface RetryCallback {
    void onRetry();
}
