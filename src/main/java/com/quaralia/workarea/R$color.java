/*
 * Maps color resource names to the int identifiers that the Android resource system uses to look
 * those colors up at run time. Every member is a public static final int set from a literal, so
 * there are no methods, no instance state and no required call order. Code reads a field such as
 * R$color.white and passes the number to a lookup such as Resources.getColor or
 * ContextCompat.getColor, which returns the real color. The lookup keys only on the number, so
 * each value has to agree with the resources packaged alongside this class. Because every value is
 * a compile-time constant, javac copies it into each class that reads it, so editing a number here
 * reaches only classes recompiled against it.
 */
package com.quaralia.workarea;

/**
 * The class is final and every member is static, so nothing subclasses it and an instance from the
 * implicit public constructor would carry no data. The dollar sign is an ordinary identifier
 * character in Java, so callers write the class name as it stands, for example
 * R$color.transparent. Each field is a constant expression, so it can also serve as a case label
 * in a switch over resource IDs.
 */
public final class R$color {
    /**
     * The value 2131099649 here and 2131099650 on the next line differ by exactly one. Within a
     * run with no missing numbers, each later entry is one above the one before. A leading double
     * underscore is legal in a Java identifier and needs no special handling at call sites.
     */
    public static final int __picker_black_40 = 2131099649;
    public static final int __picker_common_primary = 2131099650;
    public static final int __picker_item_photo_border_n = 2131099651;
    public static final int __picker_item_photo_border_selected = 2131099652;
    public static final int __picker_pager_bg = 2131099653;
    public static final int __picker_selected_bg = 2131099654;
    public static final int __picker_text_120 = 2131099655;
    public static final int __picker_text_40 = 2131099656;
    public static final int __picker_text_80 = 2131099657;
    /**
     * Each field holds a resource ID, not an ARGB color. Passing it straight to a method that
     * expects a color int, such as TextView.setTextColor(int), would paint the ID's own bits as a
     * color. Resolve the ID first with getColor, or with getColorStateList where the resource is a
     * state list.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099658;
    public static final int abc_background_cache_hint_selector_material_light = 2131099659;
    public static final int abc_btn_colored_borderless_text_material = 2131099660;
    public static final int abc_btn_colored_text_material = 2131099661;
    public static final int abc_color_highlight_material = 2131099662;
    public static final int abc_decor_view_status_guard = 2131099663;
    public static final int abc_decor_view_status_guard_light = 2131099664;
    public static final int abc_hint_foreground_material_dark = 2131099665;
    public static final int abc_hint_foreground_material_light = 2131099666;
    public static final int abc_primary_text_disable_only_material_dark = 2131099667;
    public static final int abc_primary_text_disable_only_material_light = 2131099668;
    public static final int abc_primary_text_material_dark = 2131099669;
    public static final int abc_primary_text_material_light = 2131099670;
    public static final int abc_search_url_text = 2131099671;
    public static final int abc_search_url_text_normal = 2131099672;
    public static final int abc_search_url_text_pressed = 2131099673;
    public static final int abc_search_url_text_selected = 2131099674;
    public static final int abc_secondary_text_material_dark = 2131099675;
    public static final int abc_secondary_text_material_light = 2131099676;
    public static final int abc_tint_btn_checkable = 2131099677;
    public static final int abc_tint_default = 2131099678;
    public static final int abc_tint_edittext = 2131099679;
    public static final int abc_tint_seek_thumb = 2131099680;
    public static final int abc_tint_spinner = 2131099681;
    public static final int abc_tint_switch_track = 2131099682;
    public static final int accent_material_dark = 2131099683;
    public static final int accent_material_light = 2131099684;
    /**
     * The two entries here hold 2131099685 and 2131099686. They close the unbroken run that starts
     * at 2131099649 on the first field, which is 38 consecutive numbers.
     */
    public static final int androidx_core_ripple_material_light = 2131099685;
    public static final int androidx_core_secondary_text_default_material_light = 2131099686;
    /**
     * This value is 2131099691, while the entry just above holds 2131099686, a gap of five. No
     * field in this class uses 2131099687 through 2131099690, so an entry's position in the list
     * never tells you its number.
     */
    public static final int appboot_blue = 2131099691;
    public static final int appboot_grey = 2131099692;
    public static final int appboot_red = 2131099693;
    public static final int background_floating_material_dark = 2131099696;
    public static final int background_floating_material_light = 2131099697;
    public static final int background_material_dark = 2131099702;
    public static final int background_material_light = 2131099703;
    public static final int bg_light_blue = 2131099707;
    /**
     * The field black is 2131099711 and black_000000 is 2131099713, and nothing here uses
     * 2131099712. Sharing a word in the name does not make two fields the same resource, because
     * each one resolves through its own number.
     */
    public static final int black = 2131099711;
    public static final int black_000000 = 2131099713;
    public static final int black_001 = 2131099714;
    public static final int black_282A2C = 2131099715;
    public static final int black_2e3033 = 2131099716;
    public static final int black_343639 = 2131099717;
    public static final int black_344266 = 2131099718;
    public static final int black_44 = 2131099719;
    public static final int black_60transparent = 2131099720;
    public static final int black_8a8f99 = 2131099721;
    public static final int black_alpha_4d = 2131099723;
    public static final int black_transparent = 2131099724;
    /**
     * The fields blue_00aaee (2131099725) and blue_01aaee (2131099726) have names that differ by
     * one character and values that differ by one. They are still independent lookups, so swapping
     * one for the other at a call site changes which resource is read.
     */
    public static final int blue_00aaee = 2131099725;
    public static final int blue_01aaee = 2131099726;
    public static final int blue_1976d2 = 2131099727;
    public static final int blue_1C58E6 = 2131099728;
    public static final int blue_2263e6 = 2131099729;
    public static final int blue_2464E0 = 2131099730;
    /**
     * Hex-like suffixes in these names use mixed letter case, as in blue_2E6CE5 and blue_2e6be5.
     * Java identifiers are case-sensitive, so a reference must match the case exactly or it will
     * not compile.
     */
    public static final int blue_2E6CE5 = 2131099731;
    public static final int blue_2e6be5 = 2131099732;
    public static final int blue_3362ff = 2131099733;
    public static final int blue_408ff7 = 2131099734;
    public static final int blue_42d6f9 = 2131099735;
    public static final int blue_78d2f6 = 2131099736;
    public static final int bright_foreground_disabled_material_dark = 2131099737;
    public static final int bright_foreground_disabled_material_light = 2131099738;
    public static final int bright_foreground_inverse_material_dark = 2131099739;
    public static final int bright_foreground_inverse_material_light = 2131099740;
    public static final int bright_foreground_material_dark = 2131099741;
    public static final int bright_foreground_material_light = 2131099742;
    /**
     * Each state variant in the name, such as disabled, normal or pressed, is a separate constant
     * with its own consecutive number, here 2131099745 to 2131099753. A new variant needs its own
     * field and number; it cannot be derived by adding an offset to these.
     */
    public static final int btn_filled_blue_bg_disabled = 2131099745;
    public static final int btn_filled_blue_bg_normal = 2131099746;
    public static final int btn_filled_blue_bg_pressed = 2131099747;
    public static final int btn_ghost_blue_border_disabled = 2131099748;
    public static final int btn_ghost_blue_border_normal = 2131099749;
    public static final int btn_ghost_blue_border_pressed = 2131099750;
    public static final int btn_ghost_blue_text_disabled = 2131099751;
    public static final int btn_ghost_blue_text_normal = 2131099752;
    public static final int btn_ghost_blue_text_pressed = 2131099753;
    public static final int button_material_dark = 2131099761;
    public static final int button_material_light = 2131099762;
    public static final int card_indicator_selected_blue = 2131099775;
    public static final int card_indicator_unselected_white = 2131099776;
    public static final int cardview_dark_background = 2131099777;
    public static final int cardview_light_background = 2131099778;
    public static final int cardview_shadow_end_color = 2131099779;
    public static final int cardview_shadow_start_color = 2131099780;
    public static final int checkbox_themeable_attribute_color = 2131099781;
    /**
     * The value jumps from 2131099781 on the line above to 2131099836 here, a gap of 55. Digits
     * inside a name such as color_00000000 are only part of the identifier. What the resource
     * resolves to is decided by the resource data that the number points at.
     */
    public static final int color_00000000 = 2131099836;
    /**
     * Here color_2 is 2131099837 and the next field, color_333333, is 2131099844. The numbers
     * 2131099841 to 2131099843 in between belong to color_2e3033, color_2e6be5 and color_3, which
     * are declared near the end of the class rather than here.
     */
    public static final int color_2 = 2131099837;
    public static final int color_333333 = 2131099844;
    public static final int color_bed4d6 = 2131099849;
    public static final int contact_font_8A8F99 = 2131099858;
    public static final int contact_tips_gery_8B8F98 = 2131099861;
    /**
     * The design_ entries run without a break from 2131099866 to 2131099903, which is 38
     * consecutive values on 38 lines. Removing one of these fields would not renumber the others;
     * it would only make that resource unreachable by name from Java.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099866;
    public static final int design_box_stroke_color = 2131099867;
    public static final int design_dark_default_color_background = 2131099868;
    public static final int design_dark_default_color_error = 2131099869;
    public static final int design_dark_default_color_on_background = 2131099870;
    public static final int design_dark_default_color_on_error = 2131099871;
    public static final int design_dark_default_color_on_primary = 2131099872;
    public static final int design_dark_default_color_on_secondary = 2131099873;
    public static final int design_dark_default_color_on_surface = 2131099874;
    public static final int design_dark_default_color_primary = 2131099875;
    public static final int design_dark_default_color_primary_dark = 2131099876;
    public static final int design_dark_default_color_primary_variant = 2131099877;
    public static final int design_dark_default_color_secondary = 2131099878;
    public static final int design_dark_default_color_secondary_variant = 2131099879;
    public static final int design_dark_default_color_surface = 2131099880;
    public static final int design_default_color_background = 2131099881;
    public static final int design_default_color_error = 2131099882;
    public static final int design_default_color_on_background = 2131099883;
    public static final int design_default_color_on_error = 2131099884;
    public static final int design_default_color_on_primary = 2131099885;
    public static final int design_default_color_on_secondary = 2131099886;
    public static final int design_default_color_on_surface = 2131099887;
    public static final int design_default_color_primary = 2131099888;
    public static final int design_default_color_primary_dark = 2131099889;
    public static final int design_default_color_primary_variant = 2131099890;
    public static final int design_default_color_secondary = 2131099891;
    public static final int design_default_color_secondary_variant = 2131099892;
    public static final int design_default_color_surface = 2131099893;
    public static final int design_error = 2131099894;
    public static final int design_fab_shadow_end_color = 2131099895;
    public static final int design_fab_shadow_mid_color = 2131099896;
    public static final int design_fab_shadow_start_color = 2131099897;
    public static final int design_fab_stroke_end_inner_color = 2131099898;
    public static final int design_fab_stroke_end_outer_color = 2131099899;
    public static final int design_fab_stroke_top_inner_color = 2131099900;
    public static final int design_fab_stroke_top_outer_color = 2131099901;
    public static final int design_icon_tint = 2131099902;
    public static final int design_snackbar_background_color = 2131099903;
    public static final int dim_foreground_disabled_material_dark = 2131099916;
    public static final int dim_foreground_disabled_material_light = 2131099917;
    public static final int dim_foreground_material_dark = 2131099918;
    public static final int dim_foreground_material_light = 2131099919;
    /**
     * The dracula_ run covers 2131099921 through 2131099943. Most of its names reappear with a
     * different prefix in the run that starts at 2131100300. Each copy has its own number, so
     * choosing one family or the other at a call site picks a different resource.
     */
    public static final int dracula_album_dropdown_count_text = 2131099921;
    public static final int dracula_album_dropdown_thumbnail_placeholder = 2131099922;
    public static final int dracula_album_dropdown_title_text = 2131099923;
    public static final int dracula_album_empty_view = 2131099924;
    public static final int dracula_album_popup_bg = 2131099925;
    public static final int dracula_bottom_toolbar_apply = 2131099926;
    public static final int dracula_bottom_toolbar_apply_text = 2131099927;
    public static final int dracula_bottom_toolbar_apply_text_disable = 2131099928;
    public static final int dracula_bottom_toolbar_bg = 2131099929;
    public static final int dracula_bottom_toolbar_preview = 2131099930;
    public static final int dracula_bottom_toolbar_preview_text = 2131099931;
    public static final int dracula_bottom_toolbar_preview_text_disable = 2131099932;
    public static final int dracula_capture = 2131099933;
    public static final int dracula_item_checkCircle_backgroundColor = 2131099934;
    public static final int dracula_item_checkCircle_borderColor = 2131099935;
    public static final int dracula_item_placeholder = 2131099936;
    public static final int dracula_page_bg = 2131099937;
    public static final int dracula_preview_bottom_toolbar_apply = 2131099938;
    public static final int dracula_preview_bottom_toolbar_apply_text = 2131099939;
    public static final int dracula_preview_bottom_toolbar_apply_text_disable = 2131099940;
    public static final int dracula_preview_bottom_toolbar_back_text = 2131099941;
    public static final int dracula_primary = 2131099942;
    public static final int dracula_primary_dark = 2131099943;
    public static final int error_color_material_dark = 2131099952;
    public static final int error_color_material_light = 2131099953;
    public static final int foreground_material_dark = 2131099954;
    public static final int foreground_material_light = 2131099955;
    /**
     * The fields gray_8A8F99 (2131099957) and gray_8a8f99 (2131099958) are different identifiers
     * because Java is case-sensitive. The same suffix also appears on black_8a8f99, color_8A8F99
     * and contact_font_8A8F99, which together make five distinct IDs. Nothing in this class shows
     * that any of them share a color.
     */
    public static final int gray_3394EC = 2131099956;
    public static final int gray_8A8F99 = 2131099957;
    public static final int gray_8a8f99 = 2131099958;
    public static final int gray_B3B7C1 = 2131099959;
    public static final int gray_b8becc = 2131099960;
    public static final int gray_d9d9d9 = 2131099961;
    public static final int green_36b389 = 2131099962;
    public static final int green_46c690 = 2131099963;
    public static final int green_d7f0e7 = 2131099964;
    /**
     * The grey_ spellings here and the gray_ spellings above are separate fields with separate
     * numbers. Code that needs one of these colors must name the exact spelling that was declared.
     */
    public static final int grey_222222 = 2131099965;
    public static final int grey_2E3034 = 2131099966;
    public static final int grey_7D838D = 2131099967;
    public static final int grey_838a93 = 2131099968;
    public static final int grey_8A909A = 2131099969;
    public static final int grey_8d939d = 2131099970;
    public static final int grey_A3A2A2 = 2131099971;
    public static final int grey_a5a5a5 = 2131099972;
    public static final int grey_b2b2b2 = 2131099973;
    public static final int grey_dde1e7 = 2131099974;
    public static final int grey_e0e3e7 = 2131099975;
    public static final int grey_f6f6f6 = 2131099976;
    public static final int grey_f9f9f9 = 2131099977;
    public static final int highlighted_text_material_dark = 2131099979;
    public static final int highlighted_text_material_light = 2131099980;
    public static final int hint_color = 2131099981;
    public static final int item_background_E1EDFE = 2131099984;
    public static final int item_background_E3E9FE = 2131099985;
    public static final int item_background_FFF0E4 = 2131099986;
    public static final int keyboard_back_212121 = 2131099988;
    public static final int keyboard_key_back_474749 = 2131099989;
    public static final int keyboard_normal_1c69ac = 2131099990;
    public static final int keyboard_press_1296db = 2131099991;
    public static final int lightgray_d3d3d3 = 2131099992;
    public static final int lightred = 2131099993;
    public static final int line = 2131099995;
    public static final int login_accent_blue = 2131099997;
    public static final int login_black_2E3033 = 2131099998;
    public static final int login_grey_7E838E = 2131099999;
    /**
     * The value 2131100000 comes after 2131099999 with no gap. The next field starts at
     * 2131100004, so numbers 2131100001 to 2131100003 are not used by any field here.
     */
    public static final int main_fragment_grey_background = 2131100000;
    public static final int material_blue_grey_800 = 2131100004;
    public static final int material_blue_grey_900 = 2131100005;
    public static final int material_blue_grey_950 = 2131100006;
    public static final int material_cursor_color = 2131100007;
    public static final int material_deep_teal_200 = 2131100008;
    public static final int material_deep_teal_500 = 2131100009;
    public static final int material_grey_100 = 2131100010;
    public static final int material_grey_300 = 2131100011;
    public static final int material_grey_50 = 2131100012;
    public static final int material_grey_600 = 2131100013;
    public static final int material_grey_800 = 2131100014;
    public static final int material_grey_850 = 2131100015;
    public static final int material_grey_900 = 2131100016;
    public static final int material_on_background_disabled = 2131100017;
    public static final int material_on_background_emphasis_high_type = 2131100018;
    public static final int material_on_background_emphasis_medium = 2131100019;
    public static final int material_on_primary_disabled = 2131100020;
    public static final int material_on_primary_emphasis_high_type = 2131100021;
    public static final int material_on_primary_emphasis_medium = 2131100022;
    public static final int material_on_surface_disabled = 2131100023;
    public static final int material_on_surface_emphasis_high_type = 2131100024;
    public static final int material_on_surface_emphasis_medium = 2131100025;
    public static final int material_on_surface_stroke = 2131100026;
    public static final int material_slider_active_tick_marks_color = 2131100027;
    public static final int material_slider_active_track_color = 2131100028;
    public static final int material_slider_halo_color = 2131100029;
    public static final int material_slider_inactive_tick_marks_color = 2131100030;
    public static final int material_slider_inactive_track_color = 2131100031;
    public static final int material_slider_thumb_color = 2131100032;
    public static final int material_timepicker_button_background = 2131100033;
    public static final int material_timepicker_button_stroke = 2131100034;
    public static final int material_timepicker_clock_text_color = 2131100035;
    public static final int material_timepicker_clockface = 2131100036;
    public static final int material_timepicker_modebutton_tint = 2131100037;
    /**
     * The message_tag_ fields here hold 2131100043 and then 2131100046 to 2131100050. The missing
     * 2131100044 and 2131100045 are filled by two message_tag fields declared at the end of the
     * class. Together they form an unbroken run of eight.
     */
    public static final int message_tag_blue_bg = 2131100043;
    public static final int message_tag_type_grey_bg = 2131100046;
    public static final int message_tag_type_grey_text = 2131100047;
    public static final int message_tag_type_text = 2131100048;
    public static final int message_tag_yellow_bg = 2131100049;
    public static final int message_tag_yellow_text = 2131100050;
    public static final int mtrl_bottom_nav_colored_item_tint = 2131100054;
    public static final int mtrl_bottom_nav_colored_ripple_color = 2131100055;
    public static final int mtrl_bottom_nav_item_tint = 2131100056;
    public static final int mtrl_bottom_nav_ripple_color = 2131100057;
    public static final int mtrl_btn_bg_color_selector = 2131100058;
    public static final int mtrl_btn_ripple_color = 2131100059;
    public static final int mtrl_btn_stroke_color_selector = 2131100060;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100061;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100062;
    public static final int mtrl_btn_text_color_disabled = 2131100063;
    public static final int mtrl_btn_text_color_selector = 2131100064;
    public static final int mtrl_btn_transparent_bg_color = 2131100065;
    public static final int mtrl_calendar_item_stroke_color = 2131100066;
    public static final int mtrl_calendar_selected_range = 2131100067;
    public static final int mtrl_card_view_foreground = 2131100068;
    public static final int mtrl_card_view_ripple = 2131100069;
    public static final int mtrl_chip_background_color = 2131100070;
    public static final int mtrl_chip_close_icon_tint = 2131100071;
    public static final int mtrl_chip_surface_color = 2131100072;
    public static final int mtrl_chip_text_color = 2131100073;
    public static final int mtrl_choice_chip_background_color = 2131100074;
    public static final int mtrl_choice_chip_ripple_color = 2131100075;
    public static final int mtrl_choice_chip_text_color = 2131100076;
    public static final int mtrl_error = 2131100077;
    public static final int mtrl_fab_bg_color_selector = 2131100078;
    public static final int mtrl_fab_icon_text_color_selector = 2131100079;
    public static final int mtrl_fab_ripple_color = 2131100080;
    public static final int mtrl_filled_background_color = 2131100081;
    public static final int mtrl_filled_icon_tint = 2131100082;
    public static final int mtrl_filled_stroke_color = 2131100083;
    public static final int mtrl_indicator_text_color = 2131100084;
    public static final int mtrl_navigation_item_background_color = 2131100085;
    public static final int mtrl_navigation_item_icon_tint = 2131100086;
    public static final int mtrl_navigation_item_text_color = 2131100087;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100088;
    public static final int mtrl_on_surface_ripple_color = 2131100089;
    public static final int mtrl_outlined_icon_tint = 2131100090;
    public static final int mtrl_outlined_stroke_color = 2131100091;
    public static final int mtrl_popupmenu_overlay_color = 2131100092;
    public static final int mtrl_scrim_color = 2131100093;
    public static final int mtrl_tabs_colored_ripple_color = 2131100094;
    public static final int mtrl_tabs_icon_color_selector = 2131100095;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100096;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100097;
    public static final int mtrl_tabs_ripple_color = 2131100098;
    public static final int mtrl_text_btn_text_color_selector = 2131100099;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100100;
    public static final int mtrl_textinput_disabled_color = 2131100101;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100102;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100103;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100104;
    /**
     * Here the sequence skips from 2131100104 to 2131100106. A value missing from the sequence
     * means no field in this class refers to that number; it does not mean the constant below it
     * is misplaced.
     */
    public static final int nbbar_bg = 2131100106;
    public static final int nbbar_bg_blue = 2131100107;
    public static final int notification_action_color_filter = 2131100111;
    public static final int notification_icon_bg_color = 2131100112;
    public static final int notification_material_background_media_default_color = 2131100113;
    public static final int pb_bg = 2131100118;
    public static final int pb_progress = 2131100119;
    public static final int preview_bottom_size = 2131100130;
    public static final int preview_bottom_toolbar_bg = 2131100131;
    public static final int primary_dark_material_dark = 2131100137;
    public static final int primary_dark_material_light = 2131100138;
    public static final int primary_material_dark = 2131100139;
    public static final int primary_material_light = 2131100140;
    public static final int primary_text_default_material_dark = 2131100141;
    public static final int primary_text_default_material_light = 2131100142;
    public static final int primary_text_disabled_material_dark = 2131100143;
    public static final int primary_text_disabled_material_light = 2131100144;
    public static final int purple_c141ff = 2131100146;
    /**
     * The qmui_ entries occupy 2131100147 through 2131100194 without a break, one per line.
     * Because they are compile-time constants, a class compiled against these values keeps the old
     * numbers until it is rebuilt, even if this class changes.
     */
    public static final int qmui_btn_blue_bg = 2131100147;
    public static final int qmui_btn_blue_border = 2131100148;
    public static final int qmui_btn_blue_text = 2131100149;
    public static final int qmui_common_list_item_text_color = 2131100150;
    public static final int qmui_config_color_10_pure_black = 2131100151;
    public static final int qmui_config_color_10_white = 2131100152;
    public static final int qmui_config_color_15_pure_black = 2131100153;
    public static final int qmui_config_color_15_white = 2131100154;
    public static final int qmui_config_color_25_pure_black = 2131100155;
    public static final int qmui_config_color_25_white = 2131100156;
    public static final int qmui_config_color_50_blue = 2131100157;
    public static final int qmui_config_color_50_pure_black = 2131100158;
    public static final int qmui_config_color_50_white = 2131100159;
    public static final int qmui_config_color_60_pure_black = 2131100160;
    public static final int qmui_config_color_75_pure_black = 2131100161;
    public static final int qmui_config_color_75_white = 2131100162;
    public static final int qmui_config_color_background = 2131100163;
    public static final int qmui_config_color_background_pressed = 2131100164;
    public static final int qmui_config_color_black = 2131100165;
    public static final int qmui_config_color_blue = 2131100166;
    public static final int qmui_config_color_gray_1 = 2131100167;
    public static final int qmui_config_color_gray_2 = 2131100168;
    public static final int qmui_config_color_gray_3 = 2131100169;
    public static final int qmui_config_color_gray_4 = 2131100170;
    public static final int qmui_config_color_gray_5 = 2131100171;
    public static final int qmui_config_color_gray_6 = 2131100172;
    public static final int qmui_config_color_gray_7 = 2131100173;
    public static final int qmui_config_color_gray_8 = 2131100174;
    public static final int qmui_config_color_gray_9 = 2131100175;
    public static final int qmui_config_color_link = 2131100176;
    public static final int qmui_config_color_pressed = 2131100177;
    public static final int qmui_config_color_pure_black = 2131100178;
    public static final int qmui_config_color_red = 2131100179;
    public static final int qmui_config_color_separator = 2131100180;
    public static final int qmui_config_color_separator_darken = 2131100181;
    public static final int qmui_config_color_transparent = 2131100182;
    public static final int qmui_config_color_white = 2131100183;
    public static final int qmui_drawable_color_list_pressed = 2131100184;
    public static final int qmui_drawable_color_list_separator = 2131100185;
    public static final int qmui_group_list_section_header_text_color = 2131100186;
    public static final int qmui_s_link_color = 2131100187;
    public static final int qmui_s_list_item_text_color = 2131100188;
    public static final int qmui_s_switch_text_color = 2131100189;
    public static final int qmui_s_transparent = 2131100190;
    public static final int qmui_tab_segment_bottom_line_color = 2131100191;
    public static final int qmui_tab_segment_text_color = 2131100192;
    public static final int qmui_topbar_text_color = 2131100193;
    public static final int radiobutton_themeable_attribute_color = 2131100194;
    /**
     * The field red is 2131100201, then red_e03f3f is 2131100203 and red_fe4645 is 2131100205. The
     * single-step gaps mean 2131100202 and 2131100204 have no field in this class.
     */
    public static final int red = 2131100201;
    public static final int red_e03f3f = 2131100203;
    public static final int red_fe4645 = 2131100205;
    public static final int red_im_error = 2131100206;
    public static final int red_warning = 2131100207;
    public static final int ripple_material_dark = 2131100208;
    public static final int ripple_material_light = 2131100209;
    public static final int scan_progress = 2131100212;
    public static final int scankit_mask = 2131100213;
    public static final int scankit_viewfinder_corner = 2131100214;
    public static final int scankit_viewfinder_frame = 2131100215;
    public static final int scankit_viewfinder_lasers = 2131100216;
    public static final int scankit_viewfinder_mask = 2131100217;
    public static final int scankit_viewfinder_result_point_color = 2131100218;
    public static final int scankit_viewfinder_text_color = 2131100219;
    public static final int scankit_viewfinder_translant = 2131100220;
    public static final int sd_overlay_color = 2131100221;
    public static final int search_record_item_textcolor = 2131100222;
    public static final int secondary_text_default_material_dark = 2131100223;
    public static final int secondary_text_default_material_light = 2131100224;
    public static final int secondary_text_disabled_material_dark = 2131100225;
    public static final int secondary_text_disabled_material_light = 2131100226;
    public static final int send_sms_click = 2131100228;
    public static final int status_font_101010 = 2131100233;
    public static final int status_font_8A8F98 = 2131100234;
    public static final int switch_thumb_disabled_material_dark = 2131100237;
    public static final int switch_thumb_disabled_material_light = 2131100238;
    public static final int switch_thumb_material_dark = 2131100239;
    public static final int switch_thumb_material_light = 2131100240;
    public static final int switch_thumb_normal_material_dark = 2131100241;
    public static final int switch_thumb_normal_material_light = 2131100242;
    /**
     * The test_ prefix is only part of the name. These two fields are ordinary public constants,
     * and any class can read them like the rest.
     */
    public static final int test_mtrl_calendar_day = 2131100255;
    public static final int test_mtrl_calendar_day_selected = 2131100256;
    public static final int text_black = 2131100260;
    public static final int text_blue = 2131100261;
    public static final int text_gray = 2131100264;
    public static final int text_grey = 2131100267;
    public static final int text_lightgrey = 2131100268;
    public static final int tooltip_background_dark = 2131100274;
    public static final int tooltip_background_light = 2131100275;
    public static final int touch_bg_grey = 2131100276;
    public static final int touch_bg_lucency = 2131100277;
    public static final int transparent = 2131100278;
    /**
     * This field holds 2131100293. The field white, declared on the last line, holds 2131100294.
     * Together with the white_ fields below they form the unbroken run 2131100293 to 2131100297.
     */
    public static final int water_text = 2131100293;
    public static final int white_99 = 2131100295;
    public static final int white_drawer_bg = 2131100296;
    public static final int white_feffff = 2131100297;
    public static final int yellow_fdcc53 = 2131100299;
    /**
     * This family runs from 2131100300 to 2131100323, and zhihu_check_original_radio_disable gives
     * it one more member than the dracula_ run. Because of that extra entry, the two families
     * cannot be paired up by a fixed offset between their numbers.
     */
    public static final int zhihu_album_dropdown_count_text = 2131100300;
    public static final int zhihu_album_dropdown_thumbnail_placeholder = 2131100301;
    public static final int zhihu_album_dropdown_title_text = 2131100302;
    public static final int zhihu_album_empty_view = 2131100303;
    public static final int zhihu_album_popup_bg = 2131100304;
    public static final int zhihu_bottom_toolbar_apply = 2131100305;
    public static final int zhihu_bottom_toolbar_apply_text = 2131100306;
    public static final int zhihu_bottom_toolbar_apply_text_disable = 2131100307;
    public static final int zhihu_bottom_toolbar_bg = 2131100308;
    public static final int zhihu_bottom_toolbar_preview = 2131100309;
    public static final int zhihu_bottom_toolbar_preview_text = 2131100310;
    public static final int zhihu_bottom_toolbar_preview_text_disable = 2131100311;
    public static final int zhihu_capture = 2131100312;
    /**
     * No field in the earlier dracula_ run matches this name. Code that switches between the two
     * families by changing the prefix has no equivalent to fall back on here.
     */
    public static final int zhihu_check_original_radio_disable = 2131100313;
    public static final int zhihu_item_checkCircle_backgroundColor = 2131100314;
    public static final int zhihu_item_checkCircle_borderColor = 2131100315;
    public static final int zhihu_item_placeholder = 2131100316;
    public static final int zhihu_page_bg = 2131100317;
    public static final int zhihu_preview_bottom_toolbar_apply = 2131100318;
    public static final int zhihu_preview_bottom_toolbar_apply_text = 2131100319;
    public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 2131100320;
    public static final int zhihu_preview_bottom_toolbar_back_text = 2131100321;
    public static final int zhihu_primary = 2131100322;
    public static final int zhihu_primary_dark = 2131100323;
    /**
     * From this line to the end, the fields are out of ascending order. Here base_bg is
     * 2131099704, which falls between background_material_light (2131099703) and bg_light_blue
     * (2131099707). Declaration order has no effect on any lookup, so a new field needs only a
     * number no other field uses, not a sorted position.
     */
    public static final int base_bg = 2131099704;
    /**
     * The fields color_2e3033, color_2e6be5 and color_3 take 2131099841, 2131099842 and
     * 2131099843. These fit between color_2 (2131099837) and color_333333 (2131099844) in the main
     * list.
     */
    public static final int color_2e3033 = 2131099841;
    public static final int color_2e6be5 = 2131099842;
    public static final int color_3 = 2131099843;
    /**
     * Here color_8A8F99 is 2131099846, between color_333333 (2131099844) and color_bed4d6
     * (2131099849). It does not collide with either neighbor.
     */
    public static final int color_8A8F99 = 2131099846;
    /**
     * The fields message_tag_blue_text (2131100044) and message_tag_type_blue_bg (2131100045) sit
     * right after message_tag_blue_bg (2131100043) and before message_tag_type_grey_bg
     * (2131100046).
     */
    public static final int message_tag_blue_text = 2131100044;
    public static final int message_tag_type_blue_bg = 2131100045;
    /**
     * Here text_title is 2131100269, one above text_lightgrey at 2131100268. The next field in the
     * main list, tooltip_background_dark, is 2131100274.
     */
    public static final int text_title = 2131100269;
    /**
     * The field white is 2131100294, between water_text (2131100293) and white_99 (2131100295). As
     * with each entry from base_bg down, its number does not collide with any field in the main
     * list.
     */
    public static final int white = 2131100294;
}
