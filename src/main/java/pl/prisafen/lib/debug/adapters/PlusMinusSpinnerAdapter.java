/*
 * Offers a spinner three symmetric ranges, 20, 40 and 60 percent, each labelled with a plus-minus
 * sign, such as "±40%". Each position indexes OFFSETS directly and also serves as the item id.
 */
package pl.prisafen.lib.debug.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pl.prisafen.lib.LayoutResources;

public class PlusMinusSpinnerAdapter extends BaseSpinnerAdapter<Integer> {
    /**
     * Stored unsigned. The plus-minus sign and percent are added only when bindView renders the
     * label.
     */
    public static final int[] OFFSETS = {
            20,
            40,
            60,
    };

    public PlusMinusSpinnerAdapter(Context context) {
        super(context);
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public int getCount() {
        return OFFSETS.length;
    }

    public Integer getItemAt(int position) {
        return OFFSETS[position];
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
        ((TextView) view).setText("\u00B1" + item + "%");
    }

    @Override
    public View newDropDownView(LayoutInflater inflater, int position, ViewGroup container) {
        return inflater.inflate(android.R.layout.simple_spinner_dropdown_item, container, false);
    }
}
