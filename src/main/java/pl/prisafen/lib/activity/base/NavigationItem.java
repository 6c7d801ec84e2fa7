/*
 * One drawer entry: icon and title resources, row type, the activity classes whose screens check
 * it (null counts as none), and its intent.
 */
package pl.prisafen.lib.activity.base;

import android.content.Context;
import android.content.Intent;

import java.util.List;

public interface NavigationItem {
    int getIcon();
    int getTitleRes();
    NavigationItemType getType();
    List<Class<? extends AbstractNavigationDrawerActivity>> getActivityClasses();
    Intent createIntent(Context context);
}
