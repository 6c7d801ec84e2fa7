/*
 * Static helpers for Android apps: shared no-op listeners, bundle-to-text formatting, dp
 * conversion, copying a database file to external storage, status bar tinting with a per-attribute
 * color cache, link handling in text views, app restart, email intents and soft keyboard control.
 * The enum has no constants, so every member is static. The no-op listener singletons call back
 * into the package-private onNoOp methods here.
 */
package pl.prisafen.lib.util;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.Preference;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import pl.prisafen.lib.AttrIds;
import pl.prisafen.lib.ColorIds;
import pl.prisafen.lib.text.links.UrlClickListener;
import pl.prisafen.lib.text.links.UrlClickMovementMethod;
import pl.prisafen.lib.text.style.URLSpanNoUnderline;

public enum AndroidUtils {
    ;

    /**
     * A single shared listener whose clicks go to onNoOpClick and do nothing.
     */
    public static final View.OnClickListener noOpClickListener = NoOpClickListener.getInstance();
    public static final Preference.OnPreferenceClickListener noOpPreferenceClickListener = NoOpPreferenceClickListener.getInstance();

    /**
     * Maps theme attribute ids to resolved colors. getThemeColor fills it lazily and it is never
     * cleared, so the theme seen on the first lookup decides each attribute's color for the rest
     * of the process. SparseArray is not synchronized.
     */
    private static final SparseArray<Integer> colorCache = new SparseArray<>();

    static void onNoOpClick(View view) {
    }

    /**
     * Returns false, so the preference click is reported as not handled.
     */
    static boolean onNoOpPreferenceClick(Preference preference) {
        return false;
    }

    public static String intentToString(Intent intent) {
        // A null intent, or one without extras (getExtras gives null), is formatted as "[]".
        return bundleToString(intent == null ? Bundle.EMPTY : intent.getExtras());
    }

    public static String bundleToString(Bundle bundle) {
        if (bundle == null) {
            bundle = Bundle.EMPTY;
        }

        final StringBuilder sb = new StringBuilder("[");
        for (final String key : bundle.keySet()) {
            // A null value prints as "null"; other values use their toString.
            sb.append(String.format("%s:%s", key, MoreObjects.firstNonNull(bundle.get(key), "null").toString()));
            sb.append(", ");
        }
        // Cuts the trailing ", " left by the loop, or with no keys puts "]" at the end. For
        // example, "[a:1, " has length 6, so characters 4 to 6 become "]" and give "[a:1]"; a bare
        // "[" becomes "[]".
        final int index = sb.length() > "[".length() ? sb.length() - 2 : sb.length();
        sb.replace(index, sb.length(), "]");

        return sb.toString();
    }

    public static int dpToPx(Context context, float dp) {
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The cast truncates toward zero: 10 dp at density 1.5 gives 15, and 1 dp at density 0.75
        // gives 0.
        return (int) (metrics.density * dp);
    }

    /**
     * Copies the app's database file into a "database" folder on external storage and returns the
     * copy's path. The copy is named after the package with dots turned into underscores, so a.b.c
     * gives a_b_c.db.
     */
    public static String exportDatabase(Context context, String databaseName) throws IOException {
        final File dbFile = context.getDatabasePath(databaseName);

        File exportDir = new File(Environment.getExternalStorageDirectory(), "database");
        File file;
        FileChannel src = null, dst = null;
        try {
            // Tries up to four directories in turn, moving on only while the last one still does
            // not exist. They are the storage root, the same path with every "0" replaced by
            // "legacy" (/storage/emulated/0 becomes /storage/emulated/legacy), the public
            // Downloads folder, and Downloads with the same replacement.
            if (!exportDir.exists()) {
                exportDir.mkdirs();
            }
            if (!exportDir.exists()) {
                exportDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath().replace("0", "legacy"), "database");
                exportDir.mkdirs();
            }
            if (!exportDir.exists()) {
                exportDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "database");
                exportDir.mkdirs();
            }
            if (!exportDir.exists()) {
                exportDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath().replace("0", "legacy"), "database");
                exportDir.mkdirs();
            }
            // If no directory could be made, the copy stops with an unchecked exception; neither
            // channel is open yet at this point.
            if (!exportDir.exists()) {
                throw new RuntimeException("Destination dir doesn't exist: " + exportDir.getAbsolutePath());
            }

            file = new File(exportDir, context.getPackageName().replace('.', '_') + ".db");
            if (!file.exists()) {
                file.createNewFile();
            }
            src = new FileInputStream(dbFile).getChannel();
            dst = new FileOutputStream(file).getChannel();
            // Copies src.size() bytes into the destination starting at position 0. An existing
            // copy is overwritten, because FileOutputStream opens the file truncated.
            dst.transferFrom(src, 0, src.size());
        } finally {
            // Errors on close are ignored, so they cannot replace an exception thrown by the copy
            // itself.
            try {
                if (null != src) {
                    src.close();
                }
                if (null != dst) {
                    dst.close();
                }
            } catch (IOException e) {
            }
        }

        return file.getPath();
    }

    public static boolean isIntentAvailable(Context context, Intent intent) {
        // MATCH_DEFAULT_ONLY limits the query to activities that take the default category, which
        // are the ones startActivity can resolve for an implicit intent.
        return !context.getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    public static void applyStatusBarPrimaryDark(Activity activity) {
        setStatusBarColor(activity, getThemeColor(activity, AttrIds.colorPrimaryDark));
    }

    public static void applyStatusBarBlack(Activity activity) {
        setStatusBarColor(activity, activity.getResources().getColor(ColorIds.lib_black_dim));
    }

    /**
     * Creates a new SystemBarTintManager on each call and turns on its status bar tint with the
     * given color.
     */
    private static void setStatusBarColor(Activity activity, int color) {
        final com.readystatesoftware.systembartint.SystemBarTintManager tintManager = new com.readystatesoftware.systembartint.SystemBarTintManager(activity);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(color);
    }

    public static int getThemeColor(Context context, int attrId) {
        // The cache is checked first, so the theme is consulted only once per attribute id.
        Integer color = colorCache.get(attrId);
        if (color == null) {
            final TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(new int[]{attrId});
            // An attribute the theme does not resolve gives the fallback -1, which is cached like
            // any real color.
            color = styledAttributes.getColor(0, -1);
            // recycle hands the TypedArray back to the framework, so it must come after the color
            // has been read.
            styledAttributes.recycle();
            colorCache.put(attrId, color);
        }
        return color;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    public static void enableLinks(TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void enableLinks(TextView textView, UrlClickListener listener) {
        textView.setMovementMethod(UrlClickMovementMethod.create(listener));
    }

    public static void disableUnderlineLinks(TextView textView) {
        // The cast needs the TextView to hold Spannable text, for example text set with
        // BufferType.SPANNABLE; plain String text throws ClassCastException.
        final Spannable text = (Spannable) textView.getText();
        for (URLSpan urlSpan : text.getSpans(0, text.length(), URLSpan.class)) {
            final int start = text.getSpanStart(urlSpan);
            final int end = text.getSpanEnd(urlSpan);
            // Each URLSpan is removed and replaced by a URLSpanNoUnderline with the same URL over
            // the same start and end.
            text.removeSpan(urlSpan);
            text.setSpan(new URLSpanNoUnderline(urlSpan.getURL()), start, end, 0);
        }
        // Setting the text again makes the view pick up the replaced spans.
        textView.setText(text);
    }

    /**
     * Schedules the app's launch activity about 100 ms ahead through AlarmManager, then kills the
     * current process, so the alarm starts the app in a fresh process.
     */
    public static void restartApp(Context context) {
        final Intent i = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        final AlarmManager alm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_CANCEL_CURRENT cancels any earlier pending intent with the same request code and
        // intent before this one is created.
        final PendingIntent pendingIntent = PendingIntent.getActivity(context, 133769, i, PendingIntent.FLAG_CANCEL_CURRENT);
        alm.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; when it is not found the id
        // is 0 and the method returns 0.
        final int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static void sendEmailWithResources(Context context, int toResource, int subjectResource, int bodyResource, int chooserTitleResource) {
        final String to = context.getString(toResource);
        // A resource id of 0 for subject or body gives an empty string; the recipient and chooser
        // title ids are always resolved.
        final String subject = subjectResource == 0 ? "" : context.getString(subjectResource);
        final String body = bodyResource == 0 ? "" : context.getString(bodyResource);
        final String chooserTitle = context.getString(chooserTitleResource);
        sendEmail(context, to, subject, body, chooserTitle);
    }

    public static void sendEmail(Context context, String to, String subject, String body, String chooserTitle) {
        final Uri uri = buildMailUri(to, subject, body);
        final Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        context.startActivity(Intent.createChooser(intent, chooserTitle));
    }

    private static Uri buildMailUri(String to, String subject, String body) {
        // Only spaces are percent-encoded. For example, recipient user, subject "Hi there" and a
        // null body give mailto:user?subject=Hi%20there&body=.
        final String uriString = ("mailto:" + to + "?subject=" + Strings.nullToEmpty(subject) + "&body=" + Strings.nullToEmpty(body)).replace(" ", "%20");
        return Uri.parse(uriString);
    }

    public static void hideKeyboard(Context context, EditText editText) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard attached to the field's window, with flag 0 adding no extra hide
        // conditions.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void showKeyboard(Context context, EditText editText) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

}
