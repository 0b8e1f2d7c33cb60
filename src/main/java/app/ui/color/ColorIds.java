/*
 * Holds named int constants, one per color name, in a class that cannot be instantiated or
 * subclassed. Most fields get literal initializers and so are compile-time constants that the
 * compiler copies into every class that reads them. The seven fields at the top are blank finals
 * filled in by the static block, so readers fetch them at run time after this class is
 * initialized. Values rise with the lexicographic order of the names and are all distinct. Runs of
 * consecutive numbers are broken by a few gaps that no field here uses.
 */
package app.ui.color;

public final class ColorIds {

    /**
     * Private and empty so no instance can be created; every member is static, and the final
     * modifier on the class blocks subclassing as well.
     */
    private ColorIds() {
    }

    /**
     * These seven lack initializers, so they are not constant variables: they cannot appear in
     * switch case labels or annotation values, and reading one triggers class initialization. A
     * class compiled against them picks up new values after only this class is recompiled. The
     * compiler requires each to be assigned exactly once in the static block.
     */
    public static final int _xpopup_content_color;
    public static final int _xpopup_dark_color;
    public static final int _xpopup_light_color;
    public static final int _xpopup_list_dark_divider;
    public static final int _xpopup_list_divider;
    public static final int _xpopup_title_color;
    public static final int _xpopup_white_color;
    /**
     * From here on each field is a constant variable, so its value is inlined at compile time into
     * callers; editing a number here without recompiling those callers leaves them holding the old
     * value. This run continues straight on from the static block's last value, 2131034119, with
     * 2131034120.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131034120;
    public static final int abc_background_cache_hint_selector_material_light = 2131034121;
    public static final int abc_btn_colored_borderless_text_material = 2131034122;
    public static final int abc_btn_colored_text_material = 2131034123;
    public static final int abc_color_highlight_material = 2131034124;
    public static final int abc_decor_view_status_guard = 2131034125;
    public static final int abc_decor_view_status_guard_light = 2131034126;
    public static final int abc_hint_foreground_material_dark = 2131034127;
    public static final int abc_hint_foreground_material_light = 2131034128;
    public static final int abc_primary_text_disable_only_material_dark = 2131034129;
    public static final int abc_primary_text_disable_only_material_light = 2131034130;
    /**
     * Within a dark/light pair the dark entry sorts first, so it takes the lower number:
     * 2131034131 here against 2131034132 for the light one.
     */
    public static final int abc_primary_text_material_dark = 2131034131;
    public static final int abc_primary_text_material_light = 2131034132;
    public static final int abc_search_url_text = 2131034133;
    public static final int abc_search_url_text_normal = 2131034134;
    public static final int abc_search_url_text_pressed = 2131034135;
    public static final int abc_search_url_text_selected = 2131034136;
    public static final int abc_secondary_text_material_dark = 2131034137;
    public static final int abc_secondary_text_material_light = 2131034138;
    public static final int abc_tint_btn_checkable = 2131034139;
    public static final int abc_tint_default = 2131034140;
    public static final int abc_tint_edittext = 2131034141;
    public static final int abc_tint_seek_thumb = 2131034142;
    public static final int abc_tint_spinner = 2131034143;
    public static final int abc_tint_switch_track = 2131034144;
    /**
     * The abc_ run ends at 2131034144 and accent_material_dark continues at 2131034145, so the
     * count runs unbroken across the prefix change.
     */
    public static final int accent_material_dark = 2131034145;
    public static final int accent_material_light = 2131034146;
    public static final int androidx_core_ripple_material_light = 2131034147;
    public static final int androidx_core_secondary_text_default_material_light = 2131034148;
    /**
     * The numbers jump from 2131034148 to 2131034162 here, leaving 2131034149 through 2131034161,
     * thirteen values, held by no field in this class.
     */
    public static final int background_floating_material_dark = 2131034162;
    public static final int background_floating_material_light = 2131034163;
    public static final int background_material_dark = 2131034164;
    public static final int background_material_light = 2131034165;
    /**
     * Another gap: 2131034166 sits between background_material_light and this field and is not
     * assigned to any constant here.
     */
    public static final int bright_foreground_disabled_material_dark = 2131034167;
    public static final int bright_foreground_disabled_material_light = 2131034168;
    public static final int bright_foreground_inverse_material_dark = 2131034169;
    public static final int bright_foreground_inverse_material_light = 2131034170;
    public static final int bright_foreground_material_dark = 2131034171;
    public static final int bright_foreground_material_light = 2131034172;
    public static final int button_material_dark = 2131034173;
    public static final int button_material_light = 2131034174;
    /**
     * cardview_dark_background sorts before cardview_light_background and the shadow pair, so the
     * numbers run 2131034175 to 2131034178 in that order, with shadow_end before shadow_start.
     */
    public static final int cardview_dark_background = 2131034175;
    public static final int cardview_light_background = 2131034176;
    public static final int cardview_shadow_end_color = 2131034177;
    public static final int cardview_shadow_start_color = 2131034178;
    public static final int checkbox_themeable_attribute_color = 2131034179;
    /**
     * The largest gap in the class starts here: 2131034180 through 2131034296, 117 values, lie
     * between checkbox_themeable_attribute_color and this field.
     */
    public static final int design_bottom_navigation_shadow_color = 2131034297;
    public static final int design_box_stroke_color = 2131034298;
    public static final int design_dark_default_color_background = 2131034299;
    public static final int design_dark_default_color_error = 2131034300;
    public static final int design_dark_default_color_on_background = 2131034301;
    public static final int design_dark_default_color_on_error = 2131034302;
    public static final int design_dark_default_color_on_primary = 2131034303;
    public static final int design_dark_default_color_on_secondary = 2131034304;
    public static final int design_dark_default_color_on_surface = 2131034305;
    public static final int design_dark_default_color_primary = 2131034306;
    public static final int design_dark_default_color_primary_dark = 2131034307;
    public static final int design_dark_default_color_primary_variant = 2131034308;
    public static final int design_dark_default_color_secondary = 2131034309;
    public static final int design_dark_default_color_secondary_variant = 2131034310;
    public static final int design_dark_default_color_surface = 2131034311;
    /**
     * The design_dark_ group precedes design_default_ because the names first differ at 'a' versus
     * 'e'; so design_dark_default_color_surface gets 2131034311 and this first default entry
     * follows at 2131034312.
     */
    public static final int design_default_color_background = 2131034312;
    public static final int design_default_color_error = 2131034313;
    public static final int design_default_color_on_background = 2131034314;
    public static final int design_default_color_on_error = 2131034315;
    public static final int design_default_color_on_primary = 2131034316;
    public static final int design_default_color_on_secondary = 2131034317;
    public static final int design_default_color_on_surface = 2131034318;
    public static final int design_default_color_primary = 2131034319;
    public static final int design_default_color_primary_dark = 2131034320;
    public static final int design_default_color_primary_variant = 2131034321;
    public static final int design_default_color_secondary = 2131034322;
    public static final int design_default_color_secondary_variant = 2131034323;
    public static final int design_default_color_surface = 2131034324;
    /**
     * design_error sorts after design_default_color_surface and before the design_fab_ names,
     * which is why it lands at 2131034325 between the two groups.
     */
    public static final int design_error = 2131034325;
    public static final int design_fab_shadow_end_color = 2131034326;
    public static final int design_fab_shadow_mid_color = 2131034327;
    public static final int design_fab_shadow_start_color = 2131034328;
    public static final int design_fab_stroke_end_inner_color = 2131034329;
    public static final int design_fab_stroke_end_outer_color = 2131034330;
    public static final int design_fab_stroke_top_inner_color = 2131034331;
    public static final int design_fab_stroke_top_outer_color = 2131034332;
    public static final int design_icon_tint = 2131034333;
    public static final int design_snackbar_background_color = 2131034334;
    public static final int dim_foreground_disabled_material_dark = 2131034335;
    public static final int dim_foreground_disabled_material_light = 2131034336;
    public static final int dim_foreground_material_dark = 2131034337;
    public static final int dim_foreground_material_light = 2131034338;
    /**
     * Values 2131034339 through 2131034341 are skipped between dim_foreground_material_light and
     * error_color_material_dark; no field here uses them.
     */
    public static final int error_color_material_dark = 2131034342;
    public static final int error_color_material_light = 2131034343;
    public static final int foreground_material_dark = 2131034344;
    public static final int foreground_material_light = 2131034345;
    public static final int highlighted_text_material_dark = 2131034346;
    public static final int highlighted_text_material_light = 2131034347;
    /**
     * material_blue_grey_ entries precede material_cursor_color since 'b' sorts before 'c',
     * running 2131034348 to 2131034350.
     */
    public static final int material_blue_grey_800 = 2131034348;
    public static final int material_blue_grey_900 = 2131034349;
    public static final int material_blue_grey_950 = 2131034350;
    public static final int material_cursor_color = 2131034351;
    public static final int material_deep_teal_200 = 2131034352;
    public static final int material_deep_teal_500 = 2131034353;
    public static final int material_grey_100 = 2131034354;
    public static final int material_grey_300 = 2131034355;
    /**
     * Ordering is by string, not by the number inside the name: material_grey_50 comes after
     * material_grey_300 because '5' sorts after '3', giving it 2131034356 rather than a value
     * below grey_100's 2131034354.
     */
    public static final int material_grey_50 = 2131034356;
    public static final int material_grey_600 = 2131034357;
    public static final int material_grey_800 = 2131034358;
    public static final int material_grey_850 = 2131034359;
    public static final int material_grey_900 = 2131034360;
    public static final int material_on_background_disabled = 2131034361;
    /**
     * The suffix high_type sorts before medium, so each emphasis pair gives the high entry the
     * lower value, as 2131034362 here against 2131034363.
     */
    public static final int material_on_background_emphasis_high_type = 2131034362;
    public static final int material_on_background_emphasis_medium = 2131034363;
    public static final int material_on_primary_disabled = 2131034364;
    public static final int material_on_primary_emphasis_high_type = 2131034365;
    public static final int material_on_primary_emphasis_medium = 2131034366;
    public static final int material_on_surface_disabled = 2131034367;
    public static final int material_on_surface_emphasis_high_type = 2131034368;
    public static final int material_on_surface_emphasis_medium = 2131034369;
    public static final int material_on_surface_stroke = 2131034370;
    public static final int material_slider_active_tick_marks_color = 2131034371;
    public static final int material_slider_active_track_color = 2131034372;
    public static final int material_slider_halo_color = 2131034373;
    public static final int material_slider_inactive_tick_marks_color = 2131034374;
    public static final int material_slider_inactive_track_color = 2131034375;
    public static final int material_slider_thumb_color = 2131034376;
    /**
     * The run that began at 2131034342 stays unbroken through mtrl_indicator_text_color at
     * 2131034408, crossing the material_ and mtrl_ prefixes.
     */
    public static final int material_timepicker_button_background = 2131034377;
    public static final int material_timepicker_button_stroke = 2131034378;
    public static final int material_timepicker_clock_text_color = 2131034379;
    public static final int material_timepicker_clockface = 2131034380;
    public static final int material_timepicker_modebutton_tint = 2131034381;
    /**
     * mtrl_ names sort after every material_ name because at the second letter 'a' comes before
     * 't'.
     */
    public static final int mtrl_btn_bg_color_selector = 2131034382;
    public static final int mtrl_btn_ripple_color = 2131034383;
    public static final int mtrl_btn_stroke_color_selector = 2131034384;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131034385;
    public static final int mtrl_btn_text_btn_ripple_color = 2131034386;
    public static final int mtrl_btn_text_color_disabled = 2131034387;
    public static final int mtrl_btn_text_color_selector = 2131034388;
    public static final int mtrl_btn_transparent_bg_color = 2131034389;
    public static final int mtrl_calendar_item_stroke_color = 2131034390;
    public static final int mtrl_calendar_selected_range = 2131034391;
    public static final int mtrl_card_view_foreground = 2131034392;
    public static final int mtrl_card_view_ripple = 2131034393;
    public static final int mtrl_chip_background_color = 2131034394;
    public static final int mtrl_chip_close_icon_tint = 2131034395;
    public static final int mtrl_chip_surface_color = 2131034396;
    public static final int mtrl_chip_text_color = 2131034397;
    public static final int mtrl_choice_chip_background_color = 2131034398;
    public static final int mtrl_choice_chip_ripple_color = 2131034399;
    public static final int mtrl_choice_chip_text_color = 2131034400;
    /**
     * mtrl_error falls between the mtrl_choice_ and mtrl_fab_ names in string order and so takes
     * 2131034401.
     */
    public static final int mtrl_error = 2131034401;
    public static final int mtrl_fab_bg_color_selector = 2131034402;
    public static final int mtrl_fab_icon_text_color_selector = 2131034403;
    public static final int mtrl_fab_ripple_color = 2131034404;
    public static final int mtrl_filled_background_color = 2131034405;
    public static final int mtrl_filled_icon_tint = 2131034406;
    public static final int mtrl_filled_stroke_color = 2131034407;
    public static final int mtrl_indicator_text_color = 2131034408;
    /**
     * Four values, 2131034409 through 2131034412, are skipped before this field, between
     * mtrl_indicator_text_color and mtrl_navigation_item_background_color.
     */
    public static final int mtrl_navigation_item_background_color = 2131034413;
    public static final int mtrl_navigation_item_icon_tint = 2131034414;
    public static final int mtrl_navigation_item_text_color = 2131034415;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131034416;
    public static final int mtrl_on_surface_ripple_color = 2131034417;
    public static final int mtrl_outlined_icon_tint = 2131034418;
    public static final int mtrl_outlined_stroke_color = 2131034419;
    public static final int mtrl_popupmenu_overlay_color = 2131034420;
    public static final int mtrl_scrim_color = 2131034421;
    public static final int mtrl_tabs_colored_ripple_color = 2131034422;
    public static final int mtrl_tabs_icon_color_selector = 2131034423;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131034424;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131034425;
    public static final int mtrl_tabs_ripple_color = 2131034426;
    public static final int mtrl_text_btn_text_color_selector = 2131034427;
    public static final int mtrl_textinput_default_box_stroke_color = 2131034428;
    public static final int mtrl_textinput_disabled_color = 2131034429;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131034430;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131034431;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131034432;
    public static final int notification_action_color_filter = 2131034433;
    public static final int notification_icon_bg_color = 2131034434;
    /**
     * After notification_icon_bg_color at 2131034434 the numbers resume at 2131034488, so the 53
     * values from 2131034435 through 2131034487 have no field here.
     */
    public static final int primary_dark_material_dark = 2131034488;
    public static final int primary_dark_material_light = 2131034489;
    public static final int primary_material_dark = 2131034490;
    public static final int primary_material_light = 2131034491;
    public static final int primary_text_default_material_dark = 2131034492;
    public static final int primary_text_default_material_light = 2131034493;
    public static final int primary_text_disabled_material_dark = 2131034494;
    public static final int primary_text_disabled_material_light = 2131034495;
    public static final int radiobutton_themeable_attribute_color = 2131034496;
    public static final int ripple_material_dark = 2131034497;
    public static final int ripple_material_light = 2131034498;
    public static final int secondary_text_default_material_dark = 2131034499;
    public static final int secondary_text_default_material_light = 2131034500;
    public static final int secondary_text_disabled_material_dark = 2131034501;
    public static final int secondary_text_disabled_material_light = 2131034502;
    /**
     * Three values, 2131034503 through 2131034505, are unused here before the switch_thumb_ group
     * starts.
     */
    public static final int switch_thumb_disabled_material_dark = 2131034506;
    public static final int switch_thumb_disabled_material_light = 2131034507;
    public static final int switch_thumb_material_dark = 2131034508;
    public static final int switch_thumb_material_light = 2131034509;
    public static final int switch_thumb_normal_material_dark = 2131034510;
    public static final int switch_thumb_normal_material_light = 2131034511;
    /**
     * The test_ prefix sorts between switch_ and tooltip_, placing these two at 2131034512 and
     * 2131034513.
     */
    public static final int test_mtrl_calendar_day = 2131034512;
    public static final int test_mtrl_calendar_day_selected = 2131034513;
    public static final int tooltip_background_dark = 2131034514;
    /**
     * This field holds the largest value in the class, 2131034515; every value lies between
     * 2131034113 and that, so all are positive and fit in int with 16449132 to spare below
     * Integer.MAX_VALUE (2147483647).
     */
    public static final int tooltip_background_light = 2131034515;

    static {
        // Runs once, when the class is first initialized; these seven take 2131034113 through
        // 2131034119 in the same name order as their declarations, directly below the first
        // literal value. Removing or repeating any assignment is a compile error, since each blank
        // final needs exactly one.
        _xpopup_content_color = 2131034113;
        _xpopup_dark_color = 2131034114;
        _xpopup_light_color = 2131034115;
        _xpopup_list_dark_divider = 2131034116;
        _xpopup_list_divider = 2131034117;
        _xpopup_title_color = 2131034118;
        _xpopup_white_color = 2131034119;
    }
}
