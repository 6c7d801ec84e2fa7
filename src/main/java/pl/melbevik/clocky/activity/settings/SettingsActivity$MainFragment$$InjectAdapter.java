/*
 * Lets Dagger create and fill a SettingsActivity.MainFragment. attach resolves seven bindings
 * through the Linker: six field dependencies, plus the members binding of BasePreferenceFragment;
 * two of the six are preferences chosen by qualifier annotations. get builds a fragment with the
 * no-argument constructor and injects it. injectMembers writes the six fields, then lets the base
 * binding fill inherited fields. Both methods depend on attach having run first.
 */
package pl.melbevik.clocky.activity.settings;

import javax.inject.Provider;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import pl.melbevik.clocky.db.Storage;
import pl.prisafen.lib.analytics.Analytics;
import pl.prisafen.lib.fragment.base.BasePreferenceFragment;
import pl.prisafen.lib.preference.BooleanPreference;
import pl.prisafen.lib.preference.StringPreference;

public final class SettingsActivity$MainFragment$$InjectAdapter extends Binding<SettingsActivity.MainFragment> implements Provider<SettingsActivity.MainFragment>, MembersInjector<SettingsActivity.MainFragment> {
  private Binding<Storage> storage;
  private Binding<StringPreference> userEmailPreference;
  private Binding<GoogleAccountCredential> accountCredential;
  private Binding<BooleanPreference> accountCreatedOnServerPreference;
  private Binding<GoogleApiClient> googleApiClient;
  private Binding<Analytics> analytics;
  private Binding<BasePreferenceFragment> baseFragment;

  public SettingsActivity$MainFragment$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get call returns a new
    // fragment. The two keys name the binding for construction and for member injection.
    super("pl.melbevik.clocky.activity.settings.SettingsActivity$MainFragment", "members/pl.melbevik.clocky.activity.settings.SettingsActivity$MainFragment", false, SettingsActivity.MainFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    accountCredential = (Binding<GoogleAccountCredential>) linker.requestBinding("com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential", SettingsActivity.MainFragment.class, getClass().getClassLoader());
    // The key includes the qualifier, so this resolves the StringPreference bound for
    // UserEmailPreference, not an unqualified one. The next line does the same for the
    // BooleanPreference.
    userEmailPreference = (Binding<StringPreference>) linker.requestBinding("@pl.melbevik.clocky.app.preference.UserEmailPreference()/pl.prisafen.lib.preference.StringPreference", SettingsActivity.MainFragment.class, getClass().getClassLoader());
    accountCreatedOnServerPreference = (Binding<BooleanPreference>) linker.requestBinding("@pl.melbevik.clocky.app.preference.AccountCreatedOnServerPreference()/pl.prisafen.lib.preference.BooleanPreference", SettingsActivity.MainFragment.class, getClass().getClassLoader());
    googleApiClient = (Binding<GoogleApiClient>) linker.requestBinding("com.google.android.gms.common.api.GoogleApiClient", SettingsActivity.MainFragment.class, getClass().getClassLoader());
    analytics = (Binding<Analytics>) linker.requestBinding("pl.prisafen.lib.analytics.Analytics", SettingsActivity.MainFragment.class, getClass().getClassLoader());
    storage = (Binding<Storage>) linker.requestBinding("pl.melbevik.clocky.db.Storage", SettingsActivity.MainFragment.class, getClass().getClassLoader());
    // This is requested as a members binding flagged as optional-injections and library, so the
    // base type links even when it declares no @Inject fields of its own.
    baseFragment = (Binding<BasePreferenceFragment>) linker.requestBinding("members/pl.prisafen.lib.fragment.base.BasePreferenceFragment", SettingsActivity.MainFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public SettingsActivity.MainFragment get() {
    SettingsActivity.MainFragment result = new SettingsActivity.MainFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SettingsActivity.MainFragment object) {
    object.accountCredential = accountCredential.get();
    object.userEmailPreference = userEmailPreference.get();
    object.accountCreatedOnServerPreference = accountCreatedOnServerPreference.get();
    object.googleApiClient = googleApiClient.get();
    object.analytics = analytics.get();
    object.storage = storage.get();
    // Base-class fields are filled after this class's own, through the separate members binding
    // rather than being set here.
    baseFragment.injectMembers(object);
  }
}
