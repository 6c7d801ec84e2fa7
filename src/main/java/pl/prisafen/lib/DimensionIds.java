/*
 * Holds named integer constants for dimension entries, grouped by name prefix and listed in no
 * numeric order. Every field is a compile-time constant, so other classes read it by name with no
 * lookup. No state is shared and no call order matters.
 */
package pl.prisafen.lib;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one. An
 * instance carries no fields of its own, and every member is reached through its static name.
 */
public final class DimensionIds {
    /**
     * Each initializer here is a constant expression, so javac copies the number into every class
     * that reads the field. A changed value reaches a caller only after that caller is recompiled
     * as well.
     */
    public static final int lib_dialog_margin_top_bottom = 2131296317;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131296262;
    public static final int cardview_default_radius = 2131296301;
    public static final int lib_action_item_width = 2131296314;
    public static final int abc_dropdownitem_icon_width = 2131296270;
    public static final int abc_action_bar_stacked_tab_max_width = 2131296261;
    public static final int abc_action_button_min_width_material = 2131296265;
    public static final int lib_login_button_height = 2131296319;
    public static final int dialog_fixed_height_minor = 2131296304;
    public static final int lib_navigation_drawer_header_image_margin_bottom = 2131296322;
    public static final int abc_text_size_display_3_material = 2131296282;
    public static final int abc_text_size_small_material = 2131296288;
    public static final int lib_dialog_margin_left_right = 2131296316;
    public static final int abc_dropdownitem_text_padding_left = 2131296271;
    public static final int abc_text_size_medium_material = 2131296286;
    /**
     * Within the lib_text_size group the numbers rise with the names in alphabetical order: big is
     * 2131296326, giant 327, huge 328, large 329, little 330, medium 331, normal 332, small 333
     * and tiny 334. The numeric order therefore follows spelling, not any size order the names
     * suggest.
     */
    public static final int lib_text_size_large = 2131296329;
    public static final int abc_search_view_preferred_width = 2131296274;
    public static final int abc_text_size_title_material = 2131296291;
    public static final int dialog_fixed_width_minor = 2131296306;
    public static final int abc_text_size_large_material = 2131296285;
    public static final int abc_text_size_menu_material = 2131296287;
    public static final int disabled_alpha_material_dark = 2131296307;
    public static final int lib_navigation_drawer_header_image_margin_top = 2131296324;
    public static final int lib_navigation_drawer_header_image_margin_sides = 2131296323;
    public static final int abc_text_size_headline_material = 2131296284;
    public static final int lib_about_text_size = 2131296313;
    public static final int abc_action_bar_stacked_max_height = 2131296260;
    public static final int cardview_default_elevation = 2131296300;
    public static final int abc_text_size_display_4_material = 2131296283;
    public static final int lib_activity_margin = 2131296315;
    public static final int abc_panel_menu_list_width = 2131296273;
    public static final int abc_text_size_subtitle_material_toolbar = 2131296290;
    public static final int abc_action_bar_progress_bar_size = 2131296259;
    public static final int abc_dropdownitem_text_padding_right = 2131296272;
    public static final int lib_text_size_normal = 2131296332;
    public static final int lib_text_size_huge = 2131296328;
    public static final int abc_text_size_button_material = 2131296278;
    public static final int disabled_alpha_material_light = 2131296308;
    public static final int abc_text_size_body_1_material = 2131296276;
    public static final int lib_text_size_little = 2131296330;
    public static final int abc_action_button_min_width_overflow_material = 2131296266;
    public static final int abc_action_bar_default_padding_material = 2131296257;
    public static final int lib_dialog_min_width = 2131296318;
    public static final int abc_config_prefDialogWidth = 2131296267;
    public static final int abc_text_size_display_2_material = 2131296281;
    public static final int abc_text_size_caption_material = 2131296279;
    public static final int abc_search_view_text_min_width = 2131296275;
    public static final int abc_text_size_title_material_toolbar = 2131296292;
    public static final int abc_text_size_display_1_material = 2131296280;
    public static final int lib_navigation_drawer_header_height = 2131296320;
    /**
     * At 2131296256 this is the lowest value in the class, and it belongs to the first abc_ name
     * in alphabetical order. The abc_ group climbs one step per name from here, so default_padding
     * is 257 and icon_vertical_padding is 258.
     */
    public static final int abc_action_bar_default_height_material = 2131296256;
    public static final int dialog_fixed_width_major = 2131296305;
    /**
     * The cardview group sits at 299, 300 and 301, and the dialog_fixed group starts at 303. That
     * leaves 302 without a name in this class, so values need not be contiguous.
     */
    public static final int cardview_compat_inset_shadow = 2131296299;
    public static final int abc_text_size_subhead_material = 2131296289;
    public static final int lib_about_icon_size = 2131296312;
    public static final int dialog_fixed_height_major = 2131296303;
    public static final int lib_text_size_giant = 2131296327;
    public static final int lib_text_size_medium = 2131296331;
    public static final int lib_text_size_small = 2131296333;
    public static final int abc_control_padding_material = 2131296269;
    public static final int lib_navigation_drawer_width = 2131296325;
    public static final int lib_about_content_padding = 2131296311;
    public static final int lib_navigation_drawer_header_image = 2131296321;
    public static final int abc_text_size_body_2_material = 2131296277;
    public static final int abc_control_inset_material = 2131296268;
    public static final int abc_action_button_min_height_material = 2131296264;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131296258;
    public static final int lib_text_size_big = 2131296326;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131296263;
    /**
     * Because these are constant variables, any of them can serve as a switch case label. Two
     * fields with equal values used in one switch would fail to compile as duplicate labels.
     */
    public static final int lib_text_size_tiny = 2131296334;
}
