/*
 * Provides int values, named after style, theme and text-appearance entries, as public static
 * final fields of a single final class, so other code can refer to them by name. All fields but
 * one are compile-time constants, and javac copies their values into every class that reads them.
 * lib_MaterialDialog is a blank final that the static initializer at the bottom fills in, so
 * readers fetch it at run time, which first initializes this class. Fields are declared in name
 * order rather than numeric order, and several name groups interleave in value. There are no
 * methods and no mutable state.
 */
package pl.prisafen.lib;

/**
 * Because the class is final it cannot be extended, and because every member is static, callers
 * read values as StyleIds.Name without an instance. The constants are inlined at compile time, so
 * a value edited here reaches other classes only once they are recompiled against this one.
 */
public final class StyleIds {

    /**
     * The Base_TextAppearance group runs without gaps from 2131558403 here to 2131558443 at
     * Base_TextAppearance_Widget_AppCompat_Toolbar_Title, one step per field in declaration order.
     * Since this field is initialized with a literal, other classes can use it in switch case
     * labels and annotation values.
     */
    public static final int Base_TextAppearance_AppCompat=2131558403;

    public static final int Base_TextAppearance_AppCompat_Body1=2131558404;

    public static final int Base_TextAppearance_AppCompat_Body2=2131558405;

    public static final int Base_TextAppearance_AppCompat_Button=2131558406;

    public static final int Base_TextAppearance_AppCompat_Caption=2131558407;

    public static final int Base_TextAppearance_AppCompat_Display1=2131558408;

    public static final int Base_TextAppearance_AppCompat_Display2=2131558409;

    public static final int Base_TextAppearance_AppCompat_Display3=2131558410;

    public static final int Base_TextAppearance_AppCompat_Display4=2131558411;

    public static final int Base_TextAppearance_AppCompat_Headline=2131558412;

    public static final int Base_TextAppearance_AppCompat_Inverse=2131558413;

    /**
     * Large and Large_Inverse hold 2131558414 and 2131558415, and Medium, Small, Subhead and Title
     * pair the same way below. That closeness comes only from name order, not from any rule, so
     * look up each style by its own field rather than adding one to a sibling.
     */
    public static final int Base_TextAppearance_AppCompat_Large=2131558414;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse=2131558415;

    /**
     * The two Light_Widget_PopupMenu entries fall inside the plain AppCompat run by name, taking
     * 2131558416 and 2131558417 between Large_Inverse and Medium.
     */
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=2131558416;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=2131558417;

    public static final int Base_TextAppearance_AppCompat_Medium=2131558418;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse=2131558419;

    public static final int Base_TextAppearance_AppCompat_Menu=2131558420;

    public static final int Base_TextAppearance_AppCompat_SearchResult=2131558421;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=2131558422;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title=2131558423;

    public static final int Base_TextAppearance_AppCompat_Small=2131558424;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse=2131558425;

    public static final int Base_TextAppearance_AppCompat_Subhead=2131558426;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=2131558427;

    public static final int Base_TextAppearance_AppCompat_Title=2131558428;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse=2131558429;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=2131558430;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=2131558431;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=2131558432;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=2131558433;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=2131558434;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=2131558435;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=2131558436;

    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=2131558437;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=2131558438;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=2131558439;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch=2131558440;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=2131558441;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=2131558442;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=2131558443;

    /**
     * The Base_ThemeOverlay fields are declared ahead of the Base_Theme fields, yet their values,
     * 2131558454 to 2131558458, come after the Base_Theme range of 2131558444 to 2131558453.
     * Declaration order therefore does not track numeric order.
     */
    public static final int Base_ThemeOverlay_AppCompat=2131558454;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar=2131558455;

    public static final int Base_ThemeOverlay_AppCompat_Dark=2131558456;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=2131558457;

    public static final int Base_ThemeOverlay_AppCompat_Light=2131558458;

    public static final int Base_Theme_AppCompat=2131558444;

    public static final int Base_Theme_AppCompat_CompactMenu=2131558445;

    public static final int Base_Theme_AppCompat_Dialog=2131558446;

    /**
     * DialogWhenLarge (2131558448) is declared before Dialog_FixedSize (2131558447) yet holds the
     * higher value. The Light pair below repeats this with 2131558453 and 2131558452.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge=2131558448;

    public static final int Base_Theme_AppCompat_Dialog_FixedSize=2131558447;

    public static final int Base_Theme_AppCompat_Light=2131558449;

    public static final int Base_Theme_AppCompat_Light_DarkActionBar=2131558450;

    public static final int Base_Theme_AppCompat_Light_Dialog=2131558451;

    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=2131558453;

    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=2131558452;

    /**
     * The Base_V11 values jump to 2131558844, directly after lib_Widget_TextView_Tiny (2131558843)
     * near the end of the class. Base_V14 continues at 2131558848 to 2131558851, and
     * lib_Widget_CheckedTextView picks up at 2131558852. A search by value rather than by name has
     * to cover the whole file.
     */
    public static final int Base_V11_Theme_AppCompat=2131558844;

    public static final int Base_V11_Theme_AppCompat_Dialog=2131558845;

    public static final int Base_V11_Theme_AppCompat_Light=2131558846;

    public static final int Base_V11_Theme_AppCompat_Light_Dialog=2131558847;

    public static final int Base_V14_Theme_AppCompat=2131558848;

    public static final int Base_V14_Theme_AppCompat_Dialog=2131558849;

    public static final int Base_V14_Theme_AppCompat_Light=2131558850;

    public static final int Base_V14_Theme_AppCompat_Light_Dialog=2131558851;

    /**
     * Base_V21 holds the highest values in the class, 2131558879 to 2131558882, directly after
     * lib_Widget_CheckedTextView_Tiny at 2131558878.
     */
    public static final int Base_V21_Theme_AppCompat=2131558879;

    public static final int Base_V21_Theme_AppCompat_Dialog=2131558880;

    public static final int Base_V21_Theme_AppCompat_Light=2131558881;

    public static final int Base_V21_Theme_AppCompat_Light_Dialog=2131558882;

    /**
     * Base_V7 drops back to the low range, 2131558459 to 2131558461, between
     * Base_ThemeOverlay_AppCompat_Light (2131558458) and Base_Widget_AppCompat_ActionBar
     * (2131558462).
     */
    public static final int Base_V7_Theme_AppCompat=2131558459;

    public static final int Base_V7_Theme_AppCompat_Dialog=2131558460;

    public static final int Base_V7_Theme_AppCompat_Light=2131558461;

    /**
     * Base_Widget runs without gaps from 2131558462 to 2131558499 at Toolbar_Button_Navigation, 38
     * fields in all. Its Light variants, from 2131558477 onward, are interleaved by name rather
     * than kept in a separate block.
     */
    public static final int Base_Widget_AppCompat_ActionBar=2131558462;

    public static final int Base_Widget_AppCompat_ActionBar_Solid=2131558463;

    public static final int Base_Widget_AppCompat_ActionBar_TabBar=2131558464;

    public static final int Base_Widget_AppCompat_ActionBar_TabText=2131558465;

    public static final int Base_Widget_AppCompat_ActionBar_TabView=2131558466;

    public static final int Base_Widget_AppCompat_ActionButton=2131558467;

    public static final int Base_Widget_AppCompat_ActionButton_CloseMode=2131558468;

    public static final int Base_Widget_AppCompat_ActionButton_Overflow=2131558469;

    public static final int Base_Widget_AppCompat_ActionMode=2131558470;

    public static final int Base_Widget_AppCompat_ActivityChooserView=2131558471;

    public static final int Base_Widget_AppCompat_AutoCompleteTextView=2131558472;

    public static final int Base_Widget_AppCompat_CompoundButton_Switch=2131558473;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle=2131558474;

    public static final int Base_Widget_AppCompat_DropDownItem_Spinner=2131558475;

    public static final int Base_Widget_AppCompat_EditText=2131558476;

    public static final int Base_Widget_AppCompat_Light_ActionBar=2131558477;

    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=2131558478;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=2131558479;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=2131558480;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=2131558481;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=2131558482;

    public static final int Base_Widget_AppCompat_Light_ActivityChooserView=2131558483;

    public static final int Base_Widget_AppCompat_Light_AutoCompleteTextView=2131558484;

    public static final int Base_Widget_AppCompat_Light_PopupMenu=2131558485;

    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=2131558486;

    public static final int Base_Widget_AppCompat_ListPopupWindow=2131558487;

    public static final int Base_Widget_AppCompat_ListView_DropDown=2131558488;

    public static final int Base_Widget_AppCompat_ListView_Menu=2131558489;

    public static final int Base_Widget_AppCompat_PopupMenu=2131558490;

    public static final int Base_Widget_AppCompat_PopupMenu_Overflow=2131558491;

    public static final int Base_Widget_AppCompat_PopupWindow=2131558492;

    public static final int Base_Widget_AppCompat_ProgressBar=2131558493;

    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=2131558494;

    public static final int Base_Widget_AppCompat_SearchView=2131558495;

    public static final int Base_Widget_AppCompat_Spinner=2131558496;

    public static final int Base_Widget_AppCompat_Spinner_DropDown_ActionBar=2131558497;

    public static final int Base_Widget_AppCompat_Toolbar=2131558498;

    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=2131558499;

    /**
     * CardView, CardView_Dark and CardView_Light take 2131558500 to 2131558502. The next field,
     * Platform_AppCompat, starts at 2131558518, and no field in this class holds a value between
     * the two.
     */
    public static final int CardView=2131558500;

    public static final int CardView_Dark=2131558501;

    public static final int CardView_Light=2131558502;

    /**
     * The four Platform fields are consecutive, 2131558518 to 2131558521, covering the plain,
     * Dialog, Light and Light_Dialog forms.
     */
    public static final int Platform_AppCompat=2131558518;

    public static final int Platform_AppCompat_Dialog=2131558519;

    public static final int Platform_AppCompat_Light=2131558520;

    public static final int Platform_AppCompat_Light_Dialog=2131558521;

    /**
     * RtlOverlay occupies 2131558524 to 2131558535. That starts two above the last Platform value
     * (2131558521), so no field here holds 2131558522 or 2131558523.
     */
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=2131558524;

    public static final int RtlOverlay_Widget_AppCompat_ActionButton_CloseMode=2131558525;

    public static final int RtlOverlay_Widget_AppCompat_ActionButton_Overflow=2131558526;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=2131558527;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=2131558528;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=2131558529;

    /**
     * SearchView_MagIcon is declared before the Search_DropDown fields but holds the top of the
     * RtlOverlay range, 2131558535. Search_DropDown through Search_DropDown_Text take 2131558530
     * to 2131558534.
     */
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=2131558535;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=2131558530;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=2131558531;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=2131558532;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=2131558533;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=2131558534;

    /**
     * TextAppearance, without the Base prefix, runs from 2131558541 here to 2131558584 at
     * Toolbar_Title. It adds Light_SearchResult and ActionMode Inverse entries that the Base group
     * lacks, so no fixed offset links the two groups. Body1 is 2131558404 and 2131558542, which
     * are 138 apart, while Light_Widget_PopupMenu_Large is 2131558416 and 2131558556, which are
     * 140 apart.
     */
    public static final int TextAppearance_AppCompat=2131558541;

    public static final int TextAppearance_AppCompat_Body1=2131558542;

    public static final int TextAppearance_AppCompat_Body2=2131558543;

    public static final int TextAppearance_AppCompat_Button=2131558544;

    public static final int TextAppearance_AppCompat_Caption=2131558545;

    public static final int TextAppearance_AppCompat_Display1=2131558546;

    public static final int TextAppearance_AppCompat_Display2=2131558547;

    public static final int TextAppearance_AppCompat_Display3=2131558548;

    public static final int TextAppearance_AppCompat_Display4=2131558549;

    public static final int TextAppearance_AppCompat_Headline=2131558550;

    public static final int TextAppearance_AppCompat_Inverse=2131558551;

    public static final int TextAppearance_AppCompat_Large=2131558552;

    public static final int TextAppearance_AppCompat_Large_Inverse=2131558553;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=2131558554;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Title=2131558555;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=2131558556;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=2131558557;

    public static final int TextAppearance_AppCompat_Medium=2131558558;

    public static final int TextAppearance_AppCompat_Medium_Inverse=2131558559;

    public static final int TextAppearance_AppCompat_Menu=2131558560;

    public static final int TextAppearance_AppCompat_SearchResult_Subtitle=2131558561;

    public static final int TextAppearance_AppCompat_SearchResult_Title=2131558562;

    public static final int TextAppearance_AppCompat_Small=2131558563;

    public static final int TextAppearance_AppCompat_Small_Inverse=2131558564;

    public static final int TextAppearance_AppCompat_Subhead=2131558565;

    public static final int TextAppearance_AppCompat_Subhead_Inverse=2131558566;

    public static final int TextAppearance_AppCompat_Title=2131558567;

    public static final int TextAppearance_AppCompat_Title_Inverse=2131558568;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=2131558569;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=2131558570;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=2131558571;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=2131558572;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=2131558573;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=2131558574;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=2131558575;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=2131558576;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=2131558577;

    public static final int TextAppearance_AppCompat_Widget_DropDownItem=2131558578;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=2131558579;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=2131558580;

    public static final int TextAppearance_AppCompat_Widget_Switch=2131558581;

    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=2131558582;

    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=2131558583;

    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=2131558584;

    /**
     * ThemeOverlay (2131558600 to 2131558604) is declared before Theme but numbered after it,
     * because Theme starts at 2131558585.
     */
    public static final int ThemeOverlay_AppCompat=2131558600;

    public static final int ThemeOverlay_AppCompat_ActionBar=2131558601;

    public static final int ThemeOverlay_AppCompat_Dark=2131558602;

    public static final int ThemeOverlay_AppCompat_Dark_ActionBar=2131558603;

    public static final int ThemeOverlay_AppCompat_Light=2131558604;

    /**
     * Theme_AppCompat through Theme_AppCompat_NoActionBar are consecutive, 2131558585 to
     * 2131558594. This group has NoActionBar entries and no FixedSize entries, so it does not line
     * up name for name with Base_Theme.
     */
    public static final int Theme_AppCompat=2131558585;

    public static final int Theme_AppCompat_CompactMenu=2131558586;

    public static final int Theme_AppCompat_Dialog=2131558587;

    public static final int Theme_AppCompat_DialogWhenLarge=2131558588;

    public static final int Theme_AppCompat_Light=2131558589;

    public static final int Theme_AppCompat_Light_DarkActionBar=2131558590;

    public static final int Theme_AppCompat_Light_Dialog=2131558591;

    public static final int Theme_AppCompat_Light_DialogWhenLarge=2131558592;

    public static final int Theme_AppCompat_Light_NoActionBar=2131558593;

    public static final int Theme_AppCompat_NoActionBar=2131558594;

    /**
     * Theme_IAPTheme is 2131558599, five above Theme_AppCompat_NoActionBar (2131558594) and one
     * below ThemeOverlay_AppCompat (2131558600). The ThemeOverlay fields declared above it
     * therefore continue its run numerically.
     */
    public static final int Theme_IAPTheme=2131558599;

    /**
     * The four Wallet fields take 2131558605 to 2131558608, continuing directly after
     * ThemeOverlay_AppCompat_Light (2131558604).
     */
    public static final int WalletFragmentDefaultButtonTextAppearance=2131558605;

    public static final int WalletFragmentDefaultDetailsHeaderTextAppearance=2131558606;

    public static final int WalletFragmentDefaultDetailsTextAppearance=2131558607;

    public static final int WalletFragmentDefaultStyle=2131558608;

    /**
     * Widget starts at 2131558617, nine above the last Wallet value (2131558608), and runs without
     * gaps to 2131558667 at Toolbar_Button_Navigation, 51 fields in all.
     */
    public static final int Widget_AppCompat_ActionBar=2131558617;

    public static final int Widget_AppCompat_ActionBar_Solid=2131558618;

    public static final int Widget_AppCompat_ActionBar_TabBar=2131558619;

    public static final int Widget_AppCompat_ActionBar_TabText=2131558620;

    public static final int Widget_AppCompat_ActionBar_TabView=2131558621;

    public static final int Widget_AppCompat_ActionButton=2131558622;

    public static final int Widget_AppCompat_ActionButton_CloseMode=2131558623;

    public static final int Widget_AppCompat_ActionButton_Overflow=2131558624;

    public static final int Widget_AppCompat_ActionMode=2131558625;

    public static final int Widget_AppCompat_ActivityChooserView=2131558626;

    public static final int Widget_AppCompat_AutoCompleteTextView=2131558627;

    public static final int Widget_AppCompat_CompoundButton_Switch=2131558628;

    public static final int Widget_AppCompat_DrawerArrowToggle=2131558629;

    public static final int Widget_AppCompat_DropDownItem_Spinner=2131558630;

    public static final int Widget_AppCompat_EditText=2131558631;

    /**
     * The Light_ActionBar entries include Inverse variants for Solid, TabBar, TabText and TabView.
     * Each Inverse is one above its plain sibling, for example Solid at 2131558633 and
     * Solid_Inverse at 2131558634.
     */
    public static final int Widget_AppCompat_Light_ActionBar=2131558632;

    public static final int Widget_AppCompat_Light_ActionBar_Solid=2131558633;

    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=2131558634;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar=2131558635;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=2131558636;

    public static final int Widget_AppCompat_Light_ActionBar_TabText=2131558637;

    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=2131558638;

    public static final int Widget_AppCompat_Light_ActionBar_TabView=2131558639;

    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=2131558640;

    public static final int Widget_AppCompat_Light_ActionButton=2131558641;

    public static final int Widget_AppCompat_Light_ActionButton_CloseMode=2131558642;

    public static final int Widget_AppCompat_Light_ActionButton_Overflow=2131558643;

    public static final int Widget_AppCompat_Light_ActionMode_Inverse=2131558644;

    public static final int Widget_AppCompat_Light_ActivityChooserView=2131558645;

    public static final int Widget_AppCompat_Light_AutoCompleteTextView=2131558646;

    public static final int Widget_AppCompat_Light_DropDownItem_Spinner=2131558647;

    public static final int Widget_AppCompat_Light_ListPopupWindow=2131558648;

    public static final int Widget_AppCompat_Light_ListView_DropDown=2131558649;

    public static final int Widget_AppCompat_Light_PopupMenu=2131558650;

    public static final int Widget_AppCompat_Light_PopupMenu_Overflow=2131558651;

    public static final int Widget_AppCompat_Light_SearchView=2131558652;

    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=2131558653;

    public static final int Widget_AppCompat_ListPopupWindow=2131558654;

    public static final int Widget_AppCompat_ListView_DropDown=2131558655;

    public static final int Widget_AppCompat_ListView_Menu=2131558656;

    public static final int Widget_AppCompat_PopupMenu=2131558657;

    public static final int Widget_AppCompat_PopupMenu_Overflow=2131558658;

    public static final int Widget_AppCompat_PopupWindow=2131558659;

    public static final int Widget_AppCompat_ProgressBar=2131558660;

    public static final int Widget_AppCompat_ProgressBar_Horizontal=2131558661;

    public static final int Widget_AppCompat_SearchView=2131558662;

    public static final int Widget_AppCompat_Spinner=2131558663;

    /**
     * Spinner_DropDown (2131558664) and the Light Inverse entries have no Base_Widget counterpart
     * in this class, so a Widget field cannot be turned into its Base_Widget field by a fixed
     * offset.
     */
    public static final int Widget_AppCompat_Spinner_DropDown=2131558664;

    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=2131558665;

    public static final int Widget_AppCompat_Toolbar=2131558666;

    public static final int Widget_AppCompat_Toolbar_Button_Navigation=2131558667;


    /**
     * The lib fields begin at 2131558668, one after Widget_AppCompat_Toolbar_Button_Navigation
     * (2131558667). Through lib_Widget_Button_Tiny they stay consecutive up to 2131558723,
     * counting lib_MaterialDialog, whose 2131558681 is set in the static block.
     */
    public static final int lib_ActionBar_Dark=2131558668;

    public static final int lib_ActionBar_Dark_Title=2131558669;

    public static final int lib_ActionBar_Light=2131558670;

    public static final int lib_ActionBar_Light_Title=2131558671;

    public static final int lib_ActionButton_Overflow_Light=2131558672;

    public static final int lib_AlertDialog=2131558673;

    /**
     * The three DebugDrawer fields, Header, RowTitle and RowValue, are consecutive at 2131558674
     * to 2131558676.
     */
    public static final int lib_DebugDrawer_Header=2131558674;

    public static final int lib_DebugDrawer_RowTitle=2131558675;

    public static final int lib_DebugDrawer_RowValue=2131558676;

    /**
     * lib_AlertDialog, lib_Dialog, lib_MaterialAlertDialog, lib_MaterialDialog and
     * lib_NoTitleDialog all hold different values, so each dialog form must be picked through its
     * own field.
     */
    public static final int lib_Dialog=2131558677;

    public static final int lib_DropDownListView=2131558678;

    public static final int lib_DropDownNav=2131558679;

    /**
     * lib_MaterialAlertDialog, 2131558680, is the last literal before the blank final. The next
     * value in sequence, 2131558681, goes to lib_MaterialDialog in the static initializer, and
     * lib_NoTitleDialog resumes at 2131558682.
     */
    public static final int lib_MaterialAlertDialog=2131558680;
    // assigned in the static initializer, so not a compile-time constant
    public static final int lib_MaterialDialog;

    /**
     * Unlike lib_MaterialDialog just above, this field and those below it are constant variables.
     * Reading them from another class does not cause StyleIds to be initialized.
     */
    public static final int lib_NoTitleDialog=2131558682;

    public static final int lib_PopupMenu=2131558683;

    public static final int lib_SpinnerItemStyle=2131558684;

    /**
     * The three lib_Theme fields, 2131558685 to 2131558687, sit between lib_SpinnerItemStyle and
     * the button styles because of name order.
     */
    public static final int lib_Theme_Base=2131558685;

    public static final int lib_Theme_Light_NoActionBar=2131558686;

    public static final int lib_Theme_Light_Widget=2131558687;

    /**
     * The button names combine a variant word (Bold, Light, Thin or none) with a size word, and
     * values follow alphabetical name order. For the plain form, Big is 2131558689, Giant
     * 2131558699, Huge 2131558700, Large 2131558701, Little 2131558711, Medium 2131558712, Small
     * 2131558713 and Tiny 2131558723. Comparing the numbers says nothing about size.
     */
    public static final int lib_Widget_Button=2131558688;

    public static final int lib_Widget_Button_Big=2131558689;

    public static final int lib_Widget_Button_Bold=2131558690;

    public static final int lib_Widget_Button_Bold_Big=2131558691;

    public static final int lib_Widget_Button_Bold_Giant=2131558692;

    public static final int lib_Widget_Button_Bold_Huge=2131558693;

    public static final int lib_Widget_Button_Bold_Large=2131558694;

    public static final int lib_Widget_Button_Bold_Little=2131558695;

    public static final int lib_Widget_Button_Bold_Medium=2131558696;

    public static final int lib_Widget_Button_Bold_Small=2131558697;

    public static final int lib_Widget_Button_Bold_Tiny=2131558698;

    public static final int lib_Widget_Button_Giant=2131558699;

    public static final int lib_Widget_Button_Huge=2131558700;

    public static final int lib_Widget_Button_Large=2131558701;

    public static final int lib_Widget_Button_Light=2131558702;

    public static final int lib_Widget_Button_Light_Big=2131558703;

    public static final int lib_Widget_Button_Light_Giant=2131558704;

    public static final int lib_Widget_Button_Light_Huge=2131558705;

    public static final int lib_Widget_Button_Light_Large=2131558706;

    public static final int lib_Widget_Button_Light_Little=2131558707;

    public static final int lib_Widget_Button_Light_Medium=2131558708;

    public static final int lib_Widget_Button_Light_Small=2131558709;

    public static final int lib_Widget_Button_Light_Tiny=2131558710;

    public static final int lib_Widget_Button_Little=2131558711;

    public static final int lib_Widget_Button_Medium=2131558712;

    public static final int lib_Widget_Button_Small=2131558713;

    public static final int lib_Widget_Button_Thin=2131558714;

    public static final int lib_Widget_Button_Thin_Big=2131558715;

    public static final int lib_Widget_Button_Thin_Giant=2131558716;

    public static final int lib_Widget_Button_Thin_Huge=2131558717;

    public static final int lib_Widget_Button_Thin_Large=2131558718;

    public static final int lib_Widget_Button_Thin_Little=2131558719;

    public static final int lib_Widget_Button_Thin_Medium=2131558720;

    public static final int lib_Widget_Button_Thin_Small=2131558721;

    /**
     * Writing final before static changes nothing, because Java accepts modifiers in any order.
     * This field is a compile-time constant like its neighbours.
     */
    public final static int lib_Widget_Button_Thin_Tiny=2131558722;

    public static final int lib_Widget_Button_Tiny=2131558723;

    /**
     * The CheckedTextView values, 2131558852 to 2131558878, lie above the TextView and Base_V14
     * ranges even though these fields are declared before EditText. This family has Light and Thin
     * variants but no Bold or Italic ones.
     */
    public static final int lib_Widget_CheckedTextView=2131558852;

    public static final int lib_Widget_CheckedTextView_Big=2131558853;

    public static final int lib_Widget_CheckedTextView_Giant=2131558854;

    public static final int lib_Widget_CheckedTextView_Huge=2131558855;

    public static final int lib_Widget_CheckedTextView_Large=2131558856;

    public static final int lib_Widget_CheckedTextView_Light=2131558857;

    public static final int lib_Widget_CheckedTextView_Light_Big=2131558858;

    public static final int lib_Widget_CheckedTextView_Light_Giant=2131558859;

    public static final int lib_Widget_CheckedTextView_Light_Huge=2131558860;

    public static final int lib_Widget_CheckedTextView_Light_Large=2131558861;

    public static final int lib_Widget_CheckedTextView_Light_Little=2131558862;

    public static final int lib_Widget_CheckedTextView_Light_Medium=2131558863;

    public static final int lib_Widget_CheckedTextView_Light_Small=2131558864;

    public static final int lib_Widget_CheckedTextView_Light_Tiny=2131558865;

    public static final int lib_Widget_CheckedTextView_Little=2131558866;

    public static final int lib_Widget_CheckedTextView_Medium=2131558867;

    public static final int lib_Widget_CheckedTextView_Small=2131558868;

    public static final int lib_Widget_CheckedTextView_Thin=2131558869;

    public static final int lib_Widget_CheckedTextView_Thin_Big=2131558870;

    public static final int lib_Widget_CheckedTextView_Thin_Giant=2131558871;

    public static final int lib_Widget_CheckedTextView_Thin_Huge=2131558872;

    public static final int lib_Widget_CheckedTextView_Thin_Large=2131558873;

    public static final int lib_Widget_CheckedTextView_Thin_Little=2131558874;

    public static final int lib_Widget_CheckedTextView_Thin_Medium=2131558875;

    public static final int lib_Widget_CheckedTextView_Thin_Small=2131558876;

    public static final int lib_Widget_CheckedTextView_Thin_Tiny=2131558877;

    public static final int lib_Widget_CheckedTextView_Tiny=2131558878;

    /**
     * EditText returns to 2131558724, one after lib_Widget_Button_Tiny (2131558723), and runs to
     * 2131558759 at lib_Widget_EditText_Tiny. It has 36 fields: plain, Bold, Light and Thin, each
     * alone and in eight sizes.
     */
    public static final int lib_Widget_EditText=2131558724;

    public static final int lib_Widget_EditText_Big=2131558725;

    public static final int lib_Widget_EditText_Bold=2131558726;

    public static final int lib_Widget_EditText_Bold_Big=2131558727;

    public static final int lib_Widget_EditText_Bold_Giant=2131558728;

    public static final int lib_Widget_EditText_Bold_Huge=2131558729;

    public static final int lib_Widget_EditText_Bold_Large=2131558730;

    public static final int lib_Widget_EditText_Bold_Little=2131558731;

    public static final int lib_Widget_EditText_Bold_Medium=2131558732;

    public static final int lib_Widget_EditText_Bold_Small=2131558733;

    public static final int lib_Widget_EditText_Bold_Tiny=2131558734;

    public static final int lib_Widget_EditText_Giant=2131558735;

    public static final int lib_Widget_EditText_Huge=2131558736;

    public static final int lib_Widget_EditText_Large=2131558737;

    public static final int lib_Widget_EditText_Light=2131558738;

    public static final int lib_Widget_EditText_Light_Big=2131558739;

    public static final int lib_Widget_EditText_Light_Giant=2131558740;

    public static final int lib_Widget_EditText_Light_Huge=2131558741;

    public static final int lib_Widget_EditText_Light_Large=2131558742;

    public static final int lib_Widget_EditText_Light_Little=2131558743;

    public static final int lib_Widget_EditText_Light_Medium=2131558744;

    public static final int lib_Widget_EditText_Light_Small=2131558745;

    public static final int lib_Widget_EditText_Light_Tiny=2131558746;

    public static final int lib_Widget_EditText_Little=2131558747;

    public static final int lib_Widget_EditText_Medium=2131558748;

    public static final int lib_Widget_EditText_Small=2131558749;

    public static final int lib_Widget_EditText_Thin=2131558750;

    public static final int lib_Widget_EditText_Thin_Big=2131558751;

    public static final int lib_Widget_EditText_Thin_Giant=2131558752;

    public static final int lib_Widget_EditText_Thin_Huge=2131558753;

    public static final int lib_Widget_EditText_Thin_Large=2131558754;

    public static final int lib_Widget_EditText_Thin_Little=2131558755;

    public static final int lib_Widget_EditText_Thin_Medium=2131558756;

    public static final int lib_Widget_EditText_Thin_Small=2131558757;

    public static final int lib_Widget_EditText_Thin_Tiny=2131558758;

    public static final int lib_Widget_EditText_Tiny=2131558759;

    /**
     * The three lib_Widget_Material fields take 2131558760 to 2131558762, between the EditText and
     * RadioButton runs.
     */
    public static final int lib_Widget_Material_Button=2131558760;

    public static final int lib_Widget_Material_TextView=2131558761;

    public static final int lib_Widget_Material_TextView_Title=2131558762;

    /**
     * RadioButton (2131558763 to 2131558780) has plain and Light variants only. A Bold or Thin
     * radio style has no field here.
     */
    public static final int lib_Widget_RadioButton=2131558763;

    public static final int lib_Widget_RadioButton_Big=2131558764;

    public static final int lib_Widget_RadioButton_Giant=2131558765;

    public static final int lib_Widget_RadioButton_Huge=2131558766;

    public static final int lib_Widget_RadioButton_Large=2131558767;

    public static final int lib_Widget_RadioButton_Light=2131558768;

    public static final int lib_Widget_RadioButton_Light_Big=2131558769;

    public static final int lib_Widget_RadioButton_Light_Giant=2131558770;

    public static final int lib_Widget_RadioButton_Light_Huge=2131558771;

    public static final int lib_Widget_RadioButton_Light_Large=2131558772;

    public static final int lib_Widget_RadioButton_Light_Little=2131558773;

    public static final int lib_Widget_RadioButton_Light_Medium=2131558774;

    public static final int lib_Widget_RadioButton_Light_Small=2131558775;

    public static final int lib_Widget_RadioButton_Light_Tiny=2131558776;

    public static final int lib_Widget_RadioButton_Little=2131558777;

    public static final int lib_Widget_RadioButton_Medium=2131558778;

    public static final int lib_Widget_RadioButton_Small=2131558779;

    public static final int lib_Widget_RadioButton_Tiny=2131558780;

    /**
     * TextView is the largest family, 2131558781 to 2131558843, and the only one in this class
     * with Italic, Light_Italic and MediumFont variants.
     */
    public static final int lib_Widget_TextView=2131558781;

    public static final int lib_Widget_TextView_Big=2131558782;

    public static final int lib_Widget_TextView_Bold=2131558783;

    public static final int lib_Widget_TextView_Bold_Big=2131558784;

    public static final int lib_Widget_TextView_Bold_Giant=2131558785;

    public static final int lib_Widget_TextView_Bold_Huge=2131558786;

    public static final int lib_Widget_TextView_Bold_Large=2131558787;

    public static final int lib_Widget_TextView_Bold_Little=2131558788;

    public static final int lib_Widget_TextView_Bold_Medium=2131558789;

    public static final int lib_Widget_TextView_Bold_Small=2131558790;

    public static final int lib_Widget_TextView_Bold_Tiny=2131558791;

    public static final int lib_Widget_TextView_Giant=2131558792;

    public static final int lib_Widget_TextView_Huge=2131558793;

    /**
     * Italic sits between Huge and Large in both declaration and value. lib_Widget_TextView_Huge
     * is 2131558793, Italic is 2131558794, Italic_Tiny is 2131558802, and Large resumes at
     * 2131558803.
     */
    public static final int lib_Widget_TextView_Italic=2131558794;

    public static final int lib_Widget_TextView_Italic_Big=2131558795;

    public static final int lib_Widget_TextView_Italic_Giant=2131558796;

    public static final int lib_Widget_TextView_Italic_Huge=2131558797;

    public static final int lib_Widget_TextView_Italic_Large=2131558798;

    public static final int lib_Widget_TextView_Italic_Little=2131558799;

    public static final int lib_Widget_TextView_Italic_Medium=2131558800;

    public static final int lib_Widget_TextView_Italic_Small=2131558801;

    public static final int lib_Widget_TextView_Italic_Tiny=2131558802;

    public static final int lib_Widget_TextView_Large=2131558803;

    public static final int lib_Widget_TextView_Light=2131558804;

    public static final int lib_Widget_TextView_Light_Big=2131558805;

    public static final int lib_Widget_TextView_Light_Giant=2131558806;

    public static final int lib_Widget_TextView_Light_Huge=2131558807;

    /**
     * Light_Italic nests inside the Light block. Light_Huge is 2131558807, Light_Italic through
     * Light_Italic_Tiny take 2131558808 to 2131558816, and Light_Large continues at 2131558817.
     */
    public static final int lib_Widget_TextView_Light_Italic=2131558808;

    public static final int lib_Widget_TextView_Light_Italic_Big=2131558809;

    public static final int lib_Widget_TextView_Light_Italic_Giant=2131558810;

    public static final int lib_Widget_TextView_Light_Italic_Huge=2131558811;

    public static final int lib_Widget_TextView_Light_Italic_Large=2131558812;

    public static final int lib_Widget_TextView_Light_Italic_Little=2131558813;

    public static final int lib_Widget_TextView_Light_Italic_Medium=2131558814;

    public static final int lib_Widget_TextView_Light_Italic_Small=2131558815;

    public static final int lib_Widget_TextView_Light_Italic_Tiny=2131558816;

    public static final int lib_Widget_TextView_Light_Large=2131558817;

    public static final int lib_Widget_TextView_Light_Little=2131558818;

    public static final int lib_Widget_TextView_Light_Medium=2131558819;

    public static final int lib_Widget_TextView_Light_Small=2131558820;

    public static final int lib_Widget_TextView_Light_Tiny=2131558821;

    public static final int lib_Widget_TextView_Little=2131558822;

    public static final int lib_Widget_TextView_Medium=2131558823;

    /**
     * MediumFont is a separate family from the Medium size just above it.
     * lib_Widget_TextView_Medium (2131558823) is a size of the plain TextView, while
     * lib_Widget_TextView_MediumFont_Medium (2131558830) is the Medium size within MediumFont.
     */
    public static final int lib_Widget_TextView_MediumFont=2131558824;

    public static final int lib_Widget_TextView_MediumFont_Big=2131558825;

    public static final int lib_Widget_TextView_MediumFont_Giant=2131558826;

    public static final int lib_Widget_TextView_MediumFont_Huge=2131558827;

    public static final int lib_Widget_TextView_MediumFont_Large=2131558828;

    public static final int lib_Widget_TextView_MediumFont_Little=2131558829;

    public static final int lib_Widget_TextView_MediumFont_Medium=2131558830;

    public static final int lib_Widget_TextView_MediumFont_Small=2131558831;

    public static final int lib_Widget_TextView_MediumFont_Tiny=2131558832;

    public static final int lib_Widget_TextView_Small=2131558833;

    /**
     * The Thin TextView block, 2131558834 to 2131558842, sits between Small (2131558833) and the
     * plain Tiny entry below it.
     */
    public static final int lib_Widget_TextView_Thin=2131558834;

    public static final int lib_Widget_TextView_Thin_Big=2131558835;

    public static final int lib_Widget_TextView_Thin_Giant=2131558836;

    public static final int lib_Widget_TextView_Thin_Huge=2131558837;

    public static final int lib_Widget_TextView_Thin_Large=2131558838;

    public static final int lib_Widget_TextView_Thin_Little=2131558839;

    public static final int lib_Widget_TextView_Thin_Medium=2131558840;

    public static final int lib_Widget_TextView_Thin_Small=2131558841;

    public static final int lib_Widget_TextView_Thin_Tiny=2131558842;

    /**
     * lib_Widget_TextView_Tiny, 2131558843, is the last literal in the class. Numerically it is
     * followed by Base_V11_Theme_AppCompat at 2131558844, which is declared near the top.
     */
    public static final int lib_Widget_TextView_Tiny=2131558843;

    static {
        // This is the only assignment to the blank final lib_MaterialDialog, and Java requires
        // exactly one, so removing it or adding a second fails to compile. Because the field is
        // not a constant variable, other classes read 2131558681 from it at run time, which first
        // runs this initializer. A changed value therefore reaches them without recompiling, and
        // the field cannot serve as a switch case label or annotation value.
        lib_MaterialDialog=2131558681;
    }

}
