/*
 * Callback contract receiving one DownloadProgress snapshot per onProgress call.
 */
package pl.melbevik.clocky.activity.watchface;

interface ProgressListener {

    void onProgress(final DownloadProgress progress);

}
