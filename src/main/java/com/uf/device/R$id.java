/*
 * Defines a flat table of named int constants and nothing else: there are no methods, no mutable
 * state and no required order of calls, so code simply reads a value as R$id.NAME. Each field is
 * public static final with a literal initializer, which makes it a compile-time constant that the
 * Java compiler copies into every class reading it, so a changed value reaches a reader only once
 * that reader is recompiled. Names are declared in code-point order, capitals first, and the
 * values rise strictly with them, so no two constants share a value.
 */
package com.uf.device;

/**
 * Final, so it cannot be subclassed; it declares no constructor, so the compiler supplies a
 * default one, but every member is static and no instance is needed to read a value. The dollar
 * sign is an ordinary identifier character here, so a reference spells the name out in full.
 * Because every value differs from every other, any set of these constants can serve as case
 * labels in one switch statement without a duplicate-label error.
 */
public final class R$id {

    /**
     * Smallest value in the class, 2131296257; the largest is year at the end, 2131299348. Every
     * constant is positive and far from zero, so 0 or any negative int can act as a no-id marker
     * without matching a constant here. The span from this value to the last covers 3092 possible
     * ints, and fewer than half as many constants are declared, so many ints in between carry no
     * name in this class.
     */
    public static final int BLOCK = 2131296257;

    public static final int BOTH = 2131296258;

    /**
     * Java names are case-sensitive, so BOTTOM (2131296259) and bottom (2131296436) are two
     * separate constants 177 apart. The same holds for the other capitalised names that have a
     * lower-case twin further down, and picking the wrong spelling still compiles but yields a
     * different id.
     */
    public static final int BOTTOM = 2131296259;

    public static final int BOTTOM_END = 2131296260;

    public static final int BOTTOM_START = 2131296261;

    /**
     * Opens a run of eighteen Ball constants with consecutive values from 2131296262 to
     * 2131296279. Their values follow name order alone: BallZigZag (2131296278) sits directly
     * above BallTrianglePath (2131296277) because it sorts right after it, and nothing in the
     * values marks which constants belong together.
     */
    public static final int BallBeat = 2131296262;

    public static final int BallClipRotate = 2131296263;

    public static final int BallClipRotateMultiple = 2131296264;

    public static final int BallClipRotatePulse = 2131296265;

    public static final int BallGridBeat = 2131296266;

    public static final int BallGridPulse = 2131296267;

    public static final int BallPulse = 2131296268;

    public static final int BallPulseRise = 2131296269;

    public static final int BallPulseSync = 2131296270;

    public static final int BallRotate = 2131296271;

    public static final int BallScale = 2131296272;

    public static final int BallScaleMultiple = 2131296273;

    public static final int BallScaleRipple = 2131296274;

    public static final int BallScaleRippleMultiple = 2131296275;

    public static final int BallSpinFadeLoader = 2131296276;

    public static final int BallTrianglePath = 2131296277;

    public static final int BallZigZag = 2131296278;

    public static final int BallZigZagDeflect = 2131296279;

    /**
     * Four BaseQuickAdapter constants take the consecutive values 2131296280 to 2131296283; they
     * come after every Ball name because, comparing "Bas" with "Bal", s follows l.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296280;

    public static final int BaseQuickAdapter_dragging_support = 2131296281;

    public static final int BaseQuickAdapter_swiping_support = 2131296282;

    public static final int BaseQuickAdapter_viewholder_support = 2131296283;

    /**
     * CubeTransition is 2131296285, two above BaseQuickAdapter_viewholder_support (2131296283), so
     * neighbouring declarations need not hold neighbouring values; code must name each constant
     * rather than step from one to the next with + 1.
     */
    public static final int CubeTransition = 2131296285;

    public static final int FILL = 2131296286;

    public static final int FixedBehind = 2131296288;

    public static final int FixedFront = 2131296289;

    public static final int LEFT = 2131296290;

    /**
     * LineScale through LineSpinFadeLoader take 2131296291 to 2131296295 without a gap;
     * LineSpinFadeLoader comes last because "Sp" sorts after "Sc".
     */
    public static final int LineScale = 2131296291;

    public static final int LineScaleParty = 2131296292;

    public static final int LineScalePulseOut = 2131296293;

    public static final int LineScalePulseOutRapid = 2131296294;

    public static final int LineSpinFadeLoader = 2131296295;

    public static final int MatchLayout = 2131296297;

    public static final int NONE = 2131296298;

    public static final int NORMAL = 2131296299;

    /**
     * N_monthCalendar (2131296300) follows NORMAL (2131296299) because the underscore, code 95,
     * sorts after every capital letter; N_weekCalendar comes next at 2131296301.
     */
    public static final int N_monthCalendar = 2131296300;

    public static final int N_weekCalendar = 2131296301;

    public static final int Pacman = 2131296302;

    public static final int RIGHT = 2131296303;

    public static final int SELECT = 2131296304;

    /**
     * STROKE sorts before Scale since T precedes c in code order. Scale (2131296308) and the
     * lower-case scale (2131297969) are separate constants 1661 apart.
     */
    public static final int STROKE = 2131296306;

    public static final int Scale = 2131296308;

    public static final int SemiCircleSpin = 2131296309;

    public static final int SquareSpin = 2131296310;

    /**
     * TOP (2131296311) and the lower-case top (2131298149) differ by 1838. TOP_END and TOP_START
     * follow at 2131296312 and 2131296313, because a name that is a prefix of another always sorts
     * before it.
     */
    public static final int TOP = 2131296311;

    public static final int TOP_END = 2131296312;

    public static final int TOP_START = 2131296313;

    public static final int TRIANGLE = 2131296314;

    /**
     * Translate sorts after TRIANGLE because lower-case r comes after capital R. TriangleSkewSpin
     * (2131296316) is the last capitalised name, and the lower-case names begin right after it.
     */
    public static final int Translate = 2131296315;

    public static final int TriangleSkewSpin = 2131296316;

    /**
     * Together with the custom action constants that follow, this fills the unbroken range
     * 2131296318 to 2131296350. The int 2131296317 carries no name in this class, so the range
     * does not join up with TriangleSkewSpin.
     */
    public static final int accessibility_action_clickable_span = 2131296318;

    /**
     * The numeric suffixes are sorted as text, not as numbers, so values do not follow the suffix:
     * _0 is 2131296319 and _1 is 2131296320, but _10 is 2131296321 and _2 only 2131296331. Adding
     * n to this constant therefore goes wrong for every n above 1; for n = 2 it gives 2131296321,
     * which is _10. A mapping from an action number to its constant has to list the names one by
     * one.
     */
    public static final int accessibility_custom_action_0 = 2131296319;

    public static final int accessibility_custom_action_1 = 2131296320;

    public static final int accessibility_custom_action_10 = 2131296321;

    public static final int accessibility_custom_action_11 = 2131296322;

    public static final int accessibility_custom_action_12 = 2131296323;

    public static final int accessibility_custom_action_13 = 2131296324;

    public static final int accessibility_custom_action_14 = 2131296325;

    public static final int accessibility_custom_action_15 = 2131296326;

    public static final int accessibility_custom_action_16 = 2131296327;

    public static final int accessibility_custom_action_17 = 2131296328;

    public static final int accessibility_custom_action_18 = 2131296329;

    public static final int accessibility_custom_action_19 = 2131296330;

    /**
     * Sits at 2131296331 because _10 through _19 all sort before it. The same pattern repeats
     * later: _3 is 2131296342 after _29, then _30 and _31 take 2131296343 and 2131296344 before _4
     * at 2131296345.
     */
    public static final int accessibility_custom_action_2 = 2131296331;

    public static final int accessibility_custom_action_20 = 2131296332;

    public static final int accessibility_custom_action_21 = 2131296333;

    public static final int accessibility_custom_action_22 = 2131296334;

    public static final int accessibility_custom_action_23 = 2131296335;

    public static final int accessibility_custom_action_24 = 2131296336;

    public static final int accessibility_custom_action_25 = 2131296337;

    public static final int accessibility_custom_action_26 = 2131296338;

    public static final int accessibility_custom_action_27 = 2131296339;

    public static final int accessibility_custom_action_28 = 2131296340;

    public static final int accessibility_custom_action_29 = 2131296341;

    public static final int accessibility_custom_action_3 = 2131296342;

    public static final int accessibility_custom_action_30 = 2131296343;

    public static final int accessibility_custom_action_31 = 2131296344;

    public static final int accessibility_custom_action_4 = 2131296345;

    public static final int accessibility_custom_action_5 = 2131296346;

    public static final int accessibility_custom_action_6 = 2131296347;

    public static final int accessibility_custom_action_7 = 2131296348;

    public static final int accessibility_custom_action_8 = 2131296349;

    /**
     * Highest of the custom action constants, whose suffixes run from 0 to 31; their values span
     * 2131296319 to 2131296350, exactly 32 ints with none skipped, even though the suffixes are
     * not in numeric order.
     */
    public static final int accessibility_custom_action_9 = 2131296350;

    public static final int accordion = 2131296351;

    public static final int action = 2131296353;

    /**
     * action0 (2131296354) comes right after action (2131296353) and before action_bar because the
     * digit 0, code 48, sorts below the underscore.
     */
    public static final int action0 = 2131296354;

    /**
     * The seven action_bar constants take consecutive values 2131296357 to 2131296363, and
     * action_container follows two higher at 2131296365.
     */
    public static final int action_bar = 2131296357;

    public static final int action_bar_activity_content = 2131296358;

    public static final int action_bar_container = 2131296359;

    public static final int action_bar_root = 2131296360;

    public static final int action_bar_spinner = 2131296361;

    public static final int action_bar_subtitle = 2131296362;

    public static final int action_bar_title = 2131296363;

    public static final int action_container = 2131296365;

    public static final int action_context_bar = 2131296366;

    public static final int action_divider = 2131296368;

    public static final int action_image = 2131296369;

    public static final int action_menu_divider = 2131296370;

    public static final int action_menu_presenter = 2131296371;

    public static final int action_mode_bar = 2131296372;

    public static final int action_mode_bar_stub = 2131296373;

    public static final int action_mode_close_button = 2131296374;

    public static final int action_text = 2131296375;

    /**
     * actions (2131296377) is 24 above action (2131296353); a trailing letter makes a wholly
     * different constant, not a variant of the shorter name.
     */
    public static final int actions = 2131296377;

    public static final int activity_chooser_view_content = 2131296378;

    public static final int add = 2131296379;

    public static final int alertTitle = 2131296383;

    public static final int all = 2131296384;

    public static final int allsize_textview = 2131296385;

    public static final int always = 2131296386;

    public static final int app_bar = 2131296388;

    public static final int appsize_textview = 2131296394;

    public static final int async = 2131296408;

    public static final int attachPopupContainer = 2131296409;

    public static final int auto = 2131296410;

    public static final int auto_focus = 2131296411;

    public static final int back = 2131296412;

    public static final int back_img_in = 2131296413;

    public static final int back_layout = 2131296414;

    public static final int back_layout_landscape = 2131296415;

    public static final int backup = 2131296416;

    public static final int banner = 2131296417;

    public static final int base_popup_content_root = 2131296422;

    public static final int baseline = 2131296423;

    public static final int beginning = 2131296429;

    public static final int behind = 2131296430;

    public static final int blocking = 2131296431;

    public static final int blue_line = 2131296432;

    public static final int bold = 2131296435;

    public static final int bottom = 2131296436;

    /**
     * bottomLine (2131296437) and bottom_line (2131296441) differ only in a capital and an
     * underscore, yet they are four apart, with bottom_container and bottom_left between them.
     * Since all values are distinct, a camel-case name and its underscore spelling never stand for
     * the same id.
     */
    public static final int bottomLine = 2131296437;

    public static final int bottom_container = 2131296439;

    public static final int bottom_left = 2131296440;

    public static final int bottom_line = 2131296441;

    public static final int bottom_progress = 2131296442;

    public static final int bottom_right = 2131296443;

    public static final int bottom_to_top = 2131296444;

    /**
     * bt_delete, bt_dial and bt_im (2131296452, 2131296453, 2131296455) sort before every btn name
     * because the underscore comes before the letter n.
     */
    public static final int bt_delete = 2131296452;

    public static final int bt_dial = 2131296453;

    public static final int bt_im = 2131296455;

    /**
     * btnCancel (2131296463) and btn_cancel (2131296478) are 15 apart; the same split separates
     * btnConfirm and btn_confirm (2131296466, 2131296481) and btnReset and btn_reset (2131296473,
     * 2131296489). Every camel-case btn name comes first because capitals sort before the
     * underscore.
     */
    public static final int btnCancel = 2131296463;

    public static final int btnCheck = 2131296464;

    public static final int btnConfirm = 2131296466;

    public static final int btnLeft = 2131296467;

    public static final int btnNfc = 2131296469;

    public static final int btnOk = 2131296470;

    public static final int btnQrcode = 2131296471;

    public static final int btnReset = 2131296473;

    public static final int btnRight = 2131296474;

    public static final int btnSubmit = 2131296475;

    public static final int btn_cancel = 2131296478;

    public static final int btn_clip = 2131296479;

    public static final int btn_commit = 2131296480;

    public static final int btn_confirm = 2131296481;

    public static final int btn_reset = 2131296489;

    public static final int btn_send = 2131296492;

    public static final int btn_text = 2131296493;

    public static final int btn_undo = 2131296496;

    public static final int btn_update = 2131296497;

    public static final int buttonPanel = 2131296499;

    public static final int bvp_layout_indicator = 2131296500;

    public static final int calendar = 2131296501;

    public static final int cameraPreviewView = 2131296504;

    public static final int cancel_action = 2131296505;

    public static final int cancel_bg = 2131296506;

    public static final int cancel_button = 2131296507;

    public static final int cancel_imageview = 2131296508;

    public static final int capture_layout = 2131296509;

    public static final int cb_original = 2131296512;

    /**
     * center, center_container, center_horizontal and center_vertical run from 2131296514 to
     * 2131296517, and cgColors follows directly at 2131296518 since e sorts before g.
     */
    public static final int center = 2131296514;

    public static final int center_container = 2131296515;

    public static final int center_horizontal = 2131296516;

    public static final int center_vertical = 2131296517;

    public static final int cgColors = 2131296518;

    public static final int chart_item_view = 2131296530;

    public static final int chartview = 2131296531;

    public static final int check = 2131296532;

    public static final int checkObject = 2131296533;

    public static final int checkbox = 2131296535;

    public static final int checked = 2131296536;

    /**
     * chip, chip1, chip2, chip3 and chip_group take 2131296537 to 2131296541 in that order. Here
     * the digit happens to match the offset from chip, chip2 being chip + 2, but the same fails
     * for tv1 to tv3 further down, so the pattern cannot be relied on.
     */
    public static final int chip = 2131296537;

    public static final int chip1 = 2131296538;

    public static final int chip2 = 2131296539;

    public static final int chip3 = 2131296540;

    public static final int chip_group = 2131296541;

    public static final int chronometer = 2131296542;

    public static final int circle = 2131296543;

    public static final int cl_root = 2131296547;

    public static final int clear_text = 2131296550;

    public static final int clip_horizontal = 2131296551;

    public static final int clip_vertical = 2131296552;

    public static final int codeNumber = 2131296553;

    public static final int collapseActionView = 2131296554;

    public static final int collapsing = 2131296555;

    public static final int collect = 2131296556;

    public static final int column = 2131296557;

    public static final int column_reverse = 2131296558;

    public static final int compatible = 2131296560;

    public static final int complete = 2131296561;

    public static final int complete_container = 2131296562;

    public static final int confirm_button = 2131296563;

    /**
     * From container at 2131296566 through content_textview at 2131296572 the values are
     * consecutive; contentPanel and contentView sit between content and content_container because
     * capitals come before the underscore.
     */
    public static final int container = 2131296566;

    public static final int content = 2131296567;

    public static final int contentPanel = 2131296568;

    public static final int contentView = 2131296569;

    public static final int content_container = 2131296570;

    public static final int content_layout = 2131296571;

    public static final int content_textview = 2131296572;

    public static final int controls_shadow = 2131296574;

    public static final int controls_wrapper = 2131296575;

    public static final int conversation = 2131296576;

    public static final int conversationlist = 2131296577;

    public static final int coordinator = 2131296578;

    public static final int core_wv_temp_value = 2131296579;

    public static final int crRed = 2131296581;

    public static final int crWhite = 2131296582;

    public static final int crk = 2131296583;

    public static final int curr_time = 2131296585;

    public static final int custom = 2131296587;

    public static final int customPanel = 2131296588;

    public static final int cut = 2131296590;

    public static final int cv_go_offline = 2131296591;

    public static final int dash = 2131296593;

    public static final int date_picker_actions = 2131296594;

    public static final int day = 2131296595;

    public static final int decor_content_parent = 2131296596;

    public static final int default_activity_button = 2131296597;

    public static final int department = 2131296598;

    public static final int depth = 2131296599;

    public static final int design_bottom_sheet = 2131296601;

    public static final int design_menu_item_action_area = 2131296602;

    public static final int design_menu_item_action_area_stub = 2131296603;

    public static final int design_menu_item_text = 2131296604;

    public static final int design_navigation_view = 2131296605;

    public static final int devicePlace = 2131296608;

    /**
     * dialog_button through dialog_view fill 2131296610 to 2131296617 without a gap, eight
     * constants in name order.
     */
    public static final int dialog_button = 2131296610;

    public static final int dialog_message = 2131296611;

    public static final int dialog_negative = 2131296612;

    public static final int dialog_positive = 2131296613;

    public static final int dialog_sure_btn = 2131296614;

    /**
     * dialog_tilte (2131296615) and dialog_title (2131296616) are adjacent, separate constants
     * whose spellings differ by two swapped letters; each is reachable only under its own
     * spelling.
     */
    public static final int dialog_tilte = 2131296615;

    public static final int dialog_title = 2131296616;

    public static final int dialog_view = 2131296617;

    public static final int disableHome = 2131296620;

    public static final int divider = 2131296622;

    public static final int down = 2131296624;

    public static final int download_info_progress = 2131296625;

    public static final int dropdown_menu = 2131296627;

    public static final int ed_input = 2131296628;

    public static final int edit_query = 2131296629;

    public static final int edit_text_id = 2131296630;

    public static final int enable_service_text = 2131296631;

    public static final int end = 2131296632;

    public static final int end_padder = 2131296633;

    public static final int energy = 2131296635;

    public static final int enterAlways = 2131296637;

    public static final int enterAlwaysCollapsed = 2131296638;

    /**
     * etInput (2131296643) and et_input (2131296674) are 31 apart, and etText (2131296663) and
     * et_text (2131296690) are 27 apart; all camel-case et names precede the underscore ones.
     */
    public static final int etInput = 2131296643;

    public static final int etNum = 2131296654;

    public static final int etText = 2131296663;

    public static final int et_backup = 2131296667;

    public static final int et_content = 2131296671;

    public static final int et_end = 2131296672;

    public static final int et_input = 2131296674;

    public static final int et_multiline = 2131296677;

    public static final int et_reason = 2131296685;

    public static final int et_search = 2131296687;

    public static final int et_start = 2131296688;

    public static final int et_text = 2131296690;

    /**
     * et_value, et_value1 and et_value2 hold 2131296692, 2131296693 and 2131296694, so in this
     * group the suffix equals the offset from et_value.
     */
    public static final int et_value = 2131296692;

    public static final int et_value1 = 2131296693;

    public static final int et_value2 = 2131296694;

    public static final int exitUntilCollapsed = 2131296701;

    public static final int expand_activities_button = 2131296702;

    public static final int expanded_menu = 2131296703;

    public static final int fade = 2131296704;

    public static final int file = 2131296706;

    /**
     * fill, fillCenter, fillEnd, fillStart, fill_horizontal, fill_vertical and filled take
     * 2131296707 to 2131296713 in a row; filled comes last because the underscore sorts before e.
     */
    public static final int fill = 2131296707;

    public static final int fillCenter = 2131296708;

    public static final int fillEnd = 2131296709;

    public static final int fillStart = 2131296710;

    public static final int fill_horizontal = 2131296711;

    public static final int fill_vertical = 2131296712;

    public static final int filled = 2131296713;

    public static final int filter_title = 2131296716;

    /**
     * first_image (2131296719) precedes fitCenter (2131296720) because r sorts before t;
     * fitCenter, fitEnd and fitStart then follow consecutively.
     */
    public static final int first_image = 2131296719;

    public static final int fitCenter = 2131296720;

    public static final int fitEnd = 2131296721;

    public static final int fitStart = 2131296722;

    public static final int fixed = 2131296724;

    public static final int flInfo = 2131296727;

    public static final int flVideo = 2131296728;

    public static final int fl_close = 2131296735;

    public static final int fl_main = 2131296746;

    public static final int fl_personnel = 2131296750;

    public static final int fl_search = 2131296755;

    public static final int fl_selected = 2131296756;

    public static final int flash_light_layout = 2131296761;

    public static final int flash_light_ll = 2131296762;

    public static final int flash_light_text = 2131296763;

    public static final int flex_end = 2131296764;

    public static final int flex_start = 2131296765;

    public static final int flowlayout = 2131296766;

    public static final int folder_list = 2131296767;

    public static final int footer_bar = 2131296768;

    public static final int forever = 2131296769;

    public static final int fragment_container_view_tag = 2131296772;

    public static final int front = 2131296773;

    public static final int fullscreen = 2131296774;

    public static final int gallery_Layout = 2131296775;

    public static final int gallery_Layout_landscape = 2131296776;

    public static final int ghost_view = 2131296777;

    public static final int ghost_view_holder = 2131296778;

    public static final int glide_custom_view_target_tag = 2131296779;

    /**
     * gone (2131296781), invisible (2131296851) and visible (2131299263) lie far apart because
     * each sits where its name sorts, not beside the others.
     */
    public static final int gone = 2131296781;

    public static final int grid = 2131296782;

    public static final int group_divider = 2131296783;

    /**
     * The five head_ constants run 2131296798 to 2131296802, and header_view follows at
     * 2131296803, since "head_" sorts before "heade".
     */
    public static final int head_arrowImageView = 2131296798;

    public static final int head_contentLayout = 2131296799;

    public static final int head_lastUpdatedTextView = 2131296800;

    public static final int head_progressBar = 2131296801;

    public static final int head_tipsTextView = 2131296802;

    public static final int header_view = 2131296803;

    public static final int hide_ime_id = 2131296804;

    public static final int hms_message_text = 2131296806;

    public static final int hms_progress_bar = 2131296807;

    public static final int hms_progress_text = 2131296808;

    public static final int home = 2131296809;

    public static final int homeAsUp = 2131296810;

    public static final int hour = 2131296812;

    public static final int ib_clip_cancel = 2131296814;

    public static final int ib_clip_done = 2131296815;

    public static final int ib_clip_rotate = 2131296816;

    public static final int ib_close = 2131296817;

    public static final int ib_delete = 2131296818;

    public static final int icon = 2131296819;

    public static final int icon_group = 2131296820;

    public static final int id_recycler = 2131296823;

    public static final int ifRoom = 2131296824;

    public static final int image = 2131296825;

    public static final int imageCanvas = 2131296826;

    public static final int image_banner = 2131296828;

    public static final int image_flash = 2131296829;

    public static final int image_preview = 2131296830;

    public static final int image_switch = 2131296831;

    public static final int image_view_crop = 2131296832;

    public static final int image_view_logo = 2131296833;

    public static final int image_view_state_aspect_ratio = 2131296834;

    public static final int image_view_state_rotate = 2131296835;

    public static final int image_view_state_scale = 2131296836;

    public static final int img = 2131296837;

    public static final int img_btn = 2131296838;

    /**
     * img_h1 to img_h3 are 2131296839 to 2131296841, but img_t is 2131296843 and img_u 2131296844,
     * so the int 2131296842 between them has no name here.
     */
    public static final int img_h1 = 2131296839;

    public static final int img_h2 = 2131296840;

    public static final int img_h3 = 2131296841;

    public static final int img_t = 2131296843;

    public static final int img_u = 2131296844;

    public static final int img_zw = 2131296845;

    public static final int info = 2131296850;

    public static final int invisible = 2131296851;

    public static final int italic = 2131296853;

    public static final int italic_bold = 2131296854;

    public static final int item = 2131296855;

    public static final int item_touch_helper_previous_elevation = 2131296860;

    /**
     * iv alone is 2131296861. Every ivCamel name sorts before every iv_ name, so ivAdd
     * (2131296864) and iv_add (2131296944) are 80 apart, and the same split separates ivBack and
     * iv_back, ivCheck and iv_check, ivNfc and iv_nfc, and ivQrcode and iv_qrcode.
     */
    public static final int iv = 2131296861;

    public static final int ivAdd = 2131296864;

    public static final int ivArrow = 2131296868;

    public static final int ivBack = 2131296871;

    public static final int ivCheck = 2131296874;

    public static final int ivDelVideo = 2131296879;

    public static final int ivDelete = 2131296881;

    public static final int ivDevice = 2131296883;

    public static final int ivFace = 2131296886;

    public static final int ivFile = 2131296887;

    public static final int ivFire = 2131296890;

    public static final int ivFlash = 2131296894;

    public static final int ivHead = 2131296897;

    public static final int ivIcon = 2131296898;

    public static final int ivImage = 2131296903;

    public static final int ivNfc = 2131296908;

    public static final int ivNode = 2131296909;

    public static final int ivPic = 2131296917;

    public static final int ivPicture = 2131296918;

    public static final int ivPlay = 2131296919;

    public static final int ivQrcode = 2131296920;

    public static final int ivScan = 2131296922;

    public static final int ivSelect = 2131296923;

    public static final int ivShareClose = 2131296925;

    public static final int ivStatus = 2131296929;

    public static final int ivTorch = 2131296930;

    public static final int ivValue = 2131296931;

    public static final int ivVideo = 2131296932;

    public static final int ivWb = 2131296936;

    public static final int ivXj = 2131296937;

    /**
     * iv_1 to iv_4 are 2131296939 to 2131296942, consecutive and in digit order because each
     * suffix is a single digit.
     */
    public static final int iv_1 = 2131296939;

    public static final int iv_2 = 2131296940;

    public static final int iv_3 = 2131296941;

    public static final int iv_4 = 2131296942;

    public static final int iv_add = 2131296944;

    public static final int iv_arr = 2131296947;

    public static final int iv_arrow = 2131296948;

    public static final int iv_back = 2131296952;

    public static final int iv_battery = 2131296953;

    public static final int iv_bg = 2131296955;

    public static final int iv_check = 2131296961;

    public static final int iv_choose = 2131296963;

    public static final int iv_del = 2131296968;

    public static final int iv_del_back = 2131296969;

    public static final int iv_del_face = 2131296970;

    public static final int iv_delete = 2131296971;

    public static final int iv_detail = 2131296977;

    public static final int iv_dot = 2131296979;

    public static final int iv_filter = 2131296985;

    public static final int iv_head = 2131296993;

    public static final int iv_header = 2131296995;

    public static final int iv_icon = 2131296996;

    public static final int iv_image = 2131297001;

    public static final int iv_is_selected = 2131297002;

    public static final int iv_light = 2131297004;

    public static final int iv_loading = 2131297005;

    public static final int iv_man_type_head = 2131297007;

    public static final int iv_nfc = 2131297013;

    public static final int iv_photo = 2131297019;

    public static final int iv_play = 2131297020;

    public static final int iv_qrcode = 2131297031;

    public static final int iv_refresh = 2131297034;

    public static final int iv_replay = 2131297035;

    public static final int iv_search = 2131297040;

    public static final int iv_select = 2131297041;

    public static final int iv_sign = 2131297047;

    public static final int iv_speaking = 2131297049;

    public static final int iv_tab_icon = 2131297052;

    public static final int iv_type = 2131297057;

    public static final int iv_video = 2131297060;

    public static final int iv_warning = 2131297065;

    /**
     * iv_wave, iv_wave_1 and iv_wave_2 are 2131297066, 2131297067 and 2131297068; the unsuffixed
     * name sorts first because it is a prefix of the other two.
     */
    public static final int iv_wave = 2131297066;

    public static final int iv_wave_1 = 2131297067;

    public static final int iv_wave_2 = 2131297068;

    public static final int labeled = 2131297080;

    public static final int largeLabel = 2131297081;

    public static final int last_refresh_time = 2131297082;

    public static final int layout = 2131297083;

    public static final int layout_aspect_ratio = 2131297084;

    public static final int layout_info = 2131297085;

    public static final int layout_item_root = 2131297086;

    public static final int layout_op_sub = 2131297087;

    public static final int layout_rotate_wheel = 2131297088;

    public static final int layout_scale_wheel = 2131297089;

    public static final int left = 2131297090;

    public static final int left_back = 2131297091;

    public static final int left_to_right = 2131297092;

    /**
     * line1 is 2131297094 and line3 is 2131297095, one apart although their digits differ by two,
     * so a digit in a name says nothing about the value.
     */
    public static final int line = 2131297093;

    public static final int line1 = 2131297094;

    public static final int line3 = 2131297095;

    public static final int listMode = 2131297098;

    public static final int list_item = 2131297099;

    public static final int listview_foot_more = 2131297100;

    public static final int listview_foot_progress = 2131297101;

    public static final int listview_header_arrow = 2131297102;

    public static final int listview_header_content = 2131297103;

    public static final int listview_header_progressbar = 2131297104;

    public static final int listview_header_text = 2131297105;

    /**
     * ll1 to ll4 are 2131297106 to 2131297109; digits sort before capitals, so these precede llBg
     * at 2131297117.
     */
    public static final int ll1 = 2131297106;

    public static final int ll2 = 2131297107;

    public static final int ll3 = 2131297108;

    public static final int ll4 = 2131297109;

    public static final int llBg = 2131297117;

    public static final int llBg2 = 2131297118;

    public static final int llBottomOutBg = 2131297120;

    public static final int llCompany = 2131297128;

    public static final int llData = 2131297133;

    public static final int llDeviceCode = 2131297137;

    public static final int llFile = 2131297144;

    public static final int llFileDetail = 2131297145;

    public static final int llFilter = 2131297146;

    public static final int llInfo = 2131297160;

    public static final int llMain = 2131297166;

    public static final int llMid = 2131297167;

    public static final int llMore = 2131297169;

    public static final int llName = 2131297170;

    public static final int llNoData = 2131297171;

    public static final int llNoEvent = 2131297172;

    public static final int llParent = 2131297177;

    public static final int llRecord = 2131297189;

    public static final int llRecyclerView = 2131297190;

    public static final int llState = 2131297199;

    public static final int llTime = 2131297201;

    public static final int llTop = 2131297204;

    public static final int llType = 2131297207;

    public static final int llWulian = 2131297209;

    /**
     * The underscore names start at ll_bottom (2131297220), after llWulian (2131297209). As with
     * iv, llMain (2131297166) and ll_main (2131297259) are different constants, 93 apart.
     */
    public static final int ll_bottom = 2131297220;

    public static final int ll_center = 2131297225;

    public static final int ll_close = 2131297226;

    public static final int ll_confirm = 2131297227;

    public static final int ll_container = 2131297228;

    public static final int ll_detail = 2131297234;

    public static final int ll_device_name = 2131297237;

    public static final int ll_empty = 2131297240;

    public static final int ll_error = 2131297241;

    public static final int ll_filter = 2131297244;

    public static final int ll_loading = 2131297257;

    public static final int ll_main = 2131297259;

    public static final int ll_nfc = 2131297268;

    public static final int ll_no_data = 2131297269;

    public static final int ll_order = 2131297274;

    public static final int ll_order_type = 2131297278;

    public static final int ll_parent = 2131297280;

    public static final int ll_percent = 2131297284;

    public static final int ll_pop = 2131297292;

    public static final int ll_scan = 2131297300;

    public static final int ll_search = 2131297301;

    public static final int ll_sign = 2131297308;

    public static final int ll_tag_trouble = 2131297316;

    public static final int ll_tap = 2131297317;

    /**
     * ll_tclTimeToTime (2131297319) sorts before ll_time because c precedes i; both belong to the
     * ll_ group that began at ll_bottom.
     */
    public static final int ll_tclTimeToTime = 2131297319;

    public static final int ll_time = 2131297321;

    public static final int ll_top = 2131297328;

    public static final int load_more_load_end_view = 2131297343;

    public static final int load_more_load_fail_view = 2131297344;

    public static final int load_more_loading_view = 2131297345;

    public static final int loading = 2131297346;

    public static final int loading_progress = 2131297347;

    public static final int loading_text = 2131297348;

    /**
     * lock, the three lockHeadView names, lockScrollView_parent and the three lock_ names take the
     * consecutive values 2131297350 to 2131297357.
     */
    public static final int lock = 2131297350;

    public static final int lockHeadView = 2131297351;

    public static final int lockHeadView_ScrollView = 2131297352;

    public static final int lockHeadView_Text = 2131297353;

    public static final int lockScrollView_parent = 2131297354;

    public static final int lock_linearlayout = 2131297355;

    public static final int lock_recyclerview = 2131297356;

    public static final int lock_text = 2131297357;

    public static final int longImg = 2131297358;

    public static final int ly_point = 2131297362;

    public static final int main_recyclerview = 2131297364;

    public static final int masked = 2131297365;

    public static final int media_actions = 2131297368;

    public static final int menu_crop = 2131297369;

    public static final int menu_loader = 2131297370;

    public static final int message = 2131297371;

    public static final int middle = 2131297374;

    public static final int min = 2131297375;

    public static final int mini = 2131297376;

    public static final int minute = 2131297377;

    public static final int mixed = 2131297379;

    public static final int monday = 2131297380;

    /**
     * month at 2131297382 begins an unbroken run through multi_page_scale at 2131297411: seven
     * month names, twenty mtrl names and three multi_page names, 30 ints in all.
     */
    public static final int month = 2131297382;

    public static final int month_grid = 2131297383;

    public static final int month_navigation_bar = 2131297384;

    public static final int month_navigation_fragment_toggle = 2131297385;

    public static final int month_navigation_next = 2131297386;

    public static final int month_navigation_previous = 2131297387;

    public static final int month_title = 2131297388;

    public static final int mtrl_calendar_day_selector_frame = 2131297389;

    public static final int mtrl_calendar_days_of_week = 2131297390;

    public static final int mtrl_calendar_frame = 2131297391;

    public static final int mtrl_calendar_main_pane = 2131297392;

    public static final int mtrl_calendar_months = 2131297393;

    public static final int mtrl_calendar_selection_frame = 2131297394;

    public static final int mtrl_calendar_text_input_frame = 2131297395;

    public static final int mtrl_calendar_year_selector_frame = 2131297396;

    public static final int mtrl_card_checked_layer_id = 2131297397;

    public static final int mtrl_child_content_container = 2131297398;

    public static final int mtrl_internal_children_alpha_tag = 2131297399;

    public static final int mtrl_picker_fullscreen = 2131297400;

    public static final int mtrl_picker_header = 2131297401;

    public static final int mtrl_picker_header_selection_text = 2131297402;

    public static final int mtrl_picker_header_title_and_selection = 2131297403;

    public static final int mtrl_picker_header_toggle = 2131297404;

    public static final int mtrl_picker_text_input_date = 2131297405;

    public static final int mtrl_picker_text_input_range_end = 2131297406;

    public static final int mtrl_picker_text_input_range_start = 2131297407;

    public static final int mtrl_picker_title_text = 2131297408;

    public static final int multi_page = 2131297409;

    public static final int multi_page_overlap = 2131297410;

    public static final int multi_page_scale = 2131297411;

    /**
     * multiply (2131297413) is two above multi_page_scale and sorts after the multi_ names because
     * the underscore precedes p.
     */
    public static final int multiply = 2131297413;

    public static final int musicSeekBar = 2131297414;

    public static final int name = 2131297415;

    public static final int name_layout = 2131297416;

    public static final int name_textview = 2131297417;

    public static final int navigation_header_container = 2131297418;

    public static final int net_warning_layout = 2131297419;

    public static final int never = 2131297420;

    /**
     * none (2131297422) and normal (2131297423) are the lower-case twins of NONE (2131296298) and
     * NORMAL (2131296299); in each pair the two values are 1124 apart.
     */
    public static final int none = 2131297422;

    public static final int normal = 2131297423;

    public static final int notification_background = 2131297425;

    public static final int notification_bar_image = 2131297426;

    public static final int notification_large_icon1 = 2131297427;

    public static final int notification_large_icon2 = 2131297428;

    public static final int notification_main_column = 2131297429;

    public static final int notification_main_column_container = 2131297430;

    public static final int notification_text = 2131297431;

    public static final int notification_title = 2131297432;

    public static final int nowrap = 2131297433;

    public static final int np_bar = 2131297434;

    public static final int off = 2131297437;

    public static final int on = 2131297438;

    /**
     * options1 to options3 are 2131297440 to 2131297442, and optionspicker follows at 2131297443
     * because digits sort before letters.
     */
    public static final int options1 = 2131297440;

    public static final int options2 = 2131297441;

    public static final int options3 = 2131297442;

    public static final int optionspicker = 2131297443;

    public static final int order_description = 2131297447;

    public static final int outline = 2131297464;

    public static final int outmost_container = 2131297465;

    public static final int packed = 2131297466;

    public static final int parallax = 2131297467;

    /**
     * parent, parentPanel and parent_matrix take 2131297469 to 2131297471, the capital P placing
     * parentPanel before the underscore name.
     */
    public static final int parent = 2131297469;

    public static final int parentPanel = 2131297470;

    public static final int parent_matrix = 2131297471;

    public static final int password_toggle = 2131297474;

    public static final int patrolLine = 2131297475;

    public static final int patrolPoint = 2131297476;

    public static final int pause = 2131297477;

    public static final int percent = 2131297483;

    public static final int percent_view = 2131297486;

    public static final int performance = 2131297487;

    public static final int pictureLeftBack = 2131297490;

    public static final int picture_id_edit = 2131297491;

    public static final int picture_id_preview = 2131297492;

    public static final int picture_recycler = 2131297493;

    public static final int picture_right = 2131297494;

    public static final int picture_title = 2131297495;

    public static final int picture_tv_cancel = 2131297496;

    public static final int picture_tv_ok = 2131297497;

    public static final int picture_tv_photo = 2131297498;

    public static final int picture_tv_video = 2131297499;

    public static final int pie_chart = 2131297516;

    public static final int pin = 2131297517;

    public static final int placeName = 2131297520;

    public static final int planDes = 2131297521;

    public static final int planFreq = 2131297522;

    public static final int pop_filter = 2131297524;

    public static final int preview_image = 2131297525;

    public static final int preview_pager = 2131297526;

    public static final int pro_percent = 2131297528;

    public static final int progress = 2131297529;

    public static final int progressBar = 2131297530;

    public static final int progress_bar_parent = 2131297531;

    public static final int progress_circular = 2131297532;

    public static final int progress_horizontal = 2131297533;

    /**
     * The fourteen push_ constants fill 2131297534 to 2131297547 without a gap.
     */
    public static final int push_big_bigtext_defaultView = 2131297534;

    public static final int push_big_bigview_defaultView = 2131297535;

    public static final int push_big_defaultView = 2131297536;

    public static final int push_big_notification = 2131297537;

    public static final int push_big_notification_content = 2131297538;

    public static final int push_big_notification_date = 2131297539;

    public static final int push_big_notification_icon = 2131297540;

    public static final int push_big_notification_icon2 = 2131297541;

    public static final int push_big_notification_title = 2131297542;

    public static final int push_big_pic_default_Content = 2131297543;

    public static final int push_big_text_notification_area = 2131297544;

    public static final int push_pure_bigview_banner = 2131297545;

    public static final int push_pure_bigview_expanded = 2131297546;

    public static final int push_pure_close = 2131297547;

    public static final int radio = 2131297549;

    public static final int radioGroup = 2131297550;

    /**
     * rb1 to rb4 are 2131297556 to 2131297559; rbAgree follows at 2131297560, while rbReject is
     * 2131297563.
     */
    public static final int rb1 = 2131297556;

    public static final int rb2 = 2131297557;

    public static final int rb3 = 2131297558;

    public static final int rb4 = 2131297559;

    public static final int rbAgree = 2131297560;

    public static final int rbReject = 2131297563;

    public static final int rb_doodle = 2131297565;

    public static final int rb_mosaic = 2131297567;

    /**
     * recyclerView (2131297574), recyclerView2 (2131297575), recyclerview (2131297579),
     * recyclerview_wrap (2131297581) and recycleview (2131297582) are five distinct constants.
     * recyclerView2 is one above recyclerView, but recyclerview is five above it, so a change of
     * case or of a single letter always selects a different value.
     */
    public static final int recyclerView = 2131297574;

    public static final int recyclerView2 = 2131297575;

    public static final int recyclerview = 2131297579;

    public static final int recyclerview_wrap = 2131297581;

    public static final int recycleview = 2131297582;

    public static final int recycleview_right = 2131297585;

    public static final int refreshLayout = 2131297588;

    public static final int refresh_status_textview = 2131297589;

    public static final int repair = 2131297594;

    public static final int required = 2131297596;

    public static final int requiredFile = 2131297603;

    public static final int requiredName = 2131297606;

    public static final int requiredType = 2131297611;

    public static final int rg_modes = 2131297646;

    public static final int rich_editor = 2131297649;

    /**
     * right (2131297650) and RIGHT (2131296303) are 1347 apart; left (2131297090) and LEFT
     * (2131296290) are 800 apart.
     */
    public static final int right = 2131297650;

    public static final int rightArrow = 2131297651;

    public static final int right_arrow_type = 2131297688;

    public static final int right_btn = 2131297692;

    public static final int right_icon = 2131297693;

    public static final int right_side = 2131297694;

    public static final int right_to_left = 2131297695;

    public static final int rim = 2131297696;

    public static final int rlAdd = 2131297700;

    public static final int rlAlbum = 2131297701;

    public static final int rlBack = 2131297709;

    public static final int rlBind = 2131297712;

    public static final int rlBottom = 2131297713;

    /**
     * rlBtn1 and rlBtn2 are 2131297714 and 2131297715, consecutive like tvBtn1 and tvBtn2 further
     * down.
     */
    public static final int rlBtn1 = 2131297714;

    public static final int rlBtn2 = 2131297715;

    public static final int rlCenter = 2131297717;

    public static final int rlCheckObject = 2131297718;

    public static final int rlCodeNumber = 2131297720;

    public static final int rlData = 2131297725;

    public static final int rlDevice = 2131297726;

    public static final int rlDeviceName = 2131297727;

    public static final int rlDevicePlace = 2131297728;

    public static final int rlFace = 2131297733;

    public static final int rlFaceAlbum = 2131297734;

    public static final int rlFaceCamera = 2131297735;

    public static final int rlLeft = 2131297740;

    public static final int rlMain = 2131297742;

    public static final int rlOrder = 2131297749;

    public static final int rlPatrol = 2131297750;

    public static final int rlSeekBar = 2131297767;

    public static final int rlSelect = 2131297768;

    public static final int rlTimeline = 2131297773;

    public static final int rlTitle = 2131297774;

    public static final int rlTop = 2131297775;

    public static final int rlUpload = 2131297777;

    public static final int rlWb = 2131297779;

    /**
     * The rl_ names begin at rl_arrow (2131297792), after rlWb (2131297779). rlMain (2131297742)
     * and rl_main (2131297833) are 91 apart, and rlTop (2131297775) and rl_top (2131297907) are
     * 132 apart.
     */
    public static final int rl_arrow = 2131297792;

    public static final int rl_back = 2131297794;

    public static final int rl_bottom = 2131297797;

    public static final int rl_detail = 2131297811;

    public static final int rl_filter = 2131297818;

    public static final int rl_header = 2131297822;

    public static final int rl_key_value = 2131297829;

    public static final int rl_main = 2131297833;

    public static final int rl_name = 2131297848;

    public static final int rl_open_fault = 2131297855;

    public static final int rl_person = 2131297864;

    public static final int rl_right = 2131297881;

    public static final int rl_root = 2131297882;

    public static final int rl_search = 2131297884;

    public static final int rl_select = 2131297885;

    public static final int rl_sign = 2131297890;

    public static final int rl_top = 2131297907;

    /**
     * root, rootView, rootViewBg and root_view take 2131297926 to 2131297929, so rootView and
     * root_view are two apart.
     */
    public static final int root = 2131297926;

    public static final int rootView = 2131297927;

    public static final int rootViewBg = 2131297928;

    public static final int root_view = 2131297929;

    public static final int rotate_scroll_wheel = 2131297930;

    public static final int round_rect = 2131297931;

    public static final int rounded = 2131297932;

    public static final int row = 2131297933;

    public static final int row_reverse = 2131297934;

    public static final int rtv_msg_tip = 2131297935;

    public static final int rvLeft = 2131297940;

    public static final int rvRight = 2131297944;

    public static final int rv_employee = 2131297949;

    public static final int rv_gallery = 2131297951;

    public static final int rv_option = 2131297956;

    public static final int rv_pic = 2131297958;

    public static final int rv_state = 2131297962;

    public static final int rv_topbar = 2131297963;

    public static final int rv_work = 2131297964;

    /**
     * sanJiao_card (2131297965) precedes sanjiaoView (2131297966) because capital J sorts before
     * lower-case j. From here through scankit_title_scan_land_level_two at 2131297989 the values
     * are consecutive, 25 in all, and screen then jumps to 2131297992.
     */
    public static final int sanJiao_card = 2131297965;

    public static final int sanjiaoView = 2131297966;

    public static final int save_non_transition_alpha = 2131297967;

    public static final int save_overlay_view = 2131297968;

    public static final int scale = 2131297969;

    public static final int scale_in = 2131297970;

    public static final int scale_scroll_wheel = 2131297971;

    public static final int scanLayout = 2131297972;

    public static final int scan_area = 2131297973;

    public static final int scan_parent_view = 2131297974;

    public static final int scan_title = 2131297975;

    public static final int scan_title_landscape = 2131297976;

    public static final int scan_title_layout = 2131297977;

    /**
     * The twelve scankit_ names follow scan_title_layout because "scan_" sorts before "scank", the
     * underscore coming before k.
     */
    public static final int scankit_back_img_in_land = 2131297978;

    public static final int scankit_decode = 2131297979;

    public static final int scankit_decode_failed = 2131297980;

    public static final int scankit_decode_succeeded = 2131297981;

    public static final int scankit_img_btn_in_land = 2131297982;

    public static final int scankit_launch_product_query = 2131297983;

    public static final int scankit_quit = 2131297984;

    public static final int scankit_restart_preview = 2131297985;

    public static final int scankit_return_scan_result = 2131297986;

    public static final int scankit_title_frame = 2131297987;

    public static final int scankit_title_scan_land = 2131297988;

    public static final int scankit_title_scan_land_level_two = 2131297989;

    public static final int screen = 2131297992;

    public static final int scroll = 2131297993;

    public static final int scrollIndicatorDown = 2131297994;

    public static final int scrollIndicatorUp = 2131297995;

    public static final int scrollView = 2131297996;

    public static final int scroll_layout = 2131297997;

    public static final int scrollable = 2131297998;

    /**
     * search and its ten underscore variants take the consecutive values 2131297999 to 2131298009,
     * and second through select_dialog_listview continue the run to 2131298013.
     */
    public static final int search = 2131297999;

    public static final int search_badge = 2131298000;

    public static final int search_bar = 2131298001;

    public static final int search_button = 2131298002;

    public static final int search_close_btn = 2131298003;

    public static final int search_edit_frame = 2131298004;

    public static final int search_go_btn = 2131298005;

    public static final int search_mag_icon = 2131298006;

    public static final int search_plate = 2131298007;

    public static final int search_src_text = 2131298008;

    public static final int search_voice_btn = 2131298009;

    public static final int second = 2131298010;

    public static final int seekBar = 2131298011;

    public static final int select_bar_layout = 2131298012;

    public static final int select_dialog_listview = 2131298013;

    public static final int selected = 2131298015;

    public static final int shortcut = 2131298018;

    public static final int showCustom = 2131298019;

    public static final int showHome = 2131298020;

    public static final int showTitle = 2131298021;

    public static final int sign_view = 2131298022;

    public static final int size_layout = 2131298023;

    public static final int slide = 2131298025;

    public static final int smallLabel = 2131298026;

    public static final int small_layout = 2131298027;

    public static final int smooth = 2131298028;

    public static final int snackbar_action = 2131298029;

    public static final int snackbar_text = 2131298030;

    public static final int snap = 2131298031;

    public static final int socialize_image_view = 2131298033;

    public static final int socialize_text_view = 2131298034;

    public static final int sort = 2131298035;

    public static final int source = 2131298036;

    public static final int space_around = 2131298037;

    public static final int space_between = 2131298038;

    public static final int space_evenly = 2131298039;

    public static final int spacer = 2131298040;

    public static final int special_effects_controller_view_tag = 2131298041;

    public static final int split_action_bar = 2131298044;

    public static final int spread = 2131298045;

    public static final int spread_inside = 2131298046;

    public static final int src_atop = 2131298047;

    public static final int src_in = 2131298048;

    public static final int src_over = 2131298049;

    public static final int stack = 2131298050;

    public static final int start = 2131298052;

    public static final int start_play = 2131298053;

    public static final int state_aspect_ratio = 2131298054;

    public static final int state_rotate = 2131298055;

    public static final int state_scale = 2131298056;

    public static final int status_bar_latest_event_content = 2131298065;

    public static final int status_btn = 2131298066;

    public static final int stop_fullscreen = 2131298067;

    public static final int stretch = 2131298069;

    public static final int strike = 2131298070;

    public static final int submenuarrow = 2131298071;

    public static final int submit_area = 2131298072;

    public static final int sunday = 2131298073;

    public static final int surfaceView = 2131298075;

    public static final int switch_fault = 2131298079;

    public static final int sys_time = 2131298086;

    public static final int tabMode = 2131298089;

    public static final int tab_selector = 2131298090;

    public static final int table_scrollView = 2131298092;

    public static final int table_view = 2131298093;

    /**
     * The thirteen tag_ constants run 2131298095 to 2131298107 without a gap.
     */
    public static final int tag_accessibility_actions = 2131298095;

    public static final int tag_accessibility_clickable_spans = 2131298096;

    public static final int tag_accessibility_heading = 2131298097;

    public static final int tag_accessibility_pane_title = 2131298098;

    public static final int tag_on_apply_window_listener = 2131298099;

    public static final int tag_on_receive_content_listener = 2131298100;

    public static final int tag_on_receive_content_mime_types = 2131298101;

    public static final int tag_screen_reader_focusable = 2131298102;

    public static final int tag_state_description = 2131298103;

    public static final int tag_transition_group = 2131298104;

    public static final int tag_unhandled_key_event_manager = 2131298105;

    public static final int tag_unhandled_key_listeners = 2131298106;

    public static final int tag_window_insets_animation_callback = 2131298107;

    public static final int test_checkbox_android_button_tint = 2131298112;

    public static final int test_checkbox_app_button_tint = 2131298113;

    /**
     * text2 (2131298115) sits directly after text (2131298114); digits sort before capitals, so it
     * precedes textSpacerNoButtons.
     */
    public static final int text = 2131298114;

    public static final int text2 = 2131298115;

    public static final int textSpacerNoButtons = 2131298117;

    public static final int textSpacerNoTitle = 2131298118;

    public static final int text_input_end_icon = 2131298120;

    public static final int text_input_start_icon = 2131298121;

    public static final int text_view_crop = 2131298122;

    public static final int text_view_rotate = 2131298123;

    public static final int text_view_scale = 2131298124;

    public static final int textinput_counter = 2131298125;

    public static final int textinput_error = 2131298126;

    public static final int textinput_helper_text = 2131298127;

    public static final int textinput_placeholder = 2131298128;

    public static final int textinput_prefix_text = 2131298129;

    public static final int textinput_suffix_text = 2131298130;

    public static final int third_app_dl_progress_text = 2131298131;

    public static final int third_app_dl_progressbar = 2131298132;

    public static final int third_app_warn_text = 2131298133;

    public static final int thumb = 2131298134;

    public static final int time = 2131298135;

    public static final int timepicker = 2131298136;

    public static final int tipTextView = 2131298137;

    /**
     * title (2131298138), titleBar (2131298139) and title_bar (2131298141) are separate, with
     * titleDividerNoCustom between the two bar spellings.
     */
    public static final int title = 2131298138;

    public static final int titleBar = 2131298139;

    public static final int titleDividerNoCustom = 2131298140;

    public static final int title_bar = 2131298141;

    public static final int title_container = 2131298142;

    public static final int title_scan = 2131298143;

    public static final int title_scan_level_two = 2131298144;

    public static final int title_template = 2131298145;

    public static final int tlTab = 2131298146;

    public static final int toolbar = 2131298147;

    public static final int toolbar_title = 2131298148;

    /**
     * top through top_view take 2131298149 to 2131298155; topPanel comes right after top because
     * capitals precede the underscore.
     */
    public static final int top = 2131298149;

    public static final int topPanel = 2131298150;

    public static final int top_left = 2131298151;

    public static final int top_line = 2131298152;

    public static final int top_right = 2131298153;

    public static final int top_to_bottom = 2131298154;

    public static final int top_view = 2131298155;

    public static final int total_time = 2131298158;

    public static final int touch_outside = 2131298159;

    /**
     * The five transition_ constants take 2131298160 to 2131298164, and tv follows directly at
     * 2131298165.
     */
    public static final int transition_current_scene = 2131298160;

    public static final int transition_layout_save = 2131298161;

    public static final int transition_position = 2131298162;

    public static final int transition_scene_layoutid_cache = 2131298163;

    public static final int transition_transform = 2131298164;

    /**
     * tv (2131298165), tv1 (2131298166), tv1_value (2131298167), tv2 (2131298169), tv2_value
     * (2131298171) and tv3 (2131298172) are unevenly spaced: tv2 is tv1 + 3, and tv1_value is tv1
     * + 1 but tv2_value is tv2 + 2. Pairing a label with its _value constant by a fixed offset of
     * one gives 2131298170 for tv2, which no constant here holds.
     */
    public static final int tv = 2131298165;

    public static final int tv1 = 2131298166;

    public static final int tv1_value = 2131298167;

    public static final int tv2 = 2131298169;

    public static final int tv2_value = 2131298171;

    public static final int tv3 = 2131298172;

    public static final int tvAdd = 2131298180;

    public static final int tvAddButton = 2131298181;

    public static final int tvAfter = 2131298186;

    public static final int tvAppName = 2131298190;

    public static final int tvApprovalModule = 2131298192;

    public static final int tvAtwork = 2131298201;

    public static final int tvBefore = 2131298206;

    public static final int tvBind = 2131298208;

    public static final int tvBottomLine = 2131298212;

    public static final int tvBtn = 2131298213;

    public static final int tvBtn1 = 2131298214;

    public static final int tvBtn2 = 2131298215;

    public static final int tvCamera = 2131298218;

    public static final int tvCancel = 2131298219;

    public static final int tvCheck = 2131298223;

    public static final int tvCheckObject = 2131298226;

    public static final int tvClose = 2131298233;

    public static final int tvCodeNumber = 2131298235;

    public static final int tvCompany = 2131298236;

    public static final int tvConfirm = 2131298240;

    public static final int tvCount = 2131298247;

    public static final int tvCurrentName = 2131298251;

    public static final int tvData = 2131298254;

    public static final int tvDelete = 2131298257;

    public static final int tvDepartment = 2131298258;

    public static final int tvDes = 2131298259;

    public static final int tvDeviceCode = 2131298264;

    public static final int tvDeviceName = 2131298265;

    public static final int tvDevicePlace = 2131298266;

    public static final int tvDialogRemark = 2131298267;

    public static final int tvDot = 2131298269;

    public static final int tvFileBack = 2131298284;

    public static final int tvHouse = 2131298294;

    public static final int tvKey = 2131298310;

    public static final int tvLookParam = 2131298321;

    public static final int tvName = 2131298327;

    public static final int tvNoData = 2131298330;

    public static final int tvNum = 2131298338;

    public static final int tvOrder = 2131298342;

    public static final int tvParamsNum = 2131298357;

    public static final int tvPatrol = 2131298360;

    public static final int tvPatrolLine = 2131298361;

    public static final int tvPatrolPoint = 2131298363;

    public static final int tvPerson = 2131298367;

    public static final int tvPlaceName = 2131298375;

    public static final int tvPlanDes = 2131298376;

    public static final int tvPlanFreq = 2131298377;

    public static final int tvPlanName = 2131298378;

    public static final int tvPreview = 2131298381;

    public static final int tvRecord = 2131298388;

    public static final int tvRepair = 2131298399;

    public static final int tvSearch = 2131298407;

    public static final int tvSelect = 2131298408;

    public static final int tvSelectTime = 2131298411;

    public static final int tvSelected = 2131298412;

    public static final int tvSize = 2131298417;

    public static final int tvState = 2131298419;

    public static final int tvStatus = 2131298421;

    public static final int tvSubmit = 2131298422;

    public static final int tvSupplier = 2131298423;

    public static final int tvText = 2131298428;

    public static final int tvTime = 2131298431;

    public static final int tvTips = 2131298437;

    /**
     * tvTitle (2131298438) and tv_title (2131299041) are 603 apart, and tvName (2131298327) and
     * tv_name (2131298775) are 448 apart; the camel-case tv names all come before the tv_ names.
     */
    public static final int tvTitle = 2131298438;

    public static final int tvTitleFile = 2131298443;

    public static final int tvTitleName = 2131298444;

    public static final int tvTitleType = 2131298445;

    public static final int tvTopLine = 2131298446;

    public static final int tvType = 2131298451;

    public static final int tvUnbind = 2131298454;

    public static final int tvUpload = 2131298455;

    /**
     * tvValue through tvValue4 take 2131298456 to 2131298460 consecutively, just as tv_value
     * through tv_value4 later take 2131299103 to 2131299107.
     */
    public static final int tvValue = 2131298456;

    public static final int tvValue1 = 2131298457;

    public static final int tvValue2 = 2131298458;

    public static final int tvValue3 = 2131298459;

    public static final int tvValue4 = 2131298460;

    public static final int tvWb = 2131298462;

    public static final int tvWbObject = 2131298463;

    public static final int tv_1 = 2131298467;

    /**
     * tv_PlayPause, tv_Quit and tv_Stop (2131298471 to 2131298473) precede tv_add because a
     * capital after the underscore sorts before any lower-case letter.
     */
    public static final int tv_PlayPause = 2131298471;

    public static final int tv_Quit = 2131298472;

    public static final int tv_Stop = 2131298473;

    public static final int tv_add = 2131298479;

    public static final int tv_add_person = 2131298480;

    public static final int tv_all = 2131298487;

    public static final int tv_all_num = 2131298490;

    public static final int tv_an = 2131298496;

    public static final int tv_arrow = 2131298504;

    public static final int tv_b = 2131298510;

    public static final int tv_backup = 2131298511;

    public static final int tv_backup_count = 2131298512;

    public static final int tv_cancel = 2131298528;

    public static final int tv_check_order = 2131298543;

    public static final int tv_clear = 2131298547;

    public static final int tv_clip_reset = 2131298549;

    public static final int tv_code = 2131298552;

    public static final int tv_complete = 2131298553;

    public static final int tv_confirm = 2131298554;

    public static final int tv_content = 2131298558;

    public static final int tv_count = 2131298567;

    /**
     * tv_custom_place (2131298582) precedes tv_customer_name (2131298584) because the underscore,
     * code 95, sorts before e, code 101.
     */
    public static final int tv_custom_place = 2131298582;

    public static final int tv_customer_name = 2131298584;

    public static final int tv_customer_place = 2131298585;

    public static final int tv_date = 2131298586;

    public static final int tv_dayUnit = 2131298588;

    public static final int tv_delete = 2131298590;

    public static final int tv_department = 2131298592;

    public static final int tv_des = 2131298594;

    public static final int tv_description = 2131298595;

    public static final int tv_detail = 2131298597;

    public static final int tv_device_name = 2131298602;

    public static final int tv_dialog_cancel = 2131298603;

    public static final int tv_dialog_content = 2131298604;

    public static final int tv_dialog_remark = 2131298605;

    public static final int tv_dialog_submit = 2131298606;

    public static final int tv_dialog_tips = 2131298607;

    public static final int tv_dialog_title = 2131298608;

    public static final int tv_done = 2131298613;

    public static final int tv_drag = 2131298617;

    public static final int tv_duration = 2131298618;

    public static final int tv_edit = 2131298620;

    public static final int tv_email = 2131298621;

    public static final int tv_employee = 2131298622;

    public static final int tv_empty = 2131298623;

    public static final int tv_end_time = 2131298625;

    public static final int tv_error_dow = 2131298631;

    public static final int tv_error_up = 2131298632;

    public static final int tv_fault_time = 2131298641;

    public static final int tv_finish = 2131298644;

    public static final int tv_folder_name = 2131298651;

    public static final int tv_gif = 2131298656;

    public static final int tv_head = 2131298666;

    public static final int tv_header = 2131298667;

    public static final int tv_hourUnit = 2131298671;

    public static final int tv_image_count = 2131298674;

    public static final int tv_info = 2131298679;

    public static final int tv_isGif = 2131298680;

    public static final int tv_jb = 2131298689;

    /**
     * tv_key is 2131298703 and tv_key1 2131298704, but tv_key2 is 2131298706, two above tv_key1,
     * so even neighbouring numbered names can skip an int.
     */
    public static final int tv_key = 2131298703;

    public static final int tv_key1 = 2131298704;

    public static final int tv_key2 = 2131298706;

    public static final int tv_l = 2131298711;

    public static final int tv_lable = 2131298712;

    public static final int tv_last = 2131298713;

    public static final int tv_log = 2131298729;

    public static final int tv_long = 2131298731;

    public static final int tv_long_chart = 2131298732;

    public static final int tv_major = 2131298735;

    public static final int tv_man_type_department = 2131298738;

    public static final int tv_man_type_name = 2131298740;

    public static final int tv_media_num = 2131298743;

    public static final int tv_minuteUnit = 2131298747;

    public static final int tv_miss = 2131298748;

    public static final int tv_mom = 2131298753;

    public static final int tv_month = 2131298757;

    public static final int tv_monthUnit = 2131298758;

    public static final int tv_musicStatus = 2131298765;

    public static final int tv_musicTime = 2131298766;

    public static final int tv_musicTotal = 2131298767;

    public static final int tv_must = 2131298768;

    public static final int tv_name = 2131298775;

    public static final int tv_negative = 2131298778;

    public static final int tv_next = 2131298796;

    public static final int tv_nothing = 2131298801;

    public static final int tv_num = 2131298805;

    public static final int tv_num_des = 2131298807;

    public static final int tv_num_name = 2131298808;

    public static final int tv_opt = 2131298824;

    public static final int tv_order_name = 2131298831;

    public static final int tv_order_num = 2131298832;

    public static final int tv_outer = 2131298845;

    public static final int tv_param = 2131298848;

    public static final int tv_parameter = 2131298849;

    public static final int tv_part1 = 2131298851;

    public static final int tv_part2 = 2131298852;

    public static final int tv_part3 = 2131298853;

    public static final int tv_pause = 2131298865;

    public static final int tv_percent = 2131298874;

    public static final int tv_percent_name = 2131298877;

    public static final int tv_phone = 2131298881;

    public static final int tv_pic_num = 2131298883;

    public static final int tv_place = 2131298884;

    public static final int tv_place_des = 2131298885;

    public static final int tv_please_select_department = 2131298889;

    public static final int tv_position = 2131298897;

    public static final int tv_positive = 2131298898;

    public static final int tv_profession = 2131298901;

    public static final int tv_project_title = 2131298905;

    public static final int tv_prompt = 2131298906;

    public static final int tv_property = 2131298907;

    public static final int tv_property_des = 2131298908;

    public static final int tv_proportion = 2131298909;

    public static final int tv_qj = 2131298911;

    public static final int tv_reason = 2131298919;

    public static final int tv_reset = 2131298938;

    /**
     * tv_right, tv_right_text and tv_right_text1 take 2131298944 to 2131298946 consecutively, each
     * a prefix of the next.
     */
    public static final int tv_right = 2131298944;

    public static final int tv_right_text = 2131298945;

    public static final int tv_right_text1 = 2131298946;

    public static final int tv_select = 2131298953;

    public static final int tv_select_time = 2131298955;

    public static final int tv_selected = 2131298956;

    public static final int tv_sign = 2131298964;

    public static final int tv_size = 2131298965;

    public static final int tv_start_time = 2131298971;

    public static final int tv_state = 2131298972;

    public static final int tv_status = 2131298977;

    public static final int tv_submit = 2131298981;

    public static final int tv_tab_title = 2131298989;

    public static final int tv_tag_trouble = 2131298990;

    /**
     * tv_tclBeginTime, tv_tclCancel, tv_tclEndTime and tv_tclOk are consecutive at 2131299007 to
     * 2131299010.
     */
    public static final int tv_tclBeginTime = 2131299007;

    public static final int tv_tclCancel = 2131299008;

    public static final int tv_tclEndTime = 2131299009;

    public static final int tv_tclOk = 2131299010;

    public static final int tv_temp_value = 2131299011;

    public static final int tv_text_count = 2131299022;

    public static final int tv_time = 2131299027;

    public static final int tv_tips = 2131299040;

    /**
     * tv_title (2131299041) and tv_title1 to tv_title4 (2131299042, 2131299045, 2131299048,
     * 2131299051) step by three after the first, so tv_title1 + 1 is 2131299043, an int no
     * constant here holds; each numbered title has to be named directly.
     */
    public static final int tv_title = 2131299041;

    public static final int tv_title1 = 2131299042;

    public static final int tv_title2 = 2131299045;

    public static final int tv_title3 = 2131299048;

    public static final int tv_title4 = 2131299051;

    public static final int tv_title_clandar = 2131299054;

    public static final int tv_toast_msg = 2131299062;

    public static final int tv_type = 2131299084;

    public static final int tv_unbind_nfc = 2131299089;

    public static final int tv_unbind_qrcode = 2131299090;

    public static final int tv_unit = 2131299091;

    public static final int tv_value = 2131299103;

    public static final int tv_value1 = 2131299104;

    public static final int tv_value2 = 2131299105;

    public static final int tv_value3 = 2131299106;

    public static final int tv_value4 = 2131299107;

    public static final int tv_work = 2131299129;

    public static final int tv_yearUnit = 2131299133;

    /**
     * tvn1 to tvn3 come after tv_yearUnit because the underscore (95) sorts before n (110); their
     * values 2131299138 to 2131299140 are consecutive.
     */
    public static final int tvn1 = 2131299138;

    public static final int tvn2 = 2131299139;

    public static final int tvn3 = 2131299140;

    /**
     * type_16_9 (2131299154) precedes type_4_3 (2131299155) because text comparison looks at the
     * first differing character, 1 against 4. From here through up at 2131299184 the values run
     * without a gap, 31 consecutive ints.
     */
    public static final int type_16_9 = 2131299154;

    public static final int type_4_3 = 2131299155;

    public static final int type_center_crop = 2131299156;

    public static final int type_default = 2131299157;

    public static final int type_match_parent = 2131299158;

    public static final int type_original = 2131299159;

    public static final int ucrop = 2131299160;

    public static final int ucrop_frame = 2131299161;

    public static final int ucrop_photobox = 2131299162;

    public static final int umeng_back = 2131299163;

    public static final int umeng_del = 2131299164;

    public static final int umeng_image_edge = 2131299165;

    public static final int umeng_share_btn = 2131299166;

    public static final int umeng_share_icon = 2131299167;

    public static final int umeng_socialize_follow = 2131299168;

    public static final int umeng_socialize_follow_check = 2131299169;

    public static final int umeng_socialize_share_bottom_area = 2131299170;

    public static final int umeng_socialize_share_edittext = 2131299171;

    public static final int umeng_socialize_share_titlebar = 2131299172;

    public static final int umeng_socialize_share_word_num = 2131299173;

    public static final int umeng_socialize_titlebar = 2131299174;

    public static final int umeng_title = 2131299175;

    public static final int umeng_web_title = 2131299176;

    /**
     * unLockHeadView (2131299177) and unlockHeadView_ScrollView (2131299182) differ in the case of
     * one letter and are five apart; both are distinct from lockHeadView at 2131297351.
     */
    public static final int unLockHeadView = 2131299177;

    public static final int unchecked = 2131299178;

    public static final int underline = 2131299179;

    public static final int uniform = 2131299180;

    public static final int unlabeled = 2131299181;

    public static final int unlockHeadView_ScrollView = 2131299182;

    public static final int unlock_linearlayout = 2131299183;

    public static final int up = 2131299184;

    /**
     * upush_notification1 and upush_notification2 are 2131299187 and 2131299188, consecutive after
     * up.
     */
    public static final int upush_notification1 = 2131299187;

    public static final int upush_notification2 = 2131299188;

    public static final int useLogo = 2131299189;

    public static final int utvBottomIconView = 2131299194;

    public static final int utvLeftIconView = 2131299195;

    public static final int utvRightIconView = 2131299196;

    public static final int utvTopIconView = 2131299197;

    /**
     * vDivider (2131299205) and v_divider (2131299211) are six apart, the capital again sorting
     * before the underscore.
     */
    public static final int vDivider = 2131299205;

    public static final int vUnbind = 2131299206;

    public static final int v_dayAndHour = 2131299209;

    public static final int v_dayAndMinute = 2131299210;

    public static final int v_divider = 2131299211;

    public static final int v_middle = 2131299213;

    public static final int v_monthAndDay = 2131299214;

    public static final int vcView = 2131299221;

    public static final int version_layout = 2131299222;

    public static final int version_textview = 2131299223;

    /**
     * video, videoView, video_line, video_play_preview and video_view hold 2131299224, 2131299225,
     * 2131299227, 2131299228 and 2131299230, so videoView and video_view are five apart.
     */
    public static final int video = 2131299224;

    public static final int videoView = 2131299225;

    public static final int video_line = 2131299227;

    public static final int video_play_preview = 2131299228;

    public static final int video_view = 2131299230;

    public static final int view = 2131299231;

    public static final int viewAlpha = 2131299232;

    public static final int viewBorder = 2131299233;

    public static final int viewClickMask = 2131299234;

    public static final int viewLine = 2131299235;

    /**
     * viewPager (2131299237) and viewpager (2131299262) are 25 apart, and viewLine (2131299235)
     * and view_line (2131299244) are 9 apart.
     */
    public static final int viewPager = 2131299237;

    public static final int view_count_tag = 2131299240;

    public static final int view_dataSelect = 2131299241;

    public static final int view_index_tag = 2131299242;

    public static final int view_input = 2131299243;

    public static final int view_line = 2131299244;

    public static final int view_offset_helper = 2131299251;

    public static final int view_overlay = 2131299252;

    public static final int view_tag = 2131299254;

    public static final int view_tree_lifecycle_owner = 2131299256;

    public static final int view_tree_saved_state_registry_owner = 2131299257;

    public static final int view_tree_view_model_store_owner = 2131299258;

    public static final int viewfinderView = 2131299260;

    public static final int viewpager = 2131299262;

    public static final int visible = 2131299263;

    public static final int visible_removing_fragment_view_tag = 2131299264;

    public static final int vp_content = 2131299265;

    public static final int vp_main = 2131299267;

    public static final int vs_op = 2131299268;

    public static final int vs_op_sub = 2131299269;

    public static final int warning = 2131299271;

    public static final int warningFile = 2131299281;

    public static final int warningName = 2131299285;

    public static final int warningType = 2131299289;

    public static final int wbObject = 2131299319;

    /**
     * webView (2131299320) and web_view (2131299321) are adjacent but distinct, so one cannot
     * stand in for the other.
     */
    public static final int webView = 2131299320;

    public static final int web_view = 2131299321;

    public static final int week = 2131299322;

    public static final int withText = 2131299324;

    /**
     * wl_day, wl_month, wl_week and wl_year are 2131299325, 2131299327, 2131299328 and 2131299329;
     * sorted by name, week follows month, and one int is skipped between day and month.
     */
    public static final int wl_day = 2131299325;

    public static final int wl_month = 2131299327;

    public static final int wl_week = 2131299328;

    public static final int wl_year = 2131299329;

    public static final int worm = 2131299333;

    public static final int wrap = 2131299334;

    public static final int wrap_content = 2131299335;

    public static final int wrap_reverse = 2131299336;

    public static final int wrapper_controls = 2131299337;

    public static final int wrapper_reset_rotate = 2131299338;

    public static final int wrapper_rotate_by_angle = 2131299339;

    public static final int wrapper_states = 2131299340;

    /**
     * wv_day, wv_hour, wv_minute, wv_month and wv_year take 2131299342 to 2131299345 and then
     * 2131299347, so wv_year is two above wv_month.
     */
    public static final int wv_day = 2131299342;

    public static final int wv_hour = 2131299343;

    public static final int wv_minute = 2131299344;

    public static final int wv_month = 2131299345;

    public static final int wv_year = 2131299347;

    /**
     * Largest value in the class, 2131299348, which is 3091 above BLOCK and directly follows
     * wv_year. It is 16184299 below Integer.MAX_VALUE (2147483647), so every value here fits in a
     * signed int.
     */
    public static final int year = 2131299348;
}
