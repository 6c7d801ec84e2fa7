/*
 * Wraps a context so that getResources returns a Resources subclass sharing the base assets,
 * metrics and configuration. That subclass looks up the platform's overscroll glow and edge
 * drawable ids once. Every getDrawable call for either id gets a SRC_IN filter with the current
 * colour, which keeps the drawable's shape and fills it with that colour. The filter is applied
 * when a drawable is loaded, so setEdgeEffectColor must come before the view loads them.
 */
package pl.prisafen.lib.widget.edgeeffect;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Context to build a scrolling view on before API 21: the view loads the platform overscroll glow
 * and edge drawables through getResources(), and these come back tinted with the colour set here.
 */
public class EdgeEffectContext extends ContextWrapper {

    private final EdgeEffectResources resources;

    public EdgeEffectContext(Context base) {
        super(base);
        resources = new EdgeEffectResources(base.getResources());
    }

    @Override
    public Resources getResources() {
        return resources;
    }

    public void setEdgeEffectColor(int color) {
        resources.color = color;
    }

    private static class EdgeEffectResources extends Resources {

        private final int glowId;
        private final int edgeId;
        int color;

        EdgeEffectResources(Resources base) {
            super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
            // getIdentifier returns 0 for a name the platform lacks, so no loaded drawable id
            // matches and nothing is tinted.
            glowId = getIdentifier("overscroll_glow", "drawable", "android");
            edgeId = getIdentifier("overscroll_edge", "drawable", "android");
        }

        @Override
        public Drawable getDrawable(int id) throws NotFoundException {
            final Drawable drawable = super.getDrawable(id);
            if (id == glowId || id == edgeId) {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
            return drawable;
        }
    }

}
