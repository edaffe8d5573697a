/*
 * Maps each colour name to a fixed int resource ID, so other code refers to a colour by field
 * instead of by raw number. The class holds only public static final int fields, with no methods
 * and no instance state, and an ID has to be resolved through the Android resource system before
 * it yields a colour. Every ID here shares the high bytes 0x7f06. The low 16 bits rise down the
 * file in the same order as the field names compared by character code, so the file reads as one
 * strictly ascending sequence.
 */
package com.uf.patrol;

/**
 * Final and made only of static fields, so nothing subclasses it or sets it up at run time. Each
 * initializer is a constant expression, so javac copies the value into every class that reads the
 * field. Changing an ID here without recompiling those classes leaves them holding the old number.
 */
public final class R$color {
  /**
   * Worked split of the ID format: 0x7f060000 has package byte 0x7f, type byte 0x06 and entry
   * index 0x0000, the first slot of this type. Because the high byte 0x7f is below 0x80, the sign
   * bit is clear and every value in this class is positive. None of them is 0, the value Android
   * uses for no resource.
   */
  public static final int N_defaultLunarTextColor = 0x7f060000;
  
  public static final int N_defaultSolarTextColor = 0x7f060001;
  
  public static final int N_holidayTextColor = 0x7f060002;
  
  public static final int N_hollowCircleColor = 0x7f060003;
  
  /**
   * As a constant expression, this field, like every other one here, can serve as a case label in
   * a Java switch. Values rise strictly down the file, so no two fields share a value and a switch
   * over these fields cannot hit a duplicate label.
   */
  public static final int N_pointColor = 0x7f060004;
  
  public static final int N_solidCircleColor = 0x7f060005;
  
  public static final int N_stretchTextColor = 0x7f060006;
  
  public static final int N_todayCheckedColor = 0x7f060007;
  
  public static final int N_todaySolarUnCheckedTextColor = 0x7f060008;
  
  /**
   * N_white is 0x7f060009, a different ID from white near the end of the class (0x7f060237).
   * Putting one in place of the other gives whatever each resource defines, and the shared word in
   * the names ties them together in no way.
   */
  public static final int N_white = 0x7f060009;
  
  public static final int N_workdayTextColor = 0x7f06000a;
  
  /**
   * Text sorts ahead of every lowercase name because uppercase letters have lower character codes.
   * That is why it gets entry 0x0b = 11, right after the eleven N_ entries 0 to 10 and just before
   * the abc_ run at 0x0c.
   */
  public static final int Text = 0x7f06000b;
  
  /**
   * Fields that share a prefix sit together only because of name order. For the abc_ names that
   * run is 0x0c through 0x24 without a skip, and nothing in the class groups them beyond that.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f06000c;
  
  public static final int abc_background_cache_hint_selector_material_light = 0x7f06000d;
  
  public static final int abc_btn_colored_borderless_text_material = 0x7f06000e;
  
  public static final int abc_btn_colored_text_material = 0x7f06000f;
  
  public static final int abc_color_highlight_material = 0x7f060010;
  
  public static final int abc_decor_view_status_guard = 0x7f060011;
  
  public static final int abc_decor_view_status_guard_light = 0x7f060012;
  
  public static final int abc_hint_foreground_material_dark = 0x7f060013;
  
  public static final int abc_hint_foreground_material_light = 0x7f060014;
  
  public static final int abc_primary_text_disable_only_material_dark = 0x7f060015;
  
  public static final int abc_primary_text_disable_only_material_light = 0x7f060016;
  
  public static final int abc_primary_text_material_dark = 0x7f060017;
  
  public static final int abc_primary_text_material_light = 0x7f060018;
  
  /**
   * The bare abc_search_url_text (0x19) comes before _normal (0x1a), _pressed (0x1b) and _selected
   * (0x1c), because a name that is a prefix of another sorts first.
   */
  public static final int abc_search_url_text = 0x7f060019;
  
  public static final int abc_search_url_text_normal = 0x7f06001a;
  
  public static final int abc_search_url_text_pressed = 0x7f06001b;
  
  public static final int abc_search_url_text_selected = 0x7f06001c;
  
  public static final int abc_secondary_text_material_dark = 0x7f06001d;
  
  public static final int abc_secondary_text_material_light = 0x7f06001e;
  
  public static final int abc_tint_btn_checkable = 0x7f06001f;
  
  public static final int abc_tint_default = 0x7f060020;
  
  public static final int abc_tint_edittext = 0x7f060021;
  
  public static final int abc_tint_seek_thumb = 0x7f060022;
  
  public static final int abc_tint_spinner = 0x7f060023;
  
  public static final int abc_tint_switch_track = 0x7f060024;
  
  /**
   * In this pair the _dark field (0x25) precedes the _light one (0x26), since d has a lower code
   * than l. Each is its own constant, so code choosing a theme variant must name the field it
   * wants rather than add one to the other.
   */
  public static final int accent_material_dark = 0x7f060025;
  
  public static final int accent_material_light = 0x7f060026;
  
  public static final int androidx_core_ripple_material_light = 0x7f060027;
  
  public static final int androidx_core_secondary_text_default_material_light = 0x7f060028;
  
  /**
   * Entry indexes skip from 0x28 above to 0x2c here, so they are not dense. Code must read each
   * field instead of adding an offset to a neighbour's ID.
   */
  public static final int apply_item_bg = 0x7f06002c;
  
  public static final int back_bg = 0x7f06002d;
  
  public static final int background_floating_material_dark = 0x7f06002e;
  
  public static final int background_floating_material_light = 0x7f06002f;
  
  public static final int background_material_dark = 0x7f060030;
  
  public static final int background_material_light = 0x7f060031;
  
  public static final int beijin = 0x7f060032;
  
  public static final int black = 0x7f060033;
  
  public static final int black_bg = 0x7f060034;
  
  public static final int blue = 0x7f060035;
  
  public static final int blueLight = 0x7f060036;
  
  public static final int blue_bg = 0x7f060037;
  
  public static final int blurring_bg = 0x7f060038;
  
  public static final int border_4dp_blue_bg = 0x7f060039;
  
  public static final int border_color = 0x7f06003a;
  
  public static final int bright_foreground_disabled_material_dark = 0x7f06003b;
  
  public static final int bright_foreground_disabled_material_light = 0x7f06003c;
  
  public static final int bright_foreground_inverse_material_dark = 0x7f06003d;
  
  public static final int bright_foreground_inverse_material_light = 0x7f06003e;
  
  public static final int bright_foreground_material_dark = 0x7f06003f;
  
  public static final int bright_foreground_material_light = 0x7f060040;
  
  public static final int button_bg_gray = 0x7f060041;
  
  public static final int button_material_dark = 0x7f060042;
  
  public static final int button_material_light = 0x7f060043;
  
  public static final int calendar_background = 0x7f060044;
  
  public static final int calendar_zhe_day = 0x7f060045;
  
  public static final int call_notification_answer_color = 0x7f060046;
  
  public static final int call_notification_decline_color = 0x7f060047;
  
  public static final int cardview_dark_background = 0x7f060048;
  
  public static final int cardview_light_background = 0x7f060049;
  
  public static final int cardview_shadow_end_color = 0x7f06004a;
  
  public static final int cardview_shadow_start_color = 0x7f06004b;
  
  public static final int charIndexColor = 0x7f06004c;
  
  public static final int checkbox_themeable_attribute_color = 0x7f06004d;
  
  /**
   * colorAccent, colorPrimary and colorPrimaryDark come before color_0065ff. At the sixth
   * character, uppercase A (0x41) and P (0x50) have lower codes than the underscore (0x5F), and
   * colorPrimary precedes colorPrimaryDark as its prefix.
   */
  public static final int colorAccent = 0x7f06004e;
  
  public static final int colorPrimary = 0x7f06004f;
  
  public static final int colorPrimaryDark = 0x7f060050;
  
  /**
   * The color_ fields hold resource IDs like every other field here; the name's suffix is not the
   * int value. color_0065ff evaluates to 0x7f060051 and has to be resolved through the resource
   * system before it can be used as a colour.
   */
  public static final int color_0065ff = 0x7f060051;
  
  public static final int color_008aff = 0x7f060052;
  
  public static final int color_00add4 = 0x7f060053;
  
  public static final int color_00aed7 = 0x7f060054;
  
  public static final int color_00b35e = 0x7f060055;
  
  public static final int color_00d66e = 0x7f060056;
  
  public static final int color_01c390 = 0x7f060057;
  
  public static final int color_04b49c = 0x7f060058;
  
  public static final int color_1a75ff = 0x7f060059;
  
  public static final int color_1ed278 = 0x7f06005a;
  
  public static final int color_1fbc6e = 0x7f06005b;
  
  public static final int color_31d382 = 0x7f06005c;
  
  public static final int color_323c4b = 0x7f06005d;
  
  public static final int color_3484ff = 0x7f06005e;
  
  public static final int color_36cfc9 = 0x7f06005f;
  
  public static final int color_3da9ff = 0x7f060060;
  
  public static final int color_3faa58 = 0x7f060061;
  
  public static final int color_40a8ff = 0x7f060062;
  
  public static final int color_418cff = 0x7f060063;
  
  public static final int color_4191ff = 0x7f060064;
  
  public static final int color_42a8ff = 0x7f060065;
  
  public static final int color_44a0ff = 0x7f060066;
  
  /**
   * color_4A81fb (0x67) and color_4a81fa (0x68) are two fields with two IDs. Java names are
   * case-sensitive, and uppercase A has a lower code than lowercase a, which puts this field
   * first.
   */
  public static final int color_4A81fb = 0x7f060067;
  
  public static final int color_4a81fa = 0x7f060068;
  
  public static final int color_4dffb328 = 0x7f060069;
  
  public static final int color_4fc5e1 = 0x7f06006a;
  
  public static final int color_51d79e = 0x7f06006b;
  
  public static final int color_56eba1 = 0x7f06006c;
  
  public static final int color_587ef7 = 0x7f06006d;
  
  public static final int color_597ef7 = 0x7f06006e;
  
  public static final int color_59ddda = 0x7f06006f;
  
  /**
   * color_5F6673 lands before color_5bcba7 for the same reason. At the character after 5, F (0x46)
   * is below b (0x62), so this field takes entry 0x70 and the other takes 0x71.
   */
  public static final int color_5F6673 = 0x7f060070;
  
  public static final int color_5bcba7 = 0x7f060071;
  
  public static final int color_5ee09f = 0x7f060072;
  
  public static final int color_626E81 = 0x7f060073;
  
  public static final int color_62d256 = 0x7f060074;
  
  public static final int color_69a5ff = 0x7f060075;
  
  public static final int color_758bab = 0x7f060076;
  
  public static final int color_7d859f = 0x7f060077;
  
  public static final int color_81c7fc = 0x7f060078;
  
  public static final int color_838b9a = 0x7f060079;
  
  public static final int color_86e3bb = 0x7f06007a;
  
  public static final int color_8e959f = 0x7f06007b;
  
  public static final int color_9079ff = 0x7f06007c;
  
  public static final int color_9154dd = 0x7f06007d;
  
  public static final int color_9699A2 = 0x7f06007e;
  
  public static final int color_9932ff = 0x7f06007f;
  
  public static final int color_99a1ae = 0x7f060080;
  
  public static final int color_9cc6ff = 0x7f060081;
  
  public static final int color_ac83f7 = 0x7f060082;
  
  public static final int color_b1d0ff = 0x7f060083;
  
  public static final int color_b7deff = 0x7f060084;
  
  public static final int color_b7ecb1 = 0x7f060085;
  
  public static final int color_bbe7ff = 0x7f060086;
  
  public static final int color_c3dbff = 0x7f060087;
  
  public static final int color_c6c9d1 = 0x7f060088;
  
  public static final int color_c7ccd5 = 0x7f060089;
  
  public static final int color_ceb2fa = 0x7f06008a;
  
  public static final int color_d456d4 = 0x7f06008b;
  
  public static final int color_dceaff = 0x7f06008c;
  
  public static final int color_ddeaff = 0x7f06008d;
  
  public static final int color_e1e3e5 = 0x7f06008e;
  
  public static final int color_e3e8ed = 0x7f06008f;
  
  public static final int color_e4efff = 0x7f060090;
  
  public static final int color_e5f0ff = 0x7f060091;
  
  public static final int color_e6f3ff = 0x7f060092;
  
  public static final int color_ebecf0 = 0x7f060093;
  
  public static final int color_ebfff = 0x7f060094;
  
  public static final int color_ededed = 0x7f060095;
  
  public static final int color_edeef2 = 0x7f060096;
  
  public static final int color_edf4ff = 0x7f060097;
  
  public static final int color_f0f2f5 = 0x7f060098;
  
  public static final int color_f1f6ff = 0x7f060099;
  
  public static final int color_f2f6fa = 0x7f06009a;
  
  public static final int color_f3f5f8 = 0x7f06009b;
  
  public static final int color_f54f45 = 0x7f06009c;
  
  public static final int color_f5f9ff = 0x7f06009d;
  
  public static final int color_f67ac0 = 0x7f06009e;
  
  public static final int color_f6f7fa = 0x7f06009f;
  
  public static final int color_f7f7f7 = 0x7f0600a0;
  
  public static final int color_f7f8f9 = 0x7f0600a1;
  
  public static final int color_f86b65 = 0x7f0600a2;
  
  public static final int color_f9d81e = 0x7f0600a3;
  
  public static final int color_fa660a = 0x7f0600a4;
  
  public static final int color_fc5820 = 0x7f0600a5;
  
  public static final int color_fc9320 = 0x7f0600a6;
  
  public static final int color_fd5f51 = 0x7f0600a7;
  
  public static final int color_fd776b = 0x7f0600a8;
  
  public static final int color_ff2400 = 0x7f0600a9;
  
  public static final int color_ff5b34 = 0x7f0600aa;
  
  public static final int color_ff5d42 = 0x7f0600ab;
  
  public static final int color_ff6e6e = 0x7f0600ac;
  
  public static final int color_ff7a2f = 0x7f0600ad;
  
  public static final int color_ff7f3d = 0x7f0600ae;
  
  public static final int color_ff8264 = 0x7f0600af;
  
  public static final int color_ff8300 = 0x7f0600b0;
  
  public static final int color_ff875b = 0x7f0600b1;
  
  public static final int color_ff8d7d = 0x7f0600b2;
  
  public static final int color_ff9100 = 0x7f0600b3;
  
  public static final int color_ff9a00 = 0x7f0600b4;
  
  public static final int color_ff9a54 = 0x7f0600b5;
  
  public static final int color_ff9b3d = 0x7f0600b6;
  
  public static final int color_ff9c17 = 0x7f0600b7;
  
  public static final int color_ffa500 = 0x7f0600b8;
  
  public static final int color_ffae00 = 0x7f0600b9;
  
  public static final int color_ffb328 = 0x7f0600ba;
  
  public static final int color_ffb470 = 0x7f0600bb;
  
  public static final int color_ffc65d = 0x7f0600bc;
  
  public static final int color_ffce76 = 0x7f0600bd;
  
  public static final int color_ffdf99 = 0x7f0600be;
  
  public static final int color_ffe660 = 0x7f0600bf;
  
  public static final int color_ffece5 = 0x7f0600c0;
  
  public static final int color_ffeee9 = 0x7f0600c1;
  
  public static final int color_ffeeea = 0x7f0600c2;
  
  public static final int color_fff0dc = 0x7f0600c3;
  
  public static final int color_fff5dd = 0x7f0600c4;
  
  public static final int color_fffbdf = 0x7f0600c5;
  
  public static final int color_hei_8 = 0x7f0600c6;
  
  public static final int comment_text = 0x7f0600c7;
  
  public static final int comment_text_bottom = 0x7f0600c8;
  
  public static final int dashline_color = 0x7f0600c9;
  
  public static final int deep_gray = 0x7f0600ca;
  
  public static final int deep_red = 0x7f0600cb;
  
  public static final int design_bottom_navigation_shadow_color = 0x7f0600cc;
  
  public static final int design_box_stroke_color = 0x7f0600cd;
  
  /**
   * The design_dark_default_color_ run (0xce to 0xda) and the design_default_color_ run (0xdb to
   * 0xe7) list the same thirteen suffixes in the same order. Matching names therefore sit 13
   * entries apart, for example background at 0xce and at 0xdb. That spacing comes from name order
   * alone and is no basis for computing one ID from the other.
   */
  public static final int design_dark_default_color_background = 0x7f0600ce;
  
  public static final int design_dark_default_color_error = 0x7f0600cf;
  
  public static final int design_dark_default_color_on_background = 0x7f0600d0;
  
  public static final int design_dark_default_color_on_error = 0x7f0600d1;
  
  public static final int design_dark_default_color_on_primary = 0x7f0600d2;
  
  public static final int design_dark_default_color_on_secondary = 0x7f0600d3;
  
  public static final int design_dark_default_color_on_surface = 0x7f0600d4;
  
  public static final int design_dark_default_color_primary = 0x7f0600d5;
  
  public static final int design_dark_default_color_primary_dark = 0x7f0600d6;
  
  public static final int design_dark_default_color_primary_variant = 0x7f0600d7;
  
  public static final int design_dark_default_color_secondary = 0x7f0600d8;
  
  public static final int design_dark_default_color_secondary_variant = 0x7f0600d9;
  
  public static final int design_dark_default_color_surface = 0x7f0600da;
  
  public static final int design_default_color_background = 0x7f0600db;
  
  public static final int design_default_color_error = 0x7f0600dc;
  
  public static final int design_default_color_on_background = 0x7f0600dd;
  
  public static final int design_default_color_on_error = 0x7f0600de;
  
  public static final int design_default_color_on_primary = 0x7f0600df;
  
  public static final int design_default_color_on_secondary = 0x7f0600e0;
  
  public static final int design_default_color_on_surface = 0x7f0600e1;
  
  public static final int design_default_color_primary = 0x7f0600e2;
  
  public static final int design_default_color_primary_dark = 0x7f0600e3;
  
  public static final int design_default_color_primary_variant = 0x7f0600e4;
  
  public static final int design_default_color_secondary = 0x7f0600e5;
  
  public static final int design_default_color_secondary_variant = 0x7f0600e6;
  
  public static final int design_default_color_surface = 0x7f0600e7;
  
  public static final int design_error = 0x7f0600e8;
  
  public static final int design_fab_shadow_end_color = 0x7f0600e9;
  
  public static final int design_fab_shadow_mid_color = 0x7f0600ea;
  
  public static final int design_fab_shadow_start_color = 0x7f0600eb;
  
  public static final int design_fab_stroke_end_inner_color = 0x7f0600ec;
  
  public static final int design_fab_stroke_end_outer_color = 0x7f0600ed;
  
  public static final int design_fab_stroke_top_inner_color = 0x7f0600ee;
  
  public static final int design_fab_stroke_top_outer_color = 0x7f0600ef;
  
  public static final int design_icon_tint = 0x7f0600f0;
  
  public static final int design_snackbar_background_color = 0x7f0600f1;
  
  public static final int dim_foreground_disabled_material_dark = 0x7f0600f2;
  
  public static final int dim_foreground_disabled_material_light = 0x7f0600f3;
  
  public static final int dim_foreground_material_dark = 0x7f0600f4;
  
  public static final int dim_foreground_material_light = 0x7f0600f5;
  
  /**
   * Entry indexes skip from 0xf5 above to 0xf7 here, another place where the previous ID plus one
   * is not a field of this class.
   */
  public static final int dkplayer_background_color = 0x7f0600f7;
  
  public static final int dkplayer_theme_color = 0x7f0600f8;
  
  public static final int dkplayer_theme_color_translucent = 0x7f0600f9;
  
  /**
   * Numeric suffixes sort as text, not as numbers. The order is emui_color_gray_1 (0xfa), then _10
   * (0xfb), then _7 (0xfc), so a larger number in the name does not mean a larger ID.
   */
  public static final int emui_color_gray_1 = 0x7f0600fa;
  
  public static final int emui_color_gray_10 = 0x7f0600fb;
  
  public static final int emui_color_gray_7 = 0x7f0600fc;
  
  public static final int energy_bar_chart_left = 0x7f0600fd;
  
  public static final int energy_bar_chart_right = 0x7f0600fe;
  
  public static final int energy_cost_percent = 0x7f0600ff;
  
  public static final int energy_custom_statistic = 0x7f060100;
  
  public static final int energy_line_chart_path = 0x7f060101;
  
  public static final int error_color_material_dark = 0x7f060102;
  
  public static final int error_color_material_light = 0x7f060103;
  
  public static final int event_center = 0x7f060104;
  
  public static final int first = 0x7f060105;
  
  public static final int first_dianji = 0x7f060106;
  
  public static final int foreground_material_dark = 0x7f060107;
  
  public static final int foreground_material_light = 0x7f060108;
  
  public static final int forget_pwd = 0x7f060109;
  
  public static final int golden_stars = 0x7f06010a;
  
  public static final int gray = 0x7f06010b;
  
  /**
   * The index jumps from 0x10b for gray to 0x10e for green, so ID differences between named
   * colours carry no meaning.
   */
  public static final int green = 0x7f06010e;
  
  public static final int green_bg_10531M = 0x7f06010f;
  
  public static final int highlighted_text_material_dark = 0x7f060110;
  
  public static final int highlighted_text_material_light = 0x7f060111;
  
  /**
   * The entry here is 0x113, following 0x111 above, once more with a skipped index.
   */
  public static final int home_item_bg = 0x7f060113;
  
  /**
   * home_item_text1 to home_item_text5 take consecutive entries 0x114 to 0x118, but as separate
   * constants with no array over them. Picking one by a loop counter needs an explicit mapping in
   * the caller.
   */
  public static final int home_item_text1 = 0x7f060114;
  
  public static final int home_item_text2 = 0x7f060115;
  
  public static final int home_item_text3 = 0x7f060116;
  
  public static final int home_item_text4 = 0x7f060117;
  
  public static final int home_item_text5 = 0x7f060118;
  
  public static final int home_ptt_init_failed = 0x7f060119;
  
  public static final int horizontal_divider = 0x7f06011a;
  
  public static final int horizontal_toutiao = 0x7f06011b;
  
  public static final int image_color_accent = 0x7f06011c;
  
  public static final int image_color_black = 0x7f06011d;
  
  public static final int image_color_blue = 0x7f06011e;
  
  public static final int image_color_cyan = 0x7f06011f;
  
  public static final int image_color_primary = 0x7f060120;
  
  public static final int image_color_red = 0x7f060121;
  
  public static final int image_color_text = 0x7f060122;
  
  public static final int image_color_white = 0x7f060123;
  
  public static final int image_color_yellow = 0x7f060124;
  
  public static final int imaginary_line_green = 0x7f060125;
  
  public static final int imaginary_line_red = 0x7f060126;
  
  public static final int is_free_green = 0x7f060127;
  
  public static final int is_free_green_bg = 0x7f060128;
  
  public static final int is_free_yellow = 0x7f060129;
  
  public static final int is_free_yellow_bg = 0x7f06012a;
  
  public static final int item_gray = 0x7f06012b;
  
  public static final int jt1 = 0x7f06012c;
  
  public static final int light_gray = 0x7f06012d;
  
  public static final int light_gray2 = 0x7f06012e;
  
  public static final int light_yellow2 = 0x7f06012f;
  
  public static final int line_gray = 0x7f060130;
  
  public static final int list_item_click = 0x7f060131;
  
  /**
   * Plain and _bg forms are separate IDs, with list_state_blue at 0x132 and list_state_blue_bg at
   * 0x133. Not every colour in this run has both forms, as list_state_gray and
   * list_state_light_yellow_bg show.
   */
  public static final int list_state_blue = 0x7f060132;
  
  public static final int list_state_blue_bg = 0x7f060133;
  
  public static final int list_state_gray = 0x7f060134;
  
  public static final int list_state_green = 0x7f060135;
  
  public static final int list_state_green_bg = 0x7f060136;
  
  public static final int list_state_light_yellow_bg = 0x7f060137;
  
  public static final int list_state_orange = 0x7f060138;
  
  public static final int list_state_orange_bg = 0x7f060139;
  
  public static final int list_state_yellow = 0x7f06013a;
  
  public static final int list_state_yellow_bg = 0x7f06013b;
  
  public static final int ll_background_10501 = 0x7f06013c;
  
  public static final int ll_graybg = 0x7f06013d;
  
  public static final int login_color_blue = 0x7f06013e;
  
  public static final int low_blue_bg = 0x7f06013f;
  
  public static final int lv_cacheColorHint = 0x7f060140;
  
  public static final int mask_bg = 0x7f060141;
  
  public static final int material_blue_grey_800 = 0x7f060142;
  
  public static final int material_blue_grey_900 = 0x7f060143;
  
  public static final int material_blue_grey_950 = 0x7f060144;
  
  public static final int material_deep_teal_200 = 0x7f060145;
  
  public static final int material_deep_teal_500 = 0x7f060146;
  
  public static final int material_grey_100 = 0x7f060147;
  
  public static final int material_grey_300 = 0x7f060148;
  
  /**
   * material_grey_50 (0x149) falls between grey_300 (0x148) and grey_600 (0x14a). The names
   * compare as text and 5 sorts after 3, so the grey IDs do not follow the numbers in their names.
   */
  public static final int material_grey_50 = 0x7f060149;
  
  public static final int material_grey_600 = 0x7f06014a;
  
  public static final int material_grey_800 = 0x7f06014b;
  
  public static final int material_grey_850 = 0x7f06014c;
  
  public static final int material_grey_900 = 0x7f06014d;
  
  public static final int material_on_background_disabled = 0x7f06014e;
  
  public static final int material_on_background_emphasis_high_type = 0x7f06014f;
  
  public static final int material_on_background_emphasis_medium = 0x7f060150;
  
  public static final int material_on_primary_disabled = 0x7f060151;
  
  public static final int material_on_primary_emphasis_high_type = 0x7f060152;
  
  public static final int material_on_primary_emphasis_medium = 0x7f060153;
  
  public static final int material_on_surface_disabled = 0x7f060154;
  
  public static final int material_on_surface_emphasis_high_type = 0x7f060155;
  
  public static final int material_on_surface_emphasis_medium = 0x7f060156;
  
  public static final int material_slider_active_tick_marks_color = 0x7f060157;
  
  public static final int material_slider_active_track_color = 0x7f060158;
  
  public static final int material_slider_halo_color = 0x7f060159;
  
  public static final int material_slider_inactive_tick_marks_color = 0x7f06015a;
  
  public static final int material_slider_inactive_track_color = 0x7f06015b;
  
  public static final int material_slider_thumb_color = 0x7f06015c;
  
  public static final int mtrl_bottom_nav_colored_item_tint = 0x7f06015d;
  
  public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f06015e;
  
  public static final int mtrl_bottom_nav_item_tint = 0x7f06015f;
  
  public static final int mtrl_bottom_nav_ripple_color = 0x7f060160;
  
  /**
   * A name ending in _selector gets no different kind of ID. It is still type byte 0x06, here
   * entry 0x161, exactly like the plain colour fields around it.
   */
  public static final int mtrl_btn_bg_color_selector = 0x7f060161;
  
  public static final int mtrl_btn_ripple_color = 0x7f060162;
  
  public static final int mtrl_btn_stroke_color_selector = 0x7f060163;
  
  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060164;
  
  public static final int mtrl_btn_text_btn_ripple_color = 0x7f060165;
  
  public static final int mtrl_btn_text_color_disabled = 0x7f060166;
  
  public static final int mtrl_btn_text_color_selector = 0x7f060167;
  
  public static final int mtrl_btn_transparent_bg_color = 0x7f060168;
  
  public static final int mtrl_calendar_item_stroke_color = 0x7f060169;
  
  public static final int mtrl_calendar_selected_range = 0x7f06016a;
  
  public static final int mtrl_card_view_foreground = 0x7f06016b;
  
  public static final int mtrl_card_view_ripple = 0x7f06016c;
  
  public static final int mtrl_chip_background_color = 0x7f06016d;
  
  public static final int mtrl_chip_close_icon_tint = 0x7f06016e;
  
  public static final int mtrl_chip_ripple_color = 0x7f06016f;
  
  public static final int mtrl_chip_surface_color = 0x7f060170;
  
  public static final int mtrl_chip_text_color = 0x7f060171;
  
  public static final int mtrl_choice_chip_background_color = 0x7f060172;
  
  public static final int mtrl_choice_chip_ripple_color = 0x7f060173;
  
  public static final int mtrl_choice_chip_text_color = 0x7f060174;
  
  public static final int mtrl_error = 0x7f060175;
  
  public static final int mtrl_extended_fab_bg_color_selector = 0x7f060176;
  
  public static final int mtrl_extended_fab_ripple_color = 0x7f060177;
  
  public static final int mtrl_extended_fab_text_color_selector = 0x7f060178;
  
  public static final int mtrl_fab_ripple_color = 0x7f060179;
  
  public static final int mtrl_filled_background_color = 0x7f06017a;
  
  public static final int mtrl_filled_icon_tint = 0x7f06017b;
  
  public static final int mtrl_filled_stroke_color = 0x7f06017c;
  
  public static final int mtrl_indicator_text_color = 0x7f06017d;
  
  public static final int mtrl_navigation_item_background_color = 0x7f06017e;
  
  public static final int mtrl_navigation_item_icon_tint = 0x7f06017f;
  
  public static final int mtrl_navigation_item_text_color = 0x7f060180;
  
  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060181;
  
  public static final int mtrl_outlined_icon_tint = 0x7f060182;
  
  public static final int mtrl_outlined_stroke_color = 0x7f060183;
  
  public static final int mtrl_popupmenu_overlay_color = 0x7f060184;
  
  public static final int mtrl_scrim_color = 0x7f060185;
  
  public static final int mtrl_tabs_colored_ripple_color = 0x7f060186;
  
  public static final int mtrl_tabs_icon_color_selector = 0x7f060187;
  
  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060188;
  
  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060189;
  
  public static final int mtrl_tabs_ripple_color = 0x7f06018a;
  
  public static final int mtrl_text_btn_text_color_selector = 0x7f06018b;
  
  public static final int mtrl_textinput_default_box_stroke_color = 0x7f06018c;
  
  public static final int mtrl_textinput_disabled_color = 0x7f06018d;
  
  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f06018e;
  
  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f06018f;
  
  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060190;
  
  /**
   * The entry index moves from 0x190 above to 0x192 here, skipping one value.
   */
  public static final int noMonth = 0x7f060192;
  
  public static final int notification_action_color_filter = 0x7f060193;
  
  public static final int notification_icon_bg_color = 0x7f060194;
  
  public static final int notification_material_background_media_default_color = 0x7f060195;
  
  public static final int orange = 0x7f060196;
  
  public static final int order_gray = 0x7f060197;
  
  public static final int order_list_orange = 0x7f060198;
  
  /**
   * The index goes from 0x198 for order_list_orange to 0x19b here, skipping two values.
   */
  public static final int person_detail_job = 0x7f06019b;
  
  /**
   * The pickerview_ fields take consecutive entries 0x19c through 0x1a4. Mixed-case parts such as
   * bgColor still order by character code, and uppercase C comes before underscore.
   */
  public static final int pickerview_bgColor_default = 0x7f06019c;
  
  public static final int pickerview_bgColor_overlay = 0x7f06019d;
  
  public static final int pickerview_bg_topbar = 0x7f06019e;
  
  public static final int pickerview_timebtn_nor = 0x7f06019f;
  
  public static final int pickerview_timebtn_pre = 0x7f0601a0;
  
  public static final int pickerview_topbar_title = 0x7f0601a1;
  
  public static final int pickerview_wheelview_textcolor_center = 0x7f0601a2;
  
  public static final int pickerview_wheelview_textcolor_divider = 0x7f0601a3;
  
  public static final int pickerview_wheelview_textcolor_out = 0x7f0601a4;
  
  /**
   * picture_color_20 (0x1a5) precedes picture_color_20c064 (0x1a6) because the shorter name is a
   * prefix of the longer one. The two are unrelated constants despite the shared start.
   */
  public static final int picture_color_20 = 0x7f0601a5;
  
  public static final int picture_color_20c064 = 0x7f0601a6;
  
  public static final int picture_color_394a3e = 0x7f0601a7;
  
  public static final int picture_color_4d = 0x7f0601a8;
  
  public static final int picture_color_4e4d4e = 0x7f0601a9;
  
  public static final int picture_color_529BeA = 0x7f0601aa;
  
  public static final int picture_color_53575e = 0x7f0601ab;
  
  public static final int picture_color_70 = 0x7f0601ac;
  
  public static final int picture_color_80 = 0x7f0601ad;
  
  public static final int picture_color_9b = 0x7f0601ae;
  
  public static final int picture_color_a83 = 0x7f0601af;
  
  public static final int picture_color_aab2bd = 0x7f0601b0;
  
  public static final int picture_color_ba3 = 0x7f0601b1;
  
  public static final int picture_color_bfe85d = 0x7f0601b2;
  
  public static final int picture_color_black = 0x7f0601b3;
  
  public static final int picture_color_blue = 0x7f0601b4;
  
  public static final int picture_color_e = 0x7f0601b5;
  
  public static final int picture_color_e0ff6100 = 0x7f0601b6;
  
  public static final int picture_color_eb = 0x7f0601b7;
  
  public static final int picture_color_ec = 0x7f0601b8;
  
  public static final int picture_color_f0 = 0x7f0601b9;
  
  public static final int picture_color_f2 = 0x7f0601ba;
  
  public static final int picture_color_fa = 0x7f0601bb;
  
  public static final int picture_color_fa632d = 0x7f0601bc;
  
  public static final int picture_color_ff572e = 0x7f0601bd;
  
  public static final int picture_color_ffd042 = 0x7f0601be;
  
  public static final int picture_color_ffe85d = 0x7f0601bf;
  
  public static final int picture_color_grey = 0x7f0601c0;
  
  public static final int picture_color_grey_3e = 0x7f0601c1;
  
  public static final int picture_color_half_grey = 0x7f0601c2;
  
  public static final int picture_color_half_white = 0x7f0601c3;
  
  public static final int picture_color_light_grey = 0x7f0601c4;
  
  public static final int picture_color_transparent = 0x7f0601c5;
  
  public static final int picture_color_transparent_e0db = 0x7f0601c6;
  
  public static final int picture_color_transparent_white = 0x7f0601c7;
  
  public static final int picture_color_white = 0x7f0601c8;
  
  public static final int picture_list_text_color = 0x7f0601c9;
  
  public static final int picture_preview_text_color = 0x7f0601ca;
  
  public static final int primary_dark_material_dark = 0x7f0601cb;
  
  public static final int primary_dark_material_light = 0x7f0601cc;
  
  public static final int primary_material_dark = 0x7f0601cd;
  
  public static final int primary_material_light = 0x7f0601ce;
  
  public static final int primary_text_default_material_dark = 0x7f0601cf;
  
  public static final int primary_text_default_material_light = 0x7f0601d0;
  
  public static final int primary_text_disabled_material_dark = 0x7f0601d1;
  
  public static final int primary_text_disabled_material_light = 0x7f0601d2;
  
  public static final int radio_text_color_selector = 0x7f0601d3;
  
  public static final int red = 0x7f0601d4;
  
  /**
   * The repair_ fields run without a skip from 0x1d5 to 0x1e1. The fault_ and order_ sub-names
   * sort ahead of statistic_ because f and o precede s.
   */
  public static final int repair_fault_statistic_blue = 0x7f0601d5;
  
  public static final int repair_fault_statistic_green = 0x7f0601d6;
  
  public static final int repair_fault_statistic_green_bg = 0x7f0601d7;
  
  public static final int repair_order_statistic_green = 0x7f0601d8;
  
  public static final int repair_progress = 0x7f0601d9;
  
  public static final int repair_statistic_blue = 0x7f0601da;
  
  public static final int repair_statistic_gray = 0x7f0601db;
  
  public static final int repair_statistic_light_blue = 0x7f0601dc;
  
  public static final int repair_statistic_light_green = 0x7f0601dd;
  
  public static final int repair_statistic_orange = 0x7f0601de;
  
  public static final int repair_statistic_purple = 0x7f0601df;
  
  public static final int repair_statistic_timeout_orange = 0x7f0601e0;
  
  public static final int repair_statistic_yellow = 0x7f0601e1;
  
  public static final int review_bac = 0x7f0601e2;
  
  public static final int review_content = 0x7f0601e3;
  
  public static final int review_pep = 0x7f0601e4;
  
  public static final int review_time = 0x7f0601e5;
  
  public static final int ripple_material_dark = 0x7f0601e6;
  
  public static final int ripple_material_light = 0x7f0601e7;
  
  /**
   * The scankit_ fields occupy entries 0x1e8 to 0x1ef in a row. As with every field here, the int
   * is only an ID and has to be resolved before any view code uses it as a colour.
   */
  public static final int scankit_mask = 0x7f0601e8;
  
  public static final int scankit_viewfinder_corner = 0x7f0601e9;
  
  public static final int scankit_viewfinder_frame = 0x7f0601ea;
  
  public static final int scankit_viewfinder_lasers = 0x7f0601eb;
  
  public static final int scankit_viewfinder_mask = 0x7f0601ec;
  
  public static final int scankit_viewfinder_result_point_color = 0x7f0601ed;
  
  public static final int scankit_viewfinder_text_color = 0x7f0601ee;
  
  public static final int scankit_viewfinder_translant = 0x7f0601ef;
  
  public static final int search_bg_gray = 0x7f0601f0;
  
  public static final int search_editbg = 0x7f0601f1;
  
  public static final int secondary_text_default_material_dark = 0x7f0601f2;
  
  public static final int secondary_text_default_material_light = 0x7f0601f3;
  
  public static final int secondary_text_disabled_material_dark = 0x7f0601f4;
  
  public static final int secondary_text_disabled_material_light = 0x7f0601f5;
  
  public static final int selection = 0x7f0601f6;
  
  public static final int shadow = 0x7f0601f7;
  
  public static final int spread_center = 0x7f0601f8;
  
  /**
   * The index goes from 0x1f8 for spread_center to 0x1fc here, a skip of three values.
   */
  public static final int switch_thumb_disabled_material_dark = 0x7f0601fc;
  
  public static final int switch_thumb_disabled_material_light = 0x7f0601fd;
  
  public static final int switch_thumb_material_dark = 0x7f0601fe;
  
  public static final int switch_thumb_material_light = 0x7f0601ff;
  
  public static final int switch_thumb_normal_material_dark = 0x7f060200;
  
  public static final int switch_thumb_normal_material_light = 0x7f060201;
  
  public static final int tab_color_blue = 0x7f060202;
  
  /**
   * tabitem_color1 and tabitem_color2 (0x203, 0x204) sort before table_head (0x205). At the first
   * differing character i comes before l, and only that first difference decides the order.
   */
  public static final int tabitem_color1 = 0x7f060203;
  
  public static final int tabitem_color2 = 0x7f060204;
  
  public static final int table_head = 0x7f060205;
  
  public static final int tabtitle_color = 0x7f060206;
  
  public static final int test_mtrl_calendar_day = 0x7f060207;
  
  public static final int test_mtrl_calendar_day_selected = 0x7f060208;
  
  public static final int text_6 = 0x7f060209;
  
  public static final int text_7 = 0x7f06020a;
  
  public static final int text_bg_blue = 0x7f06020b;
  
  public static final int text_bg_gray = 0x7f06020c;
  
  public static final int text_color = 0x7f06020d;
  
  public static final int tooltip_background_dark = 0x7f06020e;
  
  public static final int tooltip_background_light = 0x7f06020f;
  
  /**
   * The index goes from 0x20f for tooltip_background_light to 0x211 here, skipping one value.
   */
  public static final int translucence = 0x7f060211;
  
  public static final int transparent = 0x7f060212;
  
  public static final int tv_textblackcolor = 0x7f060213;
  
  public static final int txtToDay = 0x7f060214;
  
  /**
   * The ucrop_ fields fill entries 0x215 to 0x22f without a skip, ending at
   * ucrop_scale_text_view_selector.
   */
  public static final int ucrop_color_active_aspect_ratio = 0x7f060215;
  
  public static final int ucrop_color_active_controls_color = 0x7f060216;
  
  /**
   * ucrop_color_ba3 is 0x7f060217 and picture_color_ba3 is 0x7f0601b1. The same suffix under two
   * prefixes gives two distinct IDs, so neither stands in for the other.
   */
  public static final int ucrop_color_ba3 = 0x7f060217;
  
  public static final int ucrop_color_black = 0x7f060218;
  
  public static final int ucrop_color_blaze_orange = 0x7f060219;
  
  public static final int ucrop_color_crop_background = 0x7f06021a;
  
  public static final int ucrop_color_default_crop_frame = 0x7f06021b;
  
  public static final int ucrop_color_default_crop_grid = 0x7f06021c;
  
  public static final int ucrop_color_default_dimmed = 0x7f06021d;
  
  public static final int ucrop_color_default_logo = 0x7f06021e;
  
  public static final int ucrop_color_ebony_clay = 0x7f06021f;
  
  public static final int ucrop_color_ec = 0x7f060220;
  
  public static final int ucrop_color_heather = 0x7f060221;
  
  public static final int ucrop_color_inactive_aspect_ratio = 0x7f060222;
  
  public static final int ucrop_color_inactive_controls_color = 0x7f060223;
  
  public static final int ucrop_color_progress_wheel_line = 0x7f060224;
  
  public static final int ucrop_color_statusbar = 0x7f060225;
  
  public static final int ucrop_color_toolbar = 0x7f060226;
  
  public static final int ucrop_color_toolbar_widget = 0x7f060227;
  
  public static final int ucrop_color_white = 0x7f060228;
  
  public static final int ucrop_color_widget = 0x7f060229;
  
  public static final int ucrop_color_widget_active = 0x7f06022a;
  
  public static final int ucrop_color_widget_background = 0x7f06022b;
  
  public static final int ucrop_color_widget_rotate_angle = 0x7f06022c;
  
  public static final int ucrop_color_widget_rotate_mid_line = 0x7f06022d;
  
  public static final int ucrop_color_widget_text = 0x7f06022e;
  
  public static final int ucrop_scale_text_view_selector = 0x7f06022f;
  
  /**
   * The index goes from 0x22f at the end of the ucrop_ run to 0x231 here, skipping one value.
   */
  public static final int upsdk_blue_text_007dff = 0x7f060231;
  
  public static final int upsdk_category_button_select_pressed = 0x7f060232;
  
  public static final int upsdk_white = 0x7f060233;
  
  public static final int user_info_is_job = 0x7f060234;
  
  public static final int user_info_is_not_job = 0x7f060235;
  
  public static final int whell_item_bg_select = 0x7f060236;
  
  /**
   * white (0x7f060237) is distinct from N_white, image_color_white, picture_color_white,
   * ucrop_color_white and upsdk_white. Each of these has its own entry, and a change to one
   * resource leaves the others as they are.
   */
  public static final int white = 0x7f060237;
  
  public static final int white_99 = 0x7f060238;
  
  /**
   * This field holds the highest ID in the class, 0x7f060239, which is entry 569. Every field here
   * lies between 0x7f060000 and this value inclusive.
   */
  public static final int white_bg_10531M = 0x7f060239;
}
