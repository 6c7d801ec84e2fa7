/*
 * Tests the browsing screens for a signed-in user against the running backend. storeCatalogue
 * first has the app's EventObservable pull the catalogue until local storage holds all 20 faces.
 * Each test then builds an activity, takes the WatchFaceAdapter from its grid, waits for the
 * expected item count and compares face names in display order. The tests cover the free tab's
 * paging, order, tap-to-open and removal on a change event, search filtering with its empty view,
 * and the purchased and per-developer explorer lists.
 */
package pl.melbevik.clocky.activity.category;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.melbevik.clocky.R;
import pl.melbevik.clocky.activity.SignedIn;
import pl.melbevik.clocky.activity.explorer.ExplorerActivity;
import pl.melbevik.clocky.activity.explorer.ExplorerType;
import pl.melbevik.clocky.activity.purchase.SignedInTest;
import pl.melbevik.clocky.activity.search.SearchActivity;
import pl.melbevik.clocky.activity.watchface.WatchFaceActivity;
import pl.melbevik.clocky.db.data.WatchFace;
import pl.melbevik.clocky.service.clocky.EventObservable;
import pl.melbevik.clocky.util.WatchFaceEvent;
import pl.prisafen.lib.IdResources;
import pl.prisafen.lib.widget.FooterGridView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The category tabs, search and the explorer lists of a signed-in user against the backend
 * stand-in's catalogue (20 Gear Fit faces, 10 of them free; Moss and Stone made 6).
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest extends SignedInTest {

    /** The faces the service brings from the stand-in, stored as it stores them. */
    private void storeCatalogue() throws Exception {
        EventObservable events = app.getInstance(EventObservable.class);
        // A refresh is requested on every poll, so a request that ran before the data was
        // available is repeated until storage reaches 20.
        SignedIn.waitUntil(() -> {
            events.refreshWatchFaceCount();
            return storage.countAllWatchFaces() == 20;
        });
    }

    private static WatchFaceAdapter adapterOf(FooterGridView grid) {
        // The grid wraps its adapter in a HeaderViewListAdapter, so the underlying adapter is
        // unwrapped.
        return (WatchFaceAdapter) ((HeaderViewListAdapter) grid.getAdapter()).getWrappedAdapter();
    }

    private static List<String> names(WatchFaceAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (Object face : adapter.getItems()) {
            names.add(((WatchFace) face).getName());
        }
        return names;
    }

    @Test
    public void freeTabListsFreeFacesMostDownloadedFirstLoadsMoreAtTheEndAndOpensATappedFace() throws Exception {
        storeCatalogue();

        GearFitActivity activity = Robolectric.buildActivity(GearFitActivity.class).setup().get();
        // The enum's ordinal doubles as the page index, so the tab order follows CategoryType.
        activity.viewPager.setCurrentItem(CategoryType.TOP_FREE.ordinal());
        WatchFaceCategoryFragment tab = activity.pagerAdapter.getFragment(CategoryType.TOP_FREE.ordinal());
        FooterGridView grid = (FooterGridView) tab.getView();
        WatchFaceAdapter adapter = adapterOf(grid);
        // At least one page of 5 faces must arrive first. Selecting the last grid row then makes
        // the grid load the next page, until all 10 free faces are in.
        SignedIn.waitUntil(() -> adapter.getItemCount() >= 5);
        grid.setSelection(grid.getCount() - 1);
        SignedIn.waitUntil(() -> adapter.getItemCount() == 10);

        // Only the first six are compared, most downloaded first; the rest are checked only for
        // being free.
        assertEquals(Arrays.asList("Paper Kite", "Pebble Path", "Neon Pulse", "Tailwind", "Tall Digits", "Borealis"), names(adapter).subList(0, 6));
        for (Object face : adapter.getItems()) {
            assertTrue(((WatchFace) face).isFree());
        }

        grid.setSelection(0);
        // After jumping back to the top, the test waits for rows to be laid out. Each grid child
        // is a row group, so the first child's first child is the first card.
        SignedIn.waitUntil(() -> grid.getChildCount() > 0);
        ((ViewGroup) grid.getChildAt(0)).getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(WatchFaceActivity.class.getName(), opened.getComponent().getClassName());
        // The first face, Paper Kite, has id 5: removing id 5 below takes Paper Kite out of the
        // list.
        assertEquals(5L, opened.getLongExtra("key_extra_watch_face", 0));

        // A face removed elsewhere leaves the open tab (the fragment listens to the change broker).
        tab.changeBroker.dispatch(WatchFaceEvent.watchFaceRemoved(5));
        // The check follows without waiting, so the removal must reach the adapter within the
        // dispatch call.
        assertFalse(names(adapter).contains("Paper Kite"));
    }

    @Test
    public void searchNarrowsToNamesWithTheTextAndShowsTheEmptyViewForNone() throws Exception {
        storeCatalogue();
        GearFitActivity category = Robolectric.buildActivity(GearFitActivity.class).setup().get();
        shadowOf(category).clickMenuItem(R.id.base_category_action_search);
        // The search screen is built from the intent the menu click started, so it gets the same
        // extras as a real launch.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(category).getNextStartedActivity()).setup().get();
        // This grid's adapter is cast directly, with no HeaderViewListAdapter to unwrap.
        WatchFaceAdapter adapter = (WatchFaceAdapter) ((FooterGridView) search.findViewById(R.id.watch_face_grid_view)).getAdapter();
        // With no query, all 20 faces are listed.
        SignedIn.waitUntil(() -> adapter.getItemCount() == 20);
        // A menu made again does not load the results again (they would show twice below).
        search.invalidateOptionsMenu();
        // Runs the tasks posted by the menu rebuild before any query, so a duplicate load would
        // already show in the counts below.
        shadowOf(Looper.getMainLooper()).idle();

        SearchView searchView = (SearchView) ((Toolbar) search.findViewById(IdResources.lib_toolbar)).getMenu()
                .findItem(R.id.search_action_search).getActionView();
        View empty = search.findViewById(R.id.search_empty_view);
        // Passing false sets the text without submitting it; the results follow the text as it
        // changes.
        searchView.setQuery("wind", false);
        SignedIn.waitUntil(() -> adapter.getItemCount() == 3);
        // Matching ignores case: wind finds Solar Wind and Crosswind as well as Tailwind.
        assertEquals(Arrays.asList("Solar Wind", "Tailwind", "Crosswind"), names(adapter));
        assertEquals(View.GONE, empty.getVisibility());

        searchView.setQuery("zebra", false);
        SignedIn.waitUntil(() -> adapter.getItemCount() == 0);
        // An empty result makes the empty view visible in place of the grid's content.
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void myWatchFacesListsOnlyPurchasedAndByDeveloperOnlyTheDevelopersNewestFirst() throws Exception {
        // Faces 5 and 12 are bought on the backend; updatePurchasedWatchFaces runs only after the
        // catalogue is stored.
        endpoint.buyWatchFace(5);
        endpoint.buyWatchFace(12);
        storeCatalogue();
        endpoint.updatePurchasedWatchFaces();

        ExplorerActivity mine = Robolectric.buildActivity(ExplorerActivity.class, new Intent(app, ExplorerActivity.class)
                .putExtra("key_extra_explorer_type", ExplorerType.MY_WATCH_FACES)).setup().get();
        // The explorer holds a single fragment, whose view is the grid.
        WatchFaceAdapter purchased = adapterOf((FooterGridView) mine.getSupportFragmentManager().getFragments().get(0).getView());
        SignedIn.waitUntil(() -> purchased.getItemCount() == 2);
        // Face 12 comes before face 5 here, the reverse of the order they were bought in.
        assertEquals(Arrays.asList("Pebble Path", "Paper Kite"), names(purchased));
        assertEquals("My watch faces", mine.getTitle().toString());

        ExplorerActivity moss = Robolectric.buildActivity(ExplorerActivity.class, new Intent(app, ExplorerActivity.class)
                .putExtra("key_extra_explorer_type", ExplorerType.BY_DEVELOPER)
                .putExtra("key_extra_string_array", new String[]{"Moss and Stone", "moss@developers.example", "dev-moss"})).setup().get();
        WatchFaceAdapter byMoss = adapterOf((FooterGridView) moss.getSupportFragmentManager().getFragments().get(0).getView());
        SignedIn.waitUntil(() -> byMoss.getItemCount() == 6);
        // These are the six Moss and Stone faces, in the order the explorer shows them. Pebble
        // Path and Tall Digits also appear in the free list above.
        assertEquals(Arrays.asList("Fern", "Basalt", "Pebble Path", "Lichen", "Granite", "Tall Digits"), names(byMoss));
        assertEquals("By Moss and Stone", moss.getTitle().toString());
    }
}
