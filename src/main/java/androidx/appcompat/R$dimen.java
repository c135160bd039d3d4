/*
 * Holds one int constant per named dimension entry; the numbers are keys, not sizes, so treating
 * 2131165247 as a pixel count would be wrong. Each name maps to a distinct int, and the values
 * rise strictly in the same alphabetical order as the names. Every field is public static final
 * with a literal initializer, which makes it a compile-time constant that javac copies into each
 * class reading it. Code compiled against an older number keeps that number until it is rebuilt,
 * so editing a value here alone changes nothing for it.
 */
package androidx.appcompat;

/**
 * The class is final and has only static fields, so there is nothing to subclass and no
 * per-instance state. The implicit public no-argument constructor still exists, but an instance
 * would hold nothing, and every field is reached through the class name.
 */
public final class R$dimen
{
  /**
   * The first and smallest constant, 2131165188, opens a run in which each following name adds
   * exactly one. Through abc_text_size_title_material_toolbar at 2131165265 there are 78 constants
   * and 77 steps, with no number skipped.
   */
  public static final int abc_action_bar_content_inset_material = 2131165188;
  public static final int abc_action_bar_content_inset_with_nav = 2131165189;
  public static final int abc_action_bar_default_height_material = 2131165190;
  public static final int abc_action_bar_default_padding_end_material = 2131165191;
  public static final int abc_action_bar_default_padding_start_material = 2131165192;
  public static final int abc_action_bar_elevation_material = 2131165193;
  public static final int abc_action_bar_icon_vertical_padding_material = 2131165194;
  public static final int abc_action_bar_overflow_padding_end_material = 2131165195;
  public static final int abc_action_bar_overflow_padding_start_material = 2131165196;
  public static final int abc_action_bar_stacked_max_height = 2131165197;
  public static final int abc_action_bar_stacked_tab_max_width = 2131165198;
  public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165199;
  public static final int abc_action_bar_subtitle_top_margin_material = 2131165200;
  public static final int abc_action_button_min_height_material = 2131165201;
  public static final int abc_action_button_min_width_material = 2131165202;
  public static final int abc_action_button_min_width_overflow_material = 2131165203;
  public static final int abc_alert_dialog_button_bar_height = 2131165204;
  public static final int abc_alert_dialog_button_dimen = 2131165205;
  public static final int abc_button_inset_horizontal_material = 2131165206;
  public static final int abc_button_inset_vertical_material = 2131165207;
  public static final int abc_button_padding_horizontal_material = 2131165208;
  public static final int abc_button_padding_vertical_material = 2131165209;
  public static final int abc_cascading_menus_min_smallest_width = 2131165210;
  public static final int abc_config_prefDialogWidth = 2131165211;
  public static final int abc_control_corner_material = 2131165212;
  public static final int abc_control_inset_material = 2131165213;
  public static final int abc_control_padding_material = 2131165214;
  public static final int abc_dialog_corner_radius_material = 2131165215;
  public static final int abc_dialog_fixed_height_major = 2131165216;
  public static final int abc_dialog_fixed_height_minor = 2131165217;
  public static final int abc_dialog_fixed_width_major = 2131165218;
  public static final int abc_dialog_fixed_width_minor = 2131165219;
  public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165220;
  public static final int abc_dialog_list_padding_top_no_title = 2131165221;
  public static final int abc_dialog_min_width_major = 2131165222;
  public static final int abc_dialog_min_width_minor = 2131165223;
  public static final int abc_dialog_padding_material = 2131165224;
  public static final int abc_dialog_padding_top_material = 2131165225;
  public static final int abc_dialog_title_divider_material = 2131165226;
  /**
   * Like its neighbours, this field holds only an identifying int. 2131165227 must never be used
   * directly as an opacity or a measurement; the number only lets a lookup find the entry of this
   * name.
   */
  public static final int abc_disabled_alpha_material_dark = 2131165227;
  public static final int abc_disabled_alpha_material_light = 2131165228;
  public static final int abc_dropdownitem_icon_width = 2131165229;
  public static final int abc_dropdownitem_text_padding_left = 2131165230;
  public static final int abc_dropdownitem_text_padding_right = 2131165231;
  public static final int abc_edit_text_inset_bottom_material = 2131165232;
  public static final int abc_edit_text_inset_horizontal_material = 2131165233;
  public static final int abc_edit_text_inset_top_material = 2131165234;
  public static final int abc_floating_window_z = 2131165235;
  public static final int abc_list_item_height_large_material = 2131165236;
  public static final int abc_list_item_height_material = 2131165237;
  public static final int abc_list_item_height_small_material = 2131165238;
  public static final int abc_list_item_padding_horizontal_material = 2131165239;
  public static final int abc_panel_menu_list_width = 2131165240;
  public static final int abc_progress_bar_height_material = 2131165241;
  public static final int abc_search_view_preferred_height = 2131165242;
  public static final int abc_search_view_preferred_width = 2131165243;
  public static final int abc_seekbar_track_background_height_material = 2131165244;
  public static final int abc_seekbar_track_progress_height_material = 2131165245;
  public static final int abc_select_dialog_padding_start_material = 2131165246;
  /**
   * Inside a consecutive run, a key's neighbours are one apart by value (2131165246 before,
   * 2131165248 after). That is a result of ordering only, so code must name each constant rather
   * than step from one to another.
   */
  public static final int abc_switch_padding = 2131165247;
  public static final int abc_text_size_body_1_material = 2131165248;
  public static final int abc_text_size_body_2_material = 2131165249;
  public static final int abc_text_size_button_material = 2131165250;
  public static final int abc_text_size_caption_material = 2131165251;
  public static final int abc_text_size_display_1_material = 2131165252;
  public static final int abc_text_size_display_2_material = 2131165253;
  public static final int abc_text_size_display_3_material = 2131165254;
  public static final int abc_text_size_display_4_material = 2131165255;
  public static final int abc_text_size_headline_material = 2131165256;
  public static final int abc_text_size_large_material = 2131165257;
  public static final int abc_text_size_medium_material = 2131165258;
  public static final int abc_text_size_menu_header_material = 2131165259;
  public static final int abc_text_size_menu_material = 2131165260;
  public static final int abc_text_size_small_material = 2131165261;
  public static final int abc_text_size_subhead_material = 2131165262;
  public static final int abc_text_size_subtitle_material_toolbar = 2131165263;
  public static final int abc_text_size_title_material = 2131165264;
  public static final int abc_text_size_title_material_toolbar = 2131165265;
  /**
   * The run breaks here: the previous constant is 2131165265 and this one is 2131165284, a jump of
   * 19. No value between them is assigned in this class, so adding or subtracting from a constant
   * to reach a neighbour would give a number with no field behind it.
   */
  public static final int compat_button_inset_horizontal_material = 2131165284;
  public static final int compat_button_inset_vertical_material = 2131165285;
  public static final int compat_button_padding_horizontal_material = 2131165286;
  public static final int compat_button_padding_vertical_material = 2131165287;
  public static final int compat_control_corner_material = 2131165288;
  public static final int compat_notification_large_icon_max_height = 2131165289;
  public static final int compat_notification_large_icon_max_width = 2131165290;
  /**
   * Another jump follows, from 2131165290 to 2131165342 (52). Because the values rise strictly,
   * every constant is distinct, so any set of them can serve as case labels in one switch without
   * a duplicate-label compile error.
   */
  public static final int disabled_alpha_material_dark = 2131165342;
  public static final int disabled_alpha_material_light = 2131165343;
  /**
   * Jumping 98 from 2131165343, these seven keys run consecutively up to 2131165447.
   */
  public static final int highlight_alpha_material_colored = 2131165441;
  public static final int highlight_alpha_material_dark = 2131165442;
  public static final int highlight_alpha_material_light = 2131165443;
  public static final int hint_alpha_material_dark = 2131165444;
  public static final int hint_alpha_material_light = 2131165445;
  public static final int hint_pressed_alpha_material_dark = 2131165446;
  public static final int hint_pressed_alpha_material_light = 2131165447;
  /**
   * From 2131165447 the sequence leaps 258 to 2131165705. After that, the notification group again
   * climbs by one per name up to 2131165719, fifteen constants in all.
   */
  public static final int notification_action_icon_size = 2131165705;
  public static final int notification_action_text_size = 2131165706;
  public static final int notification_big_circle_margin = 2131165707;
  public static final int notification_content_margin_start = 2131165708;
  public static final int notification_large_icon_height = 2131165709;
  public static final int notification_large_icon_width = 2131165710;
  public static final int notification_main_column_padding_top = 2131165711;
  public static final int notification_media_narrow_margin = 2131165712;
  public static final int notification_right_icon_size = 2131165713;
  public static final int notification_right_side_padding_top = 2131165714;
  public static final int notification_small_icon_background_padding = 2131165715;
  public static final int notification_small_icon_size_as_large = 2131165716;
  public static final int notification_subtext_size = 2131165717;
  public static final int notification_top_pad = 2131165718;
  public static final int notification_top_pad_large_text = 2131165719;
  /**
   * The tooltip group, 2131165882 through 2131165889, is the last consecutive run, reached by a
   * jump of 163. A new key needs a value that keeps the rising order and collides with none above,
   * since two names sharing a number could no longer be told apart by value.
   */
  public static final int tooltip_corner_radius = 2131165882;
  public static final int tooltip_horizontal_padding = 2131165883;
  public static final int tooltip_margin = 2131165884;
  public static final int tooltip_precise_anchor_extra_offset = 2131165885;
  public static final int tooltip_precise_anchor_threshold = 2131165886;
  public static final int tooltip_vertical_padding = 2131165887;
  public static final int tooltip_y_offset_non_touch = 2131165888;
  /**
   * This last field holds the largest value in the class. With 117 constants spread over the 702
   * integers from 2131165188 to 2131165889, 585 numbers in that range have no field here.
   */
  public static final int tooltip_y_offset_touch = 2131165889;
}
