/*
 * Holds one int constant per drawable resource, giving code a name to use wherever the Android
 * platform expects a drawable resource id. Every field is public static final and the class cannot
 * be instantiated, so its only use is reading fields as R$drawable.name. Values rise by exactly
 * one from field to field, in the same order as the field names, from 0x7f070007 for the first to
 * 0x7f070317 for the last: 785 constants with no gaps. Because they are compile-time constants,
 * javac copies each value into every class that reads it, so those classes must be recompiled
 * whenever a value here changes.
 */
package com.mitara.slms;

/**
 * Each value follows the Android resource id layout. The top byte, 0x7f, marks an application
 * package. The next byte, 0x07 in every field here, is the resource type. The low 16 bits are the
 * entry index within that type. The smallest entry index is 7, so none of the constants is 0,
 * which Android treats as "no resource". The final modifier blocks subclassing, and the private
 * constructor at the end blocks instances.
 */
public final class R$drawable {
  /**
   * This name sorts first because '_' (0x5f) comes before every lowercase letter (0x61 and up).
   * Its entry index is 0x0007 = 7. As a signed int the whole value is 0x7f070007 = 2131165191. It
   * is positive because the top byte is below 0x80, and the same holds for every value in this
   * class.
   */
  public static final int _xpopup_shadow = 0x7f070007;

  /**
   * The abc_ names form one unbroken run, 0x7f070008 through 0x7f070056 (entry indexes 8 to 86),
   * which is 79 constants. No other name can sit inside that range because values follow name
   * order.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070008;

  public static final int abc_action_bar_item_background_material = 0x7f070009;

  public static final int abc_btn_borderless_material = 0x7f07000a;

  public static final int abc_btn_check_material = 0x7f07000b;

  public static final int abc_btn_check_material_anim = 0x7f07000c;

  /**
   * The zero-padded suffixes keep character order equal to numeric order. So _000 gets 0x7f07000d
   * and _015 gets the next value, 0x7f07000e. Compare the unpadded rating-star names further down,
   * where the two orders differ.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000d;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000e;

  public static final int abc_btn_colored_material = 0x7f07000f;

  public static final int abc_btn_default_mtrl_shape = 0x7f070010;

  public static final int abc_btn_radio_material = 0x7f070011;

  public static final int abc_btn_radio_material_anim = 0x7f070012;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070013;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070014;

  /**
   * The five-digit suffixes 00001 and 00012 are also padded to the same width. That keeps _00001
   * (0x7f070015) before _00012 (0x7f070016) both as text and as numbers.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070015;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070016;

  public static final int abc_cab_background_internal_bg = 0x7f070017;

  public static final int abc_cab_background_top_material = 0x7f070018;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070019;

  public static final int abc_control_background_material = 0x7f07001a;

  public static final int abc_dialog_material_background = 0x7f07001b;

  public static final int abc_edit_text_material = 0x7f07001c;

  public static final int abc_ic_ab_back_material = 0x7f07001d;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001e;

  public static final int abc_ic_clear_material = 0x7f07001f;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070020;

  public static final int abc_ic_go_search_api_material = 0x7f070021;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070022;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070023;

  public static final int abc_ic_menu_overflow_material = 0x7f070024;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070025;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070026;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070027;

  public static final int abc_ic_search_api_material = 0x7f070028;

  public static final int abc_ic_voice_search_api_material = 0x7f070029;

  public static final int abc_item_background_holo_dark = 0x7f07002a;

  public static final int abc_item_background_holo_light = 0x7f07002b;

  public static final int abc_list_divider_material = 0x7f07002c;

  public static final int abc_list_divider_mtrl_alpha = 0x7f07002d;

  public static final int abc_list_focused_holo = 0x7f07002e;

  public static final int abc_list_longpressed_holo = 0x7f07002f;

  public static final int abc_list_pressed_holo_dark = 0x7f070030;

  public static final int abc_list_pressed_holo_light = 0x7f070031;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070032;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070033;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070034;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070035;

  public static final int abc_list_selector_holo_dark = 0x7f070036;

  public static final int abc_list_selector_holo_light = 0x7f070037;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070038;

  public static final int abc_popup_background_mtrl_mult = 0x7f070039;

  public static final int abc_ratingbar_indicator_material = 0x7f07003a;

  public static final int abc_ratingbar_material = 0x7f07003b;

  public static final int abc_ratingbar_small_material = 0x7f07003c;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003e;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003f;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070040;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070041;

  public static final int abc_seekbar_thumb_material = 0x7f070042;

  public static final int abc_seekbar_tick_mark_material = 0x7f070043;

  public static final int abc_seekbar_track_material = 0x7f070044;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070045;

  public static final int abc_spinner_textfield_background_material = 0x7f070046;

  public static final int abc_star_black_48dp = 0x7f070047;

  public static final int abc_star_half_black_48dp = 0x7f070048;

  public static final int abc_switch_thumb_material = 0x7f070049;

  public static final int abc_switch_track_mtrl_alpha = 0x7f07004a;

  public static final int abc_tab_indicator_material = 0x7f07004b;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004c;

  public static final int abc_text_cursor_material = 0x7f07004d;

  public static final int abc_text_select_handle_left_mtrl = 0x7f07004e;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f07004f;

  public static final int abc_text_select_handle_right_mtrl = 0x7f070050;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070051;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070052;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070053;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070054;

  public static final int abc_textfield_search_material = 0x7f070055;

  /**
   * This is the last abc_ constant (entry 0x56 = 86). The next name starts with "ap", and 'p'
   * comes after 'b', so it takes the following value.
   */
  public static final int abc_vector_test = 0x7f070056;

  /**
   * This value is 0x7f070057, entry index 0x57 = 87. It is exactly one above abc_vector_test
   * because there is no name between the two in sorted order.
   */
  public static final int app_update_banner = 0x7f070057;

  public static final int approval_process_icon_approve = 0x7f070058;

  public static final int approval_process_icon_approver = 0x7f070059;

  public static final int avd_hide_password = 0x7f07005a;

  public static final int avd_show_password = 0x7f07005b;

  /**
   * A name without a prefix sorts among the others purely by its characters. "back" precedes
   * "bg_card_shadow" because 'a' comes before 'g' in the second position.
   */
  public static final int back = 0x7f07005c;

  public static final int bg_card_shadow = 0x7f07005d;

  public static final int bottom_nav_text_selector = 0x7f07005e;

  /**
   * The btn_ names fill 0x7f07005f through 0x7f070066, eight constants. Within them, each base
   * name comes directly before its longer _to_..._animation variant, because a string sorts before
   * any longer string it is a prefix of.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f07005f;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070060;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f070061;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070062;

  public static final int btn_radio_off_mtrl = 0x7f070063;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070064;

  public static final int btn_radio_on_mtrl = 0x7f070065;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070066;

  public static final int chart_select_bg = 0x7f070067;

  public static final int checkbox_num_selector = 0x7f070068;

  public static final int checkbox_selector = 0x7f070069;

  /**
   * The choice_ names fill 0x7f07006a through 0x7f070072, nine constants. choice_down and
   * choice_up fall at the two ends only because 'd' and 'u' bracket "item" and "selector"
   * alphabetically.
   */
  public static final int choice_down = 0x7f07006a;

  public static final int choice_item_multiple_choice_selected = 0x7f07006b;

  public static final int choice_item_multiple_choice_unselected = 0x7f07006c;

  public static final int choice_item_single_choice_selected = 0x7f07006d;

  public static final int choice_item_single_choice_unselected = 0x7f07006e;

  public static final int choice_selector_item_multiple_choice = 0x7f07006f;

  public static final int choice_selector_item_single_choice = 0x7f070070;

  public static final int choice_title_selector = 0x7f070071;

  public static final int choice_up = 0x7f070072;

  /**
   * The clock_in_ names come before clocked_in_false_dot (0x7f070075). At the sixth character, '_'
   * (0x5f) is below 'e' (0x65). The same rule places the icon_clock_in_ names before
   * icon_clocked_in_hollow_dot further down.
   */
  public static final int clock_in_bg_blue = 0x7f070073;

  public static final int clock_in_bg_green = 0x7f070074;

  public static final int clocked_in_false_dot = 0x7f070075;

  public static final int clocked_in_true_dot = 0x7f070076;

  public static final int comment_white_edit_bg = 0x7f070077;

  /**
   * The common_ names fill 0x7f070078 through 0x7f070097, 32 constants. The pairs of focused,
   * normal and normal_background variants stay adjacent because they share all but their last
   * words.
   */
  public static final int common_blue_btn_bg = 0x7f070078;

  public static final int common_full_open_on_phone = 0x7f070079;

  public static final int common_google_signin_btn_icon_dark = 0x7f07007a;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f07007b;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f07007c;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f07007d;

  public static final int common_google_signin_btn_icon_disabled = 0x7f07007e;

  public static final int common_google_signin_btn_icon_light = 0x7f07007f;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f070080;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f070081;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f070082;

  public static final int common_google_signin_btn_text_dark = 0x7f070083;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f070084;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f070085;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f070086;

  public static final int common_google_signin_btn_text_disabled = 0x7f070087;

  public static final int common_google_signin_btn_text_light = 0x7f070088;

  public static final int common_google_signin_btn_text_light_focused = 0x7f070089;

  public static final int common_google_signin_btn_text_light_normal = 0x7f07008a;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f07008b;

  /**
   * The rating-star suffixes are compared as text, not as numbers. So star1 is 0x7f07008d, star10
   * is 0x7f07008e, star2 is 0x7f07008f, and so on up to star9 at 0x7f070096. The value for starN
   * therefore cannot be computed as a base plus N: for N = 2 that would land on 0x7f07008e, which
   * belongs to star10.
   */
  public static final int common_icon_rating_star = 0x7f07008c;

  public static final int common_icon_rating_star1 = 0x7f07008d;

  public static final int common_icon_rating_star10 = 0x7f07008e;

  public static final int common_icon_rating_star2 = 0x7f07008f;

  public static final int common_icon_rating_star3 = 0x7f070090;

  public static final int common_icon_rating_star4 = 0x7f070091;

  public static final int common_icon_rating_star5 = 0x7f070092;

  public static final int common_icon_rating_star6 = 0x7f070093;

  public static final int common_icon_rating_star7 = 0x7f070094;

  public static final int common_icon_rating_star8 = 0x7f070095;

  public static final int common_icon_rating_star9 = 0x7f070096;

  public static final int common_white_btn_bg = 0x7f070097;

  public static final int countdown_rectangle_bg_blue = 0x7f070098;

  public static final int countdown_rectangle_bg_green = 0x7f070099;

  public static final int custom_qq_cb = 0x7f07009a;

  /**
   * The design_ names fill 0x7f07009b through 0x7f07009f, five constants. design_ic_visibility is
   * one below design_ic_visibility_off because the shorter name is a prefix of the longer one.
   */
  public static final int design_fab_background = 0x7f07009b;

  public static final int design_ic_visibility = 0x7f07009c;

  public static final int design_ic_visibility_off = 0x7f07009d;

  public static final int design_password_eye = 0x7f07009e;

  public static final int design_snackbar_background = 0x7f07009f;

  public static final int empty_drawable = 0x7f0700a0;

  /**
   * The feedback_ names fill 0x7f0700a1 through 0x7f0700a5. The blue and red dot constants are two
   * apart because feedback_line_top sorts between them.
   */
  public static final int feedback_blue_dot = 0x7f0700a1;

  public static final int feedback_line_top = 0x7f0700a2;

  public static final int feedback_red_dot = 0x7f0700a3;

  public static final int feedback_white_btn_bg = 0x7f0700a4;

  public static final int feedback_white_input_bg = 0x7f0700a5;

  public static final int follow_up_records_text_close = 0x7f0700a6;

  public static final int follow_up_records_text_open = 0x7f0700a7;

  public static final int googleg_disabled_color_18 = 0x7f0700a8;

  public static final int googleg_standard_color_18 = 0x7f0700a9;

  /**
   * The home_ names fill 0x7f0700aa through 0x7f0700b4, eleven constants. Each _title_left
   * constant is directly followed by its _title_right partner.
   */
  public static final int home_add = 0x7f0700aa;

  public static final int home_agent_title_left = 0x7f0700ab;

  public static final int home_agent_title_right = 0x7f0700ac;

  public static final int home_app_more = 0x7f0700ad;

  public static final int home_app_title_left = 0x7f0700ae;

  public static final int home_app_title_right = 0x7f0700af;

  public static final int home_banner = 0x7f0700b0;

  public static final int home_scan = 0x7f0700b1;

  public static final int home_tag_more_null = 0x7f0700b2;

  public static final int home_workspace_title_left = 0x7f0700b3;

  public static final int home_workspace_title_right = 0x7f0700b4;

  /**
   * The ic_ names fill 0x7f0700b5 through 0x7f0700c6, eighteen constants. They come before every
   * icon_ name because '_' is below 'o' in the third position.
   */
  public static final int ic_add_image = 0x7f0700b5;

  public static final int ic_back_arrow = 0x7f0700b6;

  public static final int ic_check = 0x7f0700b7;

  public static final int ic_clock_black_24dp = 0x7f0700b8;

  public static final int ic_delete_menu = 0x7f0700b9;

  public static final int ic_keyboard_black_24dp = 0x7f0700ba;

  public static final int ic_launcher_background = 0x7f0700bb;

  public static final int ic_launcher_foreground = 0x7f0700bc;

  public static final int ic_minus = 0x7f0700bd;

  public static final int ic_mtrl_checked_circle = 0x7f0700be;

  public static final int ic_mtrl_chip_checked_black = 0x7f0700bf;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0700c0;

  public static final int ic_mtrl_chip_close_circle = 0x7f0700c1;

  public static final int ic_orange_arrow_down = 0x7f0700c2;

  public static final int ic_orange_arrow_up = 0x7f0700c3;

  public static final int ic_play = 0x7f0700c4;

  public static final int ic_plus = 0x7f0700c5;

  public static final int ic_startup = 0x7f0700c6;

  /**
   * The icon_ names fill 0x7f0700c7 through 0x7f070139 (entry indexes 199 to 313), 115 constants.
   * Only the img_ run below is longer.
   */
  public static final int icon_add_cost = 0x7f0700c7;

  public static final int icon_address_blue = 0x7f0700c8;

  public static final int icon_address_gray = 0x7f0700c9;

  public static final int icon_address_green = 0x7f0700ca;

  public static final int icon_alert_solution_filter = 0x7f0700cb;

  public static final int icon_anim_loading = 0x7f0700cc;

  public static final int icon_annex = 0x7f0700cd;

  public static final int icon_approval_process_status_approve = 0x7f0700ce;

  public static final int icon_approval_process_status_approve_gray = 0x7f0700cf;

  public static final int icon_approval_process_status_cancel = 0x7f0700d0;

  public static final int icon_approval_process_status_ing = 0x7f0700d1;

  public static final int icon_approval_process_status_initiate = 0x7f0700d2;

  public static final int icon_approval_process_status_send = 0x7f0700d3;

  public static final int icon_approval_process_status_send_gray = 0x7f0700d4;

  public static final int icon_approve_btn_back = 0x7f0700d5;

  public static final int icon_approve_btn_endorsement = 0x7f0700d6;

  public static final int icon_approve_btn_forward = 0x7f0700d7;

  public static final int icon_arrows_right_black = 0x7f0700d8;

  public static final int icon_arrows_right_grey = 0x7f0700d9;

  public static final int icon_back_black = 0x7f0700da;

  public static final int icon_base_anim_loading = 0x7f0700db;

  public static final int icon_base_loading = 0x7f0700dc;

  /**
   * With single-digit suffixes, character order matches numeric order. So icon_business_detailsN
   * equals 0x7f0700dc + N for N from 1 to 9. For example, N = 5 gives 0x7f0700e1, the value of
   * details5_tender. This arithmetic holds only while each suffix is one digit.
   */
  public static final int icon_business_details1_early = 0x7f0700dd;

  public static final int icon_business_details2_project = 0x7f0700de;

  public static final int icon_business_details3_program = 0x7f0700df;

  public static final int icon_business_details4_communicate = 0x7f0700e0;

  public static final int icon_business_details5_tender = 0x7f0700e1;

  public static final int icon_business_details6_negotiation = 0x7f0700e2;

  public static final int icon_business_details7_contract = 0x7f0700e3;

  public static final int icon_business_details8_win = 0x7f0700e4;

  public static final int icon_business_details9_lose = 0x7f0700e5;

  /**
   * In the same way, icon_business_listN equals 0x7f0700e5 + N for N from 1 to 9. N = 1 gives
   * 0x7f0700e6 and N = 9 gives 0x7f0700ee. The list run starts right after details9 because
   * "details" sorts before "list".
   */
  public static final int icon_business_list1_early = 0x7f0700e6;

  public static final int icon_business_list2_project = 0x7f0700e7;

  public static final int icon_business_list3_program = 0x7f0700e8;

  public static final int icon_business_list4_communicate = 0x7f0700e9;

  public static final int icon_business_list5_tender = 0x7f0700ea;

  public static final int icon_business_list6_negotiation = 0x7f0700eb;

  public static final int icon_business_list7_contract = 0x7f0700ec;

  public static final int icon_business_list8_win = 0x7f0700ed;

  public static final int icon_business_list9_lose = 0x7f0700ee;

  public static final int icon_clear_input = 0x7f0700ef;

  public static final int icon_clock_in_details = 0x7f0700f0;

  public static final int icon_clock_in_in = 0x7f0700f1;

  public static final int icon_clock_in_node_blue_dot = 0x7f0700f2;

  public static final int icon_clock_in_not = 0x7f0700f3;

  public static final int icon_clock_in_out = 0x7f0700f4;

  public static final int icon_clocked_in_hollow_dot = 0x7f0700f5;

  public static final int icon_close = 0x7f0700f6;

  public static final int icon_close1 = 0x7f0700f7;

  public static final int icon_close2 = 0x7f0700f8;

  public static final int icon_comment = 0x7f0700f9;

  public static final int icon_countersign = 0x7f0700fa;

  public static final int icon_def_img_load_error = 0x7f0700fb;

  /**
   * icon_end2 (0x7f0700fc) precedes icon_end_clock_in_node (0x7f0700fd) because the digit '2'
   * (0x32) is below '_' (0x5f). Digits sort ahead of underscores throughout the class.
   */
  public static final int icon_end2 = 0x7f0700fc;

  public static final int icon_end_clock_in_node = 0x7f0700fd;

  public static final int icon_feedback_status_completed = 0x7f0700fe;

  public static final int icon_feedback_status_pending = 0x7f0700ff;

  public static final int icon_feedback_status_process = 0x7f070100;

  public static final int icon_filter = 0x7f070101;

  public static final int icon_full = 0x7f070102;

  public static final int icon_home_nor = 0x7f070103;

  public static final int icon_home_pre = 0x7f070104;

  public static final int icon_icon_operating = 0x7f070105;

  public static final int icon_img_sign1 = 0x7f070106;

  public static final int icon_img_sign2 = 0x7f070107;

  public static final int icon_in_turn = 0x7f070108;

  public static final int icon_invite_customer_evaluate_bg = 0x7f070109;

  public static final int icon_invite_customer_evaluate_bg1 = 0x7f07010a;

  public static final int icon_label_bg_blue = 0x7f07010b;

  public static final int icon_label_bg_red = 0x7f07010c;

  public static final int icon_left_unable = 0x7f07010d;

  public static final int icon_loading = 0x7f07010e;

  public static final int icon_make_up_card_replace = 0x7f07010f;

  public static final int icon_mark_gray = 0x7f070110;

  public static final int icon_mine_nor = 0x7f070111;

  public static final int icon_mine_pre = 0x7f070112;

  public static final int icon_more_3_dot = 0x7f070113;

  public static final int icon_more_blue = 0x7f070114;

  public static final int icon_news_more = 0x7f070115;

  public static final int icon_news_nor = 0x7f070116;

  public static final int icon_news_pre = 0x7f070117;

  public static final int icon_no_data = 0x7f070118;

  public static final int icon_notice = 0x7f070119;

  public static final int icon_or_sign = 0x7f07011a;

  public static final int icon_outof_range = 0x7f07011b;

  public static final int icon_punch_card = 0x7f07011c;

  public static final int icon_red_star = 0x7f07011d;

  public static final int icon_relevance = 0x7f07011e;

  public static final int icon_renew = 0x7f07011f;

  public static final int icon_report = 0x7f070120;

  public static final int icon_right_unable = 0x7f070121;

  /**
   * icon_sel_nor6 and icon_sel_pre6 take 0x7f070122 and 0x7f070123, ahead of
   * icon_select_arrow_blue at 0x7f070124. At the ninth character, '_' is below 'e'.
   */
  public static final int icon_sel_nor6 = 0x7f070122;

  public static final int icon_sel_pre6 = 0x7f070123;

  public static final int icon_select_arrow_blue = 0x7f070124;

  public static final int icon_service_order_completed = 0x7f070125;

  public static final int icon_service_type = 0x7f070126;

  /**
   * The icon_servuce_ names follow icon_service_type (0x7f070126), starting at 0x7f070127. "servi"
   * sorts before "servu", so the two spellings form separate runs and are not interleaved.
   */
  public static final int icon_servuce_type_complaint = 0x7f070127;

  public static final int icon_servuce_type_customize = 0x7f070128;

  public static final int icon_servuce_type_fault = 0x7f070129;

  public static final int icon_servuce_type_install = 0x7f07012a;

  public static final int icon_slider_left = 0x7f07012b;

  public static final int icon_slider_right = 0x7f07012c;

  public static final int icon_start_clock_in_node = 0x7f07012d;

  public static final int icon_tip_pop_bg = 0x7f07012e;

  public static final int icon_tips = 0x7f07012f;

  public static final int icon_title_back_white = 0x7f070130;

  public static final int icon_unable_range = 0x7f070131;

  public static final int icon_urge = 0x7f070132;

  public static final int icon_view_similar_customer_names = 0x7f070133;

  public static final int icon_within_range = 0x7f070134;

  public static final int icon_work_code = 0x7f070135;

  public static final int icon_work_evaluation = 0x7f070136;

  public static final int icon_work_link = 0x7f070137;

  public static final int icon_write_nor = 0x7f070138;

  public static final int icon_write_pre = 0x7f070139;

  /**
   * The img_ names fill 0x7f07013a through 0x7f07021c (entry indexes 314 to 540), 227 constants,
   * the longest run in the class.
   */
  public static final int img_add = 0x7f07013a;

  public static final int img_add_no = 0x7f07013b;

  public static final int img_add_people = 0x7f07013c;

  public static final int img_add_people1 = 0x7f07013d;

  /**
   * img_add_yes (0x7f07013e) comes right before img_address (0x7f07013f). After the shared
   * "img_add", '_' is below 'r', so all the img_add_ names finish before img_address begins.
   */
  public static final int img_add_yes = 0x7f07013e;

  public static final int img_address = 0x7f07013f;

  public static final int img_address1 = 0x7f070140;

  public static final int img_audio_file_format = 0x7f070141;

  public static final int img_audio_video_format = 0x7f070142;

  public static final int img_back = 0x7f070143;

  public static final int img_back_top = 0x7f070144;

  public static final int img_back_white = 0x7f070145;

  public static final int img_business = 0x7f070146;

  public static final int img_call = 0x7f070147;

  public static final int img_change_log_title_user = 0x7f070148;

  /**
   * The checkbox names show how prefixes and suffixes order: down (0x7f070149), down1 to down3 (up
   * to 0x7f07014c), then the sel_ names, then up (0x7f070152) through up3 (0x7f070155). Each bare
   * name sits directly before its numbered variants.
   */
  public static final int img_checkbox_down = 0x7f070149;

  public static final int img_checkbox_down1 = 0x7f07014a;

  public static final int img_checkbox_down2 = 0x7f07014b;

  public static final int img_checkbox_down3 = 0x7f07014c;

  public static final int img_checkbox_no_all_sel_pre = 0x7f07014d;

  public static final int img_checkbox_sel_nor = 0x7f07014e;

  public static final int img_checkbox_sel_nor1 = 0x7f07014f;

  public static final int img_checkbox_sel_pre = 0x7f070150;

  public static final int img_checkbox_sel_pre1 = 0x7f070151;

  public static final int img_checkbox_up = 0x7f070152;

  public static final int img_checkbox_up1 = 0x7f070153;

  public static final int img_checkbox_up2 = 0x7f070154;

  public static final int img_checkbox_up3 = 0x7f070155;

  public static final int img_choice_up_blue = 0x7f070156;

  public static final int img_clear = 0x7f070157;

  public static final int img_clear_white = 0x7f070158;

  public static final int img_click_add_equipment = 0x7f070159;

  public static final int img_common_404 = 0x7f07015a;

  public static final int img_common_no_data = 0x7f07015b;

  public static final int img_common_no_network = 0x7f07015c;

  public static final int img_common_not_found = 0x7f07015d;

  public static final int img_confidential = 0x7f07015e;

  public static final int img_customer_address = 0x7f07015f;

  public static final int img_cut_no = 0x7f070160;

  public static final int img_cut_yes = 0x7f070161;

  public static final int img_decoration = 0x7f070162;

  public static final int img_delete = 0x7f070163;

  public static final int img_delete_blue = 0x7f070164;

  public static final int img_delete_gray = 0x7f070165;

  public static final int img_end = 0x7f070166;

  public static final int img_end_service_order_banner = 0x7f070167;

  public static final int img_equipment_code_logo = 0x7f070168;

  public static final int img_equipment_def = 0x7f070169;

  public static final int img_equipment_new_video_surveillance = 0x7f07016a;

  public static final int img_equipment_status_inside = 0x7f07016b;

  public static final int img_equipment_status_outside = 0x7f07016c;

  public static final int img_equipment_status_unknown = 0x7f07016d;

  public static final int img_feedback_company_logo = 0x7f07016e;

  public static final int img_female = 0x7f07016f;

  public static final int img_file_choice_new = 0x7f070170;

  public static final int img_file_choice_new1 = 0x7f070171;

  public static final int img_file_file_format = 0x7f070172;

  public static final int img_filter = 0x7f070173;

  /**
   * img_filter is 0x7f070173, img_filter1 is 0x7f070174 and img_filter_sel is 0x7f070175. The
   * digit sorts ahead of the underscore, so the numbered variant sits between the base name and
   * its _sel form.
   */
  public static final int img_filter1 = 0x7f070174;

  public static final int img_filter_sel = 0x7f070175;

  public static final int img_filter_sel1 = 0x7f070176;

  public static final int img_filter_settings_add = 0x7f070177;

  public static final int img_filter_settings_delete = 0x7f070178;

  public static final int img_follow_up_records_draft = 0x7f070179;

  public static final int img_full_screen = 0x7f07017a;

  public static final int img_gender_female = 0x7f07017b;

  public static final int img_gender_male = 0x7f07017c;

  public static final int img_gender_unknown = 0x7f07017d;

  public static final int img_grab_order = 0x7f07017e;

  public static final int img_home_after_clock_in = 0x7f07017f;

  public static final int img_home_agent_module_process = 0x7f070180;

  public static final int img_home_agent_module_sale = 0x7f070181;

  /**
   * The double underscore makes this name (0x7f070182) sort before img_home_top_more_business
   * (0x7f070183). At that position, '_' (0x5f) is compared against 'b' (0x62).
   */
  public static final int img_home_top_more__add_opportunities = 0x7f070182;

  public static final int img_home_top_more_business = 0x7f070183;

  public static final int img_home_top_more_customer = 0x7f070184;

  public static final int img_home_top_more_equipment = 0x7f070185;

  public static final int img_home_top_more_service_ticket = 0x7f070186;

  public static final int img_home_work_pace_module_cost = 0x7f070187;

  public static final int img_hook = 0x7f070188;

  public static final int img_icon_default = 0x7f070189;

  public static final int img_init_contract_download = 0x7f07018a;

  public static final int img_init_contract_edit = 0x7f07018b;

  public static final int img_init_contract_share = 0x7f07018c;

  public static final int img_loading1 = 0x7f07018d;

  public static final int img_login_account = 0x7f07018e;

  public static final int img_login_password = 0x7f07018f;

  public static final int img_male = 0x7f070190;

  public static final int img_map_address = 0x7f070191;

  public static final int img_me_about = 0x7f070192;

  public static final int img_me_app_module_add = 0x7f070193;

  public static final int img_me_app_module_cut = 0x7f070194;

  public static final int img_me_change_password = 0x7f070195;

  public static final int img_me_map_location = 0x7f070196;

  public static final int img_more_add_opportunities = 0x7f070197;

  public static final int img_more_code = 0x7f070198;

  public static final int img_more_contact_person = 0x7f070199;

  public static final int img_more_delete = 0x7f07019a;

  public static final int img_more_dot = 0x7f07019b;

  public static final int img_more_edit = 0x7f07019c;

  public static final int img_more_invoice = 0x7f07019d;

  public static final int img_more_operations = 0x7f07019e;

  public static final int img_more_submit_service = 0x7f07019f;

  /**
   * The img_more_tag_ names fill 0x7f0701a0 through 0x7f0701c7, forty constants. Most base names
   * are followed directly by their _work_order or _service_order variant, so the variant is
   * usually the base value plus one.
   */
  public static final int img_more_tag_afresh = 0x7f0701a0;

  public static final int img_more_tag_afresh_work_order = 0x7f0701a1;

  public static final int img_more_tag_assistance = 0x7f0701a2;

  public static final int img_more_tag_assistance_work_order = 0x7f0701a3;

  public static final int img_more_tag_business_trip = 0x7f0701a4;

  public static final int img_more_tag_business_trip_work_order = 0x7f0701a5;

  public static final int img_more_tag_cost = 0x7f0701a6;

  public static final int img_more_tag_cost_work_order = 0x7f0701a7;

  public static final int img_more_tag_download = 0x7f0701a8;

  public static final int img_more_tag_download_work_order = 0x7f0701a9;

  public static final int img_more_tag_edit_work_order = 0x7f0701aa;

  public static final int img_more_tag_edit_work_order_work_order = 0x7f0701ab;

  /**
   * Variants are not always one above their base. img_more_tag_equipment is 0x7f0701ac, but
   * img_more_tag_equipment_work_order is 0x7f0701af, because the two maintenance-record names sort
   * between them ("equipment_m" comes before "equipment_w").
   */
  public static final int img_more_tag_equipment = 0x7f0701ac;

  public static final int img_more_tag_equipment_maintenance_record_service_order = 0x7f0701ad;

  public static final int img_more_tag_equipment_maintenance_record_work_order = 0x7f0701ae;

  public static final int img_more_tag_equipment_work_order = 0x7f0701af;

  public static final int img_more_tag_fitting = 0x7f0701b0;

  public static final int img_more_tag_fitting_work_order = 0x7f0701b1;

  public static final int img_more_tag_log = 0x7f0701b2;

  public static final int img_more_tag_log_work_order = 0x7f0701b3;

  public static final int img_more_tag_make_up_card = 0x7f0701b4;

  public static final int img_more_tag_make_up_card_work_order = 0x7f0701b5;

  public static final int img_more_tag_report = 0x7f0701b6;

  public static final int img_more_tag_report_work_order = 0x7f0701b7;

  public static final int img_more_tag_review = 0x7f0701b8;

  public static final int img_more_tag_review_work_order = 0x7f0701b9;

  public static final int img_more_tag_service_contract = 0x7f0701ba;

  public static final int img_more_tag_service_contract_service_order = 0x7f0701bb;

  public static final int img_more_tag_service_equipment = 0x7f0701bc;

  public static final int img_more_tag_service_equipment_service_order = 0x7f0701bd;

  public static final int img_more_tag_service_fee = 0x7f0701be;

  public static final int img_more_tag_service_fee_service_order = 0x7f0701bf;

  public static final int img_more_tag_service_fitting = 0x7f0701c0;

  public static final int img_more_tag_service_fitting_service_order = 0x7f0701c1;

  public static final int img_more_tag_step = 0x7f0701c2;

  public static final int img_more_tag_step_work_order = 0x7f0701c3;

  public static final int img_more_tag_track = 0x7f0701c4;

  public static final int img_more_tag_track_work_order = 0x7f0701c5;

  public static final int img_more_tag_transfer = 0x7f0701c6;

  public static final int img_more_tag_transfer_work_order = 0x7f0701c7;

  public static final int img_more_top_triangle = 0x7f0701c8;

  public static final int img_navigation = 0x7f0701c9;

  /**
   * The img_news_ names fill 0x7f0701ca through 0x7f0701d6, thirteen constants, ordered by the
   * word after the prefix.
   */
  public static final int img_news_approval = 0x7f0701ca;

  public static final int img_news_business = 0x7f0701cb;

  public static final int img_news_client = 0x7f0701cc;

  public static final int img_news_equipment = 0x7f0701cd;

  public static final int img_news_feedback = 0x7f0701ce;

  public static final int img_news_other_comment = 0x7f0701cf;

  public static final int img_news_plan = 0x7f0701d0;

  public static final int img_news_report = 0x7f0701d1;

  public static final int img_news_service = 0x7f0701d2;

  public static final int img_news_system = 0x7f0701d3;

  public static final int img_news_threshold = 0x7f0701d4;

  public static final int img_news_warning = 0x7f0701d5;

  public static final int img_news_work = 0x7f0701d6;

  public static final int img_no_accessories = 0x7f0701d7;

  /**
   * The img_not_support_ names fill 0x7f0701d8 through 0x7f0701e2, eleven constants. The eight
   * file_format names come before the three image_format names because 'f' is below 'i'.
   */
  public static final int img_not_support_file_format_documentation = 0x7f0701d8;

  public static final int img_not_support_file_format_elsx = 0x7f0701d9;

  public static final int img_not_support_file_format_pdf = 0x7f0701da;

  public static final int img_not_support_file_format_ppt = 0x7f0701db;

  public static final int img_not_support_file_format_txt = 0x7f0701dc;

  public static final int img_not_support_file_format_word = 0x7f0701dd;

  public static final int img_not_support_file_format_xml = 0x7f0701de;

  public static final int img_not_support_file_format_zip = 0x7f0701df;

  public static final int img_not_support_image_format_audio = 0x7f0701e0;

  public static final int img_not_support_image_format_psd = 0x7f0701e1;

  public static final int img_not_support_image_format_video = 0x7f0701e2;

  public static final int img_operating = 0x7f0701e3;

  public static final int img_order_more_icon_button_stop = 0x7f0701e4;

  public static final int img_pending_orders = 0x7f0701e5;

  public static final int img_phone = 0x7f0701e6;

  public static final int img_photo_graph = 0x7f0701e7;

  public static final int img_photos = 0x7f0701e8;

  public static final int img_polarization = 0x7f0701e9;

  /**
   * The status suffixes skip 5, but the values stay contiguous: _1 to _4 are 0x7f0701ea to
   * 0x7f0701ed, and _6 is 0x7f0701ee, one above _4. So a value cannot be derived from the suffix.
   * The _list_ run follows the same pattern from 0x7f0701ef to 0x7f0701f3.
   */
  public static final int img_process_approval_status_1 = 0x7f0701ea;

  public static final int img_process_approval_status_2 = 0x7f0701eb;

  public static final int img_process_approval_status_3 = 0x7f0701ec;

  public static final int img_process_approval_status_4 = 0x7f0701ed;

  public static final int img_process_approval_status_6 = 0x7f0701ee;

  public static final int img_process_approval_status_list_1 = 0x7f0701ef;

  public static final int img_process_approval_status_list_2 = 0x7f0701f0;

  public static final int img_process_approval_status_list_3 = 0x7f0701f1;

  public static final int img_process_approval_status_list_4 = 0x7f0701f2;

  public static final int img_process_approval_status_list_6 = 0x7f0701f3;

  public static final int img_qr_code = 0x7f0701f4;

  public static final int img_quote_contract_upload = 0x7f0701f5;

  public static final int img_re_locate = 0x7f0701f6;

  public static final int img_red_star = 0x7f0701f7;

  public static final int img_refresh = 0x7f0701f8;

  public static final int img_search_btn = 0x7f0701f9;

  public static final int img_sel_scenr = 0x7f0701fa;

  /**
   * These five img_service_order_ constants are contiguous, 0x7f0701fb through 0x7f0701ff, because
   * img_service_order_status_yes also shares the prefix and sorts inside the group.
   */
  public static final int img_service_order_cancelled = 0x7f0701fb;

  public static final int img_service_order_processing = 0x7f0701fc;

  public static final int img_service_order_status_yes = 0x7f0701fd;

  public static final int img_service_order_to_be_confirmed = 0x7f0701fe;

  public static final int img_service_order_waiting_for_order = 0x7f0701ff;

  public static final int img_shadow = 0x7f070200;

  public static final int img_share_circle = 0x7f070201;

  public static final int img_share_ding = 0x7f070202;

  public static final int img_share_logo = 0x7f070203;

  public static final int img_share_qq = 0x7f070204;

  public static final int img_share_wechat = 0x7f070205;

  public static final int img_sign_in_bg = 0x7f070206;

  public static final int img_sign_in_bg1 = 0x7f070207;

  public static final int img_sign_in_bg2 = 0x7f070208;

  public static final int img_status_wait = 0x7f070209;

  public static final int img_tag_vulnerable = 0x7f07020a;

  public static final int img_transparent = 0x7f07020b;

  public static final int img_upload_img = 0x7f07020c;

  public static final int img_video_play = 0x7f07020d;

  public static final int img_video_surveillance_bg = 0x7f07020e;

  public static final int img_video_surveillance_play = 0x7f07020f;

  public static final int img_vulnerable = 0x7f070210;

  public static final int img_work_interrupt = 0x7f070211;

  /**
   * The work-order constants are not one unbroken status group. The two details_date_ names
   * (0x7f070214 and 0x7f070215) sort between completed (0x7f070213) and processing (0x7f070216).
   */
  public static final int img_work_order_cancelled = 0x7f070212;

  public static final int img_work_order_completed = 0x7f070213;

  public static final int img_work_order_details_date_end = 0x7f070214;

  public static final int img_work_order_details_date_start = 0x7f070215;

  public static final int img_work_order_processing = 0x7f070216;

  public static final int img_work_order_returned = 0x7f070217;

  public static final int img_work_order_to_be_confirmed = 0x7f070218;

  public static final int img_work_track_end = 0x7f070219;

  public static final int img_work_track_start = 0x7f07021a;

  public static final int img_work_track_work = 0x7f07021b;

  public static final int img_xx_address = 0x7f07021c;

  /**
   * lock (0x7f07021d) and unlock (0x7f0702f7) are far apart even though the names are related.
   * Each value depends only on where its name falls in the whole sorted list.
   */
  public static final int lock = 0x7f07021d;

  /**
   * The login_ names fill 0x7f07021e through 0x7f070225, eight constants. Both login_password_
   * names sort after login_night_img, since 'n' is below 'p'.
   */
  public static final int login_account_delete = 0x7f07021e;

  public static final int login_checkbox_password = 0x7f07021f;

  public static final int login_checkbox_up_down = 0x7f070220;

  public static final int login_img = 0x7f070221;

  public static final int login_night_img = 0x7f070222;

  public static final int login_password_hide = 0x7f070223;

  public static final int login_password_show = 0x7f070224;

  public static final int login_shadow = 0x7f070225;

  public static final int main_bottom_nav_home_selector = 0x7f070226;

  public static final int main_bottom_nav_me_selector = 0x7f070227;

  public static final int main_bottom_nav_news_selector = 0x7f070228;

  /**
   * The material_ names fill 0x7f070229 through 0x7f070232, ten constants. The mtrl_ names further
   * down form a separate run because "ma" and "mt" differ at the second letter.
   */
  public static final int material_cursor_drawable = 0x7f070229;

  public static final int material_ic_calendar_black_24dp = 0x7f07022a;

  public static final int material_ic_clear_black_24dp = 0x7f07022b;

  public static final int material_ic_edit_black_24dp = 0x7f07022c;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f07022d;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f07022e;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f07022f;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070230;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070231;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070232;

  public static final int message_oval_orange = 0x7f070233;

  public static final int message_oval_white = 0x7f070234;

  /**
   * The mtrl_ names fill 0x7f070235 through 0x7f07023e, ten constants. The two message_oval_
   * constants sit between them and the material_ run.
   */
  public static final int mtrl_dialog_background = 0x7f070235;

  public static final int mtrl_dropdown_arrow = 0x7f070236;

  public static final int mtrl_ic_arrow_drop_down = 0x7f070237;

  public static final int mtrl_ic_arrow_drop_up = 0x7f070238;

  public static final int mtrl_ic_cancel = 0x7f070239;

  public static final int mtrl_ic_error = 0x7f07023a;

  public static final int mtrl_navigation_bar_item_background = 0x7f07023b;

  public static final int mtrl_popupmenu_background = 0x7f07023c;

  public static final int mtrl_popupmenu_background_dark = 0x7f07023d;

  public static final int mtrl_tabs_default_indicator = 0x7f07023e;

  public static final int navigation_empty_icon = 0x7f07023f;

  /**
   * The notification_ names fill 0x7f070240 through 0x7f07024a, eleven constants.
   * notify_panel_notification_icon_bg follows at 0x7f07024b, since "notifi" sorts before "notify".
   */
  public static final int notification_action_background = 0x7f070240;

  public static final int notification_bg = 0x7f070241;

  public static final int notification_bg_low = 0x7f070242;

  public static final int notification_bg_low_normal = 0x7f070243;

  public static final int notification_bg_low_pressed = 0x7f070244;

  public static final int notification_bg_normal = 0x7f070245;

  public static final int notification_bg_normal_pressed = 0x7f070246;

  public static final int notification_icon_background = 0x7f070247;

  public static final int notification_template_icon_bg = 0x7f070248;

  public static final int notification_template_icon_low_bg = 0x7f070249;

  public static final int notification_tile_bg = 0x7f07024a;

  public static final int notify_panel_notification_icon_bg = 0x7f07024b;

  public static final int num_oval_blue = 0x7f07024c;

  public static final int num_oval_blue_def = 0x7f07024d;

  public static final int num_oval_orange = 0x7f07024e;

  /**
   * The permissionx_ names fill 0x7f07024f through 0x7f070254, six constants.
   */
  public static final int permissionx_default_dialog_bg = 0x7f07024f;

  public static final int permissionx_ic_alert = 0x7f070250;

  public static final int permissionx_ic_install = 0x7f070251;

  public static final int permissionx_ic_location = 0x7f070252;

  public static final int permissionx_ic_setting = 0x7f070253;

  public static final int permissionx_ic_storage = 0x7f070254;

  /**
   * The picture_ names fill 0x7f070255 through 0x7f0702a4 (entry indexes 597 to 676), eighty
   * constants.
   */
  public static final int picture_album_bg = 0x7f070255;

  public static final int picture_anim_progress = 0x7f070256;

  public static final int picture_audio_placeholder = 0x7f070257;

  public static final int picture_btn_bottom_selector = 0x7f070258;

  public static final int picture_btn_left_bottom_selector = 0x7f070259;

  public static final int picture_btn_left_false = 0x7f07025a;

  public static final int picture_btn_left_true = 0x7f07025b;

  public static final int picture_btn_music_shape = 0x7f07025c;

  public static final int picture_btn_right_bottom_selector = 0x7f07025d;

  public static final int picture_btn_right_false = 0x7f07025e;

  public static final int picture_btn_right_true = 0x7f07025f;

  public static final int picture_check_green = 0x7f070260;

  public static final int picture_checkbox_num_selector = 0x7f070261;

  public static final int picture_checkbox_selector = 0x7f070262;

  public static final int picture_dialog_custom_bg = 0x7f070263;

  public static final int picture_dialog_shadow = 0x7f070264;

  public static final int picture_gif_tag = 0x7f070265;

  public static final int picture_ic_camera = 0x7f070266;

  public static final int picture_ic_flash_auto = 0x7f070267;

  public static final int picture_ic_flash_off = 0x7f070268;

  public static final int picture_ic_flash_on = 0x7f070269;

  public static final int picture_icon_arrow_down = 0x7f07026a;

  public static final int picture_icon_arrow_up = 0x7f07026b;

  public static final int picture_icon_audio = 0x7f07026c;

  public static final int picture_icon_audio_bg = 0x7f07026d;

  public static final int picture_icon_back = 0x7f07026e;

  public static final int picture_icon_back_arrow = 0x7f07026f;

  public static final int picture_icon_black_delete = 0x7f070270;

  public static final int picture_icon_blue_org_normal = 0x7f070271;

  public static final int picture_icon_camera = 0x7f070272;

  public static final int picture_icon_check = 0x7f070273;

  public static final int picture_icon_checked = 0x7f070274;

  public static final int picture_icon_close = 0x7f070275;

  public static final int picture_icon_data_error = 0x7f070276;

  public static final int picture_icon_def = 0x7f070277;

  public static final int picture_icon_def_qq = 0x7f070278;

  public static final int picture_icon_delete = 0x7f070279;

  public static final int picture_icon_delete_photo = 0x7f07027a;

  public static final int picture_icon_grey_org_normal = 0x7f07027b;

  public static final int picture_icon_more = 0x7f07027c;

  public static final int picture_icon_no_data = 0x7f07027d;

  public static final int picture_icon_orange_arrow_down = 0x7f07027e;

  public static final int picture_icon_orange_arrow_up = 0x7f07027f;

  public static final int picture_icon_org_normal = 0x7f070280;

  public static final int picture_icon_org_selected = 0x7f070281;

  public static final int picture_icon_placeholder = 0x7f070282;

  public static final int picture_icon_progress = 0x7f070283;

  public static final int picture_icon_sel = 0x7f070284;

  public static final int picture_icon_sel_qq = 0x7f070285;

  public static final int picture_icon_shadow_bg = 0x7f070286;

  public static final int picture_icon_video = 0x7f070287;

  public static final int picture_icon_video_play = 0x7f070288;

  public static final int picture_icon_warning = 0x7f070289;

  public static final int picture_icon_wechat_check = 0x7f07028a;

  public static final int picture_icon_wechat_down = 0x7f07028b;

  public static final int picture_icon_wechat_up = 0x7f07028c;

  public static final int picture_image_placeholder = 0x7f07028d;

  public static final int picture_item_select_bg = 0x7f07028e;

  public static final int picture_layer_progress = 0x7f07028f;

  public static final int picture_num_oval = 0x7f070290;

  public static final int picture_num_oval_blue = 0x7f070291;

  public static final int picture_num_oval_blue_def = 0x7f070292;

  public static final int picture_orange_oval = 0x7f070293;

  public static final int picture_original_blue_checkbox = 0x7f070294;

  public static final int picture_original_checkbox = 0x7f070295;

  public static final int picture_original_wechat_checkbox = 0x7f070296;

  public static final int picture_original_wechat_normal = 0x7f070297;

  public static final int picture_original_wechat_selected = 0x7f070298;

  public static final int picture_preview_gallery_border_bg = 0x7f070299;

  public static final int picture_sb_thumb = 0x7f07029a;

  public static final int picture_seek_bar_thumb_normal = 0x7f07029b;

  public static final int picture_seek_bar_thumb_pressed = 0x7f07029c;

  public static final int picture_send_button_bg = 0x7f07029d;

  public static final int picture_send_button_default_bg = 0x7f07029e;

  public static final int picture_view_normal = 0x7f07029f;

  public static final int picture_view_press = 0x7f0702a0;

  public static final int picture_wechat_num_oval_normal = 0x7f0702a1;

  public static final int picture_wechat_num_oval_selected = 0x7f0702a2;

  public static final int picture_wechat_num_selector = 0x7f0702a3;

  public static final int picture_wechat_select_cb = 0x7f0702a4;

  public static final int progressbar_color = 0x7f0702a5;

  public static final int push_pure_close = 0x7f0702a6;

  public static final int range_checkbox_selector_bg = 0x7f0702a7;

  public static final int range_rectangle_bg_blue = 0x7f0702a8;

  public static final int range_rectangle_bg_green = 0x7f0702a9;

  public static final int remotely_clock_in_bg = 0x7f0702aa;

  public static final int report_form_line_left = 0x7f0702ab;

  public static final int report_form_line_right = 0x7f0702ac;

  /**
   * The selector_ names fill 0x7f0702ad through 0x7f0702ba, fourteen constants. Each bare name
   * again precedes its numbered variants: selector_checkbox is 0x7f0702ad, then selector_checkbox1
   * and selector_checkbox2.
   */
  public static final int selector_checkbox = 0x7f0702ad;

  public static final int selector_checkbox1 = 0x7f0702ae;

  public static final int selector_checkbox2 = 0x7f0702af;

  public static final int selector_checkbox_filter = 0x7f0702b0;

  public static final int selector_checkbox_filter1 = 0x7f0702b1;

  public static final int selector_checkbox_text_color = 0x7f0702b2;

  public static final int selector_checkbox_text_color2 = 0x7f0702b3;

  public static final int selector_checkbox_up_down = 0x7f0702b4;

  public static final int selector_checkbox_up_down1 = 0x7f0702b5;

  public static final int selector_checkbox_up_down2 = 0x7f0702b6;

  public static final int selector_checkbox_up_down3 = 0x7f0702b7;

  public static final int selector_filter = 0x7f0702b8;

  public static final int selector_hook = 0x7f0702b9;

  public static final int selector_sliding_time = 0x7f0702ba;

  /**
   * shale_dotted_line_frame_c5c5c5 (0x7f0702bb) comes before every shape_ name because 'l' is
   * below 'p' in the fourth position. The trailing hex-like text is just part of the name and
   * plays no role in the value.
   */
  public static final int shale_dotted_line_frame_c5c5c5 = 0x7f0702bb;

  /**
   * The shape_ names fill 0x7f0702bc through 0x7f0702d2, twenty-three constants.
   */
  public static final int shape_abc_index_bar_bg = 0x7f0702bc;

  public static final int shape_btn_blue_bg = 0x7f0702bd;

  public static final int shape_btn_stroke_bg = 0x7f0702be;

  public static final int shape_card_view = 0x7f0702bf;

  public static final int shape_checkbox_bg = 0x7f0702c0;

  public static final int shape_details_top_bg = 0x7f0702c1;

  public static final int shape_dotted_line_frame = 0x7f0702c2;

  public static final int shape_edit_input_text_bg = 0x7f0702c3;

  public static final int shape_edit_text_cursor = 0x7f0702c4;

  public static final int shape_gray_circle = 0x7f0702c5;

  public static final int shape_little_blue_dot = 0x7f0702c6;

  public static final int shape_little_blue_dot_number = 0x7f0702c7;

  public static final int shape_little_red_dot = 0x7f0702c8;

  public static final int shape_little_red_dot_number = 0x7f0702c9;

  public static final int shape_map_search_location_top_gradual = 0x7f0702ca;

  public static final int shape_more_pop_bg = 0x7f0702cb;

  public static final int shape_report_form_frame = 0x7f0702cc;

  public static final int shape_service_order_status_no = 0x7f0702cd;

  public static final int shape_sliding_time_finish = 0x7f0702ce;

  public static final int shape_sliding_time_no = 0x7f0702cf;

  public static final int shape_sliding_time_normal = 0x7f0702d0;

  public static final int shape_top_radius_bg = 0x7f0702d1;

  public static final int shape_user_deactivate = 0x7f0702d2;

  public static final int splash_background = 0x7f0702d3;

  public static final int stat_sys_third_app_notify = 0x7f0702d4;

  public static final int table_shape_gray_bg = 0x7f0702d5;

  public static final int test_custom_background = 0x7f0702d6;

  /**
   * The time_ names fill 0x7f0702d7 through 0x7f0702dd. All four time_select_ names (up to
   * 0x7f0702da) come before the time_selector_ names (from 0x7f0702db), because '_' is below 'o'.
   */
  public static final int time_select_blue_bg = 0x7f0702d7;

  public static final int time_select_line_check = 0x7f0702d8;

  public static final int time_select_line_uncheck = 0x7f0702d9;

  public static final int time_select_white_bg = 0x7f0702da;

  public static final int time_selector_delete_bg = 0x7f0702db;

  public static final int time_selector_line_bg = 0x7f0702dc;

  public static final int time_selector_rb_bg = 0x7f0702dd;

  public static final int tooltip_frame_dark = 0x7f0702de;

  public static final int tooltip_frame_light = 0x7f0702df;

  public static final int top_radius10_white_bg = 0x7f0702e0;

  /**
   * The ucrop_ names fill 0x7f0702e1 through 0x7f0702f6, twenty-two constants. Each ic_ base name
   * is followed by its _unselected variant, for example ucrop_ic_crop at 0x7f0702e4 and
   * ucrop_ic_crop_unselected at 0x7f0702e5.
   */
  public static final int ucrop_crop = 0x7f0702e1;

  public static final int ucrop_gif_bg = 0x7f0702e2;

  public static final int ucrop_ic_angle = 0x7f0702e3;

  public static final int ucrop_ic_crop = 0x7f0702e4;

  public static final int ucrop_ic_crop_unselected = 0x7f0702e5;

  public static final int ucrop_ic_cross = 0x7f0702e6;

  public static final int ucrop_ic_default_video = 0x7f0702e7;

  public static final int ucrop_ic_done = 0x7f0702e8;

  public static final int ucrop_ic_next = 0x7f0702e9;

  public static final int ucrop_ic_reset = 0x7f0702ea;

  public static final int ucrop_ic_rotate = 0x7f0702eb;

  public static final int ucrop_ic_rotate_unselected = 0x7f0702ec;

  public static final int ucrop_ic_scale = 0x7f0702ed;

  public static final int ucrop_ic_scale_unselected = 0x7f0702ee;

  public static final int ucrop_oval_true = 0x7f0702ef;

  public static final int ucrop_rotate = 0x7f0702f0;

  public static final int ucrop_scale = 0x7f0702f1;

  public static final int ucrop_shadow_upside = 0x7f0702f2;

  public static final int ucrop_vector_ic_crop = 0x7f0702f3;

  public static final int ucrop_vector_loader = 0x7f0702f4;

  public static final int ucrop_vector_loader_animated = 0x7f0702f5;

  public static final int ucrop_wrapper_controls_shape = 0x7f0702f6;

  public static final int unlock = 0x7f0702f7;

  public static final int utils_toast_bg = 0x7f0702f8;

  /**
   * The video_ names fill 0x7f0702f9 through 0x7f070315, twenty-nine constants. Pairs such as
   * _normal and _pressed stay adjacent because they differ only in their last word.
   */
  public static final int video_back = 0x7f0702f9;

  public static final int video_backward_icon = 0x7f0702fa;

  public static final int video_brightness_6_white_36dp = 0x7f0702fb;

  public static final int video_click_error_selector = 0x7f0702fc;

  public static final int video_click_pause_selector = 0x7f0702fd;

  public static final int video_click_play_selector = 0x7f0702fe;

  public static final int video_dialog_progress = 0x7f0702ff;

  public static final int video_dialog_progress_bg = 0x7f070300;

  public static final int video_enlarge = 0x7f070301;

  public static final int video_error_normal = 0x7f070302;

  public static final int video_error_pressed = 0x7f070303;

  public static final int video_forward_icon = 0x7f070304;

  public static final int video_jump_btn_bg = 0x7f070305;

  public static final int video_loading = 0x7f070306;

  public static final int video_loading_bg = 0x7f070307;

  public static final int video_pause_normal = 0x7f070308;

  public static final int video_pause_pressed = 0x7f070309;

  public static final int video_play_normal = 0x7f07030a;

  public static final int video_play_pressed = 0x7f07030b;

  public static final int video_progress = 0x7f07030c;

  public static final int video_seek_progress = 0x7f07030d;

  public static final int video_seek_thumb = 0x7f07030e;

  public static final int video_seek_thumb_normal = 0x7f07030f;

  public static final int video_seek_thumb_pressed = 0x7f070310;

  public static final int video_shrink = 0x7f070311;

  public static final int video_small_close = 0x7f070312;

  public static final int video_title_bg = 0x7f070313;

  public static final int video_volume_icon = 0x7f070314;

  public static final int video_volume_progress_bg = 0x7f070315;

  public static final int web_progress_bar = 0x7f070316;

  /**
   * This is the last and highest value: entry index 0x317 = 791, or 2131165975 as an int. Entries
   * 7 through 791 give 791 − 7 + 1 = 785 constants, matching the field count.
   */
  public static final int xq_equipment_img = 0x7f070317;

  /**
   * The private constructor blocks instantiation from outside the class. Every member is static,
   * so an instance would add nothing.
   */
  private R$drawable() {
  }
}
