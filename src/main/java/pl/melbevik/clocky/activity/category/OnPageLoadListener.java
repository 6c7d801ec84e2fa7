/*
 * Notified with the accumulated offset when a loading phase returns a short page.
 */
package pl.melbevik.clocky.activity.category;

public interface OnPageLoadListener {
    void onPageLoad(int offset);
}
