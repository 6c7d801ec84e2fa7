/*
 * Names licenses.html as the asset file for the inherited open-source licenses screen.
 */
package pl.melbevik.clocky.activity.about;

import pl.prisafen.lib.activity.OpenSourceLicensesActivity;

public class LicensesActivity extends OpenSourceLicensesActivity {
    @Override
    protected String getAssetFileName() {
        return "licenses.html";
    }

}
