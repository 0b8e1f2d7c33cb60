/*
 * Holds named int values as public static final fields of a class that cannot be instantiated,
 * rising strictly from 2131296256 to 2131296289 in declaration order. The five fields without
 * initializers are blank finals filled by the static block, so they are read at run time and are
 * not constant expressions. The rest are compile-time constants inlined at each use.
 */
package app.resources;

public final class IntegerRes
{
    private IntegerRes() {}

    public static final int abc_config_activityDefaultDur = 2131296256;
    public static final int abc_config_activityShortDur = 2131296257;
    public static final int app_bar_elevation_anim_duration = 2131296258;
    public static final int bottom_sheet_slide_duration = 2131296259;
    public static final int cancel_button_image_alpha = 2131296260;
    public static final int config_tooltipAnimTime = 2131296261;
    /**
     * These five take 2131296262 to 2131296266 from the static block, directly after
     * config_tooltipAnimTime (2131296261) and before design_snackbar_text_max_lines (2131296267).
     */
    public static final int defaultSelectedStateContentTextSize;
    public static final int defaultSelectedTitleSize;
    public static final int defaultUnselectedStateContentTextSize;
    public static final int defaultUnselectedTitleSize;
    public static final int defaultWarningSize;
    public static final int design_snackbar_text_max_lines = 2131296267;
    public static final int design_tab_indicator_anim_duration_ms = 2131296268;
    /**
     * 2131296269 is skipped before this field, and 2131296271 to 2131296277 are skipped after it.
     */
    public static final int hide_password_duration = 2131296270;
    public static final int mtrl_badge_max_character_count = 2131296278;
    public static final int mtrl_btn_anim_delay_ms = 2131296279;
    public static final int mtrl_btn_anim_duration_ms = 2131296280;
    public static final int mtrl_calendar_header_orientation = 2131296281;
    public static final int mtrl_calendar_selection_text_lines = 2131296282;
    public static final int mtrl_calendar_year_selector_span = 2131296283;
    public static final int mtrl_card_anim_delay_ms = 2131296284;
    public static final int mtrl_card_anim_duration_ms = 2131296285;
    public static final int mtrl_chip_anim_duration = 2131296286;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131296287;
    public static final int show_password_duration = 2131296288;
    public static final int status_bar_notification_info_maxnum = 2131296289;

    // Assigned here, so these are not compile-time constants.
    static
    {
        // Runs once, on the first read of any of these five fields; each must be assigned exactly
        // once here or the class does not compile.
        defaultSelectedStateContentTextSize = 2131296262;
        defaultSelectedTitleSize = 2131296263;
        defaultUnselectedStateContentTextSize = 2131296264;
        defaultUnselectedTitleSize = 2131296265;
        defaultWarningSize = 2131296266;
    }
}
