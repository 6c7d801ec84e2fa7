/*
 * Loads Roboto font files from the assets "fonts/" folder and keeps recently used ones in a small
 * LRU cache keyed by file name, so repeated requests reuse one Typeface. The public getters only
 * choose a file name, and loadTypeface does the lookup, the loading and the error reporting.
 */
package pl.prisafen.lib.util;

import android.content.Context;
import android.graphics.Typeface;

public class TypefaceCache {

    /**
     * The capacity of 5 counts entries, since the default sizeOf is 1. With seven getters, asking
     * for a sixth distinct font evicts the least recently used one, which is loaded again on its
     * next request.
     */
    private static final android.support.v4.util.LruCache<String, Typeface> typefaces = new android.support.v4.util.LruCache<>(5);

    public static Typeface getRobotoBold(Context context) {
        return loadTypeface(context, "Roboto-Bold.ttf");
    }

    public static Typeface getRobotoItalic(Context context) {
        return loadTypeface(context, "Roboto-Italic.ttf");
    }

    public static Typeface getRobotoLightItalic(Context context) {
        return loadTypeface(context, "Roboto-LightItalic.ttf");
    }

    public static Typeface getRobotoLight(Context context) {
        return loadTypeface(context, "Roboto-Light.ttf");
    }

    public static Typeface getRobotoMedium(Context context) {
        return loadTypeface(context, "Roboto-Medium.ttf");
    }

    public static Typeface getRobotoRegular(Context context) {
        return loadTypeface(context, "Roboto-Regular.ttf");
    }

    public static Typeface getRobotoThin(Context context) {
        return loadTypeface(context, "Roboto-Thin.ttf");
    }

    private static Typeface loadTypeface(Context context, String name) {
        Typeface tf = typefaces.get(name);
        if (tf == null) {
            // Double-checked lookup: the unlocked read returns cached fonts without taking the
            // lock, and the second read under the class lock stops two threads from both loading
            // the same file.
            synchronized (TypefaceCache.class) {
                tf = typefaces.get(name);
                if (tf == null) {
                    String path = null;
                    try {
                        path = "fonts/" + name;
                        tf = Typeface.createFromAsset(context.getAssets(), path);
                    } catch (RuntimeException e) {
                        // A missing asset shows up as this runtime message, so it is rethrown with
                        // the path that was expected, such as fonts/Roboto-Thin.ttf. Other
                        // failures are wrapped as they are.
                        if ("native typeface cannot be made".equals(e.getMessage())) {
                            throw new RuntimeException("copy the font to the asset directory: " + path, e);
                        }
                        throw new RuntimeException(e);
                    }
                    typefaces.put(name, tf);
                }
            }
        }
        return tf;
    }

}
