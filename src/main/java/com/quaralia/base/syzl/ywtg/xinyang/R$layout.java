/*
 * Maps each layout name to a fixed int identifier so that code can name a layout by number. The
 * class holds only constants, with no methods, no mutable state and no required order of calls.
 * All 625 values share the upper sixteen bits 0x7f0c. Their lower sixteen bits count up by one
 * from 0x0000 to 0x0270, with no gap and no repeat, in the character order of the field names.
 * Each field is a static final int set to a literal, which makes it a compile-time constant. Java
 * therefore copies the number into any class that reads it, at the time that class is compiled.
 */
package com.quaralia.base.syzl.ywtg.xinyang;

/**
 * The class is declared final, so no subclass can add or shadow entries. It declares no
 * constructor, so Java supplies a public no-argument one, but an instance would carry no state
 * because every member is static and is read through the class name. The dollar sign is an
 * ordinary identifier character in Java, so source code refers to this class by its name exactly
 * as written.
 */
public final class R$layout {
    /**
     * Lowest value in the table: 0x7f0c0000, which is 2131492864 in decimal. Names that begin with
     * an underscore come first because '_' (0x5F) sorts below every lowercase letter (0x61 and
     * up). So the eight entries starting with two underscores take low halves 0x0000 through
     * 0x0007 before any name that starts with a letter. Since 0x7f0c0000 is below 0x7fffffff, the
     * sign bit is clear, and every value here is a positive int.
     */
    public static final int __picker_activity_photo_pager = 0x7f0c0000;
    /**
     * A class compiled against this field stores the number 0x7f0c0001 in its own class file
     * rather than loading the field at run time. If this number changes and the classes that use
     * it are not recompiled, those classes keep the old value. An edit to this table therefore
     * only takes effect everywhere after a full rebuild.
     */
    public static final int __picker_activity_photo_picker = 0x7f0c0001;
    /**
     * Each field is a constant variable in the Java sense, so it may appear as a case label in a
     * switch on an int. This works because the values are distinct; two equal case labels in one
     * switch would not compile.
     */
    public static final int __picker_fragment_photo_picker = 0x7f0c0002;
    public static final int __picker_item_directory = 0x7f0c0003;
    public static final int __picker_item_photo = 0x7f0c0004;
    public static final int __picker_picker_fragment_image_pager = 0x7f0c0005;
    public static final int __picker_picker_item_pager = 0x7f0c0006;
    public static final int __picker_toolbar = 0x7f0c0007;
    /**
     * The abc_ group starts at 0x0008, right after the eight underscore entries, and ends at
     * 0x0023 on abc_tooltip, giving 0x23 - 0x08 + 1 = 28 entries. Within the group, order follows
     * the first character that differs. For example, abc_action_bar_title_item (0x0008) comes
     * before abc_action_bar_up_container (0x0009) because 't' is below 'u'.
     */
    public static final int abc_action_bar_title_item = 0x7f0c0008;
    public static final int abc_action_bar_up_container = 0x7f0c0009;
    public static final int abc_action_menu_item_layout = 0x7f0c000a;
    /**
     * abc_action_menu_item_layout takes 0x000a and this name takes 0x000b. After the shared prefix
     * abc_action_menu_, the 'i' of item sorts before the 'l' of layout. As a result the longer
     * name gets the lower number; length plays no part.
     */
    public static final int abc_action_menu_layout = 0x7f0c000b;
    public static final int abc_action_mode_bar = 0x7f0c000c;
    public static final int abc_action_mode_close_item_material = 0x7f0c000d;
    /**
     * This name (0x000e) comes after abc_action_mode_close_item_material (0x000d). The two first
     * differ at the fifth letter of their shared opening word, where the 'o' in action is below
     * the 'v' in activity.
     */
    public static final int abc_activity_chooser_view = 0x7f0c000e;
    /**
     * A name that extends another name sorts after it, because the shorter string runs out first.
     * Here abc_activity_chooser_view is 0x000e and this extended name is 0x000f.
     */
    public static final int abc_activity_chooser_view_list_item = 0x7f0c000f;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0c0010;
    public static final int abc_alert_dialog_material = 0x7f0c0011;
    public static final int abc_alert_dialog_title_material = 0x7f0c0012;
    public static final int abc_cascading_menu_item_layout = 0x7f0c0013;
    public static final int abc_dialog_title_material = 0x7f0c0014;
    public static final int abc_expanded_menu_layout = 0x7f0c0015;
    public static final int abc_list_menu_item_checkbox = 0x7f0c0016;
    public static final int abc_list_menu_item_icon = 0x7f0c0017;
    public static final int abc_list_menu_item_layout = 0x7f0c0018;
    public static final int abc_list_menu_item_radio = 0x7f0c0019;
    public static final int abc_popup_menu_header_item_layout = 0x7f0c001a;
    public static final int abc_popup_menu_item_layout = 0x7f0c001b;
    public static final int abc_screen_content_include = 0x7f0c001c;
    public static final int abc_screen_simple = 0x7f0c001d;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0c001e;
    public static final int abc_screen_toolbar = 0x7f0c001f;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0020;
    public static final int abc_search_view = 0x7f0c0021;
    public static final int abc_select_dialog_material = 0x7f0c0022;
    public static final int abc_tooltip = 0x7f0c0023;
    /**
     * The activity_ group runs from 0x0024 through 0x0069, which is 0x69 - 0x24 + 1 = 70
     * consecutive values. Its first entry, 0x7f0c0024, is 2131492864 + 36 = 2131492900 in decimal,
     * the form Integer.toString produces for it.
     */
    public static final int activity_about_app = 0x7f0c0024;
    public static final int activity_add_cantact = 0x7f0c0025;
    /**
     * activity_add_cantact (0x0025) comes before this entry (0x0026) because the first letters
     * after activity_add_c are 'a' and 'e'.
     */
    public static final int activity_add_certify = 0x7f0c0026;
    public static final int activity_advanced_settings = 0x7f0c0027;
    public static final int activity_app_boot = 0x7f0c0028;
    public static final int activity_base_contact_details = 0x7f0c0029;
    public static final int activity_base_video = 0x7f0c002a;
    public static final int activity_bind_setting = 0x7f0c002b;
    public static final int activity_book_meeting = 0x7f0c002c;
    public static final int activity_book_participants = 0x7f0c002d;
    public static final int activity_call_notify = 0x7f0c002e;
    public static final int activity_camera = 0x7f0c002f;
    public static final int activity_change_pwd = 0x7f0c0030;
    public static final int activity_choose = 0x7f0c0031;
    public static final int activity_common_setting = 0x7f0c0032;
    public static final int activity_contact_bus_team_manage = 0x7f0c0033;
    public static final int activity_contact_business_card = 0x7f0c0034;
    public static final int activity_copyright_notice = 0x7f0c0035;
    public static final int activity_custom_capter = 0x7f0c0036;
    public static final int activity_device_certify = 0x7f0c0037;
    public static final int activity_dial = 0x7f0c0038;
    public static final int activity_download = 0x7f0c0039;
    public static final int activity_endisable_service = 0x7f0c003a;
    public static final int activity_feedback = 0x7f0c003b;
    public static final int activity_first_change_pwd = 0x7f0c003c;
    public static final int activity_help = 0x7f0c003d;
    public static final int activity_help_feedback = 0x7f0c003e;
    public static final int activity_identity_verify = 0x7f0c003f;
    public static final int activity_initiate_meeting = 0x7f0c0040;
    /**
     * This name follows activity_initiate_meeting directly (0x0040, then 0x0041) because it
     * extends that name. activity_meeting_high_setting, by contrast, sits far away at 0x004b:
     * sorting compares from the start of a name and ignores shared endings.
     */
    public static final int activity_initiate_meeting_high_setting = 0x7f0c0041;
    public static final int activity_invite_contact = 0x7f0c0042;
    public static final int activity_language = 0x7f0c0043;
    public static final int activity_local_contact = 0x7f0c0044;
    public static final int activity_login = 0x7f0c0045;
    public static final int activity_login_setting = 0x7f0c0046;
    public static final int activity_main = 0x7f0c0047;
    public static final int activity_matisse = 0x7f0c0048;
    public static final int activity_media_preview = 0x7f0c0049;
    public static final int activity_meeting_detail = 0x7f0c004a;
    public static final int activity_meeting_high_setting = 0x7f0c004b;
    public static final int activity_meeting_title_info = 0x7f0c004c;
    public static final int activity_meeting_type = 0x7f0c004d;
    public static final int activity_menu = 0x7f0c004e;
    public static final int activity_modify_remark = 0x7f0c004f;
    public static final int activity_my_meeting = 0x7f0c0050;
    public static final int activity_noduration_dialog = 0x7f0c0051;
    public static final int activity_nosign_join_meeting = 0x7f0c0052;
    public static final int activity_participants = 0x7f0c0053;
    public static final int activity_personal_conference_id = 0x7f0c0054;
    public static final int activity_personal_data = 0x7f0c0055;
    public static final int activity_personal_setting = 0x7f0c0056;
    public static final int activity_photo_preview = 0x7f0c0057;
    public static final int activity_point_call = 0x7f0c0058;
    public static final int activity_privacy_statement = 0x7f0c0059;
    public static final int activity_search_contact = 0x7f0c005a;
    public static final int activity_server_setting = 0x7f0c005b;
    public static final int activity_signpad = 0x7f0c005c;
    /**
     * activity_spalsh (0x005d), activity_sponsor_meeting (0x005e) and activity_spponaor_meeting
     * (0x005f) are three separate identifiers. Their order comes from the third letter after the
     * prefix, where 'a' < 'o' < 'p'. Writing one in place of another still compiles, but it yields
     * a different layout number.
     */
    public static final int activity_spalsh = 0x7f0c005d;
    public static final int activity_sponsor_meeting = 0x7f0c005e;
    public static final int activity_spponaor_meeting = 0x7f0c005f;
    public static final int activity_syzl_msg = 0x7f0c0060;
    public static final int activity_trtc_main = 0x7f0c0061;
    public static final int activity_trtc_new_room = 0x7f0c0062;
    public static final int activity_virtual_meeting = 0x7f0c0063;
    public static final int activity_watch_all_text = 0x7f0c0064;
    public static final int activity_watermark = 0x7f0c0065;
    public static final int activity_web_app_boot = 0x7f0c0066;
    public static final int activity_welcome = 0x7f0c0067;
    public static final int activity_wlan_setting = 0x7f0c0068;
    public static final int activity_wx_entry = 0x7f0c0069;
    /**
     * Every activity_ name comes before every adapter_ name, whatever their lengths, because the
     * second letters compare as 'c' < 'd'. So adapter_sort takes 0x006a, one above
     * activity_wx_entry at 0x0069.
     */
    public static final int adapter_sort = 0x7f0c006a;
    public static final int adapter_sort_child = 0x7f0c006b;
    public static final int album_list_item = 0x7f0c006c;
    public static final int baimapview_activity = 0x7f0c006d;
    public static final int beauty_panel = 0x7f0c006e;
    public static final int brvah_quick_view_load_more = 0x7f0c006f;
    public static final int call_float_view = 0x7f0c0070;
    public static final int conferee_item = 0x7f0c0071;
    public static final int contact_detail_bottom_layout = 0x7f0c0072;
    public static final int contact_list_layout = 0x7f0c0073;
    public static final int contacts_detail = 0x7f0c0074;
    /**
     * container (0x0075) falls between contacts_detail (0x0074) and content_detail_scrolling
     * (0x0076). Against contacts it differs at the sixth character, where 'c' < 'i'. Against
     * content it differs at the fifth, where 'a' < 'e'.
     */
    public static final int container = 0x7f0c0075;
    public static final int content_detail_scrolling = 0x7f0c0076;
    public static final int crop_image_view = 0x7f0c0077;
    public static final int custom_dialog = 0x7f0c0078;
    /**
     * custom_dialog is 0x0078 and customdialog is 0x0079; the names differ only by the underscore.
     * Because '_' (0x5F) is below 'd' (0x64), the underscored name comes first. They are distinct
     * constants, so swapping them changes which layout a caller names.
     */
    public static final int customdialog = 0x7f0c0079;
    /**
     * The design_ group runs from 0x007a to 0x0088, fifteen values. Inside it,
     * design_navigation_item (0x0081) comes before its header, separator and subheader variants at
     * 0x0082 to 0x0084, which follow the order h < se < su.
     */
    public static final int design_bottom_navigation_item = 0x7f0c007a;
    public static final int design_bottom_sheet_dialog = 0x7f0c007b;
    public static final int design_layout_snackbar = 0x7f0c007c;
    public static final int design_layout_snackbar_include = 0x7f0c007d;
    public static final int design_layout_tab_icon = 0x7f0c007e;
    public static final int design_layout_tab_text = 0x7f0c007f;
    public static final int design_menu_item_action_area = 0x7f0c0080;
    public static final int design_navigation_item = 0x7f0c0081;
    public static final int design_navigation_item_header = 0x7f0c0082;
    public static final int design_navigation_item_separator = 0x7f0c0083;
    public static final int design_navigation_item_subheader = 0x7f0c0084;
    public static final int design_navigation_menu = 0x7f0c0085;
    public static final int design_navigation_menu_item = 0x7f0c0086;
    public static final int design_text_input_end_icon = 0x7f0c0087;
    public static final int design_text_input_start_icon = 0x7f0c0088;
    public static final int dialog_device_certification_fail = 0x7f0c0089;
    public static final int dialog_loading = 0x7f0c008a;
    public static final int dialog_team_add = 0x7f0c008b;
    public static final int dlg_more = 0x7f0c008c;
    public static final int dlg_setting = 0x7f0c008d;
    public static final int dzt_activity_contact_business_add = 0x7f0c008e;
    public static final int dzt_activity_contact_business_detail = 0x7f0c008f;
    /**
     * This entry (0x0090) follows dzt_activity_contact_business_detail (0x008f). The two names
     * part at contact_ versus contactb, and '_' sorts below 'b'.
     */
    public static final int dzt_activity_contactbus_search = 0x7f0c0090;
    public static final int dzt_contact_group_mine_common_item = 0x7f0c0091;
    public static final int dzt_frm_contact_local = 0x7f0c0092;
    public static final int edit_contact_activity = 0x7f0c0093;
    public static final int ejs_epth5_about_activity = 0x7f0c0094;
    public static final int ejs_epth5_loading = 0x7f0c0095;
    /**
     * ejs_epth5_loading (0x0095), this name (0x0096) and ejs_epth5_loading_fail (0x0097) show both
     * ordering rules at once. The bare name is shortest, so it comes first. Then '2' (0x32) sorts
     * below '_' (0x5F), so the digit suffix comes before the underscore suffix.
     */
    public static final int ejs_epth5_loading2 = 0x7f0c0096;
    public static final int ejs_epth5_loading_fail = 0x7f0c0097;
    public static final int ejs_fragment = 0x7f0c0098;
    public static final int empty_view = 0x7f0c0099;
    public static final int endconf_dialog = 0x7f0c009a;
    public static final int epth5_about_dialog = 0x7f0c009b;
    public static final int epth5_about_dialog2 = 0x7f0c009c;
    public static final int epth5_card_debug = 0x7f0c009d;
    public static final int epth5_introduce_dialog = 0x7f0c009e;
    public static final int epth5_item_about_action = 0x7f0c009f;
    public static final int epth5_item_about_action2 = 0x7f0c00a0;
    public static final int epth5_permission_dialog = 0x7f0c00a1;
    public static final int epth5_permission_setting_activity = 0x7f0c00a2;
    public static final int epth5_permission_userinfo_detail = 0x7f0c00a3;
    public static final int epth5_shortcut_tip_dialog = 0x7f0c00a4;
    public static final int float_normal_view = 0x7f0c00a5;
    public static final int float_window_list = 0x7f0c00a6;
    public static final int fragment_aux_meeting = 0x7f0c00a7;
    public static final int fragment_contact_bus_team_sort = 0x7f0c00a8;
    public static final int fragment_contact_usual_group_list = 0x7f0c00a9;
    public static final int fragment_main_no_data = 0x7f0c00aa;
    public static final int fragment_media_selection = 0x7f0c00ab;
    public static final int fragment_meeting = 0x7f0c00ac;
    public static final int fragment_meeting_contact = 0x7f0c00ad;
    public static final int fragment_mine = 0x7f0c00ae;
    public static final int fragment_preview_item = 0x7f0c00af;
    public static final int fragment_remote = 0x7f0c00b0;
    public static final int fragment_svc_video = 0x7f0c00b1;
    public static final int fragment_svc_video_list = 0x7f0c00b2;
    /**
     * frm_ entries fill 0x00b3 through 0x00f5, which is 0xf5 - 0xb3 + 1 = 67 values. In decimal
     * the first is 2131492864 + 179 = 2131493043.
     */
    public static final int frm_alert_dialog = 0x7f0c00b3;
    public static final int frm_arc_popup_layout = 0x7f0c00b4;
    public static final int frm_banner_adapter_simple_guide = 0x7f0c00b5;
    public static final int frm_banner_adapter_simple_image = 0x7f0c00b6;
    public static final int frm_banner_adapter_simple_text = 0x7f0c00b7;
    public static final int frm_base = 0x7f0c00b8;
    public static final int frm_base_control = 0x7f0c00b9;
    public static final int frm_card_actions_widget_hori = 0x7f0c00ba;
    public static final int frm_card_actions_widget_veri = 0x7f0c00bb;
    public static final int frm_card_flat_view = 0x7f0c00bc;
    public static final int frm_card_float_view = 0x7f0c00bd;
    public static final int frm_card_grid_item = 0x7f0c00be;
    /**
     * frm_cardview_v8 (0x00bf) sorts after frm_card_grid_item (0x00be) rather than before it. The
     * names split at card_ versus cardv, and '_' is below 'v'.
     */
    public static final int frm_cardview_v8 = 0x7f0c00bf;
    public static final int frm_common_search_activity = 0x7f0c00c0;
    public static final int frm_contact_business_list = 0x7f0c00c1;
    public static final int frm_contact_business_new_list = 0x7f0c00c2;
    public static final int frm_create_gesture_activity = 0x7f0c00c3;
    public static final int frm_dialog = 0x7f0c00c4;
    public static final int frm_edit_dialog = 0x7f0c00c5;
    public static final int frm_edit_picture_activity = 0x7f0c00c6;
    public static final int frm_edit_picture_sign = 0x7f0c00c7;
    public static final int frm_epth5_nav_right_view = 0x7f0c00c8;
    public static final int frm_filechoose_app_adapter = 0x7f0c00c9;
    public static final int frm_filechoose_app_fragment = 0x7f0c00ca;
    public static final int frm_filechoose_local_fragment = 0x7f0c00cb;
    public static final int frm_filechoose_selected_layout = 0x7f0c00cc;
    public static final int frm_finger_login_activity = 0x7f0c00cd;
    public static final int frm_gesture_login_activity = 0x7f0c00ce;
    public static final int frm_gridpoplayout = 0x7f0c00cf;
    public static final int frm_image_dialog = 0x7f0c00d0;
    public static final int frm_imagetext_dialog = 0x7f0c00d1;
    public static final int frm_keyboard_containor_layout = 0x7f0c00d2;
    public static final int frm_keyboard_preview_layout = 0x7f0c00d3;
    public static final int frm_list_activity = 0x7f0c00d4;
    public static final int frm_list_pop_adapter = 0x7f0c00d5;
    public static final int frm_loading_dialog = 0x7f0c00d6;
    public static final int frm_localfilechoose_activity = 0x7f0c00d7;
    public static final int frm_localfilelist_activity = 0x7f0c00d8;
    public static final int frm_localfilelist_adapter = 0x7f0c00d9;
    /**
     * frm_localfilelist_adapter1 is 0x00da, one above frm_localfilelist_adapter at 0x00d9. The
     * trailing digit makes it a longer string with the same prefix, so it sorts immediately after
     * that name.
     */
    public static final int frm_localfilelist_adapter1 = 0x7f0c00da;
    public static final int frm_login_setting_activity = 0x7f0c00db;
    public static final int frm_movie_recorder_view = 0x7f0c00dc;
    public static final int frm_nb_style1 = 0x7f0c00dd;
    public static final int frm_nb_style2 = 0x7f0c00de;
    public static final int frm_password_dialog = 0x7f0c00df;
    public static final int frm_popup = 0x7f0c00e0;
    public static final int frm_popup_actionsheet_menu = 0x7f0c00e1;
    public static final int frm_popup_singlechoicesheet_item = 0x7f0c00e2;
    public static final int frm_popup_singlechoicesheet_menu = 0x7f0c00e3;
    public static final int frm_preview_activity = 0x7f0c00e4;
    public static final int frm_preview_item_pager = 0x7f0c00e5;
    public static final int frm_progress_dialog = 0x7f0c00e6;
    public static final int frm_progress_hud = 0x7f0c00e7;
    public static final int frm_prompt = 0x7f0c00e8;
    public static final int frm_record_dialog = 0x7f0c00e9;
    public static final int frm_refresh_header = 0x7f0c00ea;
    public static final int frm_scan_activity = 0x7f0c00eb;
    public static final int frm_search_record_view = 0x7f0c00ec;
    public static final int frm_searchbar = 0x7f0c00ed;
    public static final int frm_select_adapter = 0x7f0c00ee;
    public static final int frm_sendto_layout = 0x7f0c00ef;
    public static final int frm_shoot_activity = 0x7f0c00f0;
    public static final int frm_simple_adapter = 0x7f0c00f1;
    public static final int frm_status = 0x7f0c00f2;
    public static final int frm_status_viewstub = 0x7f0c00f3;
    public static final int frm_switch_set_activity = 0x7f0c00f4;
    public static final int frm_toolbar = 0x7f0c00f5;
    /**
     * The frm_ group closes at 0x00f5 with frm_toolbar. This name takes the next number, 0x00f6,
     * because 'f' < 'h'.
     */
    public static final int hms_download_progress = 0x7f0c00f6;
    public static final int ifly_layout_mnotice_image = 0x7f0c00f7;
    public static final int include_pickerview_topbar = 0x7f0c00f8;
    public static final int item_add_image_feedback = 0x7f0c00f9;
    public static final int item_book_conf_list = 0x7f0c00fa;
    public static final int item_conf_keyboard = 0x7f0c00fb;
    public static final int item_conf_leave_bottom_layout = 0x7f0c00fc;
    public static final int item_conf_list = 0x7f0c00fd;
    /**
     * item_conf_list (0x00fd), item_conf_list_bottom (0x00fe) and item_conf_list_bottom_layout
     * (0x00ff) form a chain in which each name extends the one before it. Each link therefore sits
     * exactly one above the previous one.
     */
    public static final int item_conf_list_bottom = 0x7f0c00fe;
    public static final int item_conf_list_bottom_layout = 0x7f0c00ff;
    /**
     * This value, 0x7f0c0100 (2131493120), is one above item_conf_list_bottom_layout at 0x7f0c00ff
     * (2131493119). The entry number carries past 0xff into the next byte. Reducing a value with &
     * 0xFF would give 0x00 here, the same as __picker_activity_photo_pager; only & 0xFFFF keeps
     * the entries apart.
     */
    public static final int item_contact_bottom_layout = 0x7f0c0100;
    public static final int item_contact_first_name = 0x7f0c0101;
    public static final int item_contact_name = 0x7f0c0102;
    public static final int item_contacts_select = 0x7f0c0103;
    public static final int item_footer_to_contacts = 0x7f0c0104;
    public static final int item_footer_view = 0x7f0c0105;
    public static final int item_home_sheet = 0x7f0c0106;
    public static final int item_language_select = 0x7f0c0107;
    public static final int item_layout = 0x7f0c0108;
    public static final int item_letter_layout = 0x7f0c0109;
    public static final int item_list = 0x7f0c010a;
    public static final int item_login_history = 0x7f0c010b;
    public static final int item_main_content = 0x7f0c010c;
    public static final int item_main_header_view = 0x7f0c010d;
    public static final int item_meeting_detial = 0x7f0c010e;
    public static final int item_meeting_footer = 0x7f0c010f;
    public static final int item_meeting_history = 0x7f0c0110;
    public static final int item_meeting_list = 0x7f0c0111;
    public static final int item_meeting_subtitle = 0x7f0c0112;
    public static final int item_participants_list = 0x7f0c0113;
    public static final int item_photo_view = 0x7f0c0114;
    public static final int item_recent_calls = 0x7f0c0115;
    public static final int item_refresh = 0x7f0c0116;
    public static final int item_svc_video = 0x7f0c0117;
    public static final int item_team_sort = 0x7f0c0118;
    /**
     * The layout_ group covers 0x0119 through 0x0137, which is 0x37 - 0x19 + 1 = 31 values. Its
     * first entry is 2131492864 + 281 = 2131493145 in decimal.
     */
    public static final int layout_audio_volume = 0x7f0c0119;
    public static final int layout_basepickerview = 0x7f0c011a;
    public static final int layout_bottommenu_item = 0x7f0c011b;
    public static final int layout_chairman_pwd_login_view = 0x7f0c011c;
    public static final int layout_color_pop = 0x7f0c011d;
    public static final int layout_contact_pop = 0x7f0c011e;
    public static final int layout_custom_snackbar = 0x7f0c011f;
    public static final int layout_dialog_language_list = 0x7f0c0120;
    public static final int layout_guest_pwd_login_view = 0x7f0c0121;
    public static final int layout_guest_pwd_switch = 0x7f0c0122;
    public static final int layout_item_detail = 0x7f0c0123;
    public static final int layout_loading_progress = 0x7f0c0124;
    public static final int layout_main_menu = 0x7f0c0125;
    public static final int layout_main_search = 0x7f0c0126;
    public static final int layout_menu_item = 0x7f0c0127;
    public static final int layout_partcipants_menu = 0x7f0c0128;
    public static final int layout_sign = 0x7f0c0129;
    public static final int layout_signmenu_item = 0x7f0c012a;
    public static final int layout_simple_list = 0x7f0c012b;
    public static final int layout_stream_info_item = 0x7f0c012c;
    /**
     * layout_tab (0x012d) comes before layout_tab_bottom, _left, _right, _segment and _top (0x012e
     * to 0x0132). Those five are themselves ordered b < l < r < s < t.
     */
    public static final int layout_tab = 0x7f0c012d;
    public static final int layout_tab_bottom = 0x7f0c012e;
    public static final int layout_tab_left = 0x7f0c012f;
    public static final int layout_tab_right = 0x7f0c0130;
    public static final int layout_tab_segment = 0x7f0c0131;
    public static final int layout_tab_top = 0x7f0c0132;
    public static final int layout_title_menu = 0x7f0c0133;
    public static final int layout_toast_snackbar = 0x7f0c0134;
    public static final int layout_toolbar = 0x7f0c0135;
    public static final int layout_trtc_func = 0x7f0c0136;
    public static final int layout_width_pop = 0x7f0c0137;
    public static final int list_item_image = 0x7f0c0138;
    public static final int list_popwindow = 0x7f0c0139;
    public static final int loading_dialog_view = 0x7f0c013a;
    public static final int login_history_user_layout = 0x7f0c013b;
    public static final int main_tab_fragment = 0x7f0c013c;
    /**
     * The material_ group spans 0x013d to 0x014a, fourteen values. In it,
     * material_clockface_textview (0x0142) follows material_clock_period_toggle_land (0x0141)
     * because clock_ sorts before clockf.
     */
    public static final int material_chip_input_combo = 0x7f0c013d;
    public static final int material_clock_display = 0x7f0c013e;
    public static final int material_clock_display_divider = 0x7f0c013f;
    public static final int material_clock_period_toggle = 0x7f0c0140;
    public static final int material_clock_period_toggle_land = 0x7f0c0141;
    public static final int material_clockface_textview = 0x7f0c0142;
    public static final int material_clockface_view = 0x7f0c0143;
    public static final int material_radial_view_group = 0x7f0c0144;
    public static final int material_textinput_timepicker = 0x7f0c0145;
    public static final int material_time_chip = 0x7f0c0146;
    public static final int material_time_input = 0x7f0c0147;
    public static final int material_timepicker = 0x7f0c0148;
    public static final int material_timepicker_dialog = 0x7f0c0149;
    public static final int material_timepicker_textinput_display = 0x7f0c014a;
    public static final int media_grid_content = 0x7f0c014b;
    public static final int media_grid_item = 0x7f0c014c;
    public static final int meeting_history_dialog = 0x7f0c014d;
    public static final int meeting_subtitle_layout = 0x7f0c014e;
    public static final int message_top_window = 0x7f0c014f;
    public static final int minimize = 0x7f0c0150;
    public static final int module_entry_child_item = 0x7f0c0151;
    public static final int module_entry_item = 0x7f0c0152;
    /**
     * mtrl_ names follow module_entry_item (0x0152) because 'o' < 't' at the second letter. The
     * group then runs from 0x0153 to 0x016e, which is 0x6e - 0x53 + 1 = 28 values.
     */
    public static final int mtrl_alert_dialog = 0x7f0c0153;
    public static final int mtrl_alert_dialog_actions = 0x7f0c0154;
    public static final int mtrl_alert_dialog_title = 0x7f0c0155;
    public static final int mtrl_alert_select_dialog_item = 0x7f0c0156;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c0157;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c0158;
    public static final int mtrl_calendar_day = 0x7f0c0159;
    public static final int mtrl_calendar_day_of_week = 0x7f0c015a;
    /**
     * mtrl_calendar_day_of_week (0x015a) comes before this name (0x015b), even though both words
     * are longer than plain mtrl_calendar_day at 0x0159. The split is at day_ versus days, and '_'
     * is below 's'.
     */
    public static final int mtrl_calendar_days_of_week = 0x7f0c015b;
    public static final int mtrl_calendar_horizontal = 0x7f0c015c;
    public static final int mtrl_calendar_month = 0x7f0c015d;
    public static final int mtrl_calendar_month_labeled = 0x7f0c015e;
    public static final int mtrl_calendar_month_navigation = 0x7f0c015f;
    /**
     * mtrl_calendar_months lands after mtrl_calendar_month_navigation (0x015f) rather than next to
     * mtrl_calendar_month (0x015d). Every month_ name sorts ahead of months because '_' is below
     * 's'.
     */
    public static final int mtrl_calendar_months = 0x7f0c0160;
    public static final int mtrl_calendar_vertical = 0x7f0c0161;
    public static final int mtrl_calendar_year = 0x7f0c0162;
    public static final int mtrl_layout_snackbar = 0x7f0c0163;
    public static final int mtrl_layout_snackbar_include = 0x7f0c0164;
    public static final int mtrl_picker_actions = 0x7f0c0165;
    public static final int mtrl_picker_dialog = 0x7f0c0166;
    public static final int mtrl_picker_fullscreen = 0x7f0c0167;
    public static final int mtrl_picker_header_dialog = 0x7f0c0168;
    public static final int mtrl_picker_header_fullscreen = 0x7f0c0169;
    public static final int mtrl_picker_header_selection_text = 0x7f0c016a;
    public static final int mtrl_picker_header_title_text = 0x7f0c016b;
    public static final int mtrl_picker_header_toggle = 0x7f0c016c;
    public static final int mtrl_picker_text_input_date = 0x7f0c016d;
    public static final int mtrl_picker_text_input_date_range = 0x7f0c016e;
    /**
     * The notification_ group holds fifteen values, 0x016f through 0x017d. Within it,
     * notification_media_action (0x0171) comes before notification_media_cancel_action (0x0172)
     * because 'a' < 'c'.
     */
    public static final int notification_action = 0x7f0c016f;
    public static final int notification_action_tombstone = 0x7f0c0170;
    public static final int notification_media_action = 0x7f0c0171;
    public static final int notification_media_cancel_action = 0x7f0c0172;
    public static final int notification_template_big_media = 0x7f0c0173;
    public static final int notification_template_big_media_custom = 0x7f0c0174;
    public static final int notification_template_big_media_narrow = 0x7f0c0175;
    public static final int notification_template_big_media_narrow_custom = 0x7f0c0176;
    public static final int notification_template_custom_big = 0x7f0c0177;
    public static final int notification_template_icon_group = 0x7f0c0178;
    public static final int notification_template_lines_media = 0x7f0c0179;
    public static final int notification_template_media = 0x7f0c017a;
    public static final int notification_template_media_custom = 0x7f0c017b;
    public static final int notification_template_part_chronometer = 0x7f0c017c;
    public static final int notification_template_part_time = 0x7f0c017d;
    public static final int photo_capture_item = 0x7f0c017e;
    public static final int pickerview_options = 0x7f0c017f;
    public static final int pickerview_select_time = 0x7f0c0180;
    public static final int pickerview_time = 0x7f0c0181;
    public static final int poi_adapter_item = 0x7f0c0182;
    public static final int pop_is_chairman = 0x7f0c0183;
    public static final int pop_is_not_chairman = 0x7f0c0184;
    public static final int pop_sy_add = 0x7f0c0185;
    public static final int popup_call_video_view = 0x7f0c0186;
    public static final int popup_cert_dowload = 0x7f0c0187;
    public static final int popup_conf_list_view = 0x7f0c0188;
    public static final int popup_conf_video_view = 0x7f0c0189;
    /**
     * popup_conf_video_view (0x0189) and its numbered forms 2, 3 and 4 (0x018a to 0x018c) are
     * consecutive. popup_video_view follows at 0x018d because conf_ sorts before video_.
     */
    public static final int popup_conf_video_view2 = 0x7f0c018a;
    public static final int popup_conf_video_view3 = 0x7f0c018b;
    public static final int popup_conf_video_view4 = 0x7f0c018c;
    public static final int popup_video_view = 0x7f0c018d;
    public static final int pull_to_refresh_header_horizontal = 0x7f0c018e;
    public static final int pull_to_refresh_header_vertical = 0x7f0c018f;
    public static final int push_expandable_big_image_notification = 0x7f0c0190;
    public static final int push_expandable_big_text_notification = 0x7f0c0191;
    public static final int push_pure_pic_notification = 0x7f0c0192;
    /**
     * The qmui_ group spans 0x0193 to 0x019f, thirteen values. Its bottom_sheet names nest by
     * prefix: grid, grid_item and grid_item_subscript take 0x0193 to 0x0195, and list, list_item
     * and list_item_mark take 0x0196 to 0x0198.
     */
    public static final int qmui_bottom_sheet_grid = 0x7f0c0193;
    public static final int qmui_bottom_sheet_grid_item = 0x7f0c0194;
    public static final int qmui_bottom_sheet_grid_item_subscript = 0x7f0c0195;
    public static final int qmui_bottom_sheet_list = 0x7f0c0196;
    public static final int qmui_bottom_sheet_list_item = 0x7f0c0197;
    public static final int qmui_bottom_sheet_list_item_mark = 0x7f0c0198;
    public static final int qmui_common_list_item = 0x7f0c0199;
    public static final int qmui_common_list_item_tip_new_layout = 0x7f0c019a;
    public static final int qmui_dialog_layout = 0x7f0c019b;
    public static final int qmui_empty_view = 0x7f0c019c;
    public static final int qmui_group_list_section_layout = 0x7f0c019d;
    public static final int qmui_popup_layout = 0x7f0c019e;
    public static final int qmui_tip_dialog_layout = 0x7f0c019f;
    public static final int recent_calls_activity = 0x7f0c01a0;
    public static final int recent_calls_empty_view = 0x7f0c01a1;
    public static final int room_show_view = 0x7f0c01a2;
    public static final int scankit_dialog_layout = 0x7f0c01a3;
    public static final int scankit_layout = 0x7f0c01a4;
    public static final int scankit_zxl_capture = 0x7f0c01a5;
    public static final int scankit_zxl_capture_customed = 0x7f0c01a6;
    public static final int scankit_zxl_capture_new = 0x7f0c01a7;
    public static final int search_adapter = 0x7f0c01a8;
    public static final int search_tab_adapter = 0x7f0c01a9;
    public static final int select_dialog_item_material = 0x7f0c01aa;
    public static final int select_dialog_multichoice_material = 0x7f0c01ab;
    public static final int select_dialog_singlechoice_material = 0x7f0c01ac;
    /**
     * serach_toolbar (0x01ad) follows select_dialog_singlechoice_material (0x01ac) because the
     * names first differ at the third letter, where 'l' < 'r'. The name is used exactly as
     * spelled.
     */
    public static final int serach_toolbar = 0x7f0c01ad;
    public static final int share_stop = 0x7f0c01ae;
    public static final int skin_alert_dialog = 0x7f0c01af;
    public static final int skin_alert_dialog_button_bar = 0x7f0c01b0;
    public static final int skin_alert_dialog_title = 0x7f0c01b1;
    public static final int skin_select_dialog = 0x7f0c01b2;
    public static final int skin_select_dialog_item = 0x7f0c01b3;
    public static final int skin_select_dialog_multichoice = 0x7f0c01b4;
    public static final int skin_select_dialog_singlechoice = 0x7f0c01b5;
    public static final int srl_classics_footer = 0x7f0c01b6;
    public static final int srl_classics_header = 0x7f0c01b7;
    public static final int start_call = 0x7f0c01b8;
    public static final int stream_info = 0x7f0c01b9;
    public static final int stream_info_isaudio = 0x7f0c01ba;
    public static final int support_simple_spinner_dropdown_item = 0x7f0c01bb;
    public static final int suspended_window = 0x7f0c01bc;
    public static final int swiprv_item_layout = 0x7f0c01bd;
    public static final int syzl_mine_fragment = 0x7f0c01be;
    public static final int tab_h5_layout = 0x7f0c01bf;
    public static final int tab_item_layout = 0x7f0c01c0;
    /**
     * The test_ entries (0x01c1 to 0x01c9) sit between tab_item_layout and the text_view_ names
     * because "tes" sorts below "tex". Their numbers are part of the same continuous run as every
     * other entry.
     */
    public static final int test_action_chip = 0x7f0c01c1;
    public static final int test_chip_zero_corner_radius = 0x7f0c01c2;
    public static final int test_design_checkbox = 0x7f0c01c3;
    public static final int test_design_radiobutton = 0x7f0c01c4;
    public static final int test_reflow_chipgroup = 0x7f0c01c5;
    public static final int test_toolbar = 0x7f0c01c6;
    public static final int test_toolbar_custom_background = 0x7f0c01c7;
    public static final int test_toolbar_elevation = 0x7f0c01c8;
    public static final int test_toolbar_surface = 0x7f0c01c9;
    public static final int text_view_with_line_height_from_appearance = 0x7f0c01ca;
    public static final int text_view_with_line_height_from_layout = 0x7f0c01cb;
    public static final int text_view_with_line_height_from_style = 0x7f0c01cc;
    public static final int text_view_with_theme_line_height = 0x7f0c01cd;
    public static final int text_view_without_line_height = 0x7f0c01ce;
    /**
     * textview_spinner (0x01cf) follows text_view_without_line_height (0x01ce) instead of sorting
     * among the longer text_view_ names. The split is at text_ versus textv, and '_' is below 'v'.
     */
    public static final int textview_spinner = 0x7f0c01cf;
    public static final int toast_view = 0x7f0c01d0;
    public static final int toolbar = 0x7f0c01d1;
    public static final int upsdk_app_dl_progress_dialog = 0x7f0c01d2;
    public static final int upsdk_ota_update_view = 0x7f0c01d3;
    public static final int utils_toast_view = 0x7f0c01d4;
    public static final int video_call_main_view = 0x7f0c01d5;
    public static final int video_point_footer = 0x7f0c01d6;
    public static final int video_point_footer_audit_dir = 0x7f0c01d7;
    public static final int video_toolbar = 0x7f0c01d8;
    public static final int view_certs_hint_pop = 0x7f0c01d9;
    public static final int view_dialog = 0x7f0c01da;
    public static final int view_dialog_item = 0x7f0c01db;
    public static final int view_dialog_select = 0x7f0c01dc;
    public static final int view_displayname_dialog = 0x7f0c01dd;
    public static final int view_share = 0x7f0c01de;
    public static final int voice_suspended_window = 0x7f0c01df;
    public static final int widget_float_window_left = 0x7f0c01e0;
    public static final int widget_float_window_logo = 0x7f0c01e1;
    public static final int widget_float_window_right = 0x7f0c01e2;
    public static final int window_local_video = 0x7f0c01e3;
    /**
     * The wpl_ group fills the top of the range, 0x01e4 through 0x0270, which is 0x70 - 0xe4 +
     * 0x100 + 1 = 141 values. Its first entry is 2131492864 + 484 = 2131493348 in decimal.
     */
    public static final int wpl_about_activity = 0x7f0c01e4;
    public static final int wpl_access_permissions_activity = 0x7f0c01e5;
    public static final int wpl_account_item = 0x7f0c01e6;
    public static final int wpl_activity_setting_language = 0x7f0c01e7;
    public static final int wpl_adapter_sort_item = 0x7f0c01e8;
    public static final int wpl_big_card = 0x7f0c01e9;
    public static final int wpl_big_card_entrance = 0x7f0c01ea;
    public static final int wpl_bind_phone_activity = 0x7f0c01eb;
    public static final int wpl_card_no_data = 0x7f0c01ec;
    public static final int wpl_card_one_module = 0x7f0c01ed;
    public static final int wpl_card_two_module = 0x7f0c01ee;
    public static final int wpl_change_env_activity = 0x7f0c01ef;
    /**
     * wpl_change_env_activity (0x01ef) comes before this name (0x01f0). After wpl_change_env the
     * next characters are '_' and 'i', and the underscore is lower.
     */
    public static final int wpl_change_environment_activity = 0x7f0c01f0;
    /**
     * wpl_changedpwd_activity (0x01f1) follows both change_env names because change_ sorts below
     * changed, again with '_' below 'd'.
     */
    public static final int wpl_changedpwd_activity = 0x7f0c01f1;
    public static final int wpl_chatdevice_fragment = 0x7f0c01f2;
    public static final int wpl_chatgroup_fragment = 0x7f0c01f3;
    public static final int wpl_check_password_dialog = 0x7f0c01f4;
    public static final int wpl_check_pwd_activity = 0x7f0c01f5;
    public static final int wpl_checkdev_activity = 0x7f0c01f6;
    public static final int wpl_choose_bottom = 0x7f0c01f7;
    public static final int wpl_choose_chatgroup_fragment = 0x7f0c01f8;
    public static final int wpl_choose_group_fragment = 0x7f0c01f9;
    public static final int wpl_choose_main_fragment = 0x7f0c01fa;
    public static final int wpl_choose_order_activity_new = 0x7f0c01fb;
    public static final int wpl_choose_order_adapter = 0x7f0c01fc;
    public static final int wpl_choose_order_fragment = 0x7f0c01fd;
    public static final int wpl_choose_ou_adapter = 0x7f0c01fe;
    public static final int wpl_choose_person_activity_new = 0x7f0c01ff;
    public static final int wpl_choose_person_adapter = 0x7f0c0200;
    public static final int wpl_choose_person_fragment = 0x7f0c0201;
    public static final int wpl_choose_selected_ou_adapter = 0x7f0c0202;
    public static final int wpl_comingcallset_activity = 0x7f0c0203;
    public static final int wpl_common_contact_fragment = 0x7f0c0204;
    public static final int wpl_contact_common_item = 0x7f0c0205;
    public static final int wpl_contact_detail_activity = 0x7f0c0206;
    public static final int wpl_contact_detail_item = 0x7f0c0207;
    public static final int wpl_contact_dimension_layout = 0x7f0c0208;
    public static final int wpl_contact_fragment = 0x7f0c0209;
    public static final int wpl_contact_group_list = 0x7f0c020a;
    public static final int wpl_contact_group_management_activity = 0x7f0c020b;
    public static final int wpl_contact_group_mine_common_fragment = 0x7f0c020c;
    public static final int wpl_contact_group_mine_common_item = 0x7f0c020d;
    public static final int wpl_contact_list_layout = 0x7f0c020e;
    public static final int wpl_contact_my_group_activity = 0x7f0c020f;
    public static final int wpl_contact_my_group_item = 0x7f0c0210;
    public static final int wpl_contact_new_add_group_layout = 0x7f0c0211;
    public static final int wpl_contact_people_detail_activity = 0x7f0c0212;
    public static final int wpl_contact_personal_display_item = 0x7f0c0213;
    public static final int wpl_contact_recent_user_item = 0x7f0c0214;
    public static final int wpl_department_next_activity = 0x7f0c0215;
    public static final int wpl_download_activity = 0x7f0c0216;
    public static final int wpl_edit_activity = 0x7f0c0217;
    public static final int wpl_edit_card_activity = 0x7f0c0218;
    public static final int wpl_edit_card_adapter = 0x7f0c0219;
    public static final int wpl_ejs_dialog = 0x7f0c021a;
    public static final int wpl_error_simple_dialog = 0x7f0c021b;
    public static final int wpl_feedback_activity = 0x7f0c021c;
    public static final int wpl_file_down_popup_layout = 0x7f0c021d;
    public static final int wpl_filemanage_activity = 0x7f0c021e;
    public static final int wpl_filemanage_adapter = 0x7f0c021f;
    public static final int wpl_first_login_dialog = 0x7f0c0220;
    public static final int wpl_forgetpwd_input_activity = 0x7f0c0221;
    public static final int wpl_group_choice_item = 0x7f0c0222;
    public static final int wpl_group_fragment = 0x7f0c0223;
    public static final int wpl_guide_activity = 0x7f0c0224;
    public static final int wpl_header_pop = 0x7f0c0225;
    public static final int wpl_init_activity = 0x7f0c0226;
    public static final int wpl_intro_activity = 0x7f0c0227;
    public static final int wpl_item_other_bind_way = 0x7f0c0228;
    public static final int wpl_item_other_login_way = 0x7f0c0229;
    public static final int wpl_item_other_login_way_tip = 0x7f0c022a;
    public static final int wpl_item_setting_language = 0x7f0c022b;
    public static final int wpl_layout_agreement2 = 0x7f0c022c;
    public static final int wpl_layout_organization_item = 0x7f0c022d;
    public static final int wpl_login_account_activity = 0x7f0c022e;
    public static final int wpl_login_device_check_activity = 0x7f0c022f;
    public static final int wpl_login_device_code_activity = 0x7f0c0230;
    public static final int wpl_login_password_activity = 0x7f0c0231;
    public static final int wpl_login_set_new_password_activity = 0x7f0c0232;
    public static final int wpl_login_smsinput_activity = 0x7f0c0233;
    public static final int wpl_login_smstip_activity = 0x7f0c0234;
    public static final int wpl_login_smsvalidate_activity = 0x7f0c0235;
    public static final int wpl_login_ways_tip_activity = 0x7f0c0236;
    public static final int wpl_main_activity = 0x7f0c0237;
    public static final int wpl_main_contact_fragment = 0x7f0c0238;
    public static final int wpl_main_drawer_item = 0x7f0c0239;
    public static final int wpl_main_drawer_item_header = 0x7f0c023a;
    public static final int wpl_maintab_adapter = 0x7f0c023b;
    public static final int wpl_message_adapter = 0x7f0c023c;
    public static final int wpl_message_fragment = 0x7f0c023d;
    public static final int wpl_message_im = 0x7f0c023e;
    public static final int wpl_message_list = 0x7f0c023f;
    public static final int wpl_message_notice = 0x7f0c0240;
    public static final int wpl_message_status = 0x7f0c0241;
    public static final int wpl_message_tag = 0x7f0c0242;
    public static final int wpl_message_top_drag = 0x7f0c0243;
    public static final int wpl_message_top_item = 0x7f0c0244;
    public static final int wpl_message_type_dialog = 0x7f0c0245;
    public static final int wpl_messagehistory2_activity = 0x7f0c0246;
    /**
     * wpl_messagehistory2_activity (0x0246) comes before this name (0x0247). The digit '2' (0x32)
     * is below '_' (0x5F), the same rule that orders the ejs_epth5_loading entries.
     */
    public static final int wpl_messagehistory_activity = 0x7f0c0247;
    public static final int wpl_messagehistory_adapter = 0x7f0c0248;
    public static final int wpl_messageset_activity = 0x7f0c0249;
    public static final int wpl_messagetype_adapter = 0x7f0c024a;
    public static final int wpl_mine_fragment = 0x7f0c024b;
    public static final int wpl_mine_item_ou = 0x7f0c024c;
    public static final int wpl_module_fragment = 0x7f0c024d;
    public static final int wpl_new_contact_fragment = 0x7f0c024e;
    public static final int wpl_next_department_item = 0x7f0c024f;
    public static final int wpl_notificationset_activity = 0x7f0c0250;
    public static final int wpl_offline_chatgroup_fragment = 0x7f0c0251;
    public static final int wpl_offline_contact_fragment = 0x7f0c0252;
    public static final int wpl_other_setting_activity = 0x7f0c0253;
    public static final int wpl_parent_ou_adapter = 0x7f0c0254;
    public static final int wpl_permission_item = 0x7f0c0255;
    public static final int wpl_person_work_detail_fragment = 0x7f0c0256;
    public static final int wpl_person_work_detail_item = 0x7f0c0257;
    public static final int wpl_personal_info_fragment = 0x7f0c0258;
    /**
     * wpl_personal_info_fragment (0x0258) comes before this name (0x0259) because personal_ sorts
     * below personali. Both come after the wpl_person_work_detail entries, since person_ sorts
     * below persona.
     */
    public static final int wpl_personalinfo_activity = 0x7f0c0259;
    public static final int wpl_pop_group_collect_layout = 0x7f0c025a;
    public static final int wpl_popup_layout = 0x7f0c025b;
    public static final int wpl_portal_change_fragment = 0x7f0c025c;
    public static final int wpl_privacy_agreement = 0x7f0c025d;
    public static final int wpl_quick_enter_item = 0x7f0c025e;
    public static final int wpl_search_activity = 0x7f0c025f;
    public static final int wpl_search_bar = 0x7f0c0260;
    public static final int wpl_searchmodule_adapter = 0x7f0c0261;
    public static final int wpl_securityset_activity = 0x7f0c0262;
    public static final int wpl_sendto_item = 0x7f0c0263;
    public static final int wpl_set_password_activity = 0x7f0c0264;
    /**
     * wpl_set_password_activity (0x0264) comes before this name (0x0265) because set_ sorts below
     * sett; '_' is below 't'.
     */
    public static final int wpl_setting_item = 0x7f0c0265;
    public static final int wpl_simple_list_item = 0x7f0c0266;
    public static final int wpl_status_fragment = 0x7f0c0267;
    public static final int wpl_status_main_activity = 0x7f0c0268;
    public static final int wpl_system_setting_activity = 0x7f0c0269;
    public static final int wpl_text_photo_adapter = 0x7f0c026a;
    public static final int wpl_text_simple_adapter = 0x7f0c026b;
    public static final int wpl_textinfo_signline_adapter = 0x7f0c026c;
    public static final int wpl_usercenter_fragment = 0x7f0c026d;
    public static final int wpl_usercenter_item_ou = 0x7f0c026e;
    public static final int wpl_verify_code_layout = 0x7f0c026f;
    /**
     * Highest value, 0x7f0c0270, which is 2131492864 + 624 = 2131493488 in decimal. The table
     * therefore spans 625 consecutive numbers from 0x7f0c0000, one for each field, with no gaps.
     */
    public static final int wpl_verify_dialog = 0x7f0c0270;
}
