/*
 * Base for all screens. onCreate injects dependencies, lets subclasses run onPreContent, inflates
 * the layout from getLayoutResId into the container that createContainer supplies, and only then
 * binds views with ButterKnife. Subclasses chain createContainer to wrap the content in extra
 * layout, and setContentView is closed off so every layout goes through this path. The activity is
 * registered on the event bus between onResume and onPause, and RxJava subscriptions can be tied
 * to pause or destroy so they are released then.
 */
package pl.prisafen.lib.activity.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import rx.Subscription;
import pl.prisafen.lib.IdResources;
import pl.prisafen.lib.analytics.Analytics;
import pl.prisafen.lib.app.BaseApplication;
import pl.prisafen.lib.bus.Bus;
import pl.prisafen.lib.crash.CrashReporting;

public abstract class BaseActivity extends android.support.v7.app.ActionBarActivity {
    @javax.inject.Inject
    protected Bus bus;
    @javax.inject.Inject
    public Analytics analytics;
    @javax.inject.Inject
    protected CrashReporting crashReporting;

    private BaseApplication app;
    private boolean busRegistered;
    private rx.subscriptions.CompositeSubscription pauseSubscriptions;
    private rx.subscriptions.CompositeSubscription destroySubscriptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (BaseApplication) getApplication();
        // Injection runs before onPreContent and inflation so the injected fields are ready for
        // both.
        app.inject(this);
        onPreContent();
        inflateContent(getLayoutResId());
        butterknife.ButterKnife.inject(this);
    }

    @Override
    public void setContentView(int layoutResId) {
        // Both overloads throw so that layouts come only from getLayoutResId; this class itself
        // reaches the real method through super.setContentView.
        throw new UnsupportedOperationException();
    }

    @Override
    public void setContentView(View view) {
        throw new UnsupportedOperationException();
    }

    protected void onPreContent() {

    }

    private void inflateContent(int contentLayoutResId) {
        final ViewGroup container = createContainer();
        View root = container;
        // A null container, as returned here in release builds, means the content is inflated
        // standalone and becomes the content view directly.
        if (contentLayoutResId != 0) {
            final View content = getLayoutInflater().inflate(contentLayoutResId, container);
            if (root == null) {
                super.setContentView(content);
            }
        }
        // In debug builds createContainer has already set the content view. In release builds, the
        // container a subclass returns sits inside a detached inflated tree, so the loop climbs to
        // the topmost parent and makes that the content view.
        if (!app.isDebugBuild()) {
            if (root != null) {
                View actualRoot = root;
                while(true) {
                    final ViewParent parent = actualRoot.getParent();
                    if (parent != null) {
                        actualRoot = (View) parent;
                    }
                    else {
                        break;
                    }
                }
                super.setContentView(actualRoot);
            }
        }
    }

    protected ViewGroup createContainer() {
        ViewGroup container = null;
        // Only debug builds get the main container with its debug drawer; release builds return
        // null and leave the tree to inflateContent or to subclasses.
        if (app.isDebugBuild()) {
            final ViewGroup mainContainer = ContainerHelper.createMainContainer(this, getLayoutInflater(), app);
            super.setContentView(mainContainer);
            container = butterknife.ButterKnife.findById(mainContainer, IdResources.lib_main_container_content);
        }
        return container;
    }

    protected abstract int getLayoutResId();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return ContainerHelper.handleHomeItem(this, item) || super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        bus.register(this);
        // Remembered so onPause unregisters only after a matching register.
        busRegistered = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (busRegistered) {
            bus.unregister(this);
            busRegistered = false;
        }
        if (pauseSubscriptions != null) {
            pauseSubscriptions.unsubscribe();
            // Dropped rather than reused, because an unsubscribed CompositeSubscription
            // unsubscribes anything added later; addPauseSubscription creates a fresh one.
            pauseSubscriptions = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (shouldTrackAnalytics()) {
            analytics.reportActivityStart(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (shouldTrackAnalytics()) {
            analytics.reportActivityStop(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (destroySubscriptions != null) {
            destroySubscriptions.unsubscribe();
            destroySubscriptions = null;
        }
    }

    /**
     * Subscriptions added here end at the next onPause.
     */
    protected void addPauseSubscription(Subscription subscription) {
        if (pauseSubscriptions == null) {
            pauseSubscriptions = new rx.subscriptions.CompositeSubscription();
        }
        pauseSubscriptions.add(subscription);
    }

    /**
     * Created lazily; everything added here is unsubscribed in onDestroy.
     */
    protected void addDestroySubscription(Subscription subscription) {
        if (destroySubscriptions == null) {
            destroySubscriptions = new rx.subscriptions.CompositeSubscription();
        }
        destroySubscriptions.add(subscription);
    }

    protected boolean shouldTrackAnalytics() {
        return true;
    }

}
