/*
 * Maps each drawable resource name to the int id that Android resource calls accept, such as
 * Resources.getDrawable or ImageView.setImageResource, which find the drawable at run time. The
 * file holds only public static final int fields, with no methods, state or call order. Fields
 * appear in name order, and each value is larger than the one before, from 2131230727 up to
 * 2131231310. Because each field is a compile-time constant, Java copies its value into every
 * class that reads it, so a changed value here reaches a caller only when that caller is compiled
 * again.
 */
package com.uf.ptt;

/**
 * Final and holding only constants, so nothing can extend it and a field is read without an
 * object. Values strictly increase from field to field, so no two fields share an id, and a switch
 * that uses several of them as case labels cannot have duplicate labels.
 */
public final class R$drawable {
    /**
     * Sorts first because its name starts with an underscore, which orders before any lower-case
     * letter, and it carries the lowest value in the class, 2131230727.
     */
    public static final int _xpopup_shadow = 2131230727;
    /**
     * Fields from here through abc_vector_test take the unbroken run 2131230728 to 2131230806: 79
     * fields and 79 numbers, one id per name.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;
    public static final int abc_action_bar_item_background_material = 2131230729;
    public static final int abc_btn_borderless_material = 2131230730;
    public static final int abc_btn_check_material = 2131230731;
    public static final int abc_btn_check_material_anim = 2131230732;
    /**
     * Only the suffixes _000 and _015 exist for this stem here, with adjacent ids 2131230733 and
     * 2131230734. A suffix number therefore cannot be turned into an id by arithmetic, and the
     * field must be named directly.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;
    public static final int abc_btn_colored_material = 2131230735;
    public static final int abc_btn_default_mtrl_shape = 2131230736;
    public static final int abc_btn_radio_material = 2131230737;
    public static final int abc_btn_radio_material_anim = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;
    /**
     * The same holds for _00001 and _00012: two fields with neighbouring ids 2131230741 and
     * 2131230742, and nothing in between.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;
    public static final int abc_cab_background_internal_bg = 2131230743;
    public static final int abc_cab_background_top_material = 2131230744;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230745;
    public static final int abc_control_background_material = 2131230746;
    public static final int abc_dialog_material_background = 2131230747;
    public static final int abc_edit_text_material = 2131230748;
    public static final int abc_ic_ab_back_material = 2131230749;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;
    public static final int abc_ic_clear_material = 2131230751;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;
    public static final int abc_ic_go_search_api_material = 2131230753;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;
    public static final int abc_ic_menu_overflow_material = 2131230756;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;
    public static final int abc_ic_search_api_material = 2131230760;
    public static final int abc_ic_voice_search_api_material = 2131230761;
    public static final int abc_item_background_holo_dark = 2131230762;
    public static final int abc_item_background_holo_light = 2131230763;
    public static final int abc_list_divider_material = 2131230764;
    public static final int abc_list_divider_mtrl_alpha = 2131230765;
    public static final int abc_list_focused_holo = 2131230766;
    public static final int abc_list_longpressed_holo = 2131230767;
    public static final int abc_list_pressed_holo_dark = 2131230768;
    public static final int abc_list_pressed_holo_light = 2131230769;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230770;
    public static final int abc_list_selector_background_transition_holo_light = 2131230771;
    public static final int abc_list_selector_disabled_holo_dark = 2131230772;
    public static final int abc_list_selector_disabled_holo_light = 2131230773;
    public static final int abc_list_selector_holo_dark = 2131230774;
    public static final int abc_list_selector_holo_light = 2131230775;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230776;
    public static final int abc_popup_background_mtrl_mult = 2131230777;
    public static final int abc_ratingbar_indicator_material = 2131230778;
    public static final int abc_ratingbar_material = 2131230779;
    public static final int abc_ratingbar_small_material = 2131230780;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230782;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230783;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230784;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230785;
    public static final int abc_seekbar_thumb_material = 2131230786;
    public static final int abc_seekbar_tick_mark_material = 2131230787;
    public static final int abc_seekbar_track_material = 2131230788;
    public static final int abc_spinner_mtrl_am_alpha = 2131230789;
    public static final int abc_spinner_textfield_background_material = 2131230790;
    public static final int abc_star_black_48dp = 2131230791;
    public static final int abc_star_half_black_48dp = 2131230792;
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_text_cursor_material = 2131230797;
    public static final int abc_text_select_handle_left_mtrl = 2131230798;
    public static final int abc_text_select_handle_middle_mtrl = 2131230799;
    public static final int abc_text_select_handle_right_mtrl = 2131230800;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230801;
    public static final int abc_textfield_default_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230804;
    public static final int abc_textfield_search_material = 2131230805;
    public static final int abc_vector_test = 2131230806;
    /**
     * accept_call_pttlib (2131230807) starts the names after the abc_ run and sorts after
     * abc_vector_test, because 'c' follows 'b' in the second letter.
     */
    public static final int accept_call_pttlib = 2131230807;
    /**
     * The _pttlib and _sdk names come in pairs with adjacent but distinct ids, for example
     * 2131230808 and 2131230809 here. Choosing one variant never yields the other, so code that
     * switches variants must name both fields.
     */
    public static final int app_icon_gray_pttlib = 2131230808;
    public static final int app_icon_gray_sdk = 2131230809;
    public static final int app_icon_i_talking_pttlib = 2131230810;
    public static final int app_icon_i_talking_sdk = 2131230811;
    public static final int app_icon_other_talking_pttlib = 2131230812;
    public static final int app_icon_other_talking_sdk = 2131230813;
    /**
     * app_icon_pttlib and app_icon_sdk (2131230814, 2131230815) come after the longer app_icon_*
     * names, because "o" sorts before "p" and "s" in name order.
     */
    public static final int app_icon_pttlib = 2131230814;
    public static final int app_icon_sdk = 2131230815;
    public static final int app_update_bg_button = 2131230816;
    public static final int app_update_bg_white_radius_6 = 2131230817;
    public static final int app_update_dialog_close = 2131230818;
    public static final int app_update_dialog_default = 2131230819;
    public static final int area_bg = 2131230820;
    public static final int avd_hide_password = 2131230821;
    public static final int avd_show_password = 2131230822;
    public static final int bg_contact_index = 2131230823;
    public static final int bg_left_box_off = 2131230824;
    public static final int bg_left_box_on = 2131230825;
    public static final int bg_media_box = 2131230826;
    public static final int bg_media_box_off = 2131230827;
    public static final int bg_media_box_on = 2131230828;
    public static final int bg_room = 2131230829;
    /**
     * borde_red_bg (2131230830) and border_red_bg (2131230840) differ by one letter but are
     * separate fields with separate ids. Mistyping one for the other still compiles and shows a
     * different drawable.
     */
    public static final int borde_red_bg = 2131230830;
    /**
     * In name order "borde_" sorts before "border", because an underscore orders before 'r', which
     * is why borde_red_bg sits ahead of this field.
     */
    public static final int border_20dp_blue_bg = 2131230831;
    public static final int border_20dp_gray_bg = 2131230832;
    public static final int border_4_black_shadow_bg = 2131230833;
    public static final int border_4_blue_bg = 2131230834;
    public static final int border_blue_bg = 2131230835;
    public static final int border_blue_bg_no_corner = 2131230836;
    public static final int border_blue_blue_bg = 2131230837;
    public static final int border_gray_bg = 2131230838;
    public static final int border_main_act_bottom = 2131230839;
    public static final int border_red_bg = 2131230840;
    public static final int border_white_bg = 2131230841;
    public static final int brvah_sample_footer_loading = 2131230842;
    public static final int brvah_sample_footer_loading_progress = 2131230843;
    public static final int btn_checkbox_checked_mtrl = 2131230844;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230845;
    public static final int btn_checkbox_unchecked_mtrl = 2131230846;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230847;
    public static final int btn_corner10dp_blue_bg = 2131230848;
    public static final int btn_corner10dp_green_bg = 2131230849;
    public static final int btn_corner20dp_blue_bg = 2131230850;
    public static final int btn_corner_blue_bg = 2131230851;
    public static final int btn_corner_low_blue_bg = 2131230852;
    public static final int btn_corner_stop_bg = 2131230853;
    public static final int btn_jd_press = 2131230854;
    public static final int btn_no_corner_blue_bg = 2131230855;
    public static final int btn_no_corner_has_stroke_white_bg = 2131230856;
    public static final int btn_no_corner_white_bg = 2131230857;
    public static final int btn_radio_off_mtrl = 2131230858;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230859;
    public static final int btn_radio_on_mtrl = 2131230860;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230861;
    public static final int btn_selector = 2131230862;
    public static final int call_accept = 2131230863;
    public static final int call_deny = 2131230864;
    /**
     * The only field here with upper-case letters. It still takes its slot in plain character
     * order between call_deny and custom_dialog_bg.
     */
    public static final int charIndexColor = 2131230865;
    public static final int custom_dialog_bg = 2131230866;
    public static final int daka_green_btn_selector = 2131230867;
    public static final int daka_yellow_btn_selector = 2131230868;
    public static final int deny_call_pttlib = 2131230869;
    public static final int design_bottom_navigation_item_background = 2131230870;
    public static final int design_fab_background = 2131230871;
    public static final int design_ic_visibility = 2131230872;
    public static final int design_ic_visibility_off = 2131230873;
    public static final int design_password_eye = 2131230874;
    public static final int design_snackbar_background = 2131230875;
    /**
     * dkplayer_ fields run from 2131230876 to 2131230914 with no break: 39 fields for 39 numbers.
     */
    public static final int dkplayer_battery_level = 2131230876;
    public static final int dkplayer_ic_action_arrow_back = 2131230877;
    public static final int dkplayer_ic_action_autorenew = 2131230878;
    /**
     * The unsuffixed battery field, 2131230879, sits just before the numbered run and is not one
     * of its steps. Applying the battery_N formula to N = 0 happens to give this id.
     */
    public static final int dkplayer_ic_action_battery = 2131230879;
    /**
     * The _10 to _90 fields hold the nine consecutive values 2131230880 to 2131230888, so in this
     * class battery_N equals battery_10 + N / 10 - 1. For N = 50 that gives 2131230880 + 4 =
     * 2131230884, which matches the field. The arithmetic holds only while these values stay as
     * written.
     */
    public static final int dkplayer_ic_action_battery_10 = 2131230880;
    public static final int dkplayer_ic_action_battery_20 = 2131230881;
    public static final int dkplayer_ic_action_battery_30 = 2131230882;
    public static final int dkplayer_ic_action_battery_40 = 2131230883;
    public static final int dkplayer_ic_action_battery_50 = 2131230884;
    public static final int dkplayer_ic_action_battery_60 = 2131230885;
    public static final int dkplayer_ic_action_battery_70 = 2131230886;
    public static final int dkplayer_ic_action_battery_80 = 2131230887;
    public static final int dkplayer_ic_action_battery_90 = 2131230888;
    public static final int dkplayer_ic_action_brightness = 2131230889;
    public static final int dkplayer_ic_action_close = 2131230890;
    public static final int dkplayer_ic_action_fast_forward = 2131230891;
    public static final int dkplayer_ic_action_fast_rewind = 2131230892;
    public static final int dkplayer_ic_action_fullscreen = 2131230893;
    public static final int dkplayer_ic_action_fullscreen_exit = 2131230894;
    public static final int dkplayer_ic_action_lock_close = 2131230895;
    public static final int dkplayer_ic_action_lock_open = 2131230896;
    public static final int dkplayer_ic_action_pause = 2131230897;
    public static final int dkplayer_ic_action_play_arrow = 2131230898;
    public static final int dkplayer_ic_action_replay = 2131230899;
    public static final int dkplayer_ic_action_volume_off = 2131230900;
    public static final int dkplayer_ic_action_volume_up = 2131230901;
    public static final int dkplayer_layer_progress_bar = 2131230902;
    public static final int dkplayer_progress_loading = 2131230903;
    public static final int dkplayer_seekbar_thumb = 2131230904;
    public static final int dkplayer_seekbar_thumb_normal = 2131230905;
    public static final int dkplayer_seekbar_thumb_pressed = 2131230906;
    public static final int dkplayer_selector_full_screen_button = 2131230907;
    public static final int dkplayer_selector_lock_button = 2131230908;
    public static final int dkplayer_selector_play_button = 2131230909;
    public static final int dkplayer_shape_back_bg = 2131230910;
    public static final int dkplayer_shape_play_bg = 2131230911;
    public static final int dkplayer_shape_standard_controller_top_bg = 2131230912;
    /**
     * The name is used exactly as spelled; it differs from
     * dkplayer_shape_standard_controller_top_bg above, so a caller has to match each spelling.
     */
    public static final int dkplayer_shape_stardard_controller_bottom_bg = 2131230913;
    public static final int dkplayer_shape_status_view_btn = 2131230914;
    public static final int edit_cursor_bg_transparent = 2131230915;
    public static final int evaluation_ratingbar_style = 2131230916;
    public static final int eventcalender_radio_btn_selector = 2131230917;
    public static final int eventlist_radio_btn_selector = 2131230918;
    public static final int flashlight_off = 2131230919;
    public static final int flashlight_on = 2131230920;
    public static final int gradual_color_bg = 2131230921;
    public static final int handmic_connected = 2131230922;
    public static final int ic_calendar_black_24dp = 2131230923;
    public static final int ic_call_answer = 2131230924;
    public static final int ic_call_answer_low = 2131230925;
    public static final int ic_call_answer_video = 2131230926;
    public static final int ic_call_answer_video_low = 2131230927;
    public static final int ic_call_decline = 2131230928;
    public static final int ic_call_decline_low = 2131230929;
    public static final int ic_clear_black_24dp = 2131230930;
    public static final int ic_default_avatar_dark = 2131230931;
    public static final int ic_edit_black_24dp = 2131230932;
    public static final int ic_keyboard_arrow_left_black_24dp = 2131230933;
    /**
     * After this field, whose value is 2131230934, the next value is 2131230937. Ids are therefore
     * not contiguous across the class, and the gap between two values does not tell how many
     * fields lie between them.
     */
    public static final int ic_keyboard_arrow_right_black_24dp = 2131230934;
    public static final int ic_loading_rotate = 2131230937;
    public static final int ic_meeting_dark = 2131230938;
    public static final int ic_menu_arrow_down_black_24dp = 2131230939;
    public static final int ic_menu_arrow_up_black_24dp = 2131230940;
    public static final int ic_mtrl_checked_circle = 2131230941;
    public static final int ic_mtrl_chip_checked_black = 2131230942;
    public static final int ic_mtrl_chip_checked_circle = 2131230943;
    public static final int ic_mtrl_chip_close_circle = 2131230944;
    /**
     * Each ic_ptt_circle_ stem has a plain and a _pttlib field with adjacent ids, for example
     * 2131230945 and 2131230946. The exception is talking, which appears below only in its _pttlib
     * form, so code that switches between variants must handle that stem separately.
     */
    public static final int ic_ptt_circle_applying = 2131230945;
    public static final int ic_ptt_circle_applying_pttlib = 2131230946;
    public static final int ic_ptt_circle_noready = 2131230947;
    public static final int ic_ptt_circle_noready_pttlib = 2131230948;
    public static final int ic_ptt_circle_opening_sco = 2131230949;
    public static final int ic_ptt_circle_opening_sco_pttlib = 2131230950;
    public static final int ic_ptt_circle_ready = 2131230951;
    public static final int ic_ptt_circle_ready_pttlib = 2131230952;
    /**
     * The only ic_ptt_circle_ name with no plain counterpart; its id 2131230953 follows
     * ready_pttlib at 2131230952.
     */
    public static final int ic_ptt_circle_talking_pttlib = 2131230953;
    public static final int ic_ptt_down_pttlib = 2131230954;
    public static final int ic_ptt_up_pttlib = 2131230955;
    public static final int ic_pulltorefresh_arrow = 2131230956;
    public static final int ic_remote_control = 2131230957;
    public static final int ic_state_connected = 2131230958;
    public static final int ic_state_connecting = 2131230959;
    public static final int ic_state_new_close = 2131230960;
    public static final int ic_switch_cam = 2131230961;
    public static final int ic_tmp_ptt = 2131230962;
    public static final int ic_uvc = 2131230963;
    public static final int ic_uvc_white = 2131230964;
    public static final int icon_change_cam = 2131230965;
    public static final int icon_change_webcam_black = 2131230966;
    public static final int icon_change_webcam_white_unsupported = 2131230967;
    public static final int icon_mic = 2131230968;
    public static final int icon_mic_black_on = 2131230969;
    public static final int icon_mic_white_off = 2131230970;
    public static final int icon_mic_white_on = 2131230971;
    public static final int icon_mic_white_unsupported = 2131230972;
    public static final int icon_remote_mic_white_off = 2131230973;
    public static final int icon_remote_webcam_white_off = 2131230974;
    public static final int icon_speaker_black_on = 2131230975;
    public static final int icon_speaker_white_off = 2131230976;
    public static final int icon_volume_black_on = 2131230977;
    public static final int icon_volume_white_off = 2131230978;
    public static final int icon_webcam = 2131230979;
    public static final int icon_webcam_black_on = 2131230980;
    public static final int icon_webcam_white_off = 2131230981;
    public static final int icon_webcam_white_unsupported = 2131230982;
    public static final int iconfont_downgrey = 2131230983;
    public static final int image_bg_bottom = 2131230984;
    public static final int image_bg_top = 2131230985;
    public static final int image_btn_cancel = 2131230986;
    public static final int image_btn_clip = 2131230987;
    public static final int image_btn_doodle = 2131230988;
    public static final int image_btn_mosaic = 2131230989;
    public static final int image_btn_ok = 2131230990;
    public static final int image_btn_rotate = 2131230991;
    public static final int image_btn_text = 2131230992;
    public static final int image_btn_undo = 2131230993;
    public static final int input_parts_bg = 2131230994;
    public static final int item_bg_selector = 2131230995;
    public static final int item_select = 2131230996;
    public static final int layer_tab_indicator = 2131230997;
    public static final int line_divider = 2131230998;
    public static final int line_divider_bgcolor = 2131230999;
    public static final int list_selector_current = 2131231000;
    public static final int list_selector_normal = 2131231001;
    /**
     * loading_01 to loading_12 hold the twelve consecutive values 2131231002 to 2131231013, so
     * loading_n equals loading_01 + (n - 1) for n from 1 to 12. For n = 7 that gives 2131231008,
     * which matches loading_07. loading_view, at 2131231014, follows the run, so stepping one past
     * n = 12 yields that field and not a thirteenth frame.
     */
    public static final int loading_01 = 2131231002;
    public static final int loading_02 = 2131231003;
    public static final int loading_03 = 2131231004;
    public static final int loading_04 = 2131231005;
    public static final int loading_05 = 2131231006;
    public static final int loading_06 = 2131231007;
    public static final int loading_07 = 2131231008;
    public static final int loading_08 = 2131231009;
    public static final int loading_09 = 2131231010;
    public static final int loading_10 = 2131231011;
    public static final int loading_11 = 2131231012;
    public static final int loading_12 = 2131231013;
    public static final int loading_view = 2131231014;
    /**
     * mtrl_ fields run from 2131231015 to 2131231023, nine consecutive ids.
     */
    public static final int mtrl_dialog_background = 2131231015;
    public static final int mtrl_dropdown_arrow = 2131231016;
    public static final int mtrl_ic_arrow_drop_down = 2131231017;
    public static final int mtrl_ic_arrow_drop_up = 2131231018;
    public static final int mtrl_ic_cancel = 2131231019;
    public static final int mtrl_ic_error = 2131231020;
    public static final int mtrl_popupmenu_background = 2131231021;
    public static final int mtrl_popupmenu_background_dark = 2131231022;
    public static final int mtrl_tabs_default_indicator = 2131231023;
    public static final int n_bg_checked_default = 2131231024;
    public static final int n_bg_checked_today = 2131231025;
    public static final int n_point_checked_default = 2131231026;
    public static final int n_point_checked_today = 2131231027;
    public static final int n_point_unchecked_default = 2131231028;
    public static final int n_point_unchecked_today = 2131231029;
    public static final int navigation_empty_icon = 2131231030;
    /**
     * notification_ fields span 2131231031 to 2131231042, twelve consecutive ids.
     * notify_panel_notification_icon_bg follows at 2131231043 because "notify" sorts after
     * "notification".
     */
    public static final int notification_action_background = 2131231031;
    public static final int notification_bg = 2131231032;
    public static final int notification_bg_low = 2131231033;
    public static final int notification_bg_low_normal = 2131231034;
    public static final int notification_bg_low_pressed = 2131231035;
    public static final int notification_bg_normal = 2131231036;
    public static final int notification_bg_normal_pressed = 2131231037;
    public static final int notification_icon_background = 2131231038;
    public static final int notification_oversize_large_icon_bg = 2131231039;
    public static final int notification_template_icon_bg = 2131231040;
    public static final int notification_template_icon_low_bg = 2131231041;
    public static final int notification_tile_bg = 2131231042;
    public static final int notify_panel_notification_icon_bg = 2131231043;
    /**
     * owner is 2131231044 and the next field is 2131231046. In this stretch the steps go 2, 2, 1,
     * 1, 2, so nearby fields cannot be reached from one another by adding a fixed step.
     */
    public static final int owner = 2131231044;
    public static final int patrol_border_blue_bg = 2131231046;
    /**
     * From 2131231048 to 2131231050 the three patrol_point_color fields are consecutive; the next
     * field then jumps to 2131231052.
     */
    public static final int patrol_point_color = 2131231048;
    public static final int patrol_point_color_blue = 2131231049;
    public static final int patrol_point_color_gray = 2131231050;
    /**
     * picture_ fields run without a break from 2131231052 to 2131231131, 80 fields for 80 numbers.
     */
    public static final int picture_album_bg = 2131231052;
    public static final int picture_anim_progress = 2131231053;
    public static final int picture_audio_placeholder = 2131231054;
    public static final int picture_btn_bottom_selector = 2131231055;
    public static final int picture_btn_left_bottom_selector = 2131231056;
    public static final int picture_btn_left_false = 2131231057;
    public static final int picture_btn_left_true = 2131231058;
    public static final int picture_btn_music_shape = 2131231059;
    public static final int picture_btn_right_bottom_selector = 2131231060;
    public static final int picture_btn_right_false = 2131231061;
    public static final int picture_btn_right_true = 2131231062;
    public static final int picture_check_green = 2131231063;
    public static final int picture_checkbox_num_selector = 2131231064;
    public static final int picture_checkbox_selector = 2131231065;
    public static final int picture_dialog_custom_bg = 2131231066;
    public static final int picture_dialog_shadow = 2131231067;
    public static final int picture_gif_tag = 2131231068;
    public static final int picture_ic_camera = 2131231069;
    /**
     * The three flash fields _auto, _off and _on are consecutive (2131231070 to 2131231072) in
     * name order. That order has no link to any on or off state.
     */
    public static final int picture_ic_flash_auto = 2131231070;
    public static final int picture_ic_flash_off = 2131231071;
    public static final int picture_ic_flash_on = 2131231072;
    public static final int picture_icon_arrow_down = 2131231073;
    public static final int picture_icon_arrow_up = 2131231074;
    public static final int picture_icon_audio = 2131231075;
    public static final int picture_icon_audio_bg = 2131231076;
    public static final int picture_icon_back = 2131231077;
    public static final int picture_icon_back_arrow = 2131231078;
    public static final int picture_icon_black_delete = 2131231079;
    public static final int picture_icon_blue_org_normal = 2131231080;
    public static final int picture_icon_camera = 2131231081;
    public static final int picture_icon_check = 2131231082;
    public static final int picture_icon_checked = 2131231083;
    public static final int picture_icon_close = 2131231084;
    public static final int picture_icon_data_error = 2131231085;
    public static final int picture_icon_def = 2131231086;
    public static final int picture_icon_def_qq = 2131231087;
    public static final int picture_icon_delete = 2131231088;
    public static final int picture_icon_delete_photo = 2131231089;
    public static final int picture_icon_grey_org_normal = 2131231090;
    public static final int picture_icon_more = 2131231091;
    public static final int picture_icon_no_data = 2131231092;
    public static final int picture_icon_orange_arrow_down = 2131231093;
    public static final int picture_icon_orange_arrow_up = 2131231094;
    public static final int picture_icon_org_normal = 2131231095;
    public static final int picture_icon_org_selected = 2131231096;
    public static final int picture_icon_placeholder = 2131231097;
    public static final int picture_icon_progress = 2131231098;
    public static final int picture_icon_sel = 2131231099;
    public static final int picture_icon_sel_qq = 2131231100;
    public static final int picture_icon_shadow_bg = 2131231101;
    public static final int picture_icon_video = 2131231102;
    public static final int picture_icon_video_play = 2131231103;
    public static final int picture_icon_warning = 2131231104;
    public static final int picture_icon_wechat_check = 2131231105;
    public static final int picture_icon_wechat_down = 2131231106;
    public static final int picture_icon_wechat_up = 2131231107;
    /**
     * picture_image_placeholder follows picture_icon_wechat_up because "ico" sorts before "ima";
     * picture_image_placeholder and picture_icon_placeholder are separate ids.
     */
    public static final int picture_image_placeholder = 2131231108;
    public static final int picture_item_select_bg = 2131231109;
    public static final int picture_layer_progress = 2131231110;
    public static final int picture_num_oval = 2131231111;
    public static final int picture_num_oval_blue = 2131231112;
    public static final int picture_num_oval_blue_def = 2131231113;
    public static final int picture_orange_oval = 2131231114;
    public static final int picture_original_blue_checkbox = 2131231115;
    public static final int picture_original_checkbox = 2131231116;
    public static final int picture_original_wechat_checkbox = 2131231117;
    public static final int picture_original_wechat_normal = 2131231118;
    public static final int picture_original_wechat_selected = 2131231119;
    public static final int picture_preview_gallery_border_bg = 2131231120;
    public static final int picture_sb_thumb = 2131231121;
    public static final int picture_seek_bar_thumb_normal = 2131231122;
    public static final int picture_seek_bar_thumb_pressed = 2131231123;
    public static final int picture_send_button_bg = 2131231124;
    public static final int picture_send_button_default_bg = 2131231125;
    public static final int picture_view_normal = 2131231126;
    public static final int picture_view_press = 2131231127;
    public static final int picture_wechat_num_oval_normal = 2131231128;
    public static final int picture_wechat_num_oval_selected = 2131231129;
    public static final int picture_wechat_num_selector = 2131231130;
    public static final int picture_wechat_select_cb = 2131231131;
    public static final int player_record = 2131231132;
    public static final int player_stop = 2131231133;
    public static final int progressbar = 2131231134;
    public static final int progressloading = 2131231135;
    public static final int push_pure_close = 2131231136;
    public static final int radio_btn_selector = 2131231137;
    public static final int repair_shape_dot = 2131231138;
    public static final int repair_shape_dot_gray = 2131231139;
    public static final int repair_shape_order_list_urgency = 2131231140;
    public static final int rob_button = 2131231141;
    public static final int rob_order_top_bg = 2131231142;
    /**
     * scankit_ fields cover 2131231143 to 2131231162, twenty consecutive ids.
     */
    public static final int scankit_appbar_pressed_selected = 2131231143;
    public static final int scankit_appbar_pressed_shape = 2131231144;
    public static final int scankit_back = 2131231145;
    public static final int scankit_dialog_bg = 2131231146;
    public static final int scankit_divider_h = 2131231147;
    public static final int scankit_flash_selected_selector2 = 2131231148;
    public static final int scankit_flash_selector = 2131231149;
    public static final int scankit_flashlight_layer_off = 2131231150;
    public static final int scankit_flashlight_layer_on = 2131231151;
    public static final int scankit_flashlight_off = 2131231152;
    public static final int scankit_flashlight_on = 2131231153;
    public static final int scankit_hivision_light = 2131231154;
    public static final int scankit_ic_back = 2131231155;
    public static final int scankit_ic_back_mirroring = 2131231156;
    public static final int scankit_ic_light_off = 2131231157;
    public static final int scankit_ic_light_on = 2131231158;
    public static final int scankit_ic_photo = 2131231159;
    public static final int scankit_photo = 2131231160;
    public static final int scankit_scan_light = 2131231161;
    public static final int scankit_scan_tail = 2131231162;
    public static final int screenshare = 2131231163;
    public static final int screenshare_white = 2131231164;
    public static final int selector_bg_edit = 2131231165;
    public static final int selector_btn_line = 2131231166;
    public static final int selector_pickerview_btn = 2131231167;
    /**
     * shape_ fields run from 2131231168 to 2131231242, 75 consecutive ids; suffixes are part of
     * each name and carry no value the code reads.
     */
    public static final int shape_bg_f2f6fa = 2131231168;
    public static final int shape_btn_bg_line_normal = 2131231169;
    public static final int shape_btn_bg_line_press = 2131231170;
    public static final int shape_btn_gray = 2131231171;
    public static final int shape_circle_header = 2131231172;
    /**
     * shape_cirle sorts after shape_circle_header because 'l' follows 'c' at the fourth letter of
     * the word. The two spellings are distinct fields with ids 2131231173 and 2131231172.
     */
    public static final int shape_cirle = 2131231173;
    public static final int shape_cirle_green = 2131231174;
    public static final int shape_cirle_red = 2131231175;
    public static final int shape_corner_down_white = 2131231176;
    public static final int shape_corner_down_yellow = 2131231177;
    public static final int shape_corner_gray_2dp = 2131231178;
    public static final int shape_corner_up_blue = 2131231179;
    public static final int shape_corner_up_gray_6dp = 2131231180;
    public static final int shape_corner_up_white_6dp = 2131231181;
    public static final int shape_corner_up_white_8dp = 2131231182;
    public static final int shape_corners_black = 2131231183;
    public static final int shape_divider_stroke_gray = 2131231184;
    public static final int shape_dot = 2131231185;
    public static final int shape_imaginary_line_green = 2131231186;
    public static final int shape_imaginary_line_red = 2131231187;
    public static final int shape_item = 2131231188;
    public static final int shape_line_dash_gray = 2131231189;
    public static final int shape_line_dash_green = 2131231190;
    public static final int shape_line_dash_red = 2131231191;
    /**
     * shape_rect_header (2131231192) comes before every shape_rectangle_ name, because the
     * underscore after "rect" orders before 'a'.
     */
    public static final int shape_rect_header = 2131231192;
    public static final int shape_rectangle_2dp_bg_blue = 2131231193;
    public static final int shape_rectangle_2dp_bg_gray = 2131231194;
    public static final int shape_rectangle_2dp_bg_white = 2131231195;
    public static final int shape_rectangle_2dp_f0f2f5 = 2131231196;
    public static final int shape_rectangle_2dp_light_blue = 2131231197;
    public static final int shape_rectangle_3dp_bg_white = 2131231198;
    public static final int shape_rectangle_4dp_bg_blue = 2131231199;
    public static final int shape_rectangle_4dp_bg_gray = 2131231200;
    public static final int shape_rectangle_4dp_bg_red = 2131231201;
    public static final int shape_rectangle_4dp_light_blue = 2131231202;
    public static final int shape_rectangle_6dp_bg_blue = 2131231203;
    public static final int shape_rectangle_6dp_bg_ebecf0 = 2131231204;
    public static final int shape_rectangle_6dp_bg_white = 2131231205;
    public static final int shape_rectangle_6dp_bg_yellow = 2131231206;
    public static final int shape_rectangle_bg_blue = 2131231207;
    public static final int shape_rectangle_bg_f1f6ff = 2131231208;
    public static final int shape_rectangle_bg_fffbdf = 2131231209;
    public static final int shape_rectangle_bg_gray = 2131231210;
    public static final int shape_rectangle_bg_gray1 = 2131231211;
    public static final int shape_rectangle_bg_gray2 = 2131231212;
    public static final int shape_rectangle_bg_gray3 = 2131231213;
    /**
     * shape_rectangle_bg_gray3 (2131231213) precedes this field because the digit '3' orders
     * before an underscore in character order.
     */
    public static final int shape_rectangle_bg_gray_radius_3dp = 2131231214;
    public static final int shape_rectangle_bg_gray_radius_5dp = 2131231215;
    public static final int shape_rectangle_bg_green = 2131231216;
    public static final int shape_rectangle_bg_green1 = 2131231217;
    public static final int shape_rectangle_bg_green_head = 2131231218;
    public static final int shape_rectangle_bg_orange = 2131231219;
    public static final int shape_rectangle_bg_red_head = 2131231220;
    public static final int shape_rectangle_bg_stroke = 2131231221;
    public static final int shape_rectangle_bg_white = 2131231222;
    public static final int shape_rectangle_bg_yellow = 2131231223;
    public static final int shape_rectangle_bg_yellow1 = 2131231224;
    public static final int shape_rectangle_blue_blue = 2131231225;
    public static final int shape_rectangle_blue_radius2 = 2131231226;
    public static final int shape_rectangle_dash_gray = 2131231227;
    public static final int shape_rectangle_gray_gray = 2131231228;
    public static final int shape_rectangle_gray_white = 2131231229;
    public static final int shape_rectangle_gray_white_0_5dp_4dp = 2131231230;
    public static final int shape_rectangle_gray_white_3dp = 2131231231;
    public static final int shape_rectangle_toast = 2131231232;
    public static final int shape_rectangle_white = 2131231233;
    public static final int shape_spread = 2131231234;
    public static final int shape_stroke_gray = 2131231235;
    public static final int shape_stroke_gray_1dp = 2131231236;
    public static final int shape_stroke_graybg = 2131231237;
    public static final int shape_stroke_graybg_device = 2131231238;
    public static final int shape_stroke_graybg_device2 = 2131231239;
    public static final int shape_stroke_line = 2131231240;
    public static final int shape_tab_line = 2131231241;
    public static final int shape_time_bg_gray = 2131231242;
    public static final int shoplist_level_radio_btn_selector = 2131231243;
    public static final int shoplist_tile_radio_btn_selector = 2131231244;
    public static final int speaking_gif = 2131231245;
    public static final int stat_sys_third_app_notify = 2131231246;
    public static final int tab_bg = 2131231247;
    public static final int test_custom_background = 2131231248;
    public static final int test_level_drawable = 2131231249;
    public static final int tooltip_frame_dark = 2131231250;
    public static final int tooltip_frame_light = 2131231251;
    /**
     * ucrop_ fields take 2131231252 to 2131231273, 22 consecutive ids.
     */
    public static final int ucrop_crop = 2131231252;
    public static final int ucrop_gif_bg = 2131231253;
    public static final int ucrop_ic_angle = 2131231254;
    public static final int ucrop_ic_crop = 2131231255;
    public static final int ucrop_ic_crop_unselected = 2131231256;
    public static final int ucrop_ic_cross = 2131231257;
    public static final int ucrop_ic_default_video = 2131231258;
    public static final int ucrop_ic_done = 2131231259;
    public static final int ucrop_ic_next = 2131231260;
    public static final int ucrop_ic_reset = 2131231261;
    public static final int ucrop_ic_rotate = 2131231262;
    public static final int ucrop_ic_rotate_unselected = 2131231263;
    public static final int ucrop_ic_scale = 2131231264;
    public static final int ucrop_ic_scale_unselected = 2131231265;
    public static final int ucrop_oval_true = 2131231266;
    public static final int ucrop_rotate = 2131231267;
    public static final int ucrop_scale = 2131231268;
    public static final int ucrop_shadow_upside = 2131231269;
    public static final int ucrop_vector_ic_crop = 2131231270;
    public static final int ucrop_vector_loader = 2131231271;
    public static final int ucrop_vector_loader_animated = 2131231272;
    public static final int ucrop_wrapper_controls_shape = 2131231273;
    /**
     * Values jump from 2131231273 to 2131231282 here, eight numbers with no field. uf_unread_msg
     * therefore does not equal ucrop_wrapper_controls_shape + 1.
     */
    public static final int uf_unread_msg = 2131231282;
    /**
     * umeng_socialize_ fields hold fourteen consecutive ids, 2131231283 to 2131231296.
     */
    public static final int umeng_socialize_back_icon = 2131231283;
    public static final int umeng_socialize_btn_bg = 2131231284;
    public static final int umeng_socialize_copy = 2131231285;
    public static final int umeng_socialize_copyurl = 2131231286;
    public static final int umeng_socialize_delete = 2131231287;
    public static final int umeng_socialize_edit_bg = 2131231288;
    public static final int umeng_socialize_fav = 2131231289;
    public static final int umeng_socialize_menu_default = 2131231290;
    public static final int umeng_socialize_more = 2131231291;
    public static final int umeng_socialize_share_music = 2131231292;
    public static final int umeng_socialize_share_video = 2131231293;
    public static final int umeng_socialize_share_web = 2131231294;
    public static final int umeng_socialize_wechat = 2131231295;
    public static final int umeng_socialize_wxcircle = 2131231296;
    /**
     * undo_select (2131231297) sits between the umeng_ and upsdk_ runs because "un" sorts after
     * "um" and before "up".
     */
    public static final int undo_select = 2131231297;
    /**
     * upsdk_ fields are the six consecutive ids 2131231298 to 2131231303.
     */
    public static final int upsdk_btn_emphasis_normal_layer = 2131231298;
    public static final int upsdk_cancel_bg = 2131231299;
    public static final int upsdk_cancel_normal = 2131231300;
    public static final int upsdk_cancel_pressed_bg = 2131231301;
    public static final int upsdk_third_download_bg = 2131231302;
    public static final int upsdk_update_all_button = 2131231303;
    public static final int utils_toast_bg = 2131231304;
    public static final int visitor_choose_selector = 2131231305;
    public static final int voice_off_pttlib = 2131231306;
    public static final int voice_on_pttlib = 2131231307;
    public static final int voice_signal_icon = 2131231308;
    public static final int wheel_val = 2131231309;
    /**
     * Holds the highest value, 2131231310. From 2131230727 to here there are 584 numbers but 571
     * fields; the 13 unused numbers are the jumps of 2, 1, 1, 1 and 8 noted above.
     */
    public static final int xutil_bg_black_circular_10 = 2131231310;
}
