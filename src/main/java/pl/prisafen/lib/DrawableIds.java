/*
 * Holds named integer constants for drawable entries, mixing several name prefixes in no numeric
 * order, with the same constant-only shape as DimensionIds. Readers reach each number by field
 * name. Nothing here changes at run time, so there is no shared state and no required call order.
 */
package pl.prisafen.lib;

/**
 * The class is final and stateless like DimensionIds. Its implicit public constructor exists but
 * adds nothing, since every member is static and each initializer is a constant that javac inlines
 * into callers.
 */
public final class DrawableIds {
    /**
     * Values in this class lie between 2130837510 and 2130837668, below the 2131296256 floor of
     * DimensionIds. A number taken from one class therefore never equals one taken from the other.
     */
    public static final int common_ic_googleplayservices = 2130837570;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837526;
    /**
     * The _000 and _015 variants of abc_btn_check_to_on_mtrl sit at adjacent values, 2130837513
     * and 2130837514. This matches the alphabetical order of the full names, where 000 sorts
     * before 015.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2130837513;
    public static final int lib_material_pressed_rounded = 2130837648;
    /**
     * The switch frames ending in 00001 and 00012 carry 2130837518 and 2130837519. Their suffixes
     * are only part of the name and are not read as numbers anywhere in this class.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837518;
    public static final int common_signin_btn_icon_light = 2130837578;
    public static final int common_signin_btn_icon_disabled_focus_light = 2130837574;
    public static final int abc_list_focused_holo = 2130837539;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2130837558;
    public static final int abc_textfield_search_default_mtrl_alpha = 2130837559;
    public static final int powered_by_google_light = 2130837668;
    public static final int common_signin_btn_icon_pressed_dark = 2130837581;
    public static final int abc_textfield_default_mtrl_alpha = 2130837557;
    public static final int abc_popup_background_mtrl_mult = 2130837550;
    public static final int common_signin_btn_icon_focus_dark = 2130837576;
    public static final int abc_tab_indicator_material = 2130837554;
    public static final int lib_dialog_fragment_background = 2130837639;
    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837573;
    /**
     * The twelve common_signin_btn_text variants run from 2130837583 for dark to 2130837594 for
     * pressed_light, in alphabetical order. They start directly after the icon variants end at
     * 2130837582.
     */
    public static final int common_signin_btn_text_dark = 2130837583;
    public static final int common_signin_btn_text_light = 2130837590;
    public static final int abc_item_background_holo_dark = 2130837536;
    public static final int abc_ab_share_pack_holo_light = 2130837511;
    public static final int abc_list_longpressed_holo = 2130837540;
    /**
     * The four ic_plusone names take 2130837616 to 2130837619 in alphabetical order: medium is
     * 616, small 617, standard 618 and tall 619.
     */
    public static final int ic_plusone_medium_off_client = 2130837616;
    public static final int common_signin_btn_icon_focus_light = 2130837577;
    public static final int abc_ab_share_pack_holo_dark = 2130837510;
    public static final int lib_placeholder = 2130837655;
    public static final int abc_edit_text_material = 2130837523;
    public static final int lib_ic_action_send = 2130837642;
    public static final int common_signin_btn_icon_disabled_light = 2130837575;
    public static final int lib_pressed_selector = 2130837659;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837528;
    public static final int abc_cab_background_top_material = 2130837521;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837519;
    public static final int abc_cab_background_top_mtrl_alpha = 2130837522;
    public static final int common_full_open_on_phone = 2130837569;
    /**
     * The twelve common_signin_btn_icon variants start here at 2130837571 and end with
     * pressed_light at 2130837582. For example, disabled_focus_dark at 573 comes just before
     * disabled_focus_light at 574.
     */
    public static final int common_signin_btn_icon_dark = 2130837571;
    public static final int common_signin_btn_icon_normal_dark = 2130837579;
    public static final int common_signin_btn_icon_normal_light = 2130837580;
    public static final int abc_btn_check_material = 2130837512;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837549;
    public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837524;
    public static final int abc_list_divider_mtrl_alpha = 2130837538;
    public static final int lib_navigation_drawer_header_selector = 2130837651;
    public static final int abc_cab_background_internal_bg = 2130837520;
    public static final int abc_ic_search_api_mtrl_alpha = 2130837534;
    public static final int abc_btn_check_to_on_mtrl_015 = 2130837514;
    /**
     * Together with powered_by_google_light at 2130837668, this holds one of the two highest
     * values in the class. No field uses 661 through 666.
     */
    public static final int powered_by_google_dark = 2130837667;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2130837529;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2130837516;
    public static final int abc_list_pressed_holo_light = 2130837542;
    public static final int abc_tab_indicator_mtrl_alpha = 2130837555;
    public static final int common_signin_btn_icon_pressed_light = 2130837582;
    public static final int abc_textfield_search_material = 2130837560;
    public static final int ic_plusone_tall_off_client = 2130837619;
    public static final int lib_material_pressed_selector = 2130837649;
    public static final int lib_material_text_color_selector = 2130837650;
    public static final int abc_list_selector_disabled_holo_dark = 2130837545;
    public static final int abc_list_pressed_holo_dark = 2130837541;
    public static final int abc_spinner_mtrl_am_alpha = 2130837551;
    public static final int abc_list_selector_disabled_holo_light = 2130837546;
    public static final int lib_overscroll_glow = 2130837654;
    public static final int abc_item_background_holo_light = 2130837537;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837531;
    public static final int abc_list_selector_holo_light = 2130837548;
    public static final int abc_textfield_activated_mtrl_alpha = 2130837556;
    /**
     * The lib_ names span 2130837638 for lib_debug_drawer_selector to 2130837660 for
     * lib_shadow_top_to_bottom. This field's 640 sits between lib_dialog_fragment_background at
     * 639 and lib_ic_action_overflow_material at 641.
     */
    public static final int lib_drawer_shadow = 2130837640;
    public static final int abc_ic_clear_mtrl_alpha = 2130837525;
    public static final int lib_ic_action_overflow_material = 2130837641;
    public static final int abc_ic_go_search_api_mtrl_alpha = 2130837527;
    public static final int abc_list_selector_background_transition_holo_dark = 2130837543;
    public static final int common_signin_btn_text_normal_dark = 2130837591;
    public static final int common_signin_btn_text_normal_light = 2130837592;
    public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837535;
    public static final int lib_placeholder_image = 2130837657;
    public static final int common_signin_btn_text_disabled_dark = 2130837584;
    public static final int common_signin_btn_text_disabled_light = 2130837587;
    public static final int common_signin_btn_text_focus_dark = 2130837588;
    public static final int lib_overscroll_edge = 2130837653;
    public static final int common_signin_btn_text_focus_light = 2130837589;
    public static final int lib_navigation_drawer_item_selector = 2130837652;
    public static final int ic_plusone_small_off_client = 2130837617;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837530;
    public static final int abc_switch_thumb_material = 2130837552;
    public static final int abc_btn_radio_material = 2130837515;
    public static final int lib_shadow_top_to_bottom = 2130837660;
    public static final int lib_kitkat_button_text_color_selector = 2130837646;
    public static final int lib_kitkat_pressed_fade_selector = 2130837647;
    public static final int abc_ic_menu_share_mtrl_alpha = 2130837533;
    public static final int common_signin_btn_icon_disabled_dark = 2130837572;
    public static final int lib_ic_arrow_back_light = 2130837643;
    public static final int lib_ic_gear = 2130837644;
    public static final int lib_ic_menu_light = 2130837645;
    public static final int abc_list_selector_background_transition_holo_light = 2130837544;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2130837517;
    public static final int abc_list_selector_holo_dark = 2130837547;
    public static final int ic_plusone_standard_off_client = 2130837618;
    public static final int common_signin_btn_text_pressed_dark = 2130837593;
    public static final int common_signin_btn_text_pressed_light = 2130837594;
    public static final int abc_switch_track_mtrl_alpha = 2130837553;
    public static final int lib_popup_background = 2130837658;
    public static final int lib_placeholder_cover = 2130837656;
    public static final int common_signin_btn_text_disabled_focus_dark = 2130837585;
    public static final int lib_debug_drawer_selector = 2130837638;
    public static final int common_signin_btn_text_disabled_focus_light = 2130837586;
    /**
     * Nothing in the language stops two fields from sharing a number. If two did, a switch listing
     * both as cases would fail to compile, and an equality check could not tell them apart.
     */
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837532;
}
