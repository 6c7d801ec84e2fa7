/*
 * Receives the first-phase load request with the current item count.
 */
package pl.melbevik.clocky.activity.category;

public interface OnLoadTopListener {
        void onLoadTop(int itemCount);
    }
