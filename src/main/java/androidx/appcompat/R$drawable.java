/*
 * Maps each named drawable entry to an int key, with values rising strictly alongside the
 * alphabetical order of the names, so no two fields share a number. Every field is a compile-time
 * constant inlined into the classes that read it. Editing a number here therefore changes nothing
 * for code compiled against the older value until that code is recompiled.
 */
package androidx.appcompat;

/**
 * The class is final and holds only static constants. Keeping the keys as ints rather than objects
 * lets them appear in annotations, switch labels and other constant expressions.
 */
public final class R$drawable
{
  /**
   * The first and smallest constant, 2131231036, begins a run that climbs by one per name through
   * abc_vector_test at 2131231121: 86 fields across 85 steps.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131231036;
  public static final int abc_action_bar_item_background_material = 2131231037;
  public static final int abc_btn_borderless_material = 2131231038;
  public static final int abc_btn_check_material = 2131231039;
  /**
   * Names that share a stem, such as abc_btn_check_material and this _anim variant, still get
   * separate keys (2131231039 and 2131231040). Neither key can be derived from the other, so each
   * must be referenced by its own name.
   */
  public static final int abc_btn_check_material_anim = 2131231040;
  public static final int abc_btn_check_to_on_mtrl_000 = 2131231041;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131231042;
  public static final int abc_btn_colored_material = 2131231043;
  public static final int abc_btn_default_mtrl_shape = 2131231044;
  public static final int abc_btn_radio_material = 2131231045;
  public static final int abc_btn_radio_material_anim = 2131231046;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131231047;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131231048;
  /**
   * The numeric suffix in a name like this one is part of the name only and has no arithmetic tie
   * to the value. This field holds 2131231049, and the next suffixed name holds 2131231050.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231049;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231050;
  public static final int abc_cab_background_internal_bg = 2131231051;
  public static final int abc_cab_background_top_material = 2131231052;
  public static final int abc_cab_background_top_mtrl_alpha = 2131231053;
  public static final int abc_control_background_material = 2131231054;
  public static final int abc_dialog_material_background = 2131231055;
  public static final int abc_edit_text_material = 2131231056;
  public static final int abc_ic_ab_back_material = 2131231057;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131231058;
  public static final int abc_ic_clear_material = 2131231059;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231060;
  public static final int abc_ic_go_search_api_material = 2131231061;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231062;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131231063;
  public static final int abc_ic_menu_overflow_material = 2131231064;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231065;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231066;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131231067;
  public static final int abc_ic_search_api_material = 2131231068;
  public static final int abc_ic_star_black_16dp = 2131231069;
  public static final int abc_ic_star_black_36dp = 2131231070;
  public static final int abc_ic_star_black_48dp = 2131231071;
  public static final int abc_ic_star_half_black_16dp = 2131231072;
  public static final int abc_ic_star_half_black_36dp = 2131231073;
  public static final int abc_ic_star_half_black_48dp = 2131231074;
  public static final int abc_ic_voice_search_api_material = 2131231075;
  public static final int abc_item_background_holo_dark = 2131231076;
  public static final int abc_item_background_holo_light = 2131231077;
  public static final int abc_list_divider_material = 2131231078;
  public static final int abc_list_divider_mtrl_alpha = 2131231079;
  public static final int abc_list_focused_holo = 2131231080;
  public static final int abc_list_longpressed_holo = 2131231081;
  public static final int abc_list_pressed_holo_dark = 2131231082;
  public static final int abc_list_pressed_holo_light = 2131231083;
  public static final int abc_list_selector_background_transition_holo_dark = 2131231084;
  public static final int abc_list_selector_background_transition_holo_light = 2131231085;
  public static final int abc_list_selector_disabled_holo_dark = 2131231086;
  public static final int abc_list_selector_disabled_holo_light = 2131231087;
  public static final int abc_list_selector_holo_dark = 2131231088;
  public static final int abc_list_selector_holo_light = 2131231089;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231090;
  public static final int abc_popup_background_mtrl_mult = 2131231091;
  public static final int abc_ratingbar_indicator_material = 2131231092;
  public static final int abc_ratingbar_material = 2131231093;
  public static final int abc_ratingbar_small_material = 2131231094;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131231095;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231096;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231097;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131231098;
  public static final int abc_scrubber_track_mtrl_alpha = 2131231099;
  public static final int abc_seekbar_thumb_material = 2131231100;
  public static final int abc_seekbar_tick_mark_material = 2131231101;
  public static final int abc_seekbar_track_material = 2131231102;
  public static final int abc_spinner_mtrl_am_alpha = 2131231103;
  public static final int abc_spinner_textfield_background_material = 2131231104;
  public static final int abc_switch_thumb_material = 2131231105;
  public static final int abc_switch_track_mtrl_alpha = 2131231106;
  public static final int abc_tab_indicator_material = 2131231107;
  public static final int abc_tab_indicator_mtrl_alpha = 2131231108;
  public static final int abc_text_cursor_material = 2131231109;
  public static final int abc_text_select_handle_left_mtrl_dark = 2131231110;
  public static final int abc_text_select_handle_left_mtrl_light = 2131231111;
  public static final int abc_text_select_handle_middle_mtrl_dark = 2131231112;
  public static final int abc_text_select_handle_middle_mtrl_light = 2131231113;
  public static final int abc_text_select_handle_right_mtrl_dark = 2131231114;
  public static final int abc_text_select_handle_right_mtrl_light = 2131231115;
  public static final int abc_textfield_activated_mtrl_alpha = 2131231116;
  public static final int abc_textfield_default_mtrl_alpha = 2131231117;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131231118;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131231119;
  public static final int abc_textfield_search_material = 2131231120;
  public static final int abc_vector_test = 2131231121;
  /**
   * The run breaks after 2131231121: this constant is 2131231148, a jump of 27, so the value one
   * past abc_vector_test is not a key defined in this class.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231148;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231149;
  public static final int btn_checkbox_unchecked_mtrl = 2131231150;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231151;
  /**
   * This group of eight stays consecutive from 2131231148 to 2131231155. Paired names such as
   * btn_radio_off_mtrl and btn_radio_on_mtrl sit two apart only because of alphabetical order.
   */
  public static final int btn_radio_off_mtrl = 2131231152;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231153;
  public static final int btn_radio_on_mtrl = 2131231154;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231155;
  /**
   * Another jump, from 2131231155 to 2131231757 (602), opens the notification group of twelve
   * consecutive keys ending at 2131231768.
   */
  public static final int notification_action_background = 2131231757;
  public static final int notification_bg = 2131231758;
  public static final int notification_bg_low = 2131231759;
  public static final int notification_bg_low_normal = 2131231760;
  public static final int notification_bg_low_pressed = 2131231761;
  public static final int notification_bg_normal = 2131231762;
  public static final int notification_bg_normal_pressed = 2131231763;
  public static final int notification_icon_background = 2131231764;
  public static final int notification_template_icon_bg = 2131231765;
  public static final int notification_template_icon_low_bg = 2131231766;
  public static final int notification_tile_bg = 2131231767;
  public static final int notify_panel_notification_icon_bg = 2131231768;
  /**
   * After a further jump of 235 to 2131232003, the last two constants are consecutive. A new entry
   * has to keep the rising order and avoid every existing number, since duplicates could not be
   * told apart by value.
   */
  public static final int tooltip_frame_dark = 2131232003;
  /**
   * The largest value, 2131232004, closes the class. Only 108 fields lie within the 969 integers
   * from 2131231036 up to it, so most numbers in that range have no name here.
   */
  public static final int tooltip_frame_light = 2131232004;
}
