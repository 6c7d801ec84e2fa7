/*
 * Filters a FooterGridAdapter's items by a lower-cased text query and swaps the result into the
 * adapter. On the first run it copies the adapter's current items into sourceItems. Every later
 * query filters a copy of that snapshot, so clearing the query brings back the full list. An item
 * matches when its search key starts with the whole query or contains any space-separated term.
 * lastQuery and queryTerms are kept so that matches can test single items against the latest
 * query.
 */
package pl.prisafen.lib.widget;

import android.widget.Filter;

import com.google.common.base.Splitter;

import java.util.ArrayList;
import java.util.List;

class ItemFilter extends Filter {

    final FooterGridAdapter gridAdapter;

    private String lastQuery;
    private Iterable<String> queryTerms;

    ItemFilter(FooterGridAdapter gridAdapter) {
        super();
        this.gridAdapter = gridAdapter;
    }

    public boolean matches(Object object) {
        String query = lastQuery;
        // A null or empty last query matches every item.
        return query == null || query.length() == 0 || matchesQuery(object, query, queryTerms);
    }

    @Override
    protected FilterResults performFiltering(CharSequence query) {
        FilterResults results = new FilterResults();
        // The snapshot is taken only once, under the adapter's lock, and later filtering copies it
        // instead of reading items.
        if (gridAdapter.sourceItems == null) {
            synchronized (gridAdapter) {
                gridAdapter.sourceItems = new ArrayList<>(gridAdapter.items);
            }
        }

        if (query == null || query.length() == 0) {
            lastQuery = null;
            ArrayList<Object> list;
            synchronized (gridAdapter) {
                list = new ArrayList<>(gridAdapter.sourceItems);
            }
            results.values = list;
            results.count = list.size();
        } else {
            // For example, "Red Bo" becomes "red bo" with the terms "red" and "bo". A key "blue
            // box" fails the prefix test but contains "bo", so it matches.
            lastQuery = query.toString().toLowerCase();
            ArrayList<Object> list;
            synchronized (gridAdapter) {
                list = new ArrayList<>(gridAdapter.sourceItems);
            }
            int count = list.size();
            final ArrayList<Object> newItems = new ArrayList<>();

            // omitEmptyStrings drops repeated spaces, so "a  b" gives two terms. A query of only
            // spaces gives no terms, which leaves only the prefix test.
            queryTerms = Splitter.on(' ').omitEmptyStrings().split(lastQuery);
            for (int i = 0; i < count; i++) {
                Object item = list.get(i);
                if (matchesQuery(item, lastQuery, queryTerms)) {
                    newItems.add(item);
                }
            }

            results.values = newItems;
            results.count = newItems.size();
        }
        return results;
    }

    private boolean matchesQuery(Object item, String lastQuery, Iterable queryTerms) {
        String itemKey = gridAdapter.toSearchKey(item);
        if (itemKey.startsWith(lastQuery)) {
            return true;
        }

        for (Object term : queryTerms) {
            if (itemKey.contains((String) term)) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected void publishResults(CharSequence query, FilterResults results) {
        gridAdapter.items = (List<Object>) results.values;
        // An empty result invalidates the adapter instead of reporting a data change.
        if (results.count > 0) {
            gridAdapter.notifyDataSetChanged();
        } else {
            gridAdapter.notifyDataSetInvalidated();
        }
    }
}
