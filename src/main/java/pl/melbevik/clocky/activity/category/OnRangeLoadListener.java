/*
 * Asked to load up to limit items starting at offset.
 */
package pl.melbevik.clocky.activity.category;

public interface OnRangeLoadListener {
        void onRangeLoad(int offset, int limit);
    }
