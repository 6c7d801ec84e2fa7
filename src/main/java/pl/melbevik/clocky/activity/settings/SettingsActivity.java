package pl.melbevik.clocky.activity.settings;

import android.app.FragmentManager;
import android.os.Bundle;
import android.view.MenuItem;

import javax.inject.Inject;

import pl.melbevik.clocky.R;
import pl.melbevik.clocky.app.preference.UserEmailPreference;
import pl.prisafen.lib.activity.base.BaseToolbarActivity;
import pl.prisafen.lib.dialog.BaseMaterialDialog;
import pl.prisafen.lib.dialog.DialogListener;
import pl.prisafen.lib.preference.StringPreference;
import pl.prisafen.lib.util.AndroidUtils;

/**
 * Settings screen that hosts MainFragment and handles the result of the "try new version" dialog
 * shown from it.
 */
public class SettingsActivity extends BaseToolbarActivity implements DialogListener {

    @Inject
    @UserEmailPreference
    StringPreference userEmailPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Puts a new MainFragment into the container every time onCreate runs.
        getFragmentManager().beginTransaction().replace(R.id.lib_preferences_container, new SettingsActivity$MainFragment()).commit();
    }

    @Override
    public void onBackPressed() {
        // Back first pops a fragment pushed on top of the main one. The activity finishes only
        // when nothing is left to pop.
        boolean handled = handleBack();
        if (!handled) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home button behaves like back. It falls through to the base class
                // only when there is nothing to pop.
                handled = handleBack() || super.onOptionsItemSelected(item);
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    private boolean handleBack() {
        FragmentManager fm = getFragmentManager();
        boolean handled = false;
        // With an empty back stack this returns false, so callers hand the event on.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
            handled = true;
        }
        return handled;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_settings;
    }

    @Override
    public void onAction(int action, String tag) {
        // The tag must match the one passed to show() in onTryNewVersionClick. Any dialog tag not
        // listed here throws, so each new dialog shown from this activity needs a case.
        switch (tag) {
            case "try new version":
                // Only the positive button sends the invitation email; every other action is
                // ignored.
                if (action == BaseMaterialDialog.ACTION_POSITIVE) {
                    analytics.trackActivityClick(this, "request invitation");
                    AndroidUtils.sendEmailWithResources(this, R.string.settings_test_new_version_invitation_email, R.string.settings_test_new_version_invitation_subject, R.string.settings_test_new_version_invitation_body, R.string.settings_test_new_version_invitation_chooser_title);
                }
                break;
            case "google api connection failed":
                break;
            default:
                throw new IllegalArgumentException(tag);
        }
    }
}
