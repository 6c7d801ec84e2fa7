/*
 * Abstract drawer activity that shows a CategoryPagerAdapter in a ViewPager linked to sliding
 * tabs, and adds a search action to the options menu. Each subclass names its watch face category,
 * which drives the search hint and the extras sent to SearchActivity.
 */
package pl.melbevik.clocky.activity.category;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import pl.melbevik.clocky.R;
import pl.melbevik.clocky.activity.base.NavigationDrawerActivity;
import pl.melbevik.clocky.activity.category.filter.SelectStrategy;
import pl.melbevik.clocky.activity.search.SearchActivity;
import pl.melbevik.clocky.display.WatchFaceCategory;
import pl.prisafen.lib.widget.MaterialSlidingTabLayout;

public abstract class BaseCategoryActivity extends NavigationDrawerActivity
{
    protected CategoryPagerAdapter pagerAdapter;

    // Bound by BaseCategoryActivity$$ViewInjector.
    MaterialSlidingTabLayout tabLayout;

    ViewPager viewPager;

    @Override
    protected int getLayoutResId()
    {
        return R.layout.activity_category_base;
    }

    @Override
    protected void onCreate(final Bundle bundle)
    {
        // super.onCreate comes first; tabLayout and viewPager are used right after and must
        // already be bound by then.
        super.onCreate(bundle);
        pagerAdapter = new CategoryPagerAdapter(this, this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_category, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.base_category_action_search:
            {
                Intent intent = new Intent(this, SearchActivity.class);
                // The category's title resource is resolved to text and inserted as the argument
                // of the hint pattern.
                String hint = getString(R.string.base_category_hint_pattern, getString(getWatchFaceType().getTitle()));
                intent.putExtra("key_extra_search_hint", hint);
                // putExtra accepts the category only as a Serializable or Parcelable, so
                // WatchFaceCategory must be one of them.
                intent.putExtra("key_extra_watch_face_type", com.google.common.base.Preconditions.checkNotNull(getWatchFaceType()));
                intent.putExtra("key_extra_select_strategy", SelectStrategy.INSTANCE);
                launchIntent(intent);
                return true;
            }
            default:
            {
                return super.onOptionsItemSelected(item);
            }
        }
    }

    /**
     * Category shown by the subclass; used for the search hint and extras.
     */
    protected abstract WatchFaceCategory getWatchFaceType();
}
