/*
 * Builds an about screen in onCreate. It first reads the app's own version name and code from the
 * package manager. It then fills the icon, name, version, author, feedback link, divider,
 * description and licenses link, each gated by a show*() hook and fed by a resource-ID getter that
 * a subclass may override. Subclasses must supply the abstract getters for the icon, name, author,
 * description and the two target activity classes, which the click handlers start. The hooks are
 * consulted only in onCreate, so changing what they return takes effect only when the activity is
 * created again.
 */
package pl.prisafen.lib.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.GregorianCalendar;

import pl.prisafen.lib.ColorIds;
import pl.prisafen.lib.IdResources;
import pl.prisafen.lib.LayoutResources;
import pl.prisafen.lib.StringIds;
import pl.prisafen.lib.activity.base.BaseToolbarActivity;
import pl.prisafen.lib.util.AndroidUtils;

/**
 * Activity that displays app icon, name and more.
 */
public abstract class AboutActivity extends BaseToolbarActivity {
    /**
     * The container is looked up in onCreate and used as the parent for the optional extra layout,
     * which is inflated as the last step.
     */
    private ViewGroup contentContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImageView icon = (ImageView) findViewById(IdResources.about_icon);
        TextView appName = (TextView) findViewById(IdResources.about_app_name);
        TextView version = (TextView) findViewById(IdResources.about_version);
        TextView author = (TextView) findViewById(IdResources.about_author);
        TextView sendFeedback = (TextView) findViewById(IdResources.about_send_feedback);
        TextView sendFeedbackDescription = (TextView) findViewById(IdResources.about_send_feedback_description);
        TextView description = (TextView) findViewById(IdResources.about_description);
        TextView openSourceLicenses = (TextView) findViewById(IdResources.about_open_source_licenses);
        contentContainer = (ViewGroup) findViewById(IdResources.about_extra_container);
        View divider = findViewById(IdResources.about_divider);

        setTitle(getTitleResId());

        // Obtain version name and version code from packageInfo object.
        String versionName, versionCode;
        // The package's own PackageInfo is read first so that a zero custom resource ID later
        // falls back to these values. The version code is made a decimal string so that both parts
        // format alike with %s.
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = Integer.toString(packageInfo.versionCode);
        } catch (Exception e) {
            // Any failure, including the checked name-not-found case, is rethrown unchecked, so
            // onCreate aborts rather than showing a screen without a version.
            throw new RuntimeException(e);
        }

        // The icon is visible only when showIcon() is true and getIconResId() is nonzero. The
        // image and size below, however, are applied whenever showIcon() is true.
        icon.setVisibility(showIcon() && getIconResId() != 0 ? View.VISIBLE : View.GONE);
        if (showIcon()) {
            icon.setImageResource(getIconResId());
            // getIconSize() is in dp, 60 by default, and is converted to pixels. It is set as both
            // width and height, so the icon area stays square.
            int iconSize = AndroidUtils.dpToPx(this, getIconSize());
            icon.getLayoutParams().width = iconSize;
            icon.getLayoutParams().height = iconSize;
        }
        appName.setVisibility(showAppName() ? View.VISIBLE : View.GONE);
        if (showAppName()) appName.setText(getAppNameResId());
        // Example: with a version text of "Version", name "1.2" and code 12, both flags give
        // "Version 1.2 (12)". Name alone gives "Version 1.2" and code alone gives "Version 12".
        // With both flags false, onCreate throws IllegalStateException.
        version.setVisibility(showVersion() ? View.VISIBLE : View.GONE);
        // The flag checks below run only when showVersion() is true, so a subclass that hides the
        // version need not keep showVersionName() or showVersionCode() true.
        if (showVersion()) {
            // If developer provided resource ids for custom version name and version code, use them instead.
            if (getVersionNameResId() != 0)
                versionName = getString(getVersionNameResId());
            if (getVersionCodeResId() != 0)
                versionCode = getString(getVersionCodeResId());
            // Set version string correctly.
            if (showVersionName() && showVersionCode())
                version.setText(String.format("%s %s (%s)", getString(getVersionTextResId()), versionName, versionCode));
            else if (showVersionName())
                version.setText(String.format("%s %s", getString(getVersionTextResId()), versionName));
            else if (showVersionCode())
                version.setText(String.format("%s %s", getString(getVersionTextResId()), versionCode));
            else throw new IllegalStateException("You must show either code or name version. " +
                    "To disable the version completely, showVersion() should returns false.");
        }
        // The author line's visibility follows showAuthor(), while its text is set only when
        // showCopyright() is true; otherwise the line keeps the text its layout gives it.
        author.setVisibility(showAuthor() ? View.VISIBLE : View.GONE);
        if (showCopyright()) {
            // With the year, the symbol is joined straight to the number and a single space
            // precedes the author. Without it, a space follows the symbol before the author.
            if (showYear()) author.setText(String.format("©%s %s", getYear(), getString(getAuthorResId())));
            else author.setText(String.format("© %s", getString(getAuthorResId())));
        }
        // The feedback link and its description depend on showAuthor(), not on a hook of their
        // own, and they also need a non-null getSendFeedbackActivity().
        boolean showSendFeedback = showAuthor() && getSendFeedbackActivity() != null;
        sendFeedback.setVisibility(showSendFeedback ? View.VISIBLE : View.GONE);
        sendFeedbackDescription.setVisibility(showSendFeedback ? View.VISIBLE : View.GONE);
        if (showSendFeedback) {
            // The underline flag is OR-ed into the current paint flags so that any flags already
            // set on the text stay on.
            sendFeedback.setPaintFlags(sendFeedback.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            sendFeedbackDescription.setText(getSendFeedbackDescriptionResId());
        }
        divider.setVisibility(showDivider() ? View.VISIBLE : View.GONE);
        if (showDivider()) divider.setBackgroundResource(getDividerResId());
        description.setVisibility(showDescription() ? View.VISIBLE : View.GONE);
        if (showDescription()) description.setText(getDescriptionResId());
        // The licenses link is visible only when the hook is true and a licenses activity class is
        // supplied.
        boolean showOpenSourceLicenses = showOpenSourceLicenses() && getOpenSourceLicensesActivity() != null;
        openSourceLicenses.setVisibility(showOpenSourceLicenses ? View.VISIBLE : View.GONE);
        if (showOpenSourceLicenses()) {
            openSourceLicenses.setPaintFlags(openSourceLicenses.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        // Zero means no extra layout. Otherwise View.inflate attaches the inflated views to
        // contentContainer as its children.
        if (getExtraLayoutResId() != 0)
            View.inflate(this, getExtraLayoutResId(), contentContainer);
    }

    /**
     * Each subclass must return a resource ID here, which is passed directly to setImageResource.
     */
    public abstract int getIconResId();

    public abstract int getAppNameResId();

    public abstract int getAuthorResId();

    /**
     * This may return null. onCreate then hides the licenses link, and onOpenSourceLicensesClick
     * logs an exception instead of starting anything.
     */
    public abstract Class<? extends OpenSourceLicensesActivity> getOpenSourceLicensesActivity();

    /**
     * Any class is accepted here. A null result hides the feedback link and its description and
     * makes onSendFeedbackClick only log an exception.
     */
    public abstract Class<? extends Object> getSendFeedbackActivity();

    public abstract int getDescriptionResId();

    /**
     * Every show*() hook defaults to true, so a subclass overrides just the sections it wants
     * hidden.
     */
    protected boolean showIcon() {
        return true;
    }

    protected boolean showAppName() {
        return true;
    }

    protected boolean showDescription() {
        return true;
    }

    protected boolean showCopyright() {
        return true;
    }

    protected boolean showYear() {
        return true;
    }

    protected boolean showVersionName() {
        return true;
    }

    protected boolean showVersionCode() {
        return true;
    }

    protected boolean showVersion() {
        return true;
    }

    protected boolean showAuthor() {
        return true;
    }

    protected boolean showOpenSourceLicenses() {
        return true;
    }

    protected boolean showDivider() {
        return true;
    }

    /**
     * Zero, the default for both this getter and getVersionCodeResId(), keeps the value read from
     * PackageInfo.
     */
    public int getVersionNameResId() {
        return 0;
    }

    public int getVersionCodeResId() {
        return 0;
    }

    public int getIconSize() {
        return 60;
    }

    public int getDividerResId() {
        return ColorIds.lib_about_divider;
    }

    public int getSendFeedbackDescriptionResId() {
        return StringIds.lib_about_send_feedback_description;
    }

    public int getTitleResId() {
        return StringIds.lib_about_title;
    }

    public int getVersionTextResId() {
        return StringIds.lib_about_version_text;
    }

    public int getExtraLayoutResId() {
        return 0;
    }

    public int getYear() {
        return GregorianCalendar.getInstance().get(Calendar.YEAR);
    }

    @Override
    protected int getLayoutResId() {
        return LayoutResources.lib_activity_about;
    }

    /**
     * The View parameter matches the click-handler shape and is not read. A null class is reported
     * through crashReporting instead of being thrown.
     */
    public void onOpenSourceLicensesClick(View view) {
        Class<? extends OpenSourceLicensesActivity> activityClass = getOpenSourceLicensesActivity();
        if (activityClass != null) {
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
        } else crashReporting.logException(new RuntimeException("null OpenSourceLicensesActivity"));
    }

    /**
     * This follows the same pattern as onOpenSourceLicensesClick, but for the feedback activity
     * class.
     */
    public void onSendFeedbackClick(View view) {
        Class<?> activityClass = getSendFeedbackActivity();
        if (activityClass != null) {
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
        } else crashReporting.logException(new RuntimeException("null SendFeedbackActivity"));
    }
}
