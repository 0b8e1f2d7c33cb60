/*
 * Maps 554 layout resource names to int constants whose values climb by exactly one from
 * 0x7f0b0000 to 0x7f0b0229, in the same order that the names sort by character code. No code runs
 * here: every field is a static final compile-time constant, so there is no shared state and no
 * order of calls to respect. Every value keeps the upper 16 bits at 0x7f0b. In the Android
 * resource ID format the top byte is the package id and the next byte is the resource type, which
 * all fields here share. The low 16 bits equal each field's zero-based position in the list.
 */
package com.mitara.slms;

/**
 * Marked final so it cannot be extended. Together with the private constructor at the bottom, this
 * leaves the static fields as the only way to use it, for example reading R$layout.activity_main
 * as a plain int.
 */
public final class R$layout {
  /**
   * Entry 0 and the smallest value in the table, 0x7f0b0000, which is 127 × 16777216 + 11 × 65536
   * = 2131427328 in decimal. It sorts ahead of every name that starts with a letter because the
   * underscore is code 0x5F and lowercase letters start at 0x61. So the 20 underscore-prefixed
   * fields take entries 0 through 0x13 (19).
   */
  public static final int _xpopup_adapter_text = 0x7f0b0000;

  /**
   * Follows _xpopup_adapter_text because a name that is a prefix of another sorts first. Each
   * field is a constant expression, so it may serve as a case label in a switch. Since no two
   * fields share a value, a switch that lists several of them never has duplicate labels; two
   * equal numbers here would make such a switch fail to compile.
   */
  public static final int _xpopup_adapter_text_match = 0x7f0b0001;

  public static final int _xpopup_attach_impl_list = 0x7f0b0002;

  public static final int _xpopup_attach_popup_view = 0x7f0b0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0b0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0b0005;

  public static final int _xpopup_bubble_attach_popup_view = 0x7f0b0006;

  public static final int _xpopup_center_impl_confirm = 0x7f0b0007;

  public static final int _xpopup_center_impl_list = 0x7f0b0008;

  public static final int _xpopup_center_impl_loading = 0x7f0b0009;

  public static final int _xpopup_center_popup_view = 0x7f0b000a;

  public static final int _xpopup_divider = 0x7f0b000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0b000c;

  public static final int _xpopup_ext_city_picker = 0x7f0b000d;

  public static final int _xpopup_ext_common_picker = 0x7f0b000e;

  public static final int _xpopup_ext_time_picker = 0x7f0b000f;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0b0010;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0b0011;

  public static final int _xpopup_partshadow_popup_view = 0x7f0b0012;

  public static final int _xpopup_position_popup_view = 0x7f0b0013;

  /**
   * Entry 0x14, that is 20: exactly the 20 underscore-prefixed fields come before it. Each value
   * equals the number of fields ahead of it. The table therefore stays gap-free and sorted only if
   * inserting or removing a name above this line shifts this value and every later one by one.
   */
  public static final int abc_action_bar_title_item = 0x7f0b0014;

  public static final int abc_action_bar_up_container = 0x7f0b0015;

  public static final int abc_action_menu_item_layout = 0x7f0b0016;

  public static final int abc_action_menu_layout = 0x7f0b0017;

  public static final int abc_action_mode_bar = 0x7f0b0018;

  public static final int abc_action_mode_close_item_material = 0x7f0b0019;

  /**
   * Follows abc_action_mode_close_item_material because the two names agree through "abc_acti".
   * After that, 'o' (0x6F) sorts before 'v' (0x76), which places every abc_action name ahead of
   * the abc_activity names.
   */
  public static final int abc_activity_chooser_view = 0x7f0b001a;

  public static final int abc_activity_chooser_view_list_item = 0x7f0b001b;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0b001c;

  public static final int abc_alert_dialog_material = 0x7f0b001d;

  public static final int abc_alert_dialog_title_material = 0x7f0b001e;

  public static final int abc_cascading_menu_item_layout = 0x7f0b001f;

  public static final int abc_dialog_title_material = 0x7f0b0020;

  public static final int abc_expanded_menu_layout = 0x7f0b0021;

  public static final int abc_list_menu_item_checkbox = 0x7f0b0022;

  public static final int abc_list_menu_item_icon = 0x7f0b0023;

  public static final int abc_list_menu_item_layout = 0x7f0b0024;

  public static final int abc_list_menu_item_radio = 0x7f0b0025;

  public static final int abc_popup_menu_header_item_layout = 0x7f0b0026;

  public static final int abc_popup_menu_item_layout = 0x7f0b0027;

  public static final int abc_screen_content_include = 0x7f0b0028;

  public static final int abc_screen_simple = 0x7f0b0029;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0b002a;

  public static final int abc_screen_toolbar = 0x7f0b002b;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0b002c;

  public static final int abc_search_view = 0x7f0b002d;

  public static final int abc_select_dialog_material = 0x7f0b002e;

  public static final int abc_tooltip = 0x7f0b002f;

  /**
   * Entry 0x30 = 48, the sum of the 20 underscore-prefixed fields and the 28 abc_ fields above it.
   * This is the first of 115 activity_ fields, which run through entry 0xa2 (162) because 162 − 48
   * + 1 = 115. It is the largest block in the table.
   */
  public static final int activity_about = 0x7f0b0030;

  public static final int activity_add_business_opportunity = 0x7f0b0031;

  public static final int activity_add_custom_form = 0x7f0b0032;

  /**
   * Comes after activity_add_custom_form because the names match through "custom", and then '_'
   * (0x5F) sorts before 'e' (0x65). The same rule puts activity_custom_form_list at 0x59 ahead of
   * activity_customer_contacts_choose_list at 0x5a.
   */
  public static final int activity_add_customer = 0x7f0b0033;

  public static final int activity_add_equipment = 0x7f0b0034;

  public static final int activity_add_fitting = 0x7f0b0035;

  public static final int activity_add_reimbursement_cost = 0x7f0b0036;

  public static final int activity_add_reimbursement_order = 0x7f0b0037;

  public static final int activity_add_service_contract_fee = 0x7f0b0038;

  public static final int activity_add_service_contract_fitting_fee = 0x7f0b0039;

  public static final int activity_add_service_cost = 0x7f0b003a;

  public static final int activity_add_video_surveillance = 0x7f0b003b;

  public static final int activity_after_sales = 0x7f0b003c;

  public static final int activity_alert_details = 0x7f0b003d;

  public static final int activity_all_follow_up_records = 0x7f0b003e;

  public static final int activity_apply_for_assistance = 0x7f0b003f;

  public static final int activity_approval_back = 0x7f0b0040;

  public static final int activity_approval_detail = 0x7f0b0041;

  public static final int activity_approval_endorsement = 0x7f0b0042;

  public static final int activity_approval_forward = 0x7f0b0043;

  public static final int activity_approval_list = 0x7f0b0044;

  public static final int activity_approval_review = 0x7f0b0045;

  public static final int activity_area_code = 0x7f0b0046;

  public static final int activity_associated_cost_work_order_list = 0x7f0b0047;

  public static final int activity_beta_active_alert = 0x7f0b0048;

  public static final int activity_business_opportunity_details = 0x7f0b0049;

  public static final int activity_business_opportunity_list = 0x7f0b004a;

  public static final int activity_change_password = 0x7f0b004b;

  public static final int activity_chart = 0x7f0b004c;

  public static final int activity_check_verify_code = 0x7f0b004d;

  public static final int activity_clock_in = 0x7f0b004e;

  public static final int activity_clock_in_detail = 0x7f0b004f;

  public static final int activity_clock_in_list = 0x7f0b0050;

  public static final int activity_clock_in_map = 0x7f0b0051;

  public static final int activity_comment = 0x7f0b0052;

  public static final int activity_comment_list = 0x7f0b0053;

  public static final int activity_common_problem_detail = 0x7f0b0054;

  public static final int activity_create_fitting = 0x7f0b0055;

  public static final int activity_create_init_contract = 0x7f0b0056;

  public static final int activity_custom_form_detail = 0x7f0b0057;

  public static final int activity_custom_form_extra_module_detail = 0x7f0b0058;

  public static final int activity_custom_form_list = 0x7f0b0059;

  public static final int activity_customer_contacts_choose_list = 0x7f0b005a;

  public static final int activity_customer_details = 0x7f0b005b;

  public static final int activity_customer_list = 0x7f0b005c;

  public static final int activity_edge_cloud = 0x7f0b005d;

  public static final int activity_edit_reimbursement_cost = 0x7f0b005e;

  public static final int activity_edit_reimbursement_order_service_cost = 0x7f0b005f;

  public static final int activity_edit_service_cost = 0x7f0b0060;

  public static final int activity_edit_service_steps = 0x7f0b0061;

  public static final int activity_edit_work_order = 0x7f0b0062;

  public static final int activity_end_service_order = 0x7f0b0063;

  public static final int activity_end_work_order = 0x7f0b0064;

  public static final int activity_endisable_service = 0x7f0b0065;

  public static final int activity_equipment_details = 0x7f0b0066;

  public static final int activity_equipment_knowledge_detail = 0x7f0b0067;

  public static final int activity_equipment_list = 0x7f0b0068;

  public static final int activity_equipment_maintenance_record_list = 0x7f0b0069;

  public static final int activity_equipment_mbom_info = 0x7f0b006a;

  public static final int activity_equipment_qr_code = 0x7f0b006b;

  public static final int activity_evalutaion_detail = 0x7f0b006c;

  public static final int activity_face_to_face_evaluation = 0x7f0b006d;

  public static final int activity_feedback_detail = 0x7f0b006e;

  public static final int activity_feedback_list = 0x7f0b006f;

  public static final int activity_fitting_use = 0x7f0b0070;

  public static final int activity_forget_password = 0x7f0b0071;

  public static final int activity_forget_password_reset = 0x7f0b0072;

  public static final int activity_has_processing_results = 0x7f0b0073;

  public static final int activity_horizontal_real_time_monitoring = 0x7f0b0074;

  public static final int activity_knowledge_base = 0x7f0b0075;

  public static final int activity_login = 0x7f0b0076;

  /**
   * Entry 0x77 = 119. Like every field here it is a compile-time constant, so Java copies the
   * number itself into any class that reads it when that class is compiled. If a value in this
   * table changes, classes already compiled against the earlier value keep the earlier number
   * until they are recompiled too.
   */
  public static final int activity_main = 0x7f0b0077;

  public static final int activity_make_up_card = 0x7f0b0078;

  public static final int activity_map_navigation = 0x7f0b0079;

  public static final int activity_map_selection = 0x7f0b007a;

  public static final int activity_monitoring = 0x7f0b007b;

  public static final int activity_new_all_follow_up_records = 0x7f0b007c;

  public static final int activity_new_billing = 0x7f0b007d;

  public static final int activity_new_customer_contacts = 0x7f0b007e;

  public static final int activity_new_follow_up_records = 0x7f0b007f;

  /**
   * Sorts after activity_new_follow_up_records: both begin "activity_new". The underscore in
   * "new_" is lower than the 's' in "news", so all four activity_new_ fields (0x7c to 0x7f)
   * precede this one at 0x80.
   */
  public static final int activity_news_list = 0x7f0b0080;

  public static final int activity_report_form = 0x7f0b0081;

  public static final int activity_scan_code = 0x7f0b0082;

  public static final int activity_schedule = 0x7f0b0083;

  public static final int activity_select_time = 0x7f0b0084;

  public static final int activity_send_work_order = 0x7f0b0085;

  public static final int activity_service_cost_detail = 0x7f0b0086;

  public static final int activity_service_order_cost_total = 0x7f0b0087;

  public static final int activity_service_order_detail = 0x7f0b0088;

  public static final int activity_service_order_manager = 0x7f0b0089;

  public static final int activity_service_quote_contract = 0x7f0b008a;

  public static final int activity_service_report = 0x7f0b008b;

  public static final int activity_service_steps_info = 0x7f0b008c;

  /**
   * Entry 0x8d follows activity_service_steps_info at 0x8c. The names share "activity_se", and
   * then 'r' in "service" sorts below 't' in "set", so every activity_service_ field comes before
   * this one.
   */
  public static final int activity_set_original_password = 0x7f0b008d;

  public static final int activity_signature = 0x7f0b008e;

  public static final int activity_solution_details = 0x7f0b008f;

  public static final int activity_submit_service_order = 0x7f0b0090;

  public static final int activity_summarize = 0x7f0b0091;

  public static final int activity_summarize_detail = 0x7f0b0092;

  public static final int activity_transfer_order = 0x7f0b0093;

  public static final int activity_transfer_order_list = 0x7f0b0094;

  public static final int activity_urge_approval = 0x7f0b0095;

  public static final int activity_usermsg = 0x7f0b0096;

  public static final int activity_valid_man_hour = 0x7f0b0097;

  public static final int activity_video = 0x7f0b0098;

  public static final int activity_video_surveillance_browse = 0x7f0b0099;

  public static final int activity_video_surveillance_list = 0x7f0b009a;

  public static final int activity_web_view = 0x7f0b009b;

  public static final int activity_work_order_add_fitting_equipment_list = 0x7f0b009c;

  public static final int activity_work_order_comment_list = 0x7f0b009d;

  public static final int activity_work_order_detail = 0x7f0b009e;

  public static final int activity_work_order_manager = 0x7f0b009f;

  public static final int activity_work_order_operating_log = 0x7f0b00a0;

  public static final int activity_work_track = 0x7f0b00a1;

  public static final int activity_work_track_list = 0x7f0b00a2;

  /**
   * Entry 0xa3 = 163, one past the last activity_ field at 162. Of the five chart_ fields, the
   * last three are chart_top_layout1 to chart_top_layout3. Their trailing digits sort '1' < '2' <
   * '3' by character code, giving 0xa5, 0xa6 and 0xa7.
   */
  public static final int chart_drawer_filter = 0x7f0b00a3;

  public static final int chart_info_layout = 0x7f0b00a4;

  public static final int chart_top_layout1 = 0x7f0b00a5;

  public static final int chart_top_layout2 = 0x7f0b00a6;

  public static final int chart_top_layout3 = 0x7f0b00a7;

  /**
   * custom_dialog alone fills entry 0xa8 = 168 between the chart_ and design_ blocks. The 15
   * design_ fields then take 0xa9 through 0xb7 (169 to 183), since 183 − 169 + 1 = 15.
   */
  public static final int custom_dialog = 0x7f0b00a8;

  public static final int design_bottom_navigation_item = 0x7f0b00a9;

  public static final int design_bottom_sheet_dialog = 0x7f0b00aa;

  public static final int design_layout_snackbar = 0x7f0b00ab;

  public static final int design_layout_snackbar_include = 0x7f0b00ac;

  public static final int design_layout_tab_icon = 0x7f0b00ad;

  public static final int design_layout_tab_text = 0x7f0b00ae;

  public static final int design_menu_item_action_area = 0x7f0b00af;

  public static final int design_navigation_item = 0x7f0b00b0;

  public static final int design_navigation_item_header = 0x7f0b00b1;

  public static final int design_navigation_item_separator = 0x7f0b00b2;

  public static final int design_navigation_item_subheader = 0x7f0b00b3;

  public static final int design_navigation_menu = 0x7f0b00b4;

  public static final int design_navigation_menu_item = 0x7f0b00b5;

  public static final int design_text_input_end_icon = 0x7f0b00b6;

  public static final int design_text_input_start_icon = 0x7f0b00b7;

  /**
   * Entry 0xb8 = 184 starts the seven dialog_ fields, 0xb8 through 0xbe. design_ precedes dialog_
   * because after the shared 'd' the letter 'e' sorts before 'i'.
   */
  public static final int dialog_activity_for_result = 0x7f0b00b8;

  public static final int dialog_check_app_update = 0x7f0b00b9;

  public static final int dialog_common_use = 0x7f0b00ba;

  public static final int dialog_edit_mine_app_module = 0x7f0b00bb;

  public static final int dialog_share_service_init_contract = 0x7f0b00bc;

  public static final int dialog_video_surveillance_list_filter = 0x7f0b00bd;

  public static final int dialog_work_order_back = 0x7f0b00be;

  /**
   * Entry 0xbf = 191 opens the 37 fragment_ fields. They end at fragment_web_view with 0xe3 = 227,
   * since 227 − 191 + 1 = 37.
   */
  public static final int fragment_approval_list = 0x7f0b00bf;

  public static final int fragment_business_opportunity_details_info = 0x7f0b00c0;

  public static final int fragment_change_log_list = 0x7f0b00c1;

  public static final int fragment_chart_evalutaion = 0x7f0b00c2;

  public static final int fragment_chart_info = 0x7f0b00c3;

  public static final int fragment_chart_universal = 0x7f0b00c4;

  public static final int fragment_clock_in_list = 0x7f0b00c5;

  public static final int fragment_comment_list = 0x7f0b00c6;

  public static final int fragment_common_problem_list = 0x7f0b00c7;

  public static final int fragment_custom_form_extra_module = 0x7f0b00c8;

  public static final int fragment_custom_form_extra_module_list = 0x7f0b00c9;

  public static final int fragment_custom_form_info = 0x7f0b00ca;

  /**
   * Entry 0xcb follows fragment_custom_form_info at 0xca. As with the activity_ names, "custom_"
   * sorts below "custome" because the underscore is lower than 'e'.
   */
  public static final int fragment_customer_billing_list = 0x7f0b00cb;

  public static final int fragment_customer_business_list = 0x7f0b00cc;

  public static final int fragment_customer_contacts_list = 0x7f0b00cd;

  public static final int fragment_customer_equipment_list = 0x7f0b00ce;

  public static final int fragment_customer_info = 0x7f0b00cf;

  public static final int fragment_customer_service_order_list = 0x7f0b00d0;

  public static final int fragment_equipment_info = 0x7f0b00d1;

  public static final int fragment_equipment_knowledge_list = 0x7f0b00d2;

  public static final int fragment_equipment_mbom_list = 0x7f0b00d3;

  public static final int fragment_equipment_service_order_list = 0x7f0b00d4;

  public static final int fragment_equipment_video_surveillance_list = 0x7f0b00d5;

  public static final int fragment_exploded_view_list = 0x7f0b00d6;

  public static final int fragment_fitting_list = 0x7f0b00d7;

  public static final int fragment_follow_up_records_list = 0x7f0b00d8;

  public static final int fragment_home = 0x7f0b00d9;

  public static final int fragment_me = 0x7f0b00da;

  public static final int fragment_me_work_order = 0x7f0b00db;

  public static final int fragment_news = 0x7f0b00dc;

  public static final int fragment_real_time_monitoring = 0x7f0b00dd;

  public static final int fragment_remotely_clock_in = 0x7f0b00de;

  public static final int fragment_service_init_contract = 0x7f0b00df;

  public static final int fragment_service_pool = 0x7f0b00e0;

  public static final int fragment_service_quote_contract = 0x7f0b00e1;

  public static final int fragment_turn_up_clock_in = 0x7f0b00e2;

  public static final int fragment_web_view = 0x7f0b00e3;

  /**
   * The only name starting with 'h', so it holds the single entry 0xe4 = 228. The item_ block
   * begins right after it at 0xe5.
   */
  public static final int hwpush_trans_activity = 0x7f0b00e4;

  /**
   * Entry 0xe5 = 229. The 87 item_ fields run to item_work_track_popup at 0x13b = 315, since 315 −
   * 229 + 1 = 87, making this the second-largest block after activity_.
   */
  public static final int item_add_equipment_video_surveillance = 0x7f0b00e5;

  public static final int item_add_image_video = 0x7f0b00e6;

  public static final int item_alert_solution = 0x7f0b00e7;

  public static final int item_approval = 0x7f0b00e8;

  public static final int item_approval_back_node = 0x7f0b00e9;

  public static final int item_area_code = 0x7f0b00ea;

  public static final int item_area_code_line = 0x7f0b00eb;

  public static final int item_associated_cost_work_order = 0x7f0b00ec;

  public static final int item_association_form_pop = 0x7f0b00ed;

  public static final int item_base_drawer_select = 0x7f0b00ee;

  public static final int item_base_drawer_select_selected = 0x7f0b00ef;

  public static final int item_billing = 0x7f0b00f0;

  public static final int item_business_opportunity = 0x7f0b00f1;

  public static final int item_change_log_file = 0x7f0b00f2;

  public static final int item_change_log_image_video = 0x7f0b00f3;

  public static final int item_change_log_phone = 0x7f0b00f4;

  public static final int item_change_log_rating_star = 0x7f0b00f5;

  public static final int item_change_log_signature = 0x7f0b00f6;

  public static final int item_change_log_text = 0x7f0b00f7;

  public static final int item_change_log_title = 0x7f0b00f8;

  public static final int item_change_log_work_order_code = 0x7f0b00f9;

  public static final int item_chart_marker = 0x7f0b00fa;

  public static final int item_chart_topic_choose = 0x7f0b00fb;

  public static final int item_chart_type_choose = 0x7f0b00fc;

  public static final int item_check_in_log_child = 0x7f0b00fd;

  public static final int item_check_in_log_footer = 0x7f0b00fe;

  public static final int item_check_in_log_head = 0x7f0b00ff;

  public static final int item_choice_equipment = 0x7f0b0100;

  public static final int item_choice_people = 0x7f0b0101;

  public static final int item_choice_people_add = 0x7f0b0102;

  public static final int item_clock_in = 0x7f0b0103;

  public static final int item_clock_in_range_tip = 0x7f0b0104;

  public static final int item_comment = 0x7f0b0105;

  public static final int item_common_bottom_list_pop = 0x7f0b0106;

  public static final int item_common_problem = 0x7f0b0107;

  public static final int item_custom_form_filter_settings = 0x7f0b0108;

  public static final int item_customer = 0x7f0b0109;

  public static final int item_customer_contacts = 0x7f0b010a;

  public static final int item_customer_contacts_choose = 0x7f0b010b;

  public static final int item_customer_search = 0x7f0b010c;

  public static final int item_department_head = 0x7f0b010d;

  public static final int item_equipment = 0x7f0b010e;

  public static final int item_equipment_knowledge = 0x7f0b010f;

  public static final int item_equipment_maintenance_record = 0x7f0b0110;

  public static final int item_equipment_renrilia = 0x7f0b0111;

  public static final int item_exploded_view = 0x7f0b0112;

  public static final int item_feedback_detail = 0x7f0b0113;

  public static final int item_feedback_detail_header = 0x7f0b0114;

  public static final int item_feedback_list = 0x7f0b0115;

  public static final int item_filter_settings = 0x7f0b0116;

  public static final int item_fitting = 0x7f0b0117;

  public static final int item_fitting_use = 0x7f0b0118;

  public static final int item_follow_up_records = 0x7f0b0119;

  public static final int item_has_processing_results = 0x7f0b011a;

  public static final int item_home_agent_module = 0x7f0b011b;

  public static final int item_home_work_pace_module = 0x7f0b011c;

  public static final int item_image_video = 0x7f0b011d;

  public static final int item_map_selection = 0x7f0b011e;

  public static final int item_mbom_fitting = 0x7f0b011f;

  public static final int item_mine_app_module = 0x7f0b0120;

  public static final int item_more = 0x7f0b0121;

  public static final int item_news = 0x7f0b0122;

  public static final int item_news_list = 0x7f0b0123;

  public static final int item_people = 0x7f0b0124;

  public static final int item_pop_login_account = 0x7f0b0125;

  public static final int item_pull_choose = 0x7f0b0126;

  public static final int item_scene = 0x7f0b0127;

  public static final int item_select_customer = 0x7f0b0128;

  public static final int item_select_equipment = 0x7f0b0129;

  public static final int item_select_line_id = 0x7f0b012a;

  public static final int item_select_model = 0x7f0b012b;

  public static final int item_select_model_category = 0x7f0b012c;

  public static final int item_select_service_type = 0x7f0b012d;

  /**
   * Entry 0x12e follows item_select_service_type at 0x12d. After "item_select" the underscore
   * sorts before 'e', so every item_select_ name precedes item_selected_people.
   */
  public static final int item_selected_people = 0x7f0b012e;

  public static final int item_service_order = 0x7f0b012f;

  public static final int item_service_signed_quote_contract = 0x7f0b0130;

  public static final int item_similar_customer_name = 0x7f0b0131;

  public static final int item_template_download = 0x7f0b0132;

  public static final int item_transfer_order = 0x7f0b0133;

  public static final int item_video_surveillance = 0x7f0b0134;

  public static final int item_video_surveillance_child = 0x7f0b0135;

  public static final int item_work_order = 0x7f0b0136;

  public static final int item_work_order_add_fitting_equipment = 0x7f0b0137;

  public static final int item_work_order_cost = 0x7f0b0138;

  public static final int item_work_order_total_cost = 0x7f0b0139;

  public static final int item_work_track = 0x7f0b013a;

  public static final int item_work_track_popup = 0x7f0b013b;

  /**
   * Entry 0x13c = 316 starts the 14 layout_ fields, which end at 0x149 = 329. The 14 material_
   * fields follow at 0x14a through 0x157.
   */
  public static final int layout_apply_for_assistance_user = 0x7f0b013c;

  public static final int layout_approval_process = 0x7f0b013d;

  public static final int layout_checkinmap_range_center = 0x7f0b013e;

  public static final int layout_common_list = 0x7f0b013f;

  public static final int layout_common_rv = 0x7f0b0140;

  public static final int layout_horizontal_lien = 0x7f0b0141;

  public static final int layout_processing_steps = 0x7f0b0142;

  public static final int layout_select_customize_evaluate_tag = 0x7f0b0143;

  public static final int layout_select_people_list = 0x7f0b0144;

  public static final int layout_service_steps_list = 0x7f0b0145;

  public static final int layout_signature = 0x7f0b0146;

  public static final int layout_test = 0x7f0b0147;

  public static final int layout_vertical_lien = 0x7f0b0148;

  public static final int layout_work_order_service_cost_item_info = 0x7f0b0149;

  public static final int material_chip_input_combo = 0x7f0b014a;

  public static final int material_clock_display = 0x7f0b014b;

  public static final int material_clock_display_divider = 0x7f0b014c;

  public static final int material_clock_period_toggle = 0x7f0b014d;

  public static final int material_clock_period_toggle_land = 0x7f0b014e;

  /**
   * Entry 0x14f comes after material_clock_period_toggle_land at 0x14e. "clock_" sorts before
   * "clockf" because the underscore is lower than 'f'.
   */
  public static final int material_clockface_textview = 0x7f0b014f;

  public static final int material_clockface_view = 0x7f0b0150;

  public static final int material_radial_view_group = 0x7f0b0151;

  public static final int material_textinput_timepicker = 0x7f0b0152;

  public static final int material_time_chip = 0x7f0b0153;

  public static final int material_time_input = 0x7f0b0154;

  public static final int material_timepicker = 0x7f0b0155;

  public static final int material_timepicker_dialog = 0x7f0b0156;

  public static final int material_timepicker_textinput_display = 0x7f0b0157;

  /**
   * Entry 0x158 = 344 begins the 29 mtrl_ fields, which run up to 0x174 = 372. material_ sorts
   * before mtrl_ because after 'm' the letter 'a' comes before 't'.
   */
  public static final int mtrl_alert_dialog = 0x7f0b0158;

  public static final int mtrl_alert_dialog_actions = 0x7f0b0159;

  public static final int mtrl_alert_dialog_title = 0x7f0b015a;

  public static final int mtrl_alert_select_dialog_item = 0x7f0b015b;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0b015c;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0b015d;

  public static final int mtrl_calendar_day = 0x7f0b015e;

  public static final int mtrl_calendar_day_of_week = 0x7f0b015f;

  /**
   * Entry 0x160 sits after mtrl_calendar_day_of_week at 0x15f. At the fourth letter of "day_"
   * versus "days", the underscore sorts below 's'. mtrl_calendar_months at 0x165 follows the two
   * month_ names for the same reason.
   */
  public static final int mtrl_calendar_days_of_week = 0x7f0b0160;

  public static final int mtrl_calendar_horizontal = 0x7f0b0161;

  public static final int mtrl_calendar_month = 0x7f0b0162;

  public static final int mtrl_calendar_month_labeled = 0x7f0b0163;

  public static final int mtrl_calendar_month_navigation = 0x7f0b0164;

  public static final int mtrl_calendar_months = 0x7f0b0165;

  public static final int mtrl_calendar_vertical = 0x7f0b0166;

  public static final int mtrl_calendar_year = 0x7f0b0167;

  public static final int mtrl_layout_snackbar = 0x7f0b0168;

  public static final int mtrl_layout_snackbar_include = 0x7f0b0169;

  public static final int mtrl_navigation_rail_item = 0x7f0b016a;

  public static final int mtrl_picker_actions = 0x7f0b016b;

  public static final int mtrl_picker_dialog = 0x7f0b016c;

  public static final int mtrl_picker_fullscreen = 0x7f0b016d;

  public static final int mtrl_picker_header_dialog = 0x7f0b016e;

  public static final int mtrl_picker_header_fullscreen = 0x7f0b016f;

  public static final int mtrl_picker_header_selection_text = 0x7f0b0170;

  public static final int mtrl_picker_header_title_text = 0x7f0b0171;

  public static final int mtrl_picker_header_toggle = 0x7f0b0172;

  public static final int mtrl_picker_text_input_date = 0x7f0b0173;

  public static final int mtrl_picker_text_input_date_range = 0x7f0b0174;

  /**
   * Entry 0x175 = 373. The six notification_ fields span 0x175 to 0x17a, and the two permissionx_
   * fields then take 0x17b and 0x17c.
   */
  public static final int notification_action = 0x7f0b0175;

  public static final int notification_action_tombstone = 0x7f0b0176;

  public static final int notification_template_custom_big = 0x7f0b0177;

  public static final int notification_template_icon_group = 0x7f0b0178;

  public static final int notification_template_part_chronometer = 0x7f0b0179;

  public static final int notification_template_part_time = 0x7f0b017a;

  public static final int permissionx_default_dialog_layout = 0x7f0b017b;

  public static final int permissionx_permission_item = 0x7f0b017c;

  /**
   * Entry 0x17d = 381 opens 24 picture_ fields through 0x194 = 404. The last,
   * picture_window_folder, follows picture_wind_base_dialog because "wind_" sorts below "windo".
   */
  public static final int picture_activity_external_preview = 0x7f0b017d;

  public static final int picture_activity_video_play = 0x7f0b017e;

  public static final int picture_album_folder_item = 0x7f0b017f;

  public static final int picture_alert_dialog = 0x7f0b0180;

  public static final int picture_audio_dialog = 0x7f0b0181;

  public static final int picture_bottom_bar = 0x7f0b0182;

  public static final int picture_camera_view = 0x7f0b0183;

  public static final int picture_dialog_camera_selected = 0x7f0b0184;

  public static final int picture_empty = 0x7f0b0185;

  public static final int picture_image_grid_item = 0x7f0b0186;

  public static final int picture_image_preview = 0x7f0b0187;

  public static final int picture_item_camera = 0x7f0b0188;

  public static final int picture_new_bottom_bar = 0x7f0b0189;

  public static final int picture_new_title_bar = 0x7f0b018a;

  public static final int picture_play_audio = 0x7f0b018b;

  public static final int picture_preview = 0x7f0b018c;

  public static final int picture_prompt_dialog = 0x7f0b018d;

  public static final int picture_selector = 0x7f0b018e;

  public static final int picture_title_bar = 0x7f0b018f;

  public static final int picture_wechat_preview_gallery = 0x7f0b0190;

  public static final int picture_wechat_style_preview = 0x7f0b0191;

  public static final int picture_wechat_style_selector = 0x7f0b0192;

  public static final int picture_wind_base_dialog = 0x7f0b0193;

  public static final int picture_window_folder = 0x7f0b0194;

  /**
   * Entry 0x195 = 405. All 12 pop_ fields, through 0x1a0, precede the 17 popup_ fields at 0x1a1 to
   * 0x1b1. This is because the underscore after "pop" is lower than 'u'.
   */
  public static final int pop_bottom_list = 0x7f0b0195;

  public static final int pop_chart_title = 0x7f0b0196;

  public static final int pop_create_init_contract_loading = 0x7f0b0197;

  public static final int pop_custom_form_filter_settings = 0x7f0b0198;

  public static final int pop_filter_settings = 0x7f0b0199;

  public static final int pop_login_account_list = 0x7f0b019a;

  public static final int pop_more = 0x7f0b019b;

  public static final int pop_more_icon_button = 0x7f0b019c;

  public static final int pop_pull_choose = 0x7f0b019d;

  public static final int pop_reply = 0x7f0b019e;

  public static final int pop_select_mbom_group = 0x7f0b019f;

  public static final int pop_select_scene = 0x7f0b01a0;

  public static final int popup_apply_for_a_business_trip = 0x7f0b01a1;

  public static final int popup_approval_back_node = 0x7f0b01a2;

  public static final int popup_base_drawer_filter = 0x7f0b01a3;

  public static final int popup_base_drawer_select = 0x7f0b01a4;

  public static final int popup_change_plan = 0x7f0b01a5;

  public static final int popup_comment_work_order = 0x7f0b01a6;

  public static final int popup_ext_time_picker = 0x7f0b01a7;

  public static final int popup_invite_customer_evaluate = 0x7f0b01a8;

  public static final int popup_select_people = 0x7f0b01a9;

  public static final int popup_select_topic = 0x7f0b01aa;

  public static final int popup_selector_chart_type = 0x7f0b01ab;

  public static final int popup_similar_customer_name = 0x7f0b01ac;

  public static final int popup_tag_flow = 0x7f0b01ad;

  public static final int popup_template_download = 0x7f0b01ae;

  public static final int popup_version_update_layout = 0x7f0b01af;

  public static final int popup_view_select_service_type = 0x7f0b01b0;

  public static final int popup_work_track = 0x7f0b01b1;

  public static final int push_expandable_big_image_notification = 0x7f0b01b2;

  public static final int push_expandable_big_text_notification = 0x7f0b01b3;

  public static final int push_pure_pic_notification_f6 = 0x7f0b01b4;

  public static final int push_pure_pic_notification_f7 = 0x7f0b01b5;

  public static final int push_pure_pic_notification_f8 = 0x7f0b01b6;

  /**
   * Among the eight push_ fields (0x1b2 to 0x1b9), this one sorts before
   * push_pure_pic_notification_f9_275 because it is a prefix of that name. "_275" then precedes
   * "_337" since '2' is lower than '3'.
   */
  public static final int push_pure_pic_notification_f9 = 0x7f0b01b7;

  public static final int push_pure_pic_notification_f9_275 = 0x7f0b01b8;

  public static final int push_pure_pic_notification_f9_337 = 0x7f0b01b9;

  /**
   * Entry 0x1ba = 442 starts the four root_ fields. root_base_include_toolbar precedes
   * root_base_view_container because 'i' is lower than 'v'. Both root_base_ names precede the
   * root_include_ name because 'b' is lower than 'i'.
   */
  public static final int root_base_include_toolbar = 0x7f0b01ba;

  public static final int root_base_view_container = 0x7f0b01bb;

  public static final int root_include_toolbar = 0x7f0b01bc;

  public static final int root_view_container = 0x7f0b01bd;

  /**
   * Entries 0x1be to 0x1c3 (446 to 451) hold three select_ names, two srl_ names and
   * support_simple_spinner_dropdown_item. They fall in that order because "se" < "sr" < "su".
   */
  public static final int select_dialog_item_material = 0x7f0b01be;

  public static final int select_dialog_multichoice_material = 0x7f0b01bf;

  public static final int select_dialog_singlechoice_material = 0x7f0b01c0;

  public static final int srl_classics_footer = 0x7f0b01c1;

  public static final int srl_classics_header = 0x7f0b01c2;

  public static final int support_simple_spinner_dropdown_item = 0x7f0b01c3;

  /**
   * Entry 0x1c4 = 452 starts the ten test_ fields, which end at 0x1cd. The five text_ fields at
   * 0x1ce to 0x1d2 come after them because 's' sorts before 'x'.
   */
  public static final int test_action_chip = 0x7f0b01c4;

  public static final int test_chip_zero_corner_radius = 0x7f0b01c5;

  public static final int test_design_checkbox = 0x7f0b01c6;

  public static final int test_design_radiobutton = 0x7f0b01c7;

  public static final int test_navigation_bar_item_layout = 0x7f0b01c8;

  public static final int test_reflow_chipgroup = 0x7f0b01c9;

  public static final int test_toolbar = 0x7f0b01ca;

  public static final int test_toolbar_custom_background = 0x7f0b01cb;

  public static final int test_toolbar_elevation = 0x7f0b01cc;

  public static final int test_toolbar_surface = 0x7f0b01cd;

  public static final int text_view_with_line_height_from_appearance = 0x7f0b01ce;

  public static final int text_view_with_line_height_from_layout = 0x7f0b01cf;

  public static final int text_view_with_line_height_from_style = 0x7f0b01d0;

  public static final int text_view_with_theme_line_height = 0x7f0b01d1;

  /**
   * Entry 0x1d2 follows text_view_with_theme_line_height at 0x1d1 because after "with" the
   * underscore is lower than 'o'.
   */
  public static final int text_view_without_line_height = 0x7f0b01d2;

  /**
   * Entry 0x1d3 = 467 begins the seven ucrop_ fields, which run to 0x1d9. utils_toast_view then
   * takes 0x1da, and the eight video_ fields take 0x1db to 0x1e2.
   */
  public static final int ucrop_activity_photobox = 0x7f0b01d3;

  public static final int ucrop_aspect_ratio = 0x7f0b01d4;

  public static final int ucrop_controls = 0x7f0b01d5;

  public static final int ucrop_layout_rotate_wheel = 0x7f0b01d6;

  public static final int ucrop_layout_scale_wheel = 0x7f0b01d7;

  public static final int ucrop_picture_gf_adapter_edit_list = 0x7f0b01d8;

  public static final int ucrop_view = 0x7f0b01d9;

  public static final int utils_toast_view = 0x7f0b01da;

  public static final int video_brightness = 0x7f0b01db;

  public static final int video_layout_ad = 0x7f0b01dc;

  public static final int video_layout_custom = 0x7f0b01dd;

  public static final int video_layout_normal = 0x7f0b01de;

  public static final int video_layout_sample_ad = 0x7f0b01df;

  public static final int video_layout_standard = 0x7f0b01e0;

  public static final int video_progress_dialog = 0x7f0b01e1;

  public static final int video_volume_dialog = 0x7f0b01e2;

  /**
   * Entry 0x1e3 = 483 opens the final 71 view_ fields, which end at 0x229 = 553 since 553 − 483 +
   * 1 = 71. video_ precedes view_ because 'd' is lower than 'e'.
   */
  public static final int view_approval_process = 0x7f0b01e3;

  public static final int view_child_choice_equipment = 0x7f0b01e4;

  public static final int view_child_file_choice = 0x7f0b01e5;

  public static final int view_child_fitting_work_order = 0x7f0b01e6;

  public static final int view_child_service_contract_fitting_fee = 0x7f0b01e7;

  public static final int view_choice = 0x7f0b01e8;

  public static final int view_choice_equipment = 0x7f0b01e9;

  public static final int view_choice_item_multiple_choice = 0x7f0b01ea;

  public static final int view_choice_item_single_choice = 0x7f0b01eb;

  public static final int view_choice_people = 0x7f0b01ec;

  public static final int view_clock_in_log = 0x7f0b01ed;

  public static final int view_clock_in_node = 0x7f0b01ee;

  public static final int view_comment = 0x7f0b01ef;

  public static final int view_cost_info = 0x7f0b01f0;

  public static final int view_cost_info_list = 0x7f0b01f1;

  public static final int view_date_choice = 0x7f0b01f2;

  public static final int view_drawer_filter = 0x7f0b01f3;

  public static final int view_drawer_filter_common = 0x7f0b01f4;

  public static final int view_dynamic_group_card = 0x7f0b01f5;

  public static final int view_edit_search_text = 0x7f0b01f6;

  public static final int view_equipment_fitting_use = 0x7f0b01f7;

  public static final int view_equipment_fitting_use_child = 0x7f0b01f8;

  public static final int view_evaluate = 0x7f0b01f9;

  public static final int view_file_choice = 0x7f0b01fa;

  public static final int view_home_agent_module = 0x7f0b01fb;

  public static final int view_home_mine_app_module = 0x7f0b01fc;

  public static final int view_home_work_pace_module = 0x7f0b01fd;

  public static final int view_image_video = 0x7f0b01fe;

  public static final int view_input = 0x7f0b01ff;

  public static final int view_layout_service_order_work_order_list = 0x7f0b0200;

  public static final int view_mark_custom = 0x7f0b0201;

  public static final int view_number_value_range = 0x7f0b0202;

  public static final int view_order_customer_info = 0x7f0b0203;

  public static final int view_order_equipment_info = 0x7f0b0204;

  public static final int view_pie_chart_mark_custom = 0x7f0b0205;

  public static final int view_pop_people = 0x7f0b0206;

  public static final int view_quantity = 0x7f0b0207;

  public static final int view_red_dot = 0x7f0b0208;

  public static final int view_reimbursement_cost = 0x7f0b0209;

  public static final int view_reimbursement_cost_info_list = 0x7f0b020a;

  /**
   * Entry 0x20b follows view_reimbursement_cost_info_list at 0x20a because "cost_i" sorts below
   * "cost_l".
   */
  public static final int view_reimbursement_cost_list = 0x7f0b020b;

  public static final int view_safe_input = 0x7f0b020c;

  public static final int view_search_customer = 0x7f0b020d;

  public static final int view_select = 0x7f0b020e;

  public static final int view_select_equipment_filter = 0x7f0b020f;

  public static final int view_select_people_department = 0x7f0b0210;

  public static final int view_send_work_order_assist_people = 0x7f0b0211;

  public static final int view_send_work_order_child = 0x7f0b0212;

  public static final int view_send_work_order_host_peopl = 0x7f0b0213;

  public static final int view_send_work_order_list = 0x7f0b0214;

  public static final int view_service_contract_fee = 0x7f0b0215;

  public static final int view_service_contract_fee_child = 0x7f0b0216;

  public static final int view_service_contract_fitting_fee = 0x7f0b0217;

  public static final int view_service_cost = 0x7f0b0218;

  public static final int view_service_cost_list = 0x7f0b0219;

  public static final int view_service_order_cost = 0x7f0b021a;

  public static final int view_service_order_cost_child = 0x7f0b021b;

  public static final int view_service_order_statistics = 0x7f0b021c;

  public static final int view_service_order_status_schedule = 0x7f0b021d;

  public static final int view_service_order_work_order_item = 0x7f0b021e;

  public static final int view_service_report_dynamic_part = 0x7f0b021f;

  public static final int view_service_report_equipment = 0x7f0b0220;

  public static final int view_service_report_evaluation = 0x7f0b0221;

  public static final int view_service_report_fitting = 0x7f0b0222;

  public static final int view_service_report_fitting_list = 0x7f0b0223;

  public static final int view_service_report_process_people = 0x7f0b0224;

  public static final int view_sliding = 0x7f0b0225;

  public static final int view_syb_account = 0x7f0b0226;

  public static final int view_work_order_cost_card = 0x7f0b0227;

  public static final int view_work_order_fitting_card = 0x7f0b0228;

  /**
   * The last and largest entry, 0x229 = 553, so the table holds 554 values, the highest being
   * 2131427328 + 553 = 2131427881. The low 16 bits could reach 0xffff = 65535, leaving room for
   * 64982 more entries before the count would carry into the 0x0b byte. Every value stays positive
   * because the top bit of 0x7f is clear.
   */
  public static final int view_work_order_fitting_list = 0x7f0b0229;

  /**
   * Private and empty, so code outside this class cannot create an instance. Nothing inside
   * creates one either, which leaves only static access to the fields.
   */
  private R$layout() {}
}
