package com.uf.shopmanager;

public final class R {

    public static final class id {

        public static final int BLOCK = 0x7f090001;
        
        public static final int BOTH = 0x7f090002;
        
        public static final int BOTTOM = 0x7f090003;
        
        public static final int BOTTOM_END = 0x7f090004;
        
        public static final int BOTTOM_START = 0x7f090005;
        
        public static final int BallBeat = 0x7f090006;
        
        public static final int BallClipRotate = 0x7f090007;
        
        public static final int BallClipRotateMultiple = 0x7f090008;
        
        public static final int BallClipRotatePulse = 0x7f090009;
        
        public static final int BallGridBeat = 0x7f09000a;
        
        public static final int BallGridPulse = 0x7f09000b;
        
        public static final int BallPulse = 0x7f09000c;
        
        public static final int BallPulseRise = 0x7f09000d;
        
        public static final int BallPulseSync = 0x7f09000e;
        
        public static final int BallRotate = 0x7f09000f;
        
        public static final int BallScale = 0x7f090010;
        
        public static final int BallScaleMultiple = 0x7f090011;
        
        public static final int BallScaleRipple = 0x7f090012;
        
        public static final int BallScaleRippleMultiple = 0x7f090013;
        
        public static final int BallSpinFadeLoader = 0x7f090014;
        
        public static final int BallTrianglePath = 0x7f090015;
        
        public static final int BallZigZag = 0x7f090016;
        
        public static final int BallZigZagDeflect = 0x7f090017;
        
        public static final int BaseQuickAdapter_databinding_support = 0x7f090018;
        
        public static final int BaseQuickAdapter_dragging_support = 0x7f090019;
        
        public static final int BaseQuickAdapter_swiping_support = 0x7f09001a;
        
        public static final int BaseQuickAdapter_viewholder_support = 0x7f09001b;
        
        public static final int CubeTransition = 0x7f09001d;
        
        public static final int FILL = 0x7f09001e;
        
        public static final int FixedBehind = 0x7f090020;
        
        public static final int FixedFront = 0x7f090021;
        
        public static final int LEFT = 0x7f090022;
        
        public static final int LineScale = 0x7f090023;
        
        public static final int LineScaleParty = 0x7f090024;
        
        public static final int LineScalePulseOut = 0x7f090025;
        
        public static final int LineScalePulseOutRapid = 0x7f090026;
        
        public static final int LineSpinFadeLoader = 0x7f090027;
        
        public static final int MatchLayout = 0x7f090029;
        
        public static final int NONE = 0x7f09002a;
        
        public static final int NORMAL = 0x7f09002b;
        
        public static final int N_monthCalendar = 0x7f09002c;
        
        public static final int N_weekCalendar = 0x7f09002d;
        
        public static final int Pacman = 0x7f09002e;
        
        public static final int RIGHT = 0x7f09002f;
        
        public static final int SELECT = 0x7f090030;
        
        public static final int STROKE = 0x7f090032;
        
        public static final int Scale = 0x7f090034;
        
        public static final int SemiCircleSpin = 0x7f090035;
        
        public static final int SquareSpin = 0x7f090036;
        
        public static final int TOP = 0x7f090037;
        
        public static final int TOP_END = 0x7f090038;
        
        public static final int TOP_START = 0x7f090039;
        
        public static final int TRIANGLE = 0x7f09003a;
        
        public static final int Translate = 0x7f09003b;
        
        public static final int TriangleSkewSpin = 0x7f09003c;
        
        public static final int accessibility_action_clickable_span = 0x7f09003e;
        
        public static final int accessibility_custom_action_0 = 0x7f09003f;
        
        public static final int accessibility_custom_action_1 = 0x7f090040;
        
        public static final int accessibility_custom_action_10 = 0x7f090041;
        
        public static final int accessibility_custom_action_11 = 0x7f090042;
        
        public static final int accessibility_custom_action_12 = 0x7f090043;
        
        public static final int accessibility_custom_action_13 = 0x7f090044;
        
        public static final int accessibility_custom_action_14 = 0x7f090045;
        
        public static final int accessibility_custom_action_15 = 0x7f090046;
        
        public static final int accessibility_custom_action_16 = 0x7f090047;
        
        public static final int accessibility_custom_action_17 = 0x7f090048;
        
        public static final int accessibility_custom_action_18 = 0x7f090049;
        
        public static final int accessibility_custom_action_19 = 0x7f09004a;
        
        public static final int accessibility_custom_action_2 = 0x7f09004b;
        
        public static final int accessibility_custom_action_20 = 0x7f09004c;
        
        public static final int accessibility_custom_action_21 = 0x7f09004d;
        
        public static final int accessibility_custom_action_22 = 0x7f09004e;
        
        public static final int accessibility_custom_action_23 = 0x7f09004f;
        
        public static final int accessibility_custom_action_24 = 0x7f090050;
        
        public static final int accessibility_custom_action_25 = 0x7f090051;
        
        public static final int accessibility_custom_action_26 = 0x7f090052;
        
        public static final int accessibility_custom_action_27 = 0x7f090053;
        
        public static final int accessibility_custom_action_28 = 0x7f090054;
        
        public static final int accessibility_custom_action_29 = 0x7f090055;
        
        public static final int accessibility_custom_action_3 = 0x7f090056;
        
        public static final int accessibility_custom_action_30 = 0x7f090057;
        
        public static final int accessibility_custom_action_31 = 0x7f090058;
        
        public static final int accessibility_custom_action_4 = 0x7f090059;
        
        public static final int accessibility_custom_action_5 = 0x7f09005a;
        
        public static final int accessibility_custom_action_6 = 0x7f09005b;
        
        public static final int accessibility_custom_action_7 = 0x7f09005c;
        
        public static final int accessibility_custom_action_8 = 0x7f09005d;
        
        public static final int accessibility_custom_action_9 = 0x7f09005e;
        
        public static final int accordion = 0x7f09005f;
        
        public static final int action = 0x7f090061;
        
        public static final int action0 = 0x7f090062;
        
        public static final int action_bar = 0x7f090065;
        
        public static final int action_bar_activity_content = 0x7f090066;
        
        public static final int action_bar_container = 0x7f090067;
        
        public static final int action_bar_root = 0x7f090068;
        
        public static final int action_bar_spinner = 0x7f090069;
        
        public static final int action_bar_subtitle = 0x7f09006a;
        
        public static final int action_bar_title = 0x7f09006b;
        
        public static final int action_container = 0x7f09006d;
        
        public static final int action_context_bar = 0x7f09006e;
        
        public static final int action_divider = 0x7f090070;
        
        public static final int action_image = 0x7f090071;
        
        public static final int action_menu_divider = 0x7f090072;
        
        public static final int action_menu_presenter = 0x7f090073;
        
        public static final int action_mode_bar = 0x7f090074;
        
        public static final int action_mode_bar_stub = 0x7f090075;
        
        public static final int action_mode_close_button = 0x7f090076;
        
        public static final int action_text = 0x7f090077;
        
        public static final int actions = 0x7f090079;
        
        public static final int activity_chooser_view_content = 0x7f09007a;
        
        public static final int add = 0x7f09007b;
        
        public static final int alertTitle = 0x7f09007f;
        
        public static final int all = 0x7f090080;
        
        public static final int allsize_textview = 0x7f090081;
        
        public static final int always = 0x7f090082;
        
        public static final int app_bar = 0x7f090084;
        
        public static final int appsize_textview = 0x7f09008a;
        
        public static final int async = 0x7f090098;
        
        public static final int attachPopupContainer = 0x7f090099;
        
        public static final int auto = 0x7f09009a;
        
        public static final int auto_focus = 0x7f09009b;
        
        public static final int back = 0x7f09009c;
        
        public static final int back_img_in = 0x7f09009d;
        
        public static final int back_layout = 0x7f09009e;
        
        public static final int back_layout_landscape = 0x7f09009f;
        
        public static final int base_popup_content_root = 0x7f0900a6;
        
        public static final int baseline = 0x7f0900a7;
        
        public static final int beginning = 0x7f0900ad;
        
        public static final int behind = 0x7f0900ae;
        
        public static final int blocking = 0x7f0900af;
        
        public static final int blue_line = 0x7f0900b0;
        
        public static final int bold = 0x7f0900b3;
        
        public static final int bottom = 0x7f0900b4;
        
        public static final int bottomLine = 0x7f0900b5;
        
        public static final int bottom_container = 0x7f0900b7;
        
        public static final int bottom_left = 0x7f0900b8;
        
        public static final int bottom_line = 0x7f0900b9;
        
        public static final int bottom_progress = 0x7f0900ba;
        
        public static final int bottom_right = 0x7f0900bb;
        
        public static final int bottom_to_top = 0x7f0900bc;
        
        public static final int btDelete = 0x7f0900bf;
        
        public static final int btEdit = 0x7f0900c0;
        
        public static final int bt_delete = 0x7f0900c4;
        
        public static final int bt_dial = 0x7f0900c5;
        
        public static final int bt_im = 0x7f0900c7;
        
        public static final int btnCancel = 0x7f0900cf;
        
        public static final int btnCheck = 0x7f0900d0;
        
        public static final int btnConfirm = 0x7f0900d2;
        
        public static final int btnLeft = 0x7f0900d3;
        
        public static final int btnNfc = 0x7f0900d5;
        
        public static final int btnOk = 0x7f0900d6;
        
        public static final int btnQrcode = 0x7f0900d7;
        
        public static final int btnReset = 0x7f0900d9;
        
        public static final int btnRight = 0x7f0900da;
        
        public static final int btnSubmit = 0x7f0900db;
        
        public static final int btn_cancel = 0x7f0900de;
        
        public static final int btn_clip = 0x7f0900df;
        
        public static final int btn_commit = 0x7f0900e0;
        
        public static final int btn_confirm = 0x7f0900e1;
        
        public static final int btn_left = 0x7f0900e6;
        
        public static final int btn_reset = 0x7f0900e9;
        
        public static final int btn_right = 0x7f0900eb;
        
        public static final int btn_send = 0x7f0900ec;
        
        public static final int btn_text = 0x7f0900ed;
        
        public static final int btn_undo = 0x7f0900f0;
        
        public static final int btn_update = 0x7f0900f1;
        
        public static final int buttonPanel = 0x7f0900f3;
        
        public static final int bvp_layout_indicator = 0x7f0900f4;
        
        public static final int cameraPreviewView = 0x7f0900f8;
        
        public static final int cancel_action = 0x7f0900f9;
        
        public static final int cancel_bg = 0x7f0900fa;
        
        public static final int cancel_button = 0x7f0900fb;
        
        public static final int cancel_imageview = 0x7f0900fc;
        
        public static final int capture_layout = 0x7f0900fd;
        
        public static final int cb_original = 0x7f090100;
        
        public static final int center = 0x7f090102;
        
        public static final int center_container = 0x7f090103;
        
        public static final int center_horizontal = 0x7f090104;
        
        public static final int center_vertical = 0x7f090105;
        
        public static final int cgColors = 0x7f090106;
        
        public static final int chart_item_view = 0x7f090112;
        
        public static final int check = 0x7f090114;
        
        public static final int checkObject = 0x7f090115;
        
        public static final int checkbox = 0x7f090117;
        
        public static final int checked = 0x7f090118;
        
        public static final int chip = 0x7f090119;
        
        public static final int chip1 = 0x7f09011a;
        
        public static final int chip2 = 0x7f09011b;
        
        public static final int chip3 = 0x7f09011c;
        
        public static final int chip_group = 0x7f09011d;
        
        public static final int chronometer = 0x7f09011e;
        
        public static final int circle = 0x7f09011f;
        
        public static final int cl_root = 0x7f090123;
        
        public static final int clear_text = 0x7f090126;
        
        public static final int clip_horizontal = 0x7f090127;
        
        public static final int clip_vertical = 0x7f090128;
        
        public static final int codeNumber = 0x7f090129;
        
        public static final int collapseActionView = 0x7f09012a;
        
        public static final int collapsing = 0x7f09012b;
        
        public static final int collect = 0x7f09012c;
        
        public static final int column = 0x7f09012d;
        
        public static final int column_reverse = 0x7f09012e;
        
        public static final int compatible = 0x7f090130;
        
        public static final int complete = 0x7f090131;
        
        public static final int complete_container = 0x7f090132;
        
        public static final int confirm_button = 0x7f090133;
        
        public static final int container = 0x7f090136;
        
        public static final int content = 0x7f090137;
        
        public static final int contentPanel = 0x7f090138;
        
        public static final int content_container = 0x7f09013a;
        
        public static final int content_layout = 0x7f09013b;
        
        public static final int content_textview = 0x7f09013c;
        
        public static final int controls_shadow = 0x7f09013e;
        
        public static final int controls_wrapper = 0x7f09013f;
        
        public static final int conversation = 0x7f090140;
        
        public static final int conversationlist = 0x7f090141;
        
        public static final int coordinator = 0x7f090142;
        
        public static final int core_wv_temp_value = 0x7f090143;
        
        public static final int crRed = 0x7f090145;
        
        public static final int crWhite = 0x7f090146;
        
        public static final int crk = 0x7f090147;
        
        public static final int curr_time = 0x7f090149;
        
        public static final int custom = 0x7f09014b;
        
        public static final int customPanel = 0x7f09014c;
        
        public static final int cut = 0x7f09014e;
        
        public static final int cv_go_offline = 0x7f09014f;
        
        public static final int dash = 0x7f090151;
        
        public static final int date_picker_actions = 0x7f090152;
        
        public static final int day = 0x7f090153;
        
        public static final int decor_content_parent = 0x7f090154;
        
        public static final int default_activity_button = 0x7f090155;
        
        public static final int department = 0x7f090156;
        
        public static final int depth = 0x7f090157;
        
        public static final int design_bottom_sheet = 0x7f090159;
        
        public static final int design_menu_item_action_area = 0x7f09015a;
        
        public static final int design_menu_item_action_area_stub = 0x7f09015b;
        
        public static final int design_menu_item_text = 0x7f09015c;
        
        public static final int design_navigation_view = 0x7f09015d;
        
        public static final int devicePlace = 0x7f090160;
        
        public static final int devider = 0x7f090161;
        
        public static final int dialog_button = 0x7f090162;
        
        public static final int dialog_message = 0x7f090163;
        
        public static final int dialog_negative = 0x7f090164;
        
        public static final int dialog_positive = 0x7f090165;
        
        public static final int dialog_sure_btn = 0x7f090166;
        
        public static final int dialog_tilte = 0x7f090167;
        
        public static final int dialog_title = 0x7f090168;
        
        public static final int dialog_view = 0x7f090169;
        
        public static final int disableHome = 0x7f09016c;
        
        public static final int divider = 0x7f09016e;
        
        public static final int down = 0x7f090170;
        
        public static final int download_info_progress = 0x7f090171;
        
        public static final int dropdown_menu = 0x7f090173;
        
        public static final int ed_input = 0x7f090174;
        
        public static final int edit_query = 0x7f090175;
        
        public static final int edit_text_id = 0x7f090176;
        
        public static final int enable_service_text = 0x7f090177;
        
        public static final int end = 0x7f090178;
        
        public static final int end_padder = 0x7f090179;
        
        public static final int energy = 0x7f09017b;
        
        public static final int enterAlways = 0x7f09017d;
        
        public static final int enterAlwaysCollapsed = 0x7f09017e;
        
        public static final int etInput = 0x7f090183;
        
        public static final int etNum = 0x7f09018e;
        
        public static final int etReason = 0x7f090192;
        
        public static final int etSearch = 0x7f090195;
        
        public static final int etText = 0x7f090197;
        
        public static final int etTime = 0x7f090198;
        
        public static final int et_content = 0x7f09019f;
        
        public static final int et_end = 0x7f0901a0;
        
        public static final int et_input = 0x7f0901a2;
        
        public static final int et_multiline = 0x7f0901a5;
        
        public static final int et_reason = 0x7f0901ad;
        
        public static final int et_search = 0x7f0901af;
        
        public static final int et_start = 0x7f0901b0;
        
        public static final int et_text = 0x7f0901b2;
        
        public static final int et_value = 0x7f0901b4;
        
        public static final int et_value2 = 0x7f0901b6;
        
        public static final int exitUntilCollapsed = 0x7f0901bd;
        
        public static final int expand_activities_button = 0x7f0901be;
        
        public static final int expanded_menu = 0x7f0901bf;
        
        public static final int fade = 0x7f0901c0;
        
        public static final int file = 0x7f0901c2;
        
        public static final int fill = 0x7f0901c3;
        
        public static final int fillCenter = 0x7f0901c4;
        
        public static final int fillEnd = 0x7f0901c5;
        
        public static final int fillStart = 0x7f0901c6;
        
        public static final int fill_horizontal = 0x7f0901c7;
        
        public static final int fill_vertical = 0x7f0901c8;
        
        public static final int filled = 0x7f0901c9;
        
        public static final int filter_title = 0x7f0901cc;
        
        public static final int first_image = 0x7f0901cf;
        
        public static final int fitCenter = 0x7f0901d0;
        
        public static final int fitEnd = 0x7f0901d1;
        
        public static final int fitStart = 0x7f0901d2;
        
        public static final int fixed = 0x7f0901d4;
        
        public static final int flInfo = 0x7f0901d7;
        
        public static final int flVideo = 0x7f0901d8;
        
        public static final int fl_close = 0x7f0901df;
        
        public static final int fl_content = 0x7f0901e0;
        
        public static final int fl_main = 0x7f0901ea;
        
        public static final int fl_personnel = 0x7f0901ee;
        
        public static final int fl_search = 0x7f0901f3;
        
        public static final int fl_selected = 0x7f0901f4;
        
        public static final int fl_sign = 0x7f0901f5;
        
        public static final int flash_light_layout = 0x7f0901f9;
        
        public static final int flash_light_ll = 0x7f0901fa;
        
        public static final int flash_light_text = 0x7f0901fb;
        
        public static final int flex_end = 0x7f0901fc;
        
        public static final int flex_start = 0x7f0901fd;
        
        public static final int flowlayout = 0x7f0901fe;
        
        public static final int folder_list = 0x7f0901ff;
        
        public static final int footer_bar = 0x7f090200;
        
        public static final int forever = 0x7f090201;
        
        public static final int fragment_container = 0x7f090203;
        
        public static final int fragment_container_view_tag = 0x7f090204;
        
        public static final int front = 0x7f090205;
        
        public static final int fullscreen = 0x7f090206;
        
        public static final int gallery_Layout = 0x7f090207;
        
        public static final int gallery_Layout_landscape = 0x7f090208;
        
        public static final int ghost_view = 0x7f090209;
        
        public static final int ghost_view_holder = 0x7f09020a;
        
        public static final int glide_custom_view_target_tag = 0x7f09020b;
        
        public static final int gone = 0x7f09020d;
        
        public static final int grid = 0x7f09020e;
        
        public static final int group_divider = 0x7f09020f;
        
        public static final int head_arrowImageView = 0x7f09021e;
        
        public static final int head_contentLayout = 0x7f09021f;
        
        public static final int head_lastUpdatedTextView = 0x7f090220;
        
        public static final int head_progressBar = 0x7f090221;
        
        public static final int head_tipsTextView = 0x7f090222;
        
        public static final int header_view = 0x7f090223;
        
        public static final int hide_ime_id = 0x7f090224;
        
        public static final int hms_message_text = 0x7f090226;
        
        public static final int hms_progress_bar = 0x7f090227;
        
        public static final int hms_progress_text = 0x7f090228;
        
        public static final int home = 0x7f090229;
        
        public static final int homeAsUp = 0x7f09022a;
        
        public static final int hour = 0x7f09022c;
        
        public static final int ib_clip_cancel = 0x7f09022e;
        
        public static final int ib_clip_done = 0x7f09022f;
        
        public static final int ib_clip_rotate = 0x7f090230;
        
        public static final int ib_close = 0x7f090231;
        
        public static final int ib_delete = 0x7f090232;
        
        public static final int icon = 0x7f090233;
        
        public static final int icon_group = 0x7f090234;
        
        public static final int id_recycler = 0x7f090237;
        
        public static final int ifRoom = 0x7f090238;
        
        public static final int image = 0x7f090239;
        
        public static final int imageCanvas = 0x7f09023a;
        
        public static final int image_flash = 0x7f09023d;
        
        public static final int image_preview = 0x7f09023e;
        
        public static final int image_switch = 0x7f09023f;
        
        public static final int image_view_crop = 0x7f090240;
        
        public static final int image_view_logo = 0x7f090241;
        
        public static final int image_view_state_aspect_ratio = 0x7f090242;
        
        public static final int image_view_state_rotate = 0x7f090243;
        
        public static final int image_view_state_scale = 0x7f090244;
        
        public static final int img = 0x7f090245;
        
        public static final int img_btn = 0x7f090246;
        
        public static final int img_h1 = 0x7f090247;
        
        public static final int img_h2 = 0x7f090248;
        
        public static final int img_h3 = 0x7f090249;
        
        public static final int img_t = 0x7f09024b;
        
        public static final int img_u = 0x7f09024c;
        
        public static final int img_zw = 0x7f09024d;
        
        public static final int info = 0x7f090252;
        
        public static final int invisible = 0x7f090253;
        
        public static final int italic = 0x7f090255;
        
        public static final int italic_bold = 0x7f090256;
        
        public static final int item = 0x7f090257;
        
        public static final int item_touch_helper_previous_elevation = 0x7f09025c;
        
        public static final int iv = 0x7f09025d;
        
        public static final int ivAdd = 0x7f090260;
        
        public static final int ivArrow = 0x7f090264;
        
        public static final int ivBack = 0x7f090267;
        
        public static final int ivCheck = 0x7f09026a;
        
        public static final int ivDelVideo = 0x7f09026f;
        
        public static final int ivDelete = 0x7f090271;
        
        public static final int ivDevice = 0x7f090273;
        
        public static final int ivFace = 0x7f090276;
        
        public static final int ivFile = 0x7f090277;
        
        public static final int ivFire = 0x7f09027a;
        
        public static final int ivFlash = 0x7f09027e;
        
        public static final int ivHead = 0x7f090281;
        
        public static final int ivIcon = 0x7f090282;
        
        public static final int ivImage = 0x7f090287;
        
        public static final int ivNfc = 0x7f09028c;
        
        public static final int ivNode = 0x7f09028d;
        
        public static final int ivPic = 0x7f090295;
        
        public static final int ivPicture = 0x7f090296;
        
        public static final int ivPlay = 0x7f090297;
        
        public static final int ivQrcode = 0x7f090298;
        
        public static final int ivScan = 0x7f09029a;
        
        public static final int ivSelect = 0x7f09029b;
        
        public static final int ivShareClose = 0x7f09029d;
        
        public static final int ivStatus = 0x7f0902a1;
        
        public static final int ivTorch = 0x7f0902a2;
        
        public static final int ivVideo = 0x7f0902a4;
        
        public static final int ivWb = 0x7f0902a8;
        
        public static final int ivXj = 0x7f0902a9;
        
        public static final int iv_arr = 0x7f0902b3;
        
        public static final int iv_arrow = 0x7f0902b4;
        
        public static final int iv_back = 0x7f0902b8;
        
        public static final int iv_battery = 0x7f0902b9;
        
        public static final int iv_bg = 0x7f0902bb;
        
        public static final int iv_check = 0x7f0902c1;
        
        public static final int iv_choose = 0x7f0902c3;
        
        public static final int iv_del = 0x7f0902c8;
        
        public static final int iv_del_back = 0x7f0902c9;
        
        public static final int iv_del_face = 0x7f0902ca;
        
        public static final int iv_delete = 0x7f0902cb;
        
        public static final int iv_detail = 0x7f0902d1;
        
        public static final int iv_dot = 0x7f0902d3;
        
        public static final int iv_filter = 0x7f0902d9;
        
        public static final int iv_gender = 0x7f0902de;
        
        public static final int iv_head = 0x7f0902e1;
        
        public static final int iv_header = 0x7f0902e3;
        
        public static final int iv_icon = 0x7f0902e4;
        
        public static final int iv_image = 0x7f0902e9;
        
        public static final int iv_is_selected = 0x7f0902ea;
        
        public static final int iv_light = 0x7f0902ec;
        
        public static final int iv_loading = 0x7f0902ed;
        
        public static final int iv_man_type_head = 0x7f0902ef;
        
        public static final int iv_more = 0x7f0902f4;
        
        public static final int iv_photo = 0x7f0902fb;
        
        public static final int iv_play = 0x7f0902fc;
        
        public static final int iv_refresh = 0x7f09030a;
        
        public static final int iv_replay = 0x7f09030b;
        
        public static final int iv_search = 0x7f090310;
        
        public static final int iv_select = 0x7f090311;
        
        public static final int iv_sign = 0x7f090317;
        
        public static final int iv_speaking = 0x7f090319;
        
        public static final int iv_tab_icon = 0x7f09031c;
        
        public static final int iv_type = 0x7f090321;
        
        public static final int iv_video = 0x7f090324;
        
        public static final int iv_wave = 0x7f09032a;
        
        public static final int iv_wave_1 = 0x7f09032b;
        
        public static final int iv_wave_2 = 0x7f09032c;
        
        public static final int labeled = 0x7f090338;
        
        public static final int largeLabel = 0x7f090339;
        
        public static final int last_refresh_time = 0x7f09033a;
        
        public static final int layout = 0x7f09033b;
        
        public static final int layout_aspect_ratio = 0x7f09033c;
        
        public static final int layout_info = 0x7f09033d;
        
        public static final int layout_item_root = 0x7f09033e;
        
        public static final int layout_op_sub = 0x7f09033f;
        
        public static final int layout_rotate_wheel = 0x7f090340;
        
        public static final int layout_scale_wheel = 0x7f090341;
        
        public static final int left = 0x7f090342;
        
        public static final int left_back = 0x7f090343;
        
        public static final int left_to_right = 0x7f090344;
        
        public static final int line = 0x7f090345;
        
        public static final int line1 = 0x7f090346;
        
        public static final int line3 = 0x7f090347;
        
        public static final int lineTop = 0x7f090348;
        
        public static final int listMode = 0x7f09034a;
        
        public static final int list_item = 0x7f09034b;
        
        public static final int listview_foot_more = 0x7f09034c;
        
        public static final int listview_foot_progress = 0x7f09034d;
        
        public static final int listview_header_arrow = 0x7f09034e;
        
        public static final int listview_header_content = 0x7f09034f;
        
        public static final int listview_header_progressbar = 0x7f090350;
        
        public static final int listview_header_text = 0x7f090351;
        
        public static final int llBg = 0x7f09035d;
        
        public static final int llBg2 = 0x7f09035e;
        
        public static final int llBottomOutBg = 0x7f090360;
        
        public static final int llBtnBottom = 0x7f090362;
        
        public static final int llContent = 0x7f090369;
        
        public static final int llDeviceCode = 0x7f090371;
        
        public static final int llEmpty = 0x7f090372;
        
        public static final int llFile = 0x7f090378;
        
        public static final int llFileDetail = 0x7f090379;
        
        public static final int llFilter = 0x7f09037a;
        
        public static final int llFilter1 = 0x7f09037b;
        
        public static final int llFilter2 = 0x7f09037c;
        
        public static final int llFilter3 = 0x7f09037d;
        
        public static final int llFilter4 = 0x7f09037e;
        
        public static final int llIdCardPhoto = 0x7f090387;
        
        public static final int llInfo = 0x7f090388;
        
        public static final int llItem = 0x7f090389;
        
        public static final int llMain = 0x7f09038e;
        
        public static final int llMid = 0x7f09038f;
        
        public static final int llMore = 0x7f090391;
        
        public static final int llName = 0x7f090392;
        
        public static final int llNoData = 0x7f090393;
        
        public static final int llParent = 0x7f090399;
        
        public static final int llRecord = 0x7f0903a5;
        
        public static final int llState = 0x7f0903af;
        
        public static final int llTime = 0x7f0903b1;
        
        public static final int llTop = 0x7f0903b4;
        
        public static final int llType = 0x7f0903b7;
        
        public static final int ll_bottom = 0x7f0903c4;
        
        public static final int ll_center = 0x7f0903c9;
        
        public static final int ll_close = 0x7f0903ca;
        
        public static final int ll_confirm = 0x7f0903cb;
        
        public static final int ll_container = 0x7f0903cc;
        
        public static final int ll_content = 0x7f0903cd;
        
        public static final int ll_device_name = 0x7f0903d5;
        
        public static final int ll_empty = 0x7f0903d8;
        
        public static final int ll_error = 0x7f0903d9;
        
        public static final int ll_loading = 0x7f0903e9;
        
        public static final int ll_main = 0x7f0903eb;
        
        public static final int ll_name = 0x7f0903f3;
        
        public static final int ll_no_data = 0x7f0903f5;
        
        public static final int ll_object_ids = 0x7f0903f9;
        
        public static final int ll_parent = 0x7f090400;
        
        public static final int ll_percent = 0x7f090404;
        
        public static final int ll_pop = 0x7f09040c;
        
        public static final int ll_search = 0x7f090415;
        
        public static final int ll_sign = 0x7f09041c;
        
        public static final int ll_tag_trouble = 0x7f090424;
        
        public static final int ll_tap = 0x7f090425;
        
        public static final int ll_tclTimeToTime = 0x7f090427;
        
        public static final int ll_time = 0x7f090429;
        
        public static final int ll_top = 0x7f090430;
        
        public static final int lltv1 = 0x7f09043b;
        
        public static final int lltv2 = 0x7f09043c;
        
        public static final int lltv3 = 0x7f09043d;
        
        public static final int lltv4 = 0x7f09043e;
        
        public static final int load_more_load_end_view = 0x7f09043f;
        
        public static final int load_more_load_fail_view = 0x7f090440;
        
        public static final int load_more_loading_view = 0x7f090441;
        
        public static final int loading = 0x7f090442;
        
        public static final int loading_progress = 0x7f090443;
        
        public static final int loading_text = 0x7f090444;
        
        public static final int lock = 0x7f090446;
        
        public static final int lockHeadView = 0x7f090447;
        
        public static final int lockHeadView_ScrollView = 0x7f090448;
        
        public static final int lockHeadView_Text = 0x7f090449;
        
        public static final int lockScrollView_parent = 0x7f09044a;
        
        public static final int lock_linearlayout = 0x7f09044b;
        
        public static final int lock_recyclerview = 0x7f09044c;
        
        public static final int lock_text = 0x7f09044d;
        
        public static final int longImg = 0x7f09044e;
        
        public static final int ly_point = 0x7f090452;
        
        public static final int main_recyclerview = 0x7f090454;
        
        public static final int masked = 0x7f090455;
        
        public static final int media_actions = 0x7f090458;
        
        public static final int menu_crop = 0x7f090459;
        
        public static final int menu_loader = 0x7f09045a;
        
        public static final int message = 0x7f09045b;
        
        public static final int middle = 0x7f09045e;
        
        public static final int min = 0x7f09045f;
        
        public static final int mini = 0x7f090460;
        
        public static final int minute = 0x7f090461;
        
        public static final int mixed = 0x7f090463;
        
        public static final int monday = 0x7f090464;
        
        public static final int month = 0x7f090466;
        
        public static final int month_grid = 0x7f090467;
        
        public static final int month_navigation_bar = 0x7f090468;
        
        public static final int month_navigation_fragment_toggle = 0x7f090469;
        
        public static final int month_navigation_next = 0x7f09046a;
        
        public static final int month_navigation_previous = 0x7f09046b;
        
        public static final int month_title = 0x7f09046c;
        
        public static final int mtrl_calendar_day_selector_frame = 0x7f09046d;
        
        public static final int mtrl_calendar_days_of_week = 0x7f09046e;
        
        public static final int mtrl_calendar_frame = 0x7f09046f;
        
        public static final int mtrl_calendar_main_pane = 0x7f090470;
        
        public static final int mtrl_calendar_months = 0x7f090471;
        
        public static final int mtrl_calendar_selection_frame = 0x7f090472;
        
        public static final int mtrl_calendar_text_input_frame = 0x7f090473;
        
        public static final int mtrl_calendar_year_selector_frame = 0x7f090474;
        
        public static final int mtrl_card_checked_layer_id = 0x7f090475;
        
        public static final int mtrl_child_content_container = 0x7f090476;
        
        public static final int mtrl_internal_children_alpha_tag = 0x7f090477;
        
        public static final int mtrl_picker_fullscreen = 0x7f090478;
        
        public static final int mtrl_picker_header = 0x7f090479;
        
        public static final int mtrl_picker_header_selection_text = 0x7f09047a;
        
        public static final int mtrl_picker_header_title_and_selection = 0x7f09047b;
        
        public static final int mtrl_picker_header_toggle = 0x7f09047c;
        
        public static final int mtrl_picker_text_input_date = 0x7f09047d;
        
        public static final int mtrl_picker_text_input_range_end = 0x7f09047e;
        
        public static final int mtrl_picker_text_input_range_start = 0x7f09047f;
        
        public static final int mtrl_picker_title_text = 0x7f090480;
        
        public static final int multi_page = 0x7f090481;
        
        public static final int multi_page_overlap = 0x7f090482;
        
        public static final int multi_page_scale = 0x7f090483;
        
        public static final int multiply = 0x7f090485;
        
        public static final int musicSeekBar = 0x7f090486;
        
        public static final int name = 0x7f090487;
        
        public static final int name_layout = 0x7f090488;
        
        public static final int name_textview = 0x7f090489;
        
        public static final int navigation_header_container = 0x7f09048a;
        
        public static final int net_warning_layout = 0x7f09048b;
        
        public static final int never = 0x7f09048c;
        
        public static final int none = 0x7f09048e;
        
        public static final int normal = 0x7f09048f;
        
        public static final int notification_background = 0x7f090491;
        
        public static final int notification_bar_image = 0x7f090492;
        
        public static final int notification_large_icon1 = 0x7f090493;
        
        public static final int notification_large_icon2 = 0x7f090494;
        
        public static final int notification_main_column = 0x7f090495;
        
        public static final int notification_main_column_container = 0x7f090496;
        
        public static final int notification_text = 0x7f090497;
        
        public static final int notification_title = 0x7f090498;
        
        public static final int nowrap = 0x7f090499;
        
        public static final int np_bar = 0x7f09049a;
        
        public static final int off = 0x7f09049d;
        
        public static final int on = 0x7f09049e;
        
        public static final int options1 = 0x7f0904a0;
        
        public static final int options2 = 0x7f0904a1;
        
        public static final int options3 = 0x7f0904a2;
        
        public static final int optionspicker = 0x7f0904a3;
        
        public static final int order_description = 0x7f0904a7;
        
        public static final int outline = 0x7f0904b8;
        
        public static final int outmost_container = 0x7f0904b9;
        
        public static final int packed = 0x7f0904ba;
        
        public static final int parallax = 0x7f0904bb;
        
        public static final int parent = 0x7f0904bd;
        
        public static final int parentPanel = 0x7f0904be;
        
        public static final int parent_matrix = 0x7f0904bf;
        
        public static final int password_toggle = 0x7f0904c2;
        
        public static final int patrolLine = 0x7f0904c3;
        
        public static final int patrolPoint = 0x7f0904c4;
        
        public static final int pause = 0x7f0904c5;
        
        public static final int percent = 0x7f0904cb;
        
        public static final int percent_view = 0x7f0904ce;
        
        public static final int performance = 0x7f0904cf;
        
        public static final int pictureLeftBack = 0x7f0904d2;
        
        public static final int picture_id_edit = 0x7f0904d3;
        
        public static final int picture_id_preview = 0x7f0904d4;
        
        public static final int picture_recycler = 0x7f0904d5;
        
        public static final int picture_right = 0x7f0904d6;
        
        public static final int picture_title = 0x7f0904d7;
        
        public static final int picture_tv_cancel = 0x7f0904d8;
        
        public static final int picture_tv_ok = 0x7f0904d9;
        
        public static final int picture_tv_photo = 0x7f0904da;
        
        public static final int picture_tv_video = 0x7f0904db;
        
        public static final int pie_chart = 0x7f0904ec;
        
        public static final int pin = 0x7f0904ed;
        
        public static final int placeName = 0x7f0904f0;
        
        public static final int planDes = 0x7f0904f1;
        
        public static final int planFreq = 0x7f0904f2;
        
        public static final int pop_filter = 0x7f0904f4;
        
        public static final int preview_image = 0x7f0904f5;
        
        public static final int preview_pager = 0x7f0904f6;
        
        public static final int pro_percent = 0x7f0904f8;
        
        public static final int progress = 0x7f0904f9;
        
        public static final int progressBar = 0x7f0904fa;
        
        public static final int progress_bar_parent = 0x7f0904fb;
        
        public static final int progress_circular = 0x7f0904fc;
        
        public static final int progress_horizontal = 0x7f0904fd;
        
        public static final int push_big_bigtext_defaultView = 0x7f0904fe;
        
        public static final int push_big_bigview_defaultView = 0x7f0904ff;
        
        public static final int push_big_defaultView = 0x7f090500;
        
        public static final int push_big_notification = 0x7f090501;
        
        public static final int push_big_notification_content = 0x7f090502;
        
        public static final int push_big_notification_date = 0x7f090503;
        
        public static final int push_big_notification_icon = 0x7f090504;
        
        public static final int push_big_notification_icon2 = 0x7f090505;
        
        public static final int push_big_notification_title = 0x7f090506;
        
        public static final int push_big_pic_default_Content = 0x7f090507;
        
        public static final int push_big_text_notification_area = 0x7f090508;
        
        public static final int push_pure_bigview_banner = 0x7f090509;
        
        public static final int push_pure_bigview_expanded = 0x7f09050a;
        
        public static final int push_pure_close = 0x7f09050b;
        
        public static final int radio = 0x7f09050d;
        
        public static final int radioGroup = 0x7f09050e;
        
        public static final int rbAgree = 0x7f090518;
        
        public static final int rbReject = 0x7f09051b;
        
        public static final int rb_doodle = 0x7f09051d;
        
        public static final int rb_mosaic = 0x7f09051f;
        
        public static final int rcClickChoose = 0x7f090524;
        
        public static final int recyclerView = 0x7f090526;
        
        public static final int recyclerView2 = 0x7f090527;
        
        public static final int recyclerview = 0x7f09052b;
        
        public static final int recyclerviewTop = 0x7f09052c;
        
        public static final int recyclerview_wrap = 0x7f09052d;
        
        public static final int recycleview = 0x7f09052e;
        
        public static final int recycleview_right = 0x7f090531;
        
        public static final int refreshLayout = 0x7f090534;
        
        public static final int refresh_status_textview = 0x7f090535;
        
        public static final int repair = 0x7f09053a;
        
        public static final int required = 0x7f09053c;
        
        public static final int requiredFile = 0x7f090543;
        
        public static final int requiredName = 0x7f090546;
        
        public static final int requiredType = 0x7f09054b;
        
        public static final int rg_modes = 0x7f09056e;
        
        public static final int rich_editor = 0x7f090571;
        
        public static final int right = 0x7f090572;
        
        public static final int rightArrow = 0x7f090573;
        
        public static final int right_arrow_type = 0x7f090598;
        
        public static final int right_btn = 0x7f09059c;
        
        public static final int right_icon = 0x7f09059d;
        
        public static final int right_side = 0x7f09059e;
        
        public static final int right_to_left = 0x7f09059f;
        
        public static final int rim = 0x7f0905a0;
        
        public static final int rlAdd = 0x7f0905a4;
        
        public static final int rlAlbum = 0x7f0905a5;
        
        public static final int rlBack = 0x7f0905ad;
        
        public static final int rlBind = 0x7f0905b0;
        
        public static final int rlBottom = 0x7f0905b1;
        
        public static final int rlCenter = 0x7f0905b5;
        
        public static final int rlCheckObject = 0x7f0905b6;
        
        public static final int rlClickChoose = 0x7f0905b7;
        
        public static final int rlCodeNumber = 0x7f0905b8;
        
        public static final int rlData = 0x7f0905bd;
        
        public static final int rlDevice = 0x7f0905be;
        
        public static final int rlDevicePlace = 0x7f0905c0;
        
        public static final int rlEveryNum = 0x7f0905c4;
        
        public static final int rlFace = 0x7f0905c5;
        
        public static final int rlFaceAlbum = 0x7f0905c6;
        
        public static final int rlFaceCamera = 0x7f0905c7;
        
        public static final int rlLeft = 0x7f0905cc;
        
        public static final int rlLog = 0x7f0905cd;
        
        public static final int rlMain = 0x7f0905ce;
        
        public static final int rlReason = 0x7f0905dd;
        
        public static final int rlSearch = 0x7f0905e6;
        
        public static final int rlSeekBar = 0x7f0905e7;
        
        public static final int rlSelect = 0x7f0905e8;
        
        public static final int rlTime = 0x7f0905ec;
        
        public static final int rlTimeline = 0x7f0905ed;
        
        public static final int rlTop = 0x7f0905ef;
        
        public static final int rl_approval_name = 0x7f0905ff;
        
        public static final int rl_arrow = 0x7f090600;
        
        public static final int rl_back = 0x7f090602;
        
        public static final int rl_bottom = 0x7f090605;
        
        public static final int rl_detail = 0x7f090613;
        
        public static final int rl_filter = 0x7f09061a;
        
        public static final int rl_header = 0x7f09061e;
        
        public static final int rl_key_value = 0x7f090625;
        
        public static final int rl_main = 0x7f090629;
        
        public static final int rl_name = 0x7f090638;
        
        public static final int rl_open_fault = 0x7f09063f;
        
        public static final int rl_person = 0x7f090648;
        
        public static final int rl_right = 0x7f090659;
        
        public static final int rl_root = 0x7f09065a;
        
        public static final int rl_search = 0x7f09065c;
        
        public static final int rl_select = 0x7f09065d;
        
        public static final int rl_sign = 0x7f090662;
        
        public static final int rl_top = 0x7f090673;
        
        public static final int rl_topview = 0x7f090674;
        
        public static final int root = 0x7f090686;
        
        public static final int rootView = 0x7f090687;
        
        public static final int rootViewBg = 0x7f090688;
        
        public static final int root_view = 0x7f090689;
        
        public static final int rotate_scroll_wheel = 0x7f09068a;
        
        public static final int round_rect = 0x7f09068b;
        
        public static final int rounded = 0x7f09068c;
        
        public static final int row = 0x7f09068d;
        
        public static final int row_reverse = 0x7f09068e;
        
        public static final int rtv_msg_tip = 0x7f09068f;
        
        public static final int rvPic = 0x7f090697;
        
        public static final int rv_employee = 0x7f09069d;
        
        public static final int rv_gallery = 0x7f09069f;
        
        public static final int rv_option = 0x7f0906a4;
        
        public static final int rv_pic = 0x7f0906a6;
        
        public static final int rv_state = 0x7f0906aa;
        
        public static final int rv_topbar = 0x7f0906ab;
        
        public static final int sanJiao_card = 0x7f0906ad;
        
        public static final int sanjiaoView = 0x7f0906ae;
        
        public static final int save_non_transition_alpha = 0x7f0906af;
        
        public static final int save_overlay_view = 0x7f0906b0;
        
        public static final int scale = 0x7f0906b1;
        
        public static final int scale_in = 0x7f0906b2;
        
        public static final int scale_scroll_wheel = 0x7f0906b3;
        
        public static final int scanLayout = 0x7f0906b4;
        
        public static final int scan_area = 0x7f0906b5;
        
        public static final int scan_parent_view = 0x7f0906b6;
        
        public static final int scan_title = 0x7f0906b7;
        
        public static final int scan_title_landscape = 0x7f0906b8;
        
        public static final int scan_title_layout = 0x7f0906b9;
        
        public static final int scankit_back_img_in_land = 0x7f0906ba;
        
        public static final int scankit_decode = 0x7f0906bb;
        
        public static final int scankit_decode_failed = 0x7f0906bc;
        
        public static final int scankit_decode_succeeded = 0x7f0906bd;
        
        public static final int scankit_img_btn_in_land = 0x7f0906be;
        
        public static final int scankit_launch_product_query = 0x7f0906bf;
        
        public static final int scankit_quit = 0x7f0906c0;
        
        public static final int scankit_restart_preview = 0x7f0906c1;
        
        public static final int scankit_return_scan_result = 0x7f0906c2;
        
        public static final int scankit_title_frame = 0x7f0906c3;
        
        public static final int scankit_title_scan_land = 0x7f0906c4;
        
        public static final int scankit_title_scan_land_level_two = 0x7f0906c5;
        
        public static final int screen = 0x7f0906c8;
        
        public static final int scroll = 0x7f0906c9;
        
        public static final int scrollIndicatorDown = 0x7f0906ca;
        
        public static final int scrollIndicatorUp = 0x7f0906cb;
        
        public static final int scrollView = 0x7f0906cc;
        
        public static final int scroll_layout = 0x7f0906cd;
        
        public static final int scrollable = 0x7f0906ce;
        
        public static final int search = 0x7f0906cf;
        
        public static final int search_badge = 0x7f0906d0;
        
        public static final int search_bar = 0x7f0906d1;
        
        public static final int search_button = 0x7f0906d2;
        
        public static final int search_close_btn = 0x7f0906d3;
        
        public static final int search_edit_frame = 0x7f0906d4;
        
        public static final int search_go_btn = 0x7f0906d5;
        
        public static final int search_mag_icon = 0x7f0906d6;
        
        public static final int search_plate = 0x7f0906d7;
        
        public static final int search_src_text = 0x7f0906d8;
        
        public static final int search_voice_btn = 0x7f0906d9;
        
        public static final int second = 0x7f0906da;
        
        public static final int seekBar = 0x7f0906db;
        
        public static final int select_bar_layout = 0x7f0906dc;
        
        public static final int select_dialog_listview = 0x7f0906dd;
        
        public static final int selected = 0x7f0906df;
        
        public static final int shortcut = 0x7f0906e2;
        
        public static final int showCustom = 0x7f0906e3;
        
        public static final int showHome = 0x7f0906e4;
        
        public static final int showTitle = 0x7f0906e5;
        
        public static final int sign_view = 0x7f0906e6;
        
        public static final int size_layout = 0x7f0906e7;
        
        public static final int slide = 0x7f0906e9;
        
        public static final int smallLabel = 0x7f0906ea;
        
        public static final int small_layout = 0x7f0906eb;
        
        public static final int smooth = 0x7f0906ec;
        
        public static final int snackbar_action = 0x7f0906ed;
        
        public static final int snackbar_text = 0x7f0906ee;
        
        public static final int snap = 0x7f0906ef;
        
        public static final int socialize_image_view = 0x7f0906f1;
        
        public static final int socialize_text_view = 0x7f0906f2;
        
        public static final int sort = 0x7f0906f3;
        
        public static final int source = 0x7f0906f4;
        
        public static final int space_around = 0x7f0906f5;
        
        public static final int space_between = 0x7f0906f6;
        
        public static final int space_evenly = 0x7f0906f7;
        
        public static final int spacer = 0x7f0906f8;
        
        public static final int special_effects_controller_view_tag = 0x7f0906f9;
        
        public static final int split_action_bar = 0x7f0906fc;
        
        public static final int spread = 0x7f0906fd;
        
        public static final int spread_inside = 0x7f0906fe;
        
        public static final int src_atop = 0x7f0906ff;
        
        public static final int src_in = 0x7f090700;
        
        public static final int src_over = 0x7f090701;
        
        public static final int stack = 0x7f090702;
        
        public static final int start = 0x7f090704;
        
        public static final int start_play = 0x7f090705;
        
        public static final int state_aspect_ratio = 0x7f090706;
        
        public static final int state_rotate = 0x7f090707;
        
        public static final int state_scale = 0x7f090708;
        
        public static final int status_bar_latest_event_content = 0x7f090711;
        
        public static final int status_btn = 0x7f090712;
        
        public static final int stop_fullscreen = 0x7f090713;
        
        public static final int stretch = 0x7f090715;
        
        public static final int strike = 0x7f090716;
        
        public static final int submenuarrow = 0x7f090717;
        
        public static final int submit_area = 0x7f090718;
        
        public static final int sunday = 0x7f090719;
        
        public static final int surfaceView = 0x7f09071b;
        
        public static final int switch_fault = 0x7f09071f;
        
        public static final int sys_time = 0x7f090726;
        
        public static final int tab1 = 0x7f090727;
        
        public static final int tab2 = 0x7f090728;
        
        public static final int tabMode = 0x7f090729;
        
        public static final int tab_selector = 0x7f09072a;
        
        public static final int table_scrollView = 0x7f09072c;
        
        public static final int table_view = 0x7f09072d;
        
        public static final int tag_accessibility_actions = 0x7f09072f;
        
        public static final int tag_accessibility_clickable_spans = 0x7f090730;
        
        public static final int tag_accessibility_heading = 0x7f090731;
        
        public static final int tag_accessibility_pane_title = 0x7f090732;
        
        public static final int tag_on_apply_window_listener = 0x7f090733;
        
        public static final int tag_on_receive_content_listener = 0x7f090734;
        
        public static final int tag_on_receive_content_mime_types = 0x7f090735;
        
        public static final int tag_screen_reader_focusable = 0x7f090736;
        
        public static final int tag_state_description = 0x7f090737;
        
        public static final int tag_transition_group = 0x7f090738;
        
        public static final int tag_unhandled_key_event_manager = 0x7f090739;
        
        public static final int tag_unhandled_key_listeners = 0x7f09073a;
        
        public static final int tag_window_insets_animation_callback = 0x7f09073b;
        
        public static final int test_checkbox_android_button_tint = 0x7f090740;
        
        public static final int test_checkbox_app_button_tint = 0x7f090741;
        
        public static final int text = 0x7f090742;
        
        public static final int text2 = 0x7f090743;
        
        public static final int textSpacerNoButtons = 0x7f090745;
        
        public static final int textSpacerNoTitle = 0x7f090746;
        
        public static final int text_input_end_icon = 0x7f090748;
        
        public static final int text_input_start_icon = 0x7f090749;
        
        public static final int text_view_crop = 0x7f09074a;
        
        public static final int text_view_rotate = 0x7f09074b;
        
        public static final int text_view_scale = 0x7f09074c;
        
        public static final int textinput_counter = 0x7f09074d;
        
        public static final int textinput_error = 0x7f09074e;
        
        public static final int textinput_helper_text = 0x7f09074f;
        
        public static final int textinput_placeholder = 0x7f090750;
        
        public static final int textinput_prefix_text = 0x7f090751;
        
        public static final int textinput_suffix_text = 0x7f090752;
        
        public static final int third_app_dl_progress_text = 0x7f090753;
        
        public static final int third_app_dl_progressbar = 0x7f090754;
        
        public static final int third_app_warn_text = 0x7f090755;
        
        public static final int thumb = 0x7f090756;
        
        public static final int time = 0x7f090757;
        
        public static final int timepicker = 0x7f090758;
        
        public static final int tipTextView = 0x7f090759;
        
        public static final int title = 0x7f09075a;
        
        public static final int titleBar = 0x7f09075b;
        
        public static final int titleDividerNoCustom = 0x7f09075c;
        
        public static final int title_bar = 0x7f09075d;
        
        public static final int title_container = 0x7f09075e;
        
        public static final int title_scan = 0x7f09075f;
        
        public static final int title_scan_level_two = 0x7f090760;
        
        public static final int title_template = 0x7f090761;
        
        public static final int tlTab = 0x7f090762;
        
        public static final int toolbar = 0x7f090763;
        
        public static final int toolbar_title = 0x7f090764;
        
        public static final int top = 0x7f090765;
        
        public static final int topPanel = 0x7f090766;
        
        public static final int top_left = 0x7f090767;
        
        public static final int top_line = 0x7f090768;
        
        public static final int top_right = 0x7f090769;
        
        public static final int top_to_bottom = 0x7f09076a;
        
        public static final int top_view = 0x7f09076b;
        
        public static final int total_time = 0x7f09076e;
        
        public static final int touch_outside = 0x7f09076f;
        
        public static final int transition_current_scene = 0x7f090770;
        
        public static final int transition_layout_save = 0x7f090771;
        
        public static final int transition_position = 0x7f090772;
        
        public static final int transition_scene_layoutid_cache = 0x7f090773;
        
        public static final int transition_transform = 0x7f090774;
        
        public static final int tv = 0x7f090775;
        
        public static final int tv1 = 0x7f090776;
        
        public static final int tv1title = 0x7f090778;
        
        public static final int tv2 = 0x7f090779;
        
        public static final int tv3 = 0x7f09077c;
        
        public static final int tv4 = 0x7f09077e;
        
        public static final int tvAdd = 0x7f090784;
        
        public static final int tvAddButton = 0x7f090785;
        
        public static final int tvAddContent = 0x7f090786;
        
        public static final int tvAddContent1 = 0x7f090787;
        
        public static final int tvAfter = 0x7f09078a;
        
        public static final int tvAppName = 0x7f09078e;
        
        public static final int tvApprovalModule = 0x7f090790;
        
        public static final int tvAtwork = 0x7f090799;
        
        public static final int tvBefore = 0x7f09079e;
        
        public static final int tvBind = 0x7f0907a0;
        
        public static final int tvBottomLine = 0x7f0907a4;
        
        public static final int tvBtn = 0x7f0907a5;
        
        public static final int tvCamera = 0x7f0907aa;
        
        public static final int tvCancel = 0x7f0907ab;
        
        public static final int tvCheck = 0x7f0907af;
        
        public static final int tvCheckObject = 0x7f0907b2;
        
        public static final int tvClose = 0x7f0907b9;
        
        public static final int tvCodeNumber = 0x7f0907bb;
        
        public static final int tvConfirm = 0x7f0907c0;
        
        public static final int tvCount = 0x7f0907c7;
        
        public static final int tvCurrentName = 0x7f0907cb;
        
        public static final int tvData = 0x7f0907ce;
        
        public static final int tvDelete = 0x7f0907d1;
        
        public static final int tvDepartment = 0x7f0907d2;
        
        public static final int tvDes = 0x7f0907d3;
        
        public static final int tvDetail = 0x7f0907d6;
        
        public static final int tvDeviceCode = 0x7f0907d8;
        
        public static final int tvDeviceName = 0x7f0907d9;
        
        public static final int tvDevicePlace = 0x7f0907da;
        
        public static final int tvDialogRemark = 0x7f0907db;
        
        public static final int tvDot = 0x7f0907dd;
        
        public static final int tvException = 0x7f0907e7;
        
        public static final int tvFileBack = 0x7f0907ec;
        
        public static final int tvFilter1 = 0x7f0907ed;
        
        public static final int tvFilter2 = 0x7f0907ee;
        
        public static final int tvFilter3 = 0x7f0907ef;
        
        public static final int tvFilter4 = 0x7f0907f0;
        
        public static final int tvHouse = 0x7f0907f6;
        
        public static final int tvIdCardNameTitle = 0x7f0907fa;
        
        public static final int tvIdCardTime = 0x7f0907fc;
        
        public static final int tvIdNum = 0x7f0907fd;
        
        public static final int tvMsg = 0x7f090816;
        
        public static final int tvName = 0x7f090817;
        
        public static final int tvNoData = 0x7f09081a;
        
        public static final int tvNum = 0x7f090822;
        
        public static final int tvPatrolLine = 0x7f090839;
        
        public static final int tvPatrolPoint = 0x7f09083b;
        
        public static final int tvPeopleNum = 0x7f09083e;
        
        public static final int tvPerson = 0x7f09083f;
        
        public static final int tvPlace = 0x7f090845;
        
        public static final int tvPlaceName = 0x7f090847;
        
        public static final int tvPlanDes = 0x7f090848;
        
        public static final int tvPlanFreq = 0x7f090849;
        
        public static final int tvPlanName = 0x7f09084a;
        
        public static final int tvPlus = 0x7f09084b;
        
        public static final int tvPreview = 0x7f09084d;
        
        public static final int tvRecord = 0x7f090854;
        
        public static final int tvRepair = 0x7f09085f;
        
        public static final int tvSearch = 0x7f090867;
        
        public static final int tvSelect = 0x7f090868;
        
        public static final int tvSelectTime = 0x7f09086b;
        
        public static final int tvSelected = 0x7f09086c;
        
        public static final int tvSize = 0x7f090871;
        
        public static final int tvState = 0x7f090873;
        
        public static final int tvStatus = 0x7f090875;
        
        public static final int tvSubmit = 0x7f090876;
        
        public static final int tvSupplier = 0x7f090877;
        
        public static final int tvText = 0x7f09087c;
        
        public static final int tvTime = 0x7f09087f;
        
        public static final int tvTips = 0x7f090885;
        
        public static final int tvTitle = 0x7f090886;
        
        public static final int tvTitleFile = 0x7f09088b;
        
        public static final int tvTitleName = 0x7f09088c;
        
        public static final int tvTitleType = 0x7f09088d;
        
        public static final int tvTopLine = 0x7f09088e;
        
        public static final int tvUnbind = 0x7f090896;
        
        public static final int tvValue = 0x7f090898;
        
        public static final int tvValue1 = 0x7f090899;
        
        public static final int tvValue2 = 0x7f09089a;
        
        public static final int tvValue3 = 0x7f09089b;
        
        public static final int tvValue4 = 0x7f09089c;
        
        public static final int tvWbObject = 0x7f09089f;
        
        public static final int tvWuLian = 0x7f0908a0;
        
        public static final int tv_PlayPause = 0x7f0908a7;
        
        public static final int tv_Quit = 0x7f0908a8;
        
        public static final int tv_Stop = 0x7f0908a9;
        
        public static final int tv_add_person = 0x7f0908b0;
        
        public static final int tv_all_num = 0x7f0908ba;
        
        public static final int tv_an = 0x7f0908c0;
        
        public static final int tv_arrow = 0x7f0908c8;
        
        public static final int tv_b = 0x7f0908ce;
        
        public static final int tv_begin_time = 0x7f0908d6;
        
        public static final int tv_cancel = 0x7f0908e0;
        
        public static final int tv_check_order = 0x7f0908ef;
        
        public static final int tv_clear = 0x7f0908f3;
        
        public static final int tv_clip_reset = 0x7f0908f5;
        
        public static final int tv_code = 0x7f0908f8;
        
        public static final int tv_complete = 0x7f0908f9;
        
        public static final int tv_confirm = 0x7f0908fa;
        
        public static final int tv_content = 0x7f0908fe;
        
        public static final int tv_content_des = 0x7f0908ff;
        
        public static final int tv_count = 0x7f090907;
        
        public static final int tv_custom_place = 0x7f090916;
        
        public static final int tv_customer_name = 0x7f090918;
        
        public static final int tv_customer_place = 0x7f090919;
        
        public static final int tv_date = 0x7f09091a;
        
        public static final int tv_dayUnit = 0x7f09091c;
        
        public static final int tv_department = 0x7f090920;
        
        public static final int tv_des = 0x7f090922;
        
        public static final int tv_description = 0x7f090923;
        
        public static final int tv_detail = 0x7f090925;
        
        public static final int tv_device_name = 0x7f09092a;
        
        public static final int tv_dialog_cancel = 0x7f09092b;
        
        public static final int tv_dialog_content = 0x7f09092c;
        
        public static final int tv_dialog_remark = 0x7f09092d;
        
        public static final int tv_dialog_submit = 0x7f09092e;
        
        public static final int tv_dialog_tips = 0x7f09092f;
        
        public static final int tv_dialog_title = 0x7f090930;
        
        public static final int tv_done = 0x7f090935;
        
        public static final int tv_drag = 0x7f090939;
        
        public static final int tv_duration = 0x7f09093a;
        
        public static final int tv_email = 0x7f09093d;
        
        public static final int tv_employee = 0x7f09093e;
        
        public static final int tv_empty = 0x7f09093f;
        
        public static final int tv_end_time = 0x7f090941;
        
        public static final int tv_error_dow = 0x7f090947;
        
        public static final int tv_error_up = 0x7f090948;
        
        public static final int tv_finish = 0x7f090954;
        
        public static final int tv_folder_name = 0x7f09095b;
        
        public static final int tv_gif = 0x7f090960;
        
        public static final int tv_head = 0x7f09096a;
        
        public static final int tv_header = 0x7f09096b;
        
        public static final int tv_hourUnit = 0x7f09096f;
        
        public static final int tv_image_count = 0x7f090972;
        
        public static final int tv_info = 0x7f090977;
        
        public static final int tv_isGif = 0x7f090978;
        
        public static final int tv_jb = 0x7f090981;
        
        public static final int tv_key = 0x7f09098f;
        
        public static final int tv_key2 = 0x7f090992;
        
        public static final int tv_key3 = 0x7f090993;
        
        public static final int tv_l = 0x7f090997;
        
        public static final int tv_logo = 0x7f0909aa;
        
        public static final int tv_long = 0x7f0909ab;
        
        public static final int tv_long_chart = 0x7f0909ac;
        
        public static final int tv_major = 0x7f0909af;
        
        public static final int tv_major_des = 0x7f0909b0;
        
        public static final int tv_man_type_department = 0x7f0909b2;
        
        public static final int tv_man_type_name = 0x7f0909b4;
        
        public static final int tv_media_num = 0x7f0909b7;
        
        public static final int tv_minuteUnit = 0x7f0909bb;
        
        public static final int tv_mom = 0x7f0909c1;
        
        public static final int tv_month = 0x7f0909c5;
        
        public static final int tv_monthUnit = 0x7f0909c6;
        
        public static final int tv_musicStatus = 0x7f0909cd;
        
        public static final int tv_musicTime = 0x7f0909ce;
        
        public static final int tv_musicTotal = 0x7f0909cf;
        
        public static final int tv_must = 0x7f0909d0;
        
        public static final int tv_name = 0x7f0909d7;
        
        public static final int tv_negative = 0x7f0909da;
        
        public static final int tv_nothing = 0x7f0909f1;
        
        public static final int tv_num = 0x7f0909f5;
        
        public static final int tv_num_des = 0x7f0909f7;
        
        public static final int tv_num_name = 0x7f0909f8;
        
        public static final int tv_opt = 0x7f090a08;
        
        public static final int tv_outer = 0x7f090a1d;
        
        public static final int tv_pause = 0x7f090a31;
        
        public static final int tv_people_name = 0x7f090a37;
        
        public static final int tv_percent = 0x7f090a3a;
        
        public static final int tv_percent_name = 0x7f090a3d;
        
        public static final int tv_person = 0x7f090a3f;
        
        public static final int tv_person_do = 0x7f090a40;
        
        public static final int tv_phone = 0x7f090a41;
        
        public static final int tv_pic_num = 0x7f090a43;
        
        public static final int tv_place = 0x7f090a44;
        
        public static final int tv_place_des = 0x7f090a45;
        
        public static final int tv_please_select_department = 0x7f090a49;
        
        public static final int tv_position = 0x7f090a51;
        
        public static final int tv_positive = 0x7f090a52;
        
        public static final int tv_profession = 0x7f090a55;
        
        public static final int tv_project_title = 0x7f090a59;
        
        public static final int tv_prompt = 0x7f090a5a;
        
        public static final int tv_property = 0x7f090a5b;
        
        public static final int tv_property_des = 0x7f090a5c;
        
        public static final int tv_proportion = 0x7f090a5d;
        
        public static final int tv_qj = 0x7f090a5f;
        
        public static final int tv_reason = 0x7f090a67;
        
        public static final int tv_reset = 0x7f090a7a;
        
        public static final int tv_right_text = 0x7f090a81;
        
        public static final int tv_right_text1 = 0x7f090a82;
        
        public static final int tv_role = 0x7f090a83;
        
        public static final int tv_room = 0x7f090a84;
        
        public static final int tv_select = 0x7f090a89;
        
        public static final int tv_select_time = 0x7f090a8b;
        
        public static final int tv_selected = 0x7f090a8c;
        
        public static final int tv_sign = 0x7f090a94;
        
        public static final int tv_size = 0x7f090a95;
        
        public static final int tv_start_time = 0x7f090a9b;
        
        public static final int tv_state = 0x7f090a9c;
        
        public static final int tv_status = 0x7f090aa1;
        
        public static final int tv_submit = 0x7f090aa5;
        
        public static final int tv_tab_title = 0x7f090aad;
        
        public static final int tv_tag_trouble = 0x7f090aae;
        
        public static final int tv_tclBeginTime = 0x7f090abf;
        
        public static final int tv_tclCancel = 0x7f090ac0;
        
        public static final int tv_tclEndTime = 0x7f090ac1;
        
        public static final int tv_tclOk = 0x7f090ac2;
        
        public static final int tv_text_count = 0x7f090ace;
        
        public static final int tv_time = 0x7f090ad3;
        
        public static final int tv_time_hour = 0x7f090ada;
        
        public static final int tv_time_ymd = 0x7f090adf;
        
        public static final int tv_tips = 0x7f090ae0;
        
        public static final int tv_title = 0x7f090ae1;
        
        public static final int tv_toast_msg = 0x7f090af6;
        
        public static final int tv_type = 0x7f090b0c;
        
        public static final int tv_unit = 0x7f090b13;
        
        public static final int tv_value = 0x7f090b1f;
        
        public static final int tv_yearUnit = 0x7f090b3d;
        
        public static final int type_16_9 = 0x7f090b52;
        
        public static final int type_4_3 = 0x7f090b53;
        
        public static final int type_center_crop = 0x7f090b54;
        
        public static final int type_default = 0x7f090b55;
        
        public static final int type_match_parent = 0x7f090b56;
        
        public static final int type_original = 0x7f090b57;
        
        public static final int ucrop = 0x7f090b58;
        
        public static final int ucrop_frame = 0x7f090b59;
        
        public static final int ucrop_photobox = 0x7f090b5a;
        
        public static final int umeng_back = 0x7f090b5b;
        
        public static final int umeng_del = 0x7f090b5c;
        
        public static final int umeng_image_edge = 0x7f090b5d;
        
        public static final int umeng_share_btn = 0x7f090b5e;
        
        public static final int umeng_share_icon = 0x7f090b5f;
        
        public static final int umeng_socialize_follow = 0x7f090b60;
        
        public static final int umeng_socialize_follow_check = 0x7f090b61;
        
        public static final int umeng_socialize_share_bottom_area = 0x7f090b62;
        
        public static final int umeng_socialize_share_edittext = 0x7f090b63;
        
        public static final int umeng_socialize_share_titlebar = 0x7f090b64;
        
        public static final int umeng_socialize_share_word_num = 0x7f090b65;
        
        public static final int umeng_socialize_titlebar = 0x7f090b66;
        
        public static final int umeng_title = 0x7f090b67;
        
        public static final int umeng_web_title = 0x7f090b68;
        
        public static final int unLockHeadView = 0x7f090b69;
        
        public static final int unchecked = 0x7f090b6a;
        
        public static final int underline = 0x7f090b6b;
        
        public static final int uniform = 0x7f090b6c;
        
        public static final int unlabeled = 0x7f090b6d;
        
        public static final int unlockHeadView_ScrollView = 0x7f090b6e;
        
        public static final int unlock_linearlayout = 0x7f090b6f;
        
        public static final int up = 0x7f090b70;
        
        public static final int upush_notification1 = 0x7f090b73;
        
        public static final int upush_notification2 = 0x7f090b74;
        
        public static final int useLogo = 0x7f090b75;
        
        public static final int utvBottomIconView = 0x7f090b7a;
        
        public static final int utvLeftIconView = 0x7f090b7b;
        
        public static final int utvRightIconView = 0x7f090b7c;
        
        public static final int utvTopIconView = 0x7f090b7d;
        
        public static final int vDivider = 0x7f090b85;
        
        public static final int vUnbind = 0x7f090b86;
        
        public static final int v_dayAndHour = 0x7f090b89;
        
        public static final int v_dayAndMinute = 0x7f090b8a;
        
        public static final int v_divider = 0x7f090b8b;
        
        public static final int v_middle = 0x7f090b8d;
        
        public static final int v_monthAndDay = 0x7f090b8e;
        
        public static final int vcView = 0x7f090b95;
        
        public static final int version_layout = 0x7f090b96;
        
        public static final int version_textview = 0x7f090b97;
        
        public static final int video = 0x7f090b98;
        
        public static final int videoView = 0x7f090b99;
        
        public static final int video_line = 0x7f090b9b;
        
        public static final int video_play_preview = 0x7f090b9c;
        
        public static final int video_view = 0x7f090b9e;
        
        public static final int viewBorder = 0x7f090ba1;
        
        public static final int viewClickMask = 0x7f090ba2;
        
        public static final int viewLine = 0x7f090ba3;
        
        public static final int viewPager = 0x7f090ba5;
        
        public static final int view_count_tag = 0x7f090ba8;
        
        public static final int view_dataSelect = 0x7f090ba9;
        
        public static final int view_index_tag = 0x7f090baa;
        
        public static final int view_input = 0x7f090bab;
        
        public static final int view_offset_helper = 0x7f090bb3;
        
        public static final int view_overlay = 0x7f090bb4;
        
        public static final int view_tag = 0x7f090bb6;
        
        public static final int view_tree_lifecycle_owner = 0x7f090bb8;
        
        public static final int view_tree_saved_state_registry_owner = 0x7f090bb9;
        
        public static final int view_tree_view_model_store_owner = 0x7f090bba;
        
        public static final int viewfinderView = 0x7f090bbc;
        
        public static final int viewpager = 0x7f090bbe;
        
        public static final int visible = 0x7f090bbf;
        
        public static final int visible_removing_fragment_view_tag = 0x7f090bc0;
        
        public static final int vp_main = 0x7f090bc3;
        
        public static final int vs_op = 0x7f090bc4;
        
        public static final int vs_op_sub = 0x7f090bc5;
        
        public static final int warning = 0x7f090bc7;
        
        public static final int warningFile = 0x7f090bd1;
        
        public static final int warningName = 0x7f090bd5;
        
        public static final int warningType = 0x7f090bd9;
        
        public static final int wbObject = 0x7f090bf7;
        
        public static final int webView = 0x7f090bf8;
        
        public static final int web_view = 0x7f090bf9;
        
        public static final int week = 0x7f090bfa;
        
        public static final int withText = 0x7f090bfc;
        
        public static final int wl_day = 0x7f090bfd;
        
        public static final int wl_month = 0x7f090bff;
        
        public static final int wl_week = 0x7f090c00;
        
        public static final int wl_year = 0x7f090c01;
        
        public static final int worm = 0x7f090c05;
        
        public static final int wrap = 0x7f090c06;
        
        public static final int wrap_content = 0x7f090c07;
        
        public static final int wrap_reverse = 0x7f090c08;
        
        public static final int wrapper_controls = 0x7f090c09;
        
        public static final int wrapper_reset_rotate = 0x7f090c0a;
        
        public static final int wrapper_rotate_by_angle = 0x7f090c0b;
        
        public static final int wrapper_states = 0x7f090c0c;
        
        public static final int wv_day = 0x7f090c0e;
        
        public static final int wv_hour = 0x7f090c0f;
        
        public static final int wv_minute = 0x7f090c10;
        
        public static final int wv_month = 0x7f090c11;
        
        public static final int wv_year = 0x7f090c13;
        
        public static final int year = 0x7f090c14;
    }
}
