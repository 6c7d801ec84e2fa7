/*
 * Feeds a spinner a fixed list of millisecond delays, each shown as its number followed by "ms". A
 * position is used directly as the index into DELAYS and also as the item id. newView and bindView
 * build and fill the selected item, and newDropDownView builds the list row.
 */
package pl.prisafen.lib.debug.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pl.prisafen.lib.LayoutResources;

public class DelaySpinnerAdapter extends BaseSpinnerAdapter<Long> {
    /**
     * These are milliseconds: 1000 / 4 is 250 and 1000 / 2 is 500, so the list reads 0, 250, 500,
     * 1000, 2000, 3000, 5000. Array order is spinner order.
     */
    public static final long[] DELAYS = {
            0,
            1000 / 4,
            1000 / 2,
            1000 * 1,
            1000 * 2,
            1000 * 3,
            1000 * 5
    };

    public DelaySpinnerAdapter(Context context) {
        super(context);
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public int getCount() {
        return DELAYS.length;
    }

    /**
     * Autoboxes the primitive entry. A position outside 0 to 6 throws
     * ArrayIndexOutOfBoundsException.
     */
    public Long getItemAt(int position) {
        return DELAYS[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View newView(LayoutInflater inflater, int position, ViewGroup container) {
        return inflater.inflate(LayoutResources.lib_debug_drawer_spinner_item, container, false);
    }

    /**
     * Renders 250 as "250ms". The cast needs the inflated spinner item layout to be a TextView at
     * its root.
     */
    @Override
    public void bindView(Long item, int position, View view) {
        ((TextView) view).setText(item + "ms");
    }

    @Override
    public View newDropDownView(LayoutInflater inflater, int position, ViewGroup container) {
        return inflater.inflate(android.R.layout.simple_spinner_dropdown_item, container, false);
    }

}
