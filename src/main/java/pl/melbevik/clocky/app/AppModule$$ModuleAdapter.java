/*
 * A Dagger manifest for AppModule. It lists the classes that may be member-injected through this
 * module, the modules it includes, and one provides-binding per provider method. Dagger reads
 * INJECTS and INCLUDES when it builds the graph, and calls getBindings to register each binding
 * under its key string. Those keys tie the graph together: a requester such as App$$InjectAdapter
 * or ClockyEndpointProvider asks for the same string in attach. A renamed type or qualifier
 * therefore needs the same string changed in both places.
 */
package pl.melbevik.clocky.app;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import pl.prisafen.lib.app.module.CrashlyticsCrashReportingModule;
import pl.prisafen.lib.app.module.GoogleAnalyticsModule;
import pl.prisafen.lib.app.module.GoogleIapModule;
import pl.prisafen.lib.app.module.SharedPreferencesModule;

/**
 * A manifest of the provider methods of {@link AppModule}.
 */
@SuppressWarnings("unused")
public final class AppModule$$ModuleAdapter extends ModuleAdapter<AppModule> {
  /**
   * members/ keys for the classes that may be injected through this module. These are the entry
   * points Dagger validates for the module, so a new injectable class needs its key added here.
   */
  private static final String[] INJECTS = { "members/pl.melbevik.clocky.app.App", "members/pl.melbevik.clocky.activity.main.MainActivity", "members/pl.melbevik.clocky.activity.category.GearSActivity", "members/pl.melbevik.clocky.activity.category.Gear2Activity", "members/pl.melbevik.clocky.activity.category.GearFitActivity", "members/pl.melbevik.clocky.activity.category.WearActivity", "members/pl.melbevik.clocky.activity.help.HelpActivity", "members/pl.melbevik.clocky.activity.settings.SettingsActivity", "members/pl.melbevik.clocky.activity.watchface.WatchFaceActivity", "members/pl.melbevik.clocky.activity.settings.SettingsActivity$MainFragment", "members/pl.melbevik.clocky.activity.intro.IntroActivity", "members/pl.melbevik.clocky.activity.profile.ProfileActivity", "members/pl.melbevik.clocky.activity.category.WatchFaceCategoryFragment", "members/pl.melbevik.clocky.activity.category.WatchFaceAdapter", "members/pl.melbevik.clocky.activity.balance.BalanceActivity", "members/pl.melbevik.clocky.activity.explorer.ExplorerActivity", "members/pl.melbevik.clocky.activity.purchase.PurchaseActivity", "members/pl.melbevik.clocky.activity.other.gearfit.GearFitSettingsActivity", "members/pl.melbevik.clocky.fit.GearFitReceiver", "members/pl.melbevik.clocky.util.error.ErrorHandler", "members/pl.melbevik.clocky.dialog.SetGearFitWatchFaceDialog", "members/pl.melbevik.clocky.dialog.WatchFacePurchaseDialog", "members/pl.melbevik.clocky.endpoint.EndpointImpl", "members/pl.melbevik.clocky.service.clocky.ClockyService", "members/pl.melbevik.clocky.service.clocky.EventObservable", "members/pl.melbevik.clocky.activity.watchface.FlagAsInappropriateActivity", "members/pl.melbevik.clocky.activity.search.SearchActivity", "members/pl.melbevik.clocky.activity.about.AboutActivity", "members/pl.melbevik.clocky.activity.about.LicensesActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {  };
  /**
   * The included modules join the same graph, so the bindings they add can satisfy parameters of
   * this module's providers.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
    CrashlyticsCrashReportingModule.class, 
    GoogleIapModule.class, 
    GoogleAnalyticsModule.class, 
    SharedPreferencesModule.class, 
  };

  public AppModule$$ModuleAdapter() {
    // After INCLUDES come: does not override other modules, not complete (dependencies may come
    // from other modules), and not a library module.
    super(AppModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  /**
   * Each key passed here must equal the key the binding gives its own constructor, as
   * AnalyticsOptOutProvider and BaseApplicationProvider do.
   */
  @Override public void getBindings(BindingsGroup map, AppModule module) {
    map.contributeProvidesBinding("pl.prisafen.lib.app.BaseApplication", new BaseApplicationProvider(module));
    map.contributeProvidesBinding("android.content.res.Resources", new ResourcesFactory(module));
    map.contributeProvidesBinding("@pl.prisafen.lib.app.module.qualifier.GoogleTrackerXMLRes()/java.lang.Integer", new GoogleTrackerXmlResFactory(module));
    map.contributeProvidesBinding("@pl.prisafen.lib.app.module.qualifier.GoogleTrackerEnableDisplayFeatures()/java.lang.Boolean", new GoogleTrackerEnableDisplayFeaturesFactory(module));
    // A qualified key has the form @qualifier()/type, so a Boolean with a different qualifier is a
    // separate binding.
    map.contributeProvidesBinding("@pl.prisafen.lib.app.module.qualifier.AnalyticsOptOut()/java.lang.Boolean", new AnalyticsOptOutProvider(module));
    map.contributeProvidesBinding("pl.melbevik.clocky.endpoint.clocky.Clocky", new ClockyEndpointProvider(module));
    map.contributeProvidesBinding("pl.melbevik.clocky.endpoint.RemoteEndpoint", new NetworkEndpointFacadeFactory(module));
    map.contributeProvidesBinding("pl.melbevik.clocky.endpoint.Endpoint", new EndpointFactory(module));
    // App$$InjectAdapter requests this key to fill App.storage.
    map.contributeProvidesBinding("pl.melbevik.clocky.db.Storage", new StorageFactory(module));
    // ClockyEndpointProvider requests this key to build the Clocky client.
    map.contributeProvidesBinding("com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential", new GoogleAccountCredentialFactory(module));
    map.contributeProvidesBinding("com.google.android.gms.common.api.GoogleApiClient", new GoogleApiClientFactory(module));
    map.contributeProvidesBinding("com.squareup.okhttp.OkHttpClient", new OkHttpClientFactory(module));
    map.contributeProvidesBinding("com.squareup.picasso.Picasso", new PicassoFactory(module));
  }
}
