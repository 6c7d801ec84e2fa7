/*
 * Provider methods that build the app's shared objects from the application passed in: resources,
 * analytics settings, the Clocky API client, the remote and combined endpoints, storage, Google
 * credentials and clients, the HTTP client and Picasso. Some providers take others' results as
 * parameters. The chain runs from the credential to Clocky, to RemoteEndpoint, to Endpoint.
 * AppModule$$ModuleAdapter registers one binding for each method. Picasso gets a disk cache for
 * thumbnails through the private helper at the end.
 */
package pl.melbevik.clocky.app;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.OkHttpDownloader;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import java.io.File;

import javax.inject.Singleton;

import pl.melbevik.clocky.R;
import pl.melbevik.clocky.app.preference.UserEmailPreference;
import pl.melbevik.clocky.db.DatabaseStorage;
import pl.melbevik.clocky.db.Storage;
import pl.melbevik.clocky.endpoint.ClockyEndpointFacade;
import pl.melbevik.clocky.endpoint.Endpoint;
import pl.melbevik.clocky.endpoint.EndpointImpl;
import pl.melbevik.clocky.endpoint.ManagedRemoteEndpoint;
import pl.melbevik.clocky.endpoint.RemoteEndpoint;
import pl.melbevik.clocky.endpoint.clocky.Clocky;
import pl.melbevik.clocky.endpoint.clocky.ClockyClientBuilder;
import pl.prisafen.lib.app.BaseApplication;
import pl.prisafen.lib.crash.CrashReporting;
import pl.prisafen.lib.preference.StringPreference;
import pl.prisafen.lib.storage.CacheStorage;

/**
 * Standard Dagger module capable of injecting all required classes across application
 */
public class AppModule {

    /**
     * The application that the providers draw on for resources, the debug flag, endpoint
     * configuration and the credential context.
     */
    private BaseApplication app;

    public AppModule(final BaseApplication application) {
        this.app = application;
    }

    /* package */ BaseApplication provideBaseApplication() {
        return app;
    }

    @Singleton
    Resources provideResources() {
        return app.getResources();
    }

    Integer provideGoogleTrackerXml() {
        // An XML resource id, boxed for the GoogleTrackerXMLRes-qualified Integer key.
        return R.xml.app_tracker;
    }

    Boolean provideGoogleTrackerEnableDisplayFeatures() {
        return true;
    }

    Boolean provideAnalyticsOptOut() {
        return false;
    }

    @Singleton
    Clocky provideClockyEndpoint(final GoogleAccountCredential credential) {
        // Built on Android's compatible HTTP transport and the default JSON factory, and
        // authenticated with the injected credential.
        final ClockyClientBuilder builder = new ClockyClientBuilder(
                AndroidHttp.newCompatibleTransport(),
                AndroidJsonFactory.getDefaultInstance(),
                credential
        );

        builder.setApplicationName("Clocky");
        // The application applies its own endpoint configuration, with this base URL, before
        // build.
        app.configureEndpoint(builder, "https://backend.example/_ah/api/");
        return builder.build();
    }

    @Singleton
    RemoteEndpoint provideEndpointFacade(final Clocky clocky, final SharedPreferences sharedPreferences) {
        final ClockyEndpointFacade clockyEndpoint = new ClockyEndpointFacade(clocky);
        // Outside a debug build the plain facade is returned. In a debug build it is wrapped in
        // ManagedRemoteEndpoint together with the shared preferences.
        return !app.isDebugBuild() ? clockyEndpoint : new ManagedRemoteEndpoint(clockyEndpoint, sharedPreferences);
    }

    @Singleton
    Endpoint provideEndpoint(final Storage storage, final RemoteEndpoint remoteEndpoint, final CrashReporting crashReporting, @UserEmailPreference final StringPreference userEmailPreference) {
        // Combines the local Storage, the remote endpoint, crash reporting and the user email
        // preference into one Endpoint.
        return new EndpointImpl(storage, remoteEndpoint, crashReporting, userEmailPreference);
    }

    @Singleton
    Storage provideStorage() {
        return new DatabaseStorage();
    }

    @Singleton
    GoogleAccountCredential provideGoogleAccountCredential(@UserEmailPreference final StringPreference userEmailPreference) {
        // The email preference is read once, when the credential is created. Its default in
        // ClockyPreferencesModule is null, so no account name is set until one is stored.
        final GoogleAccountCredential result = GoogleAccountCredential.usingAudience(app, "server:client_id:CLIENT_ID_PLACEHOLDER.apps.googleusercontent.com");
        result.setSelectedAccountName(userEmailPreference.getValue());
        return result;
    }

    GoogleApiClient provideGoogleApiClient(final BaseApplication application) {
        return new GoogleApiClient.Builder(application)
                .addApi(com.google.android.gms.plus.Plus.API)
                .addScope(com.google.android.gms.plus.Plus.SCOPE_PLUS_PROFILE)
                .build();
    }

    @Singleton
    OkHttpClient provideOkHttpClient() {
        return new OkHttpClient();
    }

    Picasso providePicasso(final BaseApplication applicationContext, final CrashReporting crashReporting) {
        // The anonymous CacheStorage points at a thumbnail folder under the app's files directory.
        // When the folder can't be created, it logs the failure through CrashReporting instead of
        // throwing.
        return new Picasso.Builder(applicationContext).downloader(createThumbnailDownloader(new CacheStorage() {
            @Override
            public File getCacheFile() {
                return new File(applicationContext.getFilesDir(), "thumbnail");
            }

            @Override
            public void onDirectoryCreationFailed() {
                crashReporting.logException(new RuntimeException("unable to create thumbnail directory"));
            }
        })).build();
    }

    /**
     * The downloader keeps its disk cache in the storage's directory, which is created here when
     * missing. Without the directory Picasso still loads, only without a disk cache.
     */
    private static OkHttpDownloader createThumbnailDownloader(final CacheStorage cacheStorage) {
        final File cacheDir = cacheStorage.getCacheFile();
        // mkdirs runs only when the path is not already a directory. If a plain file is there,
        // mkdirs fails and the callback fires.
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
            cacheStorage.onDirectoryCreationFailed();
        }
        return new OkHttpDownloader(cacheDir);
    }
}
