/*
 * Enumerates the navigation drawer entries: three primary ones that open this app's activities and
 * two secondary ones. Each entry supplies the activity classes it maps to, the intent that
 * launches it, its section type, its title string and its icon. NavigationDrawerActivity hands out
 * values() as its navigation items, so the declaration order here is the order of those items.
 */
package pl.melbevik.clocky.activity.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

import pl.melbevik.clocky.R;
import pl.melbevik.clocky.activity.category.GearFitActivity;
import pl.melbevik.clocky.activity.main.MainActivity;
import pl.melbevik.clocky.activity.profile.ProfileActivity;
import pl.melbevik.clocky.activity.settings.SettingsActivity;
import pl.prisafen.lib.activity.base.AbstractNavigationDrawerActivity;
import pl.prisafen.lib.activity.base.NavigationItem;
import pl.prisafen.lib.activity.base.NavigationItemType;

enum DrawerItem implements NavigationItem
{
  PROFILE
  {
    @Override
    public List<Class<? extends AbstractNavigationDrawerActivity>> getActivityClasses()
    {
      // Immutable one-element list, so callers cannot change which activity this entry maps to.
      return new ImmutableList.Builder<Class<? extends AbstractNavigationDrawerActivity>>().add(ProfileActivity.class).build();
    }

    @Override
    public Intent createIntent(final Context context)
    {
      // SINGLE_TOP makes Android deliver the intent to a ProfileActivity already on top of the
      // stack instead of creating a second instance.
      return new Intent(context, ProfileActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    @Override
    public NavigationItemType getType()
    {
      return NavigationItemType.PRIMARY;
    }

    @Override
    public int getTitleRes()
    {
      return R.string.profile_navigation_drawer_title;
    }

    @Override
    public int getIcon()
    {
      return R.drawable.ic_drawer_profile;
    }
  },

  STORE_HOME
  {
    @Override
    public List<Class<? extends AbstractNavigationDrawerActivity>> getActivityClasses()
    {
      return new ImmutableList.Builder<Class<? extends AbstractNavigationDrawerActivity>>().add(MainActivity.class).build();
    }

    @Override
    public Intent createIntent(final Context context)
    {
      // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing MainActivity and
      // reuses it. NEW_TASK lets the intent start even from a context that is not an activity.
      return new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override
    public NavigationItemType getType()
    {
      return NavigationItemType.PRIMARY;
    }

    @Override
    public int getTitleRes()
    {
      return R.string.main_navigation_drawer_title;
    }

    @Override
    public int getIcon()
    {
      return R.drawable.ic_drawer_store_home;
    }
  },

  GEAR_FIT
  {
    @Override
    public List<Class<? extends AbstractNavigationDrawerActivity>> getActivityClasses()
    {
      return new ImmutableList.Builder<Class<? extends AbstractNavigationDrawerActivity>>().add(GearFitActivity.class).build();
    }

    @Override
    public Intent createIntent(final Context context)
    {
      return new Intent(context, GearFitActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    @Override
    public NavigationItemType getType()
    {
      return NavigationItemType.PRIMARY;
    }

    @Override
    public int getTitleRes()
    {
      return R.string.gear_fit_navigation_drawer_title;
    }

    @Override
    public int getIcon()
    {
      return R.drawable.ic_drawer_gear_fit;
    }
  },

  SETTINGS
  {
    @Override
    public List<Class<? extends AbstractNavigationDrawerActivity>> getActivityClasses()
    {
      // Empty list: unlike the primary entries, settings is tied to no drawer activity class.
      return Collections.emptyList();
    }

    @Override
    public Intent createIntent(final Context context)
    {
      // No flags are added, so launch behaviour comes from how SettingsActivity is declared.
      return new Intent(context, SettingsActivity.class);
    }

    @Override
    public NavigationItemType getType()
    {
      return NavigationItemType.SECONDARY;
    }

    @Override
    public int getTitleRes()
    {
      return R.string.navigation_drawer_settings;
    }

    @Override
    public int getIcon()
    {
      // 0 is not a valid Android resource id, so this secondary entry has a title and no icon
      // resource.
      return 0;
    }
  },

  HELP
  {
    @Override
    public List<Class<? extends AbstractNavigationDrawerActivity>> getActivityClasses()
    {
      return Collections.emptyList();
    }

    @Override
    public Intent createIntent(final Context context)
    {
      // Implicit ACTION_VIEW intent for a web page, so the system picks which installed app opens
      // it.
      return new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.watchfaces.example/mobile/help"));
    }

    @Override
    public NavigationItemType getType()
    {
      return NavigationItemType.SECONDARY;
    }

    @Override
    public int getTitleRes()
    {
      return R.string.navigation_drawer_help;
    }

    @Override
    public int getIcon()
    {
      // Same 0 icon value as SETTINGS.
      return 0;
    }
  };
}
