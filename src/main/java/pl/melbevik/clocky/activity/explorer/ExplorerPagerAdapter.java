/*
 * Gives the explorer one tab per WatchFaceCategory value, in the enum's declaration order. Each
 * page is a WatchFaceCategoryFragment for that tab's category, using the activity's strategy and
 * arguments. getTabType lets the activity map the pager position back to a category.
 */
package pl.melbevik.clocky.activity.explorer;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import pl.melbevik.clocky.activity.category.WatchFaceCategoryFragment;
import pl.melbevik.clocky.display.WatchFaceCategory;

class ExplorerPagerAdapter extends FragmentStatePagerAdapter
{
	final ExplorerActivity activity;
	private final Context mContext;
	private final WatchFaceCategory[] tabTypes;

	public ExplorerPagerAdapter(ExplorerActivity activity, Context context, FragmentManager fm)
	{
		super(fm);
		this.activity = activity;
		mContext = context;
		// The positions 0 to n-1 of this array are the tab positions used throughout.
		tabTypes = WatchFaceCategory.values();
	}

	@Override
	public int getCount()
	{
		return tabTypes.length;
	}

	@Override
	public CharSequence getPageTitle(int position)
	{
		// getTitle returns a string resource id that is resolved here.
		return mContext.getString(tabTypes[position].getTitle());
	}

	public WatchFaceCategory getTabType(int position)
	{
		return tabTypes[position];
	}

	@Override
	public Fragment getItem(int position)
	{
		// Called whenever the state adapter needs a new page, so the arguments are recomputed each
		// time. This means the MY_WATCH_FACES mode needs a current user at every page creation.
		return WatchFaceCategoryFragment.newInstance(
		tabTypes[position], activity.explorerType.strategy, activity.getStrategyArguments()
		);
	}
}
