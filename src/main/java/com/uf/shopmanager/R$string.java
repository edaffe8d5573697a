/*
 * Gives each string name used by the app a fixed int identifier through public static final
 * fields, so callers can write R$string.cancel instead of a bare number. The class has no methods
 * and no state that can change: every field is a compile-time constant with a literal initialiser.
 * Java copies such constants into each class that reads them, so a caller compiled against older
 * values keeps those values until the caller itself is recompiled. Names run in ordinal string
 * order and values rise strictly with them, from 2131820544 to 2131822628, so no two names share a
 * value.
 */
package com.uf.shopmanager;

/**
 * Declared final, so no subclass can add or hide members. It still has Java's implicit public
 * no-argument constructor, but an instance would carry no state because every member is static.
 * Any assignment to a field elsewhere fails to compile, since each is final and already
 * initialised. As primitive ints the fields can never be null, and because they are constant
 * expressions they are legal as case labels in a switch; the strictly rising values rule out a
 * duplicate-label error.
 */
public final class R$string {
    /**
     * Names starting with upper-case N sort ahead of every lower-case name because ordinal
     * comparison puts 'N' (78) before 'a' (97). These seventeen fields hold 2131820544 through
     * 2131820560 with no value skipped, since 2131820560 minus 2131820544 is 16. 2131820544 is
     * also the smallest value anywhere in the class.
     */
    public static final int N_NCalendar_calendar_background_illegal = 2131820544;
    public static final int N_NCalendar_child_num = 2131820545;
    /**
     * Differs from N_NCalendar_calendar_background_illegal only by the extra set_ segment, yet
     * holds 2131820546 against 2131820544, so the two names are not interchangeable.
     */
    public static final int N_NCalendar_set_calendar_background_illegal = 2131820546;
    public static final int N_calendarState_illegal = 2131820547;
    public static final int N_date_format_illegal = 2131820548;
    public static final int N_date_format_jump = 2131820549;
    public static final int N_disabledString = 2131820550;
    public static final int N_end_after_20991231 = 2131820551;
    public static final int N_factual_scroll_view = 2131820552;
    public static final int N_holidayText = 2131820553;
    public static final int N_initialize_date_illegal = 2131820554;
    /**
     * Sits one below N_set_checked_dates_illegal (2131820555 and 2131820556). Adding 1 to one id
     * therefore yields a real id that belongs to a different name, so an off-by-one mistake would
     * compile and run without any error; always refer to these by name.
     */
    public static final int N_set_checked_dates_count_illegal = 2131820555;
    public static final int N_set_checked_dates_illegal = 2131820556;
    public static final int N_start_after_end = 2131820557;
    public static final int N_start_before_19010101 = 2131820558;
    public static final int N_stretch_month_height = 2131820559;
    public static final int N_workdayText = 2131820560;
    /**
     * The abc_ fields continue directly from N_workdayText: 2131820561 through 2131820587,
     * twenty-seven names and twenty-seven consecutive values. Within the group the order is by
     * name, so abc_activity_chooser_view_see_all comes before
     * abc_activitychooserview_choose_application because '_' (95) sorts before 'c' (99).
     */
    public static final int abc_action_bar_home_description = 2131820561;
    public static final int abc_action_bar_up_description = 2131820562;
    public static final int abc_action_menu_overflow_description = 2131820563;
    public static final int abc_action_mode_done = 2131820564;
    public static final int abc_activity_chooser_view_see_all = 2131820565;
    public static final int abc_activitychooserview_choose_application = 2131820566;
    public static final int abc_capital_off = 2131820567;
    public static final int abc_capital_on = 2131820568;
    public static final int abc_menu_alt_shortcut_label = 2131820569;
    public static final int abc_menu_ctrl_shortcut_label = 2131820570;
    public static final int abc_menu_delete_shortcut_label = 2131820571;
    public static final int abc_menu_enter_shortcut_label = 2131820572;
    public static final int abc_menu_function_shortcut_label = 2131820573;
    public static final int abc_menu_meta_shortcut_label = 2131820574;
    public static final int abc_menu_shift_shortcut_label = 2131820575;
    public static final int abc_menu_space_shortcut_label = 2131820576;
    public static final int abc_menu_sym_shortcut_label = 2131820577;
    public static final int abc_prepend_shortcut_label = 2131820578;
    public static final int abc_search_hint = 2131820579;
    public static final int abc_searchview_description_clear = 2131820580;
    public static final int abc_searchview_description_query = 2131820581;
    public static final int abc_searchview_description_search = 2131820582;
    public static final int abc_searchview_description_submit = 2131820583;
    public static final int abc_searchview_description_voice = 2131820584;
    public static final int abc_shareactionprovider_share_with = 2131820585;
    public static final int abc_shareactionprovider_share_with_application = 2131820586;
    public static final int abc_toolbar_collapse_description = 2131820587;
    /**
     * abnormal through afternoon take 2131820588 to 2131820592, but agree jumps to 2131820626. No
     * field here holds any of the 33 values in between, so afternoon + 1 (2131820593) names
     * nothing in this class. Code must not step from one id to the next by arithmetic.
     */
    public static final int abnormal = 2131820588;
    public static final int accept_dispatch = 2131820589;
    public static final int add_repair = 2131820590;
    public static final int address = 2131820591;
    public static final int afternoon = 2131820592;
    public static final int agree = 2131820626;
    public static final int all = 2131820627;
    public static final int all_num = 2131820628;
    public static final int already_bind = 2131820629;
    public static final int androidx_camera_default_config_provider = 2131820630;
    public static final int androidx_startup = 2131820631;
    public static final int app_name = 2131820632;
    /**
     * The thirteen app_update_ names hold 2131820633 through 2131820645 with none skipped (645
     * minus 633 is 12). Their order follows the suffix spelling, so adjacent values say nothing
     * about the order in which the strings are shown.
     */
    public static final int app_update_background_downloading = 2131820633;
    public static final int app_update_click_hint = 2131820634;
    public static final int app_update_close = 2131820635;
    public static final int app_update_continue_downloading = 2131820636;
    public static final int app_update_dialog_new = 2131820637;
    public static final int app_update_dialog_new_size = 2131820638;
    public static final int app_update_download_completed = 2131820639;
    public static final int app_update_download_error = 2131820640;
    public static final int app_update_latest_version = 2131820641;
    public static final int app_update_start_download = 2131820642;
    public static final int app_update_start_download_hint = 2131820643;
    public static final int app_update_start_downloading = 2131820644;
    public static final int app_update_update = 2131820645;
    public static final int appbar_scrolling_view_behavior = 2131820646;
    /**
     * backup is 2131820679, a jump of 33 from appbar_scrolling_view_behavior at 2131820646.
     * basepopup_error_decorview then starts at 2131820681, so 2131820680 belongs to no field here.
     */
    public static final int backup = 2131820679;
    /**
     * The ten basepopup_ names run 2131820681 through 2131820690. From begin_at (691) through call
     * (705), fifteen names again take fifteen consecutive values.
     */
    public static final int basepopup_error_decorview = 2131820681;
    public static final int basepopup_error_destroyed = 2131820682;
    public static final int basepopup_error_non_act_context = 2131820683;
    public static final int basepopup_error_thread = 2131820684;
    public static final int basepopup_has_been_shown = 2131820685;
    public static final int basepopup_host = 2131820686;
    public static final int basepopup_host_destroyed = 2131820687;
    public static final int basepopup_shown_successful = 2131820688;
    public static final int basepopup_window_not_prepare = 2131820689;
    public static final int basepopup_window_prepared = 2131820690;
    public static final int begin_at = 2131820691;
    public static final int bind_device = 2131820692;
    public static final int bind_nfc = 2131820693;
    public static final int bind_place = 2131820694;
    public static final int bind_point = 2131820695;
    public static final int bind_qrcode = 2131820696;
    public static final int bind_success = 2131820697;
    public static final int bottom_sheet_behavior = 2131820698;
    public static final int brand = 2131820699;
    public static final int brvah_app_name = 2131820700;
    public static final int brvah_load_end = 2131820701;
    public static final int brvah_load_failed = 2131820702;
    public static final int brvah_loading = 2131820703;
    public static final int btn_check_order = 2131820704;
    public static final int call = 2131820705;
    /**
     * call is 2131820705, and the seven call_notification_ names hold 2131820708 through
     * 2131820714. The values 706 and 707 in between belong to no field, so the group cannot be
     * reached as call plus an offset.
     */
    public static final int call_notification_answer_action = 2131820708;
    public static final int call_notification_answer_video_action = 2131820709;
    public static final int call_notification_decline_action = 2131820710;
    public static final int call_notification_hang_up_action = 2131820711;
    public static final int call_notification_incoming_text = 2131820712;
    public static final int call_notification_ongoing_text = 2131820713;
    public static final int call_notification_screening_text = 2131820714;
    /**
     * cancel at 2131820718 follows 714 with three values unused. change is 719,
     * channel_description is 721 and channel_name is 723, each leaving one value unheld before it.
     */
    public static final int cancel = 2131820718;
    public static final int change = 2131820719;
    public static final int channel_description = 2131820721;
    public static final int channel_name = 2131820723;
    public static final int character_counter_content_description = 2131820724;
    public static final int character_counter_overflowed_content_description = 2131820725;
    public static final int character_counter_pattern = 2131820726;
    public static final int check_more = 2131820727;
    public static final int check_object = 2131820728;
    public static final int child_policy = 2131820730;
    public static final int chip_text = 2131820731;
    public static final int choose_parts_input_search = 2131820732;
    public static final int clean = 2131820733;
    public static final int clean_up = 2131820734;
    public static final int clear = 2131820735;
    public static final int clear_text_end_icon_content_description = 2131820736;
    public static final int click_check_operation = 2131820737;
    public static final int click_notice_repair = 2131820738;
    public static final int close = 2131820742;
    public static final int close_task = 2131820743;
    /**
     * The nine common_ names hold 2131820744 through 2131820752 with none skipped, directly after
     * close_task at 743. The suffixes are used as spelt; nothing in the code gives them a wider
     * meaning.
     */
    public static final int common_bl = 2131820744;
    public static final int common_checkingin = 2131820745;
    public static final int common_gothrough = 2131820746;
    public static final int common_lsjc = 2131820747;
    public static final int common_nfc = 2131820748;
    public static final int common_qrcode = 2131820749;
    public static final int common_rectification = 2131820750;
    public static final int common_scan = 2131820751;
    public static final int common_visitor = 2131820752;
    public static final int complete_percent = 2131820753;
    /**
     * confirm (2131820754) and confirm_ (2131820755) differ only by a trailing underscore and sit
     * one apart. Dropping or adding the underscore still compiles and silently selects the other
     * id.
     */
    public static final int confirm = 2131820754;
    public static final int confirm_ = 2131820755;
    public static final int connect_net_failed = 2131820758;
    public static final int contact = 2131820761;
    public static final int contact_tel = 2131820763;
    public static final int contract_code = 2131820764;
    public static final int cost_all_num = 2131820765;
    public static final int cost_type = 2131820766;
    public static final int custom = 2131820767;
    public static final int customer_sign = 2131820768;
    public static final int day = 2131820769;
    public static final int delete = 2131820771;
    public static final int department = 2131820772;
    public static final int des = 2131820773;
    public static final int detailed = 2131820774;
    public static final int device = 2131820775;
    /**
     * device is 2131820775, but the other device_ names are spread out: code 783, location 803,
     * name 808, params 813, place 815. The gaps of 8, 20, 5, 5 and 2 show that a shared prefix
     * does not mean a block of consecutive ids.
     */
    public static final int device_code = 2131820783;
    public static final int device_location = 2131820803;
    public static final int device_name = 2131820808;
    public static final int device_params = 2131820813;
    public static final int device_place = 2131820815;
    /**
     * The five dialog_ names hold 2131820833 through 2131820837. dialog_cancel is a separate id
     * from cancel (718) and from hms_cancel, mtrl_picker_cancel, pickerview_cancel,
     * picture_cancel, upsdk_cancel and upsdk_ota_cancel. Changing one of these names leaves the
     * others untouched.
     */
    public static final int dialog_cancel = 2131820833;
    public static final int dialog_go_setting = 2131820834;
    public static final int dialog_select_time = 2131820835;
    public static final int dialog_time_end = 2131820836;
    public static final int dialog_time_start = 2131820837;
    /**
     * The eight dkplayer_ names run 2131820839 through 2131820846 (846 minus 839 is 7). download
     * through end_at then continue at 847 to 851 with none skipped.
     */
    public static final int dkplayer_continue_play = 2131820839;
    public static final int dkplayer_error_message = 2131820840;
    public static final int dkplayer_lock_tip = 2131820841;
    public static final int dkplayer_locked = 2131820842;
    public static final int dkplayer_replay = 2131820843;
    public static final int dkplayer_retry = 2131820844;
    public static final int dkplayer_unlocked = 2131820845;
    public static final int dkplayer_wifi_tip = 2131820846;
    public static final int download = 2131820847;
    public static final int download_offline = 2131820848;
    public static final int drag_modify_order = 2131820849;
    public static final int edit = 2131820850;
    public static final int end_at = 2131820851;
    /**
     * The eight energy_ names hold 884, 885 and 886 consecutively (in the 21318208xx range), then
     * 891, 900, 938, 945 and 947. So energy_type_year minus energy_type_month is 2, not 1.
     */
    public static final int energy_energy_an_or_mom = 2131820884;
    public static final int energy_energy_compare_an = 2131820885;
    public static final int energy_energy_compare_mom = 2131820886;
    public static final int energy_energy_rate = 2131820891;
    public static final int energy_humidity = 2131820900;
    public static final int energy_temperature = 2131820938;
    public static final int energy_type_month = 2131820945;
    public static final int energy_type_year = 2131820947;
    public static final int enter = 2131820951;
    public static final int error_icon_content_description = 2131820953;
    public static final int event_handle_times = 2131820974;
    public static final int event_record = 2131820988;
    public static final int event_total_num = 2131820997;
    /**
     * exit (2131821010) is distinct from uf_exit (2131822212). The two names lie 1202 apart and
     * must not be swapped.
     */
    public static final int exit = 2131821010;
    /**
     * The nine exo_download_ names hold 2131821011 through 2131821019, starting immediately after
     * exit. The paused variants sort by suffix, so exo_download_paused_for_network (1017) precedes
     * exo_download_paused_for_wifi (1018).
     */
    public static final int exo_download_completed = 2131821011;
    public static final int exo_download_description = 2131821012;
    public static final int exo_download_downloading = 2131821013;
    public static final int exo_download_failed = 2131821014;
    public static final int exo_download_notification_channel_name = 2131821015;
    public static final int exo_download_paused = 2131821016;
    public static final int exo_download_paused_for_network = 2131821017;
    public static final int exo_download_paused_for_wifi = 2131821018;
    public static final int exo_download_removing = 2131821019;
    public static final int expend = 2131821020;
    public static final int exposed_dropdown_menu_content_description = 2131821021;
    public static final int fab_transformation_scrim_behavior = 2131821022;
    public static final int fab_transformation_sheet_behavior = 2131821023;
    public static final int faceinfo_submit = 2131821024;
    /**
     * file_all_file through file_is_outer take 2131821025 to 1029. file_select_file is 1031, so
     * 1030 belongs to no field and the file_ block is not one run.
     */
    public static final int file_all_file = 2131821025;
    public static final int file_already_select = 2131821026;
    public static final int file_back_last = 2131821027;
    public static final int file_empty = 2131821028;
    public static final int file_is_outer = 2131821029;
    public static final int file_select_file = 2131821031;
    public static final int file_select_max = 2131821032;
    public static final int file_select_res = 2131821033;
    /**
     * filter, its three filter_ variants and finish take 2131821034 to 1038. footer then jumps to
     * 1082, leaving 43 values unused by any field here.
     */
    public static final int filter = 2131821034;
    public static final int filter_please_select_time = 2131821035;
    public static final int filter_select_patrol_type = 2131821036;
    public static final int filter_select_wb_type = 2131821037;
    public static final int finish = 2131821038;
    public static final int footer = 2131821082;
    public static final int forever = 2131821084;
    public static final int from = 2131821085;
    public static final int get_parts = 2131821086;
    public static final int give_up = 2131821087;
    public static final int go_to_handle = 2131821088;
    public static final int go_to_see_offline_task = 2131821089;
    public static final int has_cache_is_continue = 2131821092;
    public static final int hide_bottom_view_on_scroll_behavior = 2131821093;
    /**
     * The twenty-seven hms_ names hold 2131821094 through 2131821120 with none skipped (1120 minus
     * 1094 is 26). hms_check_no_update sorts before hms_checking because '_' (95) sorts before 'i'
     * (105).
     */
    public static final int hms_abort = 2131821094;
    public static final int hms_abort_message = 2131821095;
    public static final int hms_apk_not_installed_hints = 2131821096;
    public static final int hms_bindfaildlg_message = 2131821097;
    public static final int hms_bindfaildlg_title = 2131821098;
    public static final int hms_cancel = 2131821099;
    public static final int hms_check_failure = 2131821100;
    public static final int hms_check_no_update = 2131821101;
    public static final int hms_checking = 2131821102;
    public static final int hms_confirm = 2131821103;
    public static final int hms_download_failure = 2131821104;
    public static final int hms_download_no_space = 2131821105;
    public static final int hms_download_retry = 2131821106;
    public static final int hms_downloading = 2131821107;
    public static final int hms_downloading_loading = 2131821108;
    public static final int hms_downloading_new = 2131821109;
    public static final int hms_gamebox_name = 2131821110;
    public static final int hms_install = 2131821111;
    public static final int hms_install_message = 2131821112;
    public static final int hms_is_spoof = 2131821113;
    public static final int hms_push_channel = 2131821114;
    public static final int hms_retry = 2131821115;
    public static final int hms_spoof_hints = 2131821116;
    public static final int hms_update = 2131821117;
    public static final int hms_update_message = 2131821118;
    public static final int hms_update_message_new = 2131821119;
    public static final int hms_update_title = 2131821120;
    public static final int hot_line = 2131821121;
    public static final int hour = 2131821122;
    public static final int hour_cost = 2131821123;
    public static final int icon_content_description = 2131821124;
    public static final int image = 2131821126;
    public static final int incorrect_qrcode = 2131821129;
    public static final int ip_str_tips = 2131821131;
    public static final int is_delete = 2131821132;
    public static final int jg = 2131821133;
    /**
     * The four listview_ names hold 2131821135 through 1138, and loading_done takes 1139.
     * login_confirm is 1141, so 1140 is not held by any field.
     */
    public static final int listview_header_hint_normal = 2131821135;
    public static final int listview_header_hint_release = 2131821136;
    public static final int listview_header_last_time = 2131821137;
    public static final int listview_loading = 2131821138;
    public static final int loading_done = 2131821139;
    public static final int login_confirm = 2131821141;
    public static final int login_other_device = 2131821142;
    public static final int long_time = 2131821143;
    public static final int manual_dot = 2131821144;
    public static final int mine_event = 2131821150;
    public static final int minute = 2131821151;
    public static final int miss_percent = 2131821152;
    public static final int mobile_not_support_nfc = 2131821153;
    public static final int month = 2131821154;
    public static final int morning = 2131821155;
    /**
     * The thirty-four mtrl_ names run 2131821156 through 2131821189 with none skipped. must_read
     * follows at 1190, so this stretch of 35 values has no gap.
     */
    public static final int mtrl_badge_numberless_content_description = 2131821156;
    public static final int mtrl_chip_close_icon_content_description = 2131821157;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131821158;
    public static final int mtrl_picker_a11y_next_month = 2131821159;
    public static final int mtrl_picker_a11y_prev_month = 2131821160;
    public static final int mtrl_picker_announce_current_selection = 2131821161;
    public static final int mtrl_picker_cancel = 2131821162;
    public static final int mtrl_picker_confirm = 2131821163;
    public static final int mtrl_picker_date_header_selected = 2131821164;
    public static final int mtrl_picker_date_header_title = 2131821165;
    public static final int mtrl_picker_date_header_unselected = 2131821166;
    public static final int mtrl_picker_day_of_week_column_header = 2131821167;
    public static final int mtrl_picker_invalid_format = 2131821168;
    public static final int mtrl_picker_invalid_format_example = 2131821169;
    public static final int mtrl_picker_invalid_format_use = 2131821170;
    public static final int mtrl_picker_invalid_range = 2131821171;
    public static final int mtrl_picker_navigate_to_year_description = 2131821172;
    public static final int mtrl_picker_out_of_range = 2131821173;
    public static final int mtrl_picker_range_header_only_end_selected = 2131821174;
    public static final int mtrl_picker_range_header_only_start_selected = 2131821175;
    public static final int mtrl_picker_range_header_selected = 2131821176;
    public static final int mtrl_picker_range_header_title = 2131821177;
    public static final int mtrl_picker_range_header_unselected = 2131821178;
    public static final int mtrl_picker_save = 2131821179;
    public static final int mtrl_picker_text_input_date_hint = 2131821180;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131821181;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131821182;
    public static final int mtrl_picker_text_input_day_abbr = 2131821183;
    public static final int mtrl_picker_text_input_month_abbr = 2131821184;
    public static final int mtrl_picker_text_input_year_abbr = 2131821185;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821186;
    public static final int mtrl_picker_toggle_to_day_selection = 2131821187;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131821188;
    public static final int mtrl_picker_toggle_to_year_selection = 2131821189;
    public static final int must_read = 2131821190;
    public static final int my_event = 2131821192;
    public static final int name = 2131821193;
    public static final int need_open_nfc = 2131821199;
    public static final int network_error_dow = 2131821202;
    public static final int network_error_up = 2131821203;
    public static final int new_function = 2131821204;
    public static final int next_step = 2131821205;
    /**
     * nfc_dot and nfc_sweep (1206, 1208) are separate ids from the similarly named scan_dot and
     * scan_sweep (1991, 1994). Replacing one prefix with the other changes which string is picked.
     */
    public static final int nfc_dot = 2131821206;
    public static final int nfc_open_fail = 2131821207;
    public static final int nfc_sweep = 2131821208;
    public static final int no_device_system = 2131821210;
    public static final int no_pass = 2131821211;
    public static final int no_photo_permission = 2131821212;
    public static final int no_powers = 2131821213;
    public static final int no_powers_view_info = 2131821214;
    public static final int nomore_loading = 2131821216;
    public static final int noperfect = 2131821217;
    public static final int not_big = 2131821218;
    /**
     * not_bind_device, not_bind_nfc and not_bind_qrcode are 2131821219 to 1221. They differ from
     * bind_device, bind_nfc and bind_qrcode (692, 693, 696) by 527, 527 and 525, so no fixed
     * offset links a name with its not_ form.
     */
    public static final int not_bind_device = 2131821219;
    public static final int not_bind_nfc = 2131821220;
    public static final int not_bind_qrcode = 2131821221;
    public static final int not_found_device = 2131821222;
    public static final int not_found_place = 2131821223;
    public static final int not_set_top = 2131821225;
    public static final int not_small = 2131821226;
    public static final int not_to_use = 2131821227;
    public static final int nothing = 2131821228;
    public static final int notice_person = 2131821229;
    public static final int now_has_no_data = 2131821230;
    public static final int num = 2131821231;
    public static final int open = 2131821234;
    public static final int open_light = 2131821235;
    public static final int open_task = 2131821236;
    public static final int order_charge = 2131821237;
    public static final int order_list_time_end = 2131821238;
    public static final int order_list_time_start = 2131821239;
    public static final int order_num = 2131821240;
    public static final int other = 2131821241;
    public static final int pack_up = 2131821242;
    public static final int part_num = 2131821246;
    /**
     * parts_max and parts_min are 2131821338 and 1339, while parts_num_max and parts_num_mim are
     * 1353 and 1354. The name parts_num_mim is used exactly as spelt; renaming it means changing
     * every reference, or those references stop compiling.
     */
    public static final int parts_max = 2131821338;
    public static final int parts_min = 2131821339;
    public static final int parts_num_max = 2131821353;
    public static final int parts_num_mim = 2131821354;
    /**
     * pass is 2131821406, a jump of 52 from parts_num_mim at 1354.
     */
    public static final int pass = 2131821406;
    public static final int password_toggle_content_description = 2131821407;
    /**
     * The four path_password_ names hold 2131821408 through 1411. path_password_eye is a prefix of
     * the next two names but still has its own id.
     */
    public static final int path_password_eye = 2131821408;
    public static final int path_password_eye_mask_strike_through = 2131821409;
    public static final int path_password_eye_mask_visible = 2131821410;
    public static final int path_password_strike_through = 2131821411;
    /**
     * The five patrol_ names are widely spaced at 1455, 1460, 1494, 1497 and 1510, so a loop over
     * consecutive values would pass through ids that no field here holds.
     */
    public static final int patrol_index_record = 2131821455;
    public static final int patrol_line = 2131821460;
    public static final int patrol_plan_no_data = 2131821494;
    public static final int patrol_point = 2131821497;
    public static final int patrol_report_event = 2131821510;
    public static final int pause_percent = 2131821540;
    public static final int percent = 2131821542;
    public static final int percent_num = 2131821543;
    public static final int permission_apply = 2131821545;
    public static final int permission_dialog_info = 2131821546;
    public static final int permission_dialog_title = 2131821547;
    public static final int permission_setting = 2131821548;
    public static final int person = 2131821549;
    /**
     * The eight pickerview_ names run 2131821550 through 1557. picture_all_audio follows at 1558
     * with no value skipped.
     */
    public static final int pickerview_cancel = 2131821550;
    public static final int pickerview_day = 2131821551;
    public static final int pickerview_hours = 2131821552;
    public static final int pickerview_minutes = 2131821553;
    public static final int pickerview_month = 2131821554;
    public static final int pickerview_seconds = 2131821555;
    public static final int pickerview_submit = 2131821556;
    public static final int pickerview_year = 2131821557;
    /**
     * The sixty-one picture_ names run 2131821558 through 2131821618 with none skipped (1618 minus
     * 1558 is 60). Pairs such as picture_done and picture_done_front_num (1573 and 1574) are
     * separate ids, so adding _num to a name selects a different entry.
     */
    public static final int picture_all_audio = 2131821558;
    public static final int picture_audio = 2131821559;
    public static final int picture_audio_empty = 2131821560;
    public static final int picture_audio_error = 2131821561;
    public static final int picture_camera = 2131821562;
    public static final int picture_camera_roll = 2131821563;
    public static final int picture_camera_roll_num = 2131821564;
    public static final int picture_cancel = 2131821565;
    public static final int picture_choose_limit_seconds = 2131821566;
    public static final int picture_choose_max_seconds = 2131821567;
    public static final int picture_choose_min_seconds = 2131821568;
    public static final int picture_completed = 2131821569;
    public static final int picture_confirm = 2131821570;
    public static final int picture_data_exception = 2131821571;
    public static final int picture_data_null = 2131821572;
    public static final int picture_done = 2131821573;
    public static final int picture_done_front_num = 2131821574;
    public static final int picture_empty = 2131821575;
    public static final int picture_empty_audio_title = 2131821576;
    public static final int picture_empty_title = 2131821577;
    public static final int picture_error = 2131821578;
    public static final int picture_gif_tag = 2131821579;
    public static final int picture_go_setting = 2131821580;
    public static final int picture_jurisdiction = 2131821581;
    public static final int picture_know = 2131821582;
    public static final int picture_long_chart = 2131821583;
    public static final int picture_message_audio_max_num = 2131821584;
    public static final int picture_message_max_num = 2131821585;
    public static final int picture_message_video_max_num = 2131821586;
    public static final int picture_min_img_num = 2131821587;
    public static final int picture_min_video_num = 2131821588;
    public static final int picture_not_crop_data = 2131821589;
    public static final int picture_original_image = 2131821590;
    public static final int picture_pause_audio = 2131821591;
    public static final int picture_photo_camera = 2131821592;
    public static final int picture_photo_pictures = 2131821593;
    public static final int picture_photo_recording = 2131821594;
    public static final int picture_photograph = 2131821595;
    public static final int picture_play_audio = 2131821596;
    public static final int picture_please = 2131821597;
    public static final int picture_please_select = 2131821598;
    public static final int picture_preview = 2131821599;
    public static final int picture_preview_image_num = 2131821600;
    public static final int picture_preview_num = 2131821601;
    public static final int picture_prompt = 2131821602;
    public static final int picture_prompt_content = 2131821603;
    public static final int picture_quit_audio = 2131821604;
    public static final int picture_record_video = 2131821605;
    public static final int picture_recording_time_is_short = 2131821606;
    public static final int picture_rule = 2131821607;
    public static final int picture_save_error = 2131821608;
    public static final int picture_save_success = 2131821609;
    public static final int picture_select = 2131821610;
    public static final int picture_send = 2131821611;
    public static final int picture_send_num = 2131821612;
    public static final int picture_stop_audio = 2131821613;
    public static final int picture_take_picture = 2131821614;
    public static final int picture_tape = 2131821615;
    public static final int picture_video_error = 2131821616;
    public static final int picture_video_toast = 2131821617;
    public static final int picture_warning = 2131821618;
    /**
     * place through plan_year hold eleven consecutive values, 2131821619 through 1629, even though
     * the names switch from place to plan.
     */
    public static final int place = 2131821619;
    public static final int place_level = 2131821620;
    public static final int place_name = 2131821621;
    public static final int plan_all_num = 2131821622;
    public static final int plan_day = 2131821623;
    public static final int plan_department = 2131821624;
    public static final int plan_des = 2131821625;
    public static final int plan_freq = 2131821626;
    public static final int plan_month = 2131821627;
    public static final int plan_week = 2131821628;
    public static final int plan_year = 2131821629;
    /**
     * The please_ names are not one block: please_device_input_search is 1631, please_input
     * through please_near_tag are 1633 to 1638, and please_select through please_write are 1641 to
     * 1648. The values 1632, 1639 and 1640 are held by no field.
     */
    public static final int please_device_input_search = 2131821631;
    public static final int please_input = 2131821633;
    public static final int please_input_correct_email = 2131821634;
    public static final int please_input_correct_name = 2131821635;
    public static final int please_input_correct_number = 2131821636;
    public static final int please_input_search = 2131821637;
    public static final int please_near_tag = 2131821638;
    public static final int please_select = 2131821641;
    public static final int please_select_correct_date = 2131821642;
    public static final int please_select_organization = 2131821643;
    public static final int please_select_place = 2131821644;
    public static final int please_select_point = 2131821645;
    public static final int please_select_type = 2131821646;
    public static final int please_try_later = 2131821647;
    public static final int please_write = 2131821648;
    public static final int point = 2131821649;
    public static final int point_des = 2131821650;
    public static final int point_not_correct = 2131821651;
    public static final int privacy_policy = 2131821652;
    public static final int ptt_init = 2131821675;
    public static final int ptt_init_failed = 2131821676;
    public static final int push_cat_body = 2131821692;
    public static final int push_cat_head = 2131821693;
    public static final int qrcode_not_matching = 2131821694;
    public static final int query_info = 2131821695;
    public static final int query_info_tips = 2131821696;
    public static final int query_time_select_title = 2131821697;
    public static final int ratio = 2131821698;
    public static final int record_sort_title = 2131821701;
    public static final int refresh_done = 2131821703;
    public static final int refreshing = 2131821704;
    public static final int refuse = 2131821705;
    public static final int refuse_dispatch = 2131821706;
    public static final int refuse_read_write_permission = 2131821707;
    public static final int register_fail = 2131821708;
    public static final int register_success = 2131821709;
    public static final int relevant_record = 2131821710;
    public static final int remind = 2131821711;
    /**
     * The thirty-six repair_ names span 2131821713 to 2131821977, a range of 265 values. Most
     * adjacent pairs are several apart; repair_charge to repair_choose_have_pro, for example, is
     * 5.
     */
    public static final int repair_add_fault = 2131821713;
    public static final int repair_add_person = 2131821715;
    public static final int repair_changed_select_person = 2131821737;
    public static final int repair_charge = 2131821738;
    public static final int repair_choose_have_pro = 2131821743;
    public static final int repair_click_sign = 2131821744;
    /**
     * repair_day (1763) is distinct from day (769), plan_day (1623) and pickerview_day (1551).
     * Likewise repair_month (1835) differs from month, plan_month, pickerview_month and
     * energy_type_month.
     */
    public static final int repair_day = 2131821763;
    public static final int repair_evaluation = 2131821771;
    public static final int repair_filter_employee = 2131821787;
    public static final int repair_filter_temporary = 2131821803;
    public static final int repair_free = 2131821805;
    public static final int repair_handle_record = 2131821810;
    public static final int repair_handle_resolved = 2131821812;
    public static final int repair_handle_result = 2131821813;
    public static final int repair_handle_unresolved = 2131821816;
    public static final int repair_input_description = 2131821823;
    public static final int repair_major = 2131821829;
    public static final int repair_materiel_cost = 2131821830;
    public static final int repair_month = 2131821835;
    public static final int repair_not_select_person = 2131821839;
    public static final int repair_not_used = 2131821840;
    public static final int repair_order_cost = 2131821844;
    public static final int repair_please_input_correct_info = 2131821888;
    public static final int repair_professional = 2131821901;
    public static final int repair_record = 2131821913;
    public static final int repair_search_account = 2131821931;
    public static final int repair_select_account = 2131821932;
    public static final int repair_select_time = 2131821937;
    public static final int repair_service_attitude = 2131821939;
    public static final int repair_speed = 2131821941;
    public static final int repair_time_on_percent = 2131821960;
    public static final int repair_time_out_percent = 2131821962;
    public static final int repair_upload_image = 2131821970;
    public static final int repair_use_materiel = 2131821972;
    public static final int repair_used = 2131821973;
    public static final int repair_work_cost = 2131821977;
    /**
     * required through select_time_name hold forty-three consecutive values, 2131821981 through
     * 2131822023. This run crosses the retry_, scan_, scankit_, search and select_ prefixes
     * without a gap.
     */
    public static final int required = 2131821981;
    public static final int reset = 2131821982;
    public static final int retry_upload_file = 2131821983;
    public static final int retry_upload_image = 2131821984;
    public static final int reviewer = 2131821985;
    public static final int safe_notice = 2131821986;
    public static final int save = 2131821987;
    public static final int save_draft = 2131821988;
    public static final int scan_barcode_text = 2131821989;
    public static final int scan_correct_point = 2131821990;
    public static final int scan_dot = 2131821991;
    public static final int scan_fail = 2131821992;
    public static final int scan_no_data = 2131821993;
    public static final int scan_sweep = 2131821994;
    public static final int scan_text = 2131821995;
    public static final int scan_trouble = 2131821996;
    /**
     * The twelve scankit_ names hold 2131821997 through 2131822008. scankit_title_all and
     * scankit_title_all_level_two (2005, 2006) are separate ids, as are scankit_title_qr and
     * scankit_title_qr_level_two.
     */
    public static final int scankit_confirm = 2131821997;
    public static final int scankit_light = 2131821998;
    public static final int scankit_light_off = 2131821999;
    public static final int scankit_no_code_tip = 2131822000;
    public static final int scankit_scan_tip = 2131822001;
    public static final int scankit_talkback_back = 2131822002;
    public static final int scankit_talkback_photo = 2131822003;
    public static final int scankit_title = 2131822004;
    public static final int scankit_title_all = 2131822005;
    public static final int scankit_title_all_level_two = 2131822006;
    public static final int scankit_title_qr = 2131822007;
    public static final int scankit_title_qr_level_two = 2131822008;
    public static final int scene_sign = 2131822009;
    public static final int sd_card_useless = 2131822010;
    public static final int search = 2131822011;
    public static final int search_menu_title = 2131822012;
    public static final int select_building = 2131822013;
    public static final int select_department = 2131822014;
    public static final int select_fault_type = 2131822015;
    public static final int select_level = 2131822016;
    public static final int select_parts_type = 2131822017;
    public static final int select_person_res = 2131822018;
    public static final int select_place = 2131822019;
    public static final int select_point = 2131822020;
    public static final int select_range = 2131822021;
    public static final int select_time = 2131822022;
    public static final int select_time_name = 2131822023;
    /**
     * selected is 2131822025, so 2024 is held by no field. select_time_name, at 2023, sorts before
     * it because '_' precedes 'e'.
     */
    public static final int selected = 2131822025;
    public static final int service_agreement = 2131822026;
    public static final int service_and_secret = 2131822027;
    /**
     * Each fail name here is one below its success partner: set_accept_time 2028/2029, set_account
     * 2030/2031, set_alias 2032/2033. This follows from 'f' sorting before 's'; the same holds for
     * register_, subscribe_topic_, unset_ and unsubscribe_topic_.
     */
    public static final int set_accept_time_fail = 2131822028;
    public static final int set_accept_time_success = 2131822029;
    public static final int set_account_fail = 2131822030;
    public static final int set_account_success = 2131822031;
    public static final int set_alias_fail = 2131822032;
    public static final int set_alias_success = 2131822033;
    public static final int set_top = 2131822035;
    public static final int share = 2131822036;
    /**
     * shop_qrcode_not_matching (2038) is a different id from qrcode_not_matching (1694).
     */
    public static final int shop_qrcode_not_matching = 2131822038;
    public static final int shopmanager_pre_open_list = 2131822039;
    public static final int shopmanager_title = 2131822040;
    public static final int shopmanager_user_info_email = 2131822041;
    public static final int shopmanager_user_info_idcard = 2131822042;
    public static final int shopmanager_user_info_idcard_time = 2131822043;
    public static final int shopmanager_user_info_phone = 2131822044;
    public static final int sign = 2131822046;
    public static final int sort = 2131822047;
    /**
     * The seventeen srl_ names hold 2131822048 through 2131822064 with none skipped. The footer
     * and header variants are separate ids, so srl_footer_loading and srl_header_loading are 7
     * apart.
     */
    public static final int srl_component_falsify = 2131822048;
    public static final int srl_content_empty = 2131822049;
    public static final int srl_footer_failed = 2131822050;
    public static final int srl_footer_finish = 2131822051;
    public static final int srl_footer_loading = 2131822052;
    public static final int srl_footer_nothing = 2131822053;
    public static final int srl_footer_pulling = 2131822054;
    public static final int srl_footer_refreshing = 2131822055;
    public static final int srl_footer_release = 2131822056;
    public static final int srl_header_failed = 2131822057;
    public static final int srl_header_finish = 2131822058;
    public static final int srl_header_loading = 2131822059;
    public static final int srl_header_pulling = 2131822060;
    public static final int srl_header_refreshing = 2131822061;
    public static final int srl_header_release = 2131822062;
    public static final int srl_header_secondary = 2131822063;
    public static final int srl_header_update = 2131822064;
    public static final int start_approval = 2131822065;
    public static final int start_event = 2131822067;
    public static final int statistic_cycle = 2131822070;
    public static final int statistic_order_num = 2131822071;
    public static final int status_bar_notification_info_overflow = 2131822072;
    public static final int submit = 2131822075;
    public static final int submit_and_next = 2131822076;
    public static final int submit_success = 2131822077;
    public static final int subscribe_topic_fail = 2131822078;
    public static final int subscribe_topic_success = 2131822079;
    public static final int suggest_download_offline = 2131822080;
    public static final int supplier = 2131822081;
    public static final int supplier_detail = 2131822082;
    public static final int system_default_channel = 2131822083;
    public static final int tag_miss = 2131822084;
    public static final int tag_trouble = 2131822085;
    public static final int tag_trouble_tips = 2131822086;
    public static final int task_num = 2131822087;
    public static final int temporary_not = 2131822088;
    public static final int time_compare_toast = 2131822090;
    public static final int time_range_toast = 2131822091;
    public static final int time_start_larger_end_not_allowed = 2131822092;
    public static final int tips = 2131822094;
    public static final int to = 2131822097;
    public static final int to_open = 2131822098;
    public static final int to_permission = 2131822099;
    public static final int total = 2131822100;
    public static final int total_fee = 2131822101;
    /**
     * The seven ucrop_ names run 2131822102 through 2108. uf_copy_to_me jumps to 2194, leaving 85
     * values unused by any field here.
     */
    public static final int ucrop_crop = 2131822102;
    public static final int ucrop_gif_tag = 2131822103;
    public static final int ucrop_label_edit_photo = 2131822104;
    public static final int ucrop_label_original = 2131822105;
    public static final int ucrop_menu_crop = 2131822106;
    public static final int ucrop_rotate = 2131822107;
    public static final int ucrop_scale = 2131822108;
    /**
     * The twenty uf_ names span 2131822194 to 2131822423. Several duplicate unprefixed names under
     * new ids: uf_permission_apply is 2322 but permission_apply is 1545, and uf_to_open is 2422
     * while to_open is 2098.
     */
    public static final int uf_copy_to_me = 2131822194;
    public static final int uf_dispatch_to_me = 2131822202;
    public static final int uf_draft = 2131822205;
    public static final int uf_exit = 2131822212;
    public static final int uf_fire_get = 2131822219;
    public static final int uf_fire_wait_get = 2131822221;
    public static final int uf_my_approval = 2131822282;
    public static final int uf_permission_apply = 2131822322;
    public static final int uf_permission_setting = 2131822323;
    public static final int uf_photo_album = 2131822329;
    public static final int uf_select_device_type = 2131822356;
    public static final int uf_statistic_approval = 2131822375;
    public static final int uf_statistic_event = 2131822383;
    public static final int uf_statistic_fire = 2131822385;
    public static final int uf_statistic_firenew = 2131822386;
    public static final int uf_statistic_quality = 2131822390;
    public static final int uf_statistic_shop = 2131822397;
    public static final int uf_take_photo = 2131822417;
    public static final int uf_to_open = 2131822422;
    public static final int uf_to_permission = 2131822423;
    /**
     * umeng_socialize_sharetodouban through use_place hold fifty-five consecutive values,
     * 2131822446 through 2131822500. This run spans the unbind_, unset_, unsubscribe_, upload_ and
     * upsdk_ names.
     */
    public static final int umeng_socialize_sharetodouban = 2131822446;
    public static final int umeng_socialize_sharetolinkin = 2131822447;
    public static final int umeng_socialize_sharetorenren = 2131822448;
    public static final int umeng_socialize_sharetosina = 2131822449;
    public static final int umeng_socialize_sharetotencent = 2131822450;
    public static final int umeng_socialize_sharetotwitter = 2131822451;
    public static final int unbind = 2131822452;
    /**
     * The ten unbind_*_tips names come in code and nfc pairs from 2453 to 2462. The code form
     * always sorts, and so numbers, one below its nfc partner.
     */
    public static final int unbind_device_code_tips = 2131822453;
    public static final int unbind_device_nfc_tips = 2131822454;
    public static final int unbind_obj_code_tips = 2131822455;
    public static final int unbind_obj_nfc_tips = 2131822456;
    public static final int unbind_place_code_tips = 2131822457;
    public static final int unbind_place_nfc_tips = 2131822458;
    public static final int unbind_point_code_tips = 2131822459;
    public static final int unbind_point_nfc_tips = 2131822460;
    public static final int unbind_stores_code_tips = 2131822461;
    public static final int unbind_stores_nfc_tips = 2131822462;
    public static final int unbind_success = 2131822463;
    public static final int unbind_tag = 2131822464;
    public static final int unfold = 2131822465;
    public static final int unknown = 2131822466;
    public static final int unset_account_fail = 2131822467;
    public static final int unset_account_success = 2131822468;
    public static final int unset_alias_fail = 2131822469;
    public static final int unset_alias_success = 2131822470;
    public static final int unsubscribe_topic_fail = 2131822471;
    public static final int unsubscribe_topic_success = 2131822472;
    public static final int upload_file_tips = 2131822473;
    public static final int upload_image_tips = 2131822474;
    /**
     * The twenty-three upsdk_ names run 2131822475 through 2131822497 (497 minus 475 is 22).
     */
    public static final int upsdk_app_dl_installing = 2131822475;
    public static final int upsdk_app_download_info_new = 2131822476;
    public static final int upsdk_app_size = 2131822477;
    public static final int upsdk_app_version = 2131822478;
    public static final int upsdk_cancel = 2131822479;
    public static final int upsdk_checking_update_prompt = 2131822480;
    public static final int upsdk_choice_update = 2131822481;
    public static final int upsdk_connect_server_fail_prompt_toast = 2131822482;
    public static final int upsdk_detail = 2131822483;
    public static final int upsdk_getting_message_fail_prompt_toast = 2131822484;
    public static final int upsdk_install = 2131822485;
    public static final int upsdk_no_available_network_prompt_toast = 2131822486;
    public static final int upsdk_ota_app_name = 2131822487;
    public static final int upsdk_ota_cancel = 2131822488;
    public static final int upsdk_ota_force_cancel_new = 2131822489;
    public static final int upsdk_ota_notify_updatebtn = 2131822490;
    public static final int upsdk_ota_title = 2131822491;
    public static final int upsdk_storage_utils = 2131822492;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131822493;
    public static final int upsdk_third_app_dl_install_failed = 2131822494;
    public static final int upsdk_third_app_dl_sure_cancel_download = 2131822495;
    public static final int upsdk_update_check_no_new_version = 2131822496;
    public static final int upsdk_updating = 2131822497;
    public static final int urgency = 2131822498;
    public static final int urgent_fault_type = 2131822499;
    public static final int use_place = 2131822500;
    public static final int valid_time = 2131822503;
    public static final int version = 2131822504;
    public static final int wait_approval = 2131822510;
    public static final int wait_submit = 2131822511;
    /**
     * The eleven wb_ names span 2131822527 to 2593 unevenly. The four wb_list_time_ names at 2556
     * to 2559 are the only consecutive stretch in the group.
     */
    public static final int wb_duixiang = 2131822527;
    public static final int wb_filter_please_select_department = 2131822540;
    public static final int wb_list_time_finish = 2131822556;
    public static final int wb_list_time_start = 2131822557;
    public static final int wb_list_time_task_end = 2131822558;
    public static final int wb_list_time_task_start = 2131822559;
    public static final int wb_order = 2131822568;
    public static final int wb_plan_no_data = 2131822583;
    public static final int wb_record = 2131822587;
    public static final int wb_select_system = 2131822592;
    public static final int wb_select_time = 2131822593;
    /**
     * work_content through yuan_and hold nine consecutive values, 2131822620 through 2131822628.
     */
    public static final int work_content = 2131822620;
    public static final int work_record = 2131822621;
    public static final int work_standards = 2131822622;
    public static final int xutil_tip_close_wifi_success = 2131822623;
    public static final int xutil_tip_close_wifiap_success = 2131822624;
    public static final int xutil_tip_open_wifiap_failed = 2131822625;
    public static final int xutil_tip_open_wifiap_success = 2131822626;
    public static final int yuan = 2131822627;
    /**
     * yuan_and holds 2131822628, the largest value here. That is 15661019 below Integer.MAX_VALUE
     * (2147483647), so every value fits in a positive int. The full range spans 2085 values, of
     * which these 739 names hold 739 and 1346 are held by no field.
     */
    public static final int yuan_and = 2131822628;
}
