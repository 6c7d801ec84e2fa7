/*
 * Base activity that wraps each screen's content in a navigation drawer. createContainer inflates
 * the drawer layout around the content container. onCreate then finds the toolbar, drawer list and
 * drawer layout, adds a list header and wires an ActionBarDrawerToggle. The drawer rows come from
 * getNavigationItems through NavigationAdapter, and the row checked for this screen is looked up
 * in a static class-to-index map shared by every subclass. Small listener classes route header,
 * back and menu taps back into the package-private onHeaderClick, onBackClick and onToggleClick,
 * and screens opened from here get a fade transition.
 */
package pl.prisafen.lib.activity.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.Map;

import pl.prisafen.lib.AnimResources;
import pl.prisafen.lib.DrawableIds;
import pl.prisafen.lib.IdResources;
import pl.prisafen.lib.LayoutResources;
import pl.prisafen.lib.StringIds;
import pl.prisafen.lib.util.AndroidUtils;

public abstract class AbstractNavigationDrawerActivity extends BaseActivity {
    /**
     * Filled once by buildNavigationIndexes and then shared by all subclasses for the life of the
     * process; maps each activity class to the array index of the navigation item that lists it.
     */
    private static Map<Class<? extends AbstractNavigationDrawerActivity>, Integer> navigationIndexes;
    private View drawerView;
    private ListView drawerList;
    private NavigationAdapter drawerAdapter;
    protected android.support.v7.app.ActionBarDrawerToggle drawerToggle;
    protected DrawerLayout mDrawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These lookups need the layout that super.onCreate inflated through createContainer
        // below.
        final Toolbar toolbar = butterknife.ButterKnife.findById(this, IdResources.lib_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        drawerView = butterknife.ButterKnife.findById(this, IdResources.lib_navigation_drawer_container);
        drawerList = butterknife.ButterKnife.findById(this, IdResources.lib_navigation_drawer_list);
        mDrawerLayout = butterknife.ButterKnife.findById(this, IdResources.lib_drawer_layout);
        // The header is added before setupDrawer sets the adapter, because ListView on releases
        // before KitKat rejects addHeaderView after setAdapter.
        setupDrawerHeader();
        setupDrawer(toolbar);
    }

    @Override
    public ViewGroup createContainer() {
        final LayoutInflater inflater = getLayoutInflater();
        final ViewGroup superContainer = super.createContainer();
        // With a null superContainer, as in release builds, inflate returns the drawer layout
        // itself; otherwise it attaches to superContainer and returns that. In either case the
        // lookup below finds the inner content container.
        final View drawerContainer = inflater.inflate(LayoutResources.lib_navigation_drawer, superContainer);
        return butterknife.ButterKnife.findById(drawerContainer, IdResources.lib_drawer_container);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-checks this screen's row each time the activity becomes visible and shuts an open
        // drawer, so returning from another screen shows the drawer closed.
        setCheckedItem(getSelectedIndex());
        if (isDrawerOpen()) {
            closeDrawer();
        }
    }

    private void setupDrawerHeader() {
        // Without a drawer no header row is added at all.
        if (usesNavigationDrawer()) {
            if (isUserProfileSelected() || showUserProfile()) {
                final UserProfile userProfile = getUserProfile();
                if (userProfile != null) {
                    final View header = View.inflate(this, LayoutResources.lib_navigation_drawer_header, null);
                    drawerList.addHeaderView(header);
                    header.setOnClickListener(HeaderClickListener.create(this));

                    final String coverUrl = userProfile.getCoverUrl() == null ? null : userProfile.getCoverUrl();
                    Picasso.with(this)
                            .load(coverUrl).placeholder(DrawableIds.lib_placeholder_cover)
                            .into((ImageView) butterknife.ButterKnife.findById(this, IdResources.lib_navigation_drawer_header_cover));

                    // The fixed query suffix is appended only when a URL exists; a null URL
                    // reaches Picasso as null and the placeholder stays in the view.
                    final String imageUrl = userProfile.getImageUrl() == null ? null : userProfile.getImageUrl() + "?sz=100";
                    Picasso.with(this)
                            .load(imageUrl).placeholder(DrawableIds.lib_placeholder_image)
                            .into((ImageView) butterknife.ButterKnife.findById(this, IdResources.lib_navigation_drawer_header_image));

                    ((TextView) butterknife.ButterKnife.findById(this, IdResources.lib_navigation_drawer_header_display_name)).setText(Strings.nullToEmpty(userProfile.getDisplayName()));
                    ((TextView) butterknife.ButterKnife.findById(this, IdResources.lib_navigation_drawer_header_email)).setText(userProfile.getEmail());

                    final Intent intent = getProfileIntent();
                    // Without a profile screen to open, the header's foreground is cleared, and
                    // the cast requires the header layout's root to be a FrameLayout. The click
                    // listener stays, but onHeaderClick does nothing when the intent is null.
                    if (intent == null) {
                        ((FrameLayout) header).setForeground(null);
                    }
                }
                else {
                    // isUserProfileSelected and showUserProfile both return true by default, so a
                    // subclass must supply a non-null profile or override onProfileMissing, whose
                    // default throws after this report.
                    final String message = "UserProfile must not be null. Override showUserProfile to return false or implement isUserProfileSelected and selectUserProfile methods in " + getClass().getSimpleName();
                    app.log.LogRouter.error(message);
                    crashReporting.setBoolean("user-profile-selected", isUserProfileSelected());
                    crashReporting.logException(new IllegalStateException(message));
                    onProfileMissing();
                }
            }
            else {
            final View headerPadding = new View(this);
            // Without a profile header, a blank row pushes the first item down by the status bar
            // height plus 8 dp.
            headerPadding.setMinimumHeight(AndroidUtils.getStatusBarHeight(this) + AndroidUtils.dpToPx(this, 8.0F));
            drawerList.addHeaderView(headerPadding);
            }
        }
    }

    final void onHeaderClick(View v) {
        if (usesNavigationDrawer()) {
            final Intent intent = getProfileIntent();
            if (intent != null) {
                // Clears the checked row, since the profile screen matches no navigation item.
                setCheckedItem(-1);
                launchIntent(intent);
                closeDrawer();
            }
        }
    }

    private void setupDrawer(Toolbar toolbar) {
        drawerAdapter = new NavigationAdapter(this, getNavigationItems());
        drawerList.setAdapter(drawerAdapter);

        drawerToggle = new android.support.v7.app.ActionBarDrawerToggle(this, mDrawerLayout, toolbar,
                StringIds.lib_desc_navigation_drawer_open, StringIds.lib_desc_navigation_drawer_close) {

            // Tracks which callback was last sent, so onDrawerOpened and onDrawerClosed fire once
            // per open or close rather than on every slide event.
            boolean drawerOpened;

            @Override
            public void onDrawerOpened(View view) {
            }

            @Override
            public void onDrawerClosed(View view) {
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                if (!drawerOpened) {
                    // Opening is reported past 2 percent of the slide and closing below 1 percent.
                    // The gap keeps small movements around a single threshold from sending open
                    // and close back and forth. invalidateOptionsMenu then lets the menu be
                    // rebuilt for the new state.
                    if (slideOffset > 0.02f) {
                        AbstractNavigationDrawerActivity.this.onDrawerOpened();
                        drawerOpened = true;
                        invalidateOptionsMenu();
                    }
                }
                else {
                    if (slideOffset < 0.01f) {
                        AbstractNavigationDrawerActivity.this.onDrawerClosed();
                        drawerOpened = false;
                        invalidateOptionsMenu();
                    }
                }
            }

        };
        // The toggle's own indicator is turned off so the toolbar shows the icon chosen below, and
        // toolbar navigation taps go to the listener set with setToolbarNavigationClickListener.
        drawerToggle.setDrawerIndicatorEnabled(false);
        mDrawerLayout.setDrawerListener(drawerToggle);
        mDrawerLayout.setDrawerShadow(DrawableIds.lib_drawer_shadow, Gravity.START);

        // Back mode shows an arrow that finishes the activity through BackClickListener; otherwise
        // a menu icon opens and closes the drawer through DrawerToggleClickListener.
        if (isBackButtonMode()) {
            drawerToggle.setHomeAsUpIndicator(DrawableIds.lib_ic_arrow_back_light);
            drawerToggle.setToolbarNavigationClickListener(BackClickListener.create(this));
        }
        else {
            drawerToggle.setHomeAsUpIndicator(DrawableIds.lib_ic_menu_light);
            drawerToggle.setToolbarNavigationClickListener(DrawerToggleClickListener.create(this));
        }
    }

    /**
     * Package-private and final, so the listener classes in this package can call it but
     * subclasses cannot replace it.
     */
    final void onBackClick(View v) {
        finish();
    }

    final void onToggleClick(View v) {
        toggleDrawer();
    }

    /**
     * Hooks called from onDrawerSlide when the slide crosses the open or close threshold; empty by
     * default.
     */
    protected void onDrawerOpened() {
    }

    protected void onDrawerClosed() {

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs the toggle's indicator with the drawer's state once instance state has been
        // restored.
        drawerToggle.syncState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle gets the item first, and anything it does not consume goes to BaseActivity,
        // where the home item finishes the activity.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and leaves the activity only when the drawer is already
        // closed.
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawers();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    protected void launchIntent(Intent intent) {
        startActivity(intent);
        // overridePendingTransition is called right after startActivity so the fade applies to
        // this launch.
        applyTransition();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Also fades when an existing instance is brought back with a new intent.
        applyTransition();
    }

    protected void applyTransition() {
        overridePendingTransition(AnimResources.lib_fade_in, AnimResources.lib_fade_out);
    }

    /**
     * position is the item's index; the list's header row comes before the items. -1 checks none.
     */
    public void setCheckedItem(int position) {
        // Example: with one header row, item 2 becomes list row 3, while a negative position
        // passes through unchanged.
        drawerList.setItemChecked(position < 0 ? position : position + drawerList.getHeaderViewsCount(), true);
    }

    public void toggleDrawer() {
        if (isDrawerOpen()) {
            closeDrawer();
        }
        else {
            openDrawer();
        }
    }

    public void openDrawer() {
        mDrawerLayout.openDrawer(drawerView);
    }

    public void closeDrawer() {
        mDrawerLayout.closeDrawer(drawerView);
    }

    public boolean isDrawerOpen() {
        return mDrawerLayout.isDrawerOpen(drawerView);
    }

    protected void onProfileMissing() {
        // Default reaction to a missing profile; subclasses that may have no profile must override
        // it.
        throw new UnsupportedOperationException();
    }

    protected abstract NavigationItem[] getNavigationItems();

    protected abstract boolean usesNavigationDrawer();

    protected UserProfile getUserProfile() {
        // Must be overridden by any subclass that reaches the profile header branch of
        // setupDrawerHeader.
        throw new UnsupportedOperationException();
    }

    protected Intent getProfileIntent() {
        // Null means the header opens nothing and loses its foreground.
        return null;
    }

    protected boolean isBackButtonMode() {
        return false;
    }

    public int getSelectedIndex() {
        final Integer index = buildNavigationIndexes().get(getClass());
        // Returns -1 when no navigation item lists this class, which leaves no row checked.
        return index == null ? -1 : index.intValue();
    }

    protected boolean isUserProfileSelected() {
        return true;
    }

    protected boolean showUserProfile() {
        return true;
    }

    /**
     * Built once from the items of whichever activity calls it first, so the map only fits
     * subclasses that return the same item array. A null class list counts as empty, and a class
     * listed by two items makes ImmutableMap.Builder.build throw. Example: items [Home listing
     * MainActivity, More listing SettingsActivity and AboutActivity] give MainActivity→0,
     * SettingsActivity→1 and AboutActivity→1.
     */
    private Map<Class<? extends AbstractNavigationDrawerActivity>, Integer> buildNavigationIndexes() {
        if (navigationIndexes == null) {
            synchronized (this) {
                if (navigationIndexes == null) {
                    final ImmutableMap.Builder<Class<? extends AbstractNavigationDrawerActivity>, Integer> builder = ImmutableMap.builder();
                    final NavigationItem[] items = getNavigationItems();
                    for (int i = 0; i < items.length; i++) {
                        final Iterable<Class<? extends AbstractNavigationDrawerActivity>> activityClasses = com.google.common.base.MoreObjects.firstNonNull(items[i].getActivityClasses(), Collections.<Class<? extends AbstractNavigationDrawerActivity>>emptyList());
                        for (Class<? extends AbstractNavigationDrawerActivity> activityClass : activityClasses) {
                            builder.put(activityClass, i);
                        }
                    }
                    navigationIndexes = builder.build();
                }
            }
        }
        return navigationIndexes;
    }

}
