/*
 * Enum with no constants, used as a holder of static helpers for BaseActivity: one builds the
 * debug main container, and the other handles the toolbar home item.
 */
package pl.prisafen.lib.activity.base;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import pl.prisafen.lib.IdResources;
import pl.prisafen.lib.LayoutResources;
import pl.prisafen.lib.app.BaseApplication;
import pl.prisafen.lib.debug.DebugDrawer;

enum ContainerHelper {
    ;

    static ViewGroup createMainContainer(Context context, LayoutInflater inflater, BaseApplication app) {
        // Inflated without a parent, because BaseActivity sets it as the content view itself.
        final ViewGroup mainContainer = (ViewGroup) inflater.inflate(LayoutResources.lib_main_container, null);
        final View errorView = app.createErrorView(context);
        final DebugDrawer debugDrawer = butterknife.ButterKnife.findById(mainContainer, IdResources.lib_main_container_debug_drawer);
        // The application may return null for either view, in which case that slot of the debug
        // drawer is left unset.
        if (errorView != null) {
            debugDrawer.setExtraTopView(errorView);
        }
        final View splashView = app.createSplashView(context);
        if (splashView != null) {
            debugDrawer.setExtraBottomView(splashView);
        }
        return mainContainer;
    }

    static boolean handleHomeItem(Activity activity, MenuItem item) {
        boolean handled;
        switch(item.getItemId()) {
            // Home finishes the activity and reports the item as handled; every other id returns
            // false so the caller's super handling runs.
            case android.R.id.home:
                activity.finish();
                handled = true;
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

}
