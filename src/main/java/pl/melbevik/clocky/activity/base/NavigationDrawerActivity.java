/*
 * Abstract base for activities with the navigation drawer: it enables the drawer and offers the
 * DrawerItem values as entries. It supplies the current user, looked up in Storage by the stored
 * email, as the drawer profile. onProfileMissing calls ActivityHelper.restartToIntro and then
 * finishes this activity.
 */
package pl.melbevik.clocky.activity.base;

import pl.melbevik.clocky.app.preference.UserEmailPreference;
import pl.melbevik.clocky.db.Storage;
import pl.melbevik.clocky.db.data.User;
import pl.melbevik.clocky.endpoint.Endpoint;
import pl.melbevik.clocky.util.ActivityHelper;
import pl.prisafen.lib.activity.base.AbstractNavigationDrawerActivity;
import pl.prisafen.lib.activity.base.NavigationItem;
import pl.prisafen.lib.activity.base.UserProfile;
import pl.prisafen.lib.preference.StringPreference;

public abstract class NavigationDrawerActivity extends AbstractNavigationDrawerActivity
{
    @javax.inject.Inject
    protected Storage storage;

    @javax.inject.Inject
    @UserEmailPreference
    StringPreference userEmailPreference;

    @javax.inject.Inject
    protected Endpoint endpoint;

    @Override
    protected boolean usesNavigationDrawer()
    {
        return true;
    }

    @Override
    public NavigationItem[] getNavigationItems()
    {
        return DrawerItem.values();
    }

    @Override
    protected UserProfile getUserProfile()
    {
        // Whatever loadCurrentUser returns, null included, is passed up unchanged as the
        // UserProfile.
        return loadCurrentUser();
    }

    @Override
    protected void onProfileMissing()
    {
        ActivityHelper.restartToIntro(this);
        finish();
    }

    protected User loadCurrentUser()
    {
        return storage.findUserByEmail(userEmailPreference.getValue());
    }
}
