/*
 * Holds a flat table of named int identifiers for the app's drawables, one public static final int
 * per name, with no methods and no instance state. Each constant is read through the class name,
 * for example R$drawable.loading_01, and its number is meant for places where an Android API
 * expects a drawable resource ID. Every value is a literal, so each field is a compile-time
 * constant that the Java compiler copies into any class that uses it. Values rise from top to
 * bottom with no repeats, but the numbering skips values in places, so the meaning lies in the
 * name and not in arithmetic on the number.
 */
package com.uf.energy;

/**
 * Declared final with no explicit constructor, so Java supplies the implicit public no-argument
 * one, but an instance carries nothing because every member is static. Because all 499 fields are
 * constant variables, a switch over a drawable ID can use them as case labels. No two share a
 * value, so any set of them can appear in one switch without a duplicate-label compile error.
 */
public final class R$drawable {
    /**
     * Holds the smallest value here, 2131230727. It comes first because an underscore (ASCII 95)
     * sorts before lowercase letters (97). As with every field here, the literal is copied into
     * referencing classes at compile time. A changed value therefore reaches those classes only
     * after they are recompiled; until then they keep using the old number.
     */
    public static final int _xpopup_shadow = 2131230727;
    /**
     * From _xpopup_shadow through abc_vector_test the values step by exactly one. That spans
     * 2131230727 to 2131230806, and 2131230806 - 2131230727 + 1 = 80 matches the 80 constants in
     * that range, so no number inside it is skipped.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;
    public static final int abc_action_bar_item_background_material = 2131230729;
    public static final int abc_btn_borderless_material = 2131230730;
    public static final int abc_btn_check_material = 2131230731;
    public static final int abc_btn_check_material_anim = 2131230732;
    /**
     * The _000 and _015 pairs are separate IDs that happen to sit next to each other, for example
     * 2131230733 and 2131230734 here. Choosing one does not bring in the other. The digits in the
     * suffix are only part of the name, not a value the code can compute with.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;
    public static final int abc_btn_colored_material = 2131230735;
    public static final int abc_btn_default_mtrl_shape = 2131230736;
    public static final int abc_btn_radio_material = 2131230737;
    public static final int abc_btn_radio_material_anim = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;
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
     * The run breaks here: abc_vector_test is 2131230806 and this constant is 2131230816, a step
     * of 10. Code that finds a neighbour by adding 1 to an ID leaves the listed set at this
     * boundary. Only the four app_update_ constants are consecutive, from 2131230816 to
     * 2131230819; the next value, 2131230821, skips one more.
     */
    public static final int app_update_bg_button = 2131230816;
    public static final int app_update_bg_white_radius_6 = 2131230817;
    public static final int app_update_dialog_close = 2131230818;
    public static final int app_update_dialog_default = 2131230819;
    /**
     * The avd_ pair sits at 2131230821 and 2131230822, and bg_contact_index follows at 2131230823.
     * The next constant then jumps to 2131230830, a step of 7. Adjacency of numbers therefore
     * holds only within short stretches like this one.
     */
    public static final int avd_hide_password = 2131230821;
    public static final int avd_show_password = 2131230822;
    public static final int bg_contact_index = 2131230823;
    /**
     * borde_red_bg (2131230830) and border_red_bg (2131230840) are distinct constants ten apart.
     * Their names differ by one letter, so using one spelling where the other was meant still
     * compiles and quietly selects a different entry. From this line through btn_selector the
     * values run without a gap, 33 entries from 2131230830 to 2131230862.
     */
    public static final int borde_red_bg = 2131230830;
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
    /**
     * The two brvah_ constants, 2131230842 and 2131230843, are ordinary ints like every other
     * field. Nothing in the type ties an ID to the kind of view that displays it, so any of these
     * numbers can be passed wherever an int is accepted.
     */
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
    /**
     * charIndexColor holds 2131230865 among the drawables despite its camel-case name. Only the
     * enclosing class marks what kind of entry an ID names, not the field's wording. Because every
     * ID is a plain int, mixing this value with an ID from another table compiles without
     * complaint. The value also follows a skip, since btn_selector is 2131230862.
     */
    public static final int charIndexColor = 2131230865;
    public static final int custom_dialog_bg = 2131230866;
    public static final int daka_green_btn_selector = 2131230867;
    public static final int daka_yellow_btn_selector = 2131230868;
    public static final int design_bottom_navigation_item_background = 2131230870;
    public static final int design_fab_background = 2131230871;
    public static final int design_ic_visibility = 2131230872;
    public static final int design_ic_visibility_off = 2131230873;
    public static final int design_password_eye = 2131230874;
    public static final int design_snackbar_background = 2131230875;
    /**
     * The dkplayer_ constants run consecutively from 2131230876 to 2131230914. That gives
     * 2131230914 - 2131230876 + 1 = 39 values for the 39 names listed, so this block has no
     * internal gaps.
     */
    public static final int dkplayer_battery_level = 2131230876;
    public static final int dkplayer_ic_action_arrow_back = 2131230877;
    public static final int dkplayer_ic_action_autorenew = 2131230878;
    public static final int dkplayer_ic_action_battery = 2131230879;
    /**
     * The nine numbered battery levels 10 through 90 take 2131230880 to 2131230888 in order. A
     * level n that is a multiple of ten therefore maps to dkplayer_ic_action_battery_10 + (n / 10
     * - 1); for n = 50 that is 2131230880 + 4 = 2131230884, matching the _50 field. This
     * arithmetic holds only for those nine, not for dkplayer_ic_action_battery at 2131230879 or
     * dkplayer_battery_level at 2131230876.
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
     * The name spells stardard while its neighbour above spells standard. Code must use each name
     * exactly as declared, since a reference to a name that does not exist here fails to compile.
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
    /**
     * A gap of one sits before this constant: gradual_color_bg is 2131230921 and this is
     * 2131230923. Further skips follow at 2131230930 to 2131230932 and 2131230934 to 2131230937,
     * so the ic_ constants are not one contiguous block.
     */
    public static final int ic_calendar_black_24dp = 2131230923;
    public static final int ic_call_answer = 2131230924;
    public static final int ic_call_answer_low = 2131230925;
    public static final int ic_call_answer_video = 2131230926;
    public static final int ic_call_answer_video_low = 2131230927;
    public static final int ic_call_decline = 2131230928;
    public static final int ic_call_decline_low = 2131230929;
    public static final int ic_clear_black_24dp = 2131230930;
    public static final int ic_edit_black_24dp = 2131230932;
    public static final int ic_keyboard_arrow_left_black_24dp = 2131230933;
    public static final int ic_keyboard_arrow_right_black_24dp = 2131230934;
    public static final int ic_loading_rotate = 2131230937;
    public static final int ic_menu_arrow_down_black_24dp = 2131230939;
    public static final int ic_menu_arrow_up_black_24dp = 2131230940;
    public static final int ic_mtrl_checked_circle = 2131230941;
    public static final int ic_mtrl_chip_checked_black = 2131230942;
    public static final int ic_mtrl_chip_checked_circle = 2131230943;
    public static final int ic_mtrl_chip_close_circle = 2131230944;
    /**
     * This constant jumps from 2131230944 to 2131230956, a step of 12, and iconfont_downgrey jumps
     * again to 2131230983. Because of gaps like these, the difference between two IDs does not
     * count the constants declared between them.
     */
    public static final int ic_pulltorefresh_arrow = 2131230956;
    public static final int iconfont_downgrey = 2131230983;
    public static final int image_bg_bottom = 2131230984;
    public static final int image_bg_top = 2131230985;
    /**
     * The eight image_btn_ constants occupy 2131230986 to 2131230993 without a break. That lets an
     * ordered index map onto them only when its bounds match exactly this range.
     */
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
    /**
     * The twelve loading_ frames take the consecutive values 2131231002 to 2131231013, so frame k
     * from 1 to 12 equals loading_01 + (k - 1). For k = 7 that is 2131231002 + 6 = 2131231008,
     * which is loading_07. For k = 13 the result is 2131231014, which is loading_view rather than
     * a frame, so any such index needs an upper bound of 12.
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
    public static final int mtrl_dialog_background = 2131231015;
    public static final int mtrl_dropdown_arrow = 2131231016;
    public static final int mtrl_ic_arrow_drop_down = 2131231017;
    public static final int mtrl_ic_arrow_drop_up = 2131231018;
    public static final int mtrl_ic_cancel = 2131231019;
    public static final int mtrl_ic_error = 2131231020;
    public static final int mtrl_popupmenu_background = 2131231021;
    public static final int mtrl_popupmenu_background_dark = 2131231022;
    public static final int mtrl_tabs_default_indicator = 2131231023;
    /**
     * The n_ constants come in _default and _today variants with adjacent values, such as
     * 2131231024 and 2131231025. Which one a caller picks is decided entirely outside this table;
     * the numbers encode no relation between the two.
     */
    public static final int n_bg_checked_default = 2131231024;
    public static final int n_bg_checked_today = 2131231025;
    public static final int n_point_checked_default = 2131231026;
    public static final int n_point_checked_today = 2131231027;
    public static final int n_point_unchecked_default = 2131231028;
    public static final int n_point_unchecked_today = 2131231029;
    public static final int navigation_empty_icon = 2131231030;
    /**
     * The thirteen notification_ and notify_ constants run from 2131231031 to 2131231043 without a
     * break. The next value, 2131231046, skips two numbers.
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
     * patrol_border_blue_bg (2131231046) and patrol_point_color (2131231048) are not adjacent. The
     * three patrol_point_color constants are adjacent, from 2131231048 to 2131231050, and
     * picture_album_bg then resumes at 2131231052.
     */
    public static final int patrol_border_blue_bg = 2131231046;
    public static final int patrol_point_color = 2131231048;
    public static final int patrol_point_color_blue = 2131231049;
    public static final int patrol_point_color_gray = 2131231050;
    /**
     * The picture_ constants fill 2131231052 through 2131231131 with no skipped value. That gives
     * 2131231131 - 2131231052 + 1 = 80 entries, matching the 80 names from here to
     * picture_wechat_select_cb.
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
    /**
     * The value steps from 2131231131 to 2131231134 here. Code must not assume progressbar lies
     * one past picture_wechat_select_cb.
     */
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
     * The twenty scankit_ constants run from 2131231143 to 2131231162 consecutively. The following
     * selector_ constants then skip values again, at 2131231165 and 2131231167.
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
    public static final int selector_bg_edit = 2131231165;
    public static final int selector_pickerview_btn = 2131231167;
    public static final int shape_bg_f2f6fa = 2131231168;
    /**
     * From this constant through shape_time_bg_gray the values run without a gap, 72 entries from
     * 2131231171 to 2131231242. Names such as shape_rectangle_bg_gray1, gray2 and gray3
     * (2131231211 to 2131231213) are separate entries whose trailing digit is text, not an index.
     */
    public static final int shape_btn_gray = 2131231171;
    public static final int shape_circle_header = 2131231172;
    /**
     * shape_cirle (2131231173) and shape_circle_header (2131231172) differ only slightly in
     * spelling but hold different values. A lookup by name depends on the exact spelling declared
     * here.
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
     * The ucrop_ constants occupy 2131231252 to 2131231273, 22 consecutive values for 22 names.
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
     * A step of 9 follows, from 2131231273 to 2131231282. After it, the umeng_socialize_ constants
     * run consecutively from 2131231283 to 2131231296.
     */
    public static final int uf_unread_msg = 2131231282;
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
    public static final int undo_select = 2131231297;
    /**
     * The six upsdk_ constants take 2131231298 to 2131231303 in order. utils_toast_bg and
     * visitor_choose_selector continue the run to 2131231305.
     */
    public static final int upsdk_btn_emphasis_normal_layer = 2131231298;
    public static final int upsdk_cancel_bg = 2131231299;
    public static final int upsdk_cancel_normal = 2131231300;
    public static final int upsdk_cancel_pressed_bg = 2131231301;
    public static final int upsdk_third_download_bg = 2131231302;
    public static final int upsdk_update_all_button = 2131231303;
    public static final int utils_toast_bg = 2131231304;
    public static final int visitor_choose_selector = 2131231305;
    /**
     * The value skips from 2131231305 to 2131231309 here. As elsewhere, the two IDs are
     * identifiers to compare for equality, not positions to count between.
     */
    public static final int wheel_val = 2131231309;
    /**
     * The largest value in the table is 2131231310, which leaves 2147483647 - 2131231310 =
     * 16252337 below Integer.MAX_VALUE. Adding any two IDs as int overflows: 2131230727 +
     * 2131230727 wraps to a negative number. IDs are meant to be compared and passed along, not
     * combined arithmetically.
     */
    public static final int xutil_bg_black_circular_10 = 2131231310;
}
