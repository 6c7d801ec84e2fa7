/*
 * Checks that a navigation drawer row recycled by NavigationAdapter acts for the item at its new
 * position. Item supplies two primary entries whose intents carry the item name as their action.
 * DrawerActivity overrides the click targets to record each call as text instead of acting on it.
 * The row made for position 0 is handed back for position 1, as a ListView does when it recycles
 * rows. A click must then check position 1, launch STORE and close the drawer, in that order.
 */
package pl.prisafen.lib.activity.base;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.prisafen.lib.IdResources;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationItemTypeTest {

    /** A drawer row reused for another item sends a click to that item, not the first one. */
    @Test
    public void reusedRowClickGoesToItsNewItem() {
        // Built but never created, so no layout is inflated; the adapter needs it only as context
        // and as the target of clicks.
        DrawerActivity activity = Robolectric.buildActivity(DrawerActivity.class).get();
        NavigationAdapter adapter = new NavigationAdapter(activity, Item.values());
        ListView list = new ListView(activity);

        View row = adapter.getView(0, null, list);
        // getView returns the view it was given, so the row is reused rather than inflated again.
        assertEquals(row, adapter.getView(1, row, list));
        row.findViewById(IdResources.lib_navigation_drawer_item_container).performClick();

        // The recorded order of a click: check the row, launch its intent, then close the drawer.
        assertEquals("[checked 1, launched STORE, closed]", activity.calls.toString());
    }

    enum Item implements NavigationItem {
        PROFILE, STORE;

        @Override
        public int getIcon() {
            return android.R.drawable.star_on;
        }

        @Override
        public int getTitleRes() {
            return android.R.string.ok;
        }

        @Override
        public NavigationItemType getType() {
            return NavigationItemType.PRIMARY;
        }

        @Override
        public List<Class<? extends AbstractNavigationDrawerActivity>> getActivityClasses() {
            // No activity classes are tied to these items.
            return null;
        }

        @Override
        public Intent createIntent(Context context) {
            // The item name becomes the intent action, which launchIntent records.
            return new Intent(name());
        }
    }

    /** Records what a row click asks of the activity. */
    public static class DrawerActivity extends AbstractNavigationDrawerActivity {
        /**
         * Package-private so the test can read it directly.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void setCheckedItem(int position) {
            calls.add("checked " + position);
        }

        @Override
        protected void launchIntent(Intent intent) {
            calls.add("launched " + intent.getAction());
        }

        @Override
        public void closeDrawer() {
            calls.add("closed");
        }

        @Override
        protected NavigationItem[] getNavigationItems() {
            return Item.values();
        }

        @Override
        protected boolean usesNavigationDrawer() {
            return true;
        }

        @Override
        protected int getLayoutResId() {
            return 0;
        }
    }
}
