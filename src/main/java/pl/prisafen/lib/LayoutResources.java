/*
 * Holds named int values in the same two forms as the id table: most carry a literal in the
 * declaration and are copied into callers at compile time, and a smaller set of lib_ fields are
 * blank finals that the static block fills in and that callers read at run time.
 */
package pl.prisafen.lib;

/**
 * Final and made up only of static fields, so none of the values needs an instance; Java still
 * supplies an implicit public constructor because none is declared.
 */
public final class LayoutResources {
    public static final int abc_action_bar_title_item = 2130903040;
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_action_mode_close_item_material = 2130903046;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_include = 2130903048;
    public static final int abc_activity_chooser_view_list_item = 2130903049;
    public static final int abc_expanded_menu_layout = 2130903050;
    public static final int abc_list_menu_item_checkbox = 2130903051;
    public static final int abc_list_menu_item_icon = 2130903052;
    public static final int abc_list_menu_item_layout = 2130903053;
    public static final int abc_list_menu_item_radio = 2130903054;
    public static final int abc_popup_menu_item_layout = 2130903055;
    public static final int abc_screen_content_include = 2130903056;
    public static final int abc_screen_simple = 2130903057;
    public static final int abc_screen_simple_overlay_action_mode = 2130903058;
    public static final int abc_screen_toolbar = 2130903059;
    public static final int abc_search_dropdown_item_icons_2line = 2130903060;
    public static final int abc_search_view = 2130903061;
    public static final int abc_simple_dropdown_hint = 2130903062;
    /**
     * lib_activity_about is a blank final, so it cannot be a case label and must keep exactly one
     * assignment in the static block; removing either the declaration or the assignment alone does
     * not compile.
     */
    public static final int lib_activity_about;
    public static final int lib_activity_collapsing_title_layout = 2130903110;
    public static final int lib_activity_feedback = 2130903111;
    public static final int lib_activity_open_source_licenses;
    public static final int lib_activity_preferences = 2130903113;
    public static final int lib_base_toolbar;
    public static final int lib_debug_drawer_spinner_item;
    public static final int lib_dialog = 2130903116;
    public static final int lib_dialog_alert = 2130903117;
    public static final int lib_dialog_material;
    public static final int lib_dialog_material_alert;
    public static final int lib_list_item_checkbox = 2130903120;
    public static final int lib_main_container;
    public static final int lib_navigation_drawer;
    public static final int lib_navigation_drawer_header;
    public static final int lib_navigation_drawer_item;
    public static final int lib_navigation_drawer_item_secondary;
    public static final int lib_navigation_drawer_list_view = 2130903126;
    public static final int lib_spinner_dropdown_item = 2130903127;
    public static final int lib_toolbar = 2130903128;
    public static final int support_simple_spinner_dropdown_item = 2130903134;

    static {
        // The assignments follow declaration order and are independent literals;
        // lib_activity_about gets 2130903109 here when the class initializes, and only code
        // running during that initialization could see the default 0.
        lib_activity_about = 2130903109;
        lib_activity_open_source_licenses = 2130903112;
        lib_base_toolbar = 2130903114;
        lib_debug_drawer_spinner_item = 2130903115;
        lib_dialog_material = 2130903118;
        lib_dialog_material_alert = 2130903119;
        lib_main_container = 2130903121;
        lib_navigation_drawer = 2130903122;
        lib_navigation_drawer_header = 2130903123;
        lib_navigation_drawer_item = 2130903124;
        lib_navigation_drawer_item_secondary = 2130903125;
    }
}
