package pl.prisafen.lib.debug;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

/**
 * Refreshes the Picasso cache figures every time the drawer opens.
 */
class DebugDrawer$1 extends DrawerLayout.SimpleDrawerListener {
    final DebugDrawer drawer;

    DebugDrawer$1(DebugDrawer debugDrawer) {
        drawer = debugDrawer;
    }

    @Override
    public void onDrawerOpened(View v) {
        drawer.updatePicassoCacheInfo();
    }
}
