package pl.prisafen.lib.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * FooterGridAdapter jest adapterem dla widoku {@link pl.prisafen.lib.widget.FooterGridView}, ktory uklada elementy
 * w wierszach po {@link #getColumnCount()} kolumn. Ostatni wiersz moze zawierac mniej elementow.
 *
 * @see FooterGridView
 */
public abstract class FooterGridAdapter<T, V> extends BaseAdapter {

    private final Context mContext;
    private final LayoutInflater inflater;
    private final LinearLayout.LayoutParams itemLayoutParams;

    private int columnCount;
    private boolean notifyOnChange = true;
    /**
     * When sourceItems is set, it holds every item and items holds only the filtered subset that
     * is shown.
     */
    List<T> items;
    List<T> sourceItems;

    private ItemFilter filter;

    public FooterGridAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        // One shared params object is used. Width 0 with weight 1 against a weight sum of
        // columnCount gives each item one column's width, so a short last row keeps the column
        // widths. Example: 3 columns and 1 item, which takes a third of the row.
        itemLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        items = new ArrayList<>();
    }

    void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public int getColumnCount() {
        return columnCount;
    }

    @Override
    public int getCount() {
        // Counts rows, not items. Example: 7 items in 3 columns give 2.33, so 3 rows; no items
        // give 0.
        float rowCount = (float) items.size() / (float) columnCount;

        // wartosc z przedzialu (0, 1) zamieniamy na 1, pozostale zaokraglamy w gore
        rowCount = (rowCount > 0f && rowCount < 1f) ? 1f : rowCount;

        return (int) Math.ceil(rowCount);
    }

    /**
     * @return Ilosc elementow.
     */
    public int getItemCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout rowView = null;
        if (convertView == null) {
            rowView = new LinearLayout(mContext);
            rowView.setOrientation(LinearLayout.HORIZONTAL);
            rowView.setWeightSum(columnCount);
        } else {
            rowView = (LinearLayout) convertView;
        }

        int itemCount = getItemCount();

        int startIndex = position * columnCount;
        // Example: 7 items, 3 columns, row 2 gives startIndex 6 and size 1.
        int size = Math.max(itemCount - startIndex, 1); // co najmniej jedna kolumna
        size = Math.min(size, columnCount);              // ostatni wiersz moze miec mniej kolumn niz columnCount

        // Istniejace widoki wiersza sa uzywane ponownie, brakujace tworzone, a nadmiarowe usuwane na koncu.

        for (int i = 0; i < size; i++) {
            int index = startIndex + i;
            // Positions beyond the row's existing children get null and are created.
            View oldChild = (i > (rowView.getChildCount() - 1)) ? null : rowView.getChildAt(i);

            T item = getItem(index);
            V oldData = oldChild == null ? null : (V) oldChild.getTag();

            // Jesli oldChild to null
            boolean disableReuseConvert = (oldChild == null);
            // When true, the child is left as it is and bindView is not called.
            boolean canReuseConvert = !disableReuseConvert && canReuseView(oldData, item);

            // Widok, ktorego nie mozna zostawic bez zmian, jest bindowany ponownie,
            // a gdy go brakuje, tworzony i dodawany do wiersza.
            if (!canReuseConvert) {
                View newChild = bindView(item, oldData, index, oldChild, rowView, inflater);

                // A rebound existing child is already in the row; only new children are added.
                if (oldChild == null) {
                    newChild.setLayoutParams(itemLayoutParams);
                    rowView.addView(newChild);
                }
            }
        }

        // usuwamy nadmiarowe widoki od pozycji size
        rowView.removeViews(size, rowView.getChildCount() - size);

        return rowView;
    }

    /**
     * Zbinduj dane elementu {@code item} w widoku {@code convertView} lub, gdy ten jest null, utworz nowy widok i go zwroc.<br/>
     * Nowemu widokowi nie trzeba ustawiac {@code LayoutParams}, ustawia je {@link #getView(int, android.view.View, android.view.ViewGroup)}.
     *
     * @param item        element dla ktorego ma byc zbindowany widok.
     * @param holder      tag widoku {@code convertView} ({@link View#getTag()}), null gdy widoku brak.
     * @param position    pozycja (indeks) bedacy argumentem dla metody {@link #getItem(int)}
     * @param convertView stary widok podrzedny lub null
     * @param parent      wiersz, ktory zawiera widoki podrzedne.
     * @param inflater    {@code LayoutInflater} uzywany do zinflinowania nowego widoku.
     * @return Zbindowany widok; dodawany do wiersza tylko gdy {@code convertView} jest null.
     */
    public abstract View bindView(T item, V holder, int position, View convertView, ViewGroup parent, LayoutInflater inflater);

    /**
     * Zwroc czy widok z podanym {@code holder}em moze pozostac bez zmian dla elementu {@code item}.<br/>
     *
     * @param holder tag istniejacego widoku (moze byc null).
     * @param item   element, ktory ma byc wyswietlony w widoku.
     * @return true jesli widok moze zostac bez zmian (bez wywolania {@link #bindView}), false w przeciwnym wypadku.
     */
    protected abstract boolean canReuseView(V holder, T item);

    /**
     * @return Lista wyswietlanych elementow
     */
    public List<T> getItems() {
        return items;
    }

    public void addAll(Collection<? extends T> c) {
        // Guarded by this, as in remove(). Notification happens outside the lock.
        synchronized (this) {
            if (sourceItems != null) {
                sourceItems.addAll(c);
                for (T item : c) {
                    // New items go into the full list, and into the shown list only if they match
                    // the current filter.
                    if (filter.matches(item))
                        items.add(item);
                }
            } else {
                items.addAll(c);
            }
        }

        if (notifyOnChange) notifyDataSetChanged();
    }

    public void remove(T item) {
        synchronized (this) {
            if (sourceItems != null) sourceItems.remove(item);
            items.remove(item);
        }

        if (notifyOnChange) notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Any notification re-enables notifyOnChange.
        notifyOnChange = true;
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so they change when rows shift.
        return position;
    }

    public Context getContext() {
        return mContext;
    }

    public Filter getFilter() {
        if (filter == null)
            filter = new ItemFilter(this);

        return filter;
    }

    protected String toSearchKey(T item) {
        // Lower-cased with the default locale. A null item throws.
        return item.toString().toLowerCase();
    }
}
