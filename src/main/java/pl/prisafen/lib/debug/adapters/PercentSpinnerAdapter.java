/*
 * Offers a spinner the fixed percentages 0, 3, 10, 25 and 100. Each position indexes PERCENTS
 * directly and also serves as the item id. Zero is labelled "None", and every other value is shown
 * as its number followed by a percent sign.
 */
package pl.prisafen.lib.debug.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pl.prisafen.lib.LayoutResources;

public class PercentSpinnerAdapter extends BaseSpinnerAdapter<Integer> {
    public static final int[] PERCENTS = {
            0,
            3,
            10,
            25,
            100
    };

    public PercentSpinnerAdapter(Context context) {
        super(context);
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public int getCount() {
        return PERCENTS.length;
    }

    /**
     * Valid positions are 0 to 4. Others throw ArrayIndexOutOfBoundsException.
     */
    public Integer getItemAt(int position) {
        return PERCENTS[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View newView(LayoutInflater inflater, int position, ViewGroup container) {
        return inflater.inflate(LayoutResources.lib_debug_drawer_spinner_item, container, false);
    }

    @Override
    public void bindView(Integer item, int position, View view) {
        TextView textView = (TextView) view;
        // Unboxing here throws NullPointerException if item is null. Values from getItemAt come
        // from a primitive array and so are never null.
        if (item == 0) {
            textView.setText("None");
        } else {
            textView.setText(item + "%");
        }
    }

    @Override
    public View newDropDownView(LayoutInflater inflater, int position, ViewGroup container) {
        return inflater.inflate(android.R.layout.simple_spinner_dropdown_item, container, false);
    }

}
