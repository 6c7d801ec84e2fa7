/*
 * Immutable download snapshot read by package code. The constructor takes percent first, then
 * downloaded and total, which is not the field order.
 */
package pl.melbevik.clocky.activity.watchface;

class DownloadProgress {

    /*package*/ final long downloaded;
    /*package*/ final long total;
    /*package*/ final int percent;

    DownloadProgress(final int percent, final long downloaded, final long total) {
        this.percent = percent;
        this.downloaded = downloaded;
        this.total = total;
    }

}
