/*
 * Maps each color resource name to a fixed int ID that Android resource lookups accept, and holds
 * nothing else: no methods, no instance state and no mutable fields. Each of the 676 constants
 * packs three parts into one int in the platform's resource ID layout: the top byte 0x7f is the
 * package, the next byte 0x06 is the resource type shared by the whole class, and the low 16 bits
 * are an entry index. The indexes run from 0x0000 to 0x02a3 with no gap and rise in the
 * character-code order of the field names, so a name's place in that sorted order fixes its
 * number.
 */
package com.quaralia.base.syzl.ywtg.xinyang;

/**
 * Declared final and holding only static constants, the class carries no per-instance data, and
 * code reads the fields directly as R$color.name. Every field is a compile-time constant, so under
 * Java's rules its value is copied into each class that references it when that class is compiled.
 * If these numbers change, callers built against the old ones keep the old IDs until they are
 * compiled again, and a lookup with a stale ID can reach a different entry or find none.
 */
public final class R$color {
  /**
   * Index 0x0000 goes to this name because the sort uses character codes, where the uppercase B
   * (0x42) comes before the underscore (0x5f) that starts the next names and before every
   * lowercase letter. The int 0x7f060000 is an ID, not a color value. Both are plain ints, so Java
   * will not stop this number being passed where an ARGB color is expected; it must go through a
   * lookup such as Resources.getColor to become a color.
   */
  public static final int BottomNavigationViewBackground = 0x7f060000;

  /**
   * The names with two leading underscores take indexes 0x0001 to 0x0009, between the single
   * uppercase-initial name and the first lowercase one, because 0x5f falls between 0x42 and 0x61.
   * Within the block, __picker_text_120 (0x0007) comes before __picker_text_40 (0x0008) and
   * __picker_text_80 (0x0009): the comparison goes character by character and '1' sorts below '4'
   * and '8', so numeric-looking tails are not ordered by size.
   */
  public static final int __picker_black_40 = 0x7f060001;

  public static final int __picker_common_primary = 0x7f060002;

  public static final int __picker_item_photo_border_n = 0x7f060003;

  public static final int __picker_item_photo_border_selected = 0x7f060004;

  public static final int __picker_pager_bg = 0x7f060005;

  public static final int __picker_selected_bg = 0x7f060006;

  public static final int __picker_text_120 = 0x7f060007;

  public static final int __picker_text_40 = 0x7f060008;

  public static final int __picker_text_80 = 0x7f060009;

  /**
   * The abc_ names run as one block from 0x000a to 0x0022, 25 entries. Adding 1 to an index
   * reaches the next name in sorted order, and that is the only relation between neighbouring IDs.
   * No field here is computed from another, and nothing in the class ties a name to the color it
   * resolves to.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f06000a;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f06000b;

  public static final int abc_btn_colored_borderless_text_material = 0x7f06000c;

  public static final int abc_btn_colored_text_material = 0x7f06000d;

  public static final int abc_color_highlight_material = 0x7f06000e;

  public static final int abc_decor_view_status_guard = 0x7f06000f;

  public static final int abc_decor_view_status_guard_light = 0x7f060010;

  public static final int abc_hint_foreground_material_dark = 0x7f060011;

  public static final int abc_hint_foreground_material_light = 0x7f060012;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f060013;

  public static final int abc_primary_text_disable_only_material_light = 0x7f060014;

  public static final int abc_primary_text_material_dark = 0x7f060015;

  public static final int abc_primary_text_material_light = 0x7f060016;

  public static final int abc_search_url_text = 0x7f060017;

  public static final int abc_search_url_text_normal = 0x7f060018;

  public static final int abc_search_url_text_pressed = 0x7f060019;

  public static final int abc_search_url_text_selected = 0x7f06001a;

  public static final int abc_secondary_text_material_dark = 0x7f06001b;

  public static final int abc_secondary_text_material_light = 0x7f06001c;

  public static final int abc_tint_btn_checkable = 0x7f06001d;

  public static final int abc_tint_default = 0x7f06001e;

  public static final int abc_tint_edittext = 0x7f06001f;

  public static final int abc_tint_seek_thumb = 0x7f060020;

  public static final int abc_tint_spinner = 0x7f060021;

  public static final int abc_tint_switch_track = 0x7f060022;

  public static final int accent_material_dark = 0x7f060023;

  public static final int accent_material_light = 0x7f060024;

  public static final int androidx_core_ripple_material_light = 0x7f060025;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f060026;

  /**
   * Mixed-case names sort by raw character codes, not case-insensitively. appSoftClient (0x0027)
   * and appTextNormal (0x0028) come before appboot_blue (0x002b) because 'S' is 0x53 and 'T' is
   * 0x54, both below 'b' at 0x62. A case-insensitive order would have put appboot_blue first, so
   * predicting an index from a name needs the same code-point comparison.
   */
  public static final int appSoftClient = 0x7f060027;

  public static final int appTextNormal = 0x7f060028;

  public static final int appTextTip = 0x7f060029;

  public static final int appTextTipBackground = 0x7f06002a;

  public static final int appboot_blue = 0x7f06002b;

  public static final int appboot_grey = 0x7f06002c;

  public static final int appboot_red = 0x7f06002d;

  /**
   * backgroud and background are two separate constants with different IDs, 0x7f06002e and
   * 0x7f06002f. backgroud sorts first because at the ninth character 'd' (0x64) is below 'n'
   * (0x6e). Writing one name instead of the other selects a different resource entry, so the two
   * are not interchangeable even though they differ by one letter.
   */
  public static final int backgroud = 0x7f06002e;

  public static final int background = 0x7f06002f;

  public static final int background_floating_material_dark = 0x7f060030;

  public static final int background_floating_material_light = 0x7f060031;

  public static final int background_gray1 = 0x7f060032;

  public static final int background_gray2 = 0x7f060033;

  public static final int background_gray3 = 0x7f060034;

  public static final int background_gray4 = 0x7f060035;

  public static final int background_material_dark = 0x7f060036;

  public static final int background_material_light = 0x7f060037;

  public static final int base_bg = 0x7f060038;

  public static final int basicSetupBack = 0x7f060039;

  public static final int basicSetupText = 0x7f06003a;

  public static final int bg_light_blue = 0x7f06003b;

  public static final int biz_audio_progress_bg = 0x7f06003c;

  public static final int biz_audio_progress_first = 0x7f06003d;

  public static final int biz_audio_progress_second = 0x7f06003e;

  /**
   * black, black1 and black_000000 take 0x003f, 0x0040 and 0x0041. A name that is a prefix of
   * another sorts before it, and after the common prefix '1' (0x31) sorts before '_' (0x5f). These
   * two rules place every other group in this class as well.
   */
  public static final int black = 0x7f06003f;

  public static final int black1 = 0x7f060040;

  public static final int black_000000 = 0x7f060041;

  public static final int black_001 = 0x7f060042;

  public static final int black_282A2C = 0x7f060043;

  public static final int black_2e3033 = 0x7f060044;

  public static final int black_343639 = 0x7f060045;

  public static final int black_344266 = 0x7f060046;

  public static final int black_44 = 0x7f060047;

  public static final int black_60transparent = 0x7f060048;

  public static final int black_8a8f99 = 0x7f060049;

  public static final int black_a10_color = 0x7f06004a;

  public static final int black_alpha_4d = 0x7f06004b;

  public static final int black_transparent = 0x7f06004c;

  public static final int blue_00aaee = 0x7f06004d;

  public static final int blue_01aaee = 0x7f06004e;

  public static final int blue_1976d2 = 0x7f06004f;

  /**
   * blue_1C58E6 (0x0050) follows blue_1976d2 (0x004f) because the second character after the
   * underscore compares '9' (0x39) against 'C' (0x43), and digits sort below letters. For the same
   * reason, tails mixing digits and letters are not ordered by the number they might spell.
   */
  public static final int blue_1C58E6 = 0x7f060050;

  public static final int blue_2263e6 = 0x7f060051;

  public static final int blue_2464E0 = 0x7f060052;

  /**
   * blue_2E6CE5 (0x0053) and blue_2e6be5 (0x0054) differ only in letter case, yet they are
   * distinct constants. The uppercase 'E' (0x45) sorts below 'e' (0x65), which fixes their order.
   * A reference must use the exact spelling, since Java names are case-sensitive and each spelling
   * maps to its own resource entry.
   */
  public static final int blue_2E6CE5 = 0x7f060053;

  public static final int blue_2e6be5 = 0x7f060054;

  public static final int blue_3362ff = 0x7f060055;

  public static final int blue_408ff7 = 0x7f060056;

  public static final int blue_42d6f9 = 0x7f060057;

  public static final int blue_78d2f6 = 0x7f060058;

  public static final int bright_foreground_disabled_material_dark = 0x7f060059;

  public static final int bright_foreground_disabled_material_light = 0x7f06005a;

  public static final int bright_foreground_inverse_material_dark = 0x7f06005b;

  public static final int bright_foreground_inverse_material_light = 0x7f06005c;

  public static final int bright_foreground_material_dark = 0x7f06005d;

  public static final int bright_foreground_material_light = 0x7f06005e;

  public static final int btn_blue = 0x7f06005f;

  public static final int btn_blue_hover = 0x7f060060;

  public static final int btn_filled_blue_bg_disabled = 0x7f060061;

  public static final int btn_filled_blue_bg_normal = 0x7f060062;

  public static final int btn_filled_blue_bg_pressed = 0x7f060063;

  public static final int btn_ghost_blue_border_disabled = 0x7f060064;

  public static final int btn_ghost_blue_border_normal = 0x7f060065;

  public static final int btn_ghost_blue_border_pressed = 0x7f060066;

  public static final int btn_ghost_blue_text_disabled = 0x7f060067;

  public static final int btn_ghost_blue_text_normal = 0x7f060068;

  public static final int btn_ghost_blue_text_pressed = 0x7f060069;

  public static final int btn_live = 0x7f06006a;

  public static final int btn_live_press = 0x7f06006b;

  public static final int btn_red = 0x7f06006c;

  public static final int btn_red_hover = 0x7f06006d;

  public static final int btn_text = 0x7f06006e;

  public static final int btn_text_hover = 0x7f06006f;

  public static final int bubble_panel_background_color = 0x7f060070;

  public static final int button_material_dark = 0x7f060071;

  public static final int button_material_light = 0x7f060072;

  /**
   * The nine names c1 through c9 hold consecutive IDs 0x7f060073 to 0x7f06007b. With one digit
   * each, character order and numeric order agree here; a name ending in 10 would break that,
   * since it would sort between c1 and c2.
   */
  public static final int c1 = 0x7f060073;

  public static final int c2 = 0x7f060074;

  public static final int c3 = 0x7f060075;

  public static final int c4 = 0x7f060076;

  public static final int c5 = 0x7f060077;

  public static final int c6 = 0x7f060078;

  public static final int c7 = 0x7f060079;

  public static final int c8 = 0x7f06007a;

  public static final int c9 = 0x7f06007b;

  public static final int callphone = 0x7f06007c;

  public static final int camera_video_grid_bg_color = 0x7f06007d;

  public static final int cancel_border = 0x7f06007e;

  public static final int card_indicator_selected_blue = 0x7f06007f;

  public static final int card_indicator_unselected_white = 0x7f060080;

  public static final int cardview_dark_background = 0x7f060081;

  public static final int cardview_light_background = 0x7f060082;

  public static final int cardview_shadow_end_color = 0x7f060083;

  public static final int cardview_shadow_start_color = 0x7f060084;

  public static final int checkbox_themeable_attribute_color = 0x7f060085;

  public static final int civ_border = 0x7f060086;

  public static final int civ_border_color = 0x7f060087;

  /**
   * Names written as colorX in camel case come before the color_ names, because after the shared
   * letters the next character is an uppercase letter (0x41 to 0x5a), which is below '_' (0x5f).
   * So the run from colorAccent at 0x0088 to colorWhite at 0x00ba, 51 entries, ends just before
   * color_000000 at 0x00bb.
   */
  public static final int colorAccent = 0x7f060088;

  public static final int colorAccentTransparent30 = 0x7f060089;

  public static final int colorActivityBackground = 0x7f06008a;

  public static final int colorBackground = 0x7f06008b;

  public static final int colorBlack = 0x7f06008c;

  public static final int colorBlue = 0x7f06008d;

  public static final int colorBtn = 0x7f06008e;

  public static final int colorComBg = 0x7f06008f;

  public static final int colorDanmuMsg = 0x7f060090;

  public static final int colorDarkTransparentGray = 0x7f060091;

  public static final int colorGray1 = 0x7f060092;

  public static final int colorGray2 = 0x7f060093;

  public static final int colorGray3 = 0x7f060094;

  public static final int colorGray4 = 0x7f060095;

  public static final int colorGray5 = 0x7f060096;

  public static final int colorGray6 = 0x7f060097;

  public static final int colorGray7 = 0x7f060098;

  public static final int colorGray8 = 0x7f060099;

  public static final int colorGreen = 0x7f06009a;

  public static final int colorLabelRed = 0x7f06009b;

  public static final int colorLabelRedActive = 0x7f06009c;

  public static final int colorLabelYellow = 0x7f06009d;

  public static final int colorLabelYellowActive = 0x7f06009e;

  public static final int colorLabelYellowMask = 0x7f06009f;

  public static final int colorLightGray = 0x7f0600a0;

  public static final int colorLightTransparentGray = 0x7f0600a1;

  public static final int colorMask = 0x7f0600a2;

  public static final int colorPrimary = 0x7f0600a3;

  public static final int colorPrimaryDark = 0x7f0600a4;

  public static final int colorRed = 0x7f0600a5;

  /**
   * colorSendName with no suffix sorts before colorSendName1 through colorSendName7, since a
   * prefix precedes its extensions, giving eight consecutive IDs from 0x00a6 to 0x00ad. Arithmetic
   * across them, such as the base ID plus n, matches the names only while the gap-free sorted
   * assignment holds and no other name sorts among them.
   */
  public static final int colorSendName = 0x7f0600a6;

  public static final int colorSendName1 = 0x7f0600a7;

  public static final int colorSendName2 = 0x7f0600a8;

  public static final int colorSendName3 = 0x7f0600a9;

  public static final int colorSendName4 = 0x7f0600aa;

  public static final int colorSendName5 = 0x7f0600ab;

  public static final int colorSendName6 = 0x7f0600ac;

  public static final int colorSendName7 = 0x7f0600ad;

  public static final int colorTextBlack = 0x7f0600ae;

  public static final int colorTextG1 = 0x7f0600af;

  public static final int colorTextG2 = 0x7f0600b0;

  public static final int colorTextG3 = 0x7f0600b1;

  public static final int colorTextG4 = 0x7f0600b2;

  public static final int colorTextWhite = 0x7f0600b3;

  public static final int colorTheme = 0x7f0600b4;

  public static final int colorThemeActive = 0x7f0600b5;

  public static final int colorTintRed = 0x7f0600b6;

  public static final int colorTransparentBlack = 0x7f0600b7;

  public static final int colorTransparentGray = 0x7f0600b8;

  public static final int colorVeryDarkTransparentGray = 0x7f0600b9;

  public static final int colorWhite = 0x7f0600ba;

  /**
   * color_000000 (0x00bb) sorts before color_00000000 (0x00bc) because it is a prefix of it. The
   * two names differ only in length and are separate entries; the class checks nothing about the
   * digits in a name against the color the entry resolves to.
   */
  public static final int color_000000 = 0x7f0600bb;

  public static final int color_00000000 = 0x7f0600bc;

  /**
   * color_2 (0x00bd) precedes color_253229 (0x00be) as a prefix. color_3 (0x00c3) lands after
   * color_2e6be5 (0x00c2) and before color_333333 (0x00c4). Short and long names are interleaved
   * by character order, not grouped by length.
   */
  public static final int color_2 = 0x7f0600bd;

  public static final int color_253229 = 0x7f0600be;

  public static final int color_2A336E = 0x7f0600bf;

  public static final int color_2A5177 = 0x7f0600c0;

  public static final int color_2e3033 = 0x7f0600c1;

  public static final int color_2e6be5 = 0x7f0600c2;

  public static final int color_3 = 0x7f0600c3;

  public static final int color_333333 = 0x7f0600c4;

  public static final int color_562A0E = 0x7f0600c5;

  public static final int color_8A8F99 = 0x7f0600c6;

  public static final int color_E5E5E5 = 0x7f0600c7;

  public static final int color_afff = 0x7f0600c8;

  public static final int color_bed4d6 = 0x7f0600c9;

  public static final int color_bottom_bar_background = 0x7f0600ca;

  public static final int color_ic_launcher_background = 0x7f0600cb;

  public static final int color_input_dialog_background = 0x7f0600cc;

  public static final int color_write = 0x7f0600cd;

  public static final int common_pressed = 0x7f0600ce;

  public static final int conf_list = 0x7f0600cf;

  public static final int conf_list_tip = 0x7f0600d0;

  public static final int contact_color_orange = 0x7f0600d1;

  public static final int contact_font_8A8F99 = 0x7f0600d2;

  public static final int contact_name = 0x7f0600d3;

  public static final int contact_text = 0x7f0600d4;

  public static final int contact_tips_gery_8B8F98 = 0x7f0600d5;

  public static final int contract_color_blue = 0x7f0600d6;

  public static final int contract_color_green = 0x7f0600d7;

  public static final int contract_color_purple = 0x7f0600d8;

  public static final int default_bg = 0x7f0600d9;

  /**
   * The design_ names fill 0x00da to 0x00ff, 38 entries. design_dark_default_color_ (0x00dc to
   * 0x00e8) comes before design_default_color_ (0x00e9 to 0x00f5) because 'a' sorts below 'e'.
   * Both groups carry the same 13 suffixes, so each pair sits 13 apart:
   * design_dark_default_color_primary is 0x00e3 and design_default_color_primary is 0x00f0.
   */
  public static final int design_bottom_navigation_shadow_color = 0x7f0600da;

  public static final int design_box_stroke_color = 0x7f0600db;

  public static final int design_dark_default_color_background = 0x7f0600dc;

  public static final int design_dark_default_color_error = 0x7f0600dd;

  public static final int design_dark_default_color_on_background = 0x7f0600de;

  public static final int design_dark_default_color_on_error = 0x7f0600df;

  public static final int design_dark_default_color_on_primary = 0x7f0600e0;

  public static final int design_dark_default_color_on_secondary = 0x7f0600e1;

  public static final int design_dark_default_color_on_surface = 0x7f0600e2;

  public static final int design_dark_default_color_primary = 0x7f0600e3;

  public static final int design_dark_default_color_primary_dark = 0x7f0600e4;

  public static final int design_dark_default_color_primary_variant = 0x7f0600e5;

  public static final int design_dark_default_color_secondary = 0x7f0600e6;

  public static final int design_dark_default_color_secondary_variant = 0x7f0600e7;

  public static final int design_dark_default_color_surface = 0x7f0600e8;

  public static final int design_default_color_background = 0x7f0600e9;

  public static final int design_default_color_error = 0x7f0600ea;

  public static final int design_default_color_on_background = 0x7f0600eb;

  public static final int design_default_color_on_error = 0x7f0600ec;

  public static final int design_default_color_on_primary = 0x7f0600ed;

  public static final int design_default_color_on_secondary = 0x7f0600ee;

  public static final int design_default_color_on_surface = 0x7f0600ef;

  public static final int design_default_color_primary = 0x7f0600f0;

  public static final int design_default_color_primary_dark = 0x7f0600f1;

  public static final int design_default_color_primary_variant = 0x7f0600f2;

  public static final int design_default_color_secondary = 0x7f0600f3;

  public static final int design_default_color_secondary_variant = 0x7f0600f4;

  public static final int design_default_color_surface = 0x7f0600f5;

  public static final int design_error = 0x7f0600f6;

  public static final int design_fab_shadow_end_color = 0x7f0600f7;

  public static final int design_fab_shadow_mid_color = 0x7f0600f8;

  public static final int design_fab_shadow_start_color = 0x7f0600f9;

  public static final int design_fab_stroke_end_inner_color = 0x7f0600fa;

  public static final int design_fab_stroke_end_outer_color = 0x7f0600fb;

  public static final int design_fab_stroke_top_inner_color = 0x7f0600fc;

  public static final int design_fab_stroke_top_outer_color = 0x7f0600fd;

  public static final int design_icon_tint = 0x7f0600fe;

  public static final int design_snackbar_background_color = 0x7f0600ff;

  public static final int dialog_btn_pressed_color = 0x7f060100;

  public static final int dialog_button = 0x7f060101;

  public static final int dialog_button_content = 0x7f060102;

  public static final int dialog_button_yes = 0x7f060103;

  public static final int dialog_language_normal = 0x7f060104;

  public static final int dialog_language_selected = 0x7f060105;

  public static final int dialog_line = 0x7f060106;

  public static final int dialog_meeting_more = 0x7f060107;

  public static final int dialog_meeting_more_header = 0x7f060108;

  public static final int dialog_meeting_more_icon = 0x7f060109;

  public static final int dialog_meeting_more_item_text = 0x7f06010a;

  public static final int dialog_title = 0x7f06010b;

  public static final int dim_foreground_disabled_material_dark = 0x7f06010c;

  public static final int dim_foreground_disabled_material_light = 0x7f06010d;

  public static final int dim_foreground_material_dark = 0x7f06010e;

  public static final int dim_foreground_material_light = 0x7f06010f;

  public static final int divider_color = 0x7f060110;

  /**
   * The block starting here runs to 0x0127, 23 entries. It shares its suffixes with the block near
   * the end of the class, which runs from 0x028c to 0x02a3 and holds 24 because it carries one
   * extra name. The offset between matching suffixes is therefore not constant: ..._capture is
   * 0x011d here and 0x0298 there, a gap of 0x17b, while the next pair,
   * ..._item_checkCircle_backgroundColor, is 0x011e against 0x029a, a gap of 0x17c.
   */
  public static final int dracula_album_dropdown_count_text = 0x7f060111;

  public static final int dracula_album_dropdown_thumbnail_placeholder = 0x7f060112;

  public static final int dracula_album_dropdown_title_text = 0x7f060113;

  public static final int dracula_album_empty_view = 0x7f060114;

  public static final int dracula_album_popup_bg = 0x7f060115;

  public static final int dracula_bottom_toolbar_apply = 0x7f060116;

  public static final int dracula_bottom_toolbar_apply_text = 0x7f060117;

  public static final int dracula_bottom_toolbar_apply_text_disable = 0x7f060118;

  public static final int dracula_bottom_toolbar_bg = 0x7f060119;

  public static final int dracula_bottom_toolbar_preview = 0x7f06011a;

  public static final int dracula_bottom_toolbar_preview_text = 0x7f06011b;

  public static final int dracula_bottom_toolbar_preview_text_disable = 0x7f06011c;

  public static final int dracula_capture = 0x7f06011d;

  public static final int dracula_item_checkCircle_backgroundColor = 0x7f06011e;

  public static final int dracula_item_checkCircle_borderColor = 0x7f06011f;

  public static final int dracula_item_placeholder = 0x7f060120;

  public static final int dracula_page_bg = 0x7f060121;

  public static final int dracula_preview_bottom_toolbar_apply = 0x7f060122;

  public static final int dracula_preview_bottom_toolbar_apply_text = 0x7f060123;

  public static final int dracula_preview_bottom_toolbar_apply_text_disable = 0x7f060124;

  public static final int dracula_preview_bottom_toolbar_back_text = 0x7f060125;

  public static final int dracula_primary = 0x7f060126;

  public static final int dracula_primary_dark = 0x7f060127;

  public static final int edit_blue = 0x7f060128;

  public static final int edit_green = 0x7f060129;

  public static final int edit_line = 0x7f06012a;

  public static final int edit_red = 0x7f06012b;

  public static final int edit_yellow = 0x7f06012c;

  /**
   * In this three-entry block, gray_1 (0x012d) is followed by gray_10 (0x012e) and only then by
   * gray_7 (0x012f). The prefix rule places gray_1 before gray_10, and '1' below '7' places both
   * before gray_7; the numbers the tails spell play no part.
   */
  public static final int emui_color_gray_1 = 0x7f06012d;

  public static final int emui_color_gray_10 = 0x7f06012e;

  public static final int emui_color_gray_7 = 0x7f06012f;

  public static final int error_color_material_dark = 0x7f060130;

  public static final int error_color_material_light = 0x7f060131;

  public static final int foreground_material_dark = 0x7f060132;

  public static final int foreground_material_light = 0x7f060133;

  public static final int gray_3394EC = 0x7f060134;

  /**
   * gray_8A8F99 and gray_8a8f99 are distinct constants, with IDs 0x7f060135 and 0x7f060136. Other
   * names in the class end in the same six characters in one case or the other, such as
   * black_8a8f99, color_8A8F99 and contact_font_8A8F99, and each of those has its own ID too, so a
   * matching tail never makes two entries share a number.
   */
  public static final int gray_8A8F99 = 0x7f060135;

  public static final int gray_8a8f99 = 0x7f060136;

  public static final int gray_B3B7C1 = 0x7f060137;

  public static final int gray_b8becc = 0x7f060138;

  public static final int gray_d9d9d9 = 0x7f060139;

  public static final int green_36b389 = 0x7f06013a;

  public static final int green_46c690 = 0x7f06013b;

  public static final int green_d7f0e7 = 0x7f06013c;

  public static final int grey_222222 = 0x7f06013d;

  public static final int grey_2E3034 = 0x7f06013e;

  public static final int grey_7D838D = 0x7f06013f;

  public static final int grey_838a93 = 0x7f060140;

  public static final int grey_8A909A = 0x7f060141;

  public static final int grey_8d939d = 0x7f060142;

  public static final int grey_A3A2A2 = 0x7f060143;

  public static final int grey_a5a5a5 = 0x7f060144;

  public static final int grey_b2b2b2 = 0x7f060145;

  public static final int grey_dde1e7 = 0x7f060146;

  public static final int grey_e0e3e7 = 0x7f060147;

  public static final int grey_f6f6f6 = 0x7f060148;

  public static final int grey_f9f9f9 = 0x7f060149;

  public static final int hideColor = 0x7f06014a;

  public static final int highlighted_text_material_dark = 0x7f06014b;

  public static final int highlighted_text_material_light = 0x7f06014c;

  public static final int hint_color = 0x7f06014d;

  public static final int hlfTransparent = 0x7f06014e;

  public static final int input_text_color = 0x7f06014f;

  public static final int item_background_E1EDFE = 0x7f060150;

  public static final int item_background_E3E9FE = 0x7f060151;

  public static final int item_background_FFF0E4 = 0x7f060152;

  public static final int item_setting_language_text_selector = 0x7f060153;

  public static final int keyboard_back_212121 = 0x7f060154;

  public static final int keyboard_key_back_474749 = 0x7f060155;

  public static final int keyboard_normal_1c69ac = 0x7f060156;

  public static final int keyboard_press_1296db = 0x7f060157;

  public static final int lightgray_d3d3d3 = 0x7f060158;

  public static final int lightred = 0x7f060159;

  public static final int lime_green = 0x7f06015a;

  public static final int line = 0x7f06015b;

  public static final int line_btn = 0x7f06015c;

  public static final int login_accent_blue = 0x7f06015d;

  public static final int login_black_2E3033 = 0x7f06015e;

  public static final int login_grey_7E838E = 0x7f06015f;

  public static final int main_fragment_grey_background = 0x7f060160;

  public static final int main_item_divide_color = 0x7f060161;

  public static final int main_item_selected_color = 0x7f060162;

  public static final int main_item_unselected_color = 0x7f060163;

  public static final int material_blue_grey_800 = 0x7f060164;

  public static final int material_blue_grey_900 = 0x7f060165;

  public static final int material_blue_grey_950 = 0x7f060166;

  public static final int material_cursor_color = 0x7f060167;

  public static final int material_deep_teal_200 = 0x7f060168;

  public static final int material_deep_teal_500 = 0x7f060169;

  /**
   * material_grey_100, material_grey_300, material_grey_50 and material_grey_600 take 0x016a to
   * 0x016d in that order. '5' sorts after '3' and before '6', so grey_50 sits between grey_300 and
   * grey_600 whatever the numeric sizes.
   */
  public static final int material_grey_100 = 0x7f06016a;

  public static final int material_grey_300 = 0x7f06016b;

  public static final int material_grey_50 = 0x7f06016c;

  public static final int material_grey_600 = 0x7f06016d;

  public static final int material_grey_800 = 0x7f06016e;

  public static final int material_grey_850 = 0x7f06016f;

  public static final int material_grey_900 = 0x7f060170;

  public static final int material_on_background_disabled = 0x7f060171;

  public static final int material_on_background_emphasis_high_type = 0x7f060172;

  public static final int material_on_background_emphasis_medium = 0x7f060173;

  public static final int material_on_primary_disabled = 0x7f060174;

  public static final int material_on_primary_emphasis_high_type = 0x7f060175;

  public static final int material_on_primary_emphasis_medium = 0x7f060176;

  public static final int material_on_surface_disabled = 0x7f060177;

  public static final int material_on_surface_emphasis_high_type = 0x7f060178;

  public static final int material_on_surface_emphasis_medium = 0x7f060179;

  public static final int material_on_surface_stroke = 0x7f06017a;

  public static final int material_slider_active_tick_marks_color = 0x7f06017b;

  public static final int material_slider_active_track_color = 0x7f06017c;

  public static final int material_slider_halo_color = 0x7f06017d;

  public static final int material_slider_inactive_tick_marks_color = 0x7f06017e;

  public static final int material_slider_inactive_track_color = 0x7f06017f;

  public static final int material_slider_thumb_color = 0x7f060180;

  public static final int material_timepicker_button_background = 0x7f060181;

  public static final int material_timepicker_button_stroke = 0x7f060182;

  public static final int material_timepicker_clock_text_color = 0x7f060183;

  public static final int material_timepicker_clockface = 0x7f060184;

  public static final int material_timepicker_modebutton_tint = 0x7f060185;

  public static final int meeting_detail_add_day = 0x7f060186;

  public static final int meeting_search_conf = 0x7f060187;

  public static final int meeting_subtitle_item_time = 0x7f060188;

  public static final int meeting_subtitle_view_bg = 0x7f060189;

  public static final int meetingnotstarttext = 0x7f06018a;

  public static final int message_tag_blue_bg = 0x7f06018b;

  public static final int message_tag_blue_text = 0x7f06018c;

  public static final int message_tag_type_blue_bg = 0x7f06018d;

  public static final int message_tag_type_grey_bg = 0x7f06018e;

  public static final int message_tag_type_grey_text = 0x7f06018f;

  public static final int message_tag_type_text = 0x7f060190;

  public static final int message_tag_yellow_bg = 0x7f060191;

  public static final int message_tag_yellow_text = 0x7f060192;

  public static final int mineBg = 0x7f060193;

  public static final int mine_text_color = 0x7f060194;

  public static final int mine_txt_color = 0x7f060195;

  /**
   * The mtrl_ names fill 0x0196 to 0x01c8, 51 entries. mtrl_bottom_nav_colored_item_tint opens the
   * block ahead of the mtrl_btn_ names because, just after mtrl_b, 'o' (0x6f) is below 't' (0x74).
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 0x7f060196;

  public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f060197;

  public static final int mtrl_bottom_nav_item_tint = 0x7f060198;

  public static final int mtrl_bottom_nav_ripple_color = 0x7f060199;

  public static final int mtrl_btn_bg_color_selector = 0x7f06019a;

  public static final int mtrl_btn_ripple_color = 0x7f06019b;

  public static final int mtrl_btn_stroke_color_selector = 0x7f06019c;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f06019d;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f06019e;

  public static final int mtrl_btn_text_color_disabled = 0x7f06019f;

  public static final int mtrl_btn_text_color_selector = 0x7f0601a0;

  public static final int mtrl_btn_transparent_bg_color = 0x7f0601a1;

  public static final int mtrl_calendar_item_stroke_color = 0x7f0601a2;

  public static final int mtrl_calendar_selected_range = 0x7f0601a3;

  public static final int mtrl_card_view_foreground = 0x7f0601a4;

  public static final int mtrl_card_view_ripple = 0x7f0601a5;

  public static final int mtrl_chip_background_color = 0x7f0601a6;

  public static final int mtrl_chip_close_icon_tint = 0x7f0601a7;

  public static final int mtrl_chip_surface_color = 0x7f0601a8;

  public static final int mtrl_chip_text_color = 0x7f0601a9;

  public static final int mtrl_choice_chip_background_color = 0x7f0601aa;

  public static final int mtrl_choice_chip_ripple_color = 0x7f0601ab;

  public static final int mtrl_choice_chip_text_color = 0x7f0601ac;

  public static final int mtrl_error = 0x7f0601ad;

  public static final int mtrl_fab_bg_color_selector = 0x7f0601ae;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f0601af;

  public static final int mtrl_fab_ripple_color = 0x7f0601b0;

  public static final int mtrl_filled_background_color = 0x7f0601b1;

  public static final int mtrl_filled_icon_tint = 0x7f0601b2;

  public static final int mtrl_filled_stroke_color = 0x7f0601b3;

  public static final int mtrl_indicator_text_color = 0x7f0601b4;

  public static final int mtrl_navigation_item_background_color = 0x7f0601b5;

  public static final int mtrl_navigation_item_icon_tint = 0x7f0601b6;

  public static final int mtrl_navigation_item_text_color = 0x7f0601b7;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0601b8;

  public static final int mtrl_on_surface_ripple_color = 0x7f0601b9;

  public static final int mtrl_outlined_icon_tint = 0x7f0601ba;

  public static final int mtrl_outlined_stroke_color = 0x7f0601bb;

  public static final int mtrl_popupmenu_overlay_color = 0x7f0601bc;

  public static final int mtrl_scrim_color = 0x7f0601bd;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f0601be;

  public static final int mtrl_tabs_icon_color_selector = 0x7f0601bf;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0601c0;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0601c1;

  public static final int mtrl_tabs_ripple_color = 0x7f0601c2;

  public static final int mtrl_text_btn_text_color_selector = 0x7f0601c3;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f0601c4;

  public static final int mtrl_textinput_disabled_color = 0x7f0601c5;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0601c6;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0601c7;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0601c8;

  /**
   * navigationChecked (0x01c9) comes before nbbar_bg (0x01ca) because 'a' is below 'b' at the
   * second character. The uppercase 'C' inside the name plays no part in its placement, since the
   * first difference comes earlier.
   */
  public static final int navigationChecked = 0x7f0601c9;

  public static final int nbbar_bg = 0x7f0601ca;

  public static final int nbbar_bg_blue = 0x7f0601cb;

  public static final int network_back = 0x7f0601cc;

  public static final int network_text_color = 0x7f0601cd;

  public static final int normal_color = 0x7f0601ce;

  public static final int notification_action_color_filter = 0x7f0601cf;

  public static final int notification_icon_bg_color = 0x7f0601d0;

  public static final int notification_material_background_media_default_color = 0x7f0601d1;

  public static final int panel_black = 0x7f0601d2;

  public static final int participants_color_disabled = 0x7f0601d3;

  public static final int participants_color_enabled = 0x7f0601d4;

  public static final int paster_activity_background_color = 0x7f0601d5;

  public static final int pb_bg = 0x7f0601d6;

  public static final int pb_progress = 0x7f0601d7;

  /**
   * pickerview_bgColor_default and pickerview_bgColor_overlay (0x01d8, 0x01d9) precede
   * pickerview_bg_topbar (0x01da), because after pickerview_bg the uppercase 'C' (0x43) is below
   * '_' (0x5f). The same rule places primaryColor through primaryTextColor (0x01e5 to 0x01e8)
   * ahead of primary_dark_material_dark (0x01e9).
   */
  public static final int pickerview_bgColor_default = 0x7f0601d8;

  public static final int pickerview_bgColor_overlay = 0x7f0601d9;

  public static final int pickerview_bg_topbar = 0x7f0601da;

  public static final int pickerview_timebtn_nor = 0x7f0601db;

  public static final int pickerview_timebtn_pre = 0x7f0601dc;

  public static final int pickerview_topbar_title = 0x7f0601dd;

  public static final int pickerview_wheelview_textcolor_center = 0x7f0601de;

  public static final int pickerview_wheelview_textcolor_divider = 0x7f0601df;

  public static final int pickerview_wheelview_textcolor_out = 0x7f0601e0;

  public static final int pink = 0x7f0601e1;

  public static final int preview_bottom_size = 0x7f0601e2;

  public static final int preview_bottom_toolbar_bg = 0x7f0601e3;

  public static final int preview_mock = 0x7f0601e4;

  public static final int primaryColor = 0x7f0601e5;

  public static final int primaryDarkColor = 0x7f0601e6;

  public static final int primaryLightColor = 0x7f0601e7;

  public static final int primaryTextColor = 0x7f0601e8;

  public static final int primary_dark_material_dark = 0x7f0601e9;

  public static final int primary_dark_material_light = 0x7f0601ea;

  public static final int primary_material_dark = 0x7f0601eb;

  public static final int primary_material_light = 0x7f0601ec;

  public static final int primary_text_default_material_dark = 0x7f0601ed;

  public static final int primary_text_default_material_light = 0x7f0601ee;

  public static final int primary_text_disabled_material_dark = 0x7f0601ef;

  public static final int primary_text_disabled_material_light = 0x7f0601f0;

  public static final int privacy_color = 0x7f0601f1;

  public static final int purple_c141ff = 0x7f0601f2;

  /**
   * The 47 entries from here to 0x0221 share one prefix. Inside them, the config_color_ groups
   * numbered 10, 15, 25, 50, 60 and 75 follow their digits, and config_color_50_blue (0x01fd)
   * precedes config_color_50_pure_black (0x01fe) and config_color_50_white (0x01ff) by the letter
   * after the digits.
   */
  public static final int qmui_btn_blue_bg = 0x7f0601f3;

  public static final int qmui_btn_blue_border = 0x7f0601f4;

  public static final int qmui_btn_blue_text = 0x7f0601f5;

  public static final int qmui_common_list_item_text_color = 0x7f0601f6;

  public static final int qmui_config_color_10_pure_black = 0x7f0601f7;

  public static final int qmui_config_color_10_white = 0x7f0601f8;

  public static final int qmui_config_color_15_pure_black = 0x7f0601f9;

  public static final int qmui_config_color_15_white = 0x7f0601fa;

  public static final int qmui_config_color_25_pure_black = 0x7f0601fb;

  public static final int qmui_config_color_25_white = 0x7f0601fc;

  public static final int qmui_config_color_50_blue = 0x7f0601fd;

  public static final int qmui_config_color_50_pure_black = 0x7f0601fe;

  public static final int qmui_config_color_50_white = 0x7f0601ff;

  public static final int qmui_config_color_60_pure_black = 0x7f060200;

  public static final int qmui_config_color_75_pure_black = 0x7f060201;

  public static final int qmui_config_color_75_white = 0x7f060202;

  public static final int qmui_config_color_background = 0x7f060203;

  public static final int qmui_config_color_background_pressed = 0x7f060204;

  public static final int qmui_config_color_black = 0x7f060205;

  public static final int qmui_config_color_blue = 0x7f060206;

  public static final int qmui_config_color_gray_1 = 0x7f060207;

  public static final int qmui_config_color_gray_2 = 0x7f060208;

  public static final int qmui_config_color_gray_3 = 0x7f060209;

  public static final int qmui_config_color_gray_4 = 0x7f06020a;

  public static final int qmui_config_color_gray_5 = 0x7f06020b;

  public static final int qmui_config_color_gray_6 = 0x7f06020c;

  public static final int qmui_config_color_gray_7 = 0x7f06020d;

  public static final int qmui_config_color_gray_8 = 0x7f06020e;

  public static final int qmui_config_color_gray_9 = 0x7f06020f;

  public static final int qmui_config_color_link = 0x7f060210;

  public static final int qmui_config_color_pressed = 0x7f060211;

  public static final int qmui_config_color_pure_black = 0x7f060212;

  public static final int qmui_config_color_red = 0x7f060213;

  public static final int qmui_config_color_separator = 0x7f060214;

  public static final int qmui_config_color_separator_darken = 0x7f060215;

  public static final int qmui_config_color_transparent = 0x7f060216;

  public static final int qmui_config_color_white = 0x7f060217;

  public static final int qmui_drawable_color_list_pressed = 0x7f060218;

  public static final int qmui_drawable_color_list_separator = 0x7f060219;

  public static final int qmui_group_list_section_header_text_color = 0x7f06021a;

  public static final int qmui_s_link_color = 0x7f06021b;

  public static final int qmui_s_list_item_text_color = 0x7f06021c;

  public static final int qmui_s_switch_text_color = 0x7f06021d;

  public static final int qmui_s_transparent = 0x7f06021e;

  public static final int qmui_tab_segment_bottom_line_color = 0x7f06021f;

  public static final int qmui_tab_segment_text_color = 0x7f060220;

  public static final int qmui_topbar_text_color = 0x7f060221;

  public static final int radiobutton_themeable_attribute_color = 0x7f060222;

  public static final int record_progress = 0x7f060223;

  public static final int record_progress_bg = 0x7f060224;

  public static final int record_progress_pending = 0x7f060225;

  public static final int record_settings_tip = 0x7f060226;

  public static final int record_speed_text_normal = 0x7f060227;

  public static final int record_speed_text_select = 0x7f060228;

  /**
   * red (0x0229) precedes red_button (0x022a) as a prefix. After it come red_e03f3f,
   * red_error_tip, red_fe4645, red_im_error and red_warning: red_e03f3f beats red_error_tip
   * because '0' is below 'r', and red_fe4645 beats red_im_error because 'f' is below 'i'.
   */
  public static final int red = 0x7f060229;

  public static final int red_button = 0x7f06022a;

  public static final int red_e03f3f = 0x7f06022b;

  public static final int red_error_tip = 0x7f06022c;

  public static final int red_fe4645 = 0x7f06022d;

  public static final int red_im_error = 0x7f06022e;

  public static final int red_warning = 0x7f06022f;

  public static final int ripple_material_dark = 0x7f060230;

  public static final int ripple_material_light = 0x7f060231;

  public static final int saveButtonBackground = 0x7f060232;

  public static final int saveButtonText = 0x7f060233;

  public static final int scan_progress = 0x7f060234;

  public static final int scankit_mask = 0x7f060235;

  public static final int scankit_viewfinder_corner = 0x7f060236;

  public static final int scankit_viewfinder_frame = 0x7f060237;

  public static final int scankit_viewfinder_lasers = 0x7f060238;

  public static final int scankit_viewfinder_mask = 0x7f060239;

  public static final int scankit_viewfinder_result_point_color = 0x7f06023a;

  public static final int scankit_viewfinder_text_color = 0x7f06023b;

  public static final int scankit_viewfinder_translant = 0x7f06023c;

  public static final int sd_overlay_color = 0x7f06023d;

  public static final int search_record_item_textcolor = 0x7f06023e;

  public static final int secondary_text_default_material_dark = 0x7f06023f;

  public static final int secondary_text_default_material_light = 0x7f060240;

  public static final int secondary_text_disabled_material_dark = 0x7f060241;

  public static final int secondary_text_disabled_material_light = 0x7f060242;

  public static final int select_color = 0x7f060243;

  public static final int send_sms_click = 0x7f060244;

  public static final int share_background = 0x7f060245;

  public static final int share_circle_bg = 0x7f060246;

  public static final int share_stop = 0x7f060247;

  public static final int share_stop_touched = 0x7f060248;

  public static final int status_font_101010 = 0x7f060249;

  public static final int status_font_8A8F98 = 0x7f06024a;

  public static final int stream_info = 0x7f06024b;

  public static final int super_vod_vtt_bg = 0x7f06024c;

  public static final int switch_thumb_disabled_material_dark = 0x7f06024d;

  public static final int switch_thumb_disabled_material_light = 0x7f06024e;

  public static final int switch_thumb_material_dark = 0x7f06024f;

  public static final int switch_thumb_material_light = 0x7f060250;

  public static final int switch_thumb_normal_material_dark = 0x7f060251;

  public static final int switch_thumb_normal_material_light = 0x7f060252;

  /**
   * Twelve entries from here to 0x025e share one prefix. Inside them, ..._deepgray (0x0256) comes
   * before ..._defaultButtonColor (0x0257) because 'e' is below 'f' at the third letter of the
   * tail, and ..._countryCodeColor (0x0255) precedes both because 'c' is below 'd'.
   */
  public static final int tencent_tls_ui_background = 0x7f060253;

  public static final int tencent_tls_ui_black = 0x7f060254;

  public static final int tencent_tls_ui_countryCodeColor = 0x7f060255;

  public static final int tencent_tls_ui_deepgray = 0x7f060256;

  public static final int tencent_tls_ui_defaultButtonColor = 0x7f060257;

  public static final int tencent_tls_ui_gray = 0x7f060258;

  public static final int tencent_tls_ui_pressedButtonColor = 0x7f060259;

  public static final int tencent_tls_ui_shadowgray = 0x7f06025a;

  public static final int tencent_tls_ui_titleBackground = 0x7f06025b;

  public static final int tencent_tls_ui_titleFontColor = 0x7f06025c;

  public static final int tencent_tls_ui_transparent = 0x7f06025d;

  public static final int tencent_tls_ui_white = 0x7f06025e;

  public static final int test_mtrl_calendar_day = 0x7f06025f;

  public static final int test_mtrl_calendar_day_selected = 0x7f060260;

  /**
   * textSubTitle (0x0261) and textWhiteColor (0x0262) come after the test_ names because 's' is
   * below 'x'. The text_ names start only after textWhiteColorDisable (0x0263), since 'S' and 'W'
   * are both below '_'.
   */
  public static final int textSubTitle = 0x7f060261;

  public static final int textWhiteColor = 0x7f060262;

  public static final int textWhiteColorDisable = 0x7f060263;

  /**
   * text_blue, text_blue1 and text_blue2 follow the prefix rule, and the gray names precede
   * text_grey (0x026b) because 'a' is below 'e'. The similar spellings text_gray and text_grey are
   * separate entries, 0x0268 and 0x026b.
   */
  public static final int text_black = 0x7f060264;

  public static final int text_blue = 0x7f060265;

  public static final int text_blue1 = 0x7f060266;

  public static final int text_blue2 = 0x7f060267;

  public static final int text_gray = 0x7f060268;

  public static final int text_gray1 = 0x7f060269;

  public static final int text_gray2 = 0x7f06026a;

  public static final int text_grey = 0x7f06026b;

  public static final int text_lightgrey = 0x7f06026c;

  public static final int text_title = 0x7f06026d;

  public static final int time_bg_normal = 0x7f06026e;

  public static final int time_bg_selected = 0x7f06026f;

  public static final int titleBarTextColor = 0x7f060270;

  public static final int toolBarBackground = 0x7f060271;

  public static final int tooltip_background_dark = 0x7f060272;

  public static final int tooltip_background_light = 0x7f060273;

  public static final int touch_bg_grey = 0x7f060274;

  public static final int touch_bg_lucency = 0x7f060275;

  public static final int transparent = 0x7f060276;

  public static final int umeng_background = 0x7f060277;

  public static final int umeng_black = 0x7f060278;

  public static final int umeng_blue = 0x7f060279;

  public static final int umeng_divide = 0x7f06027a;

  public static final int umeng_text_color = 0x7f06027b;

  public static final int umeng_white = 0x7f06027c;

  public static final int underLine = 0x7f06027d;

  public static final int upsdk_blue_text_007dff = 0x7f06027e;

  public static final int upsdk_category_button_select_pressed = 0x7f06027f;

  public static final int upsdk_white = 0x7f060280;

  public static final int video_exit = 0x7f060281;

  public static final int video_line = 0x7f060282;

  public static final int video_popup_back = 0x7f060283;

  public static final int video_title = 0x7f060284;

  public static final int water_text = 0x7f060285;

  /**
   * white (0x0286) precedes white_99, white_drawer_bg and white_feffff because it is their prefix,
   * and those three are ordered by '9' below 'd' below 'f'. windowBackground (0x028a) then follows
   * because 'h' is below 'i'.
   */
  public static final int white = 0x7f060286;

  public static final int white_99 = 0x7f060287;

  public static final int white_drawer_bg = 0x7f060288;

  public static final int white_feffff = 0x7f060289;

  public static final int windowBackground = 0x7f06028a;

  public static final int yellow_fdcc53 = 0x7f06028b;

  /**
   * The last block runs from here to 0x02a3 and reuses the suffixes of the block at 0x0111 to
   * 0x0127, plus one extra. The IDs of matching suffixes must therefore be read from the fields
   * themselves, not derived from the earlier block by a fixed offset.
   */
  public static final int zhihu_album_dropdown_count_text = 0x7f06028c;

  public static final int zhihu_album_dropdown_thumbnail_placeholder = 0x7f06028d;

  public static final int zhihu_album_dropdown_title_text = 0x7f06028e;

  public static final int zhihu_album_empty_view = 0x7f06028f;

  public static final int zhihu_album_popup_bg = 0x7f060290;

  public static final int zhihu_bottom_toolbar_apply = 0x7f060291;

  public static final int zhihu_bottom_toolbar_apply_text = 0x7f060292;

  public static final int zhihu_bottom_toolbar_apply_text_disable = 0x7f060293;

  public static final int zhihu_bottom_toolbar_bg = 0x7f060294;

  public static final int zhihu_bottom_toolbar_preview = 0x7f060295;

  public static final int zhihu_bottom_toolbar_preview_text = 0x7f060296;

  public static final int zhihu_bottom_toolbar_preview_text_disable = 0x7f060297;

  public static final int zhihu_capture = 0x7f060298;

  /**
   * This entry has no counterpart in the earlier block with the same suffixes. That is why
   * matching pairs from here to the end sit 0x17c apart, one more than the 0x17b gap before it;
   * for example, ..._primary_dark is 0x0127 there and 0x02a3 here.
   */
  public static final int zhihu_check_original_radio_disable = 0x7f060299;

  public static final int zhihu_item_checkCircle_backgroundColor = 0x7f06029a;

  public static final int zhihu_item_checkCircle_borderColor = 0x7f06029b;

  public static final int zhihu_item_placeholder = 0x7f06029c;

  public static final int zhihu_page_bg = 0x7f06029d;

  public static final int zhihu_preview_bottom_toolbar_apply = 0x7f06029e;

  public static final int zhihu_preview_bottom_toolbar_apply_text = 0x7f06029f;

  public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 0x7f0602a0;

  public static final int zhihu_preview_bottom_toolbar_back_text = 0x7f0602a1;

  public static final int zhihu_primary = 0x7f0602a2;

  /**
   * The highest index, 0x02a3, is 675, so the class holds 676 entries numbered from zero. Under
   * the same dense, sorted scheme, a new name sorting after this one would take 0x02a4, while one
   * sorting earlier would shift every later index by one.
   */
  public static final int zhihu_primary_dark = 0x7f0602a3;
}
