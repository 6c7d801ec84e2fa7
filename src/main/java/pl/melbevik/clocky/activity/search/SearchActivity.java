/*
 * Screen that searches the watch faces of one category. onCreate reads the category, filter
 * strategy and query from the intent or saved state, wires the grid to a WatchFaceAdapter and
 * starts a background load that pages every matching face from storage into the adapter. Text
 * typed into the SearchView goes through a debounced PublishSubject back to the main thread and
 * filters the adapter. While resumed, the activity follows ChangeBroker events to refresh or
 * remove single items, and searchQuery and searchViewFocus carry restored state into
 * onCreateOptionsMenu, which builds the SearchView and applies them.
 */
package pl.melbevik.clocky.activity.search;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import com.activeandroid.query.From;
import com.google.common.base.MoreObjects;

import rx.schedulers.Schedulers;
import rx.Subscriber;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pl.melbevik.clocky.R;
import pl.melbevik.clocky.activity.base.ClockyBaseActivity;
import pl.melbevik.clocky.activity.category.WatchFaceAdapter;
import pl.melbevik.clocky.activity.category.filter.FilterStrategy;
import pl.melbevik.clocky.display.WatchFaceCategory;
import pl.melbevik.clocky.util.ChangeBroker;
import pl.melbevik.clocky.util.Type;
import pl.melbevik.clocky.util.WatchFaceEvent;
import pl.prisafen.lib.widget.FooterGridView;

public class SearchActivity extends ClockyBaseActivity
{
    /**
     * Injected through the Dagger binding; onCreate registers this activity with it and onDestroy
     * unregisters it.
     */
    @javax.inject.Inject
    ChangeBroker changeBroker;

    /**
     * Category from the starting intent; it must be present, because onCreate reads its column
     * counts and passes it to the adapter and to every page query.
     */
    private WatchFaceCategory watchFaceType;

    private WatchFaceAdapter watchFaceAdapter;

    /**
     * Strategy from the intent that turns each storage page query into the final query, with
     * selectExtraArguments as its extra arguments.
     */
    private FilterStrategy selectStrategy;

    private String[] selectExtraArguments;

    /**
     * Query to apply when the menu is built: taken from the intent, else from saved state, and
     * overwritten by onRestoreInstanceState.
     */
    private String searchQuery;

    /**
     * Receives every text change from the SearchView; it is subscribed once in onCreate, behind a
     * 500 ms debounce.
     */
    rx.subjects.PublishSubject<String> queryPublisher;

    /**
     * Null until onCreateOptionsMenu runs; onNewIntent dereferences it.
     */
    SearchView searchView;

    // Focus state restored from the saved instance state, applied when the menu is created
    private boolean searchViewFocus = true;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();

        watchFaceType = (WatchFaceCategory) intent.getSerializableExtra("key_extra_watch_face_type");

        selectStrategy = (FilterStrategy) intent.getSerializableExtra("key_extra_select_strategy");

        selectExtraArguments = intent.getStringArrayExtra("key_extra_select_extra_arguments");

        // The search query may be passed in the starting intent
        searchQuery = intent.getStringExtra("key_extra_search_query");

        // If the search query intent was null, try to restore it from saved instance state
        if ((null == searchQuery) && (null != savedInstanceState))
        {
            searchQuery = savedInstanceState.getString("key_extra_search_query");
        }

        queryPublisher = rx.subjects.PublishSubject.create();

        // Only the last query of a burst reaches the filter: if 'a', 'ab' and 'abc' are typed less
        // than 500 ms apart, the debounce on the io scheduler emits just 'abc', and observeOn
        // moves the filtering back to the main thread.
        addDestroySubscription(rx.android.app.AppObservable.bindActivity(this, queryPublisher.debounce(
                500,
                TimeUnit.MILLISECONDS,
                Schedulers.io()
        )).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(SearchFilterCallback.create(this)));

        watchFaceAdapter = new WatchFaceAdapter(this, watchFaceType);

        final FooterGridView gridView = butterknife.ButterKnife.findById(this, R.id.watch_face_grid_view);

        // The category supplies two column counts, one for portrait and one for landscape.
        gridView.setColumnCounts(
                watchFaceType.getPortraitColumns(),
                watchFaceType.getLandscapeColumns()
        );

        gridView.setAdapter(watchFaceAdapter);

        // The grid shows this view whenever the adapter has no items.
        gridView.setEmptyView(butterknife.ButterKnife.findById(this, R.id.search_empty_view));

        // The broker's string form goes into crash reports before registration, so a failure
        // during registration shows which broker was in use.
        crashReporting.setString("search-activity-register-change-broker", changeBroker.toString());
        changeBroker.registerActivity(this);

        // Loaded once here; the menu may be created again on every invalidation.
        bindSearchResults();
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.activity_search;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // A new subscription is made on every resume and handed to addPauseSubscription, so each
        // resume is paired with its pause.
        addPauseSubscription(changeBroker.subscribeActivity(
                this,
                WatchFaceChangeCallback.create(this)
        ));
    }

    final void onWatchFaceChanged(final WatchFaceEvent changeEvent)
    {
        final Type updateType = changeEvent.getType();

        // Only two event types are handled: a change refreshes the item with the event id and a
        // removal drops it; any other type throws IllegalArgumentException carrying the type name.
        switch (updateType)
        {
            case WATCH_FACE_CHANGED:
                watchFaceAdapter.refreshItem(changeEvent.getId());
                break;
            case WATCH_FACE_REMOVED:
                watchFaceAdapter.removeItem(changeEvent.getId());
                break;
            default:
                throw new IllegalArgumentException(updateType.name());
        }
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);

        // Only search intents are handled; the query is put into the SearchView without
        // submitting, and the resulting text change feeds the debounced filter.
        if (Intent.ACTION_SEARCH.equals(intent.getAction()))
        {
            final String searchQuery = intent.getStringExtra(SearchManager.QUERY);

            searchView.setQuery(
                    searchQuery,
                    false
            );
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // Before the menu exists there is no query to save.
        if (null == searchView)
        {
            return;
        }

        // The query is saved as a CharSequence under the same key that onCreate and
        // onRestoreInstanceState read.
        outState.putCharSequence("key_extra_search_query", searchView.getQuery());

        // Focus is saved so that a rebuilt menu can leave the field unfocused.
        outState.putBoolean("key_extra_search_view_focus", searchView.hasFocus());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);

        // Without a saved query, the fields keep their values from onCreate, including the focus
        // default of true.
        if (!savedInstanceState.containsKey("key_extra_search_query"))
        {
            return;
        }

        searchQuery = savedInstanceState.getCharSequence("key_extra_search_query").toString();

        searchViewFocus = savedInstanceState.getBoolean("key_extra_search_view_focus", true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The search item is reported as handled, because its action view does the work; all other
        // items go to the superclass.
        boolean handled = item.getItemId() == R.id.search_action_search;

        return handled || super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        final MenuItem searchItem = menu.findItem(R.id.search_action_search);

        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        // Searchable info for this component lets the SearchView launch the search intent declared
        // for it when a query is submitted.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        // The view starts expanded; focus is then cleared only when the restored state says the
        // field was unfocused.
        searchView.setIconified(false);

        if (!searchViewFocus)
        {
            searchView.clearFocus();
        }

        final String baseHint = getResources().getString(R.string.search_hint);

        final String searchHint = getIntent().getStringExtra("key_extra_search_hint");

        final String hint;

        // An intent hint is appended after the base hint with one space between them; for example,
        // base 'Search' and extra 'faces' give 'Search faces'.
        if (null != searchHint)
        {
            hint = String.format("%s %s", baseHint, searchHint);
        }
        else
        {
            hint = baseHint;
        }

        searchView.setQueryHint(hint);

        final EditText text = (EditText) searchView.findViewById(R.id.search_src_text);

        try
        {
            // Set the cursor drawable through reflection, SearchView offers no setter for it
            final Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");

            mCursorDrawableRes.setAccessible(true);

            mCursorDrawableRes.set(text, R.drawable.search_view_cursor_white);
        }
        catch (Exception e)
        {
            // A failed reflective lookup is only logged, and the menu is still built with the
            // default cursor.
            crashReporting.logException(new RuntimeException(e));
        }

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String newText)
            {
                // Submitting only drops focus; returning false leaves the default submit handling
                // to SearchView, since filtering has already happened on the text changes.
                searchView.clearFocus();

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText)
            {
                // Each change goes to the subject rather than straight to the filter, so the
                // debounce can drop intermediate text.
                queryPublisher.onNext(newText);

                return true;
            }
        });

        // Closing the search view finishes the activity.
        searchView.setOnCloseListener(SearchCloseListener.create(this));

        // If the search query was set
        if (null != searchQuery)
        {
            // The restored query is also filtered directly, so the list matches it without waiting
            // for the debounce.
            searchView.setQuery(searchQuery, false);

            filterWatchFaces(searchQuery);
        }

        return super.onCreateOptionsMenu(menu);
    }

    final boolean onSearchClosed()
    {
        finish();

        return true;
    }

    final void filterWatchFaces(final String query)
    {
        // The query text is passed unchanged to the adapter's Filter.
        watchFaceAdapter.getFilter().filter(query);
    }

    private void bindSearchResults()
    {
        // The loader runs once per subscription: storage paging runs on the io scheduler, each
        // page reaches the adapter on the main thread, and errors are only logged to crash
        // reporting.
        addDestroySubscription(rx.android.app.AppObservable.bindActivity(this, rx.Observable.create(
                SearchLoader.create(this)
        ).subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()))
                .subscribe(
                        AdapterAddAllCallback.create(watchFaceAdapter),
                        ErrorReportCallback.create(crashReporting)
                ));
    }

    final void loadWatchFaces(final Subscriber publisher)
    {
        // cursorPosition is the offset of the next page; lastQuerySize starts at 10 only so that
        // the loop is entered.
        int cursorPosition = 0;

        int lastQuerySize = 10;

        // While the last page of 10 is full, we may have more results to fetch
        while (lastQuerySize == 10)
        {
            // Each page asks storage for the range from cursorPosition to cursorPosition + 10 in
            // this category, and the strategy then narrows that query.
            final From pageQuery = storage.selectWatchFacesPage(cursorPosition, cursorPosition + 10, watchFaceType);

            // Select with extra arguments
            final List watchFaceList = MoreObjects.firstNonNull(
                    selectStrategy.query(pageQuery, selectExtraArguments).execute(),
                    Collections.emptyList()
            );

            // Every page is emitted, even a short or empty last one: with 23 matches the pages
            // hold 10, 10 and 3 and the loop stops after the 3; with exactly 20, a third, empty
            // page is emitted before the loop ends. A null query result counts as an empty page.
            publisher.onNext(watchFaceList);

            lastQuerySize = watchFaceList.size();

            cursorPosition += lastQuerySize;
        }

        // Completion is signalled once, after the first page that holds fewer than ten items.
        publisher.onCompleted();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Pairs with the registration made in onCreate.
        changeBroker.unregisterActivity(this);
    }
}
