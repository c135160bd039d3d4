/*
 * Maps each resource name to a fixed int identifier through public static final int fields; the
 * class has no methods, and its fields are its only data. Each field is set from a literal, so it
 * is a compile-time constant. The compiler copies the number into each class that reads it, and
 * the field may serve as a switch case label. A changed value therefore reaches readers only after
 * they are recompiled. Down the listing the names run in character order and the values rise with
 * them, but with gaps, so no value can be worked out from its neighbour.
 */
package com.quaralia.workarea;

/**
 * 资源文件的R类。
 */
public final class R$mipmap {
    /**
     * Lowest value in this class. All values here are distinct, so a switch over several of these
     * fields compiles with no duplicate label, and an int read back matches at most one name in
     * this class.
     */
    public static final int alert_head = 2131623936;
    /**
     * The 19 all_btn_ fields hold consecutive values from 2131623937 to 2131623955, with no gaps
     * inside the run.
     */
    public static final int all_btn_aboutus = 2131623937;
    public static final int all_btn_accountsecurity = 2131623938;
    public static final int all_btn_addcommon = 2131623939;
    public static final int all_btn_addcontacts = 2131623940;
    public static final int all_btn_cancelcollection = 2131623941;
    public static final int all_btn_collect = 2131623942;
    public static final int all_btn_delete = 2131623943;
    public static final int all_btn_group = 2131623944;
    public static final int all_btn_help = 2131623945;
    public static final int all_btn_loginsetup = 2131623946;
    public static final int all_btn_more = 2131623947;
    /**
     * all_btn_more_dark comes before all_btn_moregrey because the underscore (code 95) sorts
     * before the letter g (code 103).
     */
    public static final int all_btn_more_dark = 2131623948;
    public static final int all_btn_moregrey = 2131623949;
    public static final int all_btn_othersettings = 2131623950;
    public static final int all_btn_rankdown_normal = 2131623951;
    public static final int all_btn_removecommon = 2131623952;
    public static final int all_btn_settings = 2131623953;
    public static final int all_btn_share = 2131623954;
    public static final int all_btn_update = 2131623955;
    public static final int apply_common_tag = 2131623956;
    public static final int apps_btn_add_common = 2131623957;
    public static final int apps_btn_added_common = 2131623958;
    /**
     * The sequence jumps from 2131623958 to 2131623965, leaving six ints between with no name
     * here, so an identifier cannot be taken as the previous field plus one.
     */
    public static final int btn_checkbos_noselected = 2131623965;
    public static final int btn_checkbos_selected = 2131623966;
    /**
     * Another jump, from 2131623966 to 2131623988, so the 21 values in between have no name in
     * this class.
     */
    public static final int contact_icon_email = 2131623988;
    public static final int contact_icon_family = 2131623989;
    public static final int contact_icon_phone = 2131623990;
    public static final int contact_icon_work = 2131623991;
    /**
     * Value 2131623992 is skipped between contact_icon_work and this field, a one-step gap.
     */
    public static final int contact_nav_home = 2131623993;
    public static final int contact_nav_offline = 2131623994;
    /**
     * The contacts_ names follow every contact_ name because, after the shared prefix contact, the
     * underscore (code 95) sorts before the letter s (code 115).
     */
    public static final int contacts_bg_group_type = 2131623995;
    public static final int contacts_bg_mydepartment = 2131623996;
    public static final int contacts_btn_checkbos_no_select = 2131623997;
    public static final int contacts_btn_checkbos_normal = 2131623998;
    public static final int contacts_btn_checkbos_selected = 2131623999;
    /**
     * checkbox_radio comes after the three checkbos_ entries because s precedes x. These are
     * separate identifiers, and a reference must match the spelling declared here.
     */
    public static final int contacts_btn_checkbox_radio = 2131624000;
    public static final int contacts_btn_delete = 2131624001;
    public static final int contacts_btn_next = 2131624002;
    public static final int contacts_btn_sort = 2131624003;
    /**
     * The 21 contacts_icon_ fields run from 2131624004 to 2131624024 with no gaps.
     */
    public static final int contacts_icon_call = 2131624004;
    public static final int contacts_icon_call_old = 2131624005;
    public static final int contacts_icon_department = 2131624006;
    public static final int contacts_icon_device = 2131624007;
    public static final int contacts_icon_dx = 2131624008;
    public static final int contacts_icon_email = 2131624009;
    public static final int contacts_icon_external = 2131624010;
    public static final int contacts_icon_external1 = 2131624011;
    public static final int contacts_icon_framework = 2131624012;
    public static final int contacts_icon_group = 2131624013;
    public static final int contacts_icon_groupchat = 2131624014;
    public static final int contacts_icon_grouping = 2131624015;
    public static final int contacts_icon_head_normal = 2131624016;
    public static final int contacts_icon_msg = 2131624017;
    public static final int contacts_icon_msg_old = 2131624018;
    public static final int contacts_icon_organization = 2131624019;
    public static final int contacts_icon_organizations = 2131624020;
    public static final int contacts_icon_pointto = 2131624021;
    public static final int contacts_icon_sendmsg = 2131624022;
    public static final int contacts_icon_share = 2131624023;
    public static final int contacts_icon_video = 2131624024;
    public static final int contacts_nav_btn_addnewpeople = 2131624025;
    public static final int contacts_nav_btn_addnewpeople2 = 2131624026;
    public static final int contacts_nav_btn_back = 2131624027;
    public static final int contacts_nav_btn_backhome = 2131624028;
    public static final int contacts_nav_btn_newgroup = 2131624029;
    public static final int contacts_nav_btn_scan = 2131624030;
    public static final int contacts_pic_nopeople = 2131624031;
    public static final int contacts_segment_bg_line = 2131624032;
    /**
     * create_my_group takes 2131624036, four past contacts_segment_bg_line at 2131624032, and the
     * next field jumps again, to 2131624042.
     */
    public static final int create_my_group = 2131624036;
    public static final int doc_btn_rankdown_normal_clicked = 2131624042;
    public static final int doc_icon_folder = 2131624043;
    /**
     * Starts a run of 30 document_ fields with consecutive values from 2131624044 to 2131624073,
     * one per suffix, from 7z to zip.
     */
    public static final int document_7z = 2131624044;
    public static final int document_ai = 2131624045;
    public static final int document_bmp = 2131624046;
    public static final int document_css = 2131624047;
    public static final int document_default = 2131624048;
    public static final int document_dll = 2131624049;
    public static final int document_doc = 2131624050;
    public static final int document_docx = 2131624051;
    public static final int document_eps = 2131624052;
    public static final int document_file = 2131624053;
    public static final int document_gif = 2131624054;
    public static final int document_html = 2131624055;
    public static final int document_ico = 2131624056;
    public static final int document_jpeg = 2131624057;
    public static final int document_jpg = 2131624058;
    public static final int document_mp3 = 2131624059;
    public static final int document_pdf = 2131624060;
    public static final int document_png = 2131624061;
    public static final int document_ppt = 2131624062;
    public static final int document_pptx = 2131624063;
    public static final int document_ps = 2131624064;
    public static final int document_rar = 2131624065;
    public static final int document_svg = 2131624066;
    public static final int document_swf = 2131624067;
    public static final int document_tif = 2131624068;
    public static final int document_txt = 2131624069;
    public static final int document_xls = 2131624070;
    public static final int document_xlsx = 2131624071;
    public static final int document_xml = 2131624072;
    public static final int document_zip = 2131624073;
    /**
     * dzt_setting_icon, at 2131624074, directly follows document_zip; the gap comes after it.
     */
    public static final int dzt_setting_icon = 2131624074;
    /**
     * frm_pic_load_fail sits four past dzt_setting_icon, so 2131624075 to 2131624077 have no name
     * here.
     */
    public static final int frm_pic_load_fail = 2131624078;
    public static final int frm_pic_loading = 2131624079;
    /**
     * ic_launcher lies nine past frm_pic_loading (2131624079). It sorts before every icon_ name
     * because the underscore after ic precedes the letter o.
     */
    public static final int ic_launcher = 2131624088;
    public static final int ic_shutdown = 2131624091;
    /**
     * icon_book and icon_book_mini hold 2131624098 and 2131624099. The value 2131624100, before
     * icon_document_7z, has no name here.
     */
    public static final int icon_book = 2131624098;
    public static final int icon_book_mini = 2131624099;
    /**
     * Second run of 30 fields, from 2131624101 to 2131624130, reusing the document_ suffixes in
     * the same order. Each sits exactly 57 above its document_ counterpart: document_pdf is
     * 2131624060 and icon_document_pdf is 2131624117. They remain different identifiers, so
     * swapping one prefix for the other selects another resource.
     */
    public static final int icon_document_7z = 2131624101;
    public static final int icon_document_ai = 2131624102;
    public static final int icon_document_bmp = 2131624103;
    public static final int icon_document_css = 2131624104;
    public static final int icon_document_default = 2131624105;
    public static final int icon_document_dll = 2131624106;
    public static final int icon_document_doc = 2131624107;
    public static final int icon_document_docx = 2131624108;
    public static final int icon_document_eps = 2131624109;
    public static final int icon_document_file = 2131624110;
    public static final int icon_document_gif = 2131624111;
    public static final int icon_document_html = 2131624112;
    public static final int icon_document_ico = 2131624113;
    public static final int icon_document_jpeg = 2131624114;
    public static final int icon_document_jpg = 2131624115;
    public static final int icon_document_mp3 = 2131624116;
    public static final int icon_document_pdf = 2131624117;
    public static final int icon_document_png = 2131624118;
    public static final int icon_document_ppt = 2131624119;
    public static final int icon_document_pptx = 2131624120;
    public static final int icon_document_ps = 2131624121;
    public static final int icon_document_rar = 2131624122;
    public static final int icon_document_svg = 2131624123;
    public static final int icon_document_swf = 2131624124;
    public static final int icon_document_tif = 2131624125;
    public static final int icon_document_txt = 2131624126;
    public static final int icon_document_xls = 2131624127;
    public static final int icon_document_xlsx = 2131624128;
    public static final int icon_document_xml = 2131624129;
    public static final int icon_document_zip = 2131624130;
    public static final int icon_home_add = 2131624131;
    public static final int icon_sex_man = 2131624132;
    public static final int icon_sex_women = 2131624133;
    /**
     * After icon_sex_women at 2131624133 the values skip to 2131624141, opening the img_ block. At
     * 111 fields it is the longest group in this class.
     */
    public static final int img_address_tab_btn = 2131624141;
    public static final int img_apply_normal = 2131624142;
    /**
     * The arrow2 names precede the arrow_ names because the digit 2 (code 50) sorts before the
     * underscore (code 95).
     */
    public static final int img_arrow2_black_down = 2131624143;
    public static final int img_arrow2_black_up = 2131624144;
    public static final int img_arrow_black_down = 2131624145;
    public static final int img_arrow_black_up = 2131624146;
    public static final int img_arrow_blue_down = 2131624147;
    public static final int img_arrow_blue_up = 2131624148;
    public static final int img_back_nav_btn = 2131624149;
    public static final int img_back_nav_btn_white = 2131624150;
    public static final int img_boy_tag = 2131624151;
    public static final int img_btn_selected = 2131624152;
    public static final int img_checked_btn = 2131624153;
    public static final int img_contacts_btn_top_down = 2131624154;
    public static final int img_corner_mark_bg = 2131624155;
    public static final int img_data_empty_bg = 2131624156;
    public static final int img_delete_mine_btn = 2131624157;
    public static final int img_download_pause = 2131624158;
    public static final int img_email_address_btn = 2131624159;
    public static final int img_empty_history_btn = 2131624160;
    public static final int img_empty_search_btn = 2131624161;
    /**
     * img_ephth5_loading and the two img_epth5_ fields differ by one letter. ephth5 sorts first
     * because h precedes t, and each must be written exactly as declared.
     */
    public static final int img_ephth5_loading = 2131624162;
    public static final int img_epth5_close = 2131624163;
    public static final int img_epth5_more = 2131624164;
    public static final int img_exit_btn = 2131624165;
    public static final int img_exit_nav_btn = 2131624166;
    public static final int img_fc_back = 2131624167;
    public static final int img_fc_sdcard = 2131624168;
    public static final int img_file_app_icon = 2131624169;
    public static final int img_file_local_icon = 2131624170;
    public static final int img_file_none_bg = 2131624171;
    public static final int img_finger_lock_icon = 2131624172;
    public static final int img_flock_head_bg = 2131624173;
    public static final int img_folder = 2131624174;
    public static final int img_friend_apply_head_bg = 2131624175;
    public static final int img_girl_tag = 2131624176;
    public static final int img_groug_none_bg = 2131624177;
    public static final int img_group_head_bg = 2131624178;
    public static final int img_head_default_bg = 2131624179;
    public static final int img_history_tab = 2131624180;
    /**
     * img_history_tab is 2131624180 and this field is 2131624183, so the two values between have
     * no name here.
     */
    public static final int img_im_addperson_bg = 2131624183;
    public static final int img_im_group_apply_head_bg = 2131624184;
    public static final int img_im_recent_my_pc_icon = 2131624185;
    public static final int img_im_status_error = 2131624186;
    public static final int img_im_status_pc = 2131624187;
    public static final int img_init_bg = 2131624188;
    public static final int img_inverted_order_btn = 2131624189;
    public static final int img_keyboard_capital_default = 2131624190;
    public static final int img_keyboard_capital_selected = 2131624191;
    public static final int img_keyboard_del = 2131624192;
    /**
     * The trailing underscore is part of the identifier img_keyboard_done_, so references must
     * include it.
     */
    public static final int img_keyboard_done_ = 2131624193;
    public static final int img_keyboard_preview_bg = 2131624194;
    public static final int img_kuang = 2131624195;
    public static final int img_load_failed = 2131624196;
    public static final int img_loading_footer = 2131624197;
    public static final int img_location = 2131624198;
    public static final int img_login_btn_back = 2131624199;
    public static final int img_logo = 2131624200;
    public static final int img_modify_success_pic = 2131624201;
    public static final int img_more_add = 2131624202;
    public static final int img_msg_nodisturb = 2131624203;
    public static final int img_msg_none_bg = 2131624204;
    public static final int img_multi_sent_head_bg = 2131624205;
    public static final int img_nav_pulldown = 2131624206;
    public static final int img_net_none_bg = 2131624207;
    public static final int img_net_wrong_bg = 2131624208;
    public static final int img_no_card_status = 2131624209;
    public static final int img_no_tab_status = 2131624210;
    public static final int img_offline_nav_btn = 2131624211;
    public static final int img_order_icon = 2131624212;
    public static final int img_overturn_btn = 2131624213;
    public static final int img_packup_home_btn = 2131624214;
    public static final int img_password_btn = 2131624215;
    public static final int img_person_none_bg = 2131624216;
    public static final int img_positive_sequence_btn = 2131624217;
    public static final int img_question = 2131624218;
    public static final int img_record_ing = 2131624219;
    public static final int img_record_start = 2131624220;
    public static final int img_refresh_pic = 2131624221;
    public static final int img_scan = 2131624222;
    public static final int img_scan_back = 2131624223;
    public static final int img_scan_btn_light_clicked = 2131624224;
    public static final int img_scan_btn_light_normal = 2131624225;
    public static final int img_scan_btn_photo = 2131624226;
    public static final int img_scan_line = 2131624227;
    public static final int img_search_btn = 2131624228;
    public static final int img_search_nav_btn = 2131624229;
    public static final int img_search_none_bg = 2131624230;
    public static final int img_server_wrong_bg = 2131624231;
    public static final int img_setting_nav_btn = 2131624232;
    public static final int img_shoot_cancel = 2131624233;
    public static final int img_shoot_delete = 2131624234;
    public static final int img_shoot_send = 2131624235;
    public static final int img_shoot_switch_camera = 2131624236;
    public static final int img_sort_btn = 2131624237;
    /**
     * 2131624238 is skipped between img_sort_btn and img_sync_nav_btn. Similar one-value gaps
     * follow at 2131624244 and 2131624250.
     */
    public static final int img_sync_nav_btn = 2131624239;
    public static final int img_top_bg = 2131624240;
    public static final int img_unchecked_btn = 2131624241;
    public static final int img_unfold_home_btn = 2131624242;
    public static final int img_update_pic = 2131624243;
    public static final int img_verify_icon_code = 2131624245;
    public static final int img_verify_icon_face = 2131624246;
    public static final int img_verify_icon_message = 2131624247;
    public static final int img_verify_icon_sms = 2131624248;
    public static final int img_video_meeting_head_bg = 2131624249;
    public static final int img_voice_four = 2131624251;
    public static final int img_voice_one = 2131624252;
    public static final int img_voice_search_btn = 2131624253;
    public static final int img_voice_three = 2131624254;
    public static final int img_voice_two = 2131624255;
    public static final int img_word = 2131624256;
    /**
     * img_word closes the img_ block at 2131624256, and the load_icon_ run starts six higher, at
     * 2131624262.
     */
    public static final int load_icon_shibai = 2131624262;
    public static final int load_icon_wxx = 2131624263;
    public static final int load_icon_zwlxr = 2131624264;
    public static final int load_icon_zwsj = 2131624265;
    public static final int load_icon_zwssjg = 2131624266;
    /**
     * loading_bg follows the load_icon_ names because the underscore after load sorts before the
     * letter i.
     */
    public static final int loading_bg = 2131624267;
    /**
     * login_bg jumps to 2131624270, leaving 2131624268 and 2131624269 unnamed here.
     */
    public static final int login_bg = 2131624270;
    public static final int login_btn_choose_clicked = 2131624271;
    public static final int login_btn_choose_normal = 2131624272;
    public static final int login_btn_close = 2131624273;
    public static final int login_btn_closed = 2131624274;
    public static final int login_btn_next = 2131624275;
    public static final int login_btn_open = 2131624276;
    public static final int login_icon_error = 2131624277;
    public static final int login_icon_prompt = 2131624278;
    public static final int login_icon_prompt_local = 2131624279;
    public static final int login_icon_red = 2131624280;
    public static final int login_icon_success = 2131624281;
    /**
     * login_ways_tip_icon_one precedes both tips_ fields because the underscore sorts before s.
     * Among the tips_ fields, three comes before two by letter order.
     */
    public static final int login_ways_tip_icon_one = 2131624282;
    public static final int login_ways_tips_icon_three = 2131624283;
    public static final int login_ways_tips_icon_two = 2131624284;
    /**
     * micro_message_icon_empty, at 2131624294, is ten past login_ways_tips_icon_two (2131624284).
     */
    public static final int micro_message_icon_empty = 2131624294;
    public static final int mine_btn_helpcenter = 2131624295;
    public static final int mine_btn_officesetup = 2131624296;
    public static final int mine_btn_systemsetup = 2131624297;
    public static final int mine_icon_collect = 2131624298;
    public static final int mine_icon_documentcenter = 2131624299;
    public static final int mine_icon_follow = 2131624300;
    public static final int mine_icon_offlinedocument = 2131624301;
    /**
     * msg_btn_expand_right and msg_btn_shrink are 2131624305 and 2131624306. The next field,
     * my_btn_right, is 2131624319, leaving twelve unnamed values.
     */
    public static final int msg_btn_expand_right = 2131624305;
    public static final int msg_btn_shrink = 2131624306;
    public static final int my_btn_right = 2131624319;
    public static final int my_icon_about = 2131624320;
    public static final int my_icon_about2 = 2131624321;
    public static final int my_icon_edit = 2131624322;
    public static final int my_icon_mobilefile = 2131624323;
    public static final int my_icon_qr = 2131624324;
    public static final int my_icon_qr2 = 2131624325;
    /**
     * nav_btn_add starts at 2131624327; 2131624326, between it and my_icon_qr2, has no name here.
     */
    public static final int nav_btn_add = 2131624327;
    public static final int nav_btn_back = 2131624328;
    public static final int nav_btn_backhome = 2131624329;
    public static final int nav_btn_collect = 2131624330;
    public static final int nav_btn_more = 2131624331;
    public static final int nav_btn_moredian = 2131624332;
    public static final int nav_btn_search = 2131624333;
    public static final int nav_btn_transmit = 2131624334;
    /**
     * open_btn_face, at 2131624343, follows nav_btn_transmit at 2131624334 after eight unnamed
     * values.
     */
    public static final int open_btn_face = 2131624343;
    public static final int open_btn_phone = 2131624344;
    public static final int permissions_icon = 2131624345;
    public static final int personal_btn_arrows = 2131624346;
    public static final int personal_btn_device = 2131624347;
    public static final int personal_btn_device2 = 2131624348;
    public static final int personal_btn_help = 2131624349;
    public static final int personal_btn_safe = 2131624350;
    public static final int personal_btn_safe2 = 2131624351;
    public static final int personal_btn_setting = 2131624352;
    public static final int port_selected = 2131624353;
    public static final int qrcode_default_grid_scan_line = 2131624354;
    public static final int qrcode_default_scan_line = 2131624355;
    public static final int rce_group_approval_icon = 2131624356;
    /**
     * screen_btn_delete is 2131624364, eight past rce_group_approval_icon at 2131624356, leaving
     * seven values unnamed.
     */
    public static final int screen_btn_delete = 2131624364;
    /**
     * The search_ fields follow screen_ because c precedes e. search_icon, at 2131624368, sits
     * ahead of its own longer variants because it is their prefix.
     */
    public static final int search_btn_pesoncark = 2131624365;
    public static final int search_btn_phone = 2131624366;
    public static final int search_btn_voice = 2131624367;
    public static final int search_icon = 2131624368;
    public static final int search_icon_apps = 2131624369;
    public static final int search_icon_department = 2131624370;
    public static final int search_icon_groupchat = 2131624371;
    public static final int search_icon_linkman = 2131624372;
    public static final int search_icon_msgex = 2131624373;
    public static final int segment_bg_line_grey = 2131624374;
    public static final int settings_icon_new = 2131624375;
    /**
     * snackbar_icon_succeed sits at 2131624384, nine past settings_icon_new, and ssp_mine_person
     * then skips 2131624385.
     */
    public static final int snackbar_icon_succeed = 2131624384;
    public static final int ssp_mine_person = 2131624386;
    public static final int test_edit = 2131624387;
    public static final int tissue_icon_department = 2131624390;
    public static final int toast_middle_succeed = 2131624392;
    /**
     * The wd_ fields, from 2131624398 to 2131624401, are consecutive and start after
     * toast_middle_succeed at 2131624392.
     */
    public static final int wd_bg = 2131624398;
    public static final int wd_sm_bg = 2131624399;
    public static final int wd_sm_icon = 2131624400;
    public static final int wd_zcx_icon = 2131624401;
    public static final int work_btn_search_old = 2131624403;
    /**
     * Highest value in this class, 2131624404. Every value here lies between 2131623936 and this
     * one, below Integer.MAX_VALUE (2147483647), so all are positive. None of the values in R$raw
     * or R$xml falls in this range.
     */
    public static final int wpl_nav_btn_search = 2131624404;
}
