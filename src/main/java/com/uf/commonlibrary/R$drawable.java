/*
 * Maps drawable names to fixed int identifiers, one public static final int per name, with no
 * methods and no state that changes at run time. Callers read a field by name and pass the int on
 * wherever the Android platform expects a drawable resource ID; the class holds no images itself.
 * The names run in ASCII order and the values rise strictly with them, from 0x7f080007 to
 * 0x7f08024e, so no two names share a value. The rising values have gaps, so a value's position
 * gives no reliable way to compute a neighbour's.
 */
package com.uf.commonlibrary;

/**
 * Declared final with only static members, so nothing here needs an instance; each field is read
 * through the class name, as in R$drawable.loading_01. Every field is a constant variable, so the
 * Java compiler copies its number into the calling class when that class is compiled. A value
 * changed here reaches an earlier compiled caller only once that caller is recompiled. The same
 * rule lets these fields appear as case labels in a switch statement, which a non-constant field
 * could not.
 */
public final class R$drawable {
    /**
     * The lowest value in the table; no field here takes any number below 0x7f080007 with the same
     * high part. The name leads the list because an underscore sorts before every lowercase letter
     * in ASCII. In decimal this value is 2131230727, which is what a log prints when it writes the
     * int without hex formatting.
     */
    public static final int _xpopup_shadow = 0x7f080007;
    /**
     * Each constant is a plain int, so the compiler accepts it anywhere an int fits, including
     * where some other kind of number is expected. Nothing in this class sets drawable IDs apart
     * from other ints, so a mix-up shows only at run time.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080008;
    public static final int abc_action_bar_item_background_material = 0x7f080009;
    public static final int abc_btn_borderless_material = 0x7f08000a;
    public static final int abc_btn_check_material = 0x7f08000b;
    public static final int abc_btn_check_material_anim = 0x7f08000c;
    /**
     * The numeric suffixes do not track the step between values: the names ending 000 and 015
     * differ by 15 in their suffix but only by 1 in their values, 0x7f08000d then 0x7f08000e. A
     * value's place comes from where its name sorts, not from any number inside the name.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;
    public static final int abc_btn_colored_material = 0x7f08000f;
    public static final int abc_btn_default_mtrl_shape = 0x7f080010;
    public static final int abc_btn_radio_material = 0x7f080011;
    public static final int abc_btn_radio_material_anim = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080013;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080014;
    /**
     * Same pattern again: suffixes 00001 and 00012 sit on the consecutive values 0x7f080015 and
     * 0x7f080016, so no ID can be worked out from a suffix.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080015;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080016;
    public static final int abc_cab_background_internal_bg = 0x7f080017;
    public static final int abc_cab_background_top_material = 0x7f080018;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080019;
    public static final int abc_control_background_material = 0x7f08001a;
    public static final int abc_dialog_material_background = 0x7f08001b;
    public static final int abc_edit_text_material = 0x7f08001c;
    public static final int abc_ic_ab_back_material = 0x7f08001d;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001e;
    public static final int abc_ic_clear_material = 0x7f08001f;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080020;
    public static final int abc_ic_go_search_api_material = 0x7f080021;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080022;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080023;
    public static final int abc_ic_menu_overflow_material = 0x7f080024;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080025;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080027;
    public static final int abc_ic_search_api_material = 0x7f080028;
    public static final int abc_ic_voice_search_api_material = 0x7f080029;
    public static final int abc_item_background_holo_dark = 0x7f08002a;
    public static final int abc_item_background_holo_light = 0x7f08002b;
    public static final int abc_list_divider_material = 0x7f08002c;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002d;
    public static final int abc_list_focused_holo = 0x7f08002e;
    public static final int abc_list_longpressed_holo = 0x7f08002f;
    public static final int abc_list_pressed_holo_dark = 0x7f080030;
    public static final int abc_list_pressed_holo_light = 0x7f080031;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080032;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080033;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080034;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080035;
    public static final int abc_list_selector_holo_dark = 0x7f080036;
    public static final int abc_list_selector_holo_light = 0x7f080037;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080038;
    public static final int abc_popup_background_mtrl_mult = 0x7f080039;
    public static final int abc_ratingbar_indicator_material = 0x7f08003a;
    public static final int abc_ratingbar_material = 0x7f08003b;
    public static final int abc_ratingbar_small_material = 0x7f08003c;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003e;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003f;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080040;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080041;
    public static final int abc_seekbar_thumb_material = 0x7f080042;
    public static final int abc_seekbar_tick_mark_material = 0x7f080043;
    public static final int abc_seekbar_track_material = 0x7f080044;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080045;
    public static final int abc_spinner_textfield_background_material = 0x7f080046;
    public static final int abc_star_black_48dp = 0x7f080047;
    public static final int abc_star_half_black_48dp = 0x7f080048;
    public static final int abc_switch_thumb_material = 0x7f080049;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
    public static final int abc_tab_indicator_material = 0x7f08004b;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
    public static final int abc_text_cursor_material = 0x7f08004d;
    public static final int abc_text_select_handle_left_mtrl = 0x7f08004e;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f08004f;
    public static final int abc_text_select_handle_right_mtrl = 0x7f080050;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080054;
    public static final int abc_textfield_search_material = 0x7f080055;
    /**
     * From the first constant through this one the values have no gaps. The 80 names occupy
     * 0x7f080007 through 0x7f080056, since 0x56 minus 0x07 is 0x4f, or 79, plus one for the first
     * value.
     */
    public static final int abc_vector_test = 0x7f080056;
    /**
     * The run breaks here: the value jumps from 0x7f080056 to 0x7f080060, so nine values, 0x57
     * through 0x5f in the low byte, belong to no field. Code that walks the range by adding one
     * would land on numbers this class never declares.
     */
    public static final int app_update_bg_button = 0x7f080060;
    public static final int app_update_bg_white_radius_6 = 0x7f080061;
    public static final int app_update_dialog_close = 0x7f080062;
    public static final int app_update_dialog_default = 0x7f080063;
    /**
     * A single-value gap: 0x7f080064 lies between the previous constant and this one, and no field
     * takes it.
     */
    public static final int avd_hide_password = 0x7f080065;
    public static final int avd_show_password = 0x7f080066;
    /**
     * After this constant the values skip six numbers, 0x7f080068 through 0x7f08006d, before the
     * next name.
     */
    public static final int bg_contact_index = 0x7f080067;
    /**
     * This name and border_red_bg below share their first five characters but are separate
     * constants, 0x7f08006e here and 0x7f080078 there. They sort apart because, after the shared
     * prefix, an underscore comes before the letter r. Using one in place of the other compiles
     * without complaint and selects a different drawable, since both are valid ints.
     */
    public static final int borde_red_bg = 0x7f08006e;
    public static final int border_20dp_blue_bg = 0x7f08006f;
    public static final int border_20dp_gray_bg = 0x7f080070;
    public static final int border_4_black_shadow_bg = 0x7f080071;
    public static final int border_4_blue_bg = 0x7f080072;
    public static final int border_blue_bg = 0x7f080073;
    public static final int border_blue_bg_no_corner = 0x7f080074;
    public static final int border_blue_blue_bg = 0x7f080075;
    public static final int border_gray_bg = 0x7f080076;
    public static final int border_main_act_bottom = 0x7f080077;
    /**
     * The counterpart of borde_red_bg above: its value, 0x7f080078, is ten above the other's
     * 0x7f08006e (0x78 minus 0x6e is 0x0a), and eight border_ names sort between them.
     */
    public static final int border_red_bg = 0x7f080078;
    public static final int border_white_bg = 0x7f080079;
    public static final int brvah_sample_footer_loading = 0x7f08007a;
    public static final int brvah_sample_footer_loading_progress = 0x7f08007b;
    /**
     * The four btn_checkbox_ names hold the consecutive values 0x7f08007c through 0x7f08007f
     * because their names sort next to each other. The two ending in _animation fall between the
     * two plain ones by that same ordering, so related entries are not grouped by kind.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f08007c;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08007d;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08007e;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08007f;
    public static final int btn_corner10dp_blue_bg = 0x7f080080;
    public static final int btn_corner10dp_green_bg = 0x7f080081;
    public static final int btn_corner20dp_blue_bg = 0x7f080082;
    public static final int btn_corner_blue_bg = 0x7f080083;
    public static final int btn_corner_low_blue_bg = 0x7f080084;
    public static final int btn_corner_stop_bg = 0x7f080085;
    public static final int btn_jd_press = 0x7f080086;
    public static final int btn_no_corner_blue_bg = 0x7f080087;
    public static final int btn_no_corner_has_stroke_white_bg = 0x7f080088;
    public static final int btn_no_corner_white_bg = 0x7f080089;
    /**
     * The btn_radio_ names follow the same ASCII interleaving as the checkbox group: off,
     * off_to_on, on, on_to_off, on the consecutive values 0x7f08008a to 0x7f08008d.
     */
    public static final int btn_radio_off_mtrl = 0x7f08008a;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08008b;
    public static final int btn_radio_on_mtrl = 0x7f08008c;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08008d;
    public static final int btn_selector = 0x7f08008e;
    /**
     * The only name in the table with an uppercase letter. It sorts after btn_selector and before
     * custom_dialog_bg because h precedes u. Java identifiers are case-sensitive, so any other
     * spelling of its capital would be an undeclared name. Two values, 0x7f08008f and 0x7f080090,
     * go unused just before it.
     */
    public static final int charIndexColor = 0x7f080091;
    public static final int custom_dialog_bg = 0x7f080092;
    public static final int daka_green_btn_selector = 0x7f080093;
    public static final int daka_yellow_btn_selector = 0x7f080094;
    public static final int design_bottom_navigation_item_background = 0x7f080096;
    public static final int design_fab_background = 0x7f080097;
    public static final int design_ic_visibility = 0x7f080098;
    public static final int design_ic_visibility_off = 0x7f080099;
    public static final int design_password_eye = 0x7f08009a;
    public static final int design_snackbar_background = 0x7f08009b;
    /**
     * The dkplayer_ names run unbroken from 0x7f08009c to 0x7f0800c2, 39 values for 39 names,
     * since 0xc2 minus 0x9c is 0x26, or 38, plus one.
     */
    public static final int dkplayer_battery_level = 0x7f08009c;
    public static final int dkplayer_ic_action_arrow_back = 0x7f08009d;
    public static final int dkplayer_ic_action_autorenew = 0x7f08009e;
    public static final int dkplayer_ic_action_battery = 0x7f08009f;
    /**
     * The names ending _10 through _90 take nine consecutive values, 0x7f0800a0 to 0x7f0800a8.
     * Mapping a level to an ID by arithmetic, such as 40 to 0x7f0800a0 plus 40/10 minus 1, giving
     * 0x7f0800a3, works only because of this numbering. Nothing in the class ties the suffix to
     * the value.
     */
    public static final int dkplayer_ic_action_battery_10 = 0x7f0800a0;
    public static final int dkplayer_ic_action_battery_20 = 0x7f0800a1;
    public static final int dkplayer_ic_action_battery_30 = 0x7f0800a2;
    public static final int dkplayer_ic_action_battery_40 = 0x7f0800a3;
    public static final int dkplayer_ic_action_battery_50 = 0x7f0800a4;
    public static final int dkplayer_ic_action_battery_60 = 0x7f0800a5;
    public static final int dkplayer_ic_action_battery_70 = 0x7f0800a6;
    public static final int dkplayer_ic_action_battery_80 = 0x7f0800a7;
    public static final int dkplayer_ic_action_battery_90 = 0x7f0800a8;
    public static final int dkplayer_ic_action_brightness = 0x7f0800a9;
    public static final int dkplayer_ic_action_close = 0x7f0800aa;
    public static final int dkplayer_ic_action_fast_forward = 0x7f0800ab;
    public static final int dkplayer_ic_action_fast_rewind = 0x7f0800ac;
    public static final int dkplayer_ic_action_fullscreen = 0x7f0800ad;
    public static final int dkplayer_ic_action_fullscreen_exit = 0x7f0800ae;
    public static final int dkplayer_ic_action_lock_close = 0x7f0800af;
    public static final int dkplayer_ic_action_lock_open = 0x7f0800b0;
    public static final int dkplayer_ic_action_pause = 0x7f0800b1;
    public static final int dkplayer_ic_action_play_arrow = 0x7f0800b2;
    public static final int dkplayer_ic_action_replay = 0x7f0800b3;
    public static final int dkplayer_ic_action_volume_off = 0x7f0800b4;
    public static final int dkplayer_ic_action_volume_up = 0x7f0800b5;
    public static final int dkplayer_layer_progress_bar = 0x7f0800b6;
    public static final int dkplayer_progress_loading = 0x7f0800b7;
    public static final int dkplayer_seekbar_thumb = 0x7f0800b8;
    public static final int dkplayer_seekbar_thumb_normal = 0x7f0800b9;
    public static final int dkplayer_seekbar_thumb_pressed = 0x7f0800ba;
    public static final int dkplayer_selector_full_screen_button = 0x7f0800bb;
    public static final int dkplayer_selector_lock_button = 0x7f0800bc;
    public static final int dkplayer_selector_play_button = 0x7f0800bd;
    public static final int dkplayer_shape_back_bg = 0x7f0800be;
    public static final int dkplayer_shape_play_bg = 0x7f0800bf;
    public static final int dkplayer_shape_standard_controller_top_bg = 0x7f0800c0;
    public static final int dkplayer_shape_stardard_controller_bottom_bg = 0x7f0800c1;
    public static final int dkplayer_shape_status_view_btn = 0x7f0800c2;
    public static final int edit_cursor_bg_transparent = 0x7f0800c3;
    public static final int evaluation_ratingbar_style = 0x7f0800c4;
    public static final int eventcalender_radio_btn_selector = 0x7f0800c5;
    public static final int eventlist_radio_btn_selector = 0x7f0800c6;
    public static final int flashlight_off = 0x7f0800c7;
    public static final int flashlight_on = 0x7f0800c8;
    public static final int gradual_color_bg = 0x7f0800c9;
    /**
     * The value 0x7f0800ca is skipped before this name. Further gaps follow among the ic_ names,
     * leaving 0x7f0800d3, 0x7f0800d7, 0x7f0800d8 and 0x7f0800da without a field.
     */
    public static final int ic_calendar_black_24dp = 0x7f0800cb;
    public static final int ic_call_answer = 0x7f0800cc;
    public static final int ic_call_answer_low = 0x7f0800cd;
    public static final int ic_call_answer_video = 0x7f0800ce;
    public static final int ic_call_answer_video_low = 0x7f0800cf;
    public static final int ic_call_decline = 0x7f0800d0;
    public static final int ic_call_decline_low = 0x7f0800d1;
    public static final int ic_clear_black_24dp = 0x7f0800d2;
    public static final int ic_edit_black_24dp = 0x7f0800d4;
    public static final int ic_keyboard_arrow_left_black_24dp = 0x7f0800d5;
    public static final int ic_keyboard_arrow_right_black_24dp = 0x7f0800d6;
    public static final int ic_loading_rotate = 0x7f0800d9;
    public static final int ic_menu_arrow_down_black_24dp = 0x7f0800db;
    public static final int ic_menu_arrow_up_black_24dp = 0x7f0800dc;
    public static final int ic_mtrl_checked_circle = 0x7f0800dd;
    public static final int ic_mtrl_chip_checked_black = 0x7f0800de;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0800df;
    public static final int ic_mtrl_chip_close_circle = 0x7f0800e0;
    /**
     * This constant sits alone between the two largest gaps in the table. Eleven unused values,
     * 0x7f0800e1 through 0x7f0800eb, come before it, and twenty-six, 0x7f0800ed through
     * 0x7f080106, come after it.
     */
    public static final int ic_pulltorefresh_arrow = 0x7f0800ec;
    /**
     * The 26-value jump ends here. From 0x7f080107 the values rise by one per name up to
     * 0x7f080117, and then two values, 0x7f080118 and 0x7f080119, go unused.
     */
    public static final int iconfont_downgrey = 0x7f080107;
    public static final int image_bg_bottom = 0x7f080108;
    public static final int image_bg_top = 0x7f080109;
    public static final int image_btn_cancel = 0x7f08010a;
    public static final int image_btn_clip = 0x7f08010b;
    public static final int image_btn_doodle = 0x7f08010c;
    public static final int image_btn_mosaic = 0x7f08010d;
    public static final int image_btn_ok = 0x7f08010e;
    public static final int image_btn_rotate = 0x7f08010f;
    public static final int image_btn_text = 0x7f080110;
    public static final int image_btn_undo = 0x7f080111;
    public static final int input_parts_bg = 0x7f080112;
    public static final int item_bg_selector = 0x7f080113;
    public static final int item_select = 0x7f080114;
    public static final int layer_tab_indicator = 0x7f080115;
    public static final int line_divider = 0x7f080116;
    public static final int line_divider_bgcolor = 0x7f080117;
    /**
     * The loading_ names with suffixes 01 through 12 hold the contiguous values 0x7f08011a to
     * 0x7f080125, so suffix n sits at 0x7f080119 plus n. For n = 12 that gives 0x7f080119 + 0xc =
     * 0x7f080125. With unpadded digits, loading_10 would sort ahead of loading_2 in ASCII, which
     * would break that correspondence.
     */
    public static final int loading_01 = 0x7f08011a;
    public static final int loading_02 = 0x7f08011b;
    public static final int loading_03 = 0x7f08011c;
    public static final int loading_04 = 0x7f08011d;
    public static final int loading_05 = 0x7f08011e;
    public static final int loading_06 = 0x7f08011f;
    public static final int loading_07 = 0x7f080120;
    public static final int loading_08 = 0x7f080121;
    public static final int loading_09 = 0x7f080122;
    public static final int loading_10 = 0x7f080123;
    public static final int loading_11 = 0x7f080124;
    public static final int loading_12 = 0x7f080125;
    /**
     * It sorts after loading_12 because a lowercase v comes after every digit in ASCII, and it
     * takes the next value, 0x7f080126, with no gap.
     */
    public static final int loading_view = 0x7f080126;
    public static final int mtrl_dialog_background = 0x7f080127;
    public static final int mtrl_dropdown_arrow = 0x7f080128;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080129;
    public static final int mtrl_ic_arrow_drop_up = 0x7f08012a;
    public static final int mtrl_ic_cancel = 0x7f08012b;
    public static final int mtrl_ic_error = 0x7f08012c;
    public static final int mtrl_popupmenu_background = 0x7f08012d;
    public static final int mtrl_popupmenu_background_dark = 0x7f08012e;
    public static final int mtrl_tabs_default_indicator = 0x7f08012f;
    /**
     * The n_ names sort between the mtrl_ and navigation_ names: after the shared n, an underscore
     * precedes the letter a. Their six values, 0x7f080130 to 0x7f080135, are contiguous.
     */
    public static final int n_bg_checked_default = 0x7f080130;
    public static final int n_bg_checked_today = 0x7f080131;
    public static final int n_point_checked_default = 0x7f080132;
    public static final int n_point_checked_today = 0x7f080133;
    public static final int n_point_unchecked_default = 0x7f080134;
    public static final int n_point_unchecked_today = 0x7f080135;
    public static final int navigation_empty_icon = 0x7f080136;
    public static final int notification_action_background = 0x7f080137;
    public static final int notification_bg = 0x7f080138;
    public static final int notification_bg_low = 0x7f080139;
    public static final int notification_bg_low_normal = 0x7f08013a;
    public static final int notification_bg_low_pressed = 0x7f08013b;
    public static final int notification_bg_normal = 0x7f08013c;
    public static final int notification_bg_normal_pressed = 0x7f08013d;
    public static final int notification_icon_background = 0x7f08013e;
    public static final int notification_oversize_large_icon_bg = 0x7f08013f;
    public static final int notification_template_icon_bg = 0x7f080140;
    public static final int notification_template_icon_low_bg = 0x7f080141;
    public static final int notification_tile_bg = 0x7f080142;
    public static final int notify_panel_notification_icon_bg = 0x7f080143;
    /**
     * Gaps surround this group: 0x7f080144 and 0x7f080145 come before this constant, 0x7f080147
     * right after it, and 0x7f08014b after patrol_point_color_gray.
     */
    public static final int patrol_border_blue_bg = 0x7f080146;
    public static final int patrol_point_color = 0x7f080148;
    public static final int patrol_point_color_blue = 0x7f080149;
    public static final int patrol_point_color_gray = 0x7f08014a;
    /**
     * The picture_ names cover 80 consecutive values, 0x7f08014c through 0x7f08019b, the same
     * length as the run that opens the table; 0x19b minus 0x14c is 0x4f, or 79, plus one.
     */
    public static final int picture_album_bg = 0x7f08014c;
    public static final int picture_anim_progress = 0x7f08014d;
    public static final int picture_audio_placeholder = 0x7f08014e;
    public static final int picture_btn_bottom_selector = 0x7f08014f;
    public static final int picture_btn_left_bottom_selector = 0x7f080150;
    public static final int picture_btn_left_false = 0x7f080151;
    public static final int picture_btn_left_true = 0x7f080152;
    public static final int picture_btn_music_shape = 0x7f080153;
    public static final int picture_btn_right_bottom_selector = 0x7f080154;
    public static final int picture_btn_right_false = 0x7f080155;
    public static final int picture_btn_right_true = 0x7f080156;
    public static final int picture_check_green = 0x7f080157;
    public static final int picture_checkbox_num_selector = 0x7f080158;
    public static final int picture_checkbox_selector = 0x7f080159;
    public static final int picture_dialog_custom_bg = 0x7f08015a;
    public static final int picture_dialog_shadow = 0x7f08015b;
    public static final int picture_gif_tag = 0x7f08015c;
    public static final int picture_ic_camera = 0x7f08015d;
    public static final int picture_ic_flash_auto = 0x7f08015e;
    public static final int picture_ic_flash_off = 0x7f08015f;
    public static final int picture_ic_flash_on = 0x7f080160;
    public static final int picture_icon_arrow_down = 0x7f080161;
    public static final int picture_icon_arrow_up = 0x7f080162;
    public static final int picture_icon_audio = 0x7f080163;
    public static final int picture_icon_audio_bg = 0x7f080164;
    public static final int picture_icon_back = 0x7f080165;
    public static final int picture_icon_back_arrow = 0x7f080166;
    public static final int picture_icon_black_delete = 0x7f080167;
    public static final int picture_icon_blue_org_normal = 0x7f080168;
    public static final int picture_icon_camera = 0x7f080169;
    public static final int picture_icon_check = 0x7f08016a;
    public static final int picture_icon_checked = 0x7f08016b;
    public static final int picture_icon_close = 0x7f08016c;
    public static final int picture_icon_data_error = 0x7f08016d;
    public static final int picture_icon_def = 0x7f08016e;
    public static final int picture_icon_def_qq = 0x7f08016f;
    public static final int picture_icon_delete = 0x7f080170;
    public static final int picture_icon_delete_photo = 0x7f080171;
    public static final int picture_icon_grey_org_normal = 0x7f080172;
    public static final int picture_icon_more = 0x7f080173;
    public static final int picture_icon_no_data = 0x7f080174;
    public static final int picture_icon_orange_arrow_down = 0x7f080175;
    public static final int picture_icon_orange_arrow_up = 0x7f080176;
    public static final int picture_icon_org_normal = 0x7f080177;
    public static final int picture_icon_org_selected = 0x7f080178;
    public static final int picture_icon_placeholder = 0x7f080179;
    public static final int picture_icon_progress = 0x7f08017a;
    public static final int picture_icon_sel = 0x7f08017b;
    public static final int picture_icon_sel_qq = 0x7f08017c;
    public static final int picture_icon_shadow_bg = 0x7f08017d;
    public static final int picture_icon_video = 0x7f08017e;
    public static final int picture_icon_video_play = 0x7f08017f;
    public static final int picture_icon_warning = 0x7f080180;
    public static final int picture_icon_wechat_check = 0x7f080181;
    public static final int picture_icon_wechat_down = 0x7f080182;
    public static final int picture_icon_wechat_up = 0x7f080183;
    public static final int picture_image_placeholder = 0x7f080184;
    public static final int picture_item_select_bg = 0x7f080185;
    public static final int picture_layer_progress = 0x7f080186;
    public static final int picture_num_oval = 0x7f080187;
    public static final int picture_num_oval_blue = 0x7f080188;
    public static final int picture_num_oval_blue_def = 0x7f080189;
    public static final int picture_orange_oval = 0x7f08018a;
    public static final int picture_original_blue_checkbox = 0x7f08018b;
    public static final int picture_original_checkbox = 0x7f08018c;
    public static final int picture_original_wechat_checkbox = 0x7f08018d;
    public static final int picture_original_wechat_normal = 0x7f08018e;
    public static final int picture_original_wechat_selected = 0x7f08018f;
    public static final int picture_preview_gallery_border_bg = 0x7f080190;
    public static final int picture_sb_thumb = 0x7f080191;
    public static final int picture_seek_bar_thumb_normal = 0x7f080192;
    public static final int picture_seek_bar_thumb_pressed = 0x7f080193;
    public static final int picture_send_button_bg = 0x7f080194;
    public static final int picture_send_button_default_bg = 0x7f080195;
    public static final int picture_view_normal = 0x7f080196;
    public static final int picture_view_press = 0x7f080197;
    public static final int picture_wechat_num_oval_normal = 0x7f080198;
    public static final int picture_wechat_num_oval_selected = 0x7f080199;
    public static final int picture_wechat_num_selector = 0x7f08019a;
    public static final int picture_wechat_select_cb = 0x7f08019b;
    /**
     * After two unused values, 0x7f08019c and 0x7f08019d, the run from here through
     * scankit_scan_tail is unbroken: 29 names on 0x7f08019e to 0x7f0801ba.
     */
    public static final int progressbar = 0x7f08019e;
    public static final int progressloading = 0x7f08019f;
    public static final int push_pure_close = 0x7f0801a0;
    public static final int radio_btn_selector = 0x7f0801a1;
    public static final int repair_shape_dot = 0x7f0801a2;
    public static final int repair_shape_dot_gray = 0x7f0801a3;
    public static final int repair_shape_order_list_urgency = 0x7f0801a4;
    public static final int rob_button = 0x7f0801a5;
    public static final int rob_order_top_bg = 0x7f0801a6;
    public static final int scankit_appbar_pressed_selected = 0x7f0801a7;
    public static final int scankit_appbar_pressed_shape = 0x7f0801a8;
    public static final int scankit_back = 0x7f0801a9;
    public static final int scankit_dialog_bg = 0x7f0801aa;
    public static final int scankit_divider_h = 0x7f0801ab;
    public static final int scankit_flash_selected_selector2 = 0x7f0801ac;
    public static final int scankit_flash_selector = 0x7f0801ad;
    public static final int scankit_flashlight_layer_off = 0x7f0801ae;
    public static final int scankit_flashlight_layer_on = 0x7f0801af;
    public static final int scankit_flashlight_off = 0x7f0801b0;
    public static final int scankit_flashlight_on = 0x7f0801b1;
    public static final int scankit_hivision_light = 0x7f0801b2;
    public static final int scankit_ic_back = 0x7f0801b3;
    public static final int scankit_ic_back_mirroring = 0x7f0801b4;
    public static final int scankit_ic_light_off = 0x7f0801b5;
    public static final int scankit_ic_light_on = 0x7f0801b6;
    public static final int scankit_ic_photo = 0x7f0801b7;
    public static final int scankit_photo = 0x7f0801b8;
    public static final int scankit_scan_light = 0x7f0801b9;
    public static final int scankit_scan_tail = 0x7f0801ba;
    /**
     * This name and selector_pickerview_btn are adjacent in the list but not in value. 0x7f0801be
     * between them has no field, nor do 0x7f0801bb and 0x7f0801bc before this one, or 0x7f0801c1
     * and 0x7f0801c2 after shape_bg_f2f6fa.
     */
    public static final int selector_bg_edit = 0x7f0801bd;
    public static final int selector_pickerview_btn = 0x7f0801bf;
    public static final int shape_bg_f2f6fa = 0x7f0801c0;
    /**
     * From here the values run unbroken through ucrop_wrapper_controls_shape: 103 names on
     * 0x7f0801c3 to 0x7f080229, the longest gap-free stretch in the table, since 0x229 minus 0x1c3
     * is 0x66, or 102, plus one.
     */
    public static final int shape_btn_gray = 0x7f0801c3;
    public static final int shape_circle_header = 0x7f0801c4;
    /**
     * Distinct from shape_circle_header above, with a different value: 0x7f0801c5 here against
     * 0x7f0801c4. circle_header sorts first because, after the shared cir, the letter c precedes
     * l.
     */
    public static final int shape_cirle = 0x7f0801c5;
    public static final int shape_cirle_green = 0x7f0801c6;
    public static final int shape_cirle_red = 0x7f0801c7;
    public static final int shape_corner_down_white = 0x7f0801c8;
    public static final int shape_corner_down_yellow = 0x7f0801c9;
    public static final int shape_corner_gray_2dp = 0x7f0801ca;
    public static final int shape_corner_up_blue = 0x7f0801cb;
    public static final int shape_corner_up_gray_6dp = 0x7f0801cc;
    public static final int shape_corner_up_white_6dp = 0x7f0801cd;
    public static final int shape_corner_up_white_8dp = 0x7f0801ce;
    /**
     * Sorts after every shape_corner_ name, because after the shared corner an underscore comes
     * before the letter s.
     */
    public static final int shape_corners_black = 0x7f0801cf;
    public static final int shape_divider_stroke_gray = 0x7f0801d0;
    public static final int shape_dot = 0x7f0801d1;
    public static final int shape_imaginary_line_green = 0x7f0801d2;
    public static final int shape_imaginary_line_red = 0x7f0801d3;
    public static final int shape_item = 0x7f0801d4;
    public static final int shape_line_dash_gray = 0x7f0801d5;
    public static final int shape_line_dash_green = 0x7f0801d6;
    public static final int shape_line_dash_red = 0x7f0801d7;
    public static final int shape_rect_header = 0x7f0801d8;
    public static final int shape_rectangle_2dp_bg_blue = 0x7f0801d9;
    public static final int shape_rectangle_2dp_bg_gray = 0x7f0801da;
    public static final int shape_rectangle_2dp_bg_white = 0x7f0801db;
    public static final int shape_rectangle_2dp_f0f2f5 = 0x7f0801dc;
    public static final int shape_rectangle_2dp_light_blue = 0x7f0801dd;
    public static final int shape_rectangle_3dp_bg_white = 0x7f0801de;
    public static final int shape_rectangle_4dp_bg_blue = 0x7f0801df;
    public static final int shape_rectangle_4dp_bg_gray = 0x7f0801e0;
    public static final int shape_rectangle_4dp_bg_red = 0x7f0801e1;
    public static final int shape_rectangle_4dp_light_blue = 0x7f0801e2;
    public static final int shape_rectangle_6dp_bg_blue = 0x7f0801e3;
    public static final int shape_rectangle_6dp_bg_ebecf0 = 0x7f0801e4;
    public static final int shape_rectangle_6dp_bg_white = 0x7f0801e5;
    public static final int shape_rectangle_6dp_bg_yellow = 0x7f0801e6;
    public static final int shape_rectangle_bg_blue = 0x7f0801e7;
    public static final int shape_rectangle_bg_f1f6ff = 0x7f0801e8;
    public static final int shape_rectangle_bg_fffbdf = 0x7f0801e9;
    public static final int shape_rectangle_bg_gray = 0x7f0801ea;
    /**
     * The numbered gray variants follow plain shape_rectangle_bg_gray, since a shorter prefix
     * sorts first. The _radius_ variants come after gray3, because digits precede an underscore in
     * ASCII.
     */
    public static final int shape_rectangle_bg_gray1 = 0x7f0801eb;
    public static final int shape_rectangle_bg_gray2 = 0x7f0801ec;
    public static final int shape_rectangle_bg_gray3 = 0x7f0801ed;
    public static final int shape_rectangle_bg_gray_radius_3dp = 0x7f0801ee;
    public static final int shape_rectangle_bg_gray_radius_5dp = 0x7f0801ef;
    public static final int shape_rectangle_bg_green = 0x7f0801f0;
    public static final int shape_rectangle_bg_green1 = 0x7f0801f1;
    public static final int shape_rectangle_bg_green_head = 0x7f0801f2;
    public static final int shape_rectangle_bg_orange = 0x7f0801f3;
    public static final int shape_rectangle_bg_red_head = 0x7f0801f4;
    public static final int shape_rectangle_bg_stroke = 0x7f0801f5;
    public static final int shape_rectangle_bg_white = 0x7f0801f6;
    public static final int shape_rectangle_bg_yellow = 0x7f0801f7;
    public static final int shape_rectangle_bg_yellow1 = 0x7f0801f8;
    public static final int shape_rectangle_blue_blue = 0x7f0801f9;
    public static final int shape_rectangle_blue_radius2 = 0x7f0801fa;
    public static final int shape_rectangle_dash_gray = 0x7f0801fb;
    public static final int shape_rectangle_gray_gray = 0x7f0801fc;
    public static final int shape_rectangle_gray_white = 0x7f0801fd;
    public static final int shape_rectangle_gray_white_0_5dp_4dp = 0x7f0801fe;
    public static final int shape_rectangle_gray_white_3dp = 0x7f0801ff;
    public static final int shape_rectangle_toast = 0x7f080200;
    public static final int shape_rectangle_white = 0x7f080201;
    public static final int shape_spread = 0x7f080202;
    public static final int shape_stroke_gray = 0x7f080203;
    public static final int shape_stroke_gray_1dp = 0x7f080204;
    public static final int shape_stroke_graybg = 0x7f080205;
    public static final int shape_stroke_graybg_device = 0x7f080206;
    public static final int shape_stroke_graybg_device2 = 0x7f080207;
    public static final int shape_stroke_line = 0x7f080208;
    public static final int shape_tab_line = 0x7f080209;
    public static final int shape_time_bg_gray = 0x7f08020a;
    public static final int shoplist_level_radio_btn_selector = 0x7f08020b;
    public static final int shoplist_tile_radio_btn_selector = 0x7f08020c;
    public static final int speaking_gif = 0x7f08020d;
    public static final int stat_sys_third_app_notify = 0x7f08020e;
    public static final int tab_bg = 0x7f08020f;
    public static final int test_custom_background = 0x7f080210;
    public static final int test_level_drawable = 0x7f080211;
    public static final int tooltip_frame_dark = 0x7f080212;
    public static final int tooltip_frame_light = 0x7f080213;
    public static final int ucrop_crop = 0x7f080214;
    public static final int ucrop_gif_bg = 0x7f080215;
    public static final int ucrop_ic_angle = 0x7f080216;
    public static final int ucrop_ic_crop = 0x7f080217;
    public static final int ucrop_ic_crop_unselected = 0x7f080218;
    public static final int ucrop_ic_cross = 0x7f080219;
    public static final int ucrop_ic_default_video = 0x7f08021a;
    public static final int ucrop_ic_done = 0x7f08021b;
    public static final int ucrop_ic_next = 0x7f08021c;
    public static final int ucrop_ic_reset = 0x7f08021d;
    public static final int ucrop_ic_rotate = 0x7f08021e;
    public static final int ucrop_ic_rotate_unselected = 0x7f08021f;
    public static final int ucrop_ic_scale = 0x7f080220;
    public static final int ucrop_ic_scale_unselected = 0x7f080221;
    public static final int ucrop_oval_true = 0x7f080222;
    public static final int ucrop_rotate = 0x7f080223;
    public static final int ucrop_scale = 0x7f080224;
    public static final int ucrop_shadow_upside = 0x7f080225;
    public static final int ucrop_vector_ic_crop = 0x7f080226;
    public static final int ucrop_vector_loader = 0x7f080227;
    public static final int ucrop_vector_loader_animated = 0x7f080228;
    public static final int ucrop_wrapper_controls_shape = 0x7f080229;
    /**
     * An eight-value gap, 0x7f08022a through 0x7f080231, comes before this constant. From here the
     * run continues unbroken to visitor_choose_selector at 0x7f080249.
     */
    public static final int uf_unread_msg = 0x7f080232;
    public static final int umeng_socialize_back_icon = 0x7f080233;
    public static final int umeng_socialize_btn_bg = 0x7f080234;
    public static final int umeng_socialize_copy = 0x7f080235;
    public static final int umeng_socialize_copyurl = 0x7f080236;
    public static final int umeng_socialize_delete = 0x7f080237;
    public static final int umeng_socialize_edit_bg = 0x7f080238;
    public static final int umeng_socialize_fav = 0x7f080239;
    public static final int umeng_socialize_menu_default = 0x7f08023a;
    public static final int umeng_socialize_more = 0x7f08023b;
    public static final int umeng_socialize_share_music = 0x7f08023c;
    public static final int umeng_socialize_share_video = 0x7f08023d;
    public static final int umeng_socialize_share_web = 0x7f08023e;
    public static final int umeng_socialize_wechat = 0x7f08023f;
    public static final int umeng_socialize_wxcircle = 0x7f080240;
    public static final int undo_select = 0x7f080241;
    public static final int upsdk_btn_emphasis_normal_layer = 0x7f080242;
    public static final int upsdk_cancel_bg = 0x7f080243;
    public static final int upsdk_cancel_normal = 0x7f080244;
    public static final int upsdk_cancel_pressed_bg = 0x7f080245;
    public static final int upsdk_third_download_bg = 0x7f080246;
    public static final int upsdk_update_all_button = 0x7f080247;
    public static final int utils_toast_bg = 0x7f080248;
    public static final int visitor_choose_selector = 0x7f080249;
    /**
     * Three values, 0x7f08024a through 0x7f08024c, go unused before this constant.
     */
    public static final int wheel_val = 0x7f08024d;
    /**
     * The highest value in the table. From 0x7f080007 to here the difference is 0x247, or 583, so
     * the range spans 584 values. The 499 constants fill 499 of them, and the other 85 fall in
     * gaps.
     */
    public static final int xutil_bg_black_circular_10 = 0x7f08024e;
}
