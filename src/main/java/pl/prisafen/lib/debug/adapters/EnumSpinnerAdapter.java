/*
 * Lists the constants of one enum type in a spinner, optionally with a null entry first at
 * position 0. mNullOffset shifts every later position, which keeps getCount, getItemAt and the ids
 * consistent. Labels come from toLabel, which subclasses may override.
 */
package pl.prisafen.lib.debug.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pl.prisafen.lib.LayoutResources;

public class EnumSpinnerAdapter<T extends Enum<T>> extends BaseSpinnerAdapter<T> {
    /**
     * Constants in declaration order, as returned by getEnumConstants.
     */
    private final T[] mConstants;
    private final boolean mNullItem;
    private final int mNullOffset;

    public EnumSpinnerAdapter(Context context, Class<T> enumClass) {
        this(context, enumClass, false);
    }

    public EnumSpinnerAdapter(Context context, Class<T> enumClass, boolean nullItem) {
        super(context);

        mConstants = enumClass.getEnumConstants();
        mNullItem = nullItem;
        // Set to 1 when the null entry takes position 0, else 0. It is added to the count and
        // subtracted from positions before indexing mConstants.
        mNullOffset = nullItem ? 1 : 0;
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public final int getCount() {
        return mConstants.length + mNullOffset;
    }

    public final T getItemAt(int position) {
        // With nullItem true and three constants, getCount is 4: position 0 yields null, and
        // position 3 yields mConstants[2].
        return (mNullItem && position == 0) ? null : mConstants[position - mNullOffset];
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public View newView(LayoutInflater inflater, int position, ViewGroup container) {
        return inflater.inflate(LayoutResources.lib_debug_drawer_spinner_item, container, false);
    }

    /**
     * A null item, from position 0 in null mode, also reaches toLabel, and the default label for
     * it is the string "null".
     */
    @Override
    public void bindView(T item, int position, View view) {
        //noinspection ConstantConditions
        ((TextView) view).setText(toLabel(item));
    }

    @Override
    public final View newDropDownView(LayoutInflater inflater, int position, ViewGroup container) {
        return inflater.inflate(android.R.layout.simple_spinner_dropdown_item, container, false);
    }

    /** Override to provide a custom label for each enum constant. */
    protected String toLabel(T value) {
        return String.valueOf(value);
    }
}
