/*
 * A list that shows a FooterGridAdapter's items in rows, with separate column counts for portrait
 * and landscape. The counts come from attributes or from setColumnCounts. updateColumnCount picks
 * one by the current orientation and hands it to the adapter, whose getCount and getView group the
 * items into rows of that width. Any other adapter type is rejected.
 */
package pl.prisafen.lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import pl.prisafen.lib.StyleableIds;
import pl.prisafen.lib.util.AndroidUtils;

/**
 * FooterGridView wyswietla elementy {@link FooterGridAdapter} w kolumnach, z osobna liczba kolumn
 * dla orientacji pionowej i poziomej.
 */
public class FooterGridView extends ListView {

    /**
     * Both counts are 1 when no attributes are given.
     */
    private int landscapeColumnCount;
    private int portraitColumnCount;

    public FooterGridView(Context context) {
        this(context, null);
    }

    public FooterGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FooterGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.lib_FooterGridView, defStyleAttr, 0);

            int columnCount = ta.getInteger(StyleableIds.lib_FooterGridView_lib_columnCount, 0);

            // A positive lib_columnCount sets both orientations, and the per-orientation
            // attributes are then ignored; otherwise each falls back to 1. Example: columnCount 0,
            // columnCountPortrait 2 and no landscape value give portrait 2 and landscape 1.
            if (columnCount > 0) {
                landscapeColumnCount = columnCount;
                portraitColumnCount = columnCount;
            } else {
                portraitColumnCount = ta.getInteger(StyleableIds.lib_FooterGridView_lib_columnCountPortrait, 1);
                landscapeColumnCount = ta.getInteger(StyleableIds.lib_FooterGridView_lib_columnCountLandscape, 1);
            }
            ta.recycle();
        } else {
            landscapeColumnCount = 1;
            portraitColumnCount = 1;
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // A null adapter detaches the grid's adapter and has no column count.
        if (adapter != null) updateColumnCount();
    }

    private void updateColumnCount() {
        ListAdapter adapter = getAdapter();
        // A HeaderViewListAdapter is unwrapped so that the adapter it holds is the one checked and
        // configured.
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }

        // Any other adapter type is rejected, with both class names in the message.
        if (!(adapter instanceof FooterGridAdapter)) {
            throw new IllegalArgumentException("Adapter must be subclass of " + FooterGridAdapter.class.getCanonicalName() +  " but got " + adapter.getClass().getCanonicalName());
        }

        // Orientation is checked only when this runs, from setAdapter or setColumnCounts.
        int columnCount = AndroidUtils.isLandscape(getContext()) ? landscapeColumnCount : portraitColumnCount;
        ((FooterGridAdapter) adapter).setColumnCount(columnCount);
    }

    /**
     * Both arguments are integer resource ids. The new counts reach the adapter at once when one
     * is set, and otherwise on the next setAdapter.
     */
    public void setColumnCounts(int portraitRes, int landscapeRes) {
        portraitColumnCount = getResources().getInteger(portraitRes);
        landscapeColumnCount = getResources().getInteger(landscapeRes);

        if (getAdapter() != null) updateColumnCount();
    }

}
