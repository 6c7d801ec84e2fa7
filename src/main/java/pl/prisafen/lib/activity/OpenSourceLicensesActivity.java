package pl.prisafen.lib.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import pl.prisafen.lib.LayoutResources;
import pl.prisafen.lib.IdResources;
import pl.prisafen.lib.StringIds;
import pl.prisafen.lib.activity.base.BaseToolbarActivity;

/**
 * Activity that displays list of open source libraries used by app.
 */
public abstract class OpenSourceLicensesActivity extends BaseToolbarActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView = (WebView) findViewById(IdResources.open_source_licenses_web_view);
        setTitle(getString(StringIds.lib_open_source_licenses_title));

        // Make sure dimensions are correct when we load URL.
        webView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Loading waits for the first layout pass so the WebView already has its size. The
            // listener then removes itself, so later layout passes don't reload the page.
            @Override
            public void onGlobalLayout() {
                // Load the HTML asset once the layout is done.
                webView.loadUrl("file:///android_asset/" + getAssetFileName());
                // Remove itself.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    // removeOnGlobalLayoutListener only exists from API 16, so older devices use
                    // the earlier method name.
                    webView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else webView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    protected abstract String getAssetFileName();

    @Override
    protected int getLayoutResId() {
        return LayoutResources.lib_activity_open_source_licenses;
    }
}
