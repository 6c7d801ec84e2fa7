/*
 * Drives the ItemFilter of a minimal FooterGridAdapter under Robolectric and checks the adapter's
 * visible items after each filter pass and addAll. Robolectric supplies the application context
 * that the adapter is built with.
 */
package pl.prisafen.lib.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemFilterTest {

    /** Items added while a query is on are shown only if they match it; a cleared query shows all. */
    @Test
    public void addedItemsFollowTheCurrentQuery() {
        // Only the item list is checked, so bindView hands back the given view unchanged and
        // canReuseView always allows reuse.
        FooterGridAdapter<String, Object> adapter = new FooterGridAdapter<String, Object>(RuntimeEnvironment.getApplication()) {
            @Override
            public View bindView(String item, Object holder, int position, View convertView, ViewGroup parent, LayoutInflater inflater) {
                return convertView;
            }

            @Override
            protected boolean canReuseView(Object holder, String item) {
                return true;
            }
        };
        adapter.addAll(Arrays.asList("red car", "blue bike"));

        filter(adapter, "car");
        // While "car" is the active query, "green car" matches and "green bike" does not, so the
        // visible list is the earlier match followed by the new one, in the order they were added.
        adapter.addAll(Arrays.asList("green car", "green bike"));
        assertEquals(Arrays.asList("red car", "green car"), adapter.getItems());

        filter(adapter, "");
        // The empty query brings back "green bike", which was added but hidden, so hidden items
        // are kept too, in the order they were added.
        adapter.addAll(Arrays.asList("yellow boat"));
        assertEquals(Arrays.asList("red car", "blue bike", "green car", "green bike", "yellow boat"), adapter.getItems());
    }

    /** Runs the filter the way Filter.filter does, on this thread. */
    private static void filter(FooterGridAdapter<String, Object> adapter, String query) {
        // The cast reaches performFiltering and publishResults, which android.widget.Filter
        // declares protected; feeding the first call's result to the second, with the same query,
        // makes one full filter pass.
        ItemFilter filter = (ItemFilter) adapter.getFilter();
        filter.publishResults(query, filter.performFiltering(query));
    }
}
