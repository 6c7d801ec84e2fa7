/*
 * Receives the bottom-phase load request with the current item count.
 */
package pl.melbevik.clocky.activity.category;

public interface OnLoadBottomListener {
        void onLoadBottom(int itemCount);
    }
