/*
 * Holds integer IDs for drawable resources, one public static final int per name, so Java code can
 * pick a drawable by a named constant instead of a bare number. Nothing here runs: the class has
 * no methods and no mutable state, and callers only read these fields. Every value begins with
 * 0x7f07. Each value is larger than the one above it, so no two names share an ID. Because every
 * field is a compile-time constant, javac copies its value into each class that reads it, so
 * changing a number here has no effect on callers until they are compiled again.
 */
package com.uf.checkingin;

/**
 * The class is final and all its members are static, so callers never need an instance and reach
 * each ID as R$drawable.name. The dollar sign is a legal Java identifier character and carries no
 * meaning of its own in this code.
 */
public final class R$drawable {

	/**
	 * This is the lowest value in the listing: 0x7f070007 is 2131165191 as a signed int. The 0x7f
	 * top byte keeps it below Integer.MAX_VALUE (2147483647), so this ID and every later one is
	 * positive. No field here is 0, so caller code can use 0 as a "no drawable" marker without
	 * clashing with any ID. The leading underscore is legal and sorts before lowercase letters in
	 * ASCII, which puts this name first.
	 */
	public static final int _xpopup_shadow = 0x7f070007;

	/**
	 * Neighbouring names often take neighbouring values, 0x7f070008 right after 0x7f070007, a step
	 * of 1. Callers must still refer to each constant by its name, because the run of consecutive
	 * values breaks further down the list.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070008;


	public static final int abc_action_bar_item_background_material = 0x7f070009;


	public static final int abc_btn_borderless_material = 0x7f07000a;


	public static final int abc_btn_check_material = 0x7f07000b;


	public static final int abc_btn_check_material_anim = 0x7f07000c;


	/**
	 * The _000 and _015 endings belong to the name only. The two IDs are adjacent, 0x7f07000d and
	 * 0x7f07000e, so the digits in the suffix have no arithmetic link to the values.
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
	 * Likewise, the suffixes 00001 and 00012 differ by 11, but the IDs 0x7f070015 and 0x7f070016
	 * differ by 1. Treat a suffix as text, never as an index into this table.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070015;

	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070016;
	public static final int abc_cab_background_internal_bg = 0x7f070017;
	public static final int abc_cab_background_top_material = 0x7f070018;
	public static final int abc_cab_background_top_mtrl_alpha = 0x7f070019;
	public static final int abc_control_background_material = 0x7f07001a;
	public static final int abc_dialog_material_background = 0x7f07001b;
	public static final int abc_edit_text_material = 0x7f07001c;
	/**
	 * An ID such as this is the int that Android calls like ImageView.setImageResource,
	 * View.setBackgroundResource or ContextCompat.getDrawable accept. Plain int typing does not
	 * stop a caller from passing an ID of another resource kind or an unrelated number. Such a
	 * mix-up compiles and only shows up at run time, for example as a Resources.NotFoundException.
	 */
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
	/**
	 * Fields are ordered by name and their values rise in the same order. A maintainer can find a
	 * name's neighbours by value, but sorting by name must not be used to infer an ID.
	 */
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
	public static final int abc_vector_test = 0x7f070056;
	/**
	 * The values jump here from 0x7f070056 on the line above to 0x7f070060, a gap of 10. The IDs
	 * therefore do not form one unbroken range, and an ID can never be found by adding an offset
	 * to a neighbour or to the first field.
	 */
	public static final int app_update_bg_button = 0x7f070060;
	public static final int app_update_bg_white_radius_6 = 0x7f070061;
	public static final int app_update_dialog_close = 0x7f070062;
	public static final int app_update_dialog_default = 0x7f070063;
	public static final int avd_hide_password = 0x7f070065;
	public static final int avd_show_password = 0x7f070066;
	public static final int bg_contact_index = 0x7f070067;
	/**
	 * borde_red_bg and border_red_bg further down are separate constants with separate IDs,
	 * 0x7f07006e and 0x7f070078. Changing a caller from one spelling to the other switches it to a
	 * different resource.
	 */
	public static final int borde_red_bg = 0x7f07006e;
	public static final int border_20dp_blue_bg = 0x7f07006f;
	public static final int border_20dp_gray_bg = 0x7f070070;
	public static final int border_4_black_shadow_bg = 0x7f070071;
	public static final int border_4_blue_bg = 0x7f070072;
	public static final int border_blue_bg = 0x7f070073;
	public static final int border_blue_bg_no_corner = 0x7f070074;
	public static final int border_blue_blue_bg = 0x7f070075;
	public static final int border_gray_bg = 0x7f070076;
	public static final int border_main_act_bottom = 0x7f070077;
	public static final int border_red_bg = 0x7f070078;
	public static final int border_white_bg = 0x7f070079;
	public static final int brvah_sample_footer_loading = 0x7f07007a;
	public static final int brvah_sample_footer_loading_progress = 0x7f07007b;
	/**
	 * Each field is static final with a constant initializer, so it can serve as a case label in a
	 * switch. Because no two values here are equal, a switch over any set of these names never
	 * hits a duplicate-label compile error.
	 */
	public static final int btn_checkbox_checked_mtrl = 0x7f07007c;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07007d;
	public static final int btn_checkbox_unchecked_mtrl = 0x7f07007e;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07007f;
	public static final int btn_corner10dp_blue_bg = 0x7f070080;
	public static final int btn_corner10dp_green_bg = 0x7f070081;
	public static final int btn_corner20dp_blue_bg = 0x7f070082;
	public static final int btn_corner_blue_bg = 0x7f070083;
	public static final int btn_corner_low_blue_bg = 0x7f070084;
	public static final int btn_corner_stop_bg = 0x7f070085;
	public static final int btn_jd_press = 0x7f070086;
	public static final int btn_no_corner_blue_bg = 0x7f070087;
	public static final int btn_no_corner_has_stroke_white_bg = 0x7f070088;
	public static final int btn_no_corner_white_bg = 0x7f070089;
	public static final int btn_radio_off_mtrl = 0x7f07008a;
	public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07008b;
	public static final int btn_radio_on_mtrl = 0x7f07008c;
	public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07008d;
	public static final int btn_selector = 0x7f07008e;
	/**
	 * This is the only camelCase name in the listing. Java identifiers are case-sensitive, so
	 * callers must match this exact capitalisation.
	 */
	public static final int charIndexColor = 0x7f070091;
	public static final int custom_dialog_bg = 0x7f070092;

	public static final int daka_green_btn_selector = 0x7f070093;
	public static final int daka_yellow_btn_selector = 0x7f070094;
	public static final int design_bottom_navigation_item_background = 0x7f070096;
	public static final int design_fab_background = 0x7f070097;
	public static final int design_ic_visibility = 0x7f070098;
	public static final int design_ic_visibility_off = 0x7f070099;
	public static final int design_password_eye = 0x7f07009a;
	public static final int design_snackbar_background = 0x7f07009b;
	public static final int dkplayer_battery_level = 0x7f07009c;
	public static final int dkplayer_ic_action_arrow_back = 0x7f07009d;
	public static final int dkplayer_ic_action_autorenew = 0x7f07009e;
	public static final int dkplayer_ic_action_battery = 0x7f07009f;
	/**
	 * The battery names ending in 10 through 90 sit at 0x7f0700a0 to 0x7f0700a8, one apart. Code
	 * that picks one from a level must map it to a name explicitly. For example, 50 maps to
	 * dkplayer_ic_action_battery_50, whose value 0x7f0700a4 follows no formula from 50.
	 */
	public static final int dkplayer_ic_action_battery_10 = 0x7f0700a0;
	public static final int dkplayer_ic_action_battery_20 = 0x7f0700a1;
	public static final int dkplayer_ic_action_battery_30 = 0x7f0700a2;
	public static final int dkplayer_ic_action_battery_40 = 0x7f0700a3;
	public static final int dkplayer_ic_action_battery_50 = 0x7f0700a4;
	public static final int dkplayer_ic_action_battery_60 = 0x7f0700a5;
	public static final int dkplayer_ic_action_battery_70 = 0x7f0700a6;
	public static final int dkplayer_ic_action_battery_80 = 0x7f0700a7;
	public static final int dkplayer_ic_action_battery_90 = 0x7f0700a8;
	public static final int dkplayer_ic_action_brightness = 0x7f0700a9;
	public static final int dkplayer_ic_action_close = 0x7f0700aa;
	public static final int dkplayer_ic_action_fast_forward = 0x7f0700ab;
	public static final int dkplayer_ic_action_fast_rewind = 0x7f0700ac;
	public static final int dkplayer_ic_action_fullscreen = 0x7f0700ad;
	public static final int dkplayer_ic_action_fullscreen_exit = 0x7f0700ae;
	public static final int dkplayer_ic_action_lock_close = 0x7f0700af;
	public static final int dkplayer_ic_action_lock_open = 0x7f0700b0;
	public static final int dkplayer_ic_action_pause = 0x7f0700b1;
	public static final int dkplayer_ic_action_play_arrow = 0x7f0700b2;
	public static final int dkplayer_ic_action_replay = 0x7f0700b3;
	public static final int dkplayer_ic_action_volume_off = 0x7f0700b4;
	public static final int dkplayer_ic_action_volume_up = 0x7f0700b5;
	public static final int dkplayer_layer_progress_bar = 0x7f0700b6;
	public static final int dkplayer_progress_loading = 0x7f0700b7;
	public static final int dkplayer_seekbar_thumb = 0x7f0700b8;
	public static final int dkplayer_seekbar_thumb_normal = 0x7f0700b9;
	public static final int dkplayer_seekbar_thumb_pressed = 0x7f0700ba;
	public static final int dkplayer_selector_full_screen_button = 0x7f0700bb;
	public static final int dkplayer_selector_lock_button = 0x7f0700bc;
	public static final int dkplayer_selector_play_button = 0x7f0700bd;
	public static final int dkplayer_shape_back_bg = 0x7f0700be;
	public static final int dkplayer_shape_play_bg = 0x7f0700bf;
	public static final int dkplayer_shape_standard_controller_top_bg = 0x7f0700c0;
	public static final int dkplayer_shape_stardard_controller_bottom_bg = 0x7f0700c1;
	public static final int dkplayer_shape_status_view_btn = 0x7f0700c2;
	public static final int edit_cursor_bg_transparent = 0x7f0700c3;
	public static final int evaluation_ratingbar_style = 0x7f0700c4;
	public static final int eventcalender_radio_btn_selector = 0x7f0700c5;
	public static final int eventlist_radio_btn_selector = 0x7f0700c6;
	/**
	 * Each off/on pair in this listing, like these two at 0x7f0700c7 and 0x7f0700c8, is two
	 * independent constants. Code that switches state has to choose one name or the other, not
	 * derive one value from its partner.
	 */
	public static final int flashlight_off = 0x7f0700c7;
	public static final int flashlight_on = 0x7f0700c8;
	public static final int gradual_color_bg = 0x7f0700c9;

	/**
	 * Another gap: 0x7f0700c9 above is followed by 0x7f0700cb.
	 */
	public static final int ic_calendar_black_24dp = 0x7f0700cb;
	public static final int ic_call_answer = 0x7f0700cc;
	public static final int ic_call_answer_low = 0x7f0700cd;
	public static final int ic_call_answer_video = 0x7f0700ce;
	public static final int ic_call_answer_video_low = 0x7f0700cf;
	public static final int ic_call_decline = 0x7f0700d0;
	public static final int ic_call_decline_low = 0x7f0700d1;
	public static final int ic_clear_black_24dp = 0x7f0700d2;

	public static final int ic_edit_black_24dp = 0x7f0700d4;
	public static final int ic_keyboard_arrow_left_black_24dp = 0x7f0700d5;
	public static final int ic_keyboard_arrow_right_black_24dp = 0x7f0700d6;


	public static final int ic_loading_rotate = 0x7f0700d9;


	public static final int ic_menu_arrow_down_black_24dp = 0x7f0700db;

	public static final int ic_menu_arrow_up_black_24dp = 0x7f0700dc;


	public static final int ic_mtrl_checked_circle = 0x7f0700dd;

	public static final int ic_mtrl_chip_checked_black = 0x7f0700de;

	public static final int ic_mtrl_chip_checked_circle = 0x7f0700df;


	public static final int ic_mtrl_chip_close_circle = 0x7f0700e0;


	/**
	 * The value 0x7f0700ec follows 0x7f0700e0, a jump of 12, so these icon names are not evenly
	 * spaced either.
	 */
	public static final int ic_pulltorefresh_arrow = 0x7f0700ec;

	/**
	 * The entry part now needs more than one byte, 0x107, after 0x0ec above. IDs must always be
	 * stored as int. Casting 0x7f070107 to short, for instance, keeps only 0x0107 (263) and drops
	 * the 0x7f07 high half.
	 */
	public static final int iconfont_downgrey = 0x7f070107;

	public static final int image_bg_bottom = 0x7f070108;


	public static final int image_bg_top = 0x7f070109;


	public static final int image_btn_cancel = 0x7f07010a;


	public static final int image_btn_clip = 0x7f07010b;


	public static final int image_btn_doodle = 0x7f07010c;


	public static final int image_btn_mosaic = 0x7f07010d;


	public static final int image_btn_ok = 0x7f07010e;


	public static final int image_btn_rotate = 0x7f07010f;


	public static final int image_btn_text = 0x7f070110;


	public static final int image_btn_undo = 0x7f070111;


	public static final int input_parts_bg = 0x7f070112;


	public static final int item_bg_selector = 0x7f070113;


	public static final int item_select = 0x7f070114;


	public static final int layer_tab_indicator = 0x7f070115;


	public static final int line_divider = 0x7f070116;


	public static final int line_divider_bgcolor = 0x7f070117;


	/**
	 * loading_01 to loading_12 take consecutive values, 0x7f07011a to 0x7f070125, a span of 11 for
	 * twelve names. Code building a frame sequence from them should still list each constant by
	 * name. Adding an index to loading_01 only works while this exact spacing holds.
	 */
	public static final int loading_01 = 0x7f07011a;


	public static final int loading_02 = 0x7f07011b;


	public static final int loading_03 = 0x7f07011c;


	public static final int loading_04 = 0x7f07011d;


	public static final int loading_05 = 0x7f07011e;


	public static final int loading_06 = 0x7f07011f;


	public static final int loading_07 = 0x7f070120;


	public static final int loading_08 = 0x7f070121;


	public static final int loading_09 = 0x7f070122;


	public static final int loading_10 = 0x7f070123;


	public static final int loading_11 = 0x7f070124;


	public static final int loading_12 = 0x7f070125;


	/**
	 * loading_view sits directly after the twelve numbered frames, at 0x7f070126. It is a separate
	 * constant and not a thirteenth frame in any arithmetic sense.
	 */
	public static final int loading_view = 0x7f070126;


	public static final int mtrl_dialog_background = 0x7f070127;


	public static final int mtrl_dropdown_arrow = 0x7f070128;

	public static final int mtrl_ic_arrow_drop_down = 0x7f070129;

	public static final int mtrl_ic_arrow_drop_up = 0x7f07012a;

	public static final int mtrl_ic_cancel = 0x7f07012b;

	public static final int mtrl_ic_error = 0x7f07012c;

	public static final int mtrl_popupmenu_background = 0x7f07012d;


	public static final int mtrl_popupmenu_background_dark = 0x7f07012e;


	public static final int mtrl_tabs_default_indicator = 0x7f07012f;


	/**
	 * The n_ names come in default and today variants, each its own ID, 0x7f070130 to 0x7f070135.
	 * Callers select between them by name.
	 */
	public static final int n_bg_checked_default = 0x7f070130;


	public static final int n_bg_checked_today = 0x7f070131;


	public static final int n_point_checked_default = 0x7f070132;


	public static final int n_point_checked_today = 0x7f070133;


	public static final int n_point_unchecked_default = 0x7f070134;


	public static final int n_point_unchecked_today = 0x7f070135;


	public static final int navigation_empty_icon = 0x7f070136;


	public static final int notification_action_background = 0x7f070137;


	public static final int notification_bg = 0x7f070138;


	public static final int notification_bg_low = 0x7f070139;

	public static final int notification_bg_low_normal = 0x7f07013a;


	public static final int notification_bg_low_pressed = 0x7f07013b;


	public static final int notification_bg_normal = 0x7f07013c;


	public static final int notification_bg_normal_pressed = 0x7f07013d;


	public static final int notification_icon_background = 0x7f07013e;


	public static final int notification_oversize_large_icon_bg = 0x7f07013f;


	public static final int notification_template_icon_bg = 0x7f070140;

	public static final int notification_template_icon_low_bg = 0x7f070141;


	public static final int notification_tile_bg = 0x7f070142;


	public static final int notify_panel_notification_icon_bg = 0x7f070143;


	/**
	 * Values skip from 0x7f070143 to 0x7f070146 here, and 0x7f070147 does not appear before
	 * patrol_point_color at 0x7f070148.
	 */
	public static final int patrol_border_blue_bg = 0x7f070146;


	public static final int patrol_point_color = 0x7f070148;

	public static final int patrol_point_color_blue = 0x7f070149;


	public static final int patrol_point_color_gray = 0x7f07014a;


	/**
	 * From here the picture_ names run without a gap from 0x7f07014c to 0x7f07019b. That is 0x4f +
	 * 1 = 80 consecutive values. Adding or removing a name in the middle would shift everything
	 * after it, which is one more reason callers should only ever use the constant names.
	 */
	public static final int picture_album_bg = 0x7f07014c;


	public static final int picture_anim_progress = 0x7f07014d;


	public static final int picture_audio_placeholder = 0x7f07014e;


	public static final int picture_btn_bottom_selector = 0x7f07014f;


	public static final int picture_btn_left_bottom_selector = 0x7f070150;


	public static final int picture_btn_left_false = 0x7f070151;


	public static final int picture_btn_left_true = 0x7f070152;


	public static final int picture_btn_music_shape = 0x7f070153;


	public static final int picture_btn_right_bottom_selector = 0x7f070154;


	public static final int picture_btn_right_false = 0x7f070155;


	public static final int picture_btn_right_true = 0x7f070156;


	public static final int picture_check_green = 0x7f070157;


	public static final int picture_checkbox_num_selector = 0x7f070158;


	public static final int picture_checkbox_selector = 0x7f070159;


	public static final int picture_dialog_custom_bg = 0x7f07015a;


	public static final int picture_dialog_shadow = 0x7f07015b;


	public static final int picture_gif_tag = 0x7f07015c;


	public static final int picture_ic_camera = 0x7f07015d;


	public static final int picture_ic_flash_auto = 0x7f07015e;


	public static final int picture_ic_flash_off = 0x7f07015f;


	public static final int picture_ic_flash_on = 0x7f070160;


	public static final int picture_icon_arrow_down = 0x7f070161;


	public static final int picture_icon_arrow_up = 0x7f070162;


	public static final int picture_icon_audio = 0x7f070163;


	public static final int picture_icon_audio_bg = 0x7f070164;


	public static final int picture_icon_back = 0x7f070165;


	public static final int picture_icon_back_arrow = 0x7f070166;


	public static final int picture_icon_black_delete = 0x7f070167;


	public static final int picture_icon_blue_org_normal = 0x7f070168;


	public static final int picture_icon_camera = 0x7f070169;

	public static final int picture_icon_check = 0x7f07016a;

	public static final int picture_icon_checked = 0x7f07016b;


	public static final int picture_icon_close = 0x7f07016c;


	public static final int picture_icon_data_error = 0x7f07016d;


	public static final int picture_icon_def = 0x7f07016e;


	public static final int picture_icon_def_qq = 0x7f07016f;


	public static final int picture_icon_delete = 0x7f070170;


	public static final int picture_icon_delete_photo = 0x7f070171;


	public static final int picture_icon_grey_org_normal = 0x7f070172;


	public static final int picture_icon_more = 0x7f070173;


	public static final int picture_icon_no_data = 0x7f070174;


	public static final int picture_icon_orange_arrow_down = 0x7f070175;


	public static final int picture_icon_orange_arrow_up = 0x7f070176;


	public static final int picture_icon_org_normal = 0x7f070177;


	public static final int picture_icon_org_selected = 0x7f070178;


	public static final int picture_icon_placeholder = 0x7f070179;


	public static final int picture_icon_progress = 0x7f07017a;


	public static final int picture_icon_sel = 0x7f07017b;


	public static final int picture_icon_sel_qq = 0x7f07017c;


	public static final int picture_icon_shadow_bg = 0x7f07017d;


	public static final int picture_icon_video = 0x7f07017e;


	public static final int picture_icon_video_play = 0x7f07017f;


	public static final int picture_icon_warning = 0x7f070180;


	public static final int picture_icon_wechat_check = 0x7f070181;


	public static final int picture_icon_wechat_down = 0x7f070182;


	public static final int picture_icon_wechat_up = 0x7f070183;


	public static final int picture_image_placeholder = 0x7f070184;


	public static final int picture_item_select_bg = 0x7f070185;


	public static final int picture_layer_progress = 0x7f070186;


	public static final int picture_num_oval = 0x7f070187;


	public static final int picture_num_oval_blue = 0x7f070188;


	public static final int picture_num_oval_blue_def = 0x7f070189;


	public static final int picture_orange_oval = 0x7f07018a;


	public static final int picture_original_blue_checkbox = 0x7f07018b;


	public static final int picture_original_checkbox = 0x7f07018c;


	public static final int picture_original_wechat_checkbox = 0x7f07018d;

	public static final int picture_original_wechat_normal = 0x7f07018e;


	public static final int picture_original_wechat_selected = 0x7f07018f;


	public static final int picture_preview_gallery_border_bg = 0x7f070190;


	public static final int picture_sb_thumb = 0x7f070191;


	public static final int picture_seek_bar_thumb_normal = 0x7f070192;


	public static final int picture_seek_bar_thumb_pressed = 0x7f070193;


	public static final int picture_send_button_bg = 0x7f070194;


	public static final int picture_send_button_default_bg = 0x7f070195;


	public static final int picture_view_normal = 0x7f070196;


	public static final int picture_view_press = 0x7f070197;


	public static final int picture_wechat_num_oval_normal = 0x7f070198;


	public static final int picture_wechat_num_oval_selected = 0x7f070199;


	public static final int picture_wechat_num_selector = 0x7f07019a;


	public static final int picture_wechat_select_cb = 0x7f07019b;


	/**
	 * The unbroken picture_ run ends above. This value, 0x7f07019e, follows 0x7f07019b with a gap
	 * of 3.
	 */
	public static final int progressbar = 0x7f07019e;


	public static final int progressloading = 0x7f07019f;


	public static final int push_pure_close = 0x7f0701a0;


	public static final int radio_btn_selector = 0x7f0701a1;


	public static final int repair_shape_dot = 0x7f0701a2;


	public static final int repair_shape_dot_gray = 0x7f0701a3;


	public static final int repair_shape_order_list_urgency = 0x7f0701a4;

	public static final int rob_button = 0x7f0701a5;


	/**
	 * These two names share a prefix and adjacent IDs, 0x7f0701a5 and 0x7f0701a6, but like all
	 * fields here they are independent and can be used in any order.
	 */
	public static final int rob_order_top_bg = 0x7f0701a6;


	public static final int scankit_appbar_pressed_selected = 0x7f0701a7;


	public static final int scankit_appbar_pressed_shape = 0x7f0701a8;


	public static final int scankit_back = 0x7f0701a9;


	public static final int scankit_dialog_bg = 0x7f0701aa;


	public static final int scankit_divider_h = 0x7f0701ab;


	public static final int scankit_flash_selected_selector2 = 0x7f0701ac;


	public static final int scankit_flash_selector = 0x7f0701ad;


	public static final int scankit_flashlight_layer_off = 0x7f0701ae;


	public static final int scankit_flashlight_layer_on = 0x7f0701af;


	public static final int scankit_flashlight_off = 0x7f0701b0;


	public static final int scankit_flashlight_on = 0x7f0701b1;


	public static final int scankit_hivision_light = 0x7f0701b2;


	public static final int scankit_ic_back = 0x7f0701b3;


	public static final int scankit_ic_back_mirroring = 0x7f0701b4;


	public static final int scankit_ic_light_off = 0x7f0701b5;


	public static final int scankit_ic_light_on = 0x7f0701b6;


	public static final int scankit_ic_photo = 0x7f0701b7;


	public static final int scankit_photo = 0x7f0701b8;


	public static final int scankit_scan_light = 0x7f0701b9;


	public static final int scankit_scan_tail = 0x7f0701ba;


	/**
	 * Small gaps appear again: 0x7f0701ba, then 0x7f0701bd, then 0x7f0701bf.
	 */
	public static final int selector_bg_edit = 0x7f0701bd;


	public static final int selector_pickerview_btn = 0x7f0701bf;


	/**
	 * Hex-like text inside a name such as this one is just part of the identifier. It bears no
	 * relation to the ID value 0x7f0701c0.
	 */
	public static final int shape_bg_f2f6fa = 0x7f0701c0;


	public static final int shape_btn_gray = 0x7f0701c3;


	public static final int shape_circle_header = 0x7f0701c4;


	/**
	 * shape_cirle and its green and red variants must be written with this exact spelling. A
	 * caller using a different spelling will not compile against this class.
	 */
	public static final int shape_cirle = 0x7f0701c5;


	public static final int shape_cirle_green = 0x7f0701c6;


	public static final int shape_cirle_red = 0x7f0701c7;


	public static final int shape_corner_down_white = 0x7f0701c8;


	public static final int shape_corner_down_yellow = 0x7f0701c9;


	public static final int shape_corner_gray_2dp = 0x7f0701ca;


	public static final int shape_corner_up_blue = 0x7f0701cb;


	public static final int shape_corner_up_gray_6dp = 0x7f0701cc;


	public static final int shape_corner_up_white_6dp = 0x7f0701cd;


	public static final int shape_corner_up_white_8dp = 0x7f0701ce;


	public static final int shape_corners_black = 0x7f0701cf;


	public static final int shape_divider_stroke_gray = 0x7f0701d0;


	public static final int shape_dot = 0x7f0701d1;


	public static final int shape_imaginary_line_green = 0x7f0701d2;


	public static final int shape_imaginary_line_red = 0x7f0701d3;


	public static final int shape_item = 0x7f0701d4;


	public static final int shape_line_dash_gray = 0x7f0701d5;


	public static final int shape_line_dash_green = 0x7f0701d6;


	public static final int shape_line_dash_red = 0x7f0701d7;


	public static final int shape_rect_header = 0x7f0701d8;


	public static final int shape_rectangle_2dp_bg_blue = 0x7f0701d9;


	public static final int shape_rectangle_2dp_bg_gray = 0x7f0701da;


	public static final int shape_rectangle_2dp_bg_white = 0x7f0701db;


	public static final int shape_rectangle_2dp_f0f2f5 = 0x7f0701dc;


	public static final int shape_rectangle_2dp_light_blue = 0x7f0701dd;


	public static final int shape_rectangle_3dp_bg_white = 0x7f0701de;


	public static final int shape_rectangle_4dp_bg_blue = 0x7f0701df;


	public static final int shape_rectangle_4dp_bg_gray = 0x7f0701e0;


	public static final int shape_rectangle_4dp_bg_red = 0x7f0701e1;


	public static final int shape_rectangle_4dp_light_blue = 0x7f0701e2;


	public static final int shape_rectangle_6dp_bg_blue = 0x7f0701e3;


	public static final int shape_rectangle_6dp_bg_ebecf0 = 0x7f0701e4;


	public static final int shape_rectangle_6dp_bg_white = 0x7f0701e5;


	public static final int shape_rectangle_6dp_bg_yellow = 0x7f0701e6;


	public static final int shape_rectangle_bg_blue = 0x7f0701e7;


	public static final int shape_rectangle_bg_f1f6ff = 0x7f0701e8;


	public static final int shape_rectangle_bg_fffbdf = 0x7f0701e9;


	public static final int shape_rectangle_bg_gray = 0x7f0701ea;


	/**
	 * Numbered variants such as gray1, gray2 and gray3 are distinct constants at 0x7f0701eb to
	 * 0x7f0701ed. The trailing digit is part of the name, not an offset.
	 */
	public static final int shape_rectangle_bg_gray1 = 0x7f0701eb;


	public static final int shape_rectangle_bg_gray2 = 0x7f0701ec;


	public static final int shape_rectangle_bg_gray3 = 0x7f0701ed;


	public static final int shape_rectangle_bg_gray_radius_3dp = 0x7f0701ee;


	public static final int shape_rectangle_bg_gray_radius_5dp = 0x7f0701ef;


	public static final int shape_rectangle_bg_green = 0x7f0701f0;


	public static final int shape_rectangle_bg_green1 = 0x7f0701f1;


	public static final int shape_rectangle_bg_green_head = 0x7f0701f2;


	public static final int shape_rectangle_bg_orange = 0x7f0701f3;


	public static final int shape_rectangle_bg_red_head = 0x7f0701f4;


	public static final int shape_rectangle_bg_stroke = 0x7f0701f5;


	public static final int shape_rectangle_bg_white = 0x7f0701f6;


	public static final int shape_rectangle_bg_yellow = 0x7f0701f7;


	public static final int shape_rectangle_bg_yellow1 = 0x7f0701f8;


	public static final int shape_rectangle_blue_blue = 0x7f0701f9;


	public static final int shape_rectangle_blue_radius2 = 0x7f0701fa;


	public static final int shape_rectangle_dash_gray = 0x7f0701fb;


	public static final int shape_rectangle_gray_gray = 0x7f0701fc;


	public static final int shape_rectangle_gray_white = 0x7f0701fd;


	public static final int shape_rectangle_gray_white_0_5dp_4dp = 0x7f0701fe;


	public static final int shape_rectangle_gray_white_3dp = 0x7f0701ff;


	public static final int shape_rectangle_toast = 0x7f070200;


	public static final int shape_rectangle_white = 0x7f070201;


	public static final int shape_spread = 0x7f070202;


	public static final int shape_stroke_gray = 0x7f070203;


	public static final int shape_stroke_gray_1dp = 0x7f070204;


	public static final int shape_stroke_graybg = 0x7f070205;


	public static final int shape_stroke_graybg_device = 0x7f070206;


	public static final int shape_stroke_graybg_device2 = 0x7f070207;


	public static final int shape_stroke_line = 0x7f070208;


	public static final int shape_tab_line = 0x7f070209;


	public static final int shape_time_bg_gray = 0x7f07020a;


	public static final int shoplist_level_radio_btn_selector = 0x7f07020b;


	public static final int shoplist_tile_radio_btn_selector = 0x7f07020c;

	public static final int speaking_gif = 0x7f07020d;


	public static final int stat_sys_third_app_notify = 0x7f07020e;


	public static final int tab_bg = 0x7f07020f;


	/**
	 * Names beginning with test_ are ordinary constants like every other field. Nothing in this
	 * class treats them differently.
	 */
	public static final int test_custom_background = 0x7f070210;


	public static final int test_level_drawable = 0x7f070211;


	public static final int tooltip_frame_dark = 0x7f070212;


	public static final int tooltip_frame_light = 0x7f070213;

	/**
	 * The ucrop_ names run unbroken from 0x7f070214 to 0x7f070229, which is 0x15 + 1 = 22 values.
	 * As elsewhere, that contiguity is not something callers should depend on.
	 */
	public static final int ucrop_crop = 0x7f070214;

	public static final int ucrop_gif_bg = 0x7f070215;

	public static final int ucrop_ic_angle = 0x7f070216;

	public static final int ucrop_ic_crop = 0x7f070217;

	public static final int ucrop_ic_crop_unselected = 0x7f070218;

	public static final int ucrop_ic_cross = 0x7f070219;

	public static final int ucrop_ic_default_video = 0x7f07021a;

	public static final int ucrop_ic_done = 0x7f07021b;

	public static final int ucrop_ic_next = 0x7f07021c;

	public static final int ucrop_ic_reset = 0x7f07021d;

	public static final int ucrop_ic_rotate = 0x7f07021e;

	public static final int ucrop_ic_rotate_unselected = 0x7f07021f;

	public static final int ucrop_ic_scale = 0x7f070220;


	public static final int ucrop_ic_scale_unselected = 0x7f070221;

	public static final int ucrop_oval_true = 0x7f070222;

	public static final int ucrop_rotate = 0x7f070223;

	public static final int ucrop_scale = 0x7f070224;

	public static final int ucrop_shadow_upside = 0x7f070225;

	public static final int ucrop_vector_ic_crop = 0x7f070226;

	public static final int ucrop_vector_loader = 0x7f070227;

	public static final int ucrop_vector_loader_animated = 0x7f070228;

	public static final int ucrop_wrapper_controls_shape = 0x7f070229;
	/**
	 * The values jump again, from 0x7f070229 to 0x7f070232, a gap of 9, before this name and the
	 * run that follows it.
	 */
	public static final int uf_unread_msg = 0x7f070232;
	public static final int umeng_socialize_back_icon = 0x7f070233;
	public static final int umeng_socialize_btn_bg = 0x7f070234;
	public static final int umeng_socialize_copy = 0x7f070235;
	public static final int umeng_socialize_copyurl = 0x7f070236;
	public static final int umeng_socialize_delete = 0x7f070237;
	public static final int umeng_socialize_edit_bg = 0x7f070238;
	public static final int umeng_socialize_fav = 0x7f070239;
	public static final int umeng_socialize_menu_default = 0x7f07023a;
	public static final int umeng_socialize_more = 0x7f07023b;
	public static final int umeng_socialize_share_music = 0x7f07023c;
	public static final int umeng_socialize_share_video = 0x7f07023d;
	public static final int umeng_socialize_share_web = 0x7f07023e;
	public static final int umeng_socialize_wechat = 0x7f07023f;
	public static final int umeng_socialize_wxcircle = 0x7f070240;


	/**
	 * undo_select continues directly from the run above at 0x7f070241. Neighbouring values still
	 * say nothing about how two resources relate.
	 */
	public static final int undo_select = 0x7f070241;


	public static final int upsdk_btn_emphasis_normal_layer = 0x7f070242;


	public static final int upsdk_cancel_bg = 0x7f070243;


	public static final int upsdk_cancel_normal = 0x7f070244;


	public static final int upsdk_cancel_pressed_bg = 0x7f070245;


	public static final int upsdk_third_download_bg = 0x7f070246;


	public static final int upsdk_update_all_button = 0x7f070247;


	public static final int utils_toast_bg = 0x7f070248;


	public static final int visitor_choose_selector = 0x7f070249;


	/**
	 * A final gap of 4, from 0x7f070249 to 0x7f07024d.
	 */
	public static final int wheel_val = 0x7f07024d;

	/**
	 * This is the highest value here: 0x7f07024e is 2131165774 as a decimal int. Every ID in this
	 * class therefore lies between 2131165191 and 2131165774, and a number outside that span did
	 * not come from this listing.
	 */
	public static final int xutil_bg_black_circular_10 = 0x7f07024e;
}
