/*
 * Abstract activity base whose injected Storage and UserEmailPreference string let it look up the
 * current user by the stored email.
 */
package pl.melbevik.clocky.activity.base;

import pl.melbevik.clocky.app.preference.UserEmailPreference;
import pl.melbevik.clocky.db.Storage;
import pl.melbevik.clocky.db.data.User;
import pl.prisafen.lib.activity.base.BaseToolbarActivity;
import pl.prisafen.lib.preference.StringPreference;

/**
 * A base class for Clocky activities. Populates some injected classes.
 */
public abstract class ClockyBaseActivity extends BaseToolbarActivity
{
  @javax.inject.Inject
  protected Storage storage;

  @javax.inject.Inject
  @UserEmailPreference
  StringPreference userEmailPreference;

  protected User loadCurrentUser()
  {
    // Needs both injected fields set; the lookup result is returned unchanged.
    return storage.findUserByEmail(userEmailPreference.getValue());
  }
}
