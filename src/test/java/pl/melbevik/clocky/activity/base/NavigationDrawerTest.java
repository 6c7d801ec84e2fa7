/*
 * Checks MainActivity's navigation drawer for a signed-in user. The header must show the stored
 * display name and email, the store home row must be the checked one, and clicking each row must
 * start the expected screen. A click goes through the row's item container when it has one. Each
 * started intent is read back from the shadow activity, as a short class name or, for a link, its
 * data string.
 */
package pl.melbevik.clocky.activity.base;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import pl.melbevik.clocky.activity.SignedIn;
import pl.melbevik.clocky.activity.main.MainActivity;
import pl.prisafen.lib.IdResources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NavigationDrawerTest {

    @Test
    public void headerShowsUserAndEachItemOpensItsScreen() {
        SignedIn.as("drawer@test.example", "Drawer User");
        // No backend is started here; the drawer's contents come from local state.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("Drawer User", ((TextView) activity.findViewById(IdResources.lib_navigation_drawer_header_display_name)).getText().toString());
        assertEquals("drawer@test.example", ((TextView) activity.findViewById(IdResources.lib_navigation_drawer_header_email)).getText().toString());

        ListView list = (ListView) activity.findViewById(IdResources.lib_navigation_drawer_list);
        // The store home's row is checked: the header, then Profile, then Store home.
        assertEquals(2, list.getCheckedItemPosition());
        // The row at the checked position also has its container drawn as selected.
        assertTrue(list.getAdapter().getView(2, null, list).findViewById(IdResources.lib_navigation_drawer_item_container).isSelected());
        List<String> opened = new ArrayList<>();
        // Position 0 is the header.
        for (int position = 1; position <= DrawerItem.values().length; position++) {
            View row = list.getAdapter().getView(position, null, list);
            View container = row.findViewById(IdResources.lib_navigation_drawer_item_container);
            (container != null ? container : row).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // A link row's intent carries data but no component, so its URL goes into the list
            // instead.
            opened.add(intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.getDataString());
        }

        // Short class names are relative to the app package, hence the leading dot. Store home
        // starts MainActivity again.
        assertEquals("[.activity.profile.ProfileActivity, .activity.main.MainActivity, .activity.category.GearFitActivity, "
                + ".activity.settings.SettingsActivity, http://www.watchfaces.example/mobile/help]", opened.toString());
    }
}
