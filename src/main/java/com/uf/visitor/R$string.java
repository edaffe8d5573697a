/*
 * Maps each string resource name to the int ID that Android uses to look it up, through 735 public
 * static final int fields and nothing else. Every value has the upper half 0x7f11, and the low
 * half climbs with each field in the order shown, so the IDs are distinct and sorted the same way
 * as the names. The class has no methods and no state beyond these constants. No call order
 * applies, and reading a field cannot fail. Because each field is a compile-time constant, Java
 * copies its value into any class that reads it when that class is compiled.
 */
package com.uf.visitor;

/**
 * Declares no constructor, so the default public no-argument constructor applies, but an instance
 * would carry no fields of its own; all reads go through the class name. Being final, the class
 * cannot be subclassed to add or shadow IDs.
 */
public final class R$string {
    /**
     * Under the platform's 0xPPTTEEEE resource-ID layout, 0x7f is the package byte, 0x11 is the
     * type byte that every field here shares, and the low 16 bits are the entry index. So
     * 0x7f110000 is entry 0, decimal 2131820544 (0x7f11 = 32529, times 65536). The top byte is
     * below 0x80, so every value here stays positive as a signed 32-bit int. Editing a value here
     * does not reach classes already compiled against the old one, because the constant was
     * inlined into them. An ID absent from the app's resource table makes Resources.getString
     * throw Resources.NotFoundException.
     */
    public static final int N_NCalendar_calendar_background_illegal=0x7f110000;
    /**
     * The N_ entries fill 0x7f110000 through 0x7f110010 without skipping an index: seventeen
     * names, entry indices 0 to 16, one per line in name order.
     */
    public static final int N_NCalendar_child_num=0x7f110001;
    public static final int N_NCalendar_set_calendar_background_illegal=0x7f110002;
    public static final int N_calendarState_illegal=0x7f110003;
    public static final int N_date_format_illegal=0x7f110004;
    public static final int N_date_format_jump=0x7f110005;
    public static final int N_disabledString=0x7f110006;
    /**
     * Digits inside a field name are only part of the identifier. They play no part in the value,
     * which is 0x7f110007 like any other entry index.
     */
    public static final int N_end_after_20991231=0x7f110007;
    public static final int N_factual_scroll_view=0x7f110008;
    public static final int N_holidayText=0x7f110009;
    public static final int N_initialize_date_illegal=0x7f11000a;
    public static final int N_set_checked_dates_count_illegal=0x7f11000b;
    public static final int N_set_checked_dates_illegal=0x7f11000c;
    public static final int N_start_after_end=0x7f11000d;
    public static final int N_start_before_19010101=0x7f11000e;
    public static final int N_stretch_month_height=0x7f11000f;
    /**
     * Closes the N_ run at 0x7f110010. The next field continues at 0x7f110011, because names
     * starting with uppercase N sort ahead of every lowercase name in character order, and the IDs
     * follow that same order.
     */
    public static final int N_workdayText=0x7f110010;
    /**
     * The abc_ entries run from 0x7f110011 to 0x7f11002b, twenty-seven consecutive indices (0x2b −
     * 0x11 + 1 = 27). Their position between the N_ run and abnormal comes from name order alone.
     */
    public static final int abc_action_bar_home_description=0x7f110011;
    public static final int abc_action_bar_up_description=0x7f110012;
    public static final int abc_action_menu_overflow_description=0x7f110013;
    public static final int abc_action_mode_done=0x7f110014;
    public static final int abc_activity_chooser_view_see_all=0x7f110015;
    public static final int abc_activitychooserview_choose_application=0x7f110016;
    public static final int abc_capital_off=0x7f110017;
    public static final int abc_capital_on=0x7f110018;
    /**
     * These nine abc_menu_*_shortcut_label fields go alt, ctrl, delete, enter, function, meta,
     * shift, space, sym, in alphabetical order. They take indices 0x19 through 0x21, one apart, so
     * the label for a given key is found only by its field name.
     */
    public static final int abc_menu_alt_shortcut_label=0x7f110019;
    public static final int abc_menu_ctrl_shortcut_label=0x7f11001a;
    public static final int abc_menu_delete_shortcut_label=0x7f11001b;
    public static final int abc_menu_enter_shortcut_label=0x7f11001c;
    public static final int abc_menu_function_shortcut_label=0x7f11001d;
    public static final int abc_menu_meta_shortcut_label=0x7f11001e;
    public static final int abc_menu_shift_shortcut_label=0x7f11001f;
    public static final int abc_menu_space_shortcut_label=0x7f110020;
    public static final int abc_menu_sym_shortcut_label=0x7f110021;
    public static final int abc_prepend_shortcut_label=0x7f110022;
    public static final int abc_search_hint=0x7f110023;
    public static final int abc_searchview_description_clear=0x7f110024;
    public static final int abc_searchview_description_query=0x7f110025;
    public static final int abc_searchview_description_search=0x7f110026;
    public static final int abc_searchview_description_submit=0x7f110027;
    public static final int abc_searchview_description_voice=0x7f110028;
    public static final int abc_shareactionprovider_share_with=0x7f110029;
    public static final int abc_shareactionprovider_share_with_application=0x7f11002a;
    public static final int abc_toolbar_collapse_description=0x7f11002b;
    /**
     * Sorts after every abc_ name because "abn" follows "abc", and takes the very next index,
     * 0x2c, after abc_toolbar_collapse_description at 0x2b.
     */
    public static final int abnormal=0x7f11002c;
    public static final int accept_dispatch=0x7f11002d;
    public static final int add_repair=0x7f11002e;
    public static final int address=0x7f11002f;
    public static final int afternoon=0x7f110030;
    /**
     * The step from afternoon (0x7f110030) to agree (0x7f110052) is 0x22, or 34, not 1. Indices
     * are sparse across the class, so no code may compute one ID by adding an offset to another;
     * each must be read from its own field.
     */
    public static final int agree=0x7f110052;
    public static final int all=0x7f110053;
    public static final int all_num=0x7f110054;
    public static final int already_bind=0x7f110055;
    public static final int androidx_camera_default_config_provider=0x7f110056;
    public static final int androidx_startup=0x7f110057;
    /**
     * Entry index 0x58, decimal 88, so the full value is 2131820544 + 88 = 2131820632. The
     * separate field visitor_app_name at 0x7f1107a9 has its own ID, so the two can resolve to
     * different text, and changing one resource does not change the other.
     */
    public static final int app_name=0x7f110058;
    /**
     * The thirteen app_update_ entries are consecutive from 0x59 to 0x65 (0x65 − 0x59 + 1 = 13),
     * ordered by suffix from background_downloading to update.
     */
    public static final int app_update_background_downloading=0x7f110059;
    public static final int app_update_click_hint=0x7f11005a;
    public static final int app_update_close=0x7f11005b;
    public static final int app_update_continue_downloading=0x7f11005c;
    public static final int app_update_dialog_new=0x7f11005d;
    public static final int app_update_dialog_new_size=0x7f11005e;
    public static final int app_update_download_completed=0x7f11005f;
    public static final int app_update_download_error=0x7f110060;
    public static final int app_update_latest_version=0x7f110061;
    public static final int app_update_start_download=0x7f110062;
    public static final int app_update_start_download_hint=0x7f110063;
    public static final int app_update_start_downloading=0x7f110064;
    public static final int app_update_update=0x7f110065;
    /**
     * appbar_ sorts after every app_update_ name because "_" (0x5F) comes before "b" (0x62) in
     * character order. For the same reason app_name and the app_update_ fields all precede it.
     */
    public static final int appbar_scrolling_view_behavior=0x7f110066;
    public static final int backup=0x7f110087;
    /**
     * The ten basepopup_ entries take 0x89 through 0x92 in a row. basepopup_error_* sorts before
     * basepopup_has_been_shown because "e" precedes "h".
     */
    public static final int basepopup_error_decorview=0x7f110089;
    public static final int basepopup_error_destroyed=0x7f11008a;
    public static final int basepopup_error_non_act_context=0x7f11008b;
    public static final int basepopup_error_thread=0x7f11008c;
    public static final int basepopup_has_been_shown=0x7f11008d;
    public static final int basepopup_host=0x7f11008e;
    public static final int basepopup_host_destroyed=0x7f11008f;
    public static final int basepopup_shown_successful=0x7f110090;
    public static final int basepopup_window_not_prepare=0x7f110091;
    public static final int basepopup_window_prepared=0x7f110092;
    public static final int begin_at=0x7f110093;
    public static final int bind_device=0x7f110094;
    public static final int bind_nfc=0x7f110095;
    public static final int bind_place=0x7f110096;
    public static final int bind_point=0x7f110097;
    public static final int bind_qrcode=0x7f110098;
    public static final int bind_success=0x7f110099;
    public static final int bottom_sheet_behavior=0x7f11009a;
    public static final int brand=0x7f11009b;
    /**
     * The four brvah_ entries occupy 0x9c to 0x9f consecutively, with brvah_app_name first in name
     * order.
     */
    public static final int brvah_app_name=0x7f11009c;
    public static final int brvah_load_end=0x7f11009d;
    public static final int brvah_load_failed=0x7f11009e;
    public static final int brvah_loading=0x7f11009f;
    public static final int btn_check_order=0x7f1100a0;
    public static final int call=0x7f1100a1;
    /**
     * The seven call_notification_ entries run from 0xa4 to 0xaa. call_notification_answer_action
     * sorts before call_notification_answer_video_action, and each takes the next index.
     */
    public static final int call_notification_answer_action=0x7f1100a4;
    public static final int call_notification_answer_video_action=0x7f1100a5;
    public static final int call_notification_decline_action=0x7f1100a6;
    public static final int call_notification_hang_up_action=0x7f1100a7;
    public static final int call_notification_incoming_text=0x7f1100a8;
    public static final int call_notification_ongoing_text=0x7f1100a9;
    public static final int call_notification_screening_text=0x7f1100aa;
    /**
     * A plain label such as cancel exists here alongside many prefixed variants with distinct IDs:
     * dialog_cancel 0x121, mtrl_picker_cancel 0x26a, pickerview_cancel 0x3ee, picture_cancel 0x3fd
     * and upsdk_cancel 0x78f. Pointing a view at one of them affects that resource only.
     */
    public static final int cancel=0x7f1100ae;
    public static final int change=0x7f1100af;
    public static final int channel_description=0x7f1100b1;
    public static final int channel_name=0x7f1100b3;
    public static final int character_counter_content_description=0x7f1100b4;
    public static final int character_counter_overflowed_content_description=0x7f1100b5;
    public static final int character_counter_pattern=0x7f1100b6;
    public static final int check_more=0x7f1100b7;
    public static final int check_object=0x7f1100b8;
    public static final int child_policy=0x7f1100ba;
    public static final int chip_text=0x7f1100bb;
    public static final int choose_parts_input_search=0x7f1100bc;
    public static final int clean=0x7f1100bd;
    public static final int clean_up=0x7f1100be;
    public static final int clear=0x7f1100bf;
    public static final int clear_text_end_icon_content_description=0x7f1100c0;
    public static final int click_check_operation=0x7f1100c1;
    public static final int click_notice_repair=0x7f1100c2;
    public static final int close=0x7f1100c6;
    public static final int close_task=0x7f1100c7;
    /**
     * The nine common_ entries are consecutive from 0xc8 to 0xd0 (0xd0 − 0xc8 + 1 = 9).
     */
    public static final int common_bl=0x7f1100c8;
    public static final int common_checkingin=0x7f1100c9;
    public static final int common_gothrough=0x7f1100ca;
    public static final int common_lsjc=0x7f1100cb;
    public static final int common_nfc=0x7f1100cc;
    public static final int common_qrcode=0x7f1100cd;
    public static final int common_rectification=0x7f1100ce;
    public static final int common_scan=0x7f1100cf;
    public static final int common_visitor=0x7f1100d0;
    public static final int complete_percent=0x7f1100d1;
    public static final int confirm=0x7f1100d2;
    /**
     * confirm_ differs from confirm only by its trailing underscore and sits one index higher,
     * 0x7f1100d3 against 0x7f1100d2. Mixing the two up still compiles and quietly loads the other
     * resource.
     */
    public static final int confirm_=0x7f1100d3;
    public static final int connect_net_failed=0x7f1100d6;
    public static final int contact=0x7f1100d9;
    public static final int contact_tel=0x7f1100db;
    public static final int contract_code=0x7f1100dc;
    public static final int cost_all_num=0x7f1100dd;
    public static final int cost_type=0x7f1100de;
    public static final int custom=0x7f1100df;
    public static final int customer_sign=0x7f1100e0;
    public static final int day=0x7f1100e1;
    public static final int delete=0x7f1100e3;
    public static final int department=0x7f1100e4;
    public static final int des=0x7f1100e5;
    public static final int detailed=0x7f1100e6;
    public static final int device=0x7f1100e7;
    /**
     * After device at 0xe7, the device_ names step unevenly: 0xef, 0x103, 0x108, 0x10d and 0x10f.
     * The spacing carries no meaning for callers.
     */
    public static final int device_code=0x7f1100ef;
    public static final int device_location=0x7f110103;
    public static final int device_name=0x7f110108;
    public static final int device_params=0x7f11010d;
    public static final int device_place=0x7f11010f;
    /**
     * The five dialog_ entries are consecutive from 0x121 to 0x125. dialog_time_end precedes
     * dialog_time_start because "e" sorts before "s", the reverse of their use as a pair.
     */
    public static final int dialog_cancel=0x7f110121;
    public static final int dialog_go_setting=0x7f110122;
    public static final int dialog_select_time=0x7f110123;
    public static final int dialog_time_end=0x7f110124;
    public static final int dialog_time_start=0x7f110125;
    /**
     * The eight dkplayer_ entries run from 0x127 to 0x12e without a skip.
     */
    public static final int dkplayer_continue_play=0x7f110127;
    public static final int dkplayer_error_message=0x7f110128;
    public static final int dkplayer_lock_tip=0x7f110129;
    public static final int dkplayer_locked=0x7f11012a;
    public static final int dkplayer_replay=0x7f11012b;
    public static final int dkplayer_retry=0x7f11012c;
    public static final int dkplayer_unlocked=0x7f11012d;
    public static final int dkplayer_wifi_tip=0x7f11012e;
    public static final int download=0x7f11012f;
    public static final int download_offline=0x7f110130;
    public static final int drag_modify_order=0x7f110131;
    public static final int edit=0x7f110132;
    public static final int end_at=0x7f110133;
    /**
     * The eight energy_ fields are spread unevenly: 0x154, 0x155, 0x156, 0x15b, 0x164, 0x18a,
     * 0x191, 0x193. As elsewhere, only the field name identifies the resource.
     */
    public static final int energy_energy_an_or_mom=0x7f110154;
    public static final int energy_energy_compare_an=0x7f110155;
    public static final int energy_energy_compare_mom=0x7f110156;
    public static final int energy_energy_rate=0x7f11015b;
    public static final int energy_humidity=0x7f110164;
    public static final int energy_temperature=0x7f11018a;
    public static final int energy_type_month=0x7f110191;
    public static final int energy_type_year=0x7f110193;
    public static final int enter=0x7f110197;
    public static final int error_icon_content_description=0x7f110199;
    public static final int event_handle_times=0x7f1101ae;
    public static final int event_record=0x7f1101bc;
    public static final int event_total_num=0x7f1101c5;
    public static final int exit=0x7f1101d2;
    /**
     * The nine exo_download_ entries are consecutive from 0x1d3 to 0x1db. exo_download_paused,
     * paused_for_network and paused_for_wifi are three separate resources with neighbouring IDs.
     */
    public static final int exo_download_completed=0x7f1101d3;
    public static final int exo_download_description=0x7f1101d4;
    public static final int exo_download_downloading=0x7f1101d5;
    public static final int exo_download_failed=0x7f1101d6;
    public static final int exo_download_notification_channel_name=0x7f1101d7;
    public static final int exo_download_paused=0x7f1101d8;
    public static final int exo_download_paused_for_network=0x7f1101d9;
    public static final int exo_download_paused_for_wifi=0x7f1101da;
    public static final int exo_download_removing=0x7f1101db;
    public static final int expend=0x7f1101dc;
    public static final int exposed_dropdown_menu_content_description=0x7f1101dd;
    public static final int fab_transformation_scrim_behavior=0x7f1101de;
    public static final int fab_transformation_sheet_behavior=0x7f1101df;
    public static final int faceinfo_submit=0x7f1101e0;
    /**
     * The eight file_ entries run 0x1e1 through 0x1e9 with one step of two, from file_is_outer
     * (0x1e5) to file_select_file (0x1e7).
     */
    public static final int file_all_file=0x7f1101e1;
    public static final int file_already_select=0x7f1101e2;
    public static final int file_back_last=0x7f1101e3;
    public static final int file_empty=0x7f1101e4;
    public static final int file_is_outer=0x7f1101e5;
    public static final int file_select_file=0x7f1101e7;
    public static final int file_select_max=0x7f1101e8;
    public static final int file_select_res=0x7f1101e9;
    public static final int filter=0x7f1101ea;
    public static final int filter_please_select_time=0x7f1101eb;
    public static final int filter_select_patrol_type=0x7f1101ec;
    public static final int filter_select_wb_type=0x7f1101ed;
    public static final int finish=0x7f1101ee;
    public static final int footer=0x7f11021a;
    public static final int forever=0x7f11021c;
    public static final int from=0x7f11021d;
    public static final int get_parts=0x7f11021e;
    public static final int give_up=0x7f11021f;
    public static final int go_to_handle=0x7f110220;
    public static final int go_to_see_offline_task=0x7f110221;
    public static final int has_cache_is_continue=0x7f110224;
    public static final int hide_bottom_view_on_scroll_behavior=0x7f110225;
    /**
     * The twenty-seven hms_ entries are consecutive from 0x226 to 0x240 (0x240 − 0x226 + 1 = 27).
     * hms_downloading, hms_downloading_loading and hms_downloading_new are distinct IDs despite
     * the shared stem.
     */
    public static final int hms_abort=0x7f110226;
    public static final int hms_abort_message=0x7f110227;
    public static final int hms_apk_not_installed_hints=0x7f110228;
    public static final int hms_bindfaildlg_message=0x7f110229;
    public static final int hms_bindfaildlg_title=0x7f11022a;
    public static final int hms_cancel=0x7f11022b;
    public static final int hms_check_failure=0x7f11022c;
    public static final int hms_check_no_update=0x7f11022d;
    public static final int hms_checking=0x7f11022e;
    public static final int hms_confirm=0x7f11022f;
    public static final int hms_download_failure=0x7f110230;
    public static final int hms_download_no_space=0x7f110231;
    public static final int hms_download_retry=0x7f110232;
    public static final int hms_downloading=0x7f110233;
    public static final int hms_downloading_loading=0x7f110234;
    public static final int hms_downloading_new=0x7f110235;
    public static final int hms_gamebox_name=0x7f110236;
    public static final int hms_install=0x7f110237;
    public static final int hms_install_message=0x7f110238;
    public static final int hms_is_spoof=0x7f110239;
    public static final int hms_push_channel=0x7f11023a;
    public static final int hms_retry=0x7f11023b;
    public static final int hms_spoof_hints=0x7f11023c;
    public static final int hms_update=0x7f11023d;
    public static final int hms_update_message=0x7f11023e;
    public static final int hms_update_message_new=0x7f11023f;
    public static final int hms_update_title=0x7f110240;
    public static final int hot_line=0x7f110241;
    public static final int hour=0x7f110242;
    public static final int hour_cost=0x7f110243;
    public static final int icon_content_description=0x7f110244;
    public static final int image=0x7f110246;
    public static final int incorrect_qrcode=0x7f110249;
    public static final int ip_str_tips=0x7f11024b;
    public static final int is_delete=0x7f11024c;
    public static final int jg=0x7f11024d;
    /**
     * The four listview_ entries take 0x24f to 0x252 consecutively, ordered header_hint_normal,
     * header_hint_release, header_last_time, loading.
     */
    public static final int listview_header_hint_normal=0x7f11024f;
    public static final int listview_header_hint_release=0x7f110250;
    public static final int listview_header_last_time=0x7f110251;
    public static final int listview_loading=0x7f110252;
    public static final int loading_done=0x7f110253;
    public static final int login_confirm=0x7f110255;
    public static final int login_other_device=0x7f110256;
    public static final int long_time=0x7f110257;
    public static final int manual_dot=0x7f110258;
    public static final int mine_event=0x7f11025e;
    public static final int minute=0x7f11025f;
    public static final int miss_percent=0x7f110260;
    public static final int mobile_not_support_nfc=0x7f110261;
    public static final int month=0x7f110262;
    public static final int morning=0x7f110263;
    /**
     * The thirty-four mtrl_ entries are consecutive from 0x264 to 0x285 (0x285 − 0x264 + 1 = 34).
     * The mtrl_picker_ names make up thirty-one of them, from a11y_next_month to
     * toggle_to_year_selection.
     */
    public static final int mtrl_badge_numberless_content_description=0x7f110264;
    public static final int mtrl_chip_close_icon_content_description=0x7f110265;
    public static final int mtrl_exceed_max_badge_number_suffix=0x7f110266;
    public static final int mtrl_picker_a11y_next_month=0x7f110267;
    public static final int mtrl_picker_a11y_prev_month=0x7f110268;
    public static final int mtrl_picker_announce_current_selection=0x7f110269;
    public static final int mtrl_picker_cancel=0x7f11026a;
    public static final int mtrl_picker_confirm=0x7f11026b;
    public static final int mtrl_picker_date_header_selected=0x7f11026c;
    public static final int mtrl_picker_date_header_title=0x7f11026d;
    public static final int mtrl_picker_date_header_unselected=0x7f11026e;
    public static final int mtrl_picker_day_of_week_column_header=0x7f11026f;
    public static final int mtrl_picker_invalid_format=0x7f110270;
    public static final int mtrl_picker_invalid_format_example=0x7f110271;
    public static final int mtrl_picker_invalid_format_use=0x7f110272;
    public static final int mtrl_picker_invalid_range=0x7f110273;
    public static final int mtrl_picker_navigate_to_year_description=0x7f110274;
    public static final int mtrl_picker_out_of_range=0x7f110275;
    public static final int mtrl_picker_range_header_only_end_selected=0x7f110276;
    public static final int mtrl_picker_range_header_only_start_selected=0x7f110277;
    public static final int mtrl_picker_range_header_selected=0x7f110278;
    public static final int mtrl_picker_range_header_title=0x7f110279;
    public static final int mtrl_picker_range_header_unselected=0x7f11027a;
    public static final int mtrl_picker_save=0x7f11027b;
    public static final int mtrl_picker_text_input_date_hint=0x7f11027c;
    public static final int mtrl_picker_text_input_date_range_end_hint=0x7f11027d;
    public static final int mtrl_picker_text_input_date_range_start_hint=0x7f11027e;
    public static final int mtrl_picker_text_input_day_abbr=0x7f11027f;
    public static final int mtrl_picker_text_input_month_abbr=0x7f110280;
    public static final int mtrl_picker_text_input_year_abbr=0x7f110281;
    public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f110282;
    public static final int mtrl_picker_toggle_to_day_selection=0x7f110283;
    public static final int mtrl_picker_toggle_to_text_input_mode=0x7f110284;
    public static final int mtrl_picker_toggle_to_year_selection=0x7f110285;
    public static final int must_read=0x7f110286;
    public static final int my_event=0x7f110288;
    public static final int name=0x7f110289;
    /**
     * After name at 0x289, need_open_nfc jumps to 0x28f, a gap of six indices, while the next few
     * names climb mostly by one or three.
     */
    public static final int need_open_nfc=0x7f11028f;
    public static final int network_error_dow=0x7f110292;
    public static final int network_error_up=0x7f110293;
    public static final int new_function=0x7f110294;
    public static final int next_step=0x7f110295;
    public static final int nfc_dot=0x7f110296;
    public static final int nfc_open_fail=0x7f110297;
    public static final int nfc_sweep=0x7f110298;
    public static final int no_device_system=0x7f11029a;
    public static final int no_pass=0x7f11029b;
    public static final int no_photo_permission=0x7f11029c;
    public static final int no_powers=0x7f11029d;
    public static final int no_powers_view_info=0x7f11029e;
    public static final int nomore_loading=0x7f1102a0;
    public static final int noperfect=0x7f1102a1;
    public static final int not_big=0x7f1102a2;
    public static final int not_bind_device=0x7f1102a3;
    public static final int not_bind_nfc=0x7f1102a4;
    public static final int not_bind_qrcode=0x7f1102a5;
    public static final int not_found_device=0x7f1102a6;
    public static final int not_found_place=0x7f1102a7;
    public static final int not_set_top=0x7f1102a9;
    public static final int not_small=0x7f1102aa;
    public static final int not_to_use=0x7f1102ab;
    public static final int nothing=0x7f1102ac;
    public static final int notice_person=0x7f1102ad;
    public static final int now_has_no_data=0x7f1102ae;
    public static final int num=0x7f1102af;
    public static final int open=0x7f1102b2;
    public static final int open_light=0x7f1102b3;
    public static final int open_task=0x7f1102b4;
    public static final int order_charge=0x7f1102b5;
    public static final int order_list_time_end=0x7f1102b6;
    public static final int order_list_time_start=0x7f1102b7;
    public static final int order_num=0x7f1102b8;
    public static final int other=0x7f1102b9;
    public static final int pack_up=0x7f1102ba;
    /**
     * part_num sorts before the parts_ names because "_" precedes "s". Its ID 0x2be is followed by
     * a jump to parts_max at 0x31a, ninety-two indices later.
     */
    public static final int part_num=0x7f1102be;
    public static final int parts_max=0x7f11031a;
    public static final int parts_min=0x7f11031b;
    public static final int parts_num_max=0x7f110329;
    /**
     * parts_num_mim keeps its name as written and follows parts_num_max (0x329) at 0x32a because
     * "i" sorts after "a". The two are separate resources.
     */
    public static final int parts_num_mim=0x7f11032a;
    public static final int pass=0x7f11035e;
    /**
     * The five password-related entries run from 0x35f to 0x363 consecutively. The four
     * path_password_ names share a stem but each has its own ID.
     */
    public static final int password_toggle_content_description=0x7f11035f;
    public static final int path_password_eye=0x7f110360;
    public static final int path_password_eye_mask_strike_through=0x7f110361;
    public static final int path_password_eye_mask_visible=0x7f110362;
    public static final int path_password_strike_through=0x7f110363;
    /**
     * The patrol_ fields step widely (0x38f, 0x394, 0x3b6, 0x3b9, 0x3c6), so their IDs give no
     * hint of grouping beyond the shared prefix.
     */
    public static final int patrol_index_record=0x7f11038f;
    public static final int patrol_line=0x7f110394;
    public static final int patrol_plan_no_data=0x7f1103b6;
    public static final int patrol_point=0x7f1103b9;
    public static final int patrol_report_event=0x7f1103c6;
    public static final int pause_percent=0x7f1103e4;
    public static final int percent=0x7f1103e6;
    public static final int percent_num=0x7f1103e7;
    /**
     * permission_apply (0x3e9) and permission_setting (0x3ec) have counterparts
     * uf_permission_apply (0x6f2) and uf_permission_setting (0x6f3). Each of the four is a
     * separate ID, so updating one text leaves its counterpart unchanged.
     */
    public static final int permission_apply=0x7f1103e9;
    public static final int permission_dialog_info=0x7f1103ea;
    public static final int permission_dialog_title=0x7f1103eb;
    public static final int permission_setting=0x7f1103ec;
    public static final int person=0x7f1103ed;
    /**
     * The eight pickerview_ entries are consecutive from 0x3ee to 0x3f5, alphabetical from cancel
     * to year rather than in calendar-unit order.
     */
    public static final int pickerview_cancel=0x7f1103ee;
    public static final int pickerview_day=0x7f1103ef;
    public static final int pickerview_hours=0x7f1103f0;
    public static final int pickerview_minutes=0x7f1103f1;
    public static final int pickerview_month=0x7f1103f2;
    public static final int pickerview_seconds=0x7f1103f3;
    public static final int pickerview_submit=0x7f1103f4;
    public static final int pickerview_year=0x7f1103f5;
    /**
     * The sixty-one picture_ entries fill 0x3f6 through 0x432 with no skip (0x432 − 0x3f6 + 1 =
     * 61), the longest unbroken run in the class.
     */
    public static final int picture_all_audio=0x7f1103f6;
    public static final int picture_audio=0x7f1103f7;
    public static final int picture_audio_empty=0x7f1103f8;
    public static final int picture_audio_error=0x7f1103f9;
    public static final int picture_camera=0x7f1103fa;
    public static final int picture_camera_roll=0x7f1103fb;
    public static final int picture_camera_roll_num=0x7f1103fc;
    public static final int picture_cancel=0x7f1103fd;
    public static final int picture_choose_limit_seconds=0x7f1103fe;
    public static final int picture_choose_max_seconds=0x7f1103ff;
    public static final int picture_choose_min_seconds=0x7f110400;
    public static final int picture_completed=0x7f110401;
    public static final int picture_confirm=0x7f110402;
    public static final int picture_data_exception=0x7f110403;
    public static final int picture_data_null=0x7f110404;
    public static final int picture_done=0x7f110405;
    public static final int picture_done_front_num=0x7f110406;
    public static final int picture_empty=0x7f110407;
    public static final int picture_empty_audio_title=0x7f110408;
    public static final int picture_empty_title=0x7f110409;
    public static final int picture_error=0x7f11040a;
    public static final int picture_gif_tag=0x7f11040b;
    public static final int picture_go_setting=0x7f11040c;
    public static final int picture_jurisdiction=0x7f11040d;
    public static final int picture_know=0x7f11040e;
    public static final int picture_long_chart=0x7f11040f;
    public static final int picture_message_audio_max_num=0x7f110410;
    public static final int picture_message_max_num=0x7f110411;
    public static final int picture_message_video_max_num=0x7f110412;
    public static final int picture_min_img_num=0x7f110413;
    public static final int picture_min_video_num=0x7f110414;
    public static final int picture_not_crop_data=0x7f110415;
    public static final int picture_original_image=0x7f110416;
    public static final int picture_pause_audio=0x7f110417;
    public static final int picture_photo_camera=0x7f110418;
    public static final int picture_photo_pictures=0x7f110419;
    public static final int picture_photo_recording=0x7f11041a;
    public static final int picture_photograph=0x7f11041b;
    public static final int picture_play_audio=0x7f11041c;
    public static final int picture_please=0x7f11041d;
    public static final int picture_please_select=0x7f11041e;
    public static final int picture_preview=0x7f11041f;
    public static final int picture_preview_image_num=0x7f110420;
    public static final int picture_preview_num=0x7f110421;
    public static final int picture_prompt=0x7f110422;
    public static final int picture_prompt_content=0x7f110423;
    public static final int picture_quit_audio=0x7f110424;
    public static final int picture_record_video=0x7f110425;
    public static final int picture_recording_time_is_short=0x7f110426;
    public static final int picture_rule=0x7f110427;
    public static final int picture_save_error=0x7f110428;
    public static final int picture_save_success=0x7f110429;
    public static final int picture_select=0x7f11042a;
    public static final int picture_send=0x7f11042b;
    public static final int picture_send_num=0x7f11042c;
    public static final int picture_stop_audio=0x7f11042d;
    public static final int picture_take_picture=0x7f11042e;
    public static final int picture_tape=0x7f11042f;
    public static final int picture_video_error=0x7f110430;
    public static final int picture_video_toast=0x7f110431;
    public static final int picture_warning=0x7f110432;
    public static final int place=0x7f110433;
    public static final int place_level=0x7f110434;
    public static final int place_name=0x7f110435;
    /**
     * The eight plan_ entries run from 0x436 to 0x43d consecutively, following place_name
     * directly.
     */
    public static final int plan_all_num=0x7f110436;
    public static final int plan_day=0x7f110437;
    public static final int plan_department=0x7f110438;
    public static final int plan_des=0x7f110439;
    public static final int plan_freq=0x7f11043a;
    public static final int plan_month=0x7f11043b;
    public static final int plan_week=0x7f11043c;
    public static final int plan_year=0x7f11043d;
    /**
     * The please_ names begin with please_device_input_search at 0x43f, and the steps inside the
     * group are one or two, up to please_write at 0x450.
     */
    public static final int please_device_input_search=0x7f11043f;
    public static final int please_input=0x7f110441;
    public static final int please_input_correct_email=0x7f110442;
    public static final int please_input_correct_name=0x7f110443;
    public static final int please_input_correct_number=0x7f110444;
    public static final int please_input_search=0x7f110445;
    public static final int please_near_tag=0x7f110446;
    public static final int please_select=0x7f110449;
    public static final int please_select_correct_date=0x7f11044a;
    public static final int please_select_organization=0x7f11044b;
    public static final int please_select_place=0x7f11044c;
    public static final int please_select_point=0x7f11044d;
    public static final int please_select_type=0x7f11044e;
    public static final int please_try_later=0x7f11044f;
    public static final int please_write=0x7f110450;
    public static final int point=0x7f110451;
    public static final int point_des=0x7f110452;
    public static final int point_not_correct=0x7f110453;
    public static final int privacy_policy=0x7f110454;
    public static final int ptt_init=0x7f11046b;
    /**
     * ptt_init_failed (0x46c) sits right after ptt_init (0x46b), but the next name, push_cat_body,
     * jumps to 0x47c.
     */
    public static final int ptt_init_failed=0x7f11046c;
    public static final int push_cat_body=0x7f11047c;
    public static final int push_cat_head=0x7f11047d;
    public static final int qrcode_not_matching=0x7f11047e;
    public static final int query_info=0x7f11047f;
    public static final int query_info_tips=0x7f110480;
    public static final int query_time_select_title=0x7f110481;
    public static final int ratio=0x7f110482;
    public static final int record_sort_title=0x7f110485;
    public static final int refresh_done=0x7f110487;
    public static final int refreshing=0x7f110488;
    public static final int refuse=0x7f110489;
    public static final int refuse_dispatch=0x7f11048a;
    public static final int refuse_read_write_permission=0x7f11048b;
    public static final int register_fail=0x7f11048c;
    public static final int register_success=0x7f11048d;
    public static final int relevant_record=0x7f11048e;
    public static final int remind=0x7f11048f;
    /**
     * The thirty-six repair_ fields from 0x491 to 0x599 are spaced very unevenly. For example,
     * repair_order_cost is at 0x514 and repair_please_input_correct_info at 0x540, forty-four
     * indices apart.
     */
    public static final int repair_add_fault=0x7f110491;
    public static final int repair_add_person=0x7f110493;
    public static final int repair_changed_select_person=0x7f1104a9;
    public static final int repair_charge=0x7f1104aa;
    public static final int repair_choose_have_pro=0x7f1104af;
    public static final int repair_click_sign=0x7f1104b0;
    public static final int repair_day=0x7f1104c3;
    public static final int repair_evaluation=0x7f1104cb;
    public static final int repair_filter_employee=0x7f1104db;
    public static final int repair_filter_temporary=0x7f1104eb;
    public static final int repair_free=0x7f1104ed;
    public static final int repair_handle_record=0x7f1104f2;
    public static final int repair_handle_resolved=0x7f1104f4;
    public static final int repair_handle_result=0x7f1104f5;
    public static final int repair_handle_unresolved=0x7f1104f8;
    public static final int repair_input_description=0x7f1104ff;
    public static final int repair_major=0x7f110505;
    public static final int repair_materiel_cost=0x7f110506;
    public static final int repair_month=0x7f11050b;
    public static final int repair_not_select_person=0x7f11050f;
    public static final int repair_not_used=0x7f110510;
    public static final int repair_order_cost=0x7f110514;
    public static final int repair_please_input_correct_info=0x7f110540;
    public static final int repair_professional=0x7f11054d;
    public static final int repair_record=0x7f110559;
    public static final int repair_search_account=0x7f11056b;
    public static final int repair_select_account=0x7f11056c;
    public static final int repair_select_time=0x7f110571;
    public static final int repair_service_attitude=0x7f110573;
    public static final int repair_speed=0x7f110575;
    public static final int repair_time_on_percent=0x7f110588;
    public static final int repair_time_out_percent=0x7f11058a;
    public static final int repair_upload_image=0x7f110592;
    public static final int repair_use_materiel=0x7f110594;
    public static final int repair_used=0x7f110595;
    public static final int repair_work_cost=0x7f110599;
    public static final int required=0x7f11059d;
    public static final int reset=0x7f11059e;
    /**
     * retry_upload_file (0x59f) precedes retry_upload_image (0x5a0) because "f" sorts before "i".
     * Each is a separate resource even though their roles look parallel.
     */
    public static final int retry_upload_file=0x7f11059f;
    public static final int retry_upload_image=0x7f1105a0;
    public static final int reviewer=0x7f1105a1;
    public static final int safe_notice=0x7f1105a2;
    public static final int save=0x7f1105a3;
    public static final int save_draft=0x7f1105a4;
    public static final int scan_barcode_text=0x7f1105a5;
    public static final int scan_correct_point=0x7f1105a6;
    public static final int scan_dot=0x7f1105a7;
    public static final int scan_fail=0x7f1105a8;
    public static final int scan_no_data=0x7f1105a9;
    public static final int scan_sweep=0x7f1105aa;
    public static final int scan_text=0x7f1105ab;
    public static final int scan_trouble=0x7f1105ac;
    /**
     * The twelve scankit_ entries are consecutive from 0x5ad to 0x5b8. scankit_title,
     * scankit_title_all and scankit_title_qr each have both a base name and a _level_two variant
     * with separate IDs.
     */
    public static final int scankit_confirm=0x7f1105ad;
    public static final int scankit_light=0x7f1105ae;
    public static final int scankit_light_off=0x7f1105af;
    public static final int scankit_no_code_tip=0x7f1105b0;
    public static final int scankit_scan_tip=0x7f1105b1;
    public static final int scankit_talkback_back=0x7f1105b2;
    public static final int scankit_talkback_photo=0x7f1105b3;
    public static final int scankit_title=0x7f1105b4;
    public static final int scankit_title_all=0x7f1105b5;
    public static final int scankit_title_all_level_two=0x7f1105b6;
    public static final int scankit_title_qr=0x7f1105b7;
    public static final int scankit_title_qr_level_two=0x7f1105b8;
    public static final int scene_sign=0x7f1105b9;
    public static final int sd_card_useless=0x7f1105ba;
    public static final int search=0x7f1105bb;
    public static final int search_menu_title=0x7f1105bc;
    public static final int select_building=0x7f1105bd;
    public static final int select_department=0x7f1105be;
    public static final int select_fault_type=0x7f1105bf;
    public static final int select_level=0x7f1105c0;
    public static final int select_parts_type=0x7f1105c1;
    public static final int select_person_res=0x7f1105c2;
    public static final int select_place=0x7f1105c3;
    public static final int select_point=0x7f1105c4;
    public static final int select_range=0x7f1105c5;
    public static final int select_time=0x7f1105c6;
    public static final int select_time_name=0x7f1105c7;
    public static final int selected=0x7f1105c9;
    public static final int service_agreement=0x7f1105ca;
    public static final int service_and_secret=0x7f1105cb;
    /**
     * Each set_ pair lists _fail before _success because "f" sorts before "s", for example
     * set_accept_time_fail at 0x5cc and set_accept_time_success at 0x5cd. The same ordering holds
     * for the subscribe_, unset_ and unsubscribe_ pairs further down.
     */
    public static final int set_accept_time_fail=0x7f1105cc;
    public static final int set_accept_time_success=0x7f1105cd;
    public static final int set_account_fail=0x7f1105ce;
    public static final int set_account_success=0x7f1105cf;
    public static final int set_alias_fail=0x7f1105d0;
    public static final int set_alias_success=0x7f1105d1;
    public static final int set_top=0x7f1105d3;
    public static final int share=0x7f1105d4;
    public static final int shop_qrcode_not_matching=0x7f1105d6;
    public static final int sign=0x7f1105de;
    public static final int sort=0x7f1105df;
    /**
     * The seventeen srl_ entries are consecutive from 0x5e0 to 0x5f0. The srl_footer_ names (0x5e2
     * to 0x5e8) come before the srl_header_ names (0x5e9 to 0x5f0), and each state name appears
     * once per side.
     */
    public static final int srl_component_falsify=0x7f1105e0;
    public static final int srl_content_empty=0x7f1105e1;
    public static final int srl_footer_failed=0x7f1105e2;
    public static final int srl_footer_finish=0x7f1105e3;
    public static final int srl_footer_loading=0x7f1105e4;
    public static final int srl_footer_nothing=0x7f1105e5;
    public static final int srl_footer_pulling=0x7f1105e6;
    public static final int srl_footer_refreshing=0x7f1105e7;
    public static final int srl_footer_release=0x7f1105e8;
    public static final int srl_header_failed=0x7f1105e9;
    public static final int srl_header_finish=0x7f1105ea;
    public static final int srl_header_loading=0x7f1105eb;
    public static final int srl_header_pulling=0x7f1105ec;
    public static final int srl_header_refreshing=0x7f1105ed;
    public static final int srl_header_release=0x7f1105ee;
    public static final int srl_header_secondary=0x7f1105ef;
    public static final int srl_header_update=0x7f1105f0;
    public static final int start_approval=0x7f1105f1;
    public static final int start_event=0x7f1105f3;
    public static final int statistic_cycle=0x7f1105f6;
    public static final int statistic_order_num=0x7f1105f7;
    public static final int status_bar_notification_info_overflow=0x7f1105f8;
    public static final int submit=0x7f1105fb;
    public static final int submit_and_next=0x7f1105fc;
    public static final int submit_success=0x7f1105fd;
    public static final int subscribe_topic_fail=0x7f1105fe;
    public static final int subscribe_topic_success=0x7f1105ff;
    public static final int suggest_download_offline=0x7f110600;
    public static final int supplier=0x7f110601;
    public static final int supplier_detail=0x7f110602;
    public static final int system_default_channel=0x7f110603;
    public static final int tag_miss=0x7f110604;
    public static final int tag_trouble=0x7f110605;
    public static final int tag_trouble_tips=0x7f110606;
    public static final int task_num=0x7f110607;
    public static final int temporary_not=0x7f110608;
    /**
     * The three time_ entries at 0x60a, 0x60b and 0x60c are separate messages.
     * time_start_larger_end_not_allowed is not the same resource as time_compare_toast.
     */
    public static final int time_compare_toast=0x7f11060a;
    public static final int time_range_toast=0x7f11060b;
    public static final int time_start_larger_end_not_allowed=0x7f11060c;
    public static final int tips=0x7f11060e;
    public static final int to=0x7f110611;
    public static final int to_open=0x7f110612;
    public static final int to_permission=0x7f110613;
    public static final int total=0x7f110614;
    public static final int total_fee=0x7f110615;
    /**
     * The seven ucrop_ entries run from 0x616 to 0x61c consecutively. The next field,
     * uf_copy_to_me, jumps to 0x672, eighty-six indices later.
     */
    public static final int ucrop_crop=0x7f110616;
    public static final int ucrop_gif_tag=0x7f110617;
    public static final int ucrop_label_edit_photo=0x7f110618;
    public static final int ucrop_label_original=0x7f110619;
    public static final int ucrop_menu_crop=0x7f11061a;
    public static final int ucrop_rotate=0x7f11061b;
    public static final int ucrop_scale=0x7f11061c;
    public static final int uf_copy_to_me=0x7f110672;
    public static final int uf_dispatch_to_me=0x7f11067a;
    public static final int uf_draft=0x7f11067d;
    /**
     * uf_exit (0x684) and exit (0x1d2) are unrelated IDs. The same holds for uf_to_open against
     * to_open (0x612) and uf_to_permission against to_permission (0x613).
     */
    public static final int uf_exit=0x7f110684;
    public static final int uf_fire_get=0x7f11068b;
    public static final int uf_fire_wait_get=0x7f11068d;
    public static final int uf_my_approval=0x7f1106ca;
    public static final int uf_permission_apply=0x7f1106f2;
    public static final int uf_permission_setting=0x7f1106f3;
    public static final int uf_photo_album=0x7f1106f9;
    public static final int uf_select_device_type=0x7f110714;
    /**
     * The uf_statistic_ fields are spread across 0x727 to 0x73d. uf_statistic_fire (0x731) and
     * uf_statistic_firenew (0x732) are neighbours but distinct resources.
     */
    public static final int uf_statistic_approval=0x7f110727;
    public static final int uf_statistic_event=0x7f11072f;
    public static final int uf_statistic_fire=0x7f110731;
    public static final int uf_statistic_firenew=0x7f110732;
    public static final int uf_statistic_quality=0x7f110736;
    public static final int uf_statistic_shop=0x7f11073d;
    public static final int uf_take_photo=0x7f110751;
    public static final int uf_to_open=0x7f110756;
    public static final int uf_to_permission=0x7f110757;
    /**
     * The six umeng_socialize_ entries are consecutive from 0x76e to 0x773, ordered alphabetically
     * by the share target suffix.
     */
    public static final int umeng_socialize_sharetodouban=0x7f11076e;
    public static final int umeng_socialize_sharetolinkin=0x7f11076f;
    public static final int umeng_socialize_sharetorenren=0x7f110770;
    public static final int umeng_socialize_sharetosina=0x7f110771;
    public static final int umeng_socialize_sharetotencent=0x7f110772;
    public static final int umeng_socialize_sharetotwitter=0x7f110773;
    public static final int unbind=0x7f110774;
    /**
     * Ten unbind_*_tips fields run from 0x775 to 0x77e, one code/nfc pair for each of device, obj,
     * place, point and stores. Within each pair _code_ sorts before _nfc_, so every code tip ID is
     * exactly one less than its nfc tip ID.
     */
    public static final int unbind_device_code_tips=0x7f110775;
    public static final int unbind_device_nfc_tips=0x7f110776;
    public static final int unbind_obj_code_tips=0x7f110777;
    public static final int unbind_obj_nfc_tips=0x7f110778;
    public static final int unbind_place_code_tips=0x7f110779;
    public static final int unbind_place_nfc_tips=0x7f11077a;
    public static final int unbind_point_code_tips=0x7f11077b;
    public static final int unbind_point_nfc_tips=0x7f11077c;
    public static final int unbind_stores_code_tips=0x7f11077d;
    public static final int unbind_stores_nfc_tips=0x7f11077e;
    public static final int unbind_success=0x7f11077f;
    public static final int unbind_tag=0x7f110780;
    public static final int unfold=0x7f110781;
    public static final int unknown=0x7f110782;
    public static final int unset_account_fail=0x7f110783;
    public static final int unset_account_success=0x7f110784;
    public static final int unset_alias_fail=0x7f110785;
    public static final int unset_alias_success=0x7f110786;
    public static final int unsubscribe_topic_fail=0x7f110787;
    public static final int unsubscribe_topic_success=0x7f110788;
    public static final int upload_file_tips=0x7f110789;
    public static final int upload_image_tips=0x7f11078a;
    /**
     * The twenty-three upsdk_ entries are consecutive from 0x78b to 0x7a1 (0x7a1 − 0x78b + 1 =
     * 23). upsdk_cancel and upsdk_ota_cancel are separate resources.
     */
    public static final int upsdk_app_dl_installing=0x7f11078b;
    public static final int upsdk_app_download_info_new=0x7f11078c;
    public static final int upsdk_app_size=0x7f11078d;
    public static final int upsdk_app_version=0x7f11078e;
    public static final int upsdk_cancel=0x7f11078f;
    public static final int upsdk_checking_update_prompt=0x7f110790;
    public static final int upsdk_choice_update=0x7f110791;
    public static final int upsdk_connect_server_fail_prompt_toast=0x7f110792;
    public static final int upsdk_detail=0x7f110793;
    public static final int upsdk_getting_message_fail_prompt_toast=0x7f110794;
    public static final int upsdk_install=0x7f110795;
    public static final int upsdk_no_available_network_prompt_toast=0x7f110796;
    public static final int upsdk_ota_app_name=0x7f110797;
    public static final int upsdk_ota_cancel=0x7f110798;
    public static final int upsdk_ota_force_cancel_new=0x7f110799;
    public static final int upsdk_ota_notify_updatebtn=0x7f11079a;
    public static final int upsdk_ota_title=0x7f11079b;
    public static final int upsdk_storage_utils=0x7f11079c;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex=0x7f11079d;
    public static final int upsdk_third_app_dl_install_failed=0x7f11079e;
    public static final int upsdk_third_app_dl_sure_cancel_download=0x7f11079f;
    public static final int upsdk_update_check_no_new_version=0x7f1107a0;
    public static final int upsdk_updating=0x7f1107a1;
    public static final int urgency=0x7f1107a2;
    public static final int urgent_fault_type=0x7f1107a3;
    public static final int use_place=0x7f1107a4;
    public static final int valid_time=0x7f1107a7;
    public static final int version=0x7f1107a8;
    /**
     * visitor_app_name and visitor_person share a prefix and take 0x7a9 and 0x7aa.
     * visitor_app_name is independent of app_name.
     */
    public static final int visitor_app_name=0x7f1107a9;
    public static final int visitor_person=0x7f1107aa;
    public static final int wait_approval=0x7f1107ae;
    public static final int wait_submit=0x7f1107af;
    /**
     * The eleven wb_ fields run unevenly from 0x7bf to 0x801. The four wb_list_time_ names are
     * consecutive at 0x7dc to 0x7df, in name order finish, start, task_end, task_start.
     */
    public static final int wb_duixiang=0x7f1107bf;
    public static final int wb_filter_please_select_department=0x7f1107cc;
    public static final int wb_list_time_finish=0x7f1107dc;
    public static final int wb_list_time_start=0x7f1107dd;
    public static final int wb_list_time_task_end=0x7f1107de;
    public static final int wb_list_time_task_start=0x7f1107df;
    public static final int wb_order=0x7f1107e8;
    public static final int wb_plan_no_data=0x7f1107f7;
    public static final int wb_record=0x7f1107fb;
    public static final int wb_select_system=0x7f110800;
    public static final int wb_select_time=0x7f110801;
    public static final int work_content=0x7f11081c;
    public static final int work_record=0x7f11081d;
    public static final int work_standards=0x7f11081e;
    /**
     * The four xutil_tip_ entries take 0x81f to 0x822 consecutively.
     */
    public static final int xutil_tip_close_wifi_success=0x7f11081f;
    public static final int xutil_tip_close_wifiap_success=0x7f110820;
    public static final int xutil_tip_open_wifiap_failed=0x7f110821;
    public static final int xutil_tip_open_wifiap_success=0x7f110822;
    public static final int yuan=0x7f110823;
    /**
     * The last and largest value, entry index 0x824 (decimal 2084). With 735 fields and indices
     * reaching 2084, most index values within this range are not used by any field here, so the
     * count of fields cannot be derived from the highest ID.
     */
    public static final int yuan_and=0x7f110824;
}
