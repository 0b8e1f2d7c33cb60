/*
 * Maps each symbolic name to a fixed int through static final fields; there is no logic, no
 * mutable state and no call order to respect, and callers simply read R$id.NAME. The names are
 * laid out in ASCII order: capitals sort before the underscore, and the underscore sorts before
 * lower-case letters. Going down that order, the value rises by exactly one per name, from
 * 0x7f080000 at the top to 0x7f0805b8 at the end. Each field has a constant initializer, so javac
 * copies the number into every class that reads it. A changed value therefore reaches a caller
 * only after that caller is recompiled.
 */
package com.mitara.slms;

/**
 * '$' is a legal character in a Java identifier, so R$id is the literal name callers write. The
 * class is final and holds only static fields, and its one constructor is private, so nothing can
 * extend or instantiate it and every read goes straight to a field.
 */
public final class R$id {
  /**
   * This is the lowest value in the table. Its decimal form is 2131230720 (0x7f × 16^6 + 0x08 ×
   * 16^4 = 2130706432 + 524288), which is what a log prints for this field. Each later name is
   * that number plus its distance down the list.
   */
  public static final int ALT = 0x7f080000;

  /**
   * Every field here is a constant expression, so it can serve as a case label in a switch.
   * Because the values only ever rise, no two names share a value. A switch on two of these names
   * therefore compiles, and a hand-added field that reused a value would make that switch fail
   * with a duplicate case label.
   */
  public static final int BL_TR = 0x7f080001;

  public static final int BOTTOM_END = 0x7f080002;

  public static final int BOTTOM_START = 0x7f080003;

  public static final int BOTTOM_TOP = 0x7f080004;

  public static final int BR_TL = 0x7f080005;

  public static final int CTRL = 0x7f080006;

  public static final int FUNCTION = 0x7f080007;

  /**
   * Names are compared by character code, not alphabetically ignoring case. In FUNCTION versus
   * FixedBehind, 'U' (0x55) sorts below 'i' (0x69). So FUNCTION takes 0x7f080007 and FixedBehind
   * the next value, 0x7f080008.
   */
  public static final int FixedBehind = 0x7f080008;

  public static final int FixedFront = 0x7f080009;

  public static final int LEFT_RIGHT = 0x7f08000a;

  public static final int LINE = 0x7f08000b;

  public static final int META = 0x7f08000c;

  public static final int MatchLayout = 0x7f08000d;

  public static final int NO_DEBUG = 0x7f08000e;

  public static final int OVAL = 0x7f08000f;

  public static final int RECTANGLE = 0x7f080010;

  public static final int RIGHT_LEFT = 0x7f080011;

  public static final int RING = 0x7f080012;

  public static final int SHIFT = 0x7f080013;

  public static final int SHOW_ALL = 0x7f080014;

  public static final int SHOW_PATH = 0x7f080015;

  public static final int SHOW_PROGRESS = 0x7f080016;

  public static final int SYM = 0x7f080017;

  /**
   * Scale (0x7f080018) and scale (0x7f080380) are two distinct fields, because Java names are
   * case-sensitive. Typing one for the other compiles cleanly but yields an id 872 apart (0x368).
   */
  public static final int Scale = 0x7f080018;

  public static final int TL_BR = 0x7f080019;

  public static final int TOP_BOTTOM = 0x7f08001a;

  public static final int TOP_END = 0x7f08001b;

  public static final int TOP_START = 0x7f08001c;

  public static final int TR_BL = 0x7f08001d;

  public static final int Translate = 0x7f08001e;

  /**
   * This name sits between Translate (0x7f08001e) and accelerate (0x7f080020). The underscore
   * (0x5F) sorts after every capital letter and before every lower-case letter, so it takes
   * 0x7f08001f.
   */
  public static final int _ll_temp = 0x7f08001f;

  public static final int accelerate = 0x7f080020;

  public static final int accessibility_action_clickable_span = 0x7f080021;

  /**
   * The numbered names are sorted as text, not as numbers. Here _0 is 0x7f080022 and _1 is
   * 0x7f080023, but _10 is 0x7f080024, and _2 only arrives at 0x7f08002e. Adding n to this field
   * therefore does not give action_n. For n = 2, 0x7f080022 + 2 = 0x7f080024, which is _10.
   */
  public static final int accessibility_custom_action_0 = 0x7f080022;

  public static final int accessibility_custom_action_1 = 0x7f080023;

  public static final int accessibility_custom_action_10 = 0x7f080024;

  public static final int accessibility_custom_action_11 = 0x7f080025;

  public static final int accessibility_custom_action_12 = 0x7f080026;

  public static final int accessibility_custom_action_13 = 0x7f080027;

  public static final int accessibility_custom_action_14 = 0x7f080028;

  public static final int accessibility_custom_action_15 = 0x7f080029;

  public static final int accessibility_custom_action_16 = 0x7f08002a;

  public static final int accessibility_custom_action_17 = 0x7f08002b;

  public static final int accessibility_custom_action_18 = 0x7f08002c;

  public static final int accessibility_custom_action_19 = 0x7f08002d;

  /**
   * _2 follows _19 (0x7f08002d) because '2' sorts after '1' before any later digit is compared.
   * The same rule puts _20 through _29 right after it, at 0x7f08002f to 0x7f080038.
   */
  public static final int accessibility_custom_action_2 = 0x7f08002e;

  public static final int accessibility_custom_action_20 = 0x7f08002f;

  public static final int accessibility_custom_action_21 = 0x7f080030;

  public static final int accessibility_custom_action_22 = 0x7f080031;

  public static final int accessibility_custom_action_23 = 0x7f080032;

  public static final int accessibility_custom_action_24 = 0x7f080033;

  public static final int accessibility_custom_action_25 = 0x7f080034;

  public static final int accessibility_custom_action_26 = 0x7f080035;

  public static final int accessibility_custom_action_27 = 0x7f080036;

  public static final int accessibility_custom_action_28 = 0x7f080037;

  public static final int accessibility_custom_action_29 = 0x7f080038;

  /**
   * _3 (0x7f080039) comes straight after _29, followed by _30 and _31 at 0x7f08003a and
   * 0x7f08003b. The single-digit _4 only appears after them, at 0x7f08003c.
   */
  public static final int accessibility_custom_action_3 = 0x7f080039;

  public static final int accessibility_custom_action_30 = 0x7f08003a;

  public static final int accessibility_custom_action_31 = 0x7f08003b;

  public static final int accessibility_custom_action_4 = 0x7f08003c;

  public static final int accessibility_custom_action_5 = 0x7f08003d;

  public static final int accessibility_custom_action_6 = 0x7f08003e;

  public static final int accessibility_custom_action_7 = 0x7f08003f;

  public static final int accessibility_custom_action_8 = 0x7f080040;

  /**
   * _9 closes the numbered run at 0x7f080041. The run spans 0x7f080022 to 0x7f080041, which is
   * 0x20 = 32 values for the names _0 through _31. Any loop over these ids has to look each name
   * up rather than step through the values.
   */
  public static final int accessibility_custom_action_9 = 0x7f080041;

  public static final int action_bar = 0x7f080042;

  public static final int action_bar_activity_content = 0x7f080043;

  public static final int action_bar_container = 0x7f080044;

  public static final int action_bar_root = 0x7f080045;

  public static final int action_bar_spinner = 0x7f080046;

  public static final int action_bar_subtitle = 0x7f080047;

  public static final int action_bar_title = 0x7f080048;

  public static final int action_container = 0x7f080049;

  public static final int action_context_bar = 0x7f08004a;

  public static final int action_divider = 0x7f08004b;

  public static final int action_image = 0x7f08004c;

  public static final int action_menu_divider = 0x7f08004d;

  public static final int action_menu_presenter = 0x7f08004e;

  public static final int action_mode_bar = 0x7f08004f;

  public static final int action_mode_bar_stub = 0x7f080050;

  public static final int action_mode_close_button = 0x7f080051;

  public static final int action_text = 0x7f080052;

  public static final int actions = 0x7f080053;

  public static final int activity_chooser_view_content = 0x7f080054;

  public static final int ad_full_id = 0x7f080055;

  public static final int ad_small_id = 0x7f080056;

  public static final int ad_time = 0x7f080057;

  /**
   * A name that is a prefix of another sorts first, so add (0x7f080058) sits directly before
   * addLayout (0x7f080059). Adjacent values like these say nothing about how the two names relate.
   */
  public static final int add = 0x7f080058;

  public static final int addLayout = 0x7f080059;

  public static final int addServiceOrder = 0x7f08005a;

  public static final int adjust_height = 0x7f08005b;

  public static final int adjust_width = 0x7f08005c;

  public static final int alertTitle = 0x7f08005d;

  public static final int aligned = 0x7f08005e;

  public static final int all = 0x7f08005f;

  public static final int always = 0x7f080060;

  public static final int amountLayout = 0x7f080061;

  public static final int animateToEnd = 0x7f080062;

  public static final int animateToStart = 0x7f080063;

  public static final int app_video_brightness = 0x7f080064;

  public static final int app_video_brightness_box = 0x7f080065;

  public static final int app_video_brightness_icon = 0x7f080066;

  public static final int arc = 0x7f080067;

  public static final int asConfigured = 0x7f080068;

  public static final int async = 0x7f080069;

  public static final int attachPopupContainer = 0x7f08006a;

  public static final int auto = 0x7f08006b;

  public static final int autoComplete = 0x7f08006c;

  public static final int autoCompleteToEnd = 0x7f08006d;

  public static final int autoCompleteToStart = 0x7f08006e;

  public static final int average = 0x7f08006f;

  public static final int back = 0x7f080070;

  public static final int back_tiny = 0x7f080071;

  public static final int barrier = 0x7f080072;

  public static final int baseline = 0x7f080073;

  public static final int beginOnFirstDraw = 0x7f080074;

  public static final int beginning = 0x7f080075;

  public static final int beta_cancel_button = 0x7f080076;

  public static final int beta_confirm_button = 0x7f080077;

  public static final int beta_title = 0x7f080078;

  public static final int beta_upgrade_feature = 0x7f080079;

  public static final int beta_upgrade_info = 0x7f08007a;

  public static final int bgaqrcode_camera_preview = 0x7f08007b;

  public static final int blocking = 0x7f08007c;

  public static final int blueSearchEditText = 0x7f08007d;

  public static final int bottom = 0x7f08007e;

  public static final int bottomLine = 0x7f08007f;

  public static final int bottomPopupContainer = 0x7f080080;

  /**
   * bottomLine (0x7f08007f) and bottom_line (0x7f080081) are separate fields with different
   * values. bottomPopupContainer sits between them because 'P' sorts below '_'.
   */
  public static final int bottom_line = 0x7f080081;

  public static final int bottom_nav = 0x7f080082;

  public static final int bottom_progressbar = 0x7f080083;

  public static final int bounce = 0x7f080084;

  public static final int btn = 0x7f080085;

  /**
   * btn1 (0x7f080086) comes before btnCancel (0x7f080087) because the digit '1' (0x31) sorts below
   * any letter, such as 'C' (0x43).
   */
  public static final int btn1 = 0x7f080086;

  public static final int btnCancel = 0x7f080087;

  public static final int btnCheck = 0x7f080088;

  public static final int btnConfirm = 0x7f080089;

  public static final int btnCreate = 0x7f08008a;

  public static final int btnDebug = 0x7f08008b;

  public static final int btnDelete = 0x7f08008c;

  public static final int btnDetermine = 0x7f08008d;

  public static final int btnLayout = 0x7f08008e;

  public static final int btnLocate = 0x7f08008f;

  public static final int btnLogin = 0x7f080090;

  public static final int btnMakeUpACard = 0x7f080091;

  public static final int btnOk = 0x7f080092;

  public static final int btnQuit = 0x7f080093;

  public static final int btnReply = 0x7f080094;

  public static final int btnSave = 0x7f080095;

  public static final int btnSee = 0x7f080096;

  public static final int btnSolutionList = 0x7f080097;

  public static final int btnSubmit = 0x7f080098;

  /**
   * The underscore names begin here, right after the last camel-case btn name, btnSubmit
   * (0x7f080098). This follows from '_' sorting above every capital.
   */
  public static final int btn_cancel = 0x7f080099;

  public static final int btn_commit = 0x7f08009a;

  public static final int btn_save = 0x7f08009b;

  public static final int btn_save_and_add = 0x7f08009c;

  public static final int btn_send = 0x7f08009d;

  public static final int btn_sure = 0x7f08009e;

  public static final int bubbleContainer = 0x7f08009f;

  public static final int buttonPanel = 0x7f0800a0;

  public static final int cache_measures = 0x7f0800a1;

  public static final int cameraView = 0x7f0800a2;

  public static final int cancel_button = 0x7f0800a3;

  public static final int capture_layout = 0x7f0800a4;

  public static final int cardView = 0x7f0800a5;

  public static final int cbPasswordShow = 0x7f0800a6;

  public static final int cbProtocol = 0x7f0800a7;

  public static final int cbRange = 0x7f0800a8;

  public static final int cbSelectorAccount = 0x7f0800a9;

  public static final int cbVisible = 0x7f0800aa;

  public static final int cb_delete1 = 0x7f0800ab;

  public static final int cb_delete2 = 0x7f0800ac;

  public static final int cb_original = 0x7f0800ad;

  public static final int cb_select_end = 0x7f0800ae;

  public static final int cb_select_good = 0x7f0800af;

  public static final int cb_select_month = 0x7f0800b0;

  public static final int cb_select_start = 0x7f0800b1;

  public static final int cb_show_fittings = 0x7f0800b2;

  public static final int center = 0x7f0800b3;

  public static final int centerPopupContainer = 0x7f0800b4;

  public static final int center_horizontal = 0x7f0800b5;

  public static final int center_vertical = 0x7f0800b6;

  public static final int chain = 0x7f0800b7;

  public static final int chains = 0x7f0800b8;

  public static final int check = 0x7f0800b9;

  /**
   * checkBox (0x7f0800ba) and checkbox (0x7f0800bd) differ only by case and are different ids.
   * check_view (0x7f0800bc) falls between them because 'B' < '_' < 'b'.
   */
  public static final int checkBox = 0x7f0800ba;

  public static final int checkBoxTotal = 0x7f0800bb;

  public static final int check_view = 0x7f0800bc;

  public static final int checkbox = 0x7f0800bd;

  /**
   * checkbox1 through checkbox4 are consecutive, at 0x7f0800be to 0x7f0800c1, because no other
   * name sorts between them. So checkbox1 + (n − 1) does equal checkboxN for n from 1 to 4.
   * checkboxChart follows at 0x7f0800c2.
   */
  public static final int checkbox1 = 0x7f0800be;

  public static final int checkbox2 = 0x7f0800bf;

  public static final int checkbox3 = 0x7f0800c0;

  public static final int checkbox4 = 0x7f0800c1;

  public static final int checkboxChart = 0x7f0800c2;

  public static final int checkboxCreatePerson = 0x7f0800c3;

  public static final int checkboxFree = 0x7f0800c4;

  public static final int checkboxLabel = 0x7f0800c5;

  public static final int checkboxModel = 0x7f0800c6;

  public static final int checkboxPersonInCharge = 0x7f0800c7;

  public static final int checkboxScene = 0x7f0800c8;

  public static final int checkboxScenes = 0x7f0800c9;

  public static final int checkboxSelector = 0x7f0800ca;

  public static final int checkboxSelectorFilter = 0x7f0800cb;

  public static final int checkboxSelectorStatus = 0x7f0800cc;

  public static final int checkboxSelectorTime = 0x7f0800cd;

  public static final int checkboxSelectorType = 0x7f0800ce;

  public static final int checkboxServeFee = 0x7f0800cf;

  public static final int checkboxServeFittingFee = 0x7f0800d0;

  public static final int checkboxSort = 0x7f0800d1;

  public static final int checkboxStatus = 0x7f0800d2;

  public static final int checkboxSwitchList = 0x7f0800d3;

  public static final int checkboxType = 0x7f0800d4;

  public static final int checkboxYear = 0x7f0800d5;

  public static final int checked = 0x7f0800d6;

  public static final int chip = 0x7f0800d7;

  public static final int chip1 = 0x7f0800d8;

  public static final int chip2 = 0x7f0800d9;

  public static final int chip3 = 0x7f0800da;

  public static final int chip_group = 0x7f0800db;

  public static final int chronometer = 0x7f0800dc;

  public static final int circle_center = 0x7f0800dd;

  public static final int citypicker = 0x7f0800de;

  public static final int cl = 0x7f0800df;

  public static final int cl_container = 0x7f0800e0;

  public static final int clear_text = 0x7f0800e1;

  public static final int clip_horizontal = 0x7f0800e2;

  public static final int clip_vertical = 0x7f0800e3;

  public static final int clockwise = 0x7f0800e4;

  public static final int collapseActionView = 0x7f0800e5;

  public static final int commentLayout = 0x7f0800e6;

  public static final int commonWheel = 0x7f0800e7;

  public static final int compatible = 0x7f0800e8;

  public static final int confirm_button = 0x7f0800e9;

  public static final int constraintLayoutLabel = 0x7f0800ea;

  public static final int constraintLayoutLabel1 = 0x7f0800eb;

  public static final int constraintLayoutLabel2 = 0x7f0800ec;

  public static final int constraintLayoutLabel3 = 0x7f0800ed;

  public static final int container = 0x7f0800ee;

  public static final int content = 0x7f0800ef;

  public static final int contentPanel = 0x7f0800f0;

  public static final int contiguous = 0x7f0800f1;

  public static final int controller = 0x7f0800f2;

  public static final int controls_shadow = 0x7f0800f3;

  public static final int controls_wrapper = 0x7f0800f4;

  public static final int coordinator = 0x7f0800f5;

  public static final int cos = 0x7f0800f6;

  public static final int costLayout = 0x7f0800f7;

  public static final int counterclockwise = 0x7f0800f8;

  public static final int cpvAssistPeople = 0x7f0800f9;

  public static final int cpvHostPeople = 0x7f0800fa;

  public static final int ctvTime = 0x7f0800fb;

  public static final int current = 0x7f0800fc;

  public static final int custom = 0x7f0800fd;

  public static final int customPanel = 0x7f0800fe;

  public static final int cut = 0x7f0800ff;

  public static final int dark = 0x7f080100;

  public static final int date = 0x7f080101;

  public static final int date_picker_actions = 0x7f080102;

  public static final int day = 0x7f080103;

  public static final int dcController = 0x7f080104;

  public static final int dcController1 = 0x7f080105;

  public static final int dcController2 = 0x7f080106;

  public static final int decelerate = 0x7f080107;

  public static final int decelerateAndComplete = 0x7f080108;

  public static final int decor_content_parent = 0x7f080109;

  public static final int default_activity_button = 0x7f08010a;

  public static final int deleteLayout = 0x7f08010b;

  public static final int deltaRelative = 0x7f08010c;

  public static final int dependency_ordering = 0x7f08010d;

  public static final int design_bottom_sheet = 0x7f08010e;

  public static final int design_menu_item_action_area = 0x7f08010f;

  public static final int design_menu_item_action_area_stub = 0x7f080110;

  public static final int design_menu_item_text = 0x7f080111;

  public static final int design_navigation_view = 0x7f080112;

  public static final int detail_player = 0x7f080113;

  public static final int detailsLayout = 0x7f080114;

  public static final int dialog_button = 0x7f080115;

  public static final int dimensions = 0x7f080116;

  public static final int direct = 0x7f080117;

  public static final int disLayout = 0x7f080118;

  public static final int disableHome = 0x7f080119;

  public static final int disablePostScroll = 0x7f08011a;

  public static final int disableScroll = 0x7f08011b;

  public static final int disjoint = 0x7f08011c;

  /**
   * There is no divider1, so divider2 takes 0x7f08011d directly after disjoint (0x7f08011c), and
   * divider3 takes 0x7f08011e. A suffix number is not an offset from any base value.
   */
  public static final int divider2 = 0x7f08011d;

  public static final int divider3 = 0x7f08011e;

  public static final int dragDown = 0x7f08011f;

  public static final int dragEnd = 0x7f080120;

  public static final int dragLeft = 0x7f080121;

  public static final int dragRight = 0x7f080122;

  public static final int dragStart = 0x7f080123;

  public static final int dragUp = 0x7f080124;

  public static final int drawerContentContainer = 0x7f080125;

  public static final int drawerLayout = 0x7f080126;

  public static final int dropdown_menu = 0x7f080127;

  public static final int duration = 0x7f080128;

  public static final int duration_image_tip = 0x7f080129;

  public static final int duration_progressbar = 0x7f08012a;

  public static final int easeIn = 0x7f08012b;

  public static final int easeInOut = 0x7f08012c;

  public static final int easeOut = 0x7f08012d;

  public static final int edit = 0x7f08012e;

  public static final int editPassword = 0x7f08012f;

  public static final int editPassword1 = 0x7f080130;

  public static final int editText = 0x7f080131;

  public static final int edit_query = 0x7f080132;

  public static final int effectiveAmountLayout = 0x7f080133;

  public static final int elastic = 0x7f080134;

  public static final int email = 0x7f080135;

  public static final int enable_service_text = 0x7f080136;

  public static final int encrypt_password = 0x7f080137;

  public static final int end = 0x7f080138;

  public static final int endToStart = 0x7f080139;

  public static final int enterAlways = 0x7f08013a;

  public static final int enterAlwaysCollapsed = 0x7f08013b;

  public static final int estBlue = 0x7f08013c;

  public static final int estSearch = 0x7f08013d;

  public static final int estWhite = 0x7f08013e;

  public static final int et = 0x7f08013f;

  public static final int etAccount = 0x7f080140;

  public static final int etEnd = 0x7f080141;

  public static final int etEvaluate = 0x7f080142;

  public static final int etPassword = 0x7f080143;

  public static final int etQuantity = 0x7f080144;

  public static final int etRemark = 0x7f080145;

  public static final int etSearch = 0x7f080146;

  public static final int etStart = 0x7f080147;

  public static final int etUnit = 0x7f080148;

  public static final int etUnitPrice = 0x7f080149;

  public static final int et_input = 0x7f08014a;

  public static final int exitUntilCollapsed = 0x7f08014b;

  public static final int expand_activities_button = 0x7f08014c;

  public static final int expanded_menu = 0x7f08014d;

  public static final int fade = 0x7f08014e;

  public static final int fileChoiceView = 0x7f08014f;

  public static final int file_view = 0x7f080150;

  public static final int fill = 0x7f080151;

  public static final int fillCenter = 0x7f080152;

  public static final int fillEnd = 0x7f080153;

  public static final int fillStart = 0x7f080154;

  public static final int fill_horizontal = 0x7f080155;

  public static final int fill_vertical = 0x7f080156;

  public static final int filled = 0x7f080157;

  public static final int first_image = 0x7f080158;

  public static final int fitCenter = 0x7f080159;

  public static final int fitEnd = 0x7f08015a;

  public static final int fitStart = 0x7f08015b;

  public static final int fitToContents = 0x7f08015c;

  public static final int fixed = 0x7f08015d;

  public static final int fl = 0x7f08015e;

  public static final int flAddRecord = 0x7f08015f;

  public static final int flApproveBtnList = 0x7f080160;

  public static final int flCall = 0x7f080161;

  public static final int flCustomerView = 0x7f080162;

  public static final int flDelete = 0x7f080163;

  public static final int flFilter = 0x7f080164;

  public static final int flImage = 0x7f080165;

  public static final int flImageView = 0x7f080166;

  public static final int flLink = 0x7f080167;

  public static final int flMore = 0x7f080168;

  public static final int flMoreBtn = 0x7f080169;

  public static final int flSearch = 0x7f08016a;

  public static final int flSignature = 0x7f08016b;

  public static final int flTitle = 0x7f08016c;

  public static final int flip = 0x7f08016d;

  public static final int floating = 0x7f08016e;

  public static final int flow = 0x7f08016f;

  public static final int folder_list = 0x7f080170;

  public static final int followLayout = 0x7f080171;

  public static final int forever = 0x7f080172;

  public static final int fragmentContext = 0x7f080173;

  public static final int fragment_container_view_tag = 0x7f080174;

  public static final int frame = 0x7f080175;

  public static final int frameContent = 0x7f080176;

  public static final int frameLayout = 0x7f080177;

  public static final int frameLayout1 = 0x7f080178;

  public static final int frameLayout2 = 0x7f080179;

  public static final int frameLayoutBlueSearch = 0x7f08017a;

  public static final int frameLayoutBottom = 0x7f08017b;

  public static final int frameLayoutSearch = 0x7f08017c;

  public static final int frameLayoutSelect = 0x7f08017d;

  public static final int front = 0x7f08017e;

  public static final int fullPopupContainer = 0x7f08017f;

  public static final int full_id = 0x7f080180;

  public static final int fullscreen = 0x7f080181;

  public static final int ghost_view = 0x7f080182;

  public static final int ghost_view_holder = 0x7f080183;

  public static final int glide_custom_view_target_tag = 0x7f080184;

  public static final int gone = 0x7f080185;

  public static final int good_layout = 0x7f080186;

  public static final int graph = 0x7f080187;

  public static final int graph_wrap = 0x7f080188;

  public static final int group_divider = 0x7f080189;

  public static final int grouping = 0x7f08018a;

  public static final int groups = 0x7f08018b;

  /**
   * guideline3 is absent, so guideline4 = guideline2 + 1 (0x7f08018e + 1 = 0x7f08018f) rather than
   * + 2. Code that derives guidelineN from guideline1 plus an offset would land on the wrong name.
   */
  public static final int guideline = 0x7f08018c;

  public static final int guideline1 = 0x7f08018d;

  public static final int guideline2 = 0x7f08018e;

  public static final int guideline4 = 0x7f08018f;

  public static final int guideline5 = 0x7f080190;

  public static final int header = 0x7f080191;

  public static final int header_title = 0x7f080192;

  public static final int hide = 0x7f080193;

  public static final int hideable = 0x7f080194;

  public static final int home = 0x7f080195;

  public static final int homeAsUp = 0x7f080196;

  public static final int honorRequest = 0x7f080197;

  public static final int hour = 0x7f080198;

  public static final int ib_delete = 0x7f080199;

  public static final int icon = 0x7f08019a;

  public static final int icon_group = 0x7f08019b;

  public static final int icon_only = 0x7f08019c;

  public static final int id_recycler = 0x7f08019d;

  public static final int ifRoom = 0x7f08019e;

  public static final int ignore = 0x7f08019f;

  public static final int ignoreRequest = 0x7f0801a0;

  public static final int image = 0x7f0801a1;

  public static final int imageView = 0x7f0801a2;

  public static final int image_flash = 0x7f0801a3;

  public static final int image_preview = 0x7f0801a4;

  public static final int image_switch = 0x7f0801a5;

  public static final int image_view = 0x7f0801a6;

  public static final int image_view_crop = 0x7f0801a7;

  public static final int image_view_logo = 0x7f0801a8;

  public static final int image_view_state_aspect_ratio = 0x7f0801a9;

  public static final int image_view_state_rotate = 0x7f0801aa;

  public static final int image_view_state_scale = 0x7f0801ab;

  public static final int includeRv = 0x7f0801ac;

  public static final int indexBar = 0x7f0801ad;

  public static final int info = 0x7f0801ae;

  public static final int inputCustomer = 0x7f0801af;

  public static final int inputVerifyCode = 0x7f0801b0;

  public static final int inputVideoAppKey = 0x7f0801b1;

  public static final int inputVideoEquipmentCode = 0x7f0801b2;

  public static final int inputVideoSecret = 0x7f0801b3;

  public static final int inputVideoTitle = 0x7f0801b4;

  public static final int inputVideoUrl = 0x7f0801b5;

  public static final int input_layout = 0x7f0801b6;

  public static final int inside = 0x7f0801b7;

  public static final int invisible = 0x7f0801b8;

  public static final int inward = 0x7f0801b9;

  public static final int itAccount = 0x7f0801ba;

  public static final int itAddress = 0x7f0801bb;

  public static final int itBank = 0x7f0801bc;

  public static final int itBankAccount = 0x7f0801bd;

  public static final int itBankAccounts = 0x7f0801be;

  public static final int itCode = 0x7f0801bf;

  public static final int itContactAddress = 0x7f0801c0;

  public static final int itContactFax = 0x7f0801c1;

  public static final int itContactPerson = 0x7f0801c2;

  public static final int itContactPhone = 0x7f0801c3;

  public static final int itContent = 0x7f0801c4;

  public static final int itCostCode = 0x7f0801c5;

  public static final int itCostState = 0x7f0801c6;

  public static final int itCustomerName = 0x7f0801c7;

  public static final int itDesc = 0x7f0801c8;

  public static final int itInvoice = 0x7f0801c9;

  public static final int itItem = 0x7f0801ca;

  public static final int itMoney = 0x7f0801cb;

  public static final int itPartsFeeTaxRate = 0x7f0801cc;

  public static final int itPassword = 0x7f0801cd;

  public static final int itPhoneNumber = 0x7f0801ce;

  public static final int itQuantity = 0x7f0801cf;

  public static final int itReason = 0x7f0801d0;

  public static final int itRemark = 0x7f0801d1;

  public static final int itServiceChargeTaxRate = 0x7f0801d2;

  public static final int itTaxId = 0x7f0801d3;

  public static final int itTaxNumber = 0x7f0801d4;

  public static final int itTel = 0x7f0801d5;

  public static final int itTheme = 0x7f0801d6;

  public static final int itTitle = 0x7f0801d7;

  public static final int itUnit = 0x7f0801d8;

  public static final int itUnitAddress = 0x7f0801d9;

  public static final int itUnitPrice = 0x7f0801da;

  public static final int itValidityPeriodOfQuotation = 0x7f0801db;

  public static final int italic = 0x7f0801dc;

  public static final int itemContainer = 0x7f0801dd;

  public static final int item_touch_helper_previous_elevation = 0x7f0801de;

  public static final int iv = 0x7f0801df;

  /**
   * iv1 (0x7f0801e0) is followed by iv11 (0x7f0801e1) and only then by iv2 (0x7f0801e2). This is
   * the text sort putting a longer name with the same first digit ahead of the next digit.
   */
  public static final int iv1 = 0x7f0801e0;

  public static final int iv11 = 0x7f0801e1;

  public static final int iv2 = 0x7f0801e2;

  public static final int iv22 = 0x7f0801e3;

  public static final int iv3 = 0x7f0801e4;

  public static final int iv33 = 0x7f0801e5;

  public static final int ivAdd = 0x7f0801e6;

  public static final int ivAddReimbursementCost = 0x7f0801e7;

  public static final int ivAddWorkOrderServiceCost = 0x7f0801e8;

  public static final int ivArrow = 0x7f0801e9;

  public static final int ivArrows = 0x7f0801ea;

  public static final int ivArrowsRight = 0x7f0801eb;

  public static final int ivBack = 0x7f0801ec;

  public static final int ivBackTop = 0x7f0801ed;

  public static final int ivClear = 0x7f0801ee;

  public static final int ivClearEnd = 0x7f0801ef;

  public static final int ivClearEndDate = 0x7f0801f0;

  public static final int ivClearStart = 0x7f0801f1;

  public static final int ivClearStartDate = 0x7f0801f2;

  public static final int ivClose = 0x7f0801f3;

  public static final int ivCode = 0x7f0801f4;

  public static final int ivCut = 0x7f0801f5;

  public static final int ivDef = 0x7f0801f6;

  public static final int ivDelete = 0x7f0801f7;

  public static final int ivDeleteModel = 0x7f0801f8;

  public static final int ivDeleteStatus = 0x7f0801f9;

  public static final int ivDeleteYear = 0x7f0801fa;

  public static final int ivDot = 0x7f0801fb;

  public static final int ivDot1 = 0x7f0801fc;

  public static final int ivDraft = 0x7f0801fd;

  public static final int ivFilter = 0x7f0801fe;

  public static final int ivFiltrate = 0x7f0801ff;

  public static final int ivFullComment = 0x7f080200;

  public static final int ivFullScreen = 0x7f080201;

  public static final int ivGrab = 0x7f080202;

  public static final int ivHead = 0x7f080203;

  public static final int ivHeadInfoIcon = 0x7f080204;

  public static final int ivHeadPortrait = 0x7f080205;

  public static final int ivImage = 0x7f080206;

  public static final int ivIng = 0x7f080207;

  public static final int ivInputComment = 0x7f080208;

  public static final int ivLink = 0x7f080209;

  public static final int ivMeMapLocation = 0x7f08020a;

  public static final int ivMore = 0x7f08020b;

  public static final int ivMoreFilter = 0x7f08020c;

  public static final int ivMoreOperation = 0x7f08020d;

  public static final int ivOperating = 0x7f08020e;

  public static final int ivPhoto = 0x7f08020f;

  public static final int ivPicture = 0x7f080210;

  public static final int ivPlay = 0x7f080211;

  public static final int ivRang = 0x7f080212;

  public static final int ivRedStar = 0x7f080213;

  public static final int ivRightArrows = 0x7f080214;

  public static final int ivRightDelete = 0x7f080215;

  public static final int ivScan = 0x7f080216;

  public static final int ivSearchBtn = 0x7f080217;

  public static final int ivSignature = 0x7f080218;

  public static final int ivStatus = 0x7f080219;

  public static final int ivSwitch = 0x7f08021a;

  public static final int ivUpdateMineAppModule = 0x7f08021b;

  public static final int ivUrge = 0x7f08021c;

  public static final int ivVideoPlay = 0x7f08021d;

  public static final int iv_delete = 0x7f08021e;

  public static final int iv_dot = 0x7f08021f;

  public static final int iv_equipment = 0x7f080220;

  public static final int iv_equipment_state = 0x7f080221;

  /**
   * iv_head (0x7f080222) and ivHead (0x7f080203) are distinct, 31 values apart. The same pattern
   * holds for iv_image versus ivImage and iv_photo versus ivPhoto.
   */
  public static final int iv_head = 0x7f080222;

  public static final int iv_image = 0x7f080223;

  public static final int iv_me_map_location = 0x7f080224;

  public static final int iv_photo = 0x7f080225;

  public static final int iv_play = 0x7f080226;

  public static final int iv_red_dot = 0x7f080227;

  public static final int iv_slider = 0x7f080228;

  public static final int iv_status = 0x7f080229;

  public static final int iv_video = 0x7f08022a;

  public static final int iv_video_play = 0x7f08022b;

  public static final int jumpToEnd = 0x7f08022c;

  public static final int jumpToStart = 0x7f08022d;

  public static final int jump_ad = 0x7f08022e;

  public static final int labeled = 0x7f08022f;

  public static final int layout = 0x7f080230;

  public static final int layoutCompanyInfo = 0x7f080231;

  public static final int layoutContainer = 0x7f080232;

  public static final int layoutContent = 0x7f080233;

  public static final int layoutDynamicChild = 0x7f080234;

  public static final int layoutHead = 0x7f080235;

  public static final int layoutItem = 0x7f080236;

  public static final int layoutList = 0x7f080237;

  public static final int layoutPlayer = 0x7f080238;

  public static final int layoutSearchCustomer = 0x7f080239;

  public static final int layoutWorkOrderList = 0x7f08023a;

  public static final int layoutWorkOrderServiceCostInfoList = 0x7f08023b;

  public static final int layout_aspect_ratio = 0x7f08023c;

  public static final int layout_bottom = 0x7f08023d;

  public static final int layout_rotate_wheel = 0x7f08023e;

  public static final int layout_scale_wheel = 0x7f08023f;

  public static final int layout_top = 0x7f080240;

  public static final int layout_top_filter = 0x7f080241;

  public static final int left = 0x7f080242;

  public static final int leftToRight = 0x7f080243;

  public static final int left_back = 0x7f080244;

  public static final int left_disable = 0x7f080245;

  public static final int lien = 0x7f080246;

  public static final int light = 0x7f080247;

  public static final int line1 = 0x7f080248;

  public static final int line3 = 0x7f080249;

  public static final int linear = 0x7f08024a;

  public static final int linearLayout = 0x7f08024b;

  public static final int linearLayout1 = 0x7f08024c;

  public static final int linearLayout2 = 0x7f08024d;

  public static final int linearLayout3 = 0x7f08024e;

  public static final int linearLayout4 = 0x7f08024f;

  public static final int linearLayoutAccount = 0x7f080250;

  public static final int linearLayoutBottom = 0x7f080251;

  public static final int linearLayoutButton = 0x7f080252;

  public static final int linearLayoutCheckBox = 0x7f080253;

  public static final int linearLayoutContainer = 0x7f080254;

  public static final int linearLayoutContent = 0x7f080255;

  public static final int linearLayoutCostList = 0x7f080256;

  public static final int linearLayoutCostTotal = 0x7f080257;

  public static final int linearLayoutItem = 0x7f080258;

  public static final int linearLayoutItemView = 0x7f080259;

  public static final int linearLayoutLabel = 0x7f08025a;

  public static final int linearLayoutReport = 0x7f08025b;

  public static final int linearLayoutReportList = 0x7f08025c;

  public static final int linearLayoutSelect = 0x7f08025d;

  public static final int linearLayoutServeFee = 0x7f08025e;

  public static final int linearLayoutServeFittingFee = 0x7f08025f;

  public static final int linearLayoutServiceFee = 0x7f080260;

  public static final int linearLayoutServiceFittingFee = 0x7f080261;

  public static final int linearLayoutTab1 = 0x7f080262;

  public static final int linearLayoutTab2 = 0x7f080263;

  public static final int linearLayoutTab3 = 0x7f080264;

  public static final int linearLayoutText = 0x7f080265;

  public static final int linearLayoutTop = 0x7f080266;

  public static final int linearLayoutTopHead = 0x7f080267;

  /**
   * This name follows linearLayoutTopHead because 'T' sorts below '_'. It is the last of the
   * linearLayout names before list names begin at 0x7f080269.
   */
  public static final int linearLayout_toolbar_right = 0x7f080268;

  public static final int listMode = 0x7f080269;

  public static final int list_item = 0x7f08026a;

  public static final int ll = 0x7f08026b;

  public static final int ll1 = 0x7f08026c;

  public static final int ll2 = 0x7f08026d;

  public static final int llAddress = 0x7f08026e;

  public static final int llAddressInfo = 0x7f08026f;

  public static final int llBottomButton = 0x7f080270;

  public static final int llBtn = 0x7f080271;

  public static final int llBtnTime = 0x7f080272;

  public static final int llContainer = 0x7f080273;

  public static final int llContent = 0x7f080274;

  public static final int llCostList = 0x7f080275;

  public static final int llCustomerInfo = 0x7f080276;

  public static final int llCustomize = 0x7f080277;

  public static final int llDefault = 0x7f080278;

  public static final int llDynamic = 0x7f080279;

  public static final int llEdit = 0x7f08027a;

  public static final int llEnd = 0x7f08027b;

  public static final int llEquipmentList = 0x7f08027c;

  public static final int llFileList = 0x7f08027d;

  public static final int llHeadInfo = 0x7f08027e;

  public static final int llInput = 0x7f08027f;

  public static final int llItem = 0x7f080280;

  public static final int llItemView = 0x7f080281;

  public static final int llList = 0x7f080282;

  public static final int llPeople1 = 0x7f080283;

  public static final int llPhoto = 0x7f080284;

  public static final int llPurchaseTime = 0x7f080285;

  public static final int llQuantity = 0x7f080286;

  public static final int llRangeCheck = 0x7f080287;

  public static final int llRangeUnCheck = 0x7f080288;

  public static final int llRemark = 0x7f080289;

  public static final int llSearch = 0x7f08028a;

  public static final int llShape = 0x7f08028b;

  public static final int llStart = 0x7f08028c;

  public static final int llSwitch = 0x7f08028d;

  public static final int llSwitchList = 0x7f08028e;

  public static final int llSynchronizeMaintenanceTime = 0x7f08028f;

  public static final int llTitle = 0x7f080290;

  public static final int llTop = 0x7f080291;

  public static final int llTopHead = 0x7f080292;

  public static final int llTopTitle = 0x7f080293;

  public static final int llTotal = 0x7f080294;

  public static final int llUseTypeCheckBox = 0x7f080295;

  public static final int llViews = 0x7f080296;

  public static final int llVisible = 0x7f080297;

  /**
   * ll_1 through ll_4 (0x7f080298 to 0x7f08029b) come after llVisible (0x7f080297) because
   * underscore names sort after camel-case ones. ll1 and ll2, at 0x7f08026c and 0x7f08026d, are
   * different fields.
   */
  public static final int ll_1 = 0x7f080298;

  public static final int ll_2 = 0x7f080299;

  public static final int ll_3 = 0x7f08029a;

  public static final int ll_4 = 0x7f08029b;

  public static final int ll_add_feting_number = 0x7f08029c;

  public static final int ll_address = 0x7f08029d;

  public static final int ll_all = 0x7f08029e;

  public static final int ll_day = 0x7f08029f;

  public static final int ll_fittings = 0x7f0802a0;

  public static final int ll_month = 0x7f0802a1;

  public static final int loading = 0x7f0802a2;

  public static final int loadview = 0x7f0802a3;

  public static final int lock_screen = 0x7f0802a4;

  public static final int longImg = 0x7f0802a5;

  public static final int loseAmountLayout = 0x7f0802a6;

  public static final int mapView = 0x7f0802a7;

  public static final int marquee = 0x7f0802a8;

  public static final int masked = 0x7f0802a9;

  public static final int material_clock_display = 0x7f0802aa;

  public static final int material_clock_face = 0x7f0802ab;

  public static final int material_clock_hand = 0x7f0802ac;

  public static final int material_clock_period_am_button = 0x7f0802ad;

  public static final int material_clock_period_pm_button = 0x7f0802ae;

  public static final int material_clock_period_toggle = 0x7f0802af;

  public static final int material_hour_text_input = 0x7f0802b0;

  public static final int material_hour_tv = 0x7f0802b1;

  public static final int material_label = 0x7f0802b2;

  public static final int material_minute_text_input = 0x7f0802b3;

  public static final int material_minute_tv = 0x7f0802b4;

  public static final int material_textinput_timepicker = 0x7f0802b5;

  public static final int material_timepicker_cancel_button = 0x7f0802b6;

  public static final int material_timepicker_container = 0x7f0802b7;

  public static final int material_timepicker_edit_text = 0x7f0802b8;

  public static final int material_timepicker_mode_button = 0x7f0802b9;

  public static final int material_timepicker_ok_button = 0x7f0802ba;

  public static final int material_timepicker_view = 0x7f0802bb;

  public static final int material_value_index = 0x7f0802bc;

  public static final int me = 0x7f0802bd;

  public static final int menu_crop = 0x7f0802be;

  public static final int menu_loader = 0x7f0802bf;

  public static final int message = 0x7f0802c0;

  public static final int messageText = 0x7f0802c1;

  public static final int middle = 0x7f0802c2;

  public static final int min = 0x7f0802c3;

  public static final int mini = 0x7f0802c4;

  public static final int mixed = 0x7f0802c5;

  public static final int ml = 0x7f0802c6;

  public static final int money = 0x7f0802c7;

  public static final int month = 0x7f0802c8;

  public static final int month_grid = 0x7f0802c9;

  public static final int month_navigation_bar = 0x7f0802ca;

  public static final int month_navigation_fragment_toggle = 0x7f0802cb;

  public static final int month_navigation_next = 0x7f0802cc;

  public static final int month_navigation_previous = 0x7f0802cd;

  public static final int month_title = 0x7f0802ce;

  public static final int motionLayout = 0x7f0802cf;

  public static final int motion_base = 0x7f0802d0;

  public static final int mtrl_anchor_parent = 0x7f0802d1;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0802d2;

  public static final int mtrl_calendar_days_of_week = 0x7f0802d3;

  public static final int mtrl_calendar_frame = 0x7f0802d4;

  public static final int mtrl_calendar_main_pane = 0x7f0802d5;

  public static final int mtrl_calendar_months = 0x7f0802d6;

  public static final int mtrl_calendar_selection_frame = 0x7f0802d7;

  public static final int mtrl_calendar_text_input_frame = 0x7f0802d8;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0802d9;

  public static final int mtrl_card_checked_layer_id = 0x7f0802da;

  public static final int mtrl_child_content_container = 0x7f0802db;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0802dc;

  public static final int mtrl_motion_snapshot_view = 0x7f0802dd;

  public static final int mtrl_picker_fullscreen = 0x7f0802de;

  public static final int mtrl_picker_header = 0x7f0802df;

  public static final int mtrl_picker_header_selection_text = 0x7f0802e0;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0802e1;

  public static final int mtrl_picker_header_toggle = 0x7f0802e2;

  public static final int mtrl_picker_text_input_date = 0x7f0802e3;

  public static final int mtrl_picker_text_input_range_end = 0x7f0802e4;

  public static final int mtrl_picker_text_input_range_start = 0x7f0802e5;

  public static final int mtrl_picker_title_text = 0x7f0802e6;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0802e7;

  /**
   * multiTypeLayout (0x7f0802e8) and multi_type_layout (0x7f0802e9) are two fields whose values
   * differ by one, so a mix-up between them is easy to miss in a log.
   */
  public static final int multiTypeLayout = 0x7f0802e8;

  public static final int multi_type_layout = 0x7f0802e9;

  public static final int multipleChoice = 0x7f0802ea;

  public static final int multiply = 0x7f0802eb;

  public static final int musicSeekBar = 0x7f0802ec;

  public static final int navigation_bar_item_icon_view = 0x7f0802ed;

  public static final int navigation_bar_item_labels_group = 0x7f0802ee;

  public static final int navigation_bar_item_large_label_view = 0x7f0802ef;

  public static final int navigation_bar_item_small_label_view = 0x7f0802f0;

  public static final int navigation_header_container = 0x7f0802f1;

  public static final int negativeBtn = 0x7f0802f2;

  public static final int negativeLayout = 0x7f0802f3;

  public static final int never = 0x7f0802f4;

  public static final int news = 0x7f0802f5;

  public static final int noScroll = 0x7f0802f6;

  public static final int none = 0x7f0802f7;

  public static final int normal = 0x7f0802f8;

  public static final int notification_background = 0x7f0802f9;

  public static final int notification_main_column = 0x7f0802fa;

  public static final int notification_main_column_container = 0x7f0802fb;

  public static final int number = 0x7f0802fc;

  public static final int off = 0x7f0802fd;

  public static final int on = 0x7f0802fe;

  public static final int options1 = 0x7f0802ff;

  public static final int options2 = 0x7f080300;

  public static final int options3 = 0x7f080301;

  public static final int outline = 0x7f080302;

  public static final int outward = 0x7f080303;

  public static final int packed = 0x7f080304;

  public static final int pager = 0x7f080305;

  public static final int parallax = 0x7f080306;

  public static final int parent = 0x7f080307;

  public static final int parentPanel = 0x7f080308;

  public static final int parentRelative = 0x7f080309;

  public static final int parent_matrix = 0x7f08030a;

  public static final int password = 0x7f08030b;

  public static final int password_toggle = 0x7f08030c;

  public static final int path = 0x7f08030d;

  public static final int pathRelative = 0x7f08030e;

  public static final int peekHeight = 0x7f08030f;

  public static final int percent = 0x7f080310;

  public static final int performance = 0x7f080311;

  public static final int permissionIcon = 0x7f080312;

  public static final int permissionText = 0x7f080313;

  public static final int permissionsLayout = 0x7f080314;

  public static final int phone = 0x7f080315;

  public static final int photoViewContainer = 0x7f080316;

  public static final int pictureLeftBack = 0x7f080317;

  public static final int picture_id_preview = 0x7f080318;

  public static final int picture_recycler = 0x7f080319;

  public static final int picture_right = 0x7f08031a;

  public static final int picture_title = 0x7f08031b;

  public static final int picture_tv_cancel = 0x7f08031c;

  public static final int picture_tv_ok = 0x7f08031d;

  public static final int picture_tv_photo = 0x7f08031e;

  public static final int picture_tv_video = 0x7f08031f;

  public static final int pin = 0x7f080320;

  public static final int placeholderView = 0x7f080321;

  public static final int position = 0x7f080322;

  public static final int positionPopupContainer = 0x7f080323;

  public static final int positiveBtn = 0x7f080324;

  public static final int positiveLayout = 0x7f080325;

  public static final int postLayout = 0x7f080326;

  public static final int preview_image = 0x7f080327;

  public static final int preview_layout = 0x7f080328;

  public static final int preview_pager = 0x7f080329;

  public static final int progress = 0x7f08032a;

  public static final int progressBar = 0x7f08032b;

  public static final int progress_circular = 0x7f08032c;

  public static final int progress_horizontal = 0x7f08032d;

  public static final int promptLayout = 0x7f08032e;

  public static final int push_big_bigtext_defaultView = 0x7f08032f;

  public static final int push_big_bigview_defaultView = 0x7f080330;

  public static final int push_big_defaultView = 0x7f080331;

  public static final int push_big_notification = 0x7f080332;

  public static final int push_big_notification_content = 0x7f080333;

  public static final int push_big_notification_date = 0x7f080334;

  public static final int push_big_notification_icon = 0x7f080335;

  public static final int push_big_notification_icon2 = 0x7f080336;

  public static final int push_big_notification_title = 0x7f080337;

  public static final int push_big_pic_default_Content = 0x7f080338;

  public static final int push_big_text_notification_area = 0x7f080339;

  public static final int push_pure_bigview_banner = 0x7f08033a;

  public static final int push_pure_bigview_expanded = 0x7f08033b;

  public static final int push_pure_close = 0x7f08033c;

  public static final int radial = 0x7f08033d;

  public static final int radio = 0x7f08033e;

  public static final int ratio = 0x7f08033f;

  public static final int rb = 0x7f080340;

  public static final int rb1 = 0x7f080341;

  public static final int rbBar = 0x7f080342;

  public static final int rbJurisdiction = 0x7f080343;

  public static final int rbJurisdiction1 = 0x7f080344;

  public static final int rbLine = 0x7f080345;

  public static final int rbPayType = 0x7f080346;

  public static final int rbPayType1 = 0x7f080347;

  public static final int rbPayType2 = 0x7f080348;

  public static final int rbPayType3 = 0x7f080349;

  public static final int rbRepository = 0x7f08034a;

  public static final int rbRepository1 = 0x7f08034b;

  public static final int rbTax = 0x7f08034c;

  public static final int rbTax1 = 0x7f08034d;

  public static final int rbType1 = 0x7f08034e;

  public static final int rbType2 = 0x7f08034f;

  public static final int rb_all = 0x7f080350;

  public static final int rb_day = 0x7f080351;

  public static final int rb_month = 0x7f080352;

  public static final int rb_pending = 0x7f080353;

  public static final int rb_processed = 0x7f080354;

  public static final int rectangles = 0x7f080355;

  public static final int recyclerView = 0x7f080356;

  public static final int recyclerViewSelected = 0x7f080357;

  public static final int reverseSawtooth = 0x7f080358;

  public static final int rgTrend = 0x7f080359;

  public static final int rgType = 0x7f08035a;

  public static final int rg_status = 0x7f08035b;

  public static final int rg_way = 0x7f08035c;

  public static final int right = 0x7f08035d;

  public static final int rightToLeft = 0x7f08035e;

  public static final int right_disable = 0x7f08035f;

  public static final int right_icon = 0x7f080360;

  public static final int right_side = 0x7f080361;

  public static final int rlAlbum = 0x7f080362;

  public static final int rlSeekBar = 0x7f080363;

  public static final int rootView = 0x7f080364;

  public static final int rootViewBg = 0x7f080365;

  public static final int root_container = 0x7f080366;

  public static final int root_status_bar = 0x7f080367;

  public static final int root_toolbar = 0x7f080368;

  public static final int rotate_scroll_wheel = 0x7f080369;

  public static final int rounded = 0x7f08036a;

  public static final int row_index_key = 0x7f08036b;

  public static final int rv = 0x7f08036c;

  public static final int rvCostList = 0x7f08036d;

  public static final int rvCustomerList = 0x7f08036e;

  public static final int rvSelected = 0x7f08036f;

  public static final int rvUnselected = 0x7f080370;

  public static final int rvVideoList = 0x7f080371;

  public static final int rv_gallery = 0x7f080372;

  public static final int safe_captcha = 0x7f080373;

  public static final int safe_divider = 0x7f080374;

  public static final int safe_error_hint = 0x7f080375;

  public static final int safe_get_captcha = 0x7f080376;

  public static final int safe_input = 0x7f080377;

  public static final int safe_new_password = 0x7f080378;

  public static final int safe_new_password_sure = 0x7f080379;

  public static final int safe_phone_number = 0x7f08037a;

  public static final int safe_show_password = 0x7f08037b;

  public static final int safe_title = 0x7f08037c;

  public static final int save_non_transition_alpha = 0x7f08037d;

  public static final int save_overlay_view = 0x7f08037e;

  public static final int sawtooth = 0x7f08037f;

  public static final int scale = 0x7f080380;

  public static final int scale_scroll_wheel = 0x7f080381;

  public static final int screen = 0x7f080382;

  public static final int scroll = 0x7f080383;

  public static final int scrollIndicatorDown = 0x7f080384;

  public static final int scrollIndicatorUp = 0x7f080385;

  public static final int scrollView = 0x7f080386;

  public static final int scrollViewBottomButton = 0x7f080387;

  public static final int scrollable = 0x7f080388;

  public static final int searchEditText = 0x7f080389;

  public static final int search_badge = 0x7f08038a;

  public static final int search_bar = 0x7f08038b;

  public static final int search_button = 0x7f08038c;

  public static final int search_close_btn = 0x7f08038d;

  public static final int search_edit_frame = 0x7f08038e;

  public static final int search_go_btn = 0x7f08038f;

  public static final int search_mag_icon = 0x7f080390;

  public static final int search_plate = 0x7f080391;

  public static final int search_src_text = 0x7f080392;

  public static final int search_voice_btn = 0x7f080393;

  public static final int second = 0x7f080394;

  public static final int selectCustomer = 0x7f080395;

  public static final int selectDevice = 0x7f080396;

  public static final int selectEquipment = 0x7f080397;

  public static final int select_bar_layout = 0x7f080398;

  public static final int select_dialog_listview = 0x7f080399;

  public static final int selected = 0x7f08039a;

  public static final int selection_type = 0x7f08039b;

  public static final int shapeLinearLayout = 0x7f08039c;

  public static final int shortcut = 0x7f08039d;

  public static final int show = 0x7f08039e;

  public static final int showCustom = 0x7f08039f;

  public static final int showHome = 0x7f0803a0;

  public static final int showTitle = 0x7f0803a1;

  public static final int signatureLayout = 0x7f0803a2;

  public static final int signatureView = 0x7f0803a3;

  public static final int sin = 0x7f0803a4;

  public static final int singleChoice = 0x7f0803a5;

  public static final int siv_new_pwd = 0x7f0803a6;

  public static final int siv_new_pwd_sure = 0x7f0803a7;

  public static final int siv_original_pwd = 0x7f0803a8;

  public static final int skipCollapsed = 0x7f0803a9;

  public static final int slide = 0x7f0803aa;

  public static final int small_close = 0x7f0803ab;

  public static final int small_id = 0x7f0803ac;

  public static final int smartRefreshLayout = 0x7f0803ad;

  public static final int snackbar_action = 0x7f0803ae;

  public static final int snackbar_text = 0x7f0803af;

  public static final int snap = 0x7f0803b0;

  public static final int snapMargins = 0x7f0803b1;

  public static final int space = 0x7f0803b2;

  public static final int spaceView = 0x7f0803b3;

  public static final int spacer = 0x7f0803b4;

  public static final int special_effects_controller_view_tag = 0x7f0803b5;

  public static final int spline = 0x7f0803b6;

  public static final int split_action_bar = 0x7f0803b7;

  public static final int spread = 0x7f0803b8;

  public static final int spread_inside = 0x7f0803b9;

  public static final int square = 0x7f0803ba;

  public static final int src_atop = 0x7f0803bb;

  public static final int src_in = 0x7f0803bc;

  public static final int src_over = 0x7f0803bd;

  public static final int srl_classics_arrow = 0x7f0803be;

  public static final int srl_classics_center = 0x7f0803bf;

  public static final int srl_classics_progress = 0x7f0803c0;

  public static final int srl_classics_title = 0x7f0803c1;

  public static final int srl_classics_update = 0x7f0803c2;

  public static final int srl_tag = 0x7f0803c3;

  public static final int standard = 0x7f0803c4;

  public static final int start = 0x7f0803c5;

  public static final int startHorizontal = 0x7f0803c6;

  public static final int startToEnd = 0x7f0803c7;

  public static final int startVertical = 0x7f0803c8;

  public static final int state_aspect_ratio = 0x7f0803c9;

  public static final int state_rotate = 0x7f0803ca;

  public static final int state_scale = 0x7f0803cb;

  public static final int staticLayout = 0x7f0803cc;

  public static final int staticPostLayout = 0x7f0803cd;

  public static final int status_layout = 0x7f0803ce;

  public static final int stop = 0x7f0803cf;

  public static final int stretch = 0x7f0803d0;

  public static final int submenuarrow = 0x7f0803d1;

  public static final int submit_area = 0x7f0803d2;

  public static final int surface_container = 0x7f0803d3;

  public static final int sv = 0x7f0803d4;

  public static final int svBackNode = 0x7f0803d5;

  public static final int svContract = 0x7f0803d6;

  public static final int svCostType = 0x7f0803d7;

  public static final int svCustomer = 0x7f0803d8;

  public static final int svCustomerName = 0x7f0803d9;

  public static final int svDate = 0x7f0803da;

  public static final int svDefault = 0x7f0803db;

  public static final int svEnd = 0x7f0803dc;

  public static final int svEndDate = 0x7f0803dd;

  public static final int svEndReason = 0x7f0803de;

  public static final int svEquipment = 0x7f0803df;

  public static final int svFee = 0x7f0803e0;

  public static final int svFitting = 0x7f0803e1;

  public static final int svFollowUpType = 0x7f0803e2;

  public static final int svLocation = 0x7f0803e3;

  public static final int svMode = 0x7f0803e4;

  public static final int svOpportunityName = 0x7f0803e5;

  public static final int svStart = 0x7f0803e6;

  public static final int svStartDate = 0x7f0803e7;

  public static final int svSynchronizeMaintenanceTime = 0x7f0803e8;

  public static final int svTime = 0x7f0803e9;

  public static final int svType = 0x7f0803ea;

  public static final int svValidManHour = 0x7f0803eb;

  public static final int svVisible = 0x7f0803ec;

  public static final int sweep = 0x7f0803ed;

  public static final int swipeMenuLayout = 0x7f0803ee;

  public static final int swipeRefreshLayout = 0x7f0803ef;

  public static final int switch_verify = 0x7f0803f0;

  public static final int tabLayout = 0x7f0803f1;

  public static final int tabMode = 0x7f0803f2;

  public static final int tableLayout = 0x7f0803f3;

  public static final int tagFlowLayout = 0x7f0803f4;

  public static final int tag_accessibility_actions = 0x7f0803f5;

  public static final int tag_accessibility_clickable_spans = 0x7f0803f6;

  public static final int tag_accessibility_heading = 0x7f0803f7;

  public static final int tag_accessibility_pane_title = 0x7f0803f8;

  public static final int tag_activity_job_key = 0x7f0803f9;

  public static final int tag_base_activity_job_key = 0x7f0803fa;

  public static final int tag_base_view_job_key = 0x7f0803fb;

  public static final int tag_on_apply_window_listener = 0x7f0803fc;

  public static final int tag_on_receive_content_listener = 0x7f0803fd;

  public static final int tag_on_receive_content_mime_types = 0x7f0803fe;

  public static final int tag_screen_reader_focusable = 0x7f0803ff;

  public static final int tag_state_description = 0x7f080400;

  public static final int tag_transition_group = 0x7f080401;

  public static final int tag_unhandled_key_event_manager = 0x7f080402;

  public static final int tag_unhandled_key_listeners = 0x7f080403;

  public static final int tag_view_job_key = 0x7f080404;

  public static final int tag_window_insets_animation_callback = 0x7f080405;

  public static final int test_checkbox_android_button_tint = 0x7f080406;

  public static final int test_checkbox_app_button_tint = 0x7f080407;

  public static final int test_radiobutton_android_button_tint = 0x7f080408;

  public static final int test_radiobutton_app_button_tint = 0x7f080409;

  /**
   * text (0x7f08040a) is followed directly by text2 (0x7f08040b), because no text1 exists. textEnd
   * then comes next, since '2' sorts below 'E'.
   */
  public static final int text = 0x7f08040a;

  public static final int text2 = 0x7f08040b;

  public static final int textEnd = 0x7f08040c;

  public static final int textSpacerNoButtons = 0x7f08040d;

  public static final int textSpacerNoTitle = 0x7f08040e;

  public static final int textStart = 0x7f08040f;

  public static final int textTop = 0x7f080410;

  public static final int textView = 0x7f080411;

  /**
   * textView1 (0x7f080412) is followed by textView3 (0x7f080413), with no textView2. textView4 and
   * textView5 follow one step apart.
   */
  public static final int textView1 = 0x7f080412;

  public static final int textView3 = 0x7f080413;

  public static final int textView4 = 0x7f080414;

  public static final int textView5 = 0x7f080415;

  public static final int text_input_end_icon = 0x7f080416;

  public static final int text_input_error_icon = 0x7f080417;

  public static final int text_input_start_icon = 0x7f080418;

  public static final int text_view_crop = 0x7f080419;

  public static final int text_view_rotate = 0x7f08041a;

  public static final int text_view_scale = 0x7f08041b;

  public static final int textinput_counter = 0x7f08041c;

  public static final int textinput_error = 0x7f08041d;

  public static final int textinput_helper_text = 0x7f08041e;

  public static final int textinput_placeholder = 0x7f08041f;

  public static final int textinput_prefix_text = 0x7f080420;

  public static final int textinput_suffix_text = 0x7f080421;

  public static final int thumb = 0x7f080422;

  public static final int time = 0x7f080423;

  public static final int timepicker = 0x7f080424;

  public static final int title = 0x7f080425;

  public static final int titleBar = 0x7f080426;

  public static final int titleDividerNoCustom = 0x7f080427;

  public static final int titleLayout = 0x7f080428;

  public static final int title_template = 0x7f080429;

  public static final int toggle = 0x7f08042a;

  public static final int toolbar = 0x7f08042b;

  public static final int toolbarBack = 0x7f08042c;

  public static final int toolbarClose = 0x7f08042d;

  public static final int toolbarTitle = 0x7f08042e;

  /**
   * toolbarTitle (0x7f08042e) and toolbar_title (0x7f08042f) are adjacent but separate ids,
   * because 'T' sorts just below '_'.
   */
  public static final int toolbar_title = 0x7f08042f;

  public static final int top = 0x7f080430;

  public static final int topLayout = 0x7f080431;

  public static final int topPanel = 0x7f080432;

  public static final int topTableLayout = 0x7f080433;

  public static final int top_line = 0x7f080434;

  public static final int total = 0x7f080435;

  public static final int touch_outside = 0x7f080436;

  public static final int transitionToEnd = 0x7f080437;

  public static final int transitionToStart = 0x7f080438;

  public static final int transition_current_scene = 0x7f080439;

  public static final int transition_layout_save = 0x7f08043a;

  public static final int transition_position = 0x7f08043b;

  public static final int transition_scene_layoutid_cache = 0x7f08043c;

  public static final int transition_transform = 0x7f08043d;

  public static final int treLayout = 0x7f08043e;

  public static final int triangle = 0x7f08043f;

  public static final int tt = 0x7f080440;

  public static final int tv = 0x7f080441;

  /**
   * tv1 through tv8 are consecutive, from 0x7f080442 to 0x7f080449, since no other name sorts
   * between them. tv8 − tv1 = 7.
   */
  public static final int tv1 = 0x7f080442;

  public static final int tv2 = 0x7f080443;

  public static final int tv3 = 0x7f080444;

  public static final int tv4 = 0x7f080445;

  public static final int tv5 = 0x7f080446;

  public static final int tv6 = 0x7f080447;

  public static final int tv7 = 0x7f080448;

  public static final int tv8 = 0x7f080449;

  public static final int tvAboutMessage = 0x7f08044a;

  public static final int tvAdd = 0x7f08044b;

  public static final int tvAddContacts = 0x7f08044c;

  public static final int tvAddFile = 0x7f08044d;

  public static final int tvAddPeople = 0x7f08044e;

  public static final int tvAddRecord = 0x7f08044f;

  public static final int tvAddress = 0x7f080450;

  public static final int tvAddress1 = 0x7f080451;

  public static final int tvAddressInfo = 0x7f080452;

  public static final int tvAddressReplace = 0x7f080453;

  public static final int tvAmount = 0x7f080454;

  public static final int tvApprovers = 0x7f080455;

  public static final int tvAssistPeople = 0x7f080456;

  public static final int tvBack = 0x7f080457;

  public static final int tvBaseInfoTitle = 0x7f080458;

  public static final int tvBtn = 0x7f080459;

  public static final int tvBtn1 = 0x7f08045a;

  public static final int tvBtn2 = 0x7f08045b;

  public static final int tvBtn3 = 0x7f08045c;

  public static final int tvByBtn = 0x7f08045d;

  public static final int tvCamera = 0x7f08045e;

  public static final int tvCancel = 0x7f08045f;

  public static final int tvCategory = 0x7f080460;

  public static final int tvCheck = 0x7f080461;

  public static final int tvClear = 0x7f080462;

  public static final int tvClearAll = 0x7f080463;

  public static final int tvClearAllDate = 0x7f080464;

  public static final int tvCode = 0x7f080465;

  public static final int tvComment = 0x7f080466;

  public static final int tvCommentName = 0x7f080467;

  public static final int tvCompanyName = 0x7f080468;

  public static final int tvCompanyUrl = 0x7f080469;

  public static final int tvConfirm = 0x7f08046a;

  public static final int tvContact = 0x7f08046b;

  public static final int tvContactName = 0x7f08046c;

  public static final int tvContactNumber = 0x7f08046d;

  public static final int tvContactsTitle = 0x7f08046e;

  public static final int tvContent = 0x7f08046f;

  public static final int tvContent1 = 0x7f080470;

  public static final int tvContent2 = 0x7f080471;

  public static final int tvContent3 = 0x7f080472;

  public static final int tvContent4 = 0x7f080473;

  public static final int tvCount = 0x7f080474;

  public static final int tvCountUnselected = 0x7f080475;

  public static final int tvCountry = 0x7f080476;

  public static final int tvCreationTime = 0x7f080477;

  public static final int tvCustomer = 0x7f080478;

  public static final int tvCustomerList = 0x7f080479;

  public static final int tvCustomerName = 0x7f08047a;

  public static final int tvDataMsg = 0x7f08047b;

  public static final int tvDealTime = 0x7f08047c;

  public static final int tvDel = 0x7f08047d;

  public static final int tvDelete = 0x7f08047e;

  public static final int tvDeleteBtn = 0x7f08047f;

  public static final int tvDesc = 0x7f080480;

  public static final int tvDot = 0x7f080481;

  public static final int tvDownload = 0x7f080482;

  public static final int tvDuration = 0x7f080483;

  public static final int tvDuration1 = 0x7f080484;

  public static final int tvDuration2 = 0x7f080485;

  public static final int tvEdgeCloud = 0x7f080486;

  public static final int tvEdit = 0x7f080487;

  public static final int tvEditBtn = 0x7f080488;

  public static final int tvEffectiveAmount = 0x7f080489;

  public static final int tvEmail = 0x7f08048a;

  public static final int tvEndDate = 0x7f08048b;

  public static final int tvEquipmentCount = 0x7f08048c;

  public static final int tvEquipmentInfo = 0x7f08048d;

  public static final int tvEquipmentName = 0x7f08048e;

  public static final int tvEvaluate = 0x7f08048f;

  public static final int tvFaceToFaceEvaluation = 0x7f080490;

  public static final int tvFailBtn = 0x7f080491;

  public static final int tvFinishTime = 0x7f080492;

  public static final int tvFollower = 0x7f080493;

  public static final int tvForget = 0x7f080494;

  public static final int tvFounder = 0x7f080495;

  public static final int tvHeadInfoName = 0x7f080496;

  public static final int tvHeadInfoTitle = 0x7f080497;

  public static final int tvHostPeople = 0x7f080498;

  public static final int tvImage = 0x7f080499;

  public static final int tvInfo = 0x7f08049a;

  public static final int tvInputComment = 0x7f08049b;

  public static final int tvInputCount = 0x7f08049c;

  public static final int tvItem = 0x7f08049d;

  public static final int tvLabel = 0x7f08049e;

  public static final int tvLabel1 = 0x7f08049f;

  public static final int tvLabel2 = 0x7f0804a0;

  public static final int tvLabel3 = 0x7f0804a1;

  public static final int tvLeftBtn = 0x7f0804a2;

  public static final int tvLicense = 0x7f0804a3;

  public static final int tvLicensePolicy = 0x7f0804a4;

  public static final int tvLien = 0x7f0804a5;

  public static final int tvLink = 0x7f0804a6;

  public static final int tvLoading = 0x7f0804a7;

  public static final int tvLoseAmount = 0x7f0804a8;

  public static final int tvMaxCount = 0x7f0804a9;

  public static final int tvMethod = 0x7f0804aa;

  public static final int tvModel = 0x7f0804ab;

  public static final int tvModifyPassword = 0x7f0804ac;

  public static final int tvMoney = 0x7f0804ad;

  public static final int tvMore = 0x7f0804ae;

  public static final int tvMsg = 0x7f0804af;

  public static final int tvName = 0x7f0804b0;

  public static final int tvNavigationBtn = 0x7f0804b1;

  public static final int tvNewContact = 0x7f0804b2;

  public static final int tvNewFollowUpRecords = 0x7f0804b3;

  public static final int tvNewPlan = 0x7f0804b4;

  public static final int tvNewPrompt = 0x7f0804b5;

  public static final int tvNoLatLng = 0x7f0804b6;

  public static final int tvNullView = 0x7f0804b7;

  public static final int tvNum = 0x7f0804b8;

  public static final int tvNumber = 0x7f0804b9;

  public static final int tvObtainCode = 0x7f0804ba;

  public static final int tvPackUp = 0x7f0804bb;

  public static final int tvPermission = 0x7f0804bc;

  public static final int tvPhone = 0x7f0804bd;

  public static final int tvPreview = 0x7f0804be;

  public static final int tvPrivacy = 0x7f0804bf;

  public static final int tvPrivacyPolicy = 0x7f0804c0;

  public static final int tvProcessor = 0x7f0804c1;

  public static final int tvProcessorPhone = 0x7f0804c2;

  public static final int tvPrompt = 0x7f0804c3;

  public static final int tvPromptLeft = 0x7f0804c4;

  public static final int tvPromptTop = 0x7f0804c5;

  public static final int tvPurchaseTime = 0x7f0804c6;

  public static final int tvQuantity = 0x7f0804c7;

  public static final int tvRangMsg = 0x7f0804c8;

  public static final int tvRatingStar = 0x7f0804c9;

  public static final int tvReason = 0x7f0804ca;

  public static final int tvRedDot = 0x7f0804cb;

  public static final int tvRemark = 0x7f0804cc;

  public static final int tvReport = 0x7f0804cd;

  public static final int tvReturnBtn = 0x7f0804ce;

  public static final int tvRevokeBtn = 0x7f0804cf;

  public static final int tvRewrite = 0x7f0804d0;

  public static final int tvRightBtn = 0x7f0804d1;

  public static final int tvRobBtn = 0x7f0804d2;

  public static final int tvSave = 0x7f0804d3;

  public static final int tvScore = 0x7f0804d4;

  public static final int tvSelectedCount = 0x7f0804d5;

  public static final int tvSendOrderBtn = 0x7f0804d6;

  public static final int tvSerialNumber = 0x7f0804d7;

  public static final int tvServiceOrderNumber = 0x7f0804d8;

  public static final int tvServiceRequirements = 0x7f0804d9;

  public static final int tvSet = 0x7f0804da;

  public static final int tvShare = 0x7f0804db;

  public static final int tvShareLink = 0x7f0804dc;

  public static final int tvShareQrCode = 0x7f0804dd;

  public static final int tvStartDate = 0x7f0804de;

  public static final int tvStatus = 0x7f0804df;

  public static final int tvSubject = 0x7f0804e0;

  public static final int tvSubmit = 0x7f0804e1;

  public static final int tvSubmitApprovalBtn = 0x7f0804e2;

  public static final int tvSubtitle = 0x7f0804e3;

  public static final int tvSure = 0x7f0804e4;

  public static final int tvSwitch = 0x7f0804e5;

  public static final int tvTag = 0x7f0804e6;

  public static final int tvTel = 0x7f0804e7;

  public static final int tvText = 0x7f0804e8;

  public static final int tvTime = 0x7f0804e9;

  public static final int tvTitle = 0x7f0804ea;

  public static final int tvTitle1 = 0x7f0804eb;

  public static final int tvTitle2 = 0x7f0804ec;

  public static final int tvTotal = 0x7f0804ed;

  public static final int tvTotalFee = 0x7f0804ee;

  public static final int tvTurnOrderBtn = 0x7f0804ef;

  public static final int tvType = 0x7f0804f0;

  public static final int tvUnit = 0x7f0804f1;

  public static final int tvUnitPrice = 0x7f0804f2;

  public static final int tvUpdate = 0x7f0804f3;

  public static final int tvUrgeBtn = 0x7f0804f4;

  public static final int tvUser = 0x7f0804f5;

  public static final int tvUserDeactivate = 0x7f0804f6;

  public static final int tvVersion = 0x7f0804f7;

  public static final int tvWarning = 0x7f0804f8;

  public static final int tvWinAmount = 0x7f0804f9;

  public static final int tvWorkOrderCode = 0x7f0804fa;

  public static final int tvWorkOrderNumber = 0x7f0804fb;

  /**
   * Within the underscore names, capitals again come first. tv_PlayPause, tv_Quit and tv_Stop
   * (0x7f0804fc to 0x7f0804fe) precede tv_cancel at 0x7f0804ff.
   */
  public static final int tv_PlayPause = 0x7f0804fc;

  public static final int tv_Quit = 0x7f0804fd;

  public static final int tv_Stop = 0x7f0804fe;

  public static final int tv_cancel = 0x7f0804ff;

  public static final int tv_cancel_button = 0x7f080500;

  public static final int tv_confirm = 0x7f080501;

  public static final int tv_confirm_button = 0x7f080502;

  public static final int tv_content = 0x7f080503;

  public static final int tv_current = 0x7f080504;

  public static final int tv_customer = 0x7f080505;

  public static final int tv_duration = 0x7f080506;

  public static final int tv_edit = 0x7f080507;

  public static final int tv_empty = 0x7f080508;

  public static final int tv_equipment_add = 0x7f080509;

  public static final int tv_equipment_code = 0x7f08050a;

  public static final int tv_equipment_fitting_count = 0x7f08050b;

  public static final int tv_equipment_name = 0x7f08050c;

  public static final int tv_equipment_type = 0x7f08050d;

  public static final int tv_folder_name = 0x7f08050e;

  public static final int tv_gif = 0x7f08050f;

  public static final int tv_isGif = 0x7f080510;

  public static final int tv_long_chart = 0x7f080511;

  public static final int tv_media_num = 0x7f080512;

  public static final int tv_musicStatus = 0x7f080513;

  public static final int tv_musicTime = 0x7f080514;

  public static final int tv_musicTotal = 0x7f080515;

  public static final int tv_name = 0x7f080516;

  public static final int tv_name1 = 0x7f080517;

  public static final int tv_name2 = 0x7f080518;

  public static final int tv_original_equipment_record = 0x7f080519;

  public static final int tv_pager_indicator = 0x7f08051a;

  public static final int tv_photo_msg = 0x7f08051b;

  public static final int tv_red_dot = 0x7f08051c;

  public static final int tv_red_dot_number = 0x7f08051d;

  public static final int tv_region_code = 0x7f08051e;

  public static final int tv_save = 0x7f08051f;

  public static final int tv_selected = 0x7f080520;

  public static final int tv_send_hint = 0x7f080521;

  public static final int tv_sign = 0x7f080522;

  public static final int tv_suffix = 0x7f080523;

  public static final int tv_text = 0x7f080524;

  public static final int tv_time = 0x7f080525;

  /**
   * tv_title (0x7f080526) is a separate field from tvTitle (0x7f0804ea). The two values are 60
   * apart (0x3c).
   */
  public static final int tv_title = 0x7f080526;

  public static final int tv_toolbar_back = 0x7f080527;

  public static final int tv_toolbar_title = 0x7f080528;

  public static final int tv_update_time = 0x7f080529;

  public static final int tv_upgrade_feature = 0x7f08052a;

  public static final int tv_upgrade_info = 0x7f08052b;

  public static final int tv_write_follow_up = 0x7f08052c;

  public static final int ucrop = 0x7f08052d;

  public static final int ucrop_frame = 0x7f08052e;

  public static final int ucrop_photobox = 0x7f08052f;

  public static final int unchecked = 0x7f080530;

  public static final int uniform = 0x7f080531;

  public static final int unlabeled = 0x7f080532;

  public static final int up = 0x7f080533;

  public static final int useLogo = 0x7f080534;

  public static final int utvBottomIconView = 0x7f080535;

  public static final int utvLeftIconView = 0x7f080536;

  public static final int utvRightIconView = 0x7f080537;

  public static final int utvTopIconView = 0x7f080538;

  public static final int v = 0x7f080539;

  public static final int v1_end = 0x7f08053a;

  public static final int v1_start = 0x7f08053b;

  public static final int v2_end = 0x7f08053c;

  public static final int v2_start = 0x7f08053d;

  public static final int v3_start = 0x7f08053e;

  public static final int vAssistPeopleGrayCircle = 0x7f08053f;

  public static final int vBottom = 0x7f080540;

  public static final int vBottomLien = 0x7f080541;

  public static final int vByLien = 0x7f080542;

  public static final int vDeleteLien = 0x7f080543;

  public static final int vEditLien = 0x7f080544;

  public static final int vFailLien = 0x7f080545;

  public static final int vHostPeopleGrayCircle = 0x7f080546;

  public static final int vLien = 0x7f080547;

  public static final int vLien1 = 0x7f080548;

  public static final int vLien2 = 0x7f080549;

  public static final int vLien3 = 0x7f08054a;

  public static final int vLienBottom = 0x7f08054b;

  public static final int vLienLeft = 0x7f08054c;

  public static final int vLienMiddle = 0x7f08054d;

  public static final int vLienRight = 0x7f08054e;

  public static final int vLine = 0x7f08054f;

  public static final int vLineBottom = 0x7f080550;

  public static final int vLineCenter = 0x7f080551;

  public static final int vLineTop = 0x7f080552;

  public static final int vMoreLien = 0x7f080553;

  public static final int vMoreOperationPop = 0x7f080554;

  public static final int vPosition = 0x7f080555;

  public static final int vReturnLien = 0x7f080556;

  public static final int vRevokeLien = 0x7f080557;

  public static final int vStartPosition = 0x7f080558;

  public static final int vSubmitApprovalLien = 0x7f080559;

  public static final int vTop = 0x7f08055a;

  public static final int vTopLien = 0x7f08055b;

  public static final int v_bottom = 0x7f08055c;

  public static final int v_divider = 0x7f08055d;

  public static final int v_end = 0x7f08055e;

  public static final int v_l = 0x7f08055f;

  public static final int v_lien = 0x7f080560;

  public static final int v_lien1 = 0x7f080561;

  public static final int v_lien2 = 0x7f080562;

  public static final int v_lien3 = 0x7f080563;

  public static final int v_top = 0x7f080564;

  public static final int v_top_bg = 0x7f080565;

  public static final int video = 0x7f080566;

  public static final int video_line = 0x7f080567;

  public static final int video_play_preview = 0x7f080568;

  public static final int video_view = 0x7f080569;

  public static final int view = 0x7f08056a;

  public static final int view1 = 0x7f08056b;

  public static final int view2 = 0x7f08056c;

  public static final int view3 = 0x7f08056d;

  public static final int view4 = 0x7f08056e;

  public static final int view5 = 0x7f08056f;

  /**
   * view5 (0x7f08056f) is followed by view7 (0x7f080570), with no view6. So view7 is view5 + 1.
   */
  public static final int view7 = 0x7f080570;

  public static final int viewAddCustomerContacts = 0x7f080571;

  public static final int viewApprovalProcess = 0x7f080572;

  public static final int viewAssistPeople = 0x7f080573;

  public static final int viewBorder = 0x7f080574;

  public static final int viewChoiceEquipment = 0x7f080575;

  public static final int viewChoicePeople = 0x7f080576;

  public static final int viewChoicePeopleView = 0x7f080577;

  public static final int viewChoicePeopleView1 = 0x7f080578;

  public static final int viewClickMask = 0x7f080579;

  public static final int viewClockInLog = 0x7f08057a;

  public static final int viewClockInNode = 0x7f08057b;

  public static final int viewClockInWorkOrderInfo = 0x7f08057c;

  public static final int viewCommentInput = 0x7f08057d;

  public static final int viewContactsList = 0x7f08057e;

  public static final int viewCountDown = 0x7f08057f;

  public static final int viewEndTimingSliding = 0x7f080580;

  public static final int viewFileChoice = 0x7f080581;

  public static final int viewFittingFee = 0x7f080582;

  public static final int viewHostPeople = 0x7f080583;

  public static final int viewImageVideo = 0x7f080584;

  public static final int viewPager = 0x7f080585;

  public static final int viewQuantity = 0x7f080586;

  public static final int viewRatingStar = 0x7f080587;

  public static final int viewRedDot = 0x7f080588;

  public static final int viewRedDot1 = 0x7f080589;

  public static final int viewRedDot2 = 0x7f08058a;

  public static final int viewReimbursementCostInfoList = 0x7f08058b;

  public static final int viewReimbursementCostList = 0x7f08058c;

  public static final int viewSendWorkOrderList = 0x7f08058d;

  public static final int viewServiceCostList = 0x7f08058e;

  public static final int viewServiceFee = 0x7f08058f;

  public static final int viewStar = 0x7f080590;

  public static final int viewStartTimingSliding = 0x7f080591;

  public static final int viewStatistics = 0x7f080592;

  public static final int viewStatusSchedule = 0x7f080593;

  public static final int viewSwitch = 0x7f080594;

  public static final int viewSwitch1 = 0x7f080595;

  public static final int viewTop = 0x7f080596;

  public static final int viewWorkOrderServiceCostInfoList = 0x7f080597;

  public static final int view_count_tag = 0x7f080598;

  public static final int view_index_tag = 0x7f080599;

  public static final int view_offset_helper = 0x7f08059a;

  public static final int view_overlay = 0x7f08059b;

  /**
   * view_pager (0x7f08059c) and viewPager (0x7f080585) are different ids that differ only by the
   * underscore and case.
   */
  public static final int view_pager = 0x7f08059c;

  public static final int view_tag = 0x7f08059d;

  public static final int view_tree_lifecycle_owner = 0x7f08059e;

  public static final int view_tree_saved_state_registry_owner = 0x7f08059f;

  public static final int view_tree_view_model_store_owner = 0x7f0805a0;

  public static final int visible = 0x7f0805a1;

  public static final int visible_password = 0x7f0805a2;

  public static final int visible_removing_fragment_view_tag = 0x7f0805a3;

  public static final int volume_progressbar = 0x7f0805a4;

  public static final int vv_divider = 0x7f0805a5;

  public static final int webView = 0x7f0805a6;

  public static final int whiteSearchEditText = 0x7f0805a7;

  public static final int wide = 0x7f0805a8;

  public static final int widget_container = 0x7f0805a9;

  public static final int winAmountLayout = 0x7f0805aa;

  public static final int withText = 0x7f0805ab;

  public static final int withinBounds = 0x7f0805ac;

  public static final int wrap = 0x7f0805ad;

  public static final int wrap_content = 0x7f0805ae;

  public static final int wrapper_controls = 0x7f0805af;

  public static final int wrapper_reset_rotate = 0x7f0805b0;

  public static final int wrapper_rotate_by_angle = 0x7f0805b1;

  public static final int wrapper_states = 0x7f0805b2;

  public static final int xpopup_divider = 0x7f0805b3;

  public static final int xpopup_divider1 = 0x7f0805b4;

  public static final int xpopup_divider2 = 0x7f0805b5;

  public static final int year = 0x7f0805b6;

  public static final int zero_corner_chip = 0x7f0805b7;

  /**
   * This is the highest value. It sits 0x5b8 = 1464 above ALT, and its decimal form is 2131230720
   * + 1464 = 2131232184. With a step of one per name, that makes it the 1465th name.
   */
  public static final int zxingview = 0x7f0805b8;

  /**
   * This is the only constructor, and it is private, so not even code in the same package can
   * create an instance. The class has no instance fields, so an instance would hold nothing
   * anyway.
   */
  private R$id() {}
}
