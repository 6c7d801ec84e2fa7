/*
 * Sets up the library about screen for this app. It returns the icon, author, name and description
 * resources, hides the version name, links the licenses entry to LicensesActivity and gives null
 * for the feedback activity.
 */
package pl.melbevik.clocky.activity.about;

import pl.melbevik.clocky.R;
import pl.prisafen.lib.activity.OpenSourceLicensesActivity;

public class AboutActivity extends pl.prisafen.lib.activity.AboutActivity {
    @Override
    public int getIconResId() {
        return R.drawable.ic_launcher;
    }

    @Override
    public int getAuthorResId() {
        return R.string.about_author;
    }

    @Override
    public int getAppNameResId() {
        return R.string.app_name;
    }

    @Override
    public int getDescriptionResId() {
        return R.string.about_description;
    }

    @Override
    protected boolean showVersionName() {
        return false;
    }

    @Override
    public Class<? extends OpenSourceLicensesActivity> getOpenSourceLicensesActivity() {
        return LicensesActivity.class;
    }

    @Override
    public Class<? extends Object> getSendFeedbackActivity() {
        return null;
    }
}
