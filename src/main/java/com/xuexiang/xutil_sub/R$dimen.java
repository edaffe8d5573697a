/*
 * Holds a flat table of named int constants, each bound to a fixed hexadecimal value, with no
 * methods and no instance fields. Every value shares the upper 16 bits 0x7f07, and the values rise
 * strictly in the same order as the field names, so no two fields hold the same number. Because
 * each field is static final with a constant initializer, Java inlines the number into every class
 * that reads it. There is therefore no shared runtime state and no call order to respect; a caller
 * only copies a constant out by name.
 */
package com.xuexiang.xutil_sub;

/**
 * The dollar sign is a legal identifier character, so this is an ordinary top-level class whose
 * source name really is R$dimen, not a nested class reached through a dot. Being final, it cannot
 * be subclassed. It declares no constructor, so Java supplies a public no-argument one, but an
 * instance carries nothing and every field should be read statically.
 */
public final class R$dimen {
    /**
     * The lowest value is 0x7f07000e rather than 0x7f070000, so a field's offset from 0x7f070000
     * is not its position in this list. This first field sits at offset 14 yet is the first entry,
     * and no code should index into the class by subtracting a base.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f07000e;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f07000f;
    public static final int abc_action_bar_default_height_material = 0x7f070010;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070011;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070012;
    public static final int abc_action_bar_elevation_material = 0x7f070013;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070014;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f070015;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f070016;
    public static final int abc_action_bar_stacked_max_height = 0x7f070017;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f070018;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070019;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07001a;
    public static final int abc_action_button_min_height_material = 0x7f07001b;
    public static final int abc_action_button_min_width_material = 0x7f07001c;
    public static final int abc_action_button_min_width_overflow_material = 0x7f07001d;
    public static final int abc_alert_dialog_button_bar_height = 0x7f07001e;
    public static final int abc_alert_dialog_button_dimen = 0x7f07001f;
    public static final int abc_button_inset_horizontal_material = 0x7f070020;
    public static final int abc_button_inset_vertical_material = 0x7f070021;
    public static final int abc_button_padding_horizontal_material = 0x7f070022;
    public static final int abc_button_padding_vertical_material = 0x7f070023;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f070024;
    public static final int abc_config_prefDialogWidth = 0x7f070025;
    public static final int abc_control_corner_material = 0x7f070026;
    public static final int abc_control_inset_material = 0x7f070027;
    public static final int abc_control_padding_material = 0x7f070028;
    public static final int abc_dialog_corner_radius_material = 0x7f070029;
    public static final int abc_dialog_fixed_height_major = 0x7f07002a;
    public static final int abc_dialog_fixed_height_minor = 0x7f07002b;
    public static final int abc_dialog_fixed_width_major = 0x7f07002c;
    public static final int abc_dialog_fixed_width_minor = 0x7f07002d;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f07002e;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f07002f;
    public static final int abc_dialog_min_width_major = 0x7f070030;
    public static final int abc_dialog_min_width_minor = 0x7f070031;
    public static final int abc_dialog_padding_material = 0x7f070032;
    public static final int abc_dialog_padding_top_material = 0x7f070033;
    public static final int abc_dialog_title_divider_material = 0x7f070034;
    /**
     * This dark and light pair holds adjacent values, 0x7f070035 and 0x7f070036, but adjacency is
     * only local. Code must choose the variant by naming the constant, not by adding 1 to the dark
     * value, because elsewhere the next number may belong to an unrelated field or to none.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f070035;
    public static final int abc_disabled_alpha_material_light = 0x7f070036;
    public static final int abc_dropdownitem_icon_width = 0x7f070037;
    public static final int abc_dropdownitem_text_padding_left = 0x7f070038;
    public static final int abc_dropdownitem_text_padding_right = 0x7f070039;
    public static final int abc_edit_text_inset_bottom_material = 0x7f07003a;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f07003b;
    public static final int abc_edit_text_inset_top_material = 0x7f07003c;
    public static final int abc_floating_window_z = 0x7f07003d;
    public static final int abc_list_item_height_large_material = 0x7f07003e;
    public static final int abc_list_item_height_material = 0x7f07003f;
    public static final int abc_list_item_height_small_material = 0x7f070040;
    public static final int abc_list_item_padding_horizontal_material = 0x7f070041;
    public static final int abc_panel_menu_list_width = 0x7f070042;
    public static final int abc_progress_bar_height_material = 0x7f070043;
    public static final int abc_search_view_preferred_height = 0x7f070044;
    public static final int abc_search_view_preferred_width = 0x7f070045;
    public static final int abc_seekbar_track_background_height_material = 0x7f070046;
    public static final int abc_seekbar_track_progress_height_material = 0x7f070047;
    public static final int abc_select_dialog_padding_start_material = 0x7f070048;
    /**
     * The step from the previous field is 4, not 1: abc_select_dialog_padding_start_material is
     * 0x7f070048 and this one is 0x7f07004c. A loop that walks from one constant to the next by
     * incrementing would pass through 0x7f070049 to 0x7f07004b, which no field in this class
     * holds.
     */
    public static final int abc_switch_padding = 0x7f07004c;
    public static final int abc_text_size_body_1_material = 0x7f07004d;
    public static final int abc_text_size_body_2_material = 0x7f07004e;
    public static final int abc_text_size_button_material = 0x7f07004f;
    public static final int abc_text_size_caption_material = 0x7f070050;
    public static final int abc_text_size_display_1_material = 0x7f070051;
    public static final int abc_text_size_display_2_material = 0x7f070052;
    public static final int abc_text_size_display_3_material = 0x7f070053;
    public static final int abc_text_size_display_4_material = 0x7f070054;
    public static final int abc_text_size_headline_material = 0x7f070055;
    public static final int abc_text_size_large_material = 0x7f070056;
    public static final int abc_text_size_medium_material = 0x7f070057;
    public static final int abc_text_size_menu_header_material = 0x7f070058;
    public static final int abc_text_size_menu_material = 0x7f070059;
    public static final int abc_text_size_small_material = 0x7f07005a;
    public static final int abc_text_size_subhead_material = 0x7f07005b;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f07005c;
    public static final int abc_text_size_title_material = 0x7f07005d;
    public static final int abc_text_size_title_material_toolbar = 0x7f07005e;
    /**
     * Ordering follows character codes. Here "abc_text..." sorts before "action_bar_size" because
     * 'b' precedes 'c', which is why 0x7f07005e is followed by 0x7f07005f. A new field added out
     * of that order would break the rule that value order matches name order.
     */
    public static final int action_bar_size = 0x7f07005f;
    public static final int appcompat_dialog_background_inset = 0x7f070060;
    public static final int cardview_compat_inset_shadow = 0x7f070061;
    public static final int cardview_default_elevation = 0x7f070062;
    public static final int cardview_default_radius = 0x7f070063;
    /**
     * Names that differ only by prefix are separate constants with unrelated values.
     * compat_button_inset_horizontal_material is 0x7f070065, while
     * abc_button_inset_horizontal_material is 0x7f070020, so switching a reference from one to the
     * other changes which entry is read. A gap of 2 also separates this field from
     * cardview_default_radius at 0x7f070063.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f070065;
    public static final int compat_button_inset_vertical_material = 0x7f070066;
    public static final int compat_button_padding_horizontal_material = 0x7f070067;
    public static final int compat_button_padding_vertical_material = 0x7f070068;
    public static final int compat_control_corner_material = 0x7f070069;
    public static final int compat_notification_large_icon_max_height = 0x7f07006a;
    public static final int compat_notification_large_icon_max_width = 0x7f07006b;
    /**
     * The preceding field ends at 0x7f07006b, so this value, 0x7f07006f, is 4 higher. As
     * elsewhere, the distance between neighbouring fields carries no meaning a caller can rely on.
     */
    public static final int default_dimension = 0x7f07006f;
    /**
     * Since these are compile-time constants, a class compiled against this table holds copies of
     * the numbers in its own bytecode. If a value here changes, such a class keeps the old number
     * until it is recompiled too. Referencing code should always use the field name, never a
     * pasted literal.
     */
    public static final int design_appbar_elevation = 0x7f070070;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f070071;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f070072;
    public static final int design_bottom_navigation_active_text_size = 0x7f070073;
    public static final int design_bottom_navigation_elevation = 0x7f070074;
    public static final int design_bottom_navigation_height = 0x7f070075;
    public static final int design_bottom_navigation_icon_size = 0x7f070076;
    public static final int design_bottom_navigation_item_max_width = 0x7f070077;
    public static final int design_bottom_navigation_item_min_width = 0x7f070078;
    public static final int design_bottom_navigation_margin = 0x7f070079;
    public static final int design_bottom_navigation_shadow_height = 0x7f07007a;
    public static final int design_bottom_navigation_text_size = 0x7f07007b;
    public static final int design_bottom_sheet_elevation = 0x7f07007c;
    public static final int design_bottom_sheet_modal_elevation = 0x7f07007d;
    public static final int design_bottom_sheet_peek_height_min = 0x7f07007e;
    public static final int design_fab_border_width = 0x7f07007f;
    public static final int design_fab_elevation = 0x7f070080;
    public static final int design_fab_image_size = 0x7f070081;
    public static final int design_fab_size_mini = 0x7f070082;
    public static final int design_fab_size_normal = 0x7f070083;
    public static final int design_fab_translation_z_hovered_focused = 0x7f070084;
    public static final int design_fab_translation_z_pressed = 0x7f070085;
    public static final int design_navigation_elevation = 0x7f070086;
    public static final int design_navigation_icon_padding = 0x7f070087;
    public static final int design_navigation_icon_size = 0x7f070088;
    public static final int design_navigation_item_horizontal_padding = 0x7f070089;
    public static final int design_navigation_item_icon_padding = 0x7f07008a;
    public static final int design_navigation_max_width = 0x7f07008b;
    public static final int design_navigation_padding_bottom = 0x7f07008c;
    public static final int design_navigation_separator_vertical_padding = 0x7f07008d;
    public static final int design_snackbar_action_inline_max_width = 0x7f07008e;
    public static final int design_snackbar_action_text_color_alpha = 0x7f07008f;
    public static final int design_snackbar_background_corner_radius = 0x7f070090;
    public static final int design_snackbar_elevation = 0x7f070091;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f070092;
    public static final int design_snackbar_max_width = 0x7f070093;
    public static final int design_snackbar_min_width = 0x7f070094;
    public static final int design_snackbar_padding_horizontal = 0x7f070095;
    public static final int design_snackbar_padding_vertical = 0x7f070096;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f070097;
    public static final int design_snackbar_text_size = 0x7f070098;
    public static final int design_tab_max_width = 0x7f070099;
    public static final int design_tab_scrollable_min_width = 0x7f07009a;
    public static final int design_tab_text_size = 0x7f07009b;
    public static final int design_tab_text_size_2line = 0x7f07009c;
    public static final int design_textinput_caption_translate_y = 0x7f07009d;
    /**
     * This value, 0x7f07009e, is unrelated to abc_disabled_alpha_material_dark at 0x7f070035, even
     * though the names share every word after the prefix. Code must pick the exact constant it
     * needs.
     */
    public static final int disabled_alpha_material_dark = 0x7f07009e;
    public static final int disabled_alpha_material_light = 0x7f07009f;
    /**
     * The value jumps from 0x7f07009f to 0x7f070232, a difference of 403. Any range check such as
     * "between the first and last design constant" therefore spans hundreds of numbers that no
     * field here names, and cannot stand in for a membership test.
     */
    public static final int fastscroll_default_thickness = 0x7f070232;
    public static final int fastscroll_margin = 0x7f070233;
    public static final int fastscroll_minimum_range = 0x7f070234;
    public static final int highlight_alpha_material_colored = 0x7f070235;
    public static final int highlight_alpha_material_dark = 0x7f070236;
    public static final int highlight_alpha_material_light = 0x7f070237;
    public static final int hint_alpha_material_dark = 0x7f070238;
    public static final int hint_alpha_material_light = 0x7f070239;
    public static final int hint_pressed_alpha_material_dark = 0x7f07023a;
    public static final int hint_pressed_alpha_material_light = 0x7f07023b;
    /**
     * After hint_pressed_alpha_material_light at 0x7f07023b the sequence resumes at 0x7f070240, a
     * gap of 5. The three item_touch_helper fields are then contiguous from 0x7f070240 to
     * 0x7f070242.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070240;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070241;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f070242;
    /**
     * This run starts at 0x7f070247, 5 above the last item_touch_helper value 0x7f070242. The
     * material_ fields that follow are contiguous up to 0x7f07024b before the mtrl_ run continues
     * at 0x7f07024c.
     */
    public static final int material_emphasis_disabled = 0x7f070247;
    public static final int material_emphasis_high_type = 0x7f070248;
    public static final int material_emphasis_medium = 0x7f070249;
    public static final int material_text_view_test_line_height = 0x7f07024a;
    public static final int material_text_view_test_line_height_override = 0x7f07024b;
    /**
     * These four inset fields, 0x7f07024c to 0x7f07024f, follow ASCII order (bottom, end, start,
     * top), not the geometric order of the sides. A caller must name each side explicitly rather
     * than assume a top-right-bottom-left sequence.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f07024c;
    public static final int mtrl_alert_dialog_background_inset_end = 0x7f07024d;
    public static final int mtrl_alert_dialog_background_inset_start = 0x7f07024e;
    public static final int mtrl_alert_dialog_background_inset_top = 0x7f07024f;
    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f070250;
    public static final int mtrl_badge_horizontal_edge_offset = 0x7f070251;
    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f070252;
    public static final int mtrl_badge_radius = 0x7f070253;
    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f070254;
    public static final int mtrl_badge_text_size = 0x7f070255;
    public static final int mtrl_badge_with_text_radius = 0x7f070256;
    /**
     * The camel-case name sorts before mtrl_bottomappbar_fab_bottom_margin because 'O' (0x4F)
     * precedes '_' (0x5F). That is why this field holds 0x7f070257 and the next holds 0x7f070258:
     * the ordering is by raw character code, not case-insensitive.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f070257;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f070258;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f070259;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f07025a;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f07025b;
    public static final int mtrl_bottomappbar_height = 0x7f07025c;
    public static final int mtrl_btn_corner_radius = 0x7f07025d;
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f07025e;
    public static final int mtrl_btn_disabled_elevation = 0x7f07025f;
    /**
     * mtrl_btn_disabled_elevation at 0x7f07025f and this field at 0x7f070260 are two distinct
     * constants despite their similar purpose in name. Each read goes only to the entry its own
     * value selects.
     */
    public static final int mtrl_btn_disabled_z = 0x7f070260;
    public static final int mtrl_btn_elevation = 0x7f070261;
    public static final int mtrl_btn_focused_z = 0x7f070262;
    public static final int mtrl_btn_hovered_z = 0x7f070263;
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f070264;
    public static final int mtrl_btn_icon_padding = 0x7f070265;
    public static final int mtrl_btn_inset = 0x7f070266;
    public static final int mtrl_btn_letter_spacing = 0x7f070267;
    public static final int mtrl_btn_padding_bottom = 0x7f070268;
    public static final int mtrl_btn_padding_left = 0x7f070269;
    public static final int mtrl_btn_padding_right = 0x7f07026a;
    public static final int mtrl_btn_padding_top = 0x7f07026b;
    public static final int mtrl_btn_pressed_z = 0x7f07026c;
    public static final int mtrl_btn_stroke_size = 0x7f07026d;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f07026e;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f07026f;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f070270;
    public static final int mtrl_btn_text_size = 0x7f070271;
    public static final int mtrl_btn_z = 0x7f070272;
    public static final int mtrl_calendar_action_height = 0x7f070273;
    public static final int mtrl_calendar_action_padding = 0x7f070274;
    public static final int mtrl_calendar_bottom_padding = 0x7f070275;
    public static final int mtrl_calendar_content_padding = 0x7f070276;
    public static final int mtrl_calendar_day_corner = 0x7f070277;
    public static final int mtrl_calendar_day_height = 0x7f070278;
    public static final int mtrl_calendar_day_horizontal_padding = 0x7f070279;
    public static final int mtrl_calendar_day_today_stroke = 0x7f07027a;
    public static final int mtrl_calendar_day_vertical_padding = 0x7f07027b;
    public static final int mtrl_calendar_day_width = 0x7f07027c;
    public static final int mtrl_calendar_days_of_week_height = 0x7f07027d;
    public static final int mtrl_calendar_dialog_background_inset = 0x7f07027e;
    public static final int mtrl_calendar_header_content_padding = 0x7f07027f;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f070280;
    public static final int mtrl_calendar_header_divider_thickness = 0x7f070281;
    public static final int mtrl_calendar_header_height = 0x7f070282;
    public static final int mtrl_calendar_header_height_fullscreen = 0x7f070283;
    public static final int mtrl_calendar_header_selection_line_height = 0x7f070284;
    public static final int mtrl_calendar_header_text_padding = 0x7f070285;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f070286;
    public static final int mtrl_calendar_header_toggle_margin_top = 0x7f070287;
    public static final int mtrl_calendar_landscape_header_width = 0x7f070288;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f070289;
    public static final int mtrl_calendar_month_horizontal_padding = 0x7f07028a;
    public static final int mtrl_calendar_month_vertical_padding = 0x7f07028b;
    public static final int mtrl_calendar_navigation_bottom_padding = 0x7f07028c;
    public static final int mtrl_calendar_navigation_height = 0x7f07028d;
    public static final int mtrl_calendar_navigation_top_padding = 0x7f07028e;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f07028f;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f070290;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f070291;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f070292;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f070293;
    public static final int mtrl_calendar_text_input_padding_top = 0x7f070294;
    public static final int mtrl_calendar_title_baseline_to_top = 0x7f070295;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f070296;
    public static final int mtrl_calendar_year_corner = 0x7f070297;
    public static final int mtrl_calendar_year_height = 0x7f070298;
    public static final int mtrl_calendar_year_horizontal_padding = 0x7f070299;
    public static final int mtrl_calendar_year_vertical_padding = 0x7f07029a;
    public static final int mtrl_calendar_year_width = 0x7f07029b;
    public static final int mtrl_card_checked_icon_margin = 0x7f07029c;
    public static final int mtrl_card_checked_icon_size = 0x7f07029d;
    public static final int mtrl_card_corner_radius = 0x7f07029e;
    public static final int mtrl_card_dragged_z = 0x7f07029f;
    public static final int mtrl_card_elevation = 0x7f0702a0;
    public static final int mtrl_card_spacing = 0x7f0702a1;
    public static final int mtrl_chip_pressed_translation_z = 0x7f0702a2;
    public static final int mtrl_chip_text_size = 0x7f0702a3;
    /**
     * The previous field, mtrl_chip_text_size, is 0x7f0702a3 and this one is 0x7f0702a5, so
     * 0x7f0702a4 has no field in this class. The gap leaves the exposed_dropdown fields contiguous
     * from 0x7f0702a5 to 0x7f0702a7.
     */
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f0702a5;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f0702a6;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f0702a7;
    public static final int mtrl_extended_fab_bottom_padding = 0x7f0702a8;
    public static final int mtrl_extended_fab_corner_radius = 0x7f0702a9;
    public static final int mtrl_extended_fab_disabled_elevation = 0x7f0702aa;
    public static final int mtrl_extended_fab_disabled_translation_z = 0x7f0702ab;
    public static final int mtrl_extended_fab_elevation = 0x7f0702ac;
    public static final int mtrl_extended_fab_end_padding = 0x7f0702ad;
    public static final int mtrl_extended_fab_end_padding_icon = 0x7f0702ae;
    public static final int mtrl_extended_fab_icon_size = 0x7f0702af;
    public static final int mtrl_extended_fab_icon_text_spacing = 0x7f0702b0;
    public static final int mtrl_extended_fab_min_height = 0x7f0702b1;
    public static final int mtrl_extended_fab_min_width = 0x7f0702b2;
    public static final int mtrl_extended_fab_start_padding = 0x7f0702b3;
    public static final int mtrl_extended_fab_start_padding_icon = 0x7f0702b4;
    public static final int mtrl_extended_fab_top_padding = 0x7f0702b5;
    public static final int mtrl_extended_fab_translation_z_base = 0x7f0702b6;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f0702b7;
    public static final int mtrl_extended_fab_translation_z_pressed = 0x7f0702b8;
    public static final int mtrl_fab_elevation = 0x7f0702b9;
    public static final int mtrl_fab_min_touch_target = 0x7f0702ba;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0702bb;
    public static final int mtrl_fab_translation_z_pressed = 0x7f0702bc;
    /**
     * The high and low ripple groups each hold four contiguous values, 0x7f0702bd to 0x7f0702c0
     * and 0x7f0702c2 to 0x7f0702c5. mtrl_large_touch_target at 0x7f0702c1 sits between them
     * because "large" sorts between "high" and "low".
     */
    public static final int mtrl_high_ripple_default_alpha = 0x7f0702bd;
    public static final int mtrl_high_ripple_focused_alpha = 0x7f0702be;
    public static final int mtrl_high_ripple_hovered_alpha = 0x7f0702bf;
    public static final int mtrl_high_ripple_pressed_alpha = 0x7f0702c0;
    public static final int mtrl_large_touch_target = 0x7f0702c1;
    public static final int mtrl_low_ripple_default_alpha = 0x7f0702c2;
    public static final int mtrl_low_ripple_focused_alpha = 0x7f0702c3;
    public static final int mtrl_low_ripple_hovered_alpha = 0x7f0702c4;
    public static final int mtrl_low_ripple_pressed_alpha = 0x7f0702c5;
    public static final int mtrl_min_touch_target_size = 0x7f0702c6;
    public static final int mtrl_navigation_elevation = 0x7f0702c7;
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f0702c8;
    public static final int mtrl_navigation_item_icon_padding = 0x7f0702c9;
    public static final int mtrl_navigation_item_icon_size = 0x7f0702ca;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f0702cb;
    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f0702cc;
    public static final int mtrl_shape_corner_size_large_component = 0x7f0702cd;
    public static final int mtrl_shape_corner_size_medium_component = 0x7f0702ce;
    public static final int mtrl_shape_corner_size_small_component = 0x7f0702cf;
    /**
     * The step here is 11: mtrl_shape_corner_size_small_component is 0x7f0702cf and this field is
     * 0x7f0702da. No field in this class holds 0x7f0702d0 through 0x7f0702d9.
     */
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f0702da;
    public static final int mtrl_snackbar_background_corner_radius = 0x7f0702db;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f0702dc;
    public static final int mtrl_snackbar_margin = 0x7f0702dd;
    public static final int mtrl_switch_thumb_elevation = 0x7f0702de;
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f0702df;
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f0702e0;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f0702e1;
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f0702e2;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f0702e3;
    /**
     * The preceding field is 0x7f0702e3 and this one is 0x7f0702e5, leaving 0x7f0702e4 unnamed
     * here. The two icon-margin fields still follow the shared name-order rule around
     * mtrl_textinput_outline_box_expanded_padding.
     */
    public static final int mtrl_textinput_end_icon_margin_start = 0x7f0702e5;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f0702e6;
    public static final int mtrl_textinput_start_icon_margin_end = 0x7f0702e7;
    public static final int mtrl_toolbar_default_height = 0x7f0702e8;
    /**
     * This value, 0x7f0702ee, is 6 above mtrl_toolbar_default_height at 0x7f0702e8. The
     * notification_ fields that follow are contiguous through 0x7f0702fc.
     */
    public static final int notification_action_icon_size = 0x7f0702ee;
    public static final int notification_action_text_size = 0x7f0702ef;
    public static final int notification_big_circle_margin = 0x7f0702f0;
    public static final int notification_content_margin_start = 0x7f0702f1;
    public static final int notification_large_icon_height = 0x7f0702f2;
    public static final int notification_large_icon_width = 0x7f0702f3;
    public static final int notification_main_column_padding_top = 0x7f0702f4;
    public static final int notification_media_narrow_margin = 0x7f0702f5;
    public static final int notification_right_icon_size = 0x7f0702f6;
    public static final int notification_right_side_padding_top = 0x7f0702f7;
    public static final int notification_small_icon_background_padding = 0x7f0702f8;
    public static final int notification_small_icon_size_as_large = 0x7f0702f9;
    public static final int notification_subtext_size = 0x7f0702fa;
    public static final int notification_top_pad = 0x7f0702fb;
    public static final int notification_top_pad_large_text = 0x7f0702fc;
    /**
     * Nothing in the language limits this field to particular callers. It is public, static and
     * final like every other field, and the value 0x7f070323 sits 39 above the last notification_
     * value 0x7f0702fc.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 0x7f070323;
    public static final int tooltip_corner_radius = 0x7f070329;
    public static final int tooltip_horizontal_padding = 0x7f07032a;
    public static final int tooltip_margin = 0x7f07032b;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f07032c;
    public static final int tooltip_precise_anchor_threshold = 0x7f07032d;
    public static final int tooltip_vertical_padding = 0x7f07032e;
    public static final int tooltip_y_offset_non_touch = 0x7f07032f;
    /**
     * This is the highest value. From 0x7f07000e to 0x7f070330 the span covers 803 numbers, yet
     * the class declares 326 fields, so neither the count of entries nor any field's position can
     * be computed from the endpoints. The tooltip_ fields run from 0x7f070329 to this one without
     * a gap.
     */
    public static final int tooltip_y_offset_touch = 0x7f070330;
}
