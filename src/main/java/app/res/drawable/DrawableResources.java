/*
 * Holds a flat table of int identifiers, one public static final field per drawable name, so other
 * code can pass a number around instead of a name. Most fields have an initializer, which makes
 * them compile-time constants that javac copies straight into every class reading them. Four are
 * blank finals that get their values in the static block near the end, so their values are read
 * from this class at run time, and the first read of any of them runs that block. Nothing in the
 * class changes the fields after initialization, and the private constructor blocks instances, so
 * the class is used only through its static fields.
 */
package app.res.drawable;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated; instance members would be useless here because no instance can exist.
 */
public final class DrawableResources {
    /**
     * Values from here down to abc_vector_test rise by exactly one per field, 2131165191 through
     * 2131165270. Inserting a field into this run with a number already in use would give two
     * names the same identifier; at present no two fields in the class share a value. Because this
     * is a compile-time constant, a changed number reaches callers only after they are recompiled,
     * since they hold a copied literal and not a reference to this field.
     */
    public static final int _xpopup_shadow = 2131165191;
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165192;
    public static final int abc_action_bar_item_background_material = 2131165193;
    public static final int abc_btn_borderless_material = 2131165194;
    public static final int abc_btn_check_material = 2131165195;
    public static final int abc_btn_check_material_anim = 2131165196;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165197;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165198;
    public static final int abc_btn_colored_material = 2131165199;
    public static final int abc_btn_default_mtrl_shape = 2131165200;
    public static final int abc_btn_radio_material = 2131165201;
    public static final int abc_btn_radio_material_anim = 2131165202;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165203;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165204;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165205;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165206;
    public static final int abc_cab_background_internal_bg = 2131165207;
    public static final int abc_cab_background_top_material = 2131165208;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165209;
    public static final int abc_control_background_material = 2131165210;
    public static final int abc_dialog_material_background = 2131165211;
    public static final int abc_edit_text_material = 2131165212;
    public static final int abc_ic_ab_back_material = 2131165213;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165214;
    public static final int abc_ic_clear_material = 2131165215;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165216;
    public static final int abc_ic_go_search_api_material = 2131165217;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165218;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165219;
    public static final int abc_ic_menu_overflow_material = 2131165220;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165221;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165222;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165223;
    public static final int abc_ic_search_api_material = 2131165224;
    public static final int abc_ic_voice_search_api_material = 2131165225;
    public static final int abc_item_background_holo_dark = 2131165226;
    public static final int abc_item_background_holo_light = 2131165227;
    public static final int abc_list_divider_material = 2131165228;
    public static final int abc_list_divider_mtrl_alpha = 2131165229;
    public static final int abc_list_focused_holo = 2131165230;
    public static final int abc_list_longpressed_holo = 2131165231;
    public static final int abc_list_pressed_holo_dark = 2131165232;
    public static final int abc_list_pressed_holo_light = 2131165233;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165234;
    public static final int abc_list_selector_background_transition_holo_light = 2131165235;
    public static final int abc_list_selector_disabled_holo_dark = 2131165236;
    public static final int abc_list_selector_disabled_holo_light = 2131165237;
    public static final int abc_list_selector_holo_dark = 2131165238;
    public static final int abc_list_selector_holo_light = 2131165239;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165240;
    public static final int abc_popup_background_mtrl_mult = 2131165241;
    public static final int abc_ratingbar_indicator_material = 2131165242;
    public static final int abc_ratingbar_material = 2131165243;
    public static final int abc_ratingbar_small_material = 2131165244;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165245;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165246;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165247;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165248;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165249;
    public static final int abc_seekbar_thumb_material = 2131165250;
    public static final int abc_seekbar_tick_mark_material = 2131165251;
    public static final int abc_seekbar_track_material = 2131165252;
    public static final int abc_spinner_mtrl_am_alpha = 2131165253;
    public static final int abc_spinner_textfield_background_material = 2131165254;
    public static final int abc_star_black_48dp = 2131165255;
    public static final int abc_star_half_black_48dp = 2131165256;
    public static final int abc_switch_thumb_material = 2131165257;
    public static final int abc_switch_track_mtrl_alpha = 2131165258;
    public static final int abc_tab_indicator_material = 2131165259;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165260;
    public static final int abc_text_cursor_material = 2131165261;
    public static final int abc_text_select_handle_left_mtrl = 2131165262;
    public static final int abc_text_select_handle_middle_mtrl = 2131165263;
    public static final int abc_text_select_handle_right_mtrl = 2131165264;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165265;
    public static final int abc_textfield_default_mtrl_alpha = 2131165266;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165267;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165268;
    public static final int abc_textfield_search_material = 2131165269;
    public static final int abc_vector_test = 2131165270;
    /**
     * The first run ends here: 2131165271 to 2131165273 belong to no field, and the count resumes
     * at 2131165274. A value compared against a number in such a gap matches none of the names in
     * this class.
     */
    public static final int avd_hide_password = 2131165274;
    public static final int avd_show_password = 2131165275;
    public static final int back = 2131165276;
    /**
     * 2131165277 and 2131165278 are skipped after back, and the btn_ fields then count up by one
     * to 2131165286.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165279;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165280;
    public static final int btn_checkbox_unchecked_mtrl = 2131165281;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165282;
    public static final int btn_radio_off_mtrl = 2131165283;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165284;
    public static final int btn_radio_on_mtrl = 2131165285;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165286;
    /**
     * 2131165287 is also unnamed; the two checkbox fields take 2131165288 and 2131165289.
     */
    public static final int checkbox_num_selector = 2131165288;
    public static final int checkbox_selector = 2131165289;
    /**
     * The numbers jump from 2131165289 to 2131165338, and no field here holds any value in
     * between.
     */
    public static final int custom_qq_cb = 2131165338;
    public static final int design_fab_background = 2131165339;
    public static final int design_ic_visibility = 2131165340;
    public static final int design_ic_visibility_off = 2131165341;
    public static final int design_password_eye = 2131165342;
    public static final int design_snackbar_background = 2131165343;
    /**
     * Declared without an initializer, so this is a blank final and not a constant variable. It
     * receives 2131165403 only in the static block, it cannot serve as a case label in a switch,
     * and reading it from another class triggers initialization of this class. Its value sits one
     * below icon_base_loading on the next line.
     */
    public static final int icon_base_anim_loading;
    /**
     * Has an initializer like most fields, so, unlike the blank finals around it, this is a
     * compile-time constant and is copied into callers.
     */
    public static final int icon_base_loading = 2131165404;
    /**
     * From here, declaration order is not numeric order. This field holds 2131165488, while the
     * ic_ fields below restart at 2131165365. Code must not assume that a later field holds a
     * larger value, for example to walk a range between two names.
     */
    public static final int icon_title_back_white = 2131165488;
    /**
     * Another blank final, like the two below it. The three get 2131165530, 2131165531 and
     * 2131165532 in the static block, and like icon_base_anim_loading they cannot be used where
     * Java needs a constant expression.
     */
    public static final int img_common_404;
    public static final int img_common_no_data;
    public static final int img_common_no_network;
    /**
     * Values climb by one through ic_keyboard_black_24dp at 2131165370, then skip 2131165371 and
     * 2131165372 before ic_minus resumes at 2131165373 and the run continues to ic_plus at
     * 2131165381.
     */
    public static final int ic_add_image = 2131165365;
    public static final int ic_back_arrow = 2131165366;
    public static final int ic_check = 2131165367;
    public static final int ic_clock_black_24dp = 2131165368;
    public static final int ic_delete_menu = 2131165369;
    public static final int ic_keyboard_black_24dp = 2131165370;
    public static final int ic_minus = 2131165373;
    public static final int ic_mtrl_checked_circle = 2131165374;
    public static final int ic_mtrl_chip_checked_black = 2131165375;
    public static final int ic_mtrl_chip_checked_circle = 2131165376;
    public static final int ic_mtrl_chip_close_circle = 2131165377;
    public static final int ic_orange_arrow_down = 2131165378;
    public static final int ic_orange_arrow_up = 2131165379;
    public static final int ic_play = 2131165380;
    public static final int ic_plus = 2131165381;
    /**
     * A second long run starts here at 2131165737 and climbs by one per field without a gap to
     * picture_wechat_select_cb at 2131165860, 124 fields in all. A field inserted anywhere in this
     * stretch needs a number outside 2131165737 to 2131165860 to avoid a clash.
     */
    public static final int material_cursor_drawable = 2131165737;
    public static final int material_ic_calendar_black_24dp = 2131165738;
    public static final int material_ic_clear_black_24dp = 2131165739;
    public static final int material_ic_edit_black_24dp = 2131165740;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165741;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165742;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165743;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165744;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165745;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165746;
    public static final int message_oval_orange = 2131165747;
    public static final int message_oval_white = 2131165748;
    public static final int mtrl_dialog_background = 2131165749;
    public static final int mtrl_dropdown_arrow = 2131165750;
    public static final int mtrl_ic_arrow_drop_down = 2131165751;
    public static final int mtrl_ic_arrow_drop_up = 2131165752;
    public static final int mtrl_ic_cancel = 2131165753;
    public static final int mtrl_ic_error = 2131165754;
    public static final int mtrl_navigation_bar_item_background = 2131165755;
    public static final int mtrl_popupmenu_background = 2131165756;
    public static final int mtrl_popupmenu_background_dark = 2131165757;
    public static final int mtrl_tabs_default_indicator = 2131165758;
    public static final int navigation_empty_icon = 2131165759;
    public static final int notification_action_background = 2131165760;
    public static final int notification_bg = 2131165761;
    public static final int notification_bg_low = 2131165762;
    public static final int notification_bg_low_normal = 2131165763;
    public static final int notification_bg_low_pressed = 2131165764;
    public static final int notification_bg_normal = 2131165765;
    public static final int notification_bg_normal_pressed = 2131165766;
    public static final int notification_icon_background = 2131165767;
    public static final int notification_template_icon_bg = 2131165768;
    public static final int notification_template_icon_low_bg = 2131165769;
    public static final int notification_tile_bg = 2131165770;
    public static final int notify_panel_notification_icon_bg = 2131165771;
    public static final int num_oval_blue = 2131165772;
    public static final int num_oval_blue_def = 2131165773;
    public static final int num_oval_orange = 2131165774;
    /**
     * Still inside the same unbroken run: the prefix of the names changes here but the numbering
     * does not, continuing from num_oval_orange at 2131165774 to 2131165775.
     */
    public static final int permissionx_default_dialog_bg = 2131165775;
    public static final int permissionx_ic_alert = 2131165776;
    public static final int permissionx_ic_install = 2131165777;
    public static final int permissionx_ic_location = 2131165778;
    public static final int permissionx_ic_setting = 2131165779;
    public static final int permissionx_ic_storage = 2131165780;
    public static final int picture_album_bg = 2131165781;
    public static final int picture_anim_progress = 2131165782;
    public static final int picture_audio_placeholder = 2131165783;
    public static final int picture_btn_bottom_selector = 2131165784;
    public static final int picture_btn_left_bottom_selector = 2131165785;
    public static final int picture_btn_left_false = 2131165786;
    public static final int picture_btn_left_true = 2131165787;
    public static final int picture_btn_music_shape = 2131165788;
    public static final int picture_btn_right_bottom_selector = 2131165789;
    public static final int picture_btn_right_false = 2131165790;
    public static final int picture_btn_right_true = 2131165791;
    public static final int picture_check_green = 2131165792;
    public static final int picture_checkbox_num_selector = 2131165793;
    public static final int picture_checkbox_selector = 2131165794;
    public static final int picture_dialog_custom_bg = 2131165795;
    public static final int picture_dialog_shadow = 2131165796;
    public static final int picture_gif_tag = 2131165797;
    public static final int picture_ic_camera = 2131165798;
    public static final int picture_ic_flash_auto = 2131165799;
    public static final int picture_ic_flash_off = 2131165800;
    public static final int picture_ic_flash_on = 2131165801;
    public static final int picture_icon_arrow_down = 2131165802;
    public static final int picture_icon_arrow_up = 2131165803;
    public static final int picture_icon_audio = 2131165804;
    public static final int picture_icon_audio_bg = 2131165805;
    public static final int picture_icon_back = 2131165806;
    public static final int picture_icon_back_arrow = 2131165807;
    public static final int picture_icon_black_delete = 2131165808;
    public static final int picture_icon_blue_org_normal = 2131165809;
    public static final int picture_icon_camera = 2131165810;
    public static final int picture_icon_check = 2131165811;
    public static final int picture_icon_checked = 2131165812;
    public static final int picture_icon_close = 2131165813;
    public static final int picture_icon_data_error = 2131165814;
    public static final int picture_icon_def = 2131165815;
    public static final int picture_icon_def_qq = 2131165816;
    public static final int picture_icon_delete = 2131165817;
    public static final int picture_icon_delete_photo = 2131165818;
    public static final int picture_icon_grey_org_normal = 2131165819;
    public static final int picture_icon_more = 2131165820;
    public static final int picture_icon_no_data = 2131165821;
    public static final int picture_icon_orange_arrow_down = 2131165822;
    public static final int picture_icon_orange_arrow_up = 2131165823;
    public static final int picture_icon_org_normal = 2131165824;
    public static final int picture_icon_org_selected = 2131165825;
    public static final int picture_icon_placeholder = 2131165826;
    public static final int picture_icon_progress = 2131165827;
    public static final int picture_icon_sel = 2131165828;
    public static final int picture_icon_sel_qq = 2131165829;
    public static final int picture_icon_shadow_bg = 2131165830;
    public static final int picture_icon_video = 2131165831;
    public static final int picture_icon_video_play = 2131165832;
    public static final int picture_icon_warning = 2131165833;
    public static final int picture_icon_wechat_check = 2131165834;
    public static final int picture_icon_wechat_down = 2131165835;
    public static final int picture_icon_wechat_up = 2131165836;
    public static final int picture_image_placeholder = 2131165837;
    public static final int picture_item_select_bg = 2131165838;
    public static final int picture_layer_progress = 2131165839;
    public static final int picture_num_oval = 2131165840;
    public static final int picture_num_oval_blue = 2131165841;
    public static final int picture_num_oval_blue_def = 2131165842;
    public static final int picture_orange_oval = 2131165843;
    public static final int picture_original_blue_checkbox = 2131165844;
    public static final int picture_original_checkbox = 2131165845;
    public static final int picture_original_wechat_checkbox = 2131165846;
    public static final int picture_original_wechat_normal = 2131165847;
    public static final int picture_original_wechat_selected = 2131165848;
    public static final int picture_preview_gallery_border_bg = 2131165849;
    public static final int picture_sb_thumb = 2131165850;
    public static final int picture_seek_bar_thumb_normal = 2131165851;
    public static final int picture_seek_bar_thumb_pressed = 2131165852;
    public static final int picture_send_button_bg = 2131165853;
    public static final int picture_send_button_default_bg = 2131165854;
    public static final int picture_view_normal = 2131165855;
    public static final int picture_view_press = 2131165856;
    public static final int picture_wechat_num_oval_normal = 2131165857;
    public static final int picture_wechat_num_oval_selected = 2131165858;
    public static final int picture_wechat_num_selector = 2131165859;
    public static final int picture_wechat_select_cb = 2131165860;
    /**
     * After that run the spacing widens again: 2131165910 here, then 2131165918 and 2131165919 on
     * the tooltip fields, so this last stretch is not contiguous.
     */
    public static final int test_custom_background = 2131165910;
    public static final int tooltip_frame_dark = 2131165918;
    public static final int tooltip_frame_light = 2131165919;
    /**
     * Contiguous again from 2131165921 to 2131165942 on ucrop_wrapper_controls_shape, 22 fields;
     * 2131165920 and 2131165943 are left unnamed.
     */
    public static final int ucrop_crop = 2131165921;
    public static final int ucrop_gif_bg = 2131165922;
    public static final int ucrop_ic_angle = 2131165923;
    public static final int ucrop_ic_crop = 2131165924;
    public static final int ucrop_ic_crop_unselected = 2131165925;
    public static final int ucrop_ic_cross = 2131165926;
    public static final int ucrop_ic_default_video = 2131165927;
    public static final int ucrop_ic_done = 2131165928;
    public static final int ucrop_ic_next = 2131165929;
    public static final int ucrop_ic_reset = 2131165930;
    public static final int ucrop_ic_rotate = 2131165931;
    public static final int ucrop_ic_rotate_unselected = 2131165932;
    public static final int ucrop_ic_scale = 2131165933;
    public static final int ucrop_ic_scale_unselected = 2131165934;
    public static final int ucrop_oval_true = 2131165935;
    public static final int ucrop_rotate = 2131165936;
    public static final int ucrop_scale = 2131165937;
    public static final int ucrop_shadow_upside = 2131165938;
    public static final int ucrop_vector_ic_crop = 2131165939;
    public static final int ucrop_vector_loader = 2131165940;
    public static final int ucrop_vector_loader_animated = 2131165941;
    public static final int ucrop_wrapper_controls_shape = 2131165942;
    /**
     * Highest value in the class, 2131165944, so a new field numbered above it would collide with
     * none of the existing ones.
     */
    public static final int utils_toast_bg = 2131165944;

    static {
        // Runs once, when the class is first initialized, and gives each of the four blank finals
        // its only value. Java rejects the class if any of them is left unassigned or assigned
        // twice, so deleting one of these lines or adding a second assignment breaks compilation.
        icon_base_anim_loading = 2131165403;
        // The three img_common_ values are consecutive, 2131165530 to 2131165532. They fall
        // between icon_title_back_white at 2131165488 and material_cursor_drawable at 2131165737,
        // where no constant field holds a number, so they collide with none.
        img_common_404 = 2131165530;
        img_common_no_data = 2131165531;
        img_common_no_network = 2131165532;
    }

    /**
     * Private and empty, so no code outside this class can create an instance. Nothing inside
     * creates one either, which leaves the static fields as the only way in.
     */
    private DrawableResources() {
    }
}
