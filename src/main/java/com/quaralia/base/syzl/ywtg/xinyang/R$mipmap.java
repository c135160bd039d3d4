/*
 * Maps each mipmap image name to the int id that Android uses to find that image in the app's
 * packaged resource table, so code can pass a field such as R$mipmap.ic_launcher to calls like
 * Resources.getDrawable or ImageView.setImageResource instead of naming a file. Each value follows
 * the standard 0xPPTTEEEE layout: package byte 0x7f, type byte 0x0e shared by every mipmap entry
 * here, and a 16-bit entry index. The indices start at 0x0000 and rise by exactly one per field,
 * in the order the names sort by character code, ending at 0x01d5, so the table holds 470 entries.
 * There is no state or behavior; the class is read only through its constants.
 */
package com.quaralia.base.syzl.ywtg.xinyang;

/**
 * The class is final and holds only static int constants, so it serves purely as a namespace. Each
 * field is a compile-time constant, so Java copies its value into every class that reads it when
 * that class is compiled; a changed value here reaches only the callers that are recompiled
 * against it.
 */
public final class R$mipmap {
    /**
     * Entry index 0x0000 is the first position in the mipmap type. The 0x7f0e prefix is the same
     * on every line below, and only the last four hex digits count the entries.
     */
    public static final int alert_head = 0x7f0e0000;
    /**
     * The all_btn_* names form one run, 0x0001 to 0x0013, because names are compared character by
     * character: 'alert' comes before 'all_' since 'e' (0x65) is lower than 'l' (0x6c).
     */
    public static final int all_btn_aboutus = 0x7f0e0001;
    public static final int all_btn_accountsecurity = 0x7f0e0002;
    public static final int all_btn_addcommon = 0x7f0e0003;
    public static final int all_btn_addcontacts = 0x7f0e0004;
    public static final int all_btn_cancelcollection = 0x7f0e0005;
    public static final int all_btn_collect = 0x7f0e0006;
    public static final int all_btn_delete = 0x7f0e0007;
    public static final int all_btn_group = 0x7f0e0008;
    public static final int all_btn_help = 0x7f0e0009;
    public static final int all_btn_loginsetup = 0x7f0e000a;
    public static final int all_btn_more = 0x7f0e000b;
    /**
     * all_btn_more_dark sits between all_btn_more and all_btn_moregrey. A name that is a prefix of
     * another sorts first, and '_' (0x5f) is lower than 'g' (0x67), so a suffixed name lands right
     * after its base.
     */
    public static final int all_btn_more_dark = 0x7f0e000c;
    public static final int all_btn_moregrey = 0x7f0e000d;
    public static final int all_btn_othersettings = 0x7f0e000e;
    /**
     * Index 0x000f is 15, and the next field rolls over to 0x0010 (16). The ids are plain
     * consecutive hex numbers and are not grouped by prefix.
     */
    public static final int all_btn_rankdown_normal = 0x7f0e000f;
    public static final int all_btn_removecommon = 0x7f0e0010;
    public static final int all_btn_settings = 0x7f0e0011;
    public static final int all_btn_share = 0x7f0e0012;
    public static final int all_btn_update = 0x7f0e0013;
    public static final int apply_common_tag = 0x7f0e0014;
    public static final int apps_btn_add_common = 0x7f0e0015;
    public static final int apps_btn_added_common = 0x7f0e0016;
    /**
     * back_minimize_normal and back_minimize_select are a normal and a selected image, but the
     * table records no link between them beyond adjacent ids.
     */
    public static final int back_minimize_normal = 0x7f0e0017;
    public static final int back_minimize_select = 0x7f0e0018;
    public static final int back_temp = 0x7f0e0019;
    /**
     * background comes after back_temp because 'back_' is lower than 'backg' at the fifth
     * character ('_' 0x5f against 'g' 0x67).
     */
    public static final int background = 0x7f0e001a;
    public static final int beauty = 0x7f0e001b;
    public static final int beauty2 = 0x7f0e001c;
    public static final int btn_checkbos_noselected = 0x7f0e001d;
    public static final int btn_checkbos_selected = 0x7f0e001e;
    public static final int call_voice_back = 0x7f0e001f;
    public static final int camera = 0x7f0e0020;
    /**
     * camera2 (0x0021) comes before camera_close (0x0022) because the digit '2' (0x32) is lower
     * than '_' (0x5f), so a numbered variant sits directly after its base name.
     */
    public static final int camera2 = 0x7f0e0021;
    public static final int camera_close = 0x7f0e0022;
    public static final int camera_company = 0x7f0e0023;
    public static final int camera_company_landscape = 0x7f0e0024;
    public static final int camera_default = 0x7f0e0025;
    public static final int camera_flash_off = 0x7f0e0026;
    public static final int camera_flash_on = 0x7f0e0027;
    public static final int camera_idcard_back = 0x7f0e0028;
    public static final int camera_idcard_front = 0x7f0e0029;
    public static final int camera_result_cancel = 0x7f0e002a;
    public static final int camera_result_ok = 0x7f0e002b;
    public static final int camera_take = 0x7f0e002c;
    /**
     * camerablack2 lands after every camera_* entry, at 0x002d, because 'b' (0x62) is higher than
     * '_' (0x5f). Names that only look related can therefore be far apart in the numbering.
     */
    public static final int camerablack2 = 0x7f0e002d;
    public static final int cb_select = 0x7f0e002e;
    public static final int cb_unselect = 0x7f0e002f;
    public static final int cloudlink_log = 0x7f0e0030;
    public static final int com_bg = 0x7f0e0031;
    public static final int contact_detail_back = 0x7f0e0032;
    /**
     * The singular contact_* entries come before contacts_* because '_' sorts below 's'. The two
     * families are separate runs: 0x0032 to 0x003a, and 0x003b to 0x0060.
     */
    public static final int contact_fill = 0x7f0e0033;
    public static final int contact_icon_email = 0x7f0e0034;
    public static final int contact_icon_family = 0x7f0e0035;
    public static final int contact_icon_phone = 0x7f0e0036;
    public static final int contact_icon_work = 0x7f0e0037;
    public static final int contact_line = 0x7f0e0038;
    public static final int contact_nav_home = 0x7f0e0039;
    public static final int contact_nav_offline = 0x7f0e003a;
    public static final int contacts_bg_group_type = 0x7f0e003b;
    public static final int contacts_bg_mydepartment = 0x7f0e003c;
    public static final int contacts_btn_checkbos_no_select = 0x7f0e003d;
    public static final int contacts_btn_checkbos_normal = 0x7f0e003e;
    public static final int contacts_btn_checkbos_selected = 0x7f0e003f;
    public static final int contacts_btn_checkbox_radio = 0x7f0e0040;
    public static final int contacts_btn_delete = 0x7f0e0041;
    public static final int contacts_btn_next = 0x7f0e0042;
    public static final int contacts_btn_sort = 0x7f0e0043;
    public static final int contacts_icon_call = 0x7f0e0044;
    /**
     * Each *_old variant directly follows its base name: contacts_icon_call is 0x0044 and
     * contacts_icon_call_old is 0x0045, and contacts_icon_msg (0x0051) pairs the same way with its
     * _old variant (0x0052). They differ by one only because no other name sorts between them.
     */
    public static final int contacts_icon_call_old = 0x7f0e0045;
    public static final int contacts_icon_department = 0x7f0e0046;
    public static final int contacts_icon_device = 0x7f0e0047;
    public static final int contacts_icon_dx = 0x7f0e0048;
    public static final int contacts_icon_email = 0x7f0e0049;
    public static final int contacts_icon_external = 0x7f0e004a;
    public static final int contacts_icon_external1 = 0x7f0e004b;
    public static final int contacts_icon_framework = 0x7f0e004c;
    public static final int contacts_icon_group = 0x7f0e004d;
    public static final int contacts_icon_groupchat = 0x7f0e004e;
    public static final int contacts_icon_grouping = 0x7f0e004f;
    public static final int contacts_icon_head_normal = 0x7f0e0050;
    public static final int contacts_icon_msg = 0x7f0e0051;
    public static final int contacts_icon_msg_old = 0x7f0e0052;
    public static final int contacts_icon_organization = 0x7f0e0053;
    public static final int contacts_icon_organizations = 0x7f0e0054;
    public static final int contacts_icon_pointto = 0x7f0e0055;
    public static final int contacts_icon_sendmsg = 0x7f0e0056;
    public static final int contacts_icon_share = 0x7f0e0057;
    public static final int contacts_icon_video = 0x7f0e0058;
    public static final int contacts_nav_btn_addnewpeople = 0x7f0e0059;
    public static final int contacts_nav_btn_addnewpeople2 = 0x7f0e005a;
    public static final int contacts_nav_btn_back = 0x7f0e005b;
    public static final int contacts_nav_btn_backhome = 0x7f0e005c;
    public static final int contacts_nav_btn_newgroup = 0x7f0e005d;
    public static final int contacts_nav_btn_scan = 0x7f0e005e;
    public static final int contacts_pic_nopeople = 0x7f0e005f;
    public static final int contacts_segment_bg_line = 0x7f0e0060;
    public static final int corporate = 0x7f0e0061;
    /**
     * corporatex follows corporate directly because the shorter name is a prefix of the longer
     * one.
     */
    public static final int corporatex = 0x7f0e0062;
    public static final int create_meeting = 0x7f0e0063;
    public static final int create_my_group = 0x7f0e0064;
    /**
     * dial2_click and dial2_normal take 0x0065 and 0x0066, ahead of dial_click and dial_normal,
     * again because '2' sorts below '_'.
     */
    public static final int dial2_click = 0x7f0e0065;
    public static final int dial2_normal = 0x7f0e0066;
    public static final int dial_click = 0x7f0e0067;
    public static final int dial_normal = 0x7f0e0068;
    public static final int dialog_loading_img = 0x7f0e0069;
    public static final int doc_btn_rankdown_normal_clicked = 0x7f0e006a;
    public static final int doc_icon_folder = 0x7f0e006b;
    /**
     * The document_* run holds 30 file-type images, from 0x006c to 0x0089. The same 30 suffixes
     * appear again as icon_document_* from 0x00a5 to 0x00c2, in the same order, so each matching
     * pair differs by 0x39 (57): for example, document_pdf is 0x007c and icon_document_pdf is
     * 0x00b5.
     */
    public static final int document_7z = 0x7f0e006c;
    public static final int document_ai = 0x7f0e006d;
    public static final int document_bmp = 0x7f0e006e;
    public static final int document_css = 0x7f0e006f;
    public static final int document_default = 0x7f0e0070;
    public static final int document_dll = 0x7f0e0071;
    public static final int document_doc = 0x7f0e0072;
    public static final int document_docx = 0x7f0e0073;
    public static final int document_eps = 0x7f0e0074;
    public static final int document_file = 0x7f0e0075;
    public static final int document_gif = 0x7f0e0076;
    public static final int document_html = 0x7f0e0077;
    public static final int document_ico = 0x7f0e0078;
    /**
     * document_jpeg sorts before document_jpg because 'e' is lower than 'g' at the third letter of
     * the suffix. The order follows spelling, not file-type meaning.
     */
    public static final int document_jpeg = 0x7f0e0079;
    public static final int document_jpg = 0x7f0e007a;
    public static final int document_mp3 = 0x7f0e007b;
    public static final int document_pdf = 0x7f0e007c;
    public static final int document_png = 0x7f0e007d;
    public static final int document_ppt = 0x7f0e007e;
    public static final int document_pptx = 0x7f0e007f;
    public static final int document_ps = 0x7f0e0080;
    public static final int document_rar = 0x7f0e0081;
    public static final int document_svg = 0x7f0e0082;
    public static final int document_swf = 0x7f0e0083;
    public static final int document_tif = 0x7f0e0084;
    public static final int document_txt = 0x7f0e0085;
    public static final int document_xls = 0x7f0e0086;
    public static final int document_xlsx = 0x7f0e0087;
    public static final int document_xml = 0x7f0e0088;
    public static final int document_zip = 0x7f0e0089;
    public static final int dzt_setting_icon = 0x7f0e008a;
    public static final int fill_adjust = 0x7f0e008b;
    public static final int fill_scale = 0x7f0e008c;
    /**
     * four is at 0x008d, while one, three and two are at 0x0196, 0x01c5 and 0x01c9. Number words
     * are ordered alphabetically, so these ids cannot be stepped through by adding one.
     */
    public static final int four = 0x7f0e008d;
    public static final int frm_pic_load_fail = 0x7f0e008e;
    public static final int frm_pic_loading = 0x7f0e008f;
    public static final int green_call = 0x7f0e0090;
    public static final int green_video = 0x7f0e0091;
    public static final int hand_up = 0x7f0e0092;
    public static final int head_icon = 0x7f0e0093;
    public static final int ic_back = 0x7f0e0094;
    public static final int ic_float = 0x7f0e0095;
    public static final int ic_gird = 0x7f0e0096;
    public static final int ic_headphone = 0x7f0e0097;
    public static final int ic_launcher = 0x7f0e0098;
    public static final int ic_outphone = 0x7f0e0099;
    public static final int ic_photo = 0x7f0e009a;
    public static final int ic_shutdown = 0x7f0e009b;
    public static final int ic_subtitle_close = 0x7f0e009c;
    public static final int ic_subtitle_down = 0x7f0e009d;
    public static final int ic_subtitle_fullscreen_close = 0x7f0e009e;
    public static final int ic_subtitle_fullscreen_open = 0x7f0e009f;
    public static final int ic_subtitle_minimize = 0x7f0e00a0;
    public static final int ic_subtitle_new = 0x7f0e00a1;
    /**
     * The ic_* group (0x0094 to 0x00a1) comes before icon_* because 'ic_' is lower than 'ico' at
     * the third character ('_' 0x5f against 'o' 0x6f).
     */
    public static final int icon_book = 0x7f0e00a2;
    public static final int icon_book_mini = 0x7f0e00a3;
    public static final int icon_camera_gray = 0x7f0e00a4;
    public static final int icon_document_7z = 0x7f0e00a5;
    public static final int icon_document_ai = 0x7f0e00a6;
    public static final int icon_document_bmp = 0x7f0e00a7;
    public static final int icon_document_css = 0x7f0e00a8;
    public static final int icon_document_default = 0x7f0e00a9;
    public static final int icon_document_dll = 0x7f0e00aa;
    public static final int icon_document_doc = 0x7f0e00ab;
    public static final int icon_document_docx = 0x7f0e00ac;
    public static final int icon_document_eps = 0x7f0e00ad;
    public static final int icon_document_file = 0x7f0e00ae;
    public static final int icon_document_gif = 0x7f0e00af;
    public static final int icon_document_html = 0x7f0e00b0;
    public static final int icon_document_ico = 0x7f0e00b1;
    public static final int icon_document_jpeg = 0x7f0e00b2;
    public static final int icon_document_jpg = 0x7f0e00b3;
    public static final int icon_document_mp3 = 0x7f0e00b4;
    public static final int icon_document_pdf = 0x7f0e00b5;
    public static final int icon_document_png = 0x7f0e00b6;
    public static final int icon_document_ppt = 0x7f0e00b7;
    public static final int icon_document_pptx = 0x7f0e00b8;
    public static final int icon_document_ps = 0x7f0e00b9;
    public static final int icon_document_rar = 0x7f0e00ba;
    public static final int icon_document_svg = 0x7f0e00bb;
    public static final int icon_document_swf = 0x7f0e00bc;
    public static final int icon_document_tif = 0x7f0e00bd;
    public static final int icon_document_txt = 0x7f0e00be;
    public static final int icon_document_xls = 0x7f0e00bf;
    public static final int icon_document_xlsx = 0x7f0e00c0;
    public static final int icon_document_xml = 0x7f0e00c1;
    public static final int icon_document_zip = 0x7f0e00c2;
    public static final int icon_home_add = 0x7f0e00c3;
    public static final int icon_sex_man = 0x7f0e00c4;
    public static final int icon_sex_women = 0x7f0e00c5;
    public static final int icon_switch_camera = 0x7f0e00c6;
    /**
     * image_* sorts after icon_* ('m' is higher than 'c' at the second letter) and before img_*
     * ('a' is lower than 'g' at the third letter), so the three prefixes form three separate
     * blocks.
     */
    public static final int image_add_nor = 0x7f0e00c7;
    public static final int image_add_sel = 0x7f0e00c8;
    public static final int image_show_piceker_del = 0x7f0e00c9;
    /**
     * img_add, img_add_c and img_add_d all come before img_address_tab_btn: the bare name is a
     * prefix of the others, and '_' sorts below 'r'.
     */
    public static final int img_add = 0x7f0e00ca;
    public static final int img_add_c = 0x7f0e00cb;
    public static final int img_add_d = 0x7f0e00cc;
    public static final int img_address_tab_btn = 0x7f0e00cd;
    public static final int img_apply_normal = 0x7f0e00ce;
    /**
     * img_arrow2_* (0x00cf, 0x00d0) come before img_arrow_* because a digit sorts before '_'.
     * Within each direction pair, the ids differ by one because 'down' sorts below 'up'.
     */
    public static final int img_arrow2_black_down = 0x7f0e00cf;
    public static final int img_arrow2_black_up = 0x7f0e00d0;
    public static final int img_arrow_black_down = 0x7f0e00d1;
    public static final int img_arrow_black_up = 0x7f0e00d2;
    public static final int img_arrow_blue_down = 0x7f0e00d3;
    public static final int img_arrow_blue_up = 0x7f0e00d4;
    public static final int img_back_nav_btn = 0x7f0e00d5;
    public static final int img_back_nav_btn_white = 0x7f0e00d6;
    public static final int img_boy_tag = 0x7f0e00d7;
    public static final int img_btn_selected = 0x7f0e00d8;
    public static final int img_checked_btn = 0x7f0e00d9;
    public static final int img_contacts_btn_top_down = 0x7f0e00da;
    public static final int img_corner_mark_bg = 0x7f0e00db;
    public static final int img_data_empty_bg = 0x7f0e00dc;
    public static final int img_delete_mine_btn = 0x7f0e00dd;
    public static final int img_download_pause = 0x7f0e00de;
    public static final int img_email_address_btn = 0x7f0e00df;
    public static final int img_empty_history_btn = 0x7f0e00e0;
    public static final int img_empty_search_btn = 0x7f0e00e1;
    /**
     * img_ephth5_loading and img_epth5_close are spelled differently and are ordered by the letter
     * after 'ep' ('h' is lower than 't'). Each name must be used exactly as written, because the
     * field name is the only way code reaches its id.
     */
    public static final int img_ephth5_loading = 0x7f0e00e2;
    public static final int img_epth5_close = 0x7f0e00e3;
    public static final int img_epth5_more = 0x7f0e00e4;
    public static final int img_exit_btn = 0x7f0e00e5;
    public static final int img_exit_nav_btn = 0x7f0e00e6;
    public static final int img_fc_back = 0x7f0e00e7;
    public static final int img_fc_sdcard = 0x7f0e00e8;
    public static final int img_file_app_icon = 0x7f0e00e9;
    public static final int img_file_local_icon = 0x7f0e00ea;
    public static final int img_file_none_bg = 0x7f0e00eb;
    public static final int img_finger_lock_icon = 0x7f0e00ec;
    public static final int img_flock_head_bg = 0x7f0e00ed;
    public static final int img_folder = 0x7f0e00ee;
    public static final int img_friend_apply_head_bg = 0x7f0e00ef;
    public static final int img_girl_tag = 0x7f0e00f0;
    public static final int img_groug_none_bg = 0x7f0e00f1;
    public static final int img_group_head_bg = 0x7f0e00f2;
    public static final int img_head_default_bg = 0x7f0e00f3;
    public static final int img_history_tab = 0x7f0e00f4;
    /**
     * img_hold_off (0x00f5) comes before img_hold_on (0x00f6) because 'f' sorts below 'n', so this
     * off/on pair differs by one.
     */
    public static final int img_hold_off = 0x7f0e00f5;
    public static final int img_hold_on = 0x7f0e00f6;
    public static final int img_im_addperson_bg = 0x7f0e00f7;
    public static final int img_im_group_apply_head_bg = 0x7f0e00f8;
    public static final int img_im_recent_my_pc_icon = 0x7f0e00f9;
    public static final int img_im_status_error = 0x7f0e00fa;
    public static final int img_im_status_pc = 0x7f0e00fb;
    public static final int img_init_bg = 0x7f0e00fc;
    public static final int img_inverted_order_btn = 0x7f0e00fd;
    public static final int img_keyboard_capital_default = 0x7f0e00fe;
    public static final int img_keyboard_capital_selected = 0x7f0e00ff;
    public static final int img_keyboard_del = 0x7f0e0100;
    /**
     * The trailing underscore is part of the name img_keyboard_done_, and a reference without it
     * will not compile.
     */
    public static final int img_keyboard_done_ = 0x7f0e0101;
    public static final int img_keyboard_preview_bg = 0x7f0e0102;
    public static final int img_kuang = 0x7f0e0103;
    public static final int img_load_failed = 0x7f0e0104;
    public static final int img_loading_footer = 0x7f0e0105;
    public static final int img_location = 0x7f0e0106;
    public static final int img_login_btn_back = 0x7f0e0107;
    public static final int img_logo = 0x7f0e0108;
    public static final int img_modify_success_pic = 0x7f0e0109;
    public static final int img_more_add = 0x7f0e010a;
    public static final int img_msg_nodisturb = 0x7f0e010b;
    public static final int img_msg_none_bg = 0x7f0e010c;
    public static final int img_multi_sent_head_bg = 0x7f0e010d;
    public static final int img_nav_pulldown = 0x7f0e010e;
    public static final int img_net_none_bg = 0x7f0e010f;
    public static final int img_net_wrong_bg = 0x7f0e0110;
    public static final int img_no_card_status = 0x7f0e0111;
    public static final int img_no_tab_status = 0x7f0e0112;
    public static final int img_offline_nav_btn = 0x7f0e0113;
    public static final int img_order_icon = 0x7f0e0114;
    public static final int img_overturn_btn = 0x7f0e0115;
    public static final int img_packup_home_btn = 0x7f0e0116;
    public static final int img_password_btn = 0x7f0e0117;
    public static final int img_person_none_bg = 0x7f0e0118;
    public static final int img_positive_sequence_btn = 0x7f0e0119;
    public static final int img_question = 0x7f0e011a;
    public static final int img_record_ing = 0x7f0e011b;
    public static final int img_record_start = 0x7f0e011c;
    public static final int img_refresh_pic = 0x7f0e011d;
    public static final int img_scan = 0x7f0e011e;
    public static final int img_scan_back = 0x7f0e011f;
    public static final int img_scan_btn_light_clicked = 0x7f0e0120;
    public static final int img_scan_btn_light_normal = 0x7f0e0121;
    public static final int img_scan_btn_photo = 0x7f0e0122;
    public static final int img_scan_line = 0x7f0e0123;
    public static final int img_search_btn = 0x7f0e0124;
    public static final int img_search_nav_btn = 0x7f0e0125;
    public static final int img_search_none_bg = 0x7f0e0126;
    public static final int img_server_wrong_bg = 0x7f0e0127;
    public static final int img_setting_nav_btn = 0x7f0e0128;
    public static final int img_shoot_cancel = 0x7f0e0129;
    public static final int img_shoot_delete = 0x7f0e012a;
    public static final int img_shoot_send = 0x7f0e012b;
    public static final int img_shoot_switch_camera = 0x7f0e012c;
    public static final int img_sort_btn = 0x7f0e012d;
    public static final int img_switch_camera = 0x7f0e012e;
    public static final int img_sync_nav_btn = 0x7f0e012f;
    public static final int img_top_bg = 0x7f0e0130;
    public static final int img_unchecked_btn = 0x7f0e0131;
    public static final int img_unfold_home_btn = 0x7f0e0132;
    public static final int img_update_pic = 0x7f0e0133;
    public static final int img_vedio = 0x7f0e0134;
    public static final int img_verify_icon_code = 0x7f0e0135;
    public static final int img_verify_icon_face = 0x7f0e0136;
    public static final int img_verify_icon_message = 0x7f0e0137;
    public static final int img_verify_icon_sms = 0x7f0e0138;
    public static final int img_video_meeting_head_bg = 0x7f0e0139;
    public static final int img_voice = 0x7f0e013a;
    /**
     * img_voice_four, one, three and two run from 0x013b to 0x013f in spelling order, with
     * img_voice_search_btn at 0x013d between them. The four level images are therefore not
     * contiguous: one is 0x013c, two is 0x013f, three is 0x013e and four is 0x013b.
     */
    public static final int img_voice_four = 0x7f0e013b;
    public static final int img_voice_one = 0x7f0e013c;
    public static final int img_voice_search_btn = 0x7f0e013d;
    public static final int img_voice_three = 0x7f0e013e;
    public static final int img_voice_two = 0x7f0e013f;
    public static final int img_word = 0x7f0e0140;
    public static final int join_meeting = 0x7f0e0141;
    public static final int key = 0x7f0e0142;
    public static final int left = 0x7f0e0143;
    public static final int linkmic = 0x7f0e0144;
    public static final int linkmic2 = 0x7f0e0145;
    public static final int load_icon_shibai = 0x7f0e0146;
    public static final int load_icon_wxx = 0x7f0e0147;
    public static final int load_icon_zwlxr = 0x7f0e0148;
    public static final int load_icon_zwsj = 0x7f0e0149;
    public static final int load_icon_zwssjg = 0x7f0e014a;
    public static final int loading_bg = 0x7f0e014b;
    /**
     * log, log2 and login_bg are ordered so that a prefix comes first, and then '2' (0x32) comes
     * before 'i' (0x69).
     */
    public static final int log = 0x7f0e014c;
    public static final int log2 = 0x7f0e014d;
    public static final int login_bg = 0x7f0e014e;
    public static final int login_btn_choose_clicked = 0x7f0e014f;
    public static final int login_btn_choose_normal = 0x7f0e0150;
    public static final int login_btn_close = 0x7f0e0151;
    public static final int login_btn_closed = 0x7f0e0152;
    public static final int login_btn_next = 0x7f0e0153;
    public static final int login_btn_open = 0x7f0e0154;
    public static final int login_icon_error = 0x7f0e0155;
    public static final int login_icon_prompt = 0x7f0e0156;
    public static final int login_icon_prompt_local = 0x7f0e0157;
    public static final int login_icon_red = 0x7f0e0158;
    public static final int login_icon_success = 0x7f0e0159;
    /**
     * login_ways_tip_icon_one sorts before the two login_ways_tips_* names because 'tip_' is lower
     * than 'tips'. Within that pair, three comes before two alphabetically, not numerically.
     */
    public static final int login_ways_tip_icon_one = 0x7f0e015a;
    public static final int login_ways_tips_icon_three = 0x7f0e015b;
    public static final int login_ways_tips_icon_two = 0x7f0e015c;
    public static final int me_fill = 0x7f0e015d;
    public static final int me_line = 0x7f0e015e;
    public static final int meeting_fill = 0x7f0e015f;
    public static final int meeting_line = 0x7f0e0160;
    public static final int meeting_title_down_image = 0x7f0e0161;
    public static final int mic = 0x7f0e0162;
    public static final int mic2 = 0x7f0e0163;
    /**
     * mic, mic2, mic_disable, mic_enable and micro_message_icon_empty form one run, 0x0162 to
     * 0x0166, that shows all three ordering rules at once: a prefix comes first, a digit comes
     * before '_', and '_' comes before letters.
     */
    public static final int mic_disable = 0x7f0e0164;
    public static final int mic_enable = 0x7f0e0165;
    public static final int micro_message_icon_empty = 0x7f0e0166;
    public static final int mine_btn_helpcenter = 0x7f0e0167;
    public static final int mine_btn_officesetup = 0x7f0e0168;
    public static final int mine_btn_systemsetup = 0x7f0e0169;
    public static final int mine_icon_collect = 0x7f0e016a;
    public static final int mine_icon_documentcenter = 0x7f0e016b;
    public static final int mine_icon_follow = 0x7f0e016c;
    public static final int mine_icon_offlinedocument = 0x7f0e016d;
    public static final int mobile_phone = 0x7f0e016e;
    public static final int more = 0x7f0e016f;
    public static final int movie_bg = 0x7f0e0170;
    public static final int msg_btn_expand_right = 0x7f0e0171;
    public static final int msg_btn_shrink = 0x7f0e0172;
    /**
     * The multipleicon entries a01 to d03 fill 12 consecutive ids, from 0x0173 to 0x017e. Within
     * the block, id = 0x7f0e0173 + 3 × letter index + (number − 1); for example, c02 = 0x0173 + 6
     * + 1 = 0x017a. This holds only while no other name sorts inside the block.
     */
    public static final int multipleicon_a01 = 0x7f0e0173;
    public static final int multipleicon_a02 = 0x7f0e0174;
    public static final int multipleicon_a03 = 0x7f0e0175;
    public static final int multipleicon_b01 = 0x7f0e0176;
    public static final int multipleicon_b02 = 0x7f0e0177;
    public static final int multipleicon_b03 = 0x7f0e0178;
    public static final int multipleicon_c01 = 0x7f0e0179;
    public static final int multipleicon_c02 = 0x7f0e017a;
    public static final int multipleicon_c03 = 0x7f0e017b;
    public static final int multipleicon_d01 = 0x7f0e017c;
    public static final int multipleicon_d02 = 0x7f0e017d;
    public static final int multipleicon_d03 = 0x7f0e017e;
    public static final int my_btn_right = 0x7f0e017f;
    public static final int my_icon_about = 0x7f0e0180;
    public static final int my_icon_about2 = 0x7f0e0181;
    public static final int my_icon_edit = 0x7f0e0182;
    public static final int my_icon_mobilefile = 0x7f0e0183;
    public static final int my_icon_qr = 0x7f0e0184;
    public static final int my_icon_qr2 = 0x7f0e0185;
    public static final int my_meeting_room = 0x7f0e0186;
    public static final int nav_btn_add = 0x7f0e0187;
    public static final int nav_btn_back = 0x7f0e0188;
    public static final int nav_btn_backhome = 0x7f0e0189;
    public static final int nav_btn_collect = 0x7f0e018a;
    public static final int nav_btn_more = 0x7f0e018b;
    public static final int nav_btn_moredian = 0x7f0e018c;
    public static final int nav_btn_search = 0x7f0e018d;
    public static final int nav_btn_transmit = 0x7f0e018e;
    public static final int navigationbar_bgimg = 0x7f0e018f;
    /**
     * The five network_*_quality images run from 0x0190 to 0x0194 in the order good, no, signal,
     * strong, weak, which is spelling order and not an order of signal strength.
     */
    public static final int network_good_quality = 0x7f0e0190;
    public static final int network_no_quality = 0x7f0e0191;
    public static final int network_signal_quality = 0x7f0e0192;
    public static final int network_strong_quality = 0x7f0e0193;
    public static final int network_weak_quality = 0x7f0e0194;
    public static final int nodata_search = 0x7f0e0195;
    public static final int one = 0x7f0e0196;
    public static final int open_btn_face = 0x7f0e0197;
    public static final int open_btn_phone = 0x7f0e0198;
    public static final int permissions_icon = 0x7f0e0199;
    public static final int personal_btn_arrows = 0x7f0e019a;
    public static final int personal_btn_device = 0x7f0e019b;
    public static final int personal_btn_device2 = 0x7f0e019c;
    public static final int personal_btn_help = 0x7f0e019d;
    public static final int personal_btn_safe = 0x7f0e019e;
    public static final int personal_btn_safe2 = 0x7f0e019f;
    public static final int personal_btn_setting = 0x7f0e01a0;
    public static final int port_selected = 0x7f0e01a1;
    public static final int qrcode_default_grid_scan_line = 0x7f0e01a2;
    public static final int qrcode_default_scan_line = 0x7f0e01a3;
    public static final int rce_group_approval_icon = 0x7f0e01a4;
    public static final int recent_calls = 0x7f0e01a5;
    public static final int red_call = 0x7f0e01a6;
    /**
     * disable sorts before enable, so each remote_* pair reads disable then enable: the audio pair
     * is 0x01a7 to 0x01a8 and the video pair is 0x01a9 to 0x01aa.
     */
    public static final int remote_audio_disable = 0x7f0e01a7;
    public static final int remote_audio_enable = 0x7f0e01a8;
    public static final int remote_video_disable = 0x7f0e01a9;
    public static final int remote_video_enable = 0x7f0e01aa;
    public static final int role = 0x7f0e01ab;
    public static final int screen_btn_delete = 0x7f0e01ac;
    public static final int search_btn_pesoncark = 0x7f0e01ad;
    public static final int search_btn_phone = 0x7f0e01ae;
    public static final int search_btn_voice = 0x7f0e01af;
    public static final int search_icon = 0x7f0e01b0;
    public static final int search_icon_apps = 0x7f0e01b1;
    public static final int search_icon_department = 0x7f0e01b2;
    public static final int search_icon_groupchat = 0x7f0e01b3;
    public static final int search_icon_linkman = 0x7f0e01b4;
    public static final int search_icon_msgex = 0x7f0e01b5;
    public static final int segment_bg_line_grey = 0x7f0e01b6;
    public static final int settings_icon_new = 0x7f0e01b7;
    public static final int share = 0x7f0e01b8;
    public static final int share_dis = 0x7f0e01b9;
    /**
     * signal1 to signal6 occupy 0x01ba to 0x01bf with no other name between them, so signalN =
     * 0x7f0e01b9 + N for N from 1 to 6; for example, signal4 = 0x01bd. Any new name that sorts
     * among these entries would break this formula.
     */
    public static final int signal1 = 0x7f0e01ba;
    public static final int signal2 = 0x7f0e01bb;
    public static final int signal3 = 0x7f0e01bc;
    public static final int signal4 = 0x7f0e01bd;
    public static final int signal5 = 0x7f0e01be;
    public static final int signal6 = 0x7f0e01bf;
    public static final int snackbar_icon_succeed = 0x7f0e01c0;
    public static final int speakering = 0x7f0e01c1;
    public static final int ssp_mine_person = 0x7f0e01c2;
    public static final int test_edit = 0x7f0e01c3;
    public static final int test_head = 0x7f0e01c4;
    public static final int three = 0x7f0e01c5;
    public static final int tissue_icon_department = 0x7f0e01c6;
    public static final int title_copy = 0x7f0e01c7;
    public static final int toast_middle_succeed = 0x7f0e01c8;
    public static final int two = 0x7f0e01c9;
    public static final int virtual_meeting_room = 0x7f0e01ca;
    public static final int voice = 0x7f0e01cb;
    public static final int voice_conf_back = 0x7f0e01cc;
    public static final int voice_to_video = 0x7f0e01cd;
    /**
     * The wd_* names sort before welcome_bg because 'd' is lower than 'e' at the second letter.
     */
    public static final int wd_bg = 0x7f0e01ce;
    public static final int wd_sm_bg = 0x7f0e01cf;
    public static final int wd_sm_icon = 0x7f0e01d0;
    public static final int wd_zcx_icon = 0x7f0e01d1;
    public static final int welcome_bg = 0x7f0e01d2;
    public static final int work_btn_search_old = 0x7f0e01d3;
    public static final int wpl_nav_btn_search = 0x7f0e01d4;
    /**
     * This is the last entry, at index 0x01d5 (469), which with indices starting at zero gives 470
     * mipmap ids. An id with type byte 0x0e above 0x7f0e01d5 has no field here.
     */
    public static final int xy_banner_bg = 0x7f0e01d5;
}
