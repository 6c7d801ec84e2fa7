/*
 * Holds a flat table of named int values that other code reads by field name; the class has no
 * methods and does nothing beyond initializing itself. Most fields get a literal in their
 * declaration and are compile-time constants, while the rest are declared without a value and get
 * their literal in the static block at the bottom. The two kinds look alike to a caller but behave
 * differently: a constant is copied into each calling class when that class is compiled, while a
 * blank final is read from this class at run time, once this class has been initialized.
 */
package pl.prisafen.lib;

/**
 * Being final, the class cannot be subclassed, and because no constructor is declared Java gives
 * it an implicit public no-argument one; every member is static, so none of the values here needs
 * an instance.
 */
public final class IdResources {
    /**
     * Fields declared like this one, with no initializer, are blank finals, and Java requires the
     * static block to assign each of them exactly once. Adding one without an assignment there, or
     * deleting one and leaving its assignment behind, fails to compile. They are not constant
     * expressions, so they cannot serve as switch case labels or annotation values, and only code
     * running during this class's own initialization could see their default 0.
     */
    public static final int about_app_name;
    public static final int about_author;
    public static final int about_description;
    public static final int about_divider;
    public static final int about_extra_container;
    public static final int about_icon;
    public static final int about_open_source_licenses;
    public static final int about_send_feedback;
    public static final int about_send_feedback_description;
    public static final int about_version;
    /**
     * Fields with a literal in the declaration, such as action_bar = 2131361863, are compile-time
     * constants that javac copies into each class that reads them. A changed number here reaches a
     * caller only after that caller is recompiled, whereas a changed literal in the static block
     * is seen by every reader the next time the program runs.
     */
    public static final int action_bar = 2131361863;
    public static final int action_bar_activity_content = 2131361792;
    public static final int action_bar_container = 2131361862;
    public static final int action_bar_root = 2131361858;
    public static final int action_bar_spinner = 2131361793;
    public static final int action_bar_subtitle = 2131361845;
    public static final int action_bar_title = 2131361844;
    public static final int action_context_bar = 2131361864;
    public static final int action_menu_divider = 2131361794;
    public static final int action_menu_presenter = 2131361795;
    public static final int action_mode_bar = 2131361860;
    public static final int action_mode_bar_stub = 2131361859;
    public static final int action_mode_close_button = 2131361846;
    public static final int activity_chooser_view_content = 2131361847;
    /**
     * Nothing in the class checks that two fields hold different numbers, so a duplicated value
     * would compile and could not be told apart by a caller comparing ints.
     */
    public static final int always = 2131361822;
    public static final int backdrop_toolbar = 2131362033;
    public static final int beginning = 2131361816;
    public static final int book_now = 2131361838;
    public static final int buyButton = 2131361835;
    public static final int buy_now = 2131361839;
    public static final int buy_with_google = 2131361840;
    public static final int checkbox = 2131361855;
    public static final int classic = 2131361841;
    public static final int collapseActionView = 2131361823;
    /**
     * The debug_network_ fields are blank finals, so code cannot switch over these four values and
     * must compare them with if/else instead, e.g. id == IdResources.debug_network_delay, which
     * reads 2131362100 from the static block at run time.
     */
    public static final int debug_network_delay;
    public static final int debug_network_error;
    public static final int debug_network_log_level;
    public static final int debug_network_variance;
    public static final int decor_content_parent = 2131361861;
    public static final int default_activity_button = 2131361850;
    public static final int dialog = 2131361827;
    public static final int disableHome = 2131361807;
    public static final int dropdown = 2131361828;
    public static final int edit_query = 2131361865;
    public static final int end = 2131361817;
    public static final int expand_activities_button = 2131361848;
    public static final int expanded_menu = 2131361854;
    public static final int grayscale = 2131361842;
    public static final int holo_dark = 2131361830;
    public static final int holo_light = 2131361831;
    public static final int home = 2131361796;
    public static final int homeAsUp = 2131361808;
    public static final int hybrid = 2131361819;
    public static final int icon = 2131361852;
    public static final int ifRoom = 2131361824;
    public static final int image = 2131361849;
    /**
     * Under the lib_ prefix the two kinds are mixed: lib_alert_message_* and lib_dialog_message_*
     * carry their literals here, while neighbours such as lib_base_toolbar_container and
     * lib_dialog_material_message are assigned below. A name's prefix therefore does not tell
     * which kind a field is.
     */
    public static final int lib_alert_message_negative = 2131362045;
    public static final int lib_alert_message_positive = 2131362046;
    public static final int lib_alert_message_text = 2131362044;
    public static final int lib_base_toolbar_container;
    public static final int lib_dialog_alert_material_negative;
    public static final int lib_dialog_material_container = 2131362048;
    public static final int lib_dialog_material_message;
    public static final int lib_dialog_material_positive;
    public static final int lib_dialog_material_title;
    public static final int lib_dialog_message_ok = 2131362043;
    public static final int lib_dialog_message_text = 2131362042;
    public static final int lib_drawer_container;
    public static final int lib_drawer_item_divider;
    public static final int lib_drawer_layout;
    public static final int lib_feedback_feedback = 2131362036;
    public static final int lib_feedback_from = 2131362035;
    public static final int lib_feedback_include_screenshot_logs = 2131362037;
    public static final int lib_feedback_screenshot = 2131362038;
    public static final int lib_list_item_checkbox_checkbox = 2131362052;
    public static final int lib_list_item_checkbox_title = 2131362053;
    /**
     * Under lib_main_container_debug_drawer_ every *_header field and every *_title field except
     * lib_main_container_debug_drawer_title is a declared constant, e.g. ..._network_header =
     * 2131362097. The matching *_header_container and *_header_line fields and the value fields
     * are blank finals, e.g. ..._network_header_container gets 2131362096 in the static block.
     */
    public static final int lib_main_container_content;
    public static final int lib_main_container_debug_drawer;
    public static final int lib_main_container_debug_drawer_api;
    public static final int lib_main_container_debug_drawer_build_information_container;
    /**
     * Moving a field from one kind to the other keeps its number but still affects callers. Making
     * a constant into a blank final breaks any caller that uses it as a case label, and the
     * reverse makes callers keep the number they saw when they were compiled.
     */
    public static final int lib_main_container_debug_drawer_build_information_header = 2131362070;
    public static final int lib_main_container_debug_drawer_build_information_header_container;
    public static final int lib_main_container_debug_drawer_build_information_header_line;
    public static final int lib_main_container_debug_drawer_build_time;
    public static final int lib_main_container_debug_drawer_cloud_endpoints_container;
    public static final int lib_main_container_debug_drawer_cloud_endpoints_custom_version;
    public static final int lib_main_container_debug_drawer_cloud_endpoints_custom_version_title = 2131362108;
    public static final int lib_main_container_debug_drawer_cloud_endpoints_header = 2131362105;
    public static final int lib_main_container_debug_drawer_cloud_endpoints_header_container;
    public static final int lib_main_container_debug_drawer_cloud_endpoints_header_line;
    public static final int lib_main_container_debug_drawer_cloud_endpoints_ip;
    public static final int lib_main_container_debug_drawer_cloud_endpoints_ip_title = 2131362114;
    public static final int lib_main_container_debug_drawer_cloud_endpoints_local_server;
    public static final int lib_main_container_debug_drawer_cloud_endpoints_local_server_title = 2131362112;
    public static final int lib_main_container_debug_drawer_cloud_endpoints_port;
    public static final int lib_main_container_debug_drawer_cloud_endpoints_port_title = 2131362116;
    public static final int lib_main_container_debug_drawer_cloud_endpoints_restart;
    public static final int lib_main_container_debug_drawer_cloud_endpoints_restart_line;
    public static final int lib_main_container_debug_drawer_cloud_endpoints_version;
    public static final int lib_main_container_debug_drawer_cloud_endpoints_version_title = 2131362110;
    public static final int lib_main_container_debug_drawer_code_name;
    public static final int lib_main_container_debug_drawer_density;
    public static final int lib_main_container_debug_drawer_device_information_container;
    public static final int lib_main_container_debug_drawer_device_information_header = 2131362060;
    public static final int lib_main_container_debug_drawer_device_information_header_container;
    public static final int lib_main_container_debug_drawer_device_information_header_line;
    public static final int lib_main_container_debug_drawer_maker;
    public static final int lib_main_container_debug_drawer_model;
    public static final int lib_main_container_debug_drawer_network_container;
    public static final int lib_main_container_debug_drawer_network_header = 2131362097;
    public static final int lib_main_container_debug_drawer_network_header_container;
    public static final int lib_main_container_debug_drawer_network_header_line;
    public static final int lib_main_container_debug_drawer_picasso_cache;
    public static final int lib_main_container_debug_drawer_picasso_cache_title = 2131362085;
    public static final int lib_main_container_debug_drawer_picasso_container;
    public static final int lib_main_container_debug_drawer_picasso_header = 2131362078;
    public static final int lib_main_container_debug_drawer_picasso_header_container;
    public static final int lib_main_container_debug_drawer_picasso_header_line;
    public static final int lib_main_container_debug_drawer_picasso_indicators;
    public static final int lib_main_container_debug_drawer_picasso_indicators_title = 2131362081;
    public static final int lib_main_container_debug_drawer_picasso_logging;
    public static final int lib_main_container_debug_drawer_picasso_logging_title = 2131362083;
    public static final int lib_main_container_debug_drawer_release;
    public static final int lib_main_container_debug_drawer_resolution;
    public static final int lib_main_container_debug_drawer_sha;
    public static final int lib_main_container_debug_drawer_storage_clear_database;
    public static final int lib_main_container_debug_drawer_storage_clear_preferences;
    public static final int lib_main_container_debug_drawer_storage_container;
    public static final int lib_main_container_debug_drawer_storage_dump_database;
    public static final int lib_main_container_debug_drawer_storage_dump_preferences;
    public static final int lib_main_container_debug_drawer_storage_header = 2131362088;
    public static final int lib_main_container_debug_drawer_storage_header_container;
    public static final int lib_main_container_debug_drawer_storage_header_line;
    public static final int lib_main_container_debug_drawer_storage_restart_app;
    public static final int lib_main_container_debug_drawer_title;
    public static final int lib_main_container_debug_drawer_version_name;
    /**
     * lib_main_container_drawer_layout is a constant, unlike lib_main_container_content and the
     * extra_top and extra_bottom fields around it, which are blank finals assigned in the static
     * block.
     */
    public static final int lib_main_container_drawer_layout = 2131362054;
    public static final int lib_main_container_extra_bottom;
    public static final int lib_main_container_extra_top;
    public static final int lib_menu_feedback_send = 2131362142;
    /**
     * Every lib_navigation_drawer_ field, along with lib_preferences_container and lib_toolbar, is
     * a blank final, so none of the fields from here through lib_toolbar can appear in a case
     * label.
     */
    public static final int lib_navigation_drawer_container;
    public static final int lib_navigation_drawer_header_cover;
    public static final int lib_navigation_drawer_header_display_name;
    public static final int lib_navigation_drawer_header_email;
    public static final int lib_navigation_drawer_header_image;
    public static final int lib_navigation_drawer_item_container;
    public static final int lib_navigation_drawer_item_icon;
    public static final int lib_navigation_drawer_item_title;
    public static final int lib_navigation_drawer_list;
    public static final int lib_preferences_container;
    public static final int lib_toolbar;
    /**
     * From here to the last declaration every field is a constant except
     * open_source_licenses_web_view, so these values can be used in switch statements and are
     * copied into callers at compile time.
     */
    public static final int listMode = 2131361804;
    public static final int list_item = 2131361851;
    public static final int match_parent = 2131361837;
    public static final int middle = 2131361818;
    public static final int monochrome = 2131361843;
    public static final int never = 2131361825;
    public static final int none = 2131361809;
    public static final int normal = 2131361805;
    /**
     * The one blank final in this tail; its value, 2131362039, comes from the last assignment in
     * the static block.
     */
    public static final int open_source_licenses_web_view;
    public static final int production = 2131361832;
    public static final int progress_circular = 2131361797;
    public static final int progress_horizontal = 2131361798;
    public static final int radio = 2131361857;
    public static final int sandbox = 2131361833;
    public static final int satellite = 2131361820;
    public static final int search_badge = 2131361867;
    public static final int search_bar = 2131361866;
    public static final int search_button = 2131361868;
    public static final int search_close_btn = 2131361873;
    public static final int search_edit_frame = 2131361869;
    public static final int search_go_btn = 2131361875;
    public static final int search_mag_icon = 2131361870;
    public static final int search_plate = 2131361871;
    public static final int search_src_text = 2131361872;
    public static final int search_voice_btn = 2131361876;
    public static final int selectionDetails = 2131361836;
    public static final int shortcut = 2131361856;
    public static final int showCustom = 2131361810;
    public static final int showHome = 2131361811;
    public static final int showTitle = 2131361812;
    public static final int split_action_bar = 2131361802;
    public static final int strict_sandbox = 2131361834;
    public static final int submit_area = 2131361874;
    public static final int tabMode = 2131361806;
    public static final int terrain = 2131361821;
    public static final int title = 2131361853;
    public static final int toolbar = 2131362034;
    public static final int up = 2131361803;
    public static final int useLogo = 2131361813;
    public static final int withText = 2131361826;
    public static final int wrap_content = 2131361829;

    static {
        // The static block runs once, when the class is first initialized, and gives each blank
        // final its single value. Every assignment is an independent literal, so their order
        // inside the block does not change any result. Field initializers and static blocks run in
        // textual order, but the literal fields above are constant variables that are set before
        // any of this runs, so nothing here depends on them.
        about_app_name = 2131362024;
        about_author = 2131362026;
        about_description = 2131362030;
        about_divider = 2131362029;
        about_extra_container = 2131362032;
        about_icon = 2131362023;
        about_open_source_licenses = 2131362031;
        about_send_feedback = 2131362027;
        about_send_feedback_description = 2131362028;
        about_version = 2131362025;
        // The assignments are listed in the same order as the blank-final declarations above, so a
        // field added in its sorted place above has a matching place here for its assignment.
        debug_network_delay = 2131362100;
        debug_network_error = 2131362102;
        debug_network_log_level = 2131362103;
        debug_network_variance = 2131362101;
        lib_base_toolbar_container = 2131362041;
        lib_dialog_alert_material_negative = 2131362051;
        lib_dialog_material_message = 2131362049;
        lib_dialog_material_positive = 2131362050;
        lib_dialog_material_title = 2131362047;
        lib_drawer_container = 2131362122;
        lib_drawer_item_divider = 2131362130;
        lib_drawer_layout = 2131362121;
        // lib_main_container_content is set to 2131362055 here. A caller compiled before this
        // literal is changed still sees the new value at run time, because the field is read from
        // this class rather than copied into the caller.
        lib_main_container_content = 2131362055;
        lib_main_container_debug_drawer = 2131362056;
        lib_main_container_debug_drawer_api = 2131362068;
        lib_main_container_debug_drawer_build_information_container = 2131362072;
        lib_main_container_debug_drawer_build_information_header_container = 2131362069;
        lib_main_container_debug_drawer_build_information_header_line = 2131362071;
        lib_main_container_debug_drawer_build_time = 2131362076;
        lib_main_container_debug_drawer_cloud_endpoints_container = 2131362107;
        lib_main_container_debug_drawer_cloud_endpoints_custom_version = 2131362109;
        lib_main_container_debug_drawer_cloud_endpoints_header_container = 2131362104;
        lib_main_container_debug_drawer_cloud_endpoints_header_line = 2131362106;
        lib_main_container_debug_drawer_cloud_endpoints_ip = 2131362115;
        lib_main_container_debug_drawer_cloud_endpoints_local_server = 2131362113;
        lib_main_container_debug_drawer_cloud_endpoints_port = 2131362117;
        lib_main_container_debug_drawer_cloud_endpoints_restart = 2131362118;
        lib_main_container_debug_drawer_cloud_endpoints_restart_line = 2131362119;
        lib_main_container_debug_drawer_cloud_endpoints_version = 2131362111;
        lib_main_container_debug_drawer_code_name = 2131362074;
        lib_main_container_debug_drawer_density = 2131362066;
        lib_main_container_debug_drawer_device_information_container = 2131362062;
        lib_main_container_debug_drawer_device_information_header_container = 2131362059;
        lib_main_container_debug_drawer_device_information_header_line = 2131362061;
        lib_main_container_debug_drawer_maker = 2131362063;
        lib_main_container_debug_drawer_model = 2131362064;
        lib_main_container_debug_drawer_network_container = 2131362099;
        lib_main_container_debug_drawer_network_header_container = 2131362096;
        lib_main_container_debug_drawer_network_header_line = 2131362098;
        lib_main_container_debug_drawer_picasso_cache = 2131362086;
        lib_main_container_debug_drawer_picasso_container = 2131362080;
        lib_main_container_debug_drawer_picasso_header_container = 2131362077;
        lib_main_container_debug_drawer_picasso_header_line = 2131362079;
        lib_main_container_debug_drawer_picasso_indicators = 2131362082;
        lib_main_container_debug_drawer_picasso_logging = 2131362084;
        lib_main_container_debug_drawer_release = 2131362067;
        lib_main_container_debug_drawer_resolution = 2131362065;
        lib_main_container_debug_drawer_sha = 2131362075;
        lib_main_container_debug_drawer_storage_clear_database = 2131362091;
        lib_main_container_debug_drawer_storage_clear_preferences = 2131362093;
        lib_main_container_debug_drawer_storage_container = 2131362090;
        lib_main_container_debug_drawer_storage_dump_database = 2131362092;
        lib_main_container_debug_drawer_storage_dump_preferences = 2131362094;
        lib_main_container_debug_drawer_storage_header_container = 2131362087;
        lib_main_container_debug_drawer_storage_header_line = 2131362089;
        lib_main_container_debug_drawer_storage_restart_app = 2131362095;
        lib_main_container_debug_drawer_title = 2131362057;
        lib_main_container_debug_drawer_version_name = 2131362073;
        lib_main_container_extra_bottom = 2131362120;
        lib_main_container_extra_top = 2131362058;
        // These nine navigation drawer values, like the rest of the block, are plain literals with
        // no calculation, so editing one affects only that field.
        lib_navigation_drawer_container = 2131362131;
        lib_navigation_drawer_header_cover = 2131362123;
        lib_navigation_drawer_header_display_name = 2131362125;
        lib_navigation_drawer_header_email = 2131362126;
        lib_navigation_drawer_header_image = 2131362124;
        lib_navigation_drawer_item_container = 2131362127;
        lib_navigation_drawer_item_icon = 2131362128;
        lib_navigation_drawer_item_title = 2131362129;
        lib_navigation_drawer_list = 2131362132;
        lib_preferences_container = 2131362040;
        lib_toolbar = 2131362133;
        // This is the last assignment. Once the block completes, every field of the class holds
        // its final value and, since all are final, none of them changes afterwards.
        open_source_licenses_web_view = 2131362039;
    }
}
