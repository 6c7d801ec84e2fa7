/*
 * Holds int constants that name string resources; the about and open-source-licenses screens pass
 * them to setTitle, setText and getString. Each value is a fixed literal. The values ascend in
 * declaration order while the names run alphabetically, so the number a name carries depends on
 * where it sorts. The numbers must match the string resources packaged with the app, because
 * getString resolves an ID to whatever resource has that number, or throws
 * Resources.NotFoundException when none does.
 */
package pl.prisafen.lib;

/**
 * The class is final and holds only static constants. Every field is a compile-time constant,
 * which Java copies into the class files that read it. Code compiled against an old value keeps
 * using that value until it is recompiled, so edits here need a full rebuild of every user.
 */
public final class StringIds {
  /**
   * The first block, through abc_toolbar_collapse_description, uses sixteen consecutive values
   * starting at 2131492864, each name one higher than the one before.
   */
  public static final int abc_action_bar_home_description = 2131492864;
  public static final int abc_action_bar_home_description_format = 2131492865;
  public static final int abc_action_bar_home_subtitle_description_format = 2131492866;
  public static final int abc_action_bar_up_description = 2131492867;
  public static final int abc_action_menu_overflow_description = 2131492868;
  public static final int abc_action_mode_done = 2131492869;
  public static final int abc_activity_chooser_view_see_all = 2131492870;
  public static final int abc_activitychooserview_choose_application = 2131492871;
  public static final int abc_searchview_description_clear = 2131492872;
  public static final int abc_searchview_description_query = 2131492873;
  public static final int abc_searchview_description_search = 2131492874;
  public static final int abc_searchview_description_submit = 2131492875;
  public static final int abc_searchview_description_voice = 2131492876;
  public static final int abc_shareactionprovider_share_with = 2131492877;
  public static final int abc_shareactionprovider_share_with_application = 2131492878;
  public static final int abc_toolbar_collapse_description = 2131492879;
  /**
   * The numbering is not contiguous: accept skips the two values after 2131492879, so it does not
   * simply follow the previous block.
   */
  public static final int accept = 2131492882;
  /**
   * The next gap is wider: this block starts at 2131492893, ten above accept, then climbs by one
   * per name through common_signin_button_text_long at 2131492920.
   */
  public static final int common_android_wear_notification_needs_update_text = 2131492893;
  public static final int common_android_wear_update_text = 2131492894;
  public static final int common_android_wear_update_title = 2131492895;
  public static final int common_google_play_services_enable_button = 2131492896;
  public static final int common_google_play_services_enable_text = 2131492897;
  public static final int common_google_play_services_enable_title = 2131492898;
  public static final int common_google_play_services_error_notification_requested_by_msg = 2131492899;
  public static final int common_google_play_services_install_button = 2131492900;
  public static final int common_google_play_services_install_text_phone = 2131492901;
  public static final int common_google_play_services_install_text_tablet = 2131492902;
  public static final int common_google_play_services_install_title = 2131492903;
  public static final int common_google_play_services_invalid_account_text = 2131492904;
  public static final int common_google_play_services_invalid_account_title = 2131492905;
  public static final int common_google_play_services_needs_enabling_title = 2131492906;
  public static final int common_google_play_services_network_error_text = 2131492907;
  public static final int common_google_play_services_network_error_title = 2131492908;
  public static final int common_google_play_services_notification_needs_installation_title = 2131492909;
  public static final int common_google_play_services_notification_needs_update_title = 2131492910;
  public static final int common_google_play_services_notification_ticker = 2131492911;
  public static final int common_google_play_services_unknown_issue = 2131492912;
  public static final int common_google_play_services_unsupported_text = 2131492913;
  public static final int common_google_play_services_unsupported_title = 2131492914;
  public static final int common_google_play_services_update_button = 2131492915;
  public static final int common_google_play_services_update_text = 2131492916;
  public static final int common_google_play_services_update_title = 2131492917;
  public static final int common_open_on_phone = 2131492918;
  public static final int common_signin_button_text = 2131492919;
  public static final int common_signin_button_text_long = 2131492920;
  /**
   * The create_calendar pair continues straight on at 2131492921 and 2131492922.
   */
  public static final int create_calendar_message = 2131492921;
  public static final int create_calendar_title = 2131492922;
  /**
   * The value 2131492923 is skipped, so decline sits two above create_calendar_title rather than
   * one.
   */
  public static final int decline = 2131492924;
  /**
   * The lib_ block starts at 2131492992 and runs without gaps through
   * lib_open_source_licenses_title at 2131493053, sixty-two values in all. Inserting a name inside
   * it would shift every later number by one.
   */
  public static final int lib_about_desc_icon = 2131492992;
  public static final int lib_about_open_source_licenses = 2131492993;
  public static final int lib_about_sample_app_name = 2131492994;
  public static final int lib_about_sample_author = 2131492995;
  public static final int lib_about_sample_description = 2131492996;
  public static final int lib_about_sample_version = 2131492997;
  public static final int lib_about_send_feedback = 2131492998;
  /**
   * AboutActivity returns this value from its default getSendFeedbackDescriptionResId(). The
   * feedback description shows it only when the feedback link is visible and no subclass overrides
   * that getter.
   */
  public static final int lib_about_send_feedback_description = 2131492999;
  /**
   * This is the default result of AboutActivity.getTitleResId(), which onCreate passes to
   * setTitle.
   */
  public static final int lib_about_title = 2131493000;
  /**
   * This is the default result of AboutActivity.getVersionTextResId(). Its string is the first %s
   * in the version line, ahead of the version name and/or code.
   */
  public static final int lib_about_version_text = 2131493001;
  public static final int lib_cloud_endpoints_ip_default = 2131493002;
  public static final int lib_cloud_endpoints_port_default = 2131493003;
  public static final int lib_cloud_endpoints_version_default = 2131493004;
  public static final int lib_database_name = 2131493005;
  public static final int lib_desc_header_cover_photo = 2131493006;
  public static final int lib_desc_header_user_image = 2131493007;
  public static final int lib_desc_navigation_drawer_close = 2131493008;
  public static final int lib_desc_navigation_drawer_open = 2131493009;
  public static final int lib_feedback_include_screenshot_logs = 2131493010;
  public static final int lib_feedback_menu_send = 2131493011;
  public static final int lib_feedback_write_your_feedback = 2131493012;
  public static final int lib_internet_util_no_internet_connection = 2131493013;
  public static final int lib_list_bullet = 2131493014;
  public static final int lib_main_container_debug_drawer_api = 2131493015;
  public static final int lib_main_container_debug_drawer_build_information_title = 2131493016;
  public static final int lib_main_container_debug_drawer_build_time = 2131493017;
  public static final int lib_main_container_debug_drawer_cloud_endpoints_custom_version = 2131493018;
  public static final int lib_main_container_debug_drawer_cloud_endpoints_ip = 2131493019;
  public static final int lib_main_container_debug_drawer_cloud_endpoints_ip_hint = 2131493020;
  public static final int lib_main_container_debug_drawer_cloud_endpoints_local_server = 2131493021;
  public static final int lib_main_container_debug_drawer_cloud_endpoints_port = 2131493022;
  public static final int lib_main_container_debug_drawer_cloud_endpoints_port_hint = 2131493023;
  public static final int lib_main_container_debug_drawer_cloud_endpoints_restart = 2131493024;
  public static final int lib_main_container_debug_drawer_cloud_endpoints_title = 2131493025;
  public static final int lib_main_container_debug_drawer_cloud_endpoints_version = 2131493026;
  public static final int lib_main_container_debug_drawer_cloud_endpoints_version_hint = 2131493027;
  public static final int lib_main_container_debug_drawer_code_name = 2131493028;
  public static final int lib_main_container_debug_drawer_density = 2131493029;
  public static final int lib_main_container_debug_drawer_device_information_title = 2131493030;
  public static final int lib_main_container_debug_drawer_error = 2131493031;
  public static final int lib_main_container_debug_drawer_logging = 2131493032;
  public static final int lib_main_container_debug_drawer_maker = 2131493033;
  public static final int lib_main_container_debug_drawer_model = 2131493034;
  public static final int lib_main_container_debug_drawer_network_delay = 2131493035;
  public static final int lib_main_container_debug_drawer_network_title = 2131493036;
  public static final int lib_main_container_debug_drawer_picasso_cache = 2131493037;
  public static final int lib_main_container_debug_drawer_picasso_indicators = 2131493038;
  public static final int lib_main_container_debug_drawer_picasso_logging = 2131493039;
  public static final int lib_main_container_debug_drawer_picasso_title = 2131493040;
  public static final int lib_main_container_debug_drawer_proxy = 2131493041;
  public static final int lib_main_container_debug_drawer_release = 2131493042;
  public static final int lib_main_container_debug_drawer_resolution = 2131493043;
  public static final int lib_main_container_debug_drawer_sha = 2131493044;
  public static final int lib_main_container_debug_drawer_storage_clear_database = 2131493045;
  public static final int lib_main_container_debug_drawer_storage_clear_preferences = 2131493046;
  public static final int lib_main_container_debug_drawer_storage_dump_database = 2131493047;
  public static final int lib_main_container_debug_drawer_storage_dump_preferences = 2131493048;
  public static final int lib_main_container_debug_drawer_storage_restart_app = 2131493049;
  public static final int lib_main_container_debug_drawer_storage_title = 2131493050;
  public static final int lib_main_container_debug_drawer_variance = 2131493051;
  public static final int lib_main_container_debug_drawer_version_name = 2131493052;
  /**
   * OpenSourceLicensesActivity reads this title through getString in onCreate and sets it as the
   * screen title. It is the last value of the contiguous lib_ block.
   */
  public static final int lib_open_source_licenses_title = 2131493053;
  /**
   * The numbering jumps from 2131493053 to 2131493110 here, and the last three names are
   * consecutive.
   */
  public static final int store_picture_message = 2131493110;
  public static final int store_picture_title = 2131493111;
  public static final int wallet_buy_button_place_holder = 2131493112;
}
