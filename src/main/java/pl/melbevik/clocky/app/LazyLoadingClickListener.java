/*
 * Forwards each click to App.launchLazyLoadingActivity with the context fixed at creation.
 * App.createSplashView attaches it to the lazy-loading entry in its splash layout.
 */
package pl.melbevik.clocky.app;

import android.content.Context;
import android.view.View;

final class LazyLoadingClickListener implements View.OnClickListener {
    private final App app;
    private final Context context;

    @Override
    public void onClick(final View view) {
        app.launchLazyLoadingActivity(context, view);
    }

    private LazyLoadingClickListener(final App app, final Context context) {
        this.app = app;
        this.context = context;
    }

    public static View.OnClickListener create(final App app, final Context context) {
        return new LazyLoadingClickListener(app, context);
    }
}
