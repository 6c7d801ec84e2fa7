/*
 * Shows the settings screen and carries out sign-out. SettingsActivity hosts MainFragment, sends
 * back and Up presses to the fragment back stack first, and handles dialog actions by tag.
 * MainFragment attaches click listeners and summaries to preferences from its XML and logs clicks
 * to analytics. On sign-out it finishes at once if the GoogleApiClient is connected; otherwise it
 * connects the client and finishes in SignOutCallbacks. Finishing clears stored account data,
 * clears the default Plus account, disconnects the client and restarts MainActivity in a fresh
 * task.
 */
package pl.melbevik.clocky.activity.settings;

import android.app.FragmentManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.view.MenuItem;

import javax.inject.Inject;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.Plus;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;

import app.log.LogRouter;
import pl.melbevik.clocky.R;
import pl.melbevik.clocky.activity.main.MainActivity;
import pl.melbevik.clocky.app.App;
import pl.melbevik.clocky.app.preference.AccountCreatedOnServerPreference;
import pl.melbevik.clocky.app.preference.UserEmailPreference;
import pl.melbevik.clocky.db.Storage;
import pl.melbevik.clocky.util.ActivityHelper;
import pl.prisafen.lib.activity.base.BaseToolbarActivity;
import pl.prisafen.lib.analytics.Analytics;
import pl.prisafen.lib.dialog.BaseMaterialDialog;
import pl.prisafen.lib.dialog.DialogListener;
import pl.prisafen.lib.dialog.MaterialAlertDialog;
import pl.prisafen.lib.fragment.base.BasePreferenceFragment;
import pl.prisafen.lib.preference.BooleanPreference;
import pl.prisafen.lib.preference.StringPreference;
import pl.prisafen.lib.util.AndroidUtils;

public class SettingsActivity extends BaseToolbarActivity implements DialogListener {

    @Inject
    @UserEmailPreference
    StringPreference userEmailPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // replace removes whatever fragment is already in the container, so it holds a single
        // MainFragment after each onCreate, including a re-creation.
        getFragmentManager().beginTransaction().replace(R.id.lib_preferences_container, new MainFragment()).commit();
    }

    @Override
    public void onBackPressed() {
        // The default back action runs only when no fragment back-stack entry was popped.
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
                // Up pops a fragment back-stack entry when one exists. For example, with an empty
                // stack handleBack returns false, and the base class handles the item.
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
        // popBackStack only queues the pop, so handled means a pop was queued, not that it has
        // already finished.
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
        // These tags match the ones passed to show() in MainFragment. The connection-failure
        // dialog needs no follow-up, and any other tag throws IllegalArgumentException.
        switch (tag) {
            case "try new version":
                // Only the positive button sends the invitation email; other actions on this
                // dialog do nothing.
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

    public static class MainFragment extends BasePreferenceFragment {
        @Inject
        Analytics analytics;
        @Inject
        GoogleAccountCredential accountCredential;
        @Inject
        @AccountCreatedOnServerPreference
        BooleanPreference accountCreatedOnServerPreference;
        @Inject
        GoogleApiClient googleApiClient;
        @Inject
        Storage storage;
        @Inject
        @UserEmailPreference
        StringPreference userEmailPreference;
        // One pair per fragment, so repeated sign-out attempts register nothing twice.
        private final GoogleApiClient.ConnectionCallbacks signOutCallbacks = new SignOutCallbacks(this);
        private final GoogleApiClient.OnConnectionFailedListener signOutFailedListener = SignOutFailedListener.create(this);

        @Override
        public boolean isInjectable() {
            return true;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Each keyed preference must exist in the XML from getPreferencesResId, because the
            // findPreference results here are used directly.
            Preference signOutPreference = findPreference(getString(R.string.preference_key_sign_out));
            signOutPreference.setOnPreferenceClickListener(SignOutClickListener.create(this));
            // The summary shows the stored email, or the placeholder string when none is stored.
            // firstNonNull needs a non-null second argument, which getString provides.
            signOutPreference.setSummary(MoreObjects.firstNonNull(this.userEmailPreference.getValue(), getString(R.string.settings_account_sign_out_summary_empty_user_email)));
            findPreference(getString(R.string.preference_key_open_source_licenses)).setOnPreferenceClickListener(LicensesClickListener.create(this));
            findPreference(getString(R.string.preference_key_try_new_version)).setOnPreferenceClickListener(TryNewVersionClickListener.create(this));
            // The version name comes from the Application, which must be an App for this cast to
            // succeed.
            findPreference(getString(R.string.preference_key_clocky_version)).setSummary(getString(R.string.settings_about_clocky_version_summary_pattern, ((App) getActivity().getApplication()).getVersionName()));
        }

        boolean onSignOutClick(Preference preference) {
            this.analytics.trackActivityClick(getActivity(), "sign out");
            signOut();
            // Returning true marks the click as consumed.
            return true;
        }

        private boolean onOpenSourceLicensesClick(Preference preference) {
            this.analytics.trackActivityClick(getActivity(), "open source licenses");
            // Returning false leaves the click unconsumed, so the preference's default click
            // handling still runs.
            return false;
        }

        boolean onTryNewVersionClick(Preference preference) {
            this.analytics.trackActivityClick(getActivity(), "try new version");
            // The tag "try new version" is the one SettingsActivity.onAction matches to send the
            // invitation email.
            MaterialAlertDialog.newInstance(R.string.settings_dialog_try_new_version_message).withTitleRes(R.string.settings_dialog_try_new_version_title).withPositiveTextRes(R.string.settings_dialog_try_new_version_positive_button).show(getFragmentManager(), "try new version");
            return true;
        }

        @Override
        public int getPreferencesResId() {
            return R.xml.preferences_main;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            switch (preference.getKey()) {
            }
            app.log.LogRouter.info("[MainFragment] onPreferenceClick - add tracking code", preference.getKey());
            return super.onPreferenceClick(preference);
        }

        private void signOut() {
            // When already connected, sign-out finishes at once. Otherwise it finishes in
            // SignOutCallbacks.onConnected, or shows the failure dialog if connecting
            // fails.
            if (this.googleApiClient.isConnected()) {
                clearAccountData();
                revokeAccess();
                openMainActivity();
            } else {
                // The same callbacks on each attempt made while the client is disconnected; the client
                // keeps one registration of each.
                this.googleApiClient.registerConnectionCallbacks(signOutCallbacks);
                this.googleApiClient.registerConnectionFailedListener(signOutFailedListener);
                this.googleApiClient.connect();
            }
        }

        /**
         * The ConnectionResult is not examined, so every connection failure shows the same dialog.
         */
        void onConnectionFailed(ConnectionResult result) {
            showConnectionFailedDialog();
        }

        @Override
        public void onStop() {
            super.onStop();
            // Only a connected client is disconnected here, so the next sign-out takes the connect
            // path again.
            if (this.googleApiClient.isConnected()) {
                this.googleApiClient.disconnect();
            }
        }

        void revokeAccess() {
            // clearDefaultAccount needs a connected client, so it must run before disconnect.
            Plus.AccountApi.clearDefaultAccount(this.googleApiClient);
            this.googleApiClient.disconnect();
        }

        void clearAccountData() {
            this.accountCredential.setSelectedAccountName(null);
            this.userEmailPreference.setValue(null);
            this.accountCreatedOnServerPreference.set(false);
            this.storage.resetPurchaseTimes();
        }

        void showConnectionFailedDialog() {
            // The tag "google api connection failed" is the one onAction accepts and ignores.
            BaseMaterialDialog.newInstance(R.string.fragment_clocky_failed_to_sign_out).setTitleRes(R.string.fragment_clocky_failed_to_sign_out_title).show(getFragmentManager(), "google api connection failed");
            this.analytics.trackActivityEvent(getActivity(), "Dialog", "google api connection failed");
        }

        void openMainActivity() {
            Context context = getActivity();
            // getActivity is null once the fragment is detached, for example when the sign-out
            // connection completes after the screen is gone; in that case nothing is started.
            if (context != null) {
                List<Intent> intents = new ArrayList<>(2);
                // When ActivityHelper.isSamsungWmsTask is true, an intent to that fixed component
                // goes first, so at most two intents are built, matching the list capacity.
                if (ActivityHelper.isSamsungWmsTask(context)) {
                    intents.add(new Intent().setComponent(new ComponentName("com.samsung.android.wms", "com.samsung.android.wms.app.base.ContentsActivity")).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
                // startActivities launches the array in order with the last one on top. NEW_TASK
                // with CLEAR_TASK starts MainActivity in a cleared task, which removes the
                // settings screen.
                intents.add(new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                context.startActivities(intents.toArray(new Intent[intents.size()]));
            }
        }

        // Lets the listener class reach the private click handler.
        static boolean callOnOpenSourceLicensesClick(MainFragment fragment, Preference preference) {
            return fragment.onOpenSourceLicensesClick(preference);
        }

        static class SignOutCallbacks implements GoogleApiClient.ConnectionCallbacks {
            /**
             * Holds the fragment so the client callbacks can reach its package-private sign-out
             * steps.
             */
            final MainFragment fragment;

            SignOutCallbacks(MainFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public void onConnected(Bundle bundle) {
                // These are the same three steps, in the same order, as the connected branch of
                // signOut.
                this.fragment.clearAccountData();
                this.fragment.revokeAccess();
                this.fragment.openMainActivity();
            }

            @Override
            public void onConnectionSuspended(int i) {
                LogRouter.error("[MainFragment] onConnectionSuspended - check when it may happen", i);
                // A suspension is handled like a failed connection and shows the same dialog.
                this.fragment.showConnectionFailedDialog();
            }
        }
    }
}
