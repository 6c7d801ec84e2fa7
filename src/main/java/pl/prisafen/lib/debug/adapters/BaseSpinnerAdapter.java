/*
 * Base for spinner adapters: subclasses supply the item lookup, inflation and binding, and getView
 * and getDropDownView combine them with view recycling. Both paths share one LayoutInflater made
 * from the constructor's context.
 */
package pl.prisafen.lib.debug.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Spinner adapter that splits view creation from binding: a view is made only when there is none
 * to reuse, then the item at the position is bound to it. The drop-down list does the same, by
 * default with the same views.
 */
public abstract class BaseSpinnerAdapter<T> extends BaseAdapter {
    private final LayoutInflater inflater;

    public BaseSpinnerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public abstract T getItemAt(int position);

    public abstract View newView(LayoutInflater inflater, int position, ViewGroup container);

    public abstract void bindView(T item, int position, View view);

    /**
     * Override to give the open list its own layout; by default it inflates the same view as the
     * closed spinner.
     */
    public View newDropDownView(LayoutInflater inflater, int position, ViewGroup container) {
        return newView(inflater, position, container);
    }

    public void bindDropDownView(T item, int position, View view) {
        bindView(item, position, view);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        // A recycled view skips newView but is still bound, so bindView must set every field it
        // shows or content left from the old position remains.
        View view = convertView == null ? newView(inflater, position, container) : convertView;
        bindView(getItemAt(position), position, view);
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup container) {
        View view = convertView == null ? newDropDownView(inflater, position, container) : convertView;
        bindDropDownView(getItemAt(position), position, view);
        return view;
    }
}
