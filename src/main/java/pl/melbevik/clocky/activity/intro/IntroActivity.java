/*
 * onSignInClick opens the credential's account chooser, and onActivityResult stores the chosen
 * name in the preference and the credential, then runs addAccount on an io thread. The Account it
 * returns reaches onAccountAdded, which creates or updates the local User, marks the server
 * account as created, opens MainActivity and finishes. A failure reaches onSignInError and leaves
 * the screen as it was.
 */
package pl.melbevik.clocky.activity.intro;

import android.accounts.AccountManager;
import android.content.Intent;
import android.view.View;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import java.io.IOException;

import javax.inject.Inject;

import pl.melbevik.clocky.R;
import pl.melbevik.clocky.activity.base.ClockyBaseActivity;
import pl.melbevik.clocky.activity.main.MainActivity;
import pl.melbevik.clocky.app.preference.AccountCreatedOnServerPreference;
import pl.melbevik.clocky.app.preference.UserEmailPreference;
import pl.melbevik.clocky.db.data.User;
import pl.melbevik.clocky.endpoint.Endpoint;
import pl.melbevik.clocky.endpoint.clocky.model.Account;
import pl.melbevik.clocky.util.error.DefaultErrorListener;
import pl.melbevik.clocky.util.error.ErrorHandler;
import pl.prisafen.lib.preference.BooleanPreference;
import pl.prisafen.lib.preference.StringPreference;
import rx.Subscriber;

/**
 * Sign-in: the user picks a Google account, the server account is created for it (or the existing
 * one returned), the user is stored, and the store home opens.
 */
public class IntroActivity extends ClockyBaseActivity {

    /**
     * Request code matched in onActivityResult; results for other codes are ignored here.
     */
    private static final int REQUEST_ACCOUNT = 1000;

    @Inject
    GoogleAccountCredential credential;

    @Inject
    Endpoint endpoint;

    /**
     * The same preference as ClockyBaseActivity's, which is package-private there.
     */
    @Inject
    @UserEmailPreference
    StringPreference emailPreference;

    @Inject
    @AccountCreatedOnServerPreference
    BooleanPreference accountCreatedPreference;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_intro;
    }

    public void onSignInClick(View v) {
        startActivityForResult(credential.newChooseAccountIntent(), REQUEST_ACCOUNT);
    }

    /**
     * A cancelled chooser leaves the user here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_ACCOUNT && resultCode == RESULT_OK) {
            final String email = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            // Saved before the server call, so it stays set even when sign-in then fails.
            emailPreference.setValue(email);
            // The credential was built before sign-in, so it does not read the preference again.
            credential.setSelectedAccountName(email);

            // subscribeOn runs addAccount on an io thread; bindActivity brings the result back to
            // this activity for the callbacks.
            addDestroySubscription(rx.android.app.AppObservable.bindActivity(this, rx.Observable.create((Subscriber<? super Account> s) -> addAccount(email, s))
                    .subscribeOn(rx.schedulers.Schedulers.io()))
                    .subscribe(this::onAccountAdded, this::onSignInError));
        }
    }

    /**
     * user/add2 creates the server account, or returns it when it exists. The account name is its
     * id.
     */
    private void addAccount(String email, Subscriber<? super Account> result) {
        try {
            // parseAs reads the response into Account; an IOException from the request or the
            // parse goes to onError and so to onSignInError.
            result.onNext(endpoint.addUser(email).parseAs(Account.class));
            result.onCompleted();
        } catch (IOException e) {
            result.onError(e);
        }
    }

    private void onAccountAdded(Account account) {
        // These values are read by key and cast to String; absent keys give null, and a value that
        // is not a string would throw ClassCastException here.
        String accountId = (String) account.get("accountId");
        String displayName = (String) account.get("displayName");
        String imageUrl = (String) account.get("imageUrl");
        String coverUrl = (String) account.get("coverUrl");

        // The account id decides the path: an id not yet stored creates a User, and a known one
        // has its details updated in place.
        User user = storage.findUserByAccountId(accountId);
        if (user == null) {
            // Storage.saveUser stores its arguments in User's constructor order.
            storage.saveUser(accountId, account.getEmail(), displayName, account.getBalance(), account.getCreateTime(), imageUrl, coverUrl);
        } else {
            user.updateDetails(account.getEmail(), displayName, account.getBalance(), account.getCreateTime(), imageUrl, coverUrl);
        }
        // Set only after the User is created or updated, so a throw from storage leaves it unset.
        accountCreatedPreference.set(true);

        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes this screen, so Back from MainActivity does not return to sign-in.
        finish();
    }

    /**
     * Reported; the user stays here and may try again.
     */
    private void onSignInError(Throwable t) {
        new ErrorHandler(crashReporting).handleErrorWith(t, new DefaultErrorListener());
    }
}
