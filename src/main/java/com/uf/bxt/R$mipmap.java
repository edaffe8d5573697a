/*
 * Maps each mipmap image name to a fixed int ID of the kind that Android resource lookups such as
 * Resources.getDrawable accept. The class holds only public static final int constants and has no
 * methods or state, so nothing has to be called or initialised in any order. Every value starts
 * with 0x7f0e. The low 16 bits count up by one from 0x0000 to 0x01af in the order the fields
 * appear. The fields themselves are sorted by name in plain ASCII byte order.
 */
package com.uf.bxt;

/**
 * Every field is a compile-time constant, so Java copies its value into each class that reads it
 * when that class is compiled. Editing a number here therefore changes nothing in callers that are
 * already compiled until they are rebuilt. Being constant also lets these fields serve as case
 * labels in a switch.
 */
public final class R$mipmap {
  /**
   * Read an ID in three parts: the top byte 0x7f is the application package, the next byte 0x0e is
   * the resource type shared by this whole class, and the low 16 bits are the entry index, which
   * here is 0.
   */
  public static final int add_blue = 0x7f0e0000;

  /**
   * Each ID equals 0x7f0e0000 plus the field's zero-based position, so this second field gets
   * 0x0001. Keeping that rule means a field inserted mid-list moves every later value up by one.
   */
  public static final int add_cover = 0x7f0e0001;

  public static final int add_float_bg = 0x7f0e0002;

  public static final int add_gray = 0x7f0e0003;

  public static final int add_image = 0x7f0e0004;

  public static final int add_radio = 0x7f0e0005;

  public static final int announcement_delete = 0x7f0e0006;

  /**
   * announcement_delete follows the add_ entries because n (0x6E) sorts above d (0x64) at the
   * second character, and its index 0x06 shows that six fields come before it.
   */
  public static final int announcement_edit = 0x7f0e0007;

  public static final int arrow_close = 0x7f0e0008;

  public static final int arrow_expend = 0x7f0e0009;

  public static final int arrow_right_blue = 0x7f0e000a;

  public static final int arrow_up_black = 0x7f0e000b;

  public static final int attachment_icon = 0x7f0e000c;

  public static final int attachment_left_icon = 0x7f0e000d;

  public static final int bb_novoice = 0x7f0e000e;

  /**
   * As a check of the position rule, bulid_channel is the 16th field, so its index is 15, which is
   * 0x0f.
   */
  public static final int bulid_channel = 0x7f0e000f;

  public static final int bx_icon = 0x7f0e0010;

  /**
   * calender_icon_selected and calender_icon_unselected take the adjacent indices 0x11 and 0x12
   * because s sorts before u. rect_selected and rect_unselected sit side by side at 0xf4 and 0xf5
   * for the same reason.
   */
  public static final int calender_icon_selected = 0x7f0e0011;

  public static final int calender_icon_unselected = 0x7f0e0012;

  public static final int car_location = 0x7f0e0013;

  public static final int cd_icon = 0x7f0e0014;

  public static final int channel_bg = 0x7f0e0015;

  public static final int channel_delete = 0x7f0e0016;

  public static final int channel_ls_bg = 0x7f0e0017;

  public static final int checking_left = 0x7f0e0018;

  /**
   * checking_left sorts before checkingin_apply because, after the shared prefix checking, the
   * underscore (byte 0x5F) is lower than the letter i (byte 0x69). The list follows raw byte
   * order, not a dictionary order that ignores punctuation.
   */
  public static final int checkingin_apply = 0x7f0e0019;

  public static final int ck_alert_icon = 0x7f0e001a;

  public static final int clcs_icon = 0x7f0e001b;

  public static final int cs_icon = 0x7f0e001c;

  public static final int daka_gray = 0x7f0e001d;

  public static final int daka_location = 0x7f0e001e;

  public static final int dj_press_icon = 0x7f0e001f;

  public static final int dj_unpress_icon = 0x7f0e0020;

  public static final int down_icon_blue = 0x7f0e0021;

  public static final int duil_icon = 0x7f0e0022;

  public static final int edit_icon = 0x7f0e0023;

  public static final int edit_parts_icon = 0x7f0e0024;

  public static final int energy_collected = 0x7f0e0025;

  public static final int energy_compare_down = 0x7f0e0026;

  public static final int energy_compare_up = 0x7f0e0027;

  public static final int energy_label_ele = 0x7f0e0028;

  public static final int energy_label_gas = 0x7f0e0029;

  public static final int energy_label_hot = 0x7f0e002a;

  public static final int energy_label_water = 0x7f0e002b;

  public static final int energy_qrcode = 0x7f0e002c;

  public static final int energy_shiti_icon = 0x7f0e002d;

  public static final int energy_un_collect = 0x7f0e002e;

  public static final int evaluate_icon = 0x7f0e002f;

  public static final int event_selected = 0x7f0e0030;

  public static final int event_unselected = 0x7f0e0031;

  /**
   * eventlist_icon_selected lands after both event_ entries for the same reason: the underscore
   * 0x5F in event_ is below the l 0x6C of eventlist. So 0x30 and 0x31 go to event_selected and
   * event_unselected first.
   */
  public static final int eventlist_icon_selected = 0x7f0e0032;

  public static final int eventlist_icon_unselected = 0x7f0e0033;

  public static final int exit_channel = 0x7f0e0034;

  public static final int face_album = 0x7f0e0035;

  public static final int face_bottom = 0x7f0e0036;

  public static final int face_camera = 0x7f0e0037;

  public static final int filter_arrow_down = 0x7f0e0038;

  public static final int filter_arrow_up = 0x7f0e0039;

  public static final int filter_close = 0x7f0e003a;

  public static final int filter_down = 0x7f0e003b;

  public static final int filter_please_select_blue = 0x7f0e003c;

  public static final int filter_please_select_gray = 0x7f0e003d;

  public static final int filter_show_detail = 0x7f0e003e;

  public static final int filter_time = 0x7f0e003f;

  public static final int filter_up = 0x7f0e0040;

  public static final int fire_code = 0x7f0e0041;

  public static final int fire_head_icon = 0x7f0e0042;

  public static final int fire_location_icon = 0x7f0e0043;

  public static final int fire_parts = 0x7f0e0044;

  public static final int fire_position = 0x7f0e0045;

  public static final int float_bg = 0x7f0e0046;

  public static final int float_fire = 0x7f0e0047;

  public static final int fx_icon = 0x7f0e0048;

  public static final int fy_icon = 0x7f0e0049;

  public static final int gothrouch_long = 0x7f0e004a;

  public static final int gothrouch_short = 0x7f0e004b;

  /**
   * A name that is a prefix of another sorts first, so green_daka takes index 0x4c and
   * green_daka_selected takes the next one, 0x4d.
   */
  public static final int green_daka = 0x7f0e004c;

  public static final int green_daka_selected = 0x7f0e004d;

  public static final int handle_btn_more = 0x7f0e004e;

  public static final int home_intercom_button = 0x7f0e004f;

  public static final int home_intercom_button_clicked = 0x7f0e0050;

  public static final int home_intercom_button_noready = 0x7f0e0051;

  public static final int home_title_arrow_down = 0x7f0e0052;

  public static final int home_title_arrow_up = 0x7f0e0053;

  public static final int home_title_device = 0x7f0e0054;

  public static final int home_title_msg = 0x7f0e0055;

  /**
   * ic_add opens the ic_ group at index 0x56, which is 86 in decimal, so 86 fields come before it.
   */
  public static final int ic_add = 0x7f0e0056;

  public static final int ic_add_detail = 0x7f0e0057;

  public static final int ic_back_blue = 0x7f0e0058;

  public static final int ic_back_gray = 0x7f0e0059;

  public static final int ic_back_white = 0x7f0e005a;

  public static final int ic_change_conver = 0x7f0e005b;

  public static final int ic_checkbox_no_click = 0x7f0e005c;

  public static final int ic_checkbox_radio = 0x7f0e005d;

  /**
   * ic_checked follows both ic_checkbox_ entries because, after the shared check, b (0x62) is
   * below e (0x65).
   */
  public static final int ic_checked = 0x7f0e005e;

  public static final int ic_circle_line = 0x7f0e005f;

  public static final int ic_clear_text = 0x7f0e0060;

  public static final int ic_delete_image = 0x7f0e0061;

  public static final int ic_delete_person = 0x7f0e0062;

  public static final int ic_delete_text = 0x7f0e0063;

  public static final int ic_download = 0x7f0e0064;

  public static final int ic_edit = 0x7f0e0065;

  public static final int ic_file_back = 0x7f0e0066;

  public static final int ic_file_excel = 0x7f0e0067;

  public static final int ic_file_img = 0x7f0e0068;

  public static final int ic_file_other = 0x7f0e0069;

  public static final int ic_file_pdf = 0x7f0e006a;

  public static final int ic_file_picker_folder = 0x7f0e006b;

  public static final int ic_file_ppt = 0x7f0e006c;

  public static final int ic_file_word = 0x7f0e006d;

  public static final int ic_flashlight_off = 0x7f0e006e;

  public static final int ic_flashlight_on = 0x7f0e006f;

  public static final int ic_h1 = 0x7f0e0070;

  public static final int ic_h2 = 0x7f0e0071;

  public static final int ic_h3 = 0x7f0e0072;

  /**
   * ic_head_arrow follows ic_h3 because the digit 3 (byte 0x33) is lower than the letter e (byte
   * 0x65). Digits therefore sort ahead of letters at the same position.
   */
  public static final int ic_head_arrow = 0x7f0e0073;

  public static final int ic_image = 0x7f0e0074;

  public static final int ic_launcher = 0x7f0e0075;

  public static final int ic_launcher_round = 0x7f0e0076;

  public static final int ic_mark = 0x7f0e0077;

  public static final int ic_multiple_checked = 0x7f0e0078;

  public static final int ic_multiple_unchecked = 0x7f0e0079;

  public static final int ic_network_error = 0x7f0e007a;

  public static final int ic_no_data = 0x7f0e007b;

  public static final int ic_not_time = 0x7f0e007c;

  public static final int ic_offline_download = 0x7f0e007d;

  public static final int ic_overdue = 0x7f0e007e;

  public static final int ic_pass = 0x7f0e007f;

  public static final int ic_red_point = 0x7f0e0080;

  public static final int ic_require = 0x7f0e0081;

  public static final int ic_scan = 0x7f0e0082;

  public static final int ic_scan_gray = 0x7f0e0083;

  public static final int ic_search = 0x7f0e0084;

  public static final int ic_select_date = 0x7f0e0085;

  public static final int ic_setting = 0x7f0e0086;

  public static final int ic_sign = 0x7f0e0087;

  public static final int ic_statistic = 0x7f0e0088;

  public static final int ic_t = 0x7f0e0089;

  public static final int ic_tag_nfc = 0x7f0e008a;

  public static final int ic_tag_qrcode = 0x7f0e008b;

  public static final int ic_toast_fail = 0x7f0e008c;

  public static final int ic_toast_success = 0x7f0e008d;

  public static final int ic_u = 0x7f0e008e;

  public static final int ic_warning = 0x7f0e008f;

  public static final int ic_zw = 0x7f0e0090;

  /**
   * The icon_ group starts only after ic_zw, since the underscore 0x5F after ic is lower than the
   * o 0x6F of icon.
   */
  public static final int icon_bind_electric = 0x7f0e0091;

  public static final int icon_bind_gas = 0x7f0e0092;

  public static final int icon_bind_heat = 0x7f0e0093;

  public static final int icon_bind_water = 0x7f0e0094;

  public static final int icon_change = 0x7f0e0095;

  /**
   * icon_close, icon_close_gray and icon_close_white are consecutive at 0x96 to 0x98. gray comes
   * before white because g (0x67) is below w (0x77).
   */
  public static final int icon_close = 0x7f0e0096;

  public static final int icon_close_gray = 0x7f0e0097;

  public static final int icon_close_white = 0x7f0e0098;

  public static final int icon_contact = 0x7f0e0099;

  public static final int icon_drag = 0x7f0e009a;

  public static final int icon_edit = 0x7f0e009b;

  public static final int icon_error = 0x7f0e009c;

  public static final int icon_file = 0x7f0e009d;

  public static final int icon_filter = 0x7f0e009e;

  public static final int icon_fire_more = 0x7f0e009f;

  public static final int icon_handle_cs = 0x7f0e00a0;

  public static final int icon_jd_cs = 0x7f0e00a1;

  public static final int icon_jiagou = 0x7f0e00a2;

  public static final int icon_list_more = 0x7f0e00a3;

  public static final int icon_nfc = 0x7f0e00a4;

  public static final int icon_no_time = 0x7f0e00a5;

  public static final int icon_pass = 0x7f0e00a6;

  public static final int icon_quality_nfc = 0x7f0e00a7;

  public static final int icon_quality_qr = 0x7f0e00a8;

  public static final int icon_rob_content = 0x7f0e00a9;

  public static final int icon_rob_fault_type = 0x7f0e00aa;

  public static final int icon_rob_person = 0x7f0e00ab;

  public static final int icon_rob_pic = 0x7f0e00ac;

  public static final int icon_rob_place = 0x7f0e00ad;

  public static final int icon_search = 0x7f0e00ae;

  public static final int icon_switch = 0x7f0e00af;

  public static final int icon_tag_nfc = 0x7f0e00b0;

  public static final int icon_tag_qrcode = 0x7f0e00b1;

  public static final int icon_tips_warning = 0x7f0e00b2;

  public static final int icon_warn = 0x7f0e00b3;

  public static final int icon_wb = 0x7f0e00b4;

  public static final int icon_xj = 0x7f0e00b5;

  /**
   * id_card_back comes after every icon_ entry because at the second character c (0x63) is lower
   * than d (0x64).
   */
  public static final int id_card_back = 0x7f0e00b6;

  public static final int id_card_face = 0x7f0e00b7;

  public static final int image_ic_adjust = 0x7f0e00b8;

  public static final int image_ic_cancel = 0x7f0e00b9;

  public static final int image_ic_cancel_pressed = 0x7f0e00ba;

  public static final int image_ic_clip = 0x7f0e00bb;

  public static final int image_ic_clip_checked = 0x7f0e00bc;

  public static final int image_ic_delete = 0x7f0e00bd;

  public static final int image_ic_doodle = 0x7f0e00be;

  public static final int image_ic_doodle_checked = 0x7f0e00bf;

  public static final int image_ic_mosaic = 0x7f0e00c0;

  public static final int image_ic_mosaic_checked = 0x7f0e00c1;

  public static final int image_ic_ok = 0x7f0e00c2;

  public static final int image_ic_ok_pressed = 0x7f0e00c3;

  public static final int image_ic_rotate = 0x7f0e00c4;

  public static final int image_ic_rotate_pressed = 0x7f0e00c5;

  public static final int image_ic_text = 0x7f0e00c6;

  public static final int image_ic_text_checked = 0x7f0e00c7;

  public static final int image_ic_undo = 0x7f0e00c8;

  public static final int image_ic_undo_disable = 0x7f0e00c9;

  /**
   * item_delete comes after the image_ic_ entries because m (0x6D) in image is below t (0x74) in
   * item.
   */
  public static final int item_delete = 0x7f0e00ca;

  public static final int jj_icon = 0x7f0e00cb;

  public static final int jx_blue = 0x7f0e00cc;

  public static final int jx_gray = 0x7f0e00cd;

  public static final int left_arrow_gray = 0x7f0e00ce;

  /**
   * loading has index 0xcf, which is 207 in decimal, so it is the 208th field.
   */
  public static final int loading = 0x7f0e00cf;

  public static final int ls_task_icon = 0x7f0e00d0;

  public static final int man_head = 0x7f0e00d1;

  public static final int mine_start_approval = 0x7f0e00d2;

  public static final int model_task_icon = 0x7f0e00d3;

  public static final int more_land = 0x7f0e00d4;

  public static final int new_iot_icon = 0x7f0e00d5;

  public static final int new_nfc_icon = 0x7f0e00d6;

  public static final int new_qrcode_icon = 0x7f0e00d7;

  public static final int nfc_phone = 0x7f0e00d8;

  public static final int no_data_place = 0x7f0e00d9;

  public static final int no_event_icon = 0x7f0e00da;

  public static final int parking_banner_apply = 0x7f0e00db;

  public static final int placeholder_ad = 0x7f0e00dc;

  public static final int placeholder_banner = 0x7f0e00dd;

  public static final int placeholder_head = 0x7f0e00de;

  public static final int placeholder_img = 0x7f0e00df;

  public static final int pop_drop_down = 0x7f0e00e0;

  public static final int progress_doing = 0x7f0e00e1;

  public static final int progress_finish = 0x7f0e00e2;

  public static final int progress_start = 0x7f0e00e3;

  /**
   * The ptt_ entries occupy 0xe4 to 0xea, which is seven IDs. ptt_channel_no_select comes before
   * ptt_channel_select because n is below s.
   */
  public static final int ptt_channel_no_select = 0x7f0e00e4;

  public static final int ptt_channel_select = 0x7f0e00e5;

  public static final int ptt_group_down = 0x7f0e00e6;

  public static final int ptt_group_right = 0x7f0e00e7;

  public static final int ptt_home_ready = 0x7f0e00e8;

  public static final int ptt_home_talk = 0x7f0e00e9;

  public static final int ptt_options = 0x7f0e00ea;

  public static final int push = 0x7f0e00eb;

  public static final int push_small = 0x7f0e00ec;

  public static final int qr_code_bg = 0x7f0e00ed;

  public static final int qr_code_bg_detail = 0x7f0e00ee;

  public static final int qr_code_bg_start = 0x7f0e00ef;

  public static final int qr_pass_error = 0x7f0e00f0;

  public static final int qr_pass_no_time = 0x7f0e00f1;

  public static final int qr_pass_success = 0x7f0e00f2;

  /**
   * record_icon, rect_selected, rect_unselected and recyclerview_header_arrow are ordered by their
   * fourth characters: o, t, t, y.
   */
  public static final int record_icon = 0x7f0e00f3;

  public static final int rect_selected = 0x7f0e00f4;

  public static final int rect_unselected = 0x7f0e00f5;

  public static final int recyclerview_header_arrow = 0x7f0e00f6;

  public static final int red_dot = 0x7f0e00f7;

  public static final int reduce_blue = 0x7f0e00f8;

  public static final int reduce_gray = 0x7f0e00f9;

  public static final int remove_float_bg = 0x7f0e00fa;

  public static final int right_arrow_gray = 0x7f0e00fb;

  public static final int right_arrow_white = 0x7f0e00fc;

  public static final int right_arrow_yellow = 0x7f0e00fd;

  public static final int scankit_back_mirroring = 0x7f0e00fe;

  public static final int scankit_ic_photo = 0x7f0e00ff;

  /**
   * sf_icon shows the index passing one byte: scankit_back_mirroring is 0x00fe (254),
   * scankit_ic_photo is 0x00ff (255) and this entry is 0x0100 (256). The carry stays inside the
   * low 16 bits, so the type byte 0x0e is untouched.
   */
  public static final int sf_icon = 0x7f0e0100;

  public static final int share = 0x7f0e0101;

  public static final int share_close = 0x7f0e0102;

  /**
   * shop_upload_logo comes before the shoplist_ entries because the underscore 0x5F is lower than
   * l (0x6C).
   */
  public static final int shop_upload_logo = 0x7f0e0103;

  public static final int shoplist_icon_level_selected = 0x7f0e0104;

  public static final int shoplist_icon_level_unselected = 0x7f0e0105;

  public static final int shoplist_icon_tile_selected = 0x7f0e0106;

  public static final int shoplist_icon_tile_unselected = 0x7f0e0107;

  public static final int star_selected = 0x7f0e0108;

  public static final int star_unselect = 0x7f0e0109;

  public static final int super_admin = 0x7f0e010a;

  public static final int sx_blue = 0x7f0e010b;

  public static final int sx_gray = 0x7f0e010c;

  public static final int test_code = 0x7f0e010d;

  public static final int titleicon_partrol = 0x7f0e010e;

  public static final int titleicon_reform = 0x7f0e010f;

  public static final int titleicon_repair = 0x7f0e0110;

  public static final int titleicon_tend = 0x7f0e0111;

  /**
   * The tt_ block spans 0x112 to 0x11f, which is 14 entries. Within it, each base name comes
   * before its _big form and any _tag or _off_line form.
   */
  public static final int tt_admin = 0x7f0e0112;

  public static final int tt_admin_big = 0x7f0e0113;

  public static final int tt_admin_tag = 0x7f0e0114;

  public static final int tt_boy = 0x7f0e0115;

  public static final int tt_boy_big = 0x7f0e0116;

  public static final int tt_boy_off_line = 0x7f0e0117;

  public static final int tt_close = 0x7f0e0118;

  public static final int tt_girl = 0x7f0e0119;

  public static final int tt_girl_big = 0x7f0e011a;

  public static final int tt_girl_off_line = 0x7f0e011b;

  public static final int tt_notify = 0x7f0e011c;

  public static final int tt_superuser = 0x7f0e011d;

  public static final int tt_superuser_big = 0x7f0e011e;

  public static final int tt_superuser_tag = 0x7f0e011f;

  /**
   * The uf_apply_ entries run without gaps from 0x120 to 0x138, which is 25 values.
   * uf_apply_collect_user and uf_apply_iot_cgq sit directly after their shorter prefixes.
   */
  public static final int uf_apply_approval = 0x7f0e0120;

  public static final int uf_apply_bill = 0x7f0e0121;

  public static final int uf_apply_check = 0x7f0e0122;

  public static final int uf_apply_collect = 0x7f0e0123;

  public static final int uf_apply_collect_user = 0x7f0e0124;

  public static final int uf_apply_device = 0x7f0e0125;

  public static final int uf_apply_energy = 0x7f0e0126;

  public static final int uf_apply_event = 0x7f0e0127;

  public static final int uf_apply_fire = 0x7f0e0128;

  public static final int uf_apply_firenew = 0x7f0e0129;

  public static final int uf_apply_iot = 0x7f0e012a;

  public static final int uf_apply_iot_cgq = 0x7f0e012b;

  public static final int uf_apply_lstask = 0x7f0e012c;

  public static final int uf_apply_maintenance = 0x7f0e012d;

  public static final int uf_apply_notice = 0x7f0e012e;

  public static final int uf_apply_open_door = 0x7f0e012f;

  public static final int uf_apply_order = 0x7f0e0130;

  /**
   * uf_apply_park comes before uf_apply_partol because k is below t. uf_apply_partol comes before
   * uf_apply_parts because o is below s. Likewise, uf_apply_open_door is ahead of uf_apply_order
   * because p (0x70) is below r (0x72).
   */
  public static final int uf_apply_park = 0x7f0e0131;

  public static final int uf_apply_partol = 0x7f0e0132;

  public static final int uf_apply_parts = 0x7f0e0133;

  public static final int uf_apply_ptt = 0x7f0e0134;

  public static final int uf_apply_reform = 0x7f0e0135;

  public static final int uf_apply_shop = 0x7f0e0136;

  public static final int uf_apply_shop_people_manager = 0x7f0e0137;

  public static final int uf_apply_visitor = 0x7f0e0138;

  public static final int uf_authentication = 0x7f0e0139;

  public static final int uf_banner_apply = 0x7f0e013a;

  public static final int uf_banner_home = 0x7f0e013b;

  public static final int uf_delete = 0x7f0e013c;

  public static final int uf_expire = 0x7f0e013d;

  public static final int uf_file_link = 0x7f0e013e;

  /**
   * uf_guide_1 through uf_guide_5 hold consecutive indices, so uf_guide_n equals 0x7f0e013f + (n -
   * 1); for n = 4 that is 0x7f0e0142. uf_guide_btn follows uf_guide_5 because the digit 5 (0x35)
   * is lower than b (0x62).
   */
  public static final int uf_guide_1 = 0x7f0e013f;

  public static final int uf_guide_2 = 0x7f0e0140;

  public static final int uf_guide_3 = 0x7f0e0141;

  public static final int uf_guide_4 = 0x7f0e0142;

  public static final int uf_guide_5 = 0x7f0e0143;

  public static final int uf_guide_btn = 0x7f0e0144;

  public static final int uf_icon_approval = 0x7f0e0145;

  public static final int uf_icon_checkingin = 0x7f0e0146;

  public static final int uf_icon_event = 0x7f0e0147;

  public static final int uf_icon_fire = 0x7f0e0148;

  public static final int uf_icon_firenew = 0x7f0e0149;

  public static final int uf_icon_hide_psw = 0x7f0e014a;

  public static final int uf_icon_login_confirm = 0x7f0e014b;

  public static final int uf_icon_maintenance = 0x7f0e014c;

  public static final int uf_icon_order = 0x7f0e014d;

  public static final int uf_icon_parking = 0x7f0e014e;

  public static final int uf_icon_partol = 0x7f0e014f;

  public static final int uf_icon_parts = 0x7f0e0150;

  public static final int uf_icon_people = 0x7f0e0151;

  public static final int uf_icon_quality = 0x7f0e0152;

  public static final int uf_icon_shop = 0x7f0e0153;

  public static final int uf_icon_show_psw = 0x7f0e0154;

  public static final int uf_icon_visitor = 0x7f0e0155;

  public static final int uf_index_notice = 0x7f0e0156;

  public static final int uf_iv_pull_down = 0x7f0e0157;

  public static final int uf_iv_pull_up = 0x7f0e0158;

  public static final int uf_loading_logo = 0x7f0e0159;

  public static final int uf_logo = 0x7f0e015a;

  public static final int uf_logo_test = 0x7f0e015b;

  /**
   * The uf_my_ entries occupy 0x15c to 0x165, which is ten IDs. uf_my_woman comes before
   * uf_my_work because m (0x6D) is below r (0x72).
   */
  public static final int uf_my_address_book = 0x7f0e015c;

  public static final int uf_my_approve = 0x7f0e015d;

  public static final int uf_my_bind_phone = 0x7f0e015e;

  public static final int uf_my_checkingin = 0x7f0e015f;

  public static final int uf_my_man = 0x7f0e0160;

  public static final int uf_my_repair = 0x7f0e0161;

  public static final int uf_my_setting = 0x7f0e0162;

  public static final int uf_my_warehouse = 0x7f0e0163;

  public static final int uf_my_woman = 0x7f0e0164;

  public static final int uf_my_work = 0x7f0e0165;

  /**
   * The uf_notice_ IDs run from 0x166 to 0x176, which is 17 entries. uf_notice_order comes before
   * uf_notice_other because r (0x72) is below t (0x74).
   */
  public static final int uf_notice_announcement = 0x7f0e0166;

  public static final int uf_notice_approve = 0x7f0e0167;

  public static final int uf_notice_authentication = 0x7f0e0168;

  public static final int uf_notice_checkingin = 0x7f0e0169;

  public static final int uf_notice_event = 0x7f0e016a;

  public static final int uf_notice_file = 0x7f0e016b;

  public static final int uf_notice_fire = 0x7f0e016c;

  public static final int uf_notice_firenew = 0x7f0e016d;

  public static final int uf_notice_maintenance = 0x7f0e016e;

  public static final int uf_notice_order = 0x7f0e016f;

  public static final int uf_notice_other = 0x7f0e0170;

  public static final int uf_notice_parking = 0x7f0e0171;

  public static final int uf_notice_patrol = 0x7f0e0172;

  public static final int uf_notice_quality = 0x7f0e0173;

  public static final int uf_notice_shop = 0x7f0e0174;

  public static final int uf_notice_visitor = 0x7f0e0175;

  public static final int uf_notice_warehouse = 0x7f0e0176;

  public static final int uf_read = 0x7f0e0177;

  public static final int uf_set_top = 0x7f0e0178;

  /**
   * uf_splash and its three suffixed forms sit at 0x179 to 0x17c. The bare name is first because
   * it is a prefix of the others.
   */
  public static final int uf_splash = 0x7f0e0179;

  public static final int uf_splash_copyright = 0x7f0e017a;

  public static final int uf_splash_logo = 0x7f0e017b;

  public static final int uf_splash_text = 0x7f0e017c;

  public static final int uf_statistic_energy = 0x7f0e017d;

  public static final int uf_statistic_event = 0x7f0e017e;

  public static final int uf_statistic_fire = 0x7f0e017f;

  public static final int uf_statistic_maintenance = 0x7f0e0180;

  public static final int uf_statistic_partol = 0x7f0e0181;

  public static final int uf_statistic_quality = 0x7f0e0182;

  public static final int uf_statistic_repaire = 0x7f0e0183;

  public static final int uf_statistic_room = 0x7f0e0184;

  public static final int uf_statistic_workload = 0x7f0e0185;

  /**
   * uf_stop comes after the uf_statistic_ entries because the a (0x61) in stat is below the o
   * (0x6F) in stop.
   */
  public static final int uf_stop = 0x7f0e0186;

  /**
   * Each uf_tab_*_icon_default entry is directly followed by its _pressed form, because d sorts
   * before p. So each pressed ID is its default ID plus one: 0x187 and 0x188 here, and 0x18e and
   * 0x18f for work.
   */
  public static final int uf_tab_apply_icon_default = 0x7f0e0187;

  public static final int uf_tab_apply_icon_pressed = 0x7f0e0188;

  public static final int uf_tab_mine_icon_default = 0x7f0e0189;

  public static final int uf_tab_mine_icon_pressed = 0x7f0e018a;

  public static final int uf_tab_more_icon = 0x7f0e018b;

  public static final int uf_tab_statistics_icon_default = 0x7f0e018c;

  public static final int uf_tab_statistics_icon_pressed = 0x7f0e018d;

  public static final int uf_tab_work_icon_default = 0x7f0e018e;

  public static final int uf_tab_work_icon_pressed = 0x7f0e018f;

  public static final int uf_verify_fail = 0x7f0e0190;

  /**
   * uf_window_bd and uf_window_bl take 0x192 and 0x193, ordered by d (0x64) before l (0x6C). The
   * uf_window_ run ends at 0x19c with uf_window_visitor.
   */
  public static final int uf_window_approval = 0x7f0e0191;

  public static final int uf_window_bd = 0x7f0e0192;

  public static final int uf_window_bl = 0x7f0e0193;

  public static final int uf_window_checkingin = 0x7f0e0194;

  public static final int uf_window_close = 0x7f0e0195;

  public static final int uf_window_event = 0x7f0e0196;

  public static final int uf_window_gothrough = 0x7f0e0197;

  public static final int uf_window_lsjc = 0x7f0e0198;

  public static final int uf_window_nfc = 0x7f0e0199;

  public static final int uf_window_rectification = 0x7f0e019a;

  public static final int uf_window_scan = 0x7f0e019b;

  public static final int uf_window_visitor = 0x7f0e019c;

  public static final int uf_xufei = 0x7f0e019d;

  /**
   * undo follows uf_xufei because at the second character f (0x66) is lower than n (0x6E).
   * undo_chouse then takes the next index because undo is its prefix.
   */
  public static final int undo = 0x7f0e019e;

  public static final int undo_chouse = 0x7f0e019f;

  public static final int up_icon_blue = 0x7f0e01a0;

  /**
   * video_default comes before visitor_error because d (0x64) is below s (0x73) at the third
   * character. The three visitor_ IDs follow at 0x1a2 to 0x1a4.
   */
  public static final int video_default = 0x7f0e01a1;

  public static final int visitor_error = 0x7f0e01a2;

  public static final int visitor_nottime = 0x7f0e01a3;

  public static final int visitor_right = 0x7f0e01a4;

  public static final int warehouse_yellow = 0x7f0e01a5;

  public static final int wb_task_close = 0x7f0e01a6;

  public static final int wb_task_expend = 0x7f0e01a7;

  public static final int wl_icon = 0x7f0e01a8;

  public static final int women_head = 0x7f0e01a9;

  public static final int yellow_daka = 0x7f0e01aa;

  public static final int yellow_daka_selected = 0x7f0e01ab;

  public static final int yy_icon = 0x7f0e01ac;

  public static final int zt_left_icon = 0x7f0e01ad;

  public static final int zt_right_icon = 0x7f0e01ae;

  /**
   * zy_icon is the last entry, at index 0x1af (431 in decimal), so the class holds 432 IDs from
   * 0x7f0e0000 to 0x7f0e01af. The 16-bit index field could hold up to 65536 entries before
   * carrying into the type byte.
   */
  public static final int zy_icon = 0x7f0e01af;
}
