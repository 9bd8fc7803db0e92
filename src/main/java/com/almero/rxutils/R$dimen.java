/*
 * Holds a flat table of integer keys for dimension-type resources, one public static int per named
 * entry, which other code reads when it needs to refer to an entry by id. There are no methods and
 * no logic: each field gets its value from its own initializer when the class is initialized, and
 * nothing in the class reads or changes a field afterwards. Every id shares the upper half 0x7f06,
 * which is the package byte and the type byte in the usual Android resource id layout, so only the
 * low 16 bits differ between entries. The ids rise strictly from top to bottom, so no two fields
 * hold the same value, but the numbering has gaps.
 */
package com.almero.rxutils;

/**
 * The class is final and has a private constructor at the bottom, so it can only be used through
 * its static fields and cannot be instantiated from outside or extended. The dollar sign is an
 * ordinary Java identifier character, so this is a top-level class in com.almero.rxutils named
 * R$dimen, not a nested class.
 */
public final class R$dimen {
  /**
   * Each field holds an id, not a size. The int names an entry whose value is resolved at runtime,
   * outside this class. Splitting 0x7f060000: the top byte 0x7f is the package, the next byte 0x06
   * is the resource type, and the low 16 bits 0x0000 are the entry index, here index zero.
   */
  public static int abc_action_bar_content_inset_material = 0x7f060000;

  /**
   * These fields are not final, so they are not compile-time constants. The compiler reads them
   * from this class at each use instead of inlining the number. They also cannot be used as case
   * labels in a switch, which requires constant expressions, so code that branches on them must
   * use if/else comparisons.
   */
  public static int abc_action_bar_content_inset_with_nav = 0x7f060001;

  /**
   * Static initializers run once, in textual order, when the class is first initialized, for
   * example on the first read of any of these fields. No initializer here depends on another, so
   * their order does not change any value.
   */
  public static int abc_action_bar_default_height_material = 0x7f060002;

  public static int abc_action_bar_default_padding_end_material = 0x7f060003;

  public static int abc_action_bar_default_padding_start_material = 0x7f060004;

  public static int abc_action_bar_elevation_material = 0x7f060005;

  public static int abc_action_bar_icon_vertical_padding_material = 0x7f060006;

  public static int abc_action_bar_overflow_padding_end_material = 0x7f060007;

  public static int abc_action_bar_overflow_padding_start_material = 0x7f060008;

  /**
   * Within this run the ids are consecutive: 0x7f060009 here and 0x7f06000a on the next field,
   * which are entry indexes 9 and 10.
   */
  public static int abc_action_bar_stacked_max_height = 0x7f060009;

  public static int abc_action_bar_stacked_tab_max_width = 0x7f06000a;

  public static int abc_action_bar_subtitle_bottom_margin_material = 0x7f06000b;

  public static int abc_action_bar_subtitle_top_margin_material = 0x7f06000c;

  public static int abc_action_button_min_height_material = 0x7f06000d;

  public static int abc_action_button_min_width_material = 0x7f06000e;

  public static int abc_action_button_min_width_overflow_material = 0x7f06000f;

  public static int abc_alert_dialog_button_bar_height = 0x7f060010;

  public static int abc_alert_dialog_button_dimen = 0x7f060011;

  public static int abc_button_inset_horizontal_material = 0x7f060012;

  public static int abc_button_inset_vertical_material = 0x7f060013;

  public static int abc_button_padding_horizontal_material = 0x7f060014;

  public static int abc_button_padding_vertical_material = 0x7f060015;

  public static int abc_cascading_menus_min_smallest_width = 0x7f060016;

  /**
   * Field names mix underscores with camel case, as in prefDialogWidth. Java identifiers are
   * case-sensitive, so any lookup by name, such as through reflection, must match the exact
   * spelling.
   */
  public static int abc_config_prefDialogWidth = 0x7f060017;

  public static int abc_control_corner_material = 0x7f060018;

  public static int abc_control_inset_material = 0x7f060019;

  public static int abc_control_padding_material = 0x7f06001a;

  public static int abc_dialog_corner_radius_material = 0x7f06001b;

  public static int abc_dialog_fixed_height_major = 0x7f06001c;

  public static int abc_dialog_fixed_height_minor = 0x7f06001d;

  public static int abc_dialog_fixed_width_major = 0x7f06001e;

  public static int abc_dialog_fixed_width_minor = 0x7f06001f;

  public static int abc_dialog_list_padding_bottom_no_buttons = 0x7f060020;

  public static int abc_dialog_list_padding_top_no_title = 0x7f060021;

  public static int abc_dialog_min_width_major = 0x7f060022;

  public static int abc_dialog_min_width_minor = 0x7f060023;

  public static int abc_dialog_padding_material = 0x7f060024;

  public static int abc_dialog_padding_top_material = 0x7f060025;

  public static int abc_dialog_title_divider_material = 0x7f060026;

  /**
   * Fields whose names mention alpha use the same id format as the sizes around them. The int by
   * itself says nothing about what kind of number the entry resolves to, so the caller decides how
   * to read it.
   */
  public static int abc_disabled_alpha_material_dark = 0x7f060027;

  public static int abc_disabled_alpha_material_light = 0x7f060028;

  public static int abc_dropdownitem_icon_width = 0x7f060029;

  public static int abc_dropdownitem_text_padding_left = 0x7f06002a;

  public static int abc_dropdownitem_text_padding_right = 0x7f06002b;

  public static int abc_edit_text_inset_bottom_material = 0x7f06002c;

  public static int abc_edit_text_inset_horizontal_material = 0x7f06002d;

  public static int abc_edit_text_inset_top_material = 0x7f06002e;

  public static int abc_floating_window_z = 0x7f06002f;

  public static int abc_list_item_height_large_material = 0x7f060030;

  public static int abc_list_item_height_material = 0x7f060031;

  public static int abc_list_item_height_small_material = 0x7f060032;

  public static int abc_list_item_padding_horizontal_material = 0x7f060033;

  public static int abc_panel_menu_list_width = 0x7f060034;

  public static int abc_progress_bar_height_material = 0x7f060035;

  public static int abc_search_view_preferred_height = 0x7f060036;

  public static int abc_search_view_preferred_width = 0x7f060037;

  public static int abc_seekbar_track_background_height_material = 0x7f060038;

  public static int abc_seekbar_track_progress_height_material = 0x7f060039;

  public static int abc_select_dialog_padding_start_material = 0x7f06003a;

  /**
   * The id jumps here from 0x7f06003a to 0x7f06003e, a step of four. A field's position in this
   * file therefore does not give its id, and no id should be computed from a neighbour by adding
   * an offset.
   */
  public static int abc_switch_padding = 0x7f06003e;

  public static int abc_text_size_body_1_material = 0x7f06003f;

  public static int abc_text_size_body_2_material = 0x7f060040;

  public static int abc_text_size_button_material = 0x7f060041;

  public static int abc_text_size_caption_material = 0x7f060042;

  public static int abc_text_size_display_1_material = 0x7f060043;

  public static int abc_text_size_display_2_material = 0x7f060044;

  public static int abc_text_size_display_3_material = 0x7f060045;

  public static int abc_text_size_display_4_material = 0x7f060046;

  public static int abc_text_size_headline_material = 0x7f060047;

  public static int abc_text_size_large_material = 0x7f060048;

  public static int abc_text_size_medium_material = 0x7f060049;

  public static int abc_text_size_menu_header_material = 0x7f06004a;

  public static int abc_text_size_menu_material = 0x7f06004b;

  public static int abc_text_size_small_material = 0x7f06004c;

  public static int abc_text_size_subhead_material = 0x7f06004d;

  public static int abc_text_size_subtitle_material_toolbar = 0x7f06004e;

  public static int abc_text_size_title_material = 0x7f06004f;

  public static int abc_text_size_title_material_toolbar = 0x7f060050;

  public static int appcompat_dialog_background_inset = 0x7f060051;

  /**
   * Another step, from 0x7f060051 on the previous field to 0x7f060056 here, a difference of 5 in
   * the entry index.
   */
  public static int cardview_compat_inset_shadow = 0x7f060056;

  public static int cardview_default_elevation = 0x7f060057;

  public static int cardview_default_radius = 0x7f060058;

  /**
   * The step from 0x7f060058 to 0x7f06006a is 0x12, which is eighteen entry indexes.
   */
  public static int compat_button_inset_horizontal_material = 0x7f06006a;

  public static int compat_button_inset_vertical_material = 0x7f06006b;

  public static int compat_button_padding_horizontal_material = 0x7f06006c;

  public static int compat_button_padding_vertical_material = 0x7f06006d;

  public static int compat_control_corner_material = 0x7f06006e;

  public static int compat_notification_large_icon_max_height = 0x7f06006f;

  public static int compat_notification_large_icon_max_width = 0x7f060070;

  public static int design_appbar_elevation = 0x7f060073;

  public static int design_bottom_navigation_active_item_max_width = 0x7f060074;

  public static int design_bottom_navigation_active_item_min_width = 0x7f060075;

  public static int design_bottom_navigation_active_text_size = 0x7f060076;

  public static int design_bottom_navigation_elevation = 0x7f060077;

  public static int design_bottom_navigation_height = 0x7f060078;

  public static int design_bottom_navigation_icon_size = 0x7f060079;

  public static int design_bottom_navigation_item_max_width = 0x7f06007a;

  public static int design_bottom_navigation_item_min_width = 0x7f06007b;

  /**
   * The id goes from 0x7f06007b to 0x7f06007d, skipping index 0x7c. The fields still rise, so
   * sorting by id keeps the order of this file.
   */
  public static int design_bottom_navigation_margin = 0x7f06007d;

  public static int design_bottom_navigation_shadow_height = 0x7f06007e;

  public static int design_bottom_navigation_text_size = 0x7f06007f;

  public static int design_bottom_sheet_elevation = 0x7f060080;

  public static int design_bottom_sheet_modal_elevation = 0x7f060081;

  public static int design_bottom_sheet_peek_height_min = 0x7f060082;

  public static int design_fab_border_width = 0x7f060083;

  public static int design_fab_elevation = 0x7f060084;

  public static int design_fab_image_size = 0x7f060085;

  public static int design_fab_size_mini = 0x7f060086;

  public static int design_fab_size_normal = 0x7f060087;

  public static int design_fab_translation_z_hovered_focused = 0x7f060088;

  public static int design_fab_translation_z_pressed = 0x7f060089;

  public static int design_navigation_elevation = 0x7f06008a;

  public static int design_navigation_icon_padding = 0x7f06008b;

  public static int design_navigation_icon_size = 0x7f06008c;

  public static int design_navigation_item_horizontal_padding = 0x7f06008d;

  public static int design_navigation_item_icon_padding = 0x7f06008e;

  /**
   * The id moves from 0x7f06008e to 0x7f060090 here. The index 0x8f belongs to no field in this
   * class, so a lookup for it through these fields finds nothing.
   */
  public static int design_navigation_max_width = 0x7f060090;

  public static int design_navigation_padding_bottom = 0x7f060091;

  public static int design_navigation_separator_vertical_padding = 0x7f060092;

  public static int design_snackbar_action_inline_max_width = 0x7f060093;

  public static int design_snackbar_action_text_color_alpha = 0x7f060094;

  public static int design_snackbar_background_corner_radius = 0x7f060095;

  public static int design_snackbar_elevation = 0x7f060096;

  public static int design_snackbar_extra_spacing_horizontal = 0x7f060097;

  public static int design_snackbar_max_width = 0x7f060098;

  public static int design_snackbar_min_width = 0x7f060099;

  public static int design_snackbar_padding_horizontal = 0x7f06009a;

  public static int design_snackbar_padding_vertical = 0x7f06009b;

  public static int design_snackbar_padding_vertical_2lines = 0x7f06009c;

  public static int design_snackbar_text_size = 0x7f06009d;

  public static int design_tab_max_width = 0x7f06009e;

  public static int design_tab_scrollable_min_width = 0x7f06009f;

  public static int design_tab_text_size = 0x7f0600a0;

  public static int design_tab_text_size_2line = 0x7f0600a1;

  public static int design_textinput_caption_translate_y = 0x7f0600a2;

  public static int disabled_alpha_material_dark = 0x7f0600a3;

  public static int disabled_alpha_material_light = 0x7f0600a4;

  /**
   * The id moves from 0x7f0600a4 to 0x7f0600a8, a step of four, and then runs consecutively
   * through 0x7f0600b4.
   */
  public static int fastscroll_default_thickness = 0x7f0600a8;

  public static int fastscroll_margin = 0x7f0600a9;

  public static int fastscroll_minimum_range = 0x7f0600aa;

  public static int highlight_alpha_material_colored = 0x7f0600ab;

  public static int highlight_alpha_material_dark = 0x7f0600ac;

  public static int highlight_alpha_material_light = 0x7f0600ad;

  public static int hint_alpha_material_dark = 0x7f0600ae;

  public static int hint_alpha_material_light = 0x7f0600af;

  public static int hint_pressed_alpha_material_dark = 0x7f0600b0;

  public static int hint_pressed_alpha_material_light = 0x7f0600b1;

  public static int item_touch_helper_max_drag_scroll_per_frame = 0x7f0600b2;

  public static int item_touch_helper_swipe_escape_max_velocity = 0x7f0600b3;

  public static int item_touch_helper_swipe_escape_velocity = 0x7f0600b4;

  /**
   * This is the largest step in the file: from 0x7f0600b4 to 0x7f060230. The entry index goes from
   * 180 to 560, so the difference is 380.
   */
  public static int material_emphasis_disabled = 0x7f060230;

  public static int material_emphasis_high_type = 0x7f060232;

  public static int material_emphasis_medium = 0x7f060233;

  /**
   * The field is public and static but not final, so any code can assign a new id to it, and later
   * readers in the same class loader see that value. Java gives no visibility guarantee for such a
   * write across threads without synchronization.
   */
  public static int mtrl_alert_dialog_background_inset_bottom = 0x7f060244;

  public static int mtrl_alert_dialog_background_inset_end = 0x7f060245;

  public static int mtrl_alert_dialog_background_inset_start = 0x7f060246;

  public static int mtrl_alert_dialog_background_inset_top = 0x7f060247;

  public static int mtrl_alert_dialog_picker_background_inset = 0x7f060248;

  public static int mtrl_badge_horizontal_edge_offset = 0x7f060249;

  public static int mtrl_badge_long_text_horizontal_padding = 0x7f06024a;

  public static int mtrl_badge_text_horizontal_edge_offset = 0x7f06024c;

  /**
   * Around here the index goes 0x24a, then 0x24c, then 0x24d, and then 0x251 on the next field.
   * Steps of one, two and four all occur, so spacing between neighbours cannot be assumed.
   */
  public static int mtrl_badge_text_size = 0x7f06024d;

  public static int mtrl_bottomappbar_fabOffsetEndMode = 0x7f060251;

  public static int mtrl_bottomappbar_fab_bottom_margin = 0x7f060252;

  public static int mtrl_bottomappbar_fab_cradle_margin = 0x7f060253;

  public static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f060254;

  public static int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f060255;

  public static int mtrl_bottomappbar_height = 0x7f060256;

  /**
   * Ids compare with ==, since they are plain ints. Because the values rise strictly, two
   * different fields in this class never compare equal.
   */
  public static int mtrl_btn_corner_radius = 0x7f060257;

  public static int mtrl_btn_dialog_btn_min_width = 0x7f060258;

  public static int mtrl_btn_disabled_elevation = 0x7f060259;

  public static int mtrl_btn_disabled_z = 0x7f06025a;

  public static int mtrl_btn_elevation = 0x7f06025b;

  public static int mtrl_btn_focused_z = 0x7f06025c;

  public static int mtrl_btn_hovered_z = 0x7f06025d;

  public static int mtrl_btn_icon_btn_padding_left = 0x7f06025e;

  public static int mtrl_btn_icon_padding = 0x7f06025f;

  public static int mtrl_btn_inset = 0x7f060260;

  public static int mtrl_btn_letter_spacing = 0x7f060261;

  public static int mtrl_btn_padding_bottom = 0x7f060263;

  public static int mtrl_btn_padding_left = 0x7f060264;

  public static int mtrl_btn_padding_right = 0x7f060265;

  public static int mtrl_btn_padding_top = 0x7f060266;

  public static int mtrl_btn_pressed_z = 0x7f060267;

  public static int mtrl_btn_stroke_size = 0x7f060269;

  public static int mtrl_btn_text_btn_icon_padding = 0x7f06026a;

  public static int mtrl_btn_text_btn_padding_left = 0x7f06026b;

  public static int mtrl_btn_text_btn_padding_right = 0x7f06026c;

  public static int mtrl_btn_text_size = 0x7f06026d;

  public static int mtrl_btn_z = 0x7f06026e;

  /**
   * Logs usually print these ids in decimal. 0x7f060000 is 127 times 16777216 plus 6 times 65536,
   * which is 2131099648. The top bit is clear, so every id here is a positive int.
   */
  public static int mtrl_calendar_action_height = 0x7f060270;

  public static int mtrl_calendar_action_padding = 0x7f060271;

  public static int mtrl_calendar_bottom_padding = 0x7f060272;

  public static int mtrl_calendar_content_padding = 0x7f060273;

  public static int mtrl_calendar_day_corner = 0x7f060274;

  public static int mtrl_calendar_day_height = 0x7f060275;

  public static int mtrl_calendar_day_horizontal_padding = 0x7f060276;

  public static int mtrl_calendar_day_today_stroke = 0x7f060277;

  public static int mtrl_calendar_day_vertical_padding = 0x7f060278;

  public static int mtrl_calendar_day_width = 0x7f060279;

  public static int mtrl_calendar_days_of_week_height = 0x7f06027a;

  public static int mtrl_calendar_dialog_background_inset = 0x7f06027b;

  public static int mtrl_calendar_header_content_padding = 0x7f06027c;

  public static int mtrl_calendar_header_content_padding_fullscreen = 0x7f06027d;

  public static int mtrl_calendar_header_divider_thickness = 0x7f06027e;

  public static int mtrl_calendar_header_height = 0x7f06027f;

  public static int mtrl_calendar_header_height_fullscreen = 0x7f060280;

  public static int mtrl_calendar_header_selection_line_height = 0x7f060281;

  /**
   * From this field's block up to mtrl_min_touch_target_size, the ids run from 0x7f060270 to
   * 0x7f0602c0 without a gap. That is 0x50 plus 1, or 81 consecutive indexes, and it matches the
   * 81 fields in that stretch.
   */
  public static int mtrl_calendar_header_text_padding = 0x7f060282;

  public static int mtrl_calendar_header_toggle_margin_bottom = 0x7f060283;

  public static int mtrl_calendar_header_toggle_margin_top = 0x7f060284;

  public static int mtrl_calendar_landscape_header_width = 0x7f060285;

  public static int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f060286;

  public static int mtrl_calendar_month_horizontal_padding = 0x7f060287;

  public static int mtrl_calendar_month_vertical_padding = 0x7f060288;

  public static int mtrl_calendar_navigation_bottom_padding = 0x7f060289;

  public static int mtrl_calendar_navigation_height = 0x7f06028a;

  public static int mtrl_calendar_navigation_top_padding = 0x7f06028b;

  public static int mtrl_calendar_pre_l_text_clip_padding = 0x7f06028c;

  public static int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f06028d;

  public static int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f06028e;

  public static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f06028f;

  public static int mtrl_calendar_selection_text_baseline_to_top = 0x7f060290;

  public static int mtrl_calendar_text_input_padding_top = 0x7f060291;

  public static int mtrl_calendar_title_baseline_to_top = 0x7f060292;

  public static int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f060293;

  public static int mtrl_calendar_year_corner = 0x7f060294;

  public static int mtrl_calendar_year_height = 0x7f060295;

  public static int mtrl_calendar_year_horizontal_padding = 0x7f060296;

  public static int mtrl_calendar_year_vertical_padding = 0x7f060297;

  public static int mtrl_calendar_year_width = 0x7f060298;

  public static int mtrl_card_checked_icon_margin = 0x7f060299;

  public static int mtrl_card_checked_icon_size = 0x7f06029a;

  public static int mtrl_card_corner_radius = 0x7f06029b;

  public static int mtrl_card_dragged_z = 0x7f06029c;

  public static int mtrl_card_elevation = 0x7f06029d;

  public static int mtrl_card_spacing = 0x7f06029e;

  public static int mtrl_chip_pressed_translation_z = 0x7f06029f;

  public static int mtrl_chip_text_size = 0x7f0602a0;

  public static int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f0602a1;

  public static int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f0602a2;

  public static int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f0602a3;

  public static int mtrl_extended_fab_bottom_padding = 0x7f0602a4;

  public static int mtrl_extended_fab_disabled_elevation = 0x7f0602a5;

  public static int mtrl_extended_fab_disabled_translation_z = 0x7f0602a6;

  public static int mtrl_extended_fab_elevation = 0x7f0602a7;

  public static int mtrl_extended_fab_end_padding = 0x7f0602a8;

  public static int mtrl_extended_fab_end_padding_icon = 0x7f0602a9;

  public static int mtrl_extended_fab_icon_size = 0x7f0602aa;

  public static int mtrl_extended_fab_icon_text_spacing = 0x7f0602ab;

  public static int mtrl_extended_fab_min_height = 0x7f0602ac;

  public static int mtrl_extended_fab_min_width = 0x7f0602ad;

  public static int mtrl_extended_fab_start_padding = 0x7f0602ae;

  public static int mtrl_extended_fab_start_padding_icon = 0x7f0602af;

  public static int mtrl_extended_fab_top_padding = 0x7f0602b0;

  public static int mtrl_extended_fab_translation_z_base = 0x7f0602b1;

  public static int mtrl_extended_fab_translation_z_hovered_focused = 0x7f0602b2;

  public static int mtrl_extended_fab_translation_z_pressed = 0x7f0602b3;

  public static int mtrl_fab_elevation = 0x7f0602b4;

  /**
   * The parts of an id can be taken out with shifts and masks. For 0x7f0602b5, (id >>> 24) & 0xff
   * gives 0x7f, (id >>> 16) & 0xff gives 0x06, and id & 0xffff gives 0x2b5, which is entry index
   * 693.
   */
  public static int mtrl_fab_min_touch_target = 0x7f0602b5;

  public static int mtrl_fab_translation_z_hovered_focused = 0x7f0602b6;

  public static int mtrl_fab_translation_z_pressed = 0x7f0602b7;

  public static int mtrl_high_ripple_default_alpha = 0x7f0602b8;

  public static int mtrl_high_ripple_focused_alpha = 0x7f0602b9;

  public static int mtrl_high_ripple_hovered_alpha = 0x7f0602ba;

  public static int mtrl_high_ripple_pressed_alpha = 0x7f0602bb;

  public static int mtrl_low_ripple_default_alpha = 0x7f0602bc;

  public static int mtrl_low_ripple_focused_alpha = 0x7f0602bd;

  public static int mtrl_low_ripple_hovered_alpha = 0x7f0602be;

  public static int mtrl_low_ripple_pressed_alpha = 0x7f0602bf;

  public static int mtrl_min_touch_target_size = 0x7f0602c0;

  public static int mtrl_navigation_elevation = 0x7f0602c3;

  public static int mtrl_navigation_item_horizontal_padding = 0x7f0602c4;

  public static int mtrl_navigation_item_icon_padding = 0x7f0602c5;

  public static int mtrl_navigation_item_icon_size = 0x7f0602c6;

  public static int mtrl_navigation_item_shape_horizontal_margin = 0x7f0602c7;

  public static int mtrl_navigation_item_shape_vertical_margin = 0x7f0602c8;

  /**
   * Gaps cluster in this area: the id goes 0x7f0602c8, then 0x7f0602d2 here, then 0x7f0602d6, then
   * 0x7f0602e0. That is a step of ten, then four, then ten.
   */
  public static int mtrl_progress_circular_inset = 0x7f0602d2;

  public static int mtrl_progress_circular_radius = 0x7f0602d6;

  public static int mtrl_shape_corner_size_large_component = 0x7f0602e0;

  public static int mtrl_shape_corner_size_medium_component = 0x7f0602e1;

  public static int mtrl_shape_corner_size_small_component = 0x7f0602e2;

  public static int mtrl_slider_halo_radius = 0x7f0602e3;

  public static int mtrl_slider_label_padding = 0x7f0602e4;

  public static int mtrl_slider_label_radius = 0x7f0602e5;

  public static int mtrl_slider_label_square_side = 0x7f0602e6;

  public static int mtrl_slider_thumb_elevation = 0x7f0602e7;

  public static int mtrl_slider_thumb_radius = 0x7f0602e8;

  /**
   * The id goes from 0x7f0602e8 to 0x7f0602ea. It then runs consecutively through 0x7f0602f0,
   * jumps to 0x7f0602f4 for the switch entry, and resumes at 0x7f0602f8.
   */
  public static int mtrl_slider_track_height = 0x7f0602ea;

  public static int mtrl_slider_track_side_padding = 0x7f0602eb;

  public static int mtrl_slider_widget_height = 0x7f0602ec;

  public static int mtrl_snackbar_action_text_color_alpha = 0x7f0602ed;

  public static int mtrl_snackbar_background_corner_radius = 0x7f0602ee;

  public static int mtrl_snackbar_background_overlay_color_alpha = 0x7f0602ef;

  public static int mtrl_snackbar_margin = 0x7f0602f0;

  public static int mtrl_switch_thumb_elevation = 0x7f0602f4;

  public static int mtrl_textinput_box_corner_radius_medium = 0x7f0602f8;

  public static int mtrl_textinput_box_corner_radius_small = 0x7f0602f9;

  public static int mtrl_textinput_box_label_cutout_padding = 0x7f0602fa;

  public static int mtrl_textinput_box_stroke_width_default = 0x7f0602fb;

  public static int mtrl_textinput_box_stroke_width_focused = 0x7f0602fc;

  public static int mtrl_textinput_counter_margin_start = 0x7f0602fd;

  public static int mtrl_textinput_end_icon_margin_start = 0x7f0602fe;

  public static int mtrl_textinput_outline_box_expanded_padding = 0x7f0602ff;

  public static int mtrl_textinput_start_icon_margin_end = 0x7f060300;

  public static int mtrl_toolbar_default_height = 0x7f060301;

  public static int mtrl_tooltip_arrowSize = 0x7f060302;

  public static int mtrl_tooltip_cornerSize = 0x7f060303;

  public static int mtrl_tooltip_minHeight = 0x7f060304;

  public static int mtrl_tooltip_minWidth = 0x7f060305;

  public static int mtrl_tooltip_padding = 0x7f060306;

  public static int mtrl_transition_shared_axis_slide_distance = 0x7f060307;

  /**
   * The fields prefixed notification_ take ids 0x7f060308 through 0x7f060316. That is fifteen
   * consecutive indexes for fifteen fields, and the tooltip_ fields that follow start seven
   * indexes later, at 0x7f06031d.
   */
  public static int notification_action_icon_size = 0x7f060308;

  public static int notification_action_text_size = 0x7f060309;

  public static int notification_big_circle_margin = 0x7f06030a;

  public static int notification_content_margin_start = 0x7f06030b;

  public static int notification_large_icon_height = 0x7f06030c;

  public static int notification_large_icon_width = 0x7f06030d;

  public static int notification_main_column_padding_top = 0x7f06030e;

  public static int notification_media_narrow_margin = 0x7f06030f;

  public static int notification_right_icon_size = 0x7f060310;

  public static int notification_right_side_padding_top = 0x7f060311;

  public static int notification_small_icon_background_padding = 0x7f060312;

  public static int notification_small_icon_size_as_large = 0x7f060313;

  public static int notification_subtext_size = 0x7f060314;

  public static int notification_top_pad = 0x7f060315;

  public static int notification_top_pad_large_text = 0x7f060316;

  public static int tooltip_corner_radius = 0x7f06031d;

  public static int tooltip_horizontal_padding = 0x7f06031e;

  public static int tooltip_margin = 0x7f06031f;

  public static int tooltip_precise_anchor_extra_offset = 0x7f060320;

  public static int tooltip_precise_anchor_threshold = 0x7f060321;

  public static int tooltip_vertical_padding = 0x7f060322;

  public static int tooltip_y_offset_non_touch = 0x7f060323;

  public static int tooltip_y_offset_touch = 0x7f060324;

  /**
   * The fields prefixed ucrop_ close the table with ids from 0x7f060325 to 0x7f06033a. That is
   * 0x15 plus 1, or 22 consecutive indexes for the 22 fields, and 0x7f06033a is the highest id in
   * the class.
   */
  public static int ucrop_default_crop_frame_stoke_width = 0x7f060325;

  public static int ucrop_default_crop_grid_stoke_width = 0x7f060326;

  public static int ucrop_default_crop_logo_size = 0x7f060327;

  public static int ucrop_default_crop_rect_corner_touch_area_line_length = 0x7f060328;

  public static int ucrop_default_crop_rect_corner_touch_threshold = 0x7f060329;

  public static int ucrop_default_crop_rect_min_size = 0x7f06032a;

  public static int ucrop_height_crop_aspect_ratio_text = 0x7f06032b;

  public static int ucrop_height_divider_shadow = 0x7f06032c;

  public static int ucrop_height_horizontal_wheel_progress_line = 0x7f06032d;

  public static int ucrop_height_wrapper_controls = 0x7f06032e;

  public static int ucrop_height_wrapper_states = 0x7f06032f;

  public static int ucrop_margin_horizontal_wheel_progress_line = 0x7f060330;

  public static int ucrop_margin_top_controls_text = 0x7f060331;

  public static int ucrop_margin_top_widget_text = 0x7f060332;

  public static int ucrop_padding_crop_frame = 0x7f060333;

  public static int ucrop_progress_size = 0x7f060334;

  public static int ucrop_size_dot_scale_text_view = 0x7f060335;

  public static int ucrop_size_wrapper_rotate_button = 0x7f060336;

  public static int ucrop_text_size_controls_text = 0x7f060337;

  public static int ucrop_text_size_widget_text = 0x7f060338;

  public static int ucrop_width_horizontal_wheel_progress_line = 0x7f060339;

  public static int ucrop_width_middle_wheel_progress_line = 0x7f06033a;

  /**
   * The constructor is private and empty, so no code outside this class can create an instance.
   * Together with final on the class, this leaves the class as a holder for its static ids. Code
   * inside the class could still call the constructor, but none does.
   */
  private R$dimen() {}
}
