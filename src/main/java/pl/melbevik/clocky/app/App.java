/*
 * Fills the hooks of BaseApplication: the module list, the model classes, a splash view and the
 * start-up steps. onCreate starts ClockyService and sets ErrorHandler logging from the build flag.
 * onReady clears the Storage that App$$InjectAdapter injects into the storage field. The splash
 * view wires three buttons to listener classes in this package, and each listener calls back into
 * one launch method here. Each launch method loads its activity class by name at run time.
 */
package pl.melbevik.clocky.app;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.common.collect.ImmutableList;

import java.util.Collection;

import javax.inject.Inject;

import pl.melbevik.clocky.R;
import pl.melbevik.clocky.db.Storage;
import pl.melbevik.clocky.db.data.Balance;
import pl.melbevik.clocky.db.data.ContentReport;
import pl.melbevik.clocky.db.data.Developer;
import pl.melbevik.clocky.db.data.LastUpdate;
import pl.melbevik.clocky.db.data.Rating;
import pl.melbevik.clocky.db.data.User;
import pl.melbevik.clocky.db.data.WatchFace;
import pl.melbevik.clocky.db.data.WatchFaceChoice;
import pl.melbevik.clocky.service.clocky.ClockyService;
import pl.melbevik.clocky.util.error.ErrorHandler;
import pl.prisafen.lib.app.BaseApplication;
import pl.prisafen.lib.model.BaseModel;

public class App extends BaseApplication {
    @Override
    public boolean isDebugBuild() {
        return false;
    }

    @Override
    protected boolean isWakeUpEnabled() {
        return false;
    }

    @Override
    protected Object[] getAppModules(final BaseApplication baseApplication) {
        return ModuleList.buildModules(baseApplication);
    }

    @Override
    protected Collection<Class<? extends BaseModel>> getModelClasses() {
        // The full model list given to the base class. exposeModelClasses below returns a subset
        // that leaves out ContentReport and User, in a different order.
        return ImmutableList.<Class<? extends BaseModel>> builder()
                .add(Balance.class)
                .add(Developer.class)
                .add(ContentReport.class)
                .add(LastUpdate.class)
                .add(Rating.class)
                .add(User.class)
                .add(WatchFace.class)
                .add(WatchFaceChoice.class)
                .build();
    }

    @Override
    public Collection<Class<? extends BaseModel>> exposeModelClasses() {
        return ImmutableList.<Class<? extends BaseModel>> builder()
                .add(WatchFace.class)
                .add(Balance.class)
                .add(LastUpdate.class)
                .add(Rating.class)
                .add(Developer.class)
                .add(WatchFaceChoice.class)
                .build();
    }

    @Override
    public void onReady() {
        // Depends on the storage field being injected before onReady is called. If it is still
        // null, this throws NullPointerException.
        storage.clearCache();
    }

    @Override
    public View createSplashView(final Context context) {
        // Inflated with no parent, so the caller decides where it goes. Each of the three entries
        // gets a listener that holds this App and the given context.
        View layout = View.inflate(context, R.layout.debug_drawer_extra_bottom, null);
        layout.findViewById(R.id.debug_drawer_extra_test_activity).setOnClickListener(TestActivityClickListener.create(this, context));
        layout.findViewById(R.id.debug_drawer_extra_card_layout_activity).setOnClickListener(CardLayoutClickListener.create(this, context));
        layout.findViewById(R.id.debug_drawer_extra_lazy_loading_activity).setOnClickListener(LazyLoadingClickListener.create(this, context));
        return layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after the base class setup in super.onCreate, then starts ClockyService.
        startService(new Intent(this, ClockyService.class));
        ErrorHandler.setLoggingEnabled(isDebugBuild());
    }

    /**
     * Package-visible rather than private so that App$$InjectAdapter, in the same package, can
     * assign it directly.
     */
    @Inject
    Storage storage;

    final void launchTestActivity(final Context context, final View view) {
        try {
            // The class is looked up by name at run time, so a build without it fails here with
            // ClassNotFoundException, which is rethrown unchecked.
            final Intent intent = new Intent(context, Class.forName("pl.melbevik.clocky.activity.TestActivity"));
            // The activity is started from the application rather than from an activity, and
            // Android requires FLAG_ACTIVITY_NEW_TASK for that.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    void launchCardLayoutActivity(final Context context, final View view) {
        try {
            // Same steps as launchTestActivity: name lookup at run time, the new-task flag, and a
            // missing class rethrown as RuntimeException.
            final Intent intent = new Intent(context, Class.forName("pl.melbevik.clocky.activity.CardLayoutActivity"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    void launchLazyLoadingActivity(final Context context, final View view) {
        try {
            // Same steps as launchTestActivity, here for the lazy-loading activity class.
            final Intent intent = new Intent(context, Class.forName("pl.melbevik.clocky.activity.LazyLoadingActivity"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
}
