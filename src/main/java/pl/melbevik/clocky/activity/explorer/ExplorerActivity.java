/*
 * Shows watch faces in tabs, one per category, under a mode read from the launching Intent: the
 * user's purchases or one developer's faces. The mode chooses the FilterStrategy and its
 * arguments, which the pager adapter passes to each tab's fragment. The search action forwards the
 * same strategy, arguments and current tab category to SearchActivity. A string-array extra
 * carries developer data: element 0 is shown as the name, and element 2 is the account id.
 */
package pl.melbevik.clocky.activity.explorer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.google.common.base.Preconditions;

import pl.melbevik.clocky.R;
import pl.melbevik.clocky.activity.base.NavigationDrawerActivity;
import pl.melbevik.clocky.activity.category.filter.ByDeveloperStrategy;
import pl.melbevik.clocky.activity.category.filter.FilterStrategy;
import pl.melbevik.clocky.activity.category.filter.PurchasedStrategy;
import pl.melbevik.clocky.activity.main.MainActivity;
import pl.melbevik.clocky.activity.search.SearchActivity;
import pl.melbevik.clocky.display.WatchFaceCategory;
import pl.prisafen.lib.widget.MaterialSlidingTabLayout;

public class ExplorerActivity extends NavigationDrawerActivity
{
	/**
	 * Set by the view injector before onCreate uses them.
	 */
	MaterialSlidingTabLayout mSlidingTabLayout;
	ViewPager mViewPager;

	protected ExplorerPagerAdapter pagerAdapter;
	/**
	 * Read by ExplorerPagerAdapter.getItem and getStrategyArguments, so it must be set before any
	 * tab is created.
	 */
	ExplorerType explorerType;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Bundle extras = getIntent().getExtras();
		// Without extras this throws NullPointerException. The cast fails if the value is not an
		// ExplorerType.
		explorerType = (ExplorerType) extras.getSerializable("key_extra_explorer_type");

		// The adapter is created after explorerType is set, because building pages reads that
		// field.
		pagerAdapter = new ExplorerPagerAdapter(this, this, getSupportFragmentManager());
		mViewPager.setAdapter(pagerAdapter);
		mSlidingTabLayout.setViewPager(mViewPager);

		applyTitle(extras);
	}

	@Override
	protected int getLayoutResId()
	{
		return R.layout.activity_explorer;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.menu_explorer, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean handled;
		switch (item.getItemId())
		{
			case R.id.explorer_action_search:
				// The category of the visible tab. The search stays limited to it.
				WatchFaceCategory watchFaceCategory = pagerAdapter.getTabType(mViewPager.getCurrentItem());
				String hint;
				FilterStrategy filterStrategy;
				// Only the two known modes get a hint and a strategy, and any other value throws.
				switch (explorerType)
				{
					case MY_WATCH_FACES:
						hint = getString(R.string.explorer_search_my_watch_faces);
						filterStrategy = PurchasedStrategy.INSTANCE;
						break;
					case BY_DEVELOPER:
						hint = getString(R.string.explorer_search_hint_by_pattern,
								getIntent().getExtras().getStringArray("key_extra_string_array")[0]);
						filterStrategy = ByDeveloperStrategy.INSTANCE;
						break;
					default:
						throw new IllegalArgumentException(explorerType.name());
				}

				Intent intent = new Intent(this, SearchActivity.class);
				intent.putExtra("key_extra_search_hint", hint);
				intent.putExtra("key_extra_select_strategy", filterStrategy);
				// Throws NullPointerException if the tab has no category.
				intent.putExtra("key_extra_watch_face_type", Preconditions.checkNotNull(watchFaceCategory));
				// The same arguments the tab fragments get, so search applies an identical filter.
				intent.putExtra("key_extra_select_extra_arguments", getStrategyArguments());
				launchIntent(intent);
				handled = true;
				break;
			default:
				handled = super.onOptionsItemSelected(item);
		}

		return handled;
	}

	@Override
	protected boolean isUserProfileSelected()
	{
		// Counts as selected whenever a current user can be loaded.
		return loadCurrentUser() != null;
	}

	@Override
	protected boolean showUserProfile()
	{
		Intent intent = new Intent(this, MainActivity.class);
		// SINGLE_TOP reuses an existing MainActivity instance on top of the stack instead of
		// creating a new one. This activity then finishes itself, and false is returned.
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
		finish();
		return false;
	}

	private void applyTitle(Bundle extras)
	{
		// For BY_DEVELOPER, the developer name is appended directly after the title text, with no
		// separator added here.
		String title = getString(explorerType.titleRes);
		if (explorerType == ExplorerType.BY_DEVELOPER)
		// apply developer name
			title += extras.getStringArray("key_extra_string_array")[0];
		setTitle(title);
	}

	/**
	 * Builds the extra array for the mode's strategy. For example, BY_DEVELOPER returns array
	 * element 2, which ByDeveloperStrategy reads as extra[0]. For MY_WATCH_FACES, loadCurrentUser
	 * must return a user, or getId throws NullPointerException.
	 */
	final String[] getStrategyArguments()
	{
		String[] arguments;
		switch (explorerType)
		{
			case MY_WATCH_FACES:
				arguments = new String[]{String.valueOf(loadCurrentUser().getId())};
				break;
			case BY_DEVELOPER:
				arguments = new String[]{getIntent().getExtras().getStringArray("key_extra_string_array")[2]};
				break;
			default:
				throw new IllegalArgumentException(String.valueOf(explorerType));
		}

		return arguments;
	}
}
