/*
 * Maps each color resource name to a fixed int identifier, so that other code can refer to a color
 * by a compile-time constant instead of by a string. The class holds no logic and no state that
 * changes: every member is a public static final int with a literal value. Apart from the last
 * field, declarations run in name order and their values strictly increase. No two fields share a
 * value, so each identifier points back to exactly one name here.
 */
package com.uf.energy;

/**
 * The class is final and declares only static constants, so nothing is gained by creating or
 * subclassing it. Callers read the fields directly. Because each field is a static final int set
 * from a literal, Java copies its value into any class that reads it when that class is compiled.
 * If a value here changes, those callers keep the old number until they are compiled again.
 */
public final class R$color {
    /**
     * This is the smallest value in the class, and the rest count upward from it. Within a run
     * with no gaps, each field is one more than the field before it: N_defaultLunarTextColor is
     * 2131099648 and N_defaultSolarTextColor is 2131099649.
     */
    public static final int N_defaultLunarTextColor = 2131099648;
    public static final int N_defaultSolarTextColor = 2131099649;
    public static final int N_holidayTextColor = 2131099650;
    public static final int N_hollowCircleColor = 2131099651;
    public static final int N_pointColor = 2131099652;
    public static final int N_solidCircleColor = 2131099653;
    public static final int N_stretchTextColor = 2131099654;
    public static final int N_todayCheckedColor = 2131099655;
    public static final int N_todaySolarUnCheckedTextColor = 2131099656;
    public static final int N_white = 2131099657;
    public static final int N_workdayTextColor = 2131099658;
    /**
     * Text sits between the N_ fields and the abc_ fields because the order goes by character
     * code, and uppercase letters sort before lowercase ones. 'N' is 78, 'T' is 84 and 'a' is 97,
     * so N_white comes before Text, which comes before
     * abc_background_cache_hint_selector_material_dark. The value follows the same order,
     * 2131099659.
     */
    public static final int Text = 2131099659;
    public static final int abc_background_cache_hint_selector_material_dark = 2131099660;
    public static final int abc_background_cache_hint_selector_material_light = 2131099661;
    public static final int abc_btn_colored_borderless_text_material = 2131099662;
    public static final int abc_btn_colored_text_material = 2131099663;
    public static final int abc_color_highlight_material = 2131099664;
    public static final int abc_decor_view_status_guard = 2131099665;
    public static final int abc_decor_view_status_guard_light = 2131099666;
    public static final int abc_hint_foreground_material_dark = 2131099667;
    public static final int abc_hint_foreground_material_light = 2131099668;
    public static final int abc_primary_text_disable_only_material_dark = 2131099669;
    public static final int abc_primary_text_disable_only_material_light = 2131099670;
    public static final int abc_primary_text_material_dark = 2131099671;
    public static final int abc_primary_text_material_light = 2131099672;
    public static final int abc_search_url_text = 2131099673;
    public static final int abc_search_url_text_normal = 2131099674;
    public static final int abc_search_url_text_pressed = 2131099675;
    public static final int abc_search_url_text_selected = 2131099676;
    public static final int abc_secondary_text_material_dark = 2131099677;
    public static final int abc_secondary_text_material_light = 2131099678;
    public static final int abc_tint_btn_checkable = 2131099679;
    public static final int abc_tint_default = 2131099680;
    public static final int abc_tint_edittext = 2131099681;
    public static final int abc_tint_seek_thumb = 2131099682;
    public static final int abc_tint_spinner = 2131099683;
    public static final int abc_tint_switch_track = 2131099684;
    public static final int accent_material_dark = 2131099685;
    public static final int accent_material_light = 2131099686;
    public static final int androidx_core_ripple_material_light = 2131099687;
    public static final int androidx_core_secondary_text_default_material_light = 2131099688;
    /**
     * The values skip here: androidx_core_secondary_text_default_material_light is 2131099688,
     * while apply_item_bg is 2131099692. Neighbouring names are therefore not always one apart,
     * and code must not find one identifier by adding an offset to another. Always read the named
     * field.
     */
    public static final int apply_item_bg = 2131099692;
    public static final int back_bg = 2131099693;
    public static final int background_floating_material_dark = 2131099694;
    public static final int background_floating_material_light = 2131099695;
    public static final int background_material_dark = 2131099696;
    public static final int background_material_light = 2131099697;
    public static final int beijin = 2131099698;
    public static final int black = 2131099699;
    public static final int black_bg = 2131099700;
    public static final int blue = 2131099701;
    public static final int blueLight = 2131099702;
    public static final int blue_bg = 2131099703;
    public static final int blurring_bg = 2131099704;
    public static final int border_4dp_blue_bg = 2131099705;
    public static final int border_color = 2131099706;
    public static final int bright_foreground_disabled_material_dark = 2131099707;
    public static final int bright_foreground_disabled_material_light = 2131099708;
    public static final int bright_foreground_inverse_material_dark = 2131099709;
    public static final int bright_foreground_inverse_material_light = 2131099710;
    public static final int bright_foreground_material_dark = 2131099711;
    public static final int bright_foreground_material_light = 2131099712;
    public static final int button_bg_gray = 2131099713;
    public static final int button_material_dark = 2131099714;
    public static final int button_material_light = 2131099715;
    public static final int calendar_background = 2131099716;
    public static final int calendar_zhe_day = 2131099717;
    public static final int call_notification_answer_color = 2131099718;
    public static final int call_notification_decline_color = 2131099719;
    public static final int cardview_dark_background = 2131099720;
    public static final int cardview_light_background = 2131099721;
    public static final int cardview_shadow_end_color = 2131099722;
    public static final int cardview_shadow_start_color = 2131099723;
    public static final int charIndexColor = 2131099724;
    public static final int checkbox_themeable_attribute_color = 2131099725;
    public static final int colorAccent = 2131099726;
    public static final int colorPrimary = 2131099727;
    public static final int colorPrimaryDark = 2131099728;
    /**
     * Each color_ name ends in a string of hex digits, but the field does not hold that number.
     * color_0065ff holds 2131099729, not 0x0065ff (26111). The int is only an identifier and is
     * not a packed color, so it must not be passed anywhere that expects a color value.
     */
    public static final int color_0065ff = 2131099729;
    public static final int color_008aff = 2131099730;
    public static final int color_00add4 = 2131099731;
    public static final int color_00aed7 = 2131099732;
    public static final int color_00b35e = 2131099733;
    public static final int color_00d66e = 2131099734;
    public static final int color_01c390 = 2131099735;
    public static final int color_04b49c = 2131099736;
    public static final int color_1a75ff = 2131099737;
    public static final int color_1ed278 = 2131099738;
    public static final int color_1fbc6e = 2131099739;
    public static final int color_31d382 = 2131099740;
    public static final int color_323c4b = 2131099741;
    public static final int color_3484ff = 2131099742;
    public static final int color_36cfc9 = 2131099743;
    public static final int color_3da9ff = 2131099744;
    public static final int color_3faa58 = 2131099745;
    public static final int color_40a8ff = 2131099746;
    public static final int color_418cff = 2131099747;
    public static final int color_4191ff = 2131099748;
    public static final int color_42a8ff = 2131099749;
    public static final int color_44a0ff = 2131099750;
    /**
     * Java names are case-sensitive, so color_4A81fb and the next field, color_4a81fa, are two
     * separate constants with values 2131099751 and 2131099752. Because they differ only in letter
     * case and the last digit, it is easy to pick the wrong one.
     */
    public static final int color_4A81fb = 2131099751;
    public static final int color_4a81fa = 2131099752;
    public static final int color_4dffb328 = 2131099753;
    public static final int color_4fc5e1 = 2131099754;
    public static final int color_51d79e = 2131099755;
    public static final int color_56eba1 = 2131099756;
    public static final int color_587ef7 = 2131099757;
    public static final int color_597ef7 = 2131099758;
    public static final int color_59ddda = 2131099759;
    public static final int color_5F6673 = 2131099760;
    public static final int color_5bcba7 = 2131099761;
    public static final int color_5ee09f = 2131099762;
    public static final int color_626E81 = 2131099763;
    public static final int color_62d256 = 2131099764;
    public static final int color_69a5ff = 2131099765;
    public static final int color_758bab = 2131099766;
    public static final int color_7d859f = 2131099767;
    public static final int color_81c7fc = 2131099768;
    public static final int color_838b9a = 2131099769;
    public static final int color_86e3bb = 2131099770;
    public static final int color_8e959f = 2131099771;
    public static final int color_9079ff = 2131099772;
    public static final int color_9154dd = 2131099773;
    public static final int color_9699A2 = 2131099774;
    public static final int color_9932ff = 2131099775;
    public static final int color_99a1ae = 2131099776;
    public static final int color_9cc6ff = 2131099777;
    public static final int color_ac83f7 = 2131099778;
    public static final int color_b1d0ff = 2131099779;
    public static final int color_b7deff = 2131099780;
    public static final int color_b7ecb1 = 2131099781;
    public static final int color_bbe7ff = 2131099782;
    public static final int color_c3dbff = 2131099783;
    public static final int color_c6c9d1 = 2131099784;
    public static final int color_c7ccd5 = 2131099785;
    public static final int color_ceb2fa = 2131099786;
    public static final int color_d456d4 = 2131099787;
    public static final int color_dceaff = 2131099788;
    public static final int color_ddeaff = 2131099789;
    public static final int color_e1e3e5 = 2131099790;
    public static final int color_e3e8ed = 2131099791;
    public static final int color_e4efff = 2131099792;
    public static final int color_e5f0ff = 2131099793;
    public static final int color_e6f3ff = 2131099794;
    public static final int color_ebecf0 = 2131099795;
    public static final int color_ebfff = 2131099796;
    public static final int color_ededed = 2131099797;
    public static final int color_edeef2 = 2131099798;
    public static final int color_edf4ff = 2131099799;
    public static final int color_f0f2f5 = 2131099800;
    public static final int color_f1f6ff = 2131099801;
    public static final int color_f2f6fa = 2131099802;
    public static final int color_f3f5f8 = 2131099803;
    public static final int color_f54f45 = 2131099804;
    public static final int color_f5f9ff = 2131099805;
    public static final int color_f67ac0 = 2131099806;
    public static final int color_f6f7fa = 2131099807;
    public static final int color_f7f7f7 = 2131099808;
    public static final int color_f7f8f9 = 2131099809;
    public static final int color_f86b65 = 2131099810;
    public static final int color_f9d81e = 2131099811;
    public static final int color_fa660a = 2131099812;
    public static final int color_fc5820 = 2131099813;
    public static final int color_fc9320 = 2131099814;
    public static final int color_fd5f51 = 2131099815;
    public static final int color_fd776b = 2131099816;
    public static final int color_ff2400 = 2131099817;
    public static final int color_ff5b34 = 2131099818;
    public static final int color_ff5d42 = 2131099819;
    public static final int color_ff6e6e = 2131099820;
    public static final int color_ff7a2f = 2131099821;
    public static final int color_ff7f3d = 2131099822;
    public static final int color_ff8264 = 2131099823;
    public static final int color_ff8300 = 2131099824;
    public static final int color_ff875b = 2131099825;
    public static final int color_ff8d7d = 2131099826;
    public static final int color_ff9100 = 2131099827;
    public static final int color_ff9a00 = 2131099828;
    public static final int color_ff9a54 = 2131099829;
    public static final int color_ff9b3d = 2131099830;
    public static final int color_ff9c17 = 2131099831;
    public static final int color_ffa500 = 2131099832;
    public static final int color_ffae00 = 2131099833;
    public static final int color_ffb328 = 2131099834;
    public static final int color_ffb470 = 2131099835;
    public static final int color_ffc65d = 2131099836;
    public static final int color_ffce76 = 2131099837;
    public static final int color_ffdf99 = 2131099838;
    public static final int color_ffe660 = 2131099839;
    public static final int color_ffece5 = 2131099840;
    public static final int color_ffeee9 = 2131099841;
    public static final int color_ffeeea = 2131099842;
    public static final int color_fff0dc = 2131099843;
    public static final int color_fff5dd = 2131099844;
    public static final int color_fffbdf = 2131099845;
    public static final int color_hei_8 = 2131099846;
    public static final int comment_text = 2131099847;
    public static final int comment_text_bottom = 2131099848;
    public static final int dashline_color = 2131099849;
    public static final int deep_gray = 2131099850;
    public static final int deep_red = 2131099851;
    public static final int design_bottom_navigation_shadow_color = 2131099852;
    public static final int design_box_stroke_color = 2131099853;
    public static final int design_dark_default_color_background = 2131099854;
    public static final int design_dark_default_color_error = 2131099855;
    public static final int design_dark_default_color_on_background = 2131099856;
    public static final int design_dark_default_color_on_error = 2131099857;
    public static final int design_dark_default_color_on_primary = 2131099858;
    public static final int design_dark_default_color_on_secondary = 2131099859;
    public static final int design_dark_default_color_on_surface = 2131099860;
    public static final int design_dark_default_color_primary = 2131099861;
    public static final int design_dark_default_color_primary_dark = 2131099862;
    public static final int design_dark_default_color_primary_variant = 2131099863;
    public static final int design_dark_default_color_secondary = 2131099864;
    public static final int design_dark_default_color_secondary_variant = 2131099865;
    public static final int design_dark_default_color_surface = 2131099866;
    public static final int design_default_color_background = 2131099867;
    public static final int design_default_color_error = 2131099868;
    public static final int design_default_color_on_background = 2131099869;
    public static final int design_default_color_on_error = 2131099870;
    public static final int design_default_color_on_primary = 2131099871;
    public static final int design_default_color_on_secondary = 2131099872;
    public static final int design_default_color_on_surface = 2131099873;
    public static final int design_default_color_primary = 2131099874;
    public static final int design_default_color_primary_dark = 2131099875;
    public static final int design_default_color_primary_variant = 2131099876;
    public static final int design_default_color_secondary = 2131099877;
    public static final int design_default_color_secondary_variant = 2131099878;
    public static final int design_default_color_surface = 2131099879;
    public static final int design_error = 2131099880;
    public static final int design_fab_shadow_end_color = 2131099881;
    public static final int design_fab_shadow_mid_color = 2131099882;
    public static final int design_fab_shadow_start_color = 2131099883;
    public static final int design_fab_stroke_end_inner_color = 2131099884;
    public static final int design_fab_stroke_end_outer_color = 2131099885;
    public static final int design_fab_stroke_top_inner_color = 2131099886;
    public static final int design_fab_stroke_top_outer_color = 2131099887;
    public static final int design_icon_tint = 2131099888;
    public static final int design_snackbar_background_color = 2131099889;
    public static final int dim_foreground_disabled_material_dark = 2131099890;
    public static final int dim_foreground_disabled_material_light = 2131099891;
    public static final int dim_foreground_material_dark = 2131099892;
    public static final int dim_foreground_material_light = 2131099893;
    /**
     * The values skip again here. dim_foreground_material_light is 2131099893, while
     * dkplayer_background_color is 2131099895, so the number between them belongs to no field in
     * this class.
     */
    public static final int dkplayer_background_color = 2131099895;
    public static final int dkplayer_theme_color = 2131099896;
    public static final int dkplayer_theme_color_translucent = 2131099897;
    public static final int emui_color_gray_1 = 2131099898;
    public static final int emui_color_gray_10 = 2131099899;
    public static final int emui_color_gray_7 = 2131099900;
    public static final int energy_bar_chart_left = 2131099901;
    public static final int energy_bar_chart_right = 2131099902;
    public static final int energy_cost_percent = 2131099903;
    public static final int energy_custom_statistic = 2131099904;
    public static final int energy_line_chart_path = 2131099905;
    public static final int error_color_material_dark = 2131099906;
    public static final int error_color_material_light = 2131099907;
    public static final int event_center = 2131099908;
    public static final int first = 2131099909;
    public static final int first_dianji = 2131099910;
    public static final int foreground_material_dark = 2131099911;
    public static final int foreground_material_light = 2131099912;
    public static final int forget_pwd = 2131099913;
    public static final int golden_stars = 2131099914;
    public static final int gray = 2131099915;
    /**
     * The values jump from 2131099915 for gray to 2131099918 for green. Two numbers between them
     * belong to no field here, which is one more reason not to work out identifiers by arithmetic.
     */
    public static final int green = 2131099918;
    public static final int green_bg_10531M = 2131099919;
    public static final int highlighted_text_material_dark = 2131099920;
    public static final int highlighted_text_material_light = 2131099921;
    /**
     * highlighted_text_material_light is 2131099921 and home_item_bg is 2131099923, so the values
     * skip 2131099922.
     */
    public static final int home_item_bg = 2131099923;
    public static final int home_item_text1 = 2131099924;
    public static final int home_item_text2 = 2131099925;
    public static final int home_item_text3 = 2131099926;
    public static final int home_item_text4 = 2131099927;
    public static final int home_item_text5 = 2131099928;
    public static final int home_ptt_init_failed = 2131099929;
    public static final int horizontal_divider = 2131099930;
    public static final int horizontal_toutiao = 2131099931;
    public static final int image_color_accent = 2131099932;
    public static final int image_color_black = 2131099933;
    public static final int image_color_blue = 2131099934;
    public static final int image_color_cyan = 2131099935;
    public static final int image_color_primary = 2131099936;
    public static final int image_color_red = 2131099937;
    public static final int image_color_text = 2131099938;
    public static final int image_color_white = 2131099939;
    public static final int image_color_yellow = 2131099940;
    public static final int imaginary_line_green = 2131099941;
    public static final int imaginary_line_red = 2131099942;
    public static final int is_free_green = 2131099943;
    public static final int is_free_green_bg = 2131099944;
    public static final int is_free_yellow = 2131099945;
    public static final int is_free_yellow_bg = 2131099946;
    public static final int item_gray = 2131099947;
    public static final int jt1 = 2131099948;
    public static final int light_gray = 2131099949;
    public static final int light_gray2 = 2131099950;
    public static final int light_yellow2 = 2131099951;
    public static final int line_gray = 2131099952;
    public static final int list_item_click = 2131099953;
    public static final int list_state_blue = 2131099954;
    public static final int list_state_blue_bg = 2131099955;
    public static final int list_state_gray = 2131099956;
    public static final int list_state_green = 2131099957;
    public static final int list_state_green_bg = 2131099958;
    public static final int list_state_light_yellow_bg = 2131099959;
    public static final int list_state_orange = 2131099960;
    public static final int list_state_orange_bg = 2131099961;
    public static final int list_state_yellow = 2131099962;
    public static final int list_state_yellow_bg = 2131099963;
    public static final int ll_background_10501 = 2131099964;
    public static final int ll_graybg = 2131099965;
    public static final int login_color_blue = 2131099966;
    public static final int low_blue_bg = 2131099967;
    public static final int lv_cacheColorHint = 2131099968;
    public static final int mask_bg = 2131099969;
    public static final int material_blue_grey_800 = 2131099970;
    public static final int material_blue_grey_900 = 2131099971;
    public static final int material_blue_grey_950 = 2131099972;
    public static final int material_deep_teal_200 = 2131099973;
    public static final int material_deep_teal_500 = 2131099974;
    public static final int material_grey_100 = 2131099975;
    public static final int material_grey_300 = 2131099976;
    public static final int material_grey_50 = 2131099977;
    public static final int material_grey_600 = 2131099978;
    public static final int material_grey_800 = 2131099979;
    public static final int material_grey_850 = 2131099980;
    public static final int material_grey_900 = 2131099981;
    public static final int material_on_background_disabled = 2131099982;
    public static final int material_on_background_emphasis_high_type = 2131099983;
    public static final int material_on_background_emphasis_medium = 2131099984;
    public static final int material_on_primary_disabled = 2131099985;
    public static final int material_on_primary_emphasis_high_type = 2131099986;
    public static final int material_on_primary_emphasis_medium = 2131099987;
    public static final int material_on_surface_disabled = 2131099988;
    public static final int material_on_surface_emphasis_high_type = 2131099989;
    public static final int material_on_surface_emphasis_medium = 2131099990;
    public static final int material_slider_active_tick_marks_color = 2131099991;
    public static final int material_slider_active_track_color = 2131099992;
    public static final int material_slider_halo_color = 2131099993;
    public static final int material_slider_inactive_tick_marks_color = 2131099994;
    public static final int material_slider_inactive_track_color = 2131099995;
    public static final int material_slider_thumb_color = 2131099996;
    public static final int mtrl_bottom_nav_colored_item_tint = 2131099997;
    public static final int mtrl_bottom_nav_colored_ripple_color = 2131099998;
    public static final int mtrl_bottom_nav_item_tint = 2131099999;
    public static final int mtrl_bottom_nav_ripple_color = 2131100000;
    public static final int mtrl_btn_bg_color_selector = 2131100001;
    public static final int mtrl_btn_ripple_color = 2131100002;
    public static final int mtrl_btn_stroke_color_selector = 2131100003;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100004;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100005;
    public static final int mtrl_btn_text_color_disabled = 2131100006;
    public static final int mtrl_btn_text_color_selector = 2131100007;
    public static final int mtrl_btn_transparent_bg_color = 2131100008;
    public static final int mtrl_calendar_item_stroke_color = 2131100009;
    public static final int mtrl_calendar_selected_range = 2131100010;
    public static final int mtrl_card_view_foreground = 2131100011;
    public static final int mtrl_card_view_ripple = 2131100012;
    public static final int mtrl_chip_background_color = 2131100013;
    public static final int mtrl_chip_close_icon_tint = 2131100014;
    public static final int mtrl_chip_ripple_color = 2131100015;
    public static final int mtrl_chip_surface_color = 2131100016;
    public static final int mtrl_chip_text_color = 2131100017;
    public static final int mtrl_choice_chip_background_color = 2131100018;
    public static final int mtrl_choice_chip_ripple_color = 2131100019;
    public static final int mtrl_choice_chip_text_color = 2131100020;
    public static final int mtrl_error = 2131100021;
    public static final int mtrl_extended_fab_bg_color_selector = 2131100022;
    public static final int mtrl_extended_fab_ripple_color = 2131100023;
    public static final int mtrl_extended_fab_text_color_selector = 2131100024;
    public static final int mtrl_fab_ripple_color = 2131100025;
    public static final int mtrl_filled_background_color = 2131100026;
    public static final int mtrl_filled_icon_tint = 2131100027;
    public static final int mtrl_filled_stroke_color = 2131100028;
    public static final int mtrl_indicator_text_color = 2131100029;
    public static final int mtrl_navigation_item_background_color = 2131100030;
    public static final int mtrl_navigation_item_icon_tint = 2131100031;
    public static final int mtrl_navigation_item_text_color = 2131100032;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100033;
    public static final int mtrl_outlined_icon_tint = 2131100034;
    public static final int mtrl_outlined_stroke_color = 2131100035;
    public static final int mtrl_popupmenu_overlay_color = 2131100036;
    public static final int mtrl_scrim_color = 2131100037;
    public static final int mtrl_tabs_colored_ripple_color = 2131100038;
    public static final int mtrl_tabs_icon_color_selector = 2131100039;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100040;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100041;
    public static final int mtrl_tabs_ripple_color = 2131100042;
    public static final int mtrl_text_btn_text_color_selector = 2131100043;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100044;
    public static final int mtrl_textinput_disabled_color = 2131100045;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100046;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100047;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100048;
    /**
     * The values skip 2131100049: mtrl_textinput_hovered_box_stroke_color is 2131100048, while
     * noMonth is 2131100050. noMonth has an uppercase letter inside the name, but it still sorts
     * here because its first characters are lowercase.
     */
    public static final int noMonth = 2131100050;
    public static final int notification_action_color_filter = 2131100051;
    public static final int notification_icon_bg_color = 2131100052;
    public static final int notification_material_background_media_default_color = 2131100053;
    public static final int orange = 2131100054;
    public static final int order_gray = 2131100055;
    public static final int order_list_orange = 2131100056;
    /**
     * order_list_orange is 2131100056 and person_detail_job is 2131100059, so the values skip two
     * numbers here.
     */
    public static final int person_detail_job = 2131100059;
    public static final int pickerview_bgColor_default = 2131100060;
    public static final int pickerview_bgColor_overlay = 2131100061;
    public static final int pickerview_bg_topbar = 2131100062;
    public static final int pickerview_timebtn_nor = 2131100063;
    public static final int pickerview_timebtn_pre = 2131100064;
    public static final int pickerview_topbar_title = 2131100065;
    public static final int pickerview_wheelview_textcolor_center = 2131100066;
    public static final int pickerview_wheelview_textcolor_divider = 2131100067;
    public static final int pickerview_wheelview_textcolor_out = 2131100068;
    /**
     * picture_color_20 and picture_color_20c064 are separate constants with values 2131100069 and
     * 2131100070. The shorter name sorts first because it is a prefix of the longer one.
     */
    public static final int picture_color_20 = 2131100069;
    public static final int picture_color_20c064 = 2131100070;
    public static final int picture_color_394a3e = 2131100071;
    public static final int picture_color_4d = 2131100072;
    public static final int picture_color_4e4d4e = 2131100073;
    public static final int picture_color_529BeA = 2131100074;
    public static final int picture_color_53575e = 2131100075;
    public static final int picture_color_70 = 2131100076;
    public static final int picture_color_80 = 2131100077;
    public static final int picture_color_9b = 2131100078;
    public static final int picture_color_a83 = 2131100079;
    public static final int picture_color_aab2bd = 2131100080;
    public static final int picture_color_ba3 = 2131100081;
    public static final int picture_color_bfe85d = 2131100082;
    public static final int picture_color_black = 2131100083;
    public static final int picture_color_blue = 2131100084;
    public static final int picture_color_e = 2131100085;
    public static final int picture_color_e0ff6100 = 2131100086;
    public static final int picture_color_eb = 2131100087;
    public static final int picture_color_ec = 2131100088;
    public static final int picture_color_f0 = 2131100089;
    public static final int picture_color_f2 = 2131100090;
    public static final int picture_color_fa = 2131100091;
    public static final int picture_color_fa632d = 2131100092;
    public static final int picture_color_ff572e = 2131100093;
    public static final int picture_color_ffd042 = 2131100094;
    public static final int picture_color_ffe85d = 2131100095;
    public static final int picture_color_grey = 2131100096;
    public static final int picture_color_grey_3e = 2131100097;
    public static final int picture_color_half_grey = 2131100098;
    public static final int picture_color_half_white = 2131100099;
    public static final int picture_color_light_grey = 2131100100;
    public static final int picture_color_transparent = 2131100101;
    public static final int picture_color_transparent_e0db = 2131100102;
    public static final int picture_color_transparent_white = 2131100103;
    public static final int picture_color_white = 2131100104;
    public static final int picture_list_text_color = 2131100105;
    public static final int picture_preview_text_color = 2131100106;
    public static final int primary_dark_material_dark = 2131100107;
    public static final int primary_dark_material_light = 2131100108;
    public static final int primary_material_dark = 2131100109;
    public static final int primary_material_light = 2131100110;
    public static final int primary_text_default_material_dark = 2131100111;
    public static final int primary_text_default_material_light = 2131100112;
    public static final int primary_text_disabled_material_dark = 2131100113;
    public static final int primary_text_disabled_material_light = 2131100114;
    public static final int radio_text_color_selector = 2131100115;
    public static final int red = 2131100116;
    public static final int repair_fault_statistic_blue = 2131100117;
    public static final int repair_fault_statistic_green = 2131100118;
    public static final int repair_fault_statistic_green_bg = 2131100119;
    public static final int repair_order_statistic_green = 2131100120;
    public static final int repair_progress = 2131100121;
    public static final int repair_statistic_blue = 2131100122;
    public static final int repair_statistic_gray = 2131100123;
    public static final int repair_statistic_light_blue = 2131100124;
    public static final int repair_statistic_light_green = 2131100125;
    public static final int repair_statistic_orange = 2131100126;
    public static final int repair_statistic_purple = 2131100127;
    public static final int repair_statistic_timeout_orange = 2131100128;
    public static final int repair_statistic_yellow = 2131100129;
    public static final int review_bac = 2131100130;
    public static final int review_content = 2131100131;
    public static final int review_pep = 2131100132;
    public static final int review_time = 2131100133;
    public static final int ripple_material_dark = 2131100134;
    public static final int ripple_material_light = 2131100135;
    public static final int scankit_mask = 2131100136;
    public static final int scankit_viewfinder_corner = 2131100137;
    public static final int scankit_viewfinder_frame = 2131100138;
    public static final int scankit_viewfinder_lasers = 2131100139;
    public static final int scankit_viewfinder_mask = 2131100140;
    public static final int scankit_viewfinder_result_point_color = 2131100141;
    public static final int scankit_viewfinder_text_color = 2131100142;
    public static final int scankit_viewfinder_translant = 2131100143;
    public static final int search_bg_gray = 2131100144;
    public static final int search_editbg = 2131100145;
    public static final int secondary_text_default_material_dark = 2131100146;
    public static final int secondary_text_default_material_light = 2131100147;
    public static final int secondary_text_disabled_material_dark = 2131100148;
    public static final int secondary_text_disabled_material_light = 2131100149;
    public static final int selection = 2131100150;
    public static final int shadow = 2131100151;
    public static final int spread_center = 2131100152;
    /**
     * This is the widest skip in the class. spread_center is 2131100152 and
     * switch_thumb_disabled_material_dark is 2131100156, so three numbers between them belong to
     * no field here.
     */
    public static final int switch_thumb_disabled_material_dark = 2131100156;
    public static final int switch_thumb_disabled_material_light = 2131100157;
    public static final int switch_thumb_material_dark = 2131100158;
    public static final int switch_thumb_material_light = 2131100159;
    public static final int switch_thumb_normal_material_dark = 2131100160;
    public static final int switch_thumb_normal_material_light = 2131100161;
    public static final int tab_color_blue = 2131100162;
    public static final int tabitem_color1 = 2131100163;
    public static final int tabitem_color2 = 2131100164;
    public static final int table_head = 2131100165;
    public static final int tabtitle_color = 2131100166;
    public static final int test_mtrl_calendar_day = 2131100167;
    public static final int test_mtrl_calendar_day_selected = 2131100168;
    public static final int text_6 = 2131100169;
    public static final int text_7 = 2131100170;
    public static final int text_bg_blue = 2131100171;
    public static final int text_bg_gray = 2131100172;
    public static final int text_color = 2131100173;
    public static final int tooltip_background_dark = 2131100174;
    public static final int tooltip_background_light = 2131100175;
    /**
     * tooltip_background_light is 2131100175 and translucence is 2131100177, so the values skip
     * 2131100176.
     */
    public static final int translucence = 2131100177;
    public static final int transparent = 2131100178;
    public static final int tv_textblackcolor = 2131100179;
    public static final int txtToDay = 2131100180;
    public static final int ucrop_color_active_aspect_ratio = 2131100181;
    public static final int ucrop_color_active_controls_color = 2131100182;
    public static final int ucrop_color_ba3 = 2131100183;
    public static final int ucrop_color_black = 2131100184;
    public static final int ucrop_color_blaze_orange = 2131100185;
    public static final int ucrop_color_crop_background = 2131100186;
    public static final int ucrop_color_default_crop_frame = 2131100187;
    public static final int ucrop_color_default_crop_grid = 2131100188;
    public static final int ucrop_color_default_dimmed = 2131100189;
    public static final int ucrop_color_default_logo = 2131100190;
    public static final int ucrop_color_ebony_clay = 2131100191;
    public static final int ucrop_color_ec = 2131100192;
    public static final int ucrop_color_heather = 2131100193;
    public static final int ucrop_color_inactive_aspect_ratio = 2131100194;
    public static final int ucrop_color_inactive_controls_color = 2131100195;
    public static final int ucrop_color_progress_wheel_line = 2131100196;
    public static final int ucrop_color_statusbar = 2131100197;
    public static final int ucrop_color_toolbar = 2131100198;
    public static final int ucrop_color_toolbar_widget = 2131100199;
    public static final int ucrop_color_white = 2131100200;
    public static final int ucrop_color_widget = 2131100201;
    public static final int ucrop_color_widget_active = 2131100202;
    public static final int ucrop_color_widget_background = 2131100203;
    public static final int ucrop_color_widget_rotate_angle = 2131100204;
    public static final int ucrop_color_widget_rotate_mid_line = 2131100205;
    public static final int ucrop_color_widget_text = 2131100206;
    public static final int ucrop_scale_text_view_selector = 2131100207;
    /**
     * ucrop_scale_text_view_selector is 2131100207 and upsdk_blue_text_007dff is 2131100209, so
     * 2131100208 belongs to no field here.
     */
    public static final int upsdk_blue_text_007dff = 2131100209;
    public static final int upsdk_category_button_select_pressed = 2131100210;
    public static final int upsdk_white = 2131100211;
    public static final int user_info_is_job = 2131100212;
    public static final int user_info_is_not_job = 2131100213;
    /**
     * white is 2131100215, one more than whell_item_bg_select, which is declared last. In value
     * order that field falls between user_info_is_not_job (2131100213) and this line.
     */
    public static final int white = 2131100215;
    public static final int white_99 = 2131100216;
    public static final int white_bg_10531M = 2131100217;
    /**
     * This is the only field out of order. By name it would sort before white, and its value,
     * 2131100214, lies between user_info_is_not_job and white. Declaration order has no effect on
     * the constant, so moving the line changes nothing. Its value is not the largest in the class;
     * white_bg_10531M, at 2131100217, is.
     */
    public static final int whell_item_bg_select = 2131100214;
}
