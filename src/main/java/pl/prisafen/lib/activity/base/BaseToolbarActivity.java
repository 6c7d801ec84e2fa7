/*
 * Wraps the screen's content in a toolbar layout through createContainer. onCreate then colors the
 * status bar with the theme's dark primary color, through AndroidUtils on KitKat and through the
 * window on Lollipop and later. Finally it installs the toolbar as the action bar with the up
 * arrow shown.
 */
package pl.prisafen.lib.activity.base;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pl.prisafen.lib.AttrIds;
import pl.prisafen.lib.IdResources;
import pl.prisafen.lib.LayoutResources;
import pl.prisafen.lib.util.AndroidUtils;
import pl.prisafen.lib.util.DeviceVersion;

public abstract class BaseToolbarActivity extends BaseActivity {

    @Override
    public ViewGroup createContainer() {
        final LayoutInflater inflater = getLayoutInflater();
        final ViewGroup superContainer = super.createContainer();
        // A null superContainer in release builds makes inflate return the toolbar layout itself;
        // the content then goes into its inner container.
        final View toolbarContainer = inflater.inflate(LayoutResources.lib_base_toolbar, superContainer);
        return butterknife.ButterKnife.findById(toolbarContainer, IdResources.lib_base_toolbar_container);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (DeviceVersion.isKitKatOrLater() && !DeviceVersion.isLollipopOrLater()) {
            AndroidUtils.applyStatusBarPrimaryDark(this);
        }
        else if (DeviceVersion.isLollipopOrLater()) {
            int color = AndroidUtils.getThemeColor(this, AttrIds.colorPrimaryDark);
            getWindow().setStatusBarColor(color);
        }

        final Toolbar toolbar = butterknife.ButterKnife.findById(this, IdResources.lib_toolbar);
        setSupportActionBar(toolbar);
        // Tapping up arrives as the home item, which BaseActivity passes to ContainerHelper to
        // finish the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

}
