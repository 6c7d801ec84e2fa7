/*
 * Gives color names fixed int ids as public static final int fields, with no methods and no
 * mutable state. Fields declared with a value are compile-time constants that the compiler copies
 * into the classes that read them. Seven lib_* fields are blank finals set by the static block at
 * the end; reads of those happen at run time and initialize this class on first access. Values sit
 * in two bands: most lie at 0x7f080000 through 0x7f080099, and a smaller group lies from
 * 0x7f0800a7 up.
 */
package pl.prisafen.lib;

/** Color resource ids. */
public final class ColorIds
{

    /**
     * Together with the fields that follow it, this belongs to the upper band: the abc_* pairs
     * hold 0x7f0800a7 to 0x7f0800af, common_signin_btn_text_* holds 0x7f0800b0 and 0x7f0800b1, and
     * the last two wallet_* fields hold 0x7f0800b7 and 0x7f0800b8.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f0800a7;

    public static final int abc_background_cache_hint_selector_material_light = 0x7f0800a8;

    /**
     * 0x7f080000 is the lowest value here, 2131230720 in decimal (0x7f000000 + 0x80000). Add the
     * low byte to this number to turn other values into decimal.
     */
    public static final int abc_input_method_navigation_guard = 0x7f080000;

    public static final int abc_primary_text_disable_only_material_dark = 0x7f0800a9;

    public static final int abc_primary_text_disable_only_material_light = 0x7f0800aa;

    public static final int abc_primary_text_material_dark = 0x7f0800ab;

    public static final int abc_primary_text_material_light = 0x7f0800ac;

    public static final int abc_search_url_text = 0x7f0800ad;

    public static final int abc_search_url_text_normal = 0x7f080001;

    public static final int abc_search_url_text_pressed = 0x7f080002;

    public static final int abc_search_url_text_selected = 0x7f080003;

    public static final int abc_secondary_text_material_dark = 0x7f0800ae;

    public static final int abc_secondary_text_material_light = 0x7f0800af;

    public static final int accent_material_dark = 0x7f080005;

    public static final int accent_material_light = 0x7f080006;

    public static final int background_floating_material_dark = 0x7f080007;

    public static final int background_floating_material_light = 0x7f080008;

    public static final int background_material_dark = 0x7f080009;

    public static final int background_material_light = 0x7f08000a;

    public static final int bright_foreground_disabled_material_dark = 0x7f080019;

    public static final int bright_foreground_disabled_material_light = 0x7f08001a;

    public static final int bright_foreground_inverse_material_dark = 0x7f08001b;

    public static final int bright_foreground_inverse_material_light = 0x7f08001c;

    public static final int bright_foreground_material_dark = 0x7f08001d;

    public static final int bright_foreground_material_light = 0x7f08001e;

    public static final int button_material_dark = 0x7f08001f;

    public static final int button_material_light = 0x7f080020;

    public static final int cardview_dark_background = 0x7f080021;

    public static final int cardview_light_background = 0x7f080022;

    public static final int cardview_shadow_end_color = 0x7f080023;

    public static final int cardview_shadow_start_color = 0x7f080024;

    /**
     * common_action_bar_splitter and the eight common_signin_btn_*_text_* and default_background
     * fields take the consecutive values 0x7f080028 through 0x7f080031.
     */
    public static final int common_action_bar_splitter = 0x7f080028;

    public static final int common_signin_btn_dark_text_default = 0x7f080029;

    public static final int common_signin_btn_dark_text_disabled = 0x7f08002a;

    public static final int common_signin_btn_dark_text_focused = 0x7f08002b;

    public static final int common_signin_btn_dark_text_pressed = 0x7f08002c;

    public static final int common_signin_btn_default_background = 0x7f08002d;

    public static final int common_signin_btn_light_text_default = 0x7f08002e;

    public static final int common_signin_btn_light_text_disabled = 0x7f08002f;

    public static final int common_signin_btn_light_text_focused = 0x7f080030;

    public static final int common_signin_btn_light_text_pressed = 0x7f080031;

    public static final int common_signin_btn_text_dark = 0x7f0800b0;

    public static final int common_signin_btn_text_light = 0x7f0800b1;

    public static final int dim_foreground_disabled_material_dark = 0x7f080032;

    public static final int dim_foreground_disabled_material_light = 0x7f080033;

    public static final int dim_foreground_material_dark = 0x7f080034;

    public static final int dim_foreground_material_light = 0x7f080035;

    public static final int highlighted_text_material_dark = 0x7f080036;

    public static final int highlighted_text_material_light = 0x7f080037;

    public static final int hint_foreground_material_dark = 0x7f080038;

    public static final int hint_foreground_material_light = 0x7f080039;

    /**
     * A blank final, so it is not a constant expression and cannot serve as a case label. The
     * static block sets it to 0x7f08003b, which is 2131230720 + 59 = 2131230779. It opens the
     * lib_* block, which runs to lib_white_dim at 0x7f080067.
     */
    public static final int lib_about_divider;

    public static final int lib_background_activity = 0x7f08003c;

    public static final int lib_background_dialog = 0x7f08003d;

    public static final int lib_black = 0x7f08003e;

    /**
     * A blank final whose static-block value 0x7f08003f sits between lib_black (0x3e) and
     * lib_debug_drawer_background (0x40).
     */
    public static final int lib_black_dim;

    public static final int lib_debug_drawer_background = 0x7f080040;

    public static final int lib_debug_drawer_key = 0x7f080041;

    public static final int lib_debug_drawer_pressed = 0x7f080042;

    public static final int lib_debug_drawer_value = 0x7f080043;

    public static final int lib_gray = 0x7f080044;

    public static final int lib_gray_dark = 0x7f080045;

    public static final int lib_gray_light = 0x7f080046;

    public static final int lib_holo_blue_light = 0x7f080047;

    public static final int lib_kitkat_button_text_color = 0x7f080048;

    public static final int lib_kitkat_button_text_color_disabled = 0x7f080049;

    public static final int lib_kitkat_button_text_color_disabled_platform = 0x7f08004a;

    public static final int lib_kitkat_overscroll = 0x7f08004b;

    /**
     * A blank final set to 0x7f08004c, between the constants lib_kitkat_overscroll (0x4b) and
     * lib_kitkat_pressed (0x4d).
     */
    public static final int lib_kitkat_overscroll_dark;

    public static final int lib_kitkat_pressed = 0x7f08004d;

    public static final int lib_kitkat_text = 0x7f08004e;

    public static final int lib_login_google = 0x7f08004f;

    public static final int lib_login_sign_out = 0x7f080050;

    public static final int lib_material_blue = 0x7f080051;

    public static final int lib_material_button_flat_disabled = 0x7f080052;

    public static final int lib_material_button_flat_hover = 0x7f080053;

    public static final int lib_material_button_flat_pressed = 0x7f080054;

    public static final int lib_material_button_text = 0x7f080055;

    public static final int lib_material_button_text_blue = 0x7f080056;

    public static final int lib_material_green = 0x7f080057;

    /**
     * A blank final set to 0x7f080058, between lib_material_green (0x57) and lib_material_text
     * (0x59).
     */
    public static final int lib_material_red;

    /**
     * A blank final and the one lib_* field outside the 0x7f08003b to 0x7f080067 block: the static
     * block gives it 0x7f0800b2, in the upper band.
     */
    public static final int lib_material_sliding_tab_title_selector;

    public static final int lib_material_text = 0x7f080059;

    public static final int lib_material_text_dark = 0x7f08005a;

    public static final int lib_material_window_background_light = 0x7f08005b;

    public static final int lib_navigation_drawer_background = 0x7f08005c;

    public static final int lib_navigation_drawer_display_name = 0x7f08005d;

    public static final int lib_navigation_drawer_divider = 0x7f08005e;

    public static final int lib_navigation_drawer_email = 0x7f08005f;

    public static final int lib_navigation_drawer_header_pressed = 0x7f080060;

    public static final int lib_navigation_drawer_item_icon = 0x7f080061;

    public static final int lib_navigation_drawer_item_pressed = 0x7f080062;

    public static final int lib_navigation_drawer_item_selected = 0x7f080063;

    public static final int lib_navigation_drawer_item_text;

    public static final int lib_transparent = 0x7f080065;

    /**
     * A blank final set to 0x7f080066, which is 2131230720 + 102 = 2131230822, one below
     * lib_white_dim.
     */
    public static final int lib_white;

    public static final int lib_white_dim = 0x7f080067;

    public static final int link_text_material_dark = 0x7f080068;

    public static final int link_text_material_light = 0x7f080069;

    public static final int material_blue_grey_800 = 0x7f08006a;

    public static final int material_blue_grey_900 = 0x7f08006b;

    public static final int material_blue_grey_950 = 0x7f08006c;

    public static final int material_deep_teal_200 = 0x7f08006d;

    public static final int material_deep_teal_500 = 0x7f08006e;

    public static final int primary_dark_material_dark = 0x7f080074;

    public static final int primary_dark_material_light = 0x7f080075;

    public static final int primary_material_dark = 0x7f080076;

    public static final int primary_material_light = 0x7f080077;

    public static final int primary_text_default_material_dark = 0x7f080078;

    public static final int primary_text_default_material_light = 0x7f080079;

    public static final int primary_text_disabled_material_dark = 0x7f08007a;

    public static final int primary_text_disabled_material_light = 0x7f08007b;

    public static final int ripple_material_dark = 0x7f080080;

    public static final int ripple_material_light = 0x7f080081;

    public static final int secondary_text_default_material_dark = 0x7f080087;

    public static final int secondary_text_default_material_light = 0x7f080088;

    public static final int secondary_text_disabled_material_dark = 0x7f080089;

    public static final int secondary_text_disabled_material_light = 0x7f08008a;

    public static final int switch_thumb_normal_material_dark = 0x7f08008b;

    public static final int switch_thumb_normal_material_light = 0x7f08008c;

    /**
     * The wallet_* fields from here to wallet_link_text_light fill 0x7f08008d through 0x7f080099,
     * and the final two jump to the upper band.
     */
    public static final int wallet_bright_foreground_disabled_holo_light = 0x7f08008d;

    public static final int wallet_bright_foreground_holo_dark = 0x7f08008e;

    public static final int wallet_bright_foreground_holo_light = 0x7f08008f;

    public static final int wallet_dim_foreground_disabled_holo_dark = 0x7f080090;

    public static final int wallet_dim_foreground_holo_dark = 0x7f080091;

    public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 0x7f080092;

    public static final int wallet_dim_foreground_inverse_holo_dark = 0x7f080093;

    public static final int wallet_highlighted_text_holo_dark = 0x7f080094;

    public static final int wallet_highlighted_text_holo_light = 0x7f080095;

    public static final int wallet_hint_foreground_holo_dark = 0x7f080096;

    public static final int wallet_hint_foreground_holo_light = 0x7f080097;

    public static final int wallet_holo_blue_light = 0x7f080098;

    public static final int wallet_link_text_light = 0x7f080099;

    public static final int wallet_primary_text_holo_light = 0x7f0800b7;

    public static final int wallet_secondary_text_holo_dark = 0x7f0800b8;

    static {
        // Assigns the seven blank finals above, once, during class initialization, in any order.
        // Each must be assigned exactly once or the class does not compile. Reading only this
        // class's initialized constants never runs this block.
        lib_about_divider = 0x7f08003b;
        lib_black_dim = 0x7f08003f;
        lib_kitkat_overscroll_dark = 0x7f08004c;
        lib_material_red = 0x7f080058;
        lib_material_sliding_tab_title_selector = 0x7f0800b2;
        lib_navigation_drawer_item_text = 0x7f080064;
        lib_white = 0x7f080066;
    }

}
