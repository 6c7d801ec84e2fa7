/*
 * Base Android application that builds a dependency graph from library default modules plus the
 * app's own, injects itself and starts crash reporting. It then sets up preferences, debug
 * logging, the ActiveAndroid database and strict mode. Subclasses steer this through hook methods,
 * most of which default to isDebugBuild. It also exposes cached package info and BuildConfig
 * values read by reflection. In debug builds only, it can point Google Cloud Endpoints clients at
 * a local server or a chosen app version picked in shared preferences.
 */
package pl.prisafen.lib.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.view.View;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Configuration;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;

import java.util.Collection;

import javax.inject.Inject;

import dagger.ObjectGraph;
import pl.prisafen.lib.StringIds;
import pl.prisafen.lib.app.module.fake.FakeAnalyticsModule;
import pl.prisafen.lib.app.module.fake.FakeBusModule;
import pl.prisafen.lib.app.module.fake.FakeCrashReportingModule;
import pl.prisafen.lib.app.module.fake.FakeIapModule;
import pl.prisafen.lib.crash.CrashReporting;
import pl.prisafen.lib.model.BaseModel;
import pl.prisafen.lib.logging.LogcatTree;
import app.log.LogRouter;

public abstract class BaseApplication extends WakeUpApplication
{

    private SharedPreferences sharedPreferences;
    private ObjectGraph graph;
    private PackageInfo packageInfoCache;

    /**
     * Set only after ActiveAndroid.initialize has run, so onTerminate disposes the database just
     * when it was started.
     */
    private boolean activeAndroidStarted;

    /*
     * Injected
     * */

    @Inject
    CrashReporting crashReporting;

    @Override
    public void onCreate()
    {
        // Runs first so the wake locker is acquired before any setup below.
        super.onCreate();

        // DI
        graph = ObjectGraph.create(buildModules(this));
        // Injection must come before crashReporting.initialize, which dereferences the injected
        // field.
        graph.inject(this);

        // Crash reporter
        crashReporting.initialize(this);

        // Configure object graph
        configureGraph(graph);

        // Assigned only after configureGraph returns. configureEndpoint, isCloudEndpointOverridden
        // and the preference getters below all read it, so none may be called before this point.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Theme fonts
        String defaultFontPath = getDefaultFontPath();
        if (defaultFontPath != null)
        {
        }

        // Logger
        if (isDebugBuild() && getAppNamePrefix() != null)
        {
            // Logs go to Logcat only in debug builds with a non-null prefix. The default prefix is
            // never null, so a subclass turns this off by returning null from getAppNamePrefix.
            LogRouter.plant(new LogcatTree(getAppNamePrefix()));
        }

        // DB
        final Collection<Class<? extends BaseModel>> models = getModelClasses();
        // A null collection skips the database entirely; an empty one still initializes
        // ActiveAndroid, with no model classes.
        if (models != null)
        {
            final Configuration.Builder builder = new Configuration.Builder(this);
            for (Class<? extends BaseModel> modelClass : models)
            {
                builder.addModelClass(modelClass);
            }
            ActiveAndroid.initialize(builder.create());
            activeAndroidStarted = true;
        }

        // Strict mode
        if (isStrictModeEnabled())
        {
            // Network access on the calling thread (the main thread, in onCreate) kills the app.
            // Every detected violation also flashes the screen and is logged.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .penaltyDeathOnNetwork()
                    .penaltyFlashScreen()
                    .penaltyLog()
                    .build());

            // VM-wide violations are only logged.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build());
        }
    }

    @Override
    public void onTerminate()
    {
        // The database is disposed before super.onTerminate, which releases the wake lock when
        // wake-up is enabled.
        if (activeAndroidStarted)
        {
            ActiveAndroid.dispose();
        }

        super.onTerminate();
    }

    /**
     * inject and getInstance both use the graph built in onCreate, so they fail if called while
     * graph is still null.
     */
    public void inject(Object object)
    {
        graph.inject(object);
    }

    public <T> T getInstance(Class<T> type)
    {
        return graph.get(type);
    }

    private Object[] buildModules(BaseApplication application)
    {
        // Library defaults from getModules come first, followed by the app's modules.
        return concatModules(getModules(), getAppModules(application));
    }

    /**
     * Default library module set, which a subclass may replace by overriding. It must not return
     * null, because concatModules reads its length.
     */
    protected Object[] getModules()
    {
        // Dummy
        return new Object[]{
                new FakeCrashReportingModule(),
                new FakeAnalyticsModule(),
                new FakeBusModule(),
                new FakeIapModule()
        };
    }


    /**
     * Joins two non-null arrays, left first. Lengths 4 and 2 give a 6-slot array with the left
     * modules at 0 to 3 and the right at 4 and 5.
     */
    private Object[] concatModules(Object[] leftModules, Object[] rightModules)
    {
        Object[] result = new Object[leftModules.length + rightModules.length];

        System.arraycopy(leftModules, 0, result, 0, leftModules.length);
        System.arraycopy(rightModules, 0, result, leftModules.length, rightModules.length);

        return result;
    }


    /**
     * Takes the last package segment, skipping a trailing "debug": "pl.prisafen.notes.debug" and
     * "pl.prisafen.notes" both give "notes_".
     */
    protected String getAppNamePrefix()
    {
        final String packageName = getPackageName();
        final String[] parts = packageName.split("\\.");
        String appName = parts[parts.length - 1].equals("debug") ?
                parts[parts.length - 2] :
                parts[parts.length - 1];
        return String.format("%s_", appName);
    }

    /**
     * Fetches this app's own PackageInfo once, using double-checked locking, and reuses it
     * afterwards. A NameNotFoundException is rethrown unchecked.
     */
    private PackageInfo getPackageInfo()
    {
        if (packageInfoCache == null)
        {
            synchronized (this)
            {
                if (packageInfoCache == null)
                {
                    PackageManager packageManager = getPackageManager();
                    try
                    {
                        packageInfoCache = packageManager.getPackageInfo(getPackageName(), 0);
                    }
                    catch (PackageManager.NameNotFoundException e)
                    {
                        throw new RuntimeException(e);
                    }
                }
            }
        }

        return packageInfoCache;
    }

    /**
     * The version and resource getters all read the cached PackageInfo, and the first one called
     * triggers the lookup.
     */
    public int getVersionCode()
    {
        return getPackageInfo().versionCode;
    }

    public String getVersionName()
    {
        return getPackageInfo().versionName;
    }

    public int getAppLabelRes()
    {
        return getPackageInfo().applicationInfo.labelRes;
    }

    public int getAppIconRes()
    {
        return getPackageInfo().applicationInfo.icon;
    }

    /**
     * Falls back to the Unix epoch timestamp when BuildConfig or its BUILD_TIME field cannot be
     * read.
     */
    public String getBuildTime()
    {
        return getBuildConfigValue("BUILD_TIME", "1970-01-01T00:00Z");
    }

    public String getGitSha()
    {
        return getBuildConfigValue("GIT_SHA", "N/A");
    }

    /**
     * Reads a static field of the app's BuildConfig by reflection. A missing class or field, or an
     * access failure, is logged and the default is returned instead.
     */
    private String getBuildConfigValue(String fieldName, String defaultValue)
    {
        String value;
        try
        {
            String packageName = getPackageName();
            // Debug variants read the base package's BuildConfig: "pl.prisafen.notes.debug" looks up
            // "pl.prisafen.notes.BuildConfig". The cut is made at the last ".debug", wherever it sits.
            final int index = packageName.lastIndexOf(".debug");
            if (index != -1)
            {
                packageName = packageName.substring(0, index);
            }
            Class<?> buildConfigClass = Class.forName(packageName + ".BuildConfig");
            // get(null) reads a static field; the cast requires that field to hold a String.
            value = (String) buildConfigClass.getDeclaredField(fieldName).get(null);
        }
        catch (ClassNotFoundException | IllegalAccessException | NoSuchFieldException e)
        {
            LogRouter.error("[BaseApplication] getBuildConfigValue", e);
            value = defaultValue;
        }

        return value;
    }

    /**
     * Null by default, which leaves the database uninitialized; override it to list the
     * ActiveAndroid model classes.
     */
    protected Collection<Class<? extends BaseModel>> getModelClasses()
    {
        return null;
    }

    public Collection<Class<? extends BaseModel>> exposeModelClasses()
    {
        return getModelClasses();
    }

    /**
     * Supplies the app's own modules, which are appended after getModules; it must not return
     * null.
     */
    protected abstract Object[] getAppModules(BaseApplication application);

    public abstract boolean isDebugBuild();

    public void onReady()
    {
    }

    /**
     * Called once from onCreate, right after the graph is built and this object is injected.
     */
    protected void configureGraph(ObjectGraph graph)
    {
        // noop
    }

    protected boolean isStrictModeEnabled()
    {
        return isDebugBuild();
    }

    /**
     * WakeUpApplication also calls this while the object is still being constructed, so
     * isDebugBuild must answer without relying on fields set later.
     */
    @Override
    protected boolean isWakeUpEnabled()
    {
        return isDebugBuild();
    }

    protected String getDefaultFontPath()
    {
        return "fonts/Roboto-Light.ttf";
    }

    /**
     * Both view factories return null by default, so callers must cope with no view.
     */
    public View createSplashView(Context context)
    {
        return null;
    }

    public View createErrorView(Context context)
    {
        return null;
    }

    /**
     * Changes the builder only in debug builds. If both preferences are on, the local server wins
     * over a custom version. With neither on, the builder keeps its own root URL.
     */
    public void configureEndpoint(AbstractGoogleJsonClient.Builder endpointBuilder, String defaultRootUrl)
    {
        if (isDebugBuild())
        {
            if (isLocalServerEnabled())
            {
                String rootUrl = String.format("http://%s:%s/_ah/api", getLocalServerIp(), getLocalServerPort());
                endpointBuilder.setRootUrl(rootUrl);
                endpointBuilder.setGoogleClientRequestInitializer(ApiConfigurer.getInstance());
                LogRouter.info("[BaseApplication] local server enabled:", rootUrl);
            }
            else if (isCustomVersionEnabled())
            {
                String[] defaultRootUrlParts = defaultRootUrl.split("https://");
                String rootUrl = String.format("%s%s-dot-%s", "https://", getCustomVersion(), defaultRootUrlParts[1]);
                endpointBuilder.setRootUrl(rootUrl);
                LogRouter.info("[BaseApplication] custom version enabled:", rootUrl);
            }
        }
    }

    /**
     * Called by ApiConfigurer for each request; it turns off gzip compression of the request
     * content.
     */
    static void applyDefaults(AbstractGoogleClientRequest<?> builder)
    {
        builder.setDisableGZipContent(true);
    }

    /**
     * Reports the preference switches whatever the build type, whereas configureEndpoint applies
     * them only in debug builds.
     */
    public boolean isCloudEndpointOverridden()
    {
        return isLocalServerEnabled() || isCustomVersionEnabled();
    }

    private boolean isLocalServerEnabled()
    {
        return sharedPreferences.getBoolean("pref_key_cloud_endpoints_local_server", false);
    }

    private boolean isCustomVersionEnabled()
    {
        return sharedPreferences.getBoolean("pref_key_cloud_endpoints_custom_version", false);
    }

    private String getCustomVersion()
    {
        // Defaults to the installed version code as text, so version code 57 gives "57".
        return sharedPreferences.getString("pref_key_cloud_endpoints_version", String.valueOf(getVersionCode()));
    }

    private String getLocalServerIp()
    {
        // The IP and port fall back to string resources when no preference is stored.
        return sharedPreferences.getString("pref_key_cloud_endpoints_ip", getString(StringIds.lib_cloud_endpoints_ip_default));
    }

    private String getLocalServerPort()
    {
        return sharedPreferences.getString("pref_key_cloud_endpoints_port", getString(StringIds.lib_cloud_endpoints_port_default));
    }
}
