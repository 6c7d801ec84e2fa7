/*
 * Builds a debug panel that lives inside a DrawerLayout. It shows device and build details and
 * offers controls for Picasso, ActiveAndroid storage, network spinner choices and a cloud endpoint
 * override. After inflation it probes the classpath for three optional libraries, and each
 * matching section is wired up only when its library is found. Section expansion and every setting
 * live in the default SharedPreferences: they are read during setup and written back from click,
 * toggle and spinner listeners. Once attached, it finds the enclosing DrawerLayout and refreshes
 * the Picasso cache figures each time the drawer opens.
 */
package pl.prisafen.lib.debug;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.SwitchCompat;
import android.text.format.Formatter;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.StatsSnapshot;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.TimeZone;

import pl.prisafen.lib.AttrIds;
import pl.prisafen.lib.ColorIds;
import pl.prisafen.lib.StringIds;
import pl.prisafen.lib.app.BaseApplication;
import pl.prisafen.lib.debug.adapters.DelaySpinnerAdapter;
import pl.prisafen.lib.debug.adapters.EnumSpinnerAdapter;
import pl.prisafen.lib.debug.adapters.LogLevel;
import pl.prisafen.lib.debug.adapters.PercentSpinnerAdapter;
import pl.prisafen.lib.debug.adapters.PlusMinusSpinnerAdapter;
import pl.prisafen.lib.rx.ObservableHelper;
import pl.prisafen.lib.util.AndroidUtils;
import pl.prisafen.lib.util.SimpleTextWatcher;
import pl.prisafen.lib.util.TableUtils;
import pl.prisafen.lib.widget.LightTextView;
import pl.prisafen.lib.widget.TextView;

import static pl.prisafen.lib.IdResources.*;

/**
 * Vertical LinearLayout whose child views come from inflated XML. All lookups go through
 * ButterKnife.findById with ids from IdResources, so every id used here must exist in that layout
 * or the typed lookup fails at setup time.
 */
public class DebugDrawer extends LinearLayout {
    /**
     * Output format for the build time: 12-hour clock with an AM/PM marker, in the device's
     * default time zone, because no zone is set on it.
     */
    private static final DateFormat buildTimeFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a");

    /**
     * Stays null in edit mode, which is why onFinishInflate skips every step that reads from it
     * when isInEditMode is true.
     */
    private BaseApplication application;
    /**
     * The three availability flags are set only by the Class.forName probes in onFinishInflate.
     * Each is read later to decide whether its section gets wired up, and the Picasso flag is read
     * again on every drawer open.
     */
    private boolean picassoAvailable;
    private boolean activeAndroidAvailable;
    private boolean cloudEndpointsAvailable;

    public DebugDrawer(Context context) {
        this(context, null);
    }

    public DebugDrawer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DebugDrawer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);

        // The layout editor's preview has no BaseApplication, so the cast is done only at runtime;
        // the cast would fail if the app's Application class does not extend BaseApplication.
        if (!isInEditMode()) {
            application = (BaseApplication) getContext().getApplicationContext();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The same default preferences file is reused by every section, so keys are prefixed with
        // "pref_key_" to keep them distinct within that shared file.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());

        try {
            // Class.forName throws ClassNotFoundException when the library is absent. In that case
            // the catch block forces the section's expanded flag to false, so a stale true from an
            // earlier build cannot expand an unusable section.
            Class.forName("com.squareup.picasso.Picasso"); // If Picasso not present, throws.
            picassoAvailable = true;
        } catch (ClassNotFoundException ignored) {
            if (sp.getBoolean("pref_key_picasso_header", false)) {
                SharedPreferences.Editor editor = sp.edit();
                editor.putBoolean("pref_key_picasso_header", false);
                // commit writes synchronously, so the reset is on disk before setupHeaders reads
                // the same key a few lines later.
                editor.commit();
            }
        }
        try {
            Class.forName("com.activeandroid.ActiveAndroid"); // If Active Android is not present, it throws.
            activeAndroidAvailable = true;
        } catch (ClassNotFoundException ignored) {
            if (sp.getBoolean("pref_key_storage_header", false)) {
                SharedPreferences.Editor editor = sp.edit();
                editor.putBoolean("pref_key_storage_header", false);
                editor.commit();
            }
        }
        try {
            Class.forName("com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient"); // If cloud endpoints are not present, throws.
            cloudEndpointsAvailable = true;
        } catch (ClassNotFoundException ignored) {
            if (sp.getBoolean("pref_key_cloud_endpoints_header", false)) {
                SharedPreferences.Editor editor = sp.edit();
                editor.putBoolean("pref_key_cloud_endpoints_header", false);
                editor.commit();
            }
        }

        // The order matters. The availability flags above must be set before the setup calls read
        // them, and setupHeaders applies stored visibility before the Picasso, storage and cloud
        // sections make their own headers visible.
        if (!isInEditMode()) {
            bindTitle();
            setupHeaders();
            populateDeviceInfo();
            populateBuildInfo();
            setupPicassoSection();
            setupNetworkSpinners();
            setupCloudEndpoints();
            setupStorageButtons();
        }
    }

    /**
     * Runs on every attach, so a drawer that is detached and re-attached installs a fresh listener
     * each time.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Attempt to snag a reference to the invoking DrawerLayout.
        DrawerLayout drawerLayout = null;
        View v = this;
        // Walks up the parent chain and stops at the first DrawerLayout ancestor, or when
        // getParent returns null, leaving drawerLayout null.
        while (true) {
            if (v.getParent() == null) {
                break;
            }
            v = (View) v.getParent();
            if (v instanceof DrawerLayout) {
                drawerLayout = (DrawerLayout) v;
                break;
            }
        }

        if (drawerLayout == null) {
            throw new IllegalStateException(
                    getClass().getSimpleName() + " must be child of " + DrawerLayout.class.getSimpleName());
        }

        // setDrawerListener keeps a single listener, so this replaces any listener set earlier on
        // the same DrawerLayout.
        drawerLayout.setDrawerListener(new PicassoCacheDrawerListener(this));
    }

    private void bindTitle() {
        LightTextView title = butterknife.ButterKnife.findById(this, lib_main_container_debug_drawer_title);
        // Title text and the icon shown at the end of the title both come from resource ids that
        // the BaseApplication subclass supplies.
        title.setText(application.getAppLabelRes());
        title.setCompoundDrawablesWithIntrinsicBounds(0, 0, application.getAppIconRes(), 0);
    }

    private void setupHeaders() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());

        // All six section divider lines share the theme's primary colour, looked up once here.
        int color = AndroidUtils.getThemeColor(getContext(), AttrIds.colorPrimary);

        setupHeader(lib_main_container_debug_drawer_device_information_header_container,
                lib_main_container_debug_drawer_device_information_header_line,
                lib_main_container_debug_drawer_device_information_container,
                "pref_key_device_information_header", color, sp);

        setupHeader(lib_main_container_debug_drawer_build_information_header_container,
                lib_main_container_debug_drawer_build_information_header_line,
                lib_main_container_debug_drawer_build_information_container,
                "pref_key_build_information_header", color, sp);

        setupHeader(lib_main_container_debug_drawer_picasso_header_container,
                lib_main_container_debug_drawer_picasso_header_line,
                lib_main_container_debug_drawer_picasso_container,
                "pref_key_picasso_header", color, sp);

        setupHeader(lib_main_container_debug_drawer_storage_header_container,
                lib_main_container_debug_drawer_storage_header_line,
                lib_main_container_debug_drawer_storage_container,
                "pref_key_storage_header", color, sp);

        setupHeader(lib_main_container_debug_drawer_network_header_container,
                lib_main_container_debug_drawer_network_header_line,
                lib_main_container_debug_drawer_network_container,
                "pref_key_network_header", color, sp);

        setupHeader(lib_main_container_debug_drawer_cloud_endpoints_header_container,
                lib_main_container_debug_drawer_cloud_endpoints_header_line,
                lib_main_container_debug_drawer_cloud_endpoints_container,
                "pref_key_cloud_endpoints_header", color, sp);
    }

    /**
     * Links a clickable header to its collapsible container. The line view is only recoloured, and
     * the container's starting visibility comes from the stored flag for key.
     */
    private void setupHeader(int headerId, int headerLineId, int containerId, String key, int color,
                             SharedPreferences sp) {
        View header = butterknife.ButterKnife.findById(this, headerId);
        View line = butterknife.ButterKnife.findById(this, headerLineId);
        line.setBackgroundColor(color);
        header.setOnClickListener(v -> toggleSection(containerId, sp, key, v));

        applySectionVisibility(containerId, key, sp);
    }

    /**
     * Flips the container between VISIBLE and GONE and stores true only when it ends up VISIBLE.
     * apply writes in the background, which is enough here because nothing reads the key again
     * until the next inflation.
     */
    void toggleSection(int containerId, SharedPreferences sp, String key, View header) {
        View container = butterknife.ButterKnife.findById(this, containerId);
        int newVisibility = container.getVisibility() == VISIBLE ? GONE : VISIBLE;
        container.setVisibility(newVisibility);

        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, newVisibility == VISIBLE);
        editor.apply();
    }

    private void applySectionVisibility(int containerId, String key, SharedPreferences sp) {
        View container = butterknife.ButterKnife.findById(this, containerId);
        // Defaults to false, so every section starts collapsed until the user expands it once.
        boolean expandSection = sp.getBoolean(key, false);
        container.setVisibility(expandSection ? VISIBLE : GONE);
    }

    private void populateDeviceInfo() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        String density = densityBucket(dm);

        TextView maker = butterknife.ButterKnife.findById(this, lib_main_container_debug_drawer_maker);
        // Manufacturer and model are cut to at most 20 characters by truncateToLength, so long
        // vendor strings cannot widen the drawer.
        maker.setText(truncateToLength(Build.MANUFACTURER, 20));

        TextView model = butterknife.ButterKnife.findById(this, lib_main_container_debug_drawer_model);
        model.setText(truncateToLength(Build.MODEL, 20));

        TextView resolution = butterknife.ButterKnife.findById(this, lib_main_container_debug_drawer_resolution);
        // Shows height first and width second, for example 1920x1080 on a portrait 1080-wide
        // screen.
        resolution.setText(dm.heightPixels + "x" + dm.widthPixels);

        TextView densityText = butterknife.ButterKnife.findById(this, lib_main_container_debug_drawer_density);
        // Combines the raw dpi with its bucket name, for example "480dpi (xxhdpi)"; any value
        // without an exact bucket match shows "unknown".
        densityText.setText(dm.densityDpi + "dpi (" + density + ")");

        TextView release = butterknife.ButterKnife.findById(this, lib_main_container_debug_drawer_release);
        release.setText(Build.VERSION.RELEASE);

        TextView api = butterknife.ButterKnife.findById(this, lib_main_container_debug_drawer_api);
        api.setText(String.valueOf(Build.VERSION.SDK_INT));
    }

    private void populateBuildInfo() {
        TextView versionName = butterknife.ButterKnife.findById(this, lib_main_container_debug_drawer_version_name);
        versionName.setText(application.getVersionName());

        TextView versionCode = butterknife.ButterKnife.findById(this, lib_main_container_debug_drawer_code_name);
        versionCode.setText(String.valueOf(application.getVersionCode()));

        TextView sha = butterknife.ButterKnife.findById(this, lib_main_container_debug_drawer_sha);
        sha.setText(application.getGitSha());

        TextView buildTime = butterknife.ButterKnife.findById(this, lib_main_container_debug_drawer_build_time);
        String rawBuildTimeString = application.getBuildTime();

        // Input must match exactly, with minutes and no seconds or fractional part. Any other
        // shape throws a ParseException, which is rethrown unchecked, so a malformed build time
        // fails inflation of the drawer.
        try {
            // ISO 8601 formatted timestamp, always UTC without offset.
            DateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'");
            // Parsing in UTC makes the trailing 'Z' literal correct. buildTimeFormat then converts
            // the instant into the device's local zone for display.
            inFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = inFormat.parse(rawBuildTimeString);
            buildTime.setText(buildTimeFormat.format(date));
        } catch (ParseException e) {
            throw new RuntimeException("Unable to decode build time: " + rawBuildTimeString, e);
        }
    }

    /**
     * Each spinner stores the selected adapter position, not the value shown. Reordering or
     * inserting entries in an adapter therefore changes what a saved position means, and a missing
     * key selects position 0.
     */
    private void setupNetworkSpinners() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());

        Spinner spinner = butterknife.ButterKnife.findById(this, debug_network_delay);
        spinner.setAdapter(new DelaySpinnerAdapter(getContext()));
        int delayPosition = sp.getInt("pref_key_network_delay", 0);
        spinner.setSelection(delayPosition);
        // Every listener writes only its own preference key. Code elsewhere reading these keys
        // sees the new value from the moment the selection changes.
        spinner.setOnItemSelectedListener(new NetworkDelaySelectedListener(this, sp));

        Spinner variance = butterknife.ButterKnife.findById(this, debug_network_variance);
        variance.setAdapter(new PlusMinusSpinnerAdapter(getContext()));
        int variancePosition = sp.getInt("pref_key_network_variance", 0);
        variance.setSelection(variancePosition);
        variance.setOnItemSelectedListener(new NetworkVarianceSelectedListener(this, sp));

        Spinner errorPercentage = butterknife.ButterKnife.findById(this, debug_network_error);
        errorPercentage.setAdapter(new PercentSpinnerAdapter(getContext()));
        int errorPercentagePosition = sp.getInt("pref_key_network_error", 0);
        errorPercentage.setSelection(errorPercentagePosition);
        errorPercentage.setOnItemSelectedListener(new NetworkErrorSelectedListener(this, sp));

        Spinner logLevel = butterknife.ButterKnife.findById(this, debug_network_log_level);
        logLevel.setAdapter(new EnumSpinnerAdapter(getContext(), LogLevel.class));
        int logLevelPosition = sp.getInt("pref_key_network_log_level", 0);
        logLevel.setSelection(logLevelPosition);
        logLevel.setOnItemSelectedListener(new NetworkLogLevelSelectedListener(this, sp));
    }

    private void setupStorageButtons() {
        // The storage section is wired up only when the ActiveAndroid probe succeeded; otherwise
        // its buttons keep no click listeners.
        if (activeAndroidAvailable) {
            View header = butterknife.ButterKnife.findById(this, lib_main_container_debug_drawer_storage_header_container);
            header.setVisibility(View.VISIBLE);

            Button storageTruncateDatabase = butterknife.ButterKnife.findById(this, lib_main_container_debug_drawer_storage_clear_database);
            storageTruncateDatabase.setOnClickListener(this::truncateModels);

            Button storageDumpDatabase = butterknife.ButterKnife.findById(this, lib_main_container_debug_drawer_storage_dump_database);
            storageDumpDatabase.setOnClickListener(this::dumpDatabase);

            Button storageClearPreferences = butterknife.ButterKnife.findById(this, lib_main_container_debug_drawer_storage_clear_preferences);
            storageClearPreferences.setOnClickListener(this::clearPreferences);

            Button storageDumpPreferences = butterknife.ButterKnife.findById(this, lib_main_container_debug_drawer_storage_dump_preferences);
            // The dump-preferences button only shows a toast.
            storageDumpPreferences.setOnClickListener(this::showNotImplemented);

            View storageRestartAppButton = butterknife.ButterKnife.findById(this, lib_main_container_debug_drawer_storage_restart_app);
            storageRestartAppButton.setOnClickListener(v -> restartDelayed(storageRestartAppButton, v));
        }
    }

    /**
     * Clears the table of each class the application exposes. It then empties ActiveAndroid's
     * model cache so no deleted rows are served from memory, and calls application.onReady. An
     * empty collection skips the loop but still clears the cache and calls onReady; only null
     * shows the toast.
     */
    final void truncateModels(View v) {
        Collection<? extends Class<? extends Model>> modelClasses = application.exposeModelClasses();
        if (modelClasses != null) {
            for (Class<? extends Model> clazz : modelClasses) {
                TableUtils.clearTable(clazz);
            }

            ActiveAndroid.clearCache();
            application.onReady();
        } else {
            Toast.makeText(getContext(), "No models to truncate", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Export failures are sorted by the suffix of the exception message. FileNotFoundException is
     * a subclass of IOException, so it must be caught first: ENOENT means there is no database
     * file and EACCES means the write permission is missing. Any other message is rethrown
     * unchecked.
     */
    final void dumpDatabase(View v) {
        try {
            String dumpUrl = AndroidUtils.exportDatabase(getContext(),
                    getContext().getString(StringIds.lib_database_name));
            Toast.makeText(getContext(), dumpUrl, Toast.LENGTH_LONG).show();
            app.log.LogRouter.info(dumpUrl);
        } catch (FileNotFoundException fnfe) {
            if (fnfe.getMessage().endsWith("open failed: ENOENT (No such file or directory)")) {
                Toast.makeText(getContext(), "No database found", Toast.LENGTH_SHORT).show();
                app.log.LogRouter.logWtf(fnfe, "");
            } else if (fnfe.getMessage().endsWith("open failed: EACCES (Permission denied)")) {
                Toast.makeText(getContext(), "Missing permission WRITE_EXTERNAL_STORAGE", Toast.LENGTH_SHORT).show();
                app.log.LogRouter.warn("Add permissions listed below:");
                app.log.LogRouter.warn("<uses-permission android:name=\"android.permission.WRITE_EXTERNAL_STORAGE\" />");
                app.log.LogRouter.logWtf(fnfe, "");
            } else {
                throw new RuntimeException(fnfe);
            }
        } catch (IOException ioe) {
            // Reached only for IOExceptions that are not FileNotFoundException; here an EACCES
            // suffix is reported as the missing read permission.
            if (ioe.getMessage().endsWith("open failed: EACCES (Permission denied)")) {
                Toast.makeText(getContext(), "Missing permission READ_EXTERNAL_STORAGE", Toast.LENGTH_SHORT).show();
                app.log.LogRouter.warn("Add permissions listed below:");
                app.log.LogRouter.warn("<uses-permission android:name=\"android.permission.READ_EXTERNAL_STORAGE\" />");
                app.log.LogRouter.logWtf(ioe, "");
            } else {
                throw new RuntimeException(ioe);
            }
        }
    }

    /**
     * Clears every key in the default preferences file. That includes this drawer's section,
     * network, Picasso and endpoint settings, not only application data. commit makes the wipe
     * synchronous.
     */
    final void clearPreferences(View v) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getContext()).edit();
        editor.clear();
        editor.commit();
    }

    final void showNotImplemented(View v) {
        Toast.makeText(getContext(), "Not yet implemented", Toast.LENGTH_SHORT).show();
    }

    final void restartApp() {
        AndroidUtils.restartApp(getContext());
    }

    /**
     * Posting with a 100 ms delay lets the click handler return before AndroidUtils.restartApp
     * runs. The self parameter is not read.
     */
    final void restartDelayed(View v, View self) {
        v.postDelayed(this::restartApp, 100L);
    }

    private void setupPicassoSection() {
        // The Picasso section is wired up only when the Picasso probe succeeded.
        if (picassoAvailable) {
            View picassoHeader = butterknife.ButterKnife.findById(this, lib_main_container_debug_drawer_picasso_header_container);
            picassoHeader.setVisibility(View.VISIBLE);

            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());

            SwitchCompat indicators = butterknife.ButterKnife.findById(this, lib_main_container_debug_drawer_picasso_indicators);
            // Listeners are attached before the stored values are restored. When a stored value
            // differs from the switch's current state, setChecked fires the listener and
            // re-applies that setting to Picasso through the same path as a user toggle.
            indicators.setOnCheckedChangeListener(
                    (buttonView, isChecked) -> onPicassoIndicatorsChanged(sp, buttonView, isChecked));

            SwitchCompat logging = butterknife.ButterKnife.findById(this, lib_main_container_debug_drawer_picasso_logging);
            logging.setOnCheckedChangeListener(
                    (buttonView, isChecked) -> onPicassoLoggingChanged(sp, buttonView, isChecked));

            boolean indicatorsEnabled = sp.getBoolean("pref_key_picasso_indicators", false);
            boolean loggingEnabled = sp.getBoolean("pref_key_picasso_logging", false);
            indicators.setChecked(indicatorsEnabled);
            logging.setChecked(loggingEnabled);
        }
    }

    /**
     * The switch change only schedules setPicassoIndicators through ObservableHelper.subscribe;
     * buttonView is not read.
     */
    void onPicassoIndicatorsChanged(final SharedPreferences sp, CompoundButton buttonView, final boolean isChecked) {
        ObservableHelper.subscribe(() -> setPicassoIndicators(isChecked, sp));
    }

    /**
     * The preference is written only after the Picasso call returns, so if that call throws, the stored
     * value is left unchanged.
     */
    void setPicassoIndicators(boolean isChecked, SharedPreferences sp) {
        SharedPreferences.Editor editor;
        Picasso.with(getContext()).setIndicatorsEnabled(isChecked);

        editor = sp.edit();
        editor.putBoolean("pref_key_picasso_indicators", isChecked);
        editor.apply();
    }

    /**
     * Mirrors onPicassoIndicatorsChanged for the logging switch and its own preference key.
     */
    void onPicassoLoggingChanged(final SharedPreferences sp, CompoundButton buttonView, final boolean isChecked) {
        ObservableHelper.subscribe(() -> setPicassoLogging(isChecked, sp));
    }

    /**
     * The Picasso call comes first, so a throw there leaves the stored logging flag unchanged.
     */
    void setPicassoLogging(boolean isChecked, SharedPreferences sp) {
        Picasso.with(getContext()).setLoggingEnabled(isChecked);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("pref_key_picasso_logging", isChecked);
        editor.apply();
    }

    /**
     * Called on each drawer open through PicassoCacheDrawerListener, and skipped when Picasso is
     * absent. The 1f factor forces float division: with 5 MB used of 20 MB, 0.25 * 100 gives 25,
     * whereas integer division would give 0 for any size below the maximum.
     */
    final void updatePicassoCacheInfo() {
        if (picassoAvailable) {
            StatsSnapshot stats = Picasso.with(getContext()).getSnapshot();
            String used = Formatter.formatFileSize(getContext(), stats.size);
            String max = Formatter.formatFileSize(getContext(), stats.maxSize);
            int percentage = (int) ((1f * stats.size / stats.maxSize) * 100);
            TextView cache = butterknife.ButterKnife.findById(this, lib_main_container_debug_drawer_picasso_cache);
            cache.setText(used + " / " + max + " (" + percentage + "%)");
        }
    }

    /**
     * Returns the first length characters when the string is longer, otherwise the string as
     * given. With length 20, a 26-letter string keeps its first 20 letters and a 12-letter string
     * is returned unchanged.
     */
    public static String truncateToLength(String str, int length) {
        return str.length() > length
                ? str.substring(0, length)
                : str;
    }

    /**
     * Only exact matches with the DisplayMetrics constants get a name, so an in-between density
     * such as 400 dpi falls to "unknown".
     */
    private static String densityBucket(DisplayMetrics dm) {
        switch (dm.densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                return "ldpi";
            case DisplayMetrics.DENSITY_MEDIUM:
                return "mdpi";
            case DisplayMetrics.DENSITY_HIGH:
                return "hdpi";
            case DisplayMetrics.DENSITY_TV:
                return "tvdpi";
            case DisplayMetrics.DENSITY_XHIGH:
                return "xhdpi";
            case DisplayMetrics.DENSITY_XXHIGH:
                return "xxhdpi";
            case DisplayMetrics.DENSITY_XXXHIGH:
                return "xxxhdpi";
            default:
                return "unknown";
        }
    }

    private void setupCloudEndpoints() {
        // The endpoint section is wired up only when the Google API client class was found on the
        // classpath.
        if (cloudEndpointsAvailable) {
            View cloudEndpointsHeader = butterknife.ButterKnife.findById(this, lib_main_container_debug_drawer_cloud_endpoints_header_container);
            cloudEndpointsHeader.setVisibility(View.VISIBLE);

            final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());

            final EditText ip = butterknife.ButterKnife.findById(this, lib_main_container_debug_drawer_cloud_endpoints_ip);
            final EditText port = butterknife.ButterKnife.findById(this, lib_main_container_debug_drawer_cloud_endpoints_port);
            final EditText version = butterknife.ButterKnife.findById(this, lib_main_container_debug_drawer_cloud_endpoints_version);

            final SwitchCompat localServer = butterknife.ButterKnife.findById(this,
                    lib_main_container_debug_drawer_cloud_endpoints_local_server);
            final SwitchCompat customVersion = butterknife.ButterKnife.findById(this,
                    lib_main_container_debug_drawer_cloud_endpoints_custom_version);

            final View restartButton = butterknife.ButterKnife.findById(this, lib_main_container_debug_drawer_cloud_endpoints_restart);
            restartButton.setOnClickListener(
                    v -> saveCloudEndpoints(sp, port, ip, version, localServer, customVersion, restartButton, v));


            // String resources provide the fallback values for any endpoint key that has never
            // been saved.
            final String defaultIp = getContext().getString(StringIds.lib_cloud_endpoints_ip_default);
            final String defaultPort = getContext().getString(StringIds.lib_cloud_endpoints_port_default);
            final String defaultVersion = getContext().getString(StringIds.lib_cloud_endpoints_version_default);

            // The values read here become the baseline that updateRestartVisibility compares
            // against. They are captured once in the lambdas and the watcher, so they stay fixed
            // until the drawer is inflated again.
            String prefIp = sp.getString("pref_key_cloud_endpoints_ip", defaultIp);
            String prefPort = sp.getString("pref_key_cloud_endpoints_port", defaultPort);
            String prefVersion = sp.getString("pref_key_cloud_endpoints_version", defaultVersion);
            boolean prefLocalServer = sp.getBoolean("pref_key_cloud_endpoints_local_server", false);
            boolean prefCustomVersion = sp.getBoolean("pref_key_cloud_endpoints_custom_version", false);

            // Switches and fields are filled before any listener is attached, so restoring saved
            // values does not count as a change and the restart button stays hidden.
            localServer.setChecked(prefLocalServer);
            customVersion.setChecked(prefCustomVersion);

            ip.setText(prefIp);
            port.setText(prefPort);
            version.setText(prefVersion);

            localServer.setOnCheckedChangeListener((buttonView, isChecked) -> onLocalServerToggled(
                    restartButton, prefIp, prefPort, prefVersion, prefLocalServer, prefCustomVersion, ip,
                    port, version, localServer, customVersion, buttonView, isChecked));

            customVersion.setOnCheckedChangeListener((buttonView, isChecked) -> onCustomVersionToggled(
                    restartButton, prefIp, prefPort, prefVersion, prefLocalServer, prefCustomVersion, ip,
                    port, version, localServer, customVersion, buttonView, isChecked));

            // A single watcher instance is shared by all three text fields, since each edit reruns
            // the same whole-form comparison.
            RestartVisibilityWatcher watcher = new RestartVisibilityWatcher(this, restartButton, prefIp, prefPort, prefVersion,
                    prefLocalServer, prefCustomVersion, ip, port, version, localServer, customVersion);

            ip.addTextChangedListener(watcher);
            port.addTextChangedListener(watcher);
            version.addTextChangedListener(watcher);
        }
    }

    /**
     * Saves all five endpoint values in one commit, which writes synchronously so they are on disk
     * before the restart posted 100 ms later runs. Port, ip and version are stored as raw text
     * with no validation.
     */
    void saveCloudEndpoints(
            SharedPreferences sp,
            EditText port,
            EditText ip,
            EditText version,
            SwitchCompat localServer,
            SwitchCompat customVersion,
            View restartButton,
            View v) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("pref_key_cloud_endpoints_port", port.getText().toString());
        editor.putString("pref_key_cloud_endpoints_ip", ip.getText().toString());
        editor.putString("pref_key_cloud_endpoints_version", version.getText().toString());
        editor.putBoolean("pref_key_cloud_endpoints_local_server", localServer.isChecked());
        editor.putBoolean("pref_key_cloud_endpoints_custom_version", customVersion.isChecked());
        editor.commit();

        restartButton.postDelayed(this::restartAppAfterEndpointChange, 100L);
    }

    final void restartAppAfterEndpointChange() {
        AndroidUtils.restartApp(getContext());
    }

    /**
     * Re-evaluates the restart button, then turns off the custom-version switch when local server
     * is turned on, so the two are never checked together. That setChecked(false) fires
     * onCustomVersionToggled, which reruns the check. With isChecked false it leaves localServer
     * alone, so the two listeners do not loop.
     */
    final void onLocalServerToggled(
            View restartButton,
            String prefIp,
            String prefPort,
            String prefVersion,
            boolean prefLocalServer,
            boolean prefCustomVersion,
            EditText ip,
            EditText port,
            EditText version,
            final SwitchCompat localServer,
            final SwitchCompat customVersion,
            CompoundButton buttonView,
            boolean isChecked) {
        updateRestartVisibility(
                restartButton,
                prefIp,
                prefPort,
                prefVersion,
                prefLocalServer,
                prefCustomVersion,
                ip, port, version, localServer, customVersion);

        if (isChecked) {
            customVersion.setChecked(false);
        }
    }

    /**
     * Mirror of onLocalServerToggled: checking custom version turns local server off, and the
     * other listener then re-evaluates the restart button with the final switch states.
     */
    final void onCustomVersionToggled(
            View restartButton,
            String prefIp,
            String prefPort,
            String prefVersion,
            boolean prefLocalServer,
            boolean prefCustomVersion,
            EditText ip,
            EditText port,
            EditText version,
            final SwitchCompat localServer,
            final SwitchCompat customVersion,
            CompoundButton buttonView,
            boolean isChecked) {
        updateRestartVisibility(
                restartButton,
                prefIp,
                prefPort,
                prefVersion,
                prefLocalServer,
                prefCustomVersion,
                ip, port, version, localServer, customVersion);

        if (isChecked) {
            localServer.setChecked(false);
        }
    }

    /**
     * The form counts as dirty when either switch or any of the three text fields differs from the
     * baseline captured at setup. For example, with a stored port of 8080, typing 8081 shows the
     * button and its red line, and typing 8080 back hides both again if nothing else differs.
     */
    final void updateRestartVisibility(
            View restartButton,
            String prefIp,
            String prefPort,
            String prefVersion,
            boolean prefLocalServer,
            boolean prefCustomVersion,
            EditText ip,
            EditText port,
            EditText version,
            final SwitchCompat localServer,
            final SwitchCompat customVersion) {
        boolean localServerDirty = prefLocalServer != localServer.isChecked();
        boolean customVersionDirty = prefCustomVersion != customVersion.isChecked();
        boolean someDirty = localServerDirty
                || customVersionDirty
                || !prefIp.equals(ip.getText().toString())
                || !prefVersion.equals(version.getText().toString())
                || !prefPort.equals(port.getText().toString());

        View restartLine = butterknife.ButterKnife.findById(this, lib_main_container_debug_drawer_cloud_endpoints_restart_line);

        // The red colour is applied only on the hidden-to-visible transition; when the form is
        // dirty and the button is already shown, nothing changes.
        if (someDirty && restartButton.getVisibility() != View.VISIBLE) {
            restartButton.setVisibility(View.VISIBLE);
            restartLine.setVisibility(View.VISIBLE);
            restartLine.setBackgroundColor(getResources().getColor(ColorIds.lib_material_red));
        } else if (!someDirty) {
            restartButton.setVisibility(View.GONE);
            restartLine.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces whatever is in the extra top slot with view. ViewGroup.addView throws if view
     * already has a parent, so the caller must pass a detached view.
     */
    public void setExtraTopView(View view) {
        attachViewTo(view, lib_main_container_extra_top);
    }

    public void setExtraBottomView(View view) {
        attachViewTo(view, lib_main_container_extra_bottom);
    }

    /**
     * removeAllViews runs first, so each call leaves exactly one child in the slot.
     */
    private void attachViewTo(View view, int extraViewId) {
        ViewGroup extraView = butterknife.ButterKnife.findById(this, extraViewId);
        extraView.removeAllViews();
        extraView.addView(view);
    }

    /**
     * Static nested class holding an explicit drawer reference instead of an anonymous inner
     * class. It only forwards the drawer-opened event so the cache figures are fresh whenever the
     * panel becomes visible.
     */
    static class PicassoCacheDrawerListener extends DrawerLayout.SimpleDrawerListener {
        final DebugDrawer drawer;

        PicassoCacheDrawerListener(DebugDrawer debugDrawer) {
            drawer = debugDrawer;
        }

        @Override
        public void onDrawerOpened(View v) {
            drawer.updatePicassoCacheInfo();
        }
    }

    /**
     * The four spinner listeners share this shape: each writes the selected position to its own
     * key with apply, and onNothingSelected is left empty so the last stored position is kept.
     */
    static class NetworkDelaySelectedListener implements AdapterView.OnItemSelectedListener {
        final DebugDrawer drawer;
        final SharedPreferences sp;

        NetworkDelaySelectedListener(DebugDrawer drawer, SharedPreferences preferences) {
            this.drawer = drawer;
            sp = preferences;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("pref_key_network_delay", position);
            editor.apply();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Stores the variance spinner's position under its own key; the stored drawer reference is not
     * read.
     */
    static class NetworkVarianceSelectedListener implements AdapterView.OnItemSelectedListener {
        final DebugDrawer drawer;
        final SharedPreferences sp;

        NetworkVarianceSelectedListener(DebugDrawer drawer, SharedPreferences preferences) {
            this.drawer = drawer;
            sp = preferences;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("pref_key_network_variance", position);
            editor.apply();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Stores the error spinner's position; as with the others, the value is an index into
     * PercentSpinnerAdapter, not a percentage.
     */
    static class NetworkErrorSelectedListener implements AdapterView.OnItemSelectedListener {
        final DebugDrawer drawer;
        final SharedPreferences sp;

        NetworkErrorSelectedListener(DebugDrawer drawer, SharedPreferences preferences) {
            this.drawer = drawer;
            sp = preferences;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("pref_key_network_error", position);
            editor.apply();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Stores the log level as a position in the EnumSpinnerAdapter built from LogLevel, so the
     * saved index follows that adapter's ordering.
     */
    static class NetworkLogLevelSelectedListener implements AdapterView.OnItemSelectedListener {
        final DebugDrawer drawer;
        final SharedPreferences sp;

        NetworkLogLevelSelectedListener(DebugDrawer drawer, SharedPreferences preferences) {
            this.drawer = drawer;
            sp = preferences;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("pref_key_network_log_level", position);
            editor.apply();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Holds everything updateRestartVisibility needs so the dirty check can rerun from a text
     * callback. The fields are final and set once in the constructor, so the baseline values never
     * change for this watcher's lifetime.
     */
    static class RestartVisibilityWatcher extends SimpleTextWatcher
    {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            // Runs on every character change in ip, port or version, so the restart button reacts
            // while the user is still typing.
            drawer.updateRestartVisibility(restartButton, prefIp, prefPort, prefVersion, prefLocalServer, prefCustomVersion, ip, port, version, localServer, customVersion);
        }

        final DebugDrawer drawer;
        final View restartButton;
        final String prefIp;
        final String prefPort;
        final String prefVersion;
        final boolean prefLocalServer;
        final boolean prefCustomVersion;
        final EditText ip;
        final EditText port;
        final EditText version;
        final SwitchCompat localServer;
        final SwitchCompat customVersion;

        RestartVisibilityWatcher(DebugDrawer debugDrawer, View button, String storedIp, String storedPort, String storedVersion, boolean storedLocalServer
                , boolean storedCustomVersion, EditText ipField, EditText portField, EditText versionField, SwitchCompat localServerSwitch, SwitchCompat
                customVersionSwitch)
        {
            drawer = debugDrawer;
            restartButton = button;
            prefIp = storedIp;
            prefPort = storedPort;
            prefVersion = storedVersion;
            prefLocalServer = storedLocalServer;
            prefCustomVersion = storedCustomVersion;
            ip = ipField;
            port = portField;
            version = versionField;
            localServer = localServerSwitch;
            customVersion = customVersionSwitch;
        }
    }
}
