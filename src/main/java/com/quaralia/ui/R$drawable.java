/*
 * Maps drawable resource names to the int IDs that Android resource APIs take, so other code can
 * ask for an image or background by a symbolic name instead of a bare number. Most fields are
 * constants with literal initializers. The last ten are blank finals filled in by the static
 * initializer at the bottom, and that changes how callers compile against them. No method runs
 * logic here: a caller reads a field and passes its value to whatever API takes a drawable ID. The
 * IDs rise with the alphabetical order of the names but leave gaps, so no value can be worked out
 * from a neighbouring field.
 */
package com.quaralia.ui;

/**
 * The class is final, so no subclass can add or shadow entries. Every member is static, so an
 * instance would carry nothing, and all access goes through the class name.
 */
public final class R$drawable {
    /**
     * Every value in this class lies between 2131231013 and 2131232004, so all of them share the
     * upper 16 bits 0x7F08. For example, 2131231013 is 0x7F080125, which the Android resource ID
     * layout reads as package byte 0x7F, type byte 0x08 and entry 0x0125 (293). This field is
     * static final with a literal initializer, which makes it a compile-time constant. The
     * compiler therefore copies 2131231013 into every class that reads it, and changing the value
     * here has no effect on those classes until they are recompiled.
     */
    public static final int __picker_bg_material_item = 2131231013;
    /**
     * From here to __picker_photo_bg the IDs step by exactly one per line, from 2131231013 to
     * 2131231026, because they follow the name order. Callers should still name the field rather
     * than copy the literal or count lines.
     */
    public static final int __picker_camera = 2131231014;
    public static final int __picker_checkbox_bg = 2131231015;
    public static final int __picker_checkbox_marked = 2131231016;
    public static final int __picker_checkbox_n = 2131231017;
    public static final int __picker_delete = 2131231018;
    public static final int __picker_ic_broken_image_black_48dp = 2131231019;
    public static final int __picker_ic_camera_n = 2131231020;
    public static final int __picker_ic_camera_p = 2131231021;
    public static final int __picker_ic_delete_black_24dp = 2131231022;
    public static final int __picker_ic_delete_n = 2131231023;
    public static final int __picker_ic_delete_p = 2131231024;
    public static final int __picker_ic_photo_black_48dp = 2131231025;
    public static final int __picker_photo_bg = 2131231026;
    /**
     * The jump from 2131231026 on the line above to 2131231036 here leaves 2131231027 through
     * 2131231035 unnamed by this class. Adding an offset to one field to reach another can
     * therefore land on a number that no field here holds.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131231036;
    public static final int abc_action_bar_item_background_material = 2131231037;
    public static final int abc_btn_borderless_material = 2131231038;
    public static final int abc_btn_check_material = 2131231039;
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
     * The suffixes _00001 and _00012 differ by eleven, but their IDs 2131231049 and 2131231050
     * differ by one. Numbers inside a name say nothing about the distance between IDs.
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
     * abc_vector_test is 2131231121 and this field is 2131231124, so 2131231122 and 2131231123 are
     * skipped. The run is not dense even inside one stretch of names.
     */
    public static final int avd_hide_password = 2131231124;
    public static final int avd_show_password = 2131231125;
    /**
     * This field is 2131231143, after avd_show_password at 2131231125, which leaves another gap of
     * seventeen unnamed IDs.
     */
    public static final int black_background_scan = 2131231143;
    public static final int btn_checkbox_checked_mtrl = 2131231148;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231149;
    public static final int btn_checkbox_unchecked_mtrl = 2131231150;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231151;
    public static final int btn_radio_off_mtrl = 2131231152;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231153;
    public static final int btn_radio_on_mtrl = 2131231154;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231155;
    /**
     * The two IDs just below this one, 2131231190 and 2131231191, belong to default_ptr_flip and
     * default_ptr_rotate. Those fields are declared at the end and set in the static initializer,
     * so their place in the source does not match their place in the numeric order.
     */
    public static final int design_bottom_navigation_item_background = 2131231192;
    public static final int design_fab_background = 2131231193;
    public static final int design_ic_visibility = 2131231194;
    public static final int design_ic_visibility_off = 2131231195;
    public static final int design_password_eye = 2131231196;
    public static final int design_snackbar_background = 2131231197;
    /**
     * The frm_ names begin at 2131231254. Inside this run, some numbers are held by blank-final
     * fields further down, so reading the list top to bottom does not show every ID in order.
     */
    public static final int frm_actionsheet_bg = 2131231254;
    public static final int frm_actionsheet_bg_press = 2131231255;
    public static final int frm_actionsheet_click_bg = 2131231256;
    public static final int frm_arrows_down_btn = 2131231257;
    public static final int frm_badge_bg = 2131231258;
    public static final int frm_badge_grey_bg = 2131231259;
    public static final int frm_base_dialog_bg = 2131231260;
    /**
     * This field is 2131231262 and frm_btn_grey_press_bg on the next line is 2131231264. The
     * skipped 2131231261 and 2131231263 are frm_btn_blue_bg and frm_btn_grey_bg, assigned in the
     * static block, which places them in this same alphabetical run.
     */
    public static final int frm_btn_blue_press_bg = 2131231262;
    public static final int frm_btn_grey_press_bg = 2131231264;
    public static final int frm_card_bg = 2131231265;
    public static final int frm_card_bottom_bg = 2131231266;
    public static final int frm_card_bottom_press_bg = 2131231267;
    public static final int frm_card_top_bg = 2131231268;
    public static final int frm_card_top_press_bg = 2131231269;
    public static final int frm_click_btn_blue_bg = 2131231270;
    public static final int frm_click_btn_grey_bg = 2131231271;
    public static final int frm_click_card_bg = 2131231272;
    public static final int frm_click_cardbottom_bg = 2131231273;
    public static final int frm_click_cardtop_bg = 2131231274;
    public static final int frm_click_checkbox_bg = 2131231275;
    public static final int frm_click_dialog_left_btn_bg = 2131231276;
    public static final int frm_click_dialog_right_btn_bg = 2131231277;
    public static final int frm_click_dialog_single_btn_bg = 2131231278;
    public static final int frm_click_dialog_skip_browser_bg = 2131231279;
    public static final int frm_click_dialog_update_bg = 2131231280;
    public static final int frm_click_item_bg = 2131231281;
    public static final int frm_click_listitem_bg = 2131231282;
    public static final int frm_click_listitem_grey_bg = 2131231283;
    public static final int frm_click_redbtn_bg = 2131231284;
    public static final int frm_dialog_bg = 2131231285;
    public static final int frm_dialog_btn_bg = 2131231286;
    public static final int frm_dialog_btn_press_bg = 2131231287;
    public static final int frm_dialog_left_btn_bg = 2131231288;
    public static final int frm_dialog_left_btn_press_bg = 2131231289;
    public static final int frm_dialog_password_bottom_bg = 2131231290;
    public static final int frm_dialog_password_bottom_bg_press = 2131231291;
    public static final int frm_dialog_password_bottom_click_bg = 2131231292;
    public static final int frm_dialog_password_top_bg = 2131231293;
    public static final int frm_dialog_press_bg = 2131231294;
    public static final int frm_dialog_right_btn_bg = 2131231295;
    public static final int frm_dialog_right_btn_press_bg = 2131231296;
    public static final int frm_dialog_title_bg = 2131231297;
    public static final int frm_dialog_updatebtn_bg = 2131231298;
    public static final int frm_dialog_updatebtn_press_bg = 2131231299;
    public static final int frm_edit_sign_bottom_bg = 2131231300;
    public static final int frm_edit_sign_top_bg = 2131231301;
    public static final int frm_editinfo_bg = 2131231302;
    public static final int frm_edittext_bg = 2131231303;
    public static final int frm_edittext_cursor_color = 2131231304;
    public static final int frm_epth5_nav_close1_bg = 2131231305;
    public static final int frm_epth5_nav_close_bg = 2131231306;
    public static final int frm_epth5_nav_close_click1_bg = 2131231307;
    public static final int frm_epth5_nav_close_click_bg = 2131231308;
    public static final int frm_epth5_nav_close_normal_bg = 2131231309;
    public static final int frm_epth5_nav_more1_bg = 2131231310;
    public static final int frm_epth5_nav_more2_bg = 2131231311;
    public static final int frm_epth5_nav_more_bg = 2131231312;
    public static final int frm_epth5_nav_more_click1_bg = 2131231313;
    public static final int frm_epth5_nav_more_click2_bg = 2131231314;
    public static final int frm_epth5_nav_more_click_bg = 2131231315;
    public static final int frm_epth5_nav_more_click_full_bg = 2131231316;
    public static final int frm_epth5_nav_more_full_bg = 2131231317;
    public static final int frm_epth5_nav_more_normal2_bg = 2131231318;
    public static final int frm_epth5_nav_more_normal_bg = 2131231319;
    public static final int frm_epth5_nav_right_bg = 2131231320;
    public static final int frm_im_rounded_rectangle_input_bg = 2131231321;
    public static final int frm_keyboard_change = 2131231322;
    public static final int frm_keyboard_done_bg = 2131231323;
    public static final int frm_keyboard_press_bg = 2131231324;
    public static final int frm_left_shadow = 2131231325;
    public static final int frm_loading = 2131231326;
    public static final int frm_loading_bg = 2131231327;
    public static final int frm_loading_first = 2131231328;
    public static final int frm_messag_time_bg = 2131231329;
    /**
     * frm_messag_time_bg above is 2131231329 and this field is 2131231332. The two numbers between
     * them, 2131231330 and 2131231331, are frm_nav_tab_bg and frm_nav_tab_btn_bg, set in the
     * static block.
     */
    public static final int frm_point_blue = 2131231332;
    public static final int frm_point_grey = 2131231333;
    public static final int frm_point_red = 2131231334;
    public static final int frm_progress_bar_states = 2131231335;
    public static final int frm_progress_bg = 2131231336;
    public static final int frm_record_icon = 2131231337;
    public static final int frm_refresh_end = 2131231338;
    public static final int frm_refreshing = 2131231339;
    /**
     * frm_refreshing is 2131231339 and this field is 2131231341. The 2131231340 between them is
     * frm_searchbar_bg, another static-block field.
     */
    public static final int frm_shoot_progressbar_drawable = 2131231341;
    public static final int frm_toast_bg = 2131231342;
    /**
     * This field is 2131231404, while frm_toast_bg on the line above is 2131231342, so 2131231343
     * through 2131231403 are not named by this class. The next field jumps again, to 2131231471.
     */
    public static final int ic_clock_black_24dp = 2131231404;
    public static final int ic_keyboard_black_24dp = 2131231471;
    public static final int ic_mtrl_checked_circle = 2131231490;
    public static final int ic_mtrl_chip_checked_black = 2131231491;
    public static final int ic_mtrl_chip_checked_circle = 2131231492;
    public static final int ic_mtrl_chip_close_circle = 2131231493;
    public static final int icon_info = 2131231592;
    public static final int icon_right = 2131231593;
    public static final int icon_wrong = 2131231594;
    /**
     * icon_wrong is 2131231594 and this field is 2131231596, so 2131231595 has no field here. The
     * img_ run that starts here is not contiguous.
     */
    public static final int img_ai = 2131231596;
    public static final int img_arrows_btn = 2131231597;
    public static final int img_avi = 2131231598;
    public static final int img_bmp = 2131231599;
    public static final int img_card_bg = 2131231600;
    public static final int img_css = 2131231601;
    public static final int img_default = 2131231602;
    public static final int img_dll = 2131231603;
    public static final int img_ejscard_loading = 2131231604;
    public static final int img_eml = 2131231605;
    public static final int img_eps = 2131231606;
    public static final int img_exe = 2131231607;
    public static final int img_file = 2131231608;
    public static final int img_fla = 2131231609;
    public static final int img_gif = 2131231610;
    public static final int img_html = 2131231611;
    public static final int img_ico = 2131231612;
    public static final int img_ind = 2131231613;
    public static final int img_jpg = 2131231614;
    public static final int img_jsf = 2131231615;
    /**
     * img_jsf is 2131231615 and this field is 2131231619, so three IDs in the middle of the img_
     * run are unnamed here. A lookup that walks the img_ fields by adding one would fail at this
     * point.
     */
    public static final int img_midi = 2131231619;
    public static final int img_mov = 2131231620;
    public static final int img_mp3 = 2131231621;
    public static final int img_pdf = 2131231622;
    public static final int img_png = 2131231623;
    /**
     * This field is 2131231626 and img_png above is 2131231623, another gap of two inside the run.
     */
    public static final int img_ppt = 2131231626;
    public static final int img_proj = 2131231627;
    public static final int img_ps = 2131231628;
    public static final int img_pst = 2131231629;
    public static final int img_pub = 2131231630;
    public static final int img_rar = 2131231631;
    /**
     * img_rar is 2131231631 and this field is 2131231638, leaving six unnamed IDs.
     */
    public static final int img_svg = 2131231638;
    public static final int img_swf = 2131231639;
    public static final int img_tif = 2131231640;
    public static final int img_tiff = 2131231641;
    public static final int img_txt = 2131231642;
    public static final int img_url = 2131231643;
    public static final int img_vsd = 2131231644;
    public static final int img_wav = 2131231645;
    public static final int img_wma = 2131231646;
    public static final int img_wmv = 2131231647;
    public static final int img_word = 2131231648;
    public static final int img_xls = 2131231649;
    /**
     * This is the last img_ field at 2131231650. The next one in numeric order is indicator_arrow
     * at 2131231652, set in the static block, so 2131231651 is not named by this class.
     */
    public static final int img_zip = 2131231650;
    public static final int light_backgroud_img = 2131231686;
    /**
     * The twelve frames sort as text, so their IDs do not follow frame number. loading_first_1 is
     * 2131231694, but the next ID, 2131231695, is loading_first_10. loading_first_2 is 2131231698.
     * So loading_first_1 plus 1 gives frame 10, not frame 2. Code that plays these frames in order
     * needs an explicit list of fields in frame order rather than arithmetic on the first ID.
     */
    public static final int loading_first_1 = 2131231694;
    public static final int loading_first_10 = 2131231695;
    public static final int loading_first_11 = 2131231696;
    public static final int loading_first_12 = 2131231697;
    /**
     * Frame 2 comes after frames 10, 11 and 12 in ID order. The frames from loading_first_2
     * through loading_first_9 then run contiguously from 2131231698 to 2131231705.
     */
    public static final int loading_first_2 = 2131231698;
    public static final int loading_first_3 = 2131231699;
    public static final int loading_first_4 = 2131231700;
    public static final int loading_first_5 = 2131231701;
    public static final int loading_first_6 = 2131231702;
    public static final int loading_first_7 = 2131231703;
    public static final int loading_first_8 = 2131231704;
    public static final int loading_first_9 = 2131231705;
    /**
     * The material_ IDs run from 2131231715 to 2131231724 without gaps, and the mtrl_ run after
     * them starts at 2131231737.
     */
    public static final int material_cursor_drawable = 2131231715;
    public static final int material_ic_calendar_black_24dp = 2131231716;
    public static final int material_ic_clear_black_24dp = 2131231717;
    public static final int material_ic_edit_black_24dp = 2131231718;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231719;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231720;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231721;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231722;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231723;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231724;
    public static final int mtrl_dialog_background = 2131231737;
    public static final int mtrl_dropdown_arrow = 2131231738;
    public static final int mtrl_ic_arrow_drop_down = 2131231739;
    public static final int mtrl_ic_arrow_drop_up = 2131231740;
    public static final int mtrl_ic_cancel = 2131231741;
    public static final int mtrl_ic_error = 2131231742;
    public static final int mtrl_popupmenu_background = 2131231743;
    public static final int mtrl_popupmenu_background_dark = 2131231744;
    public static final int mtrl_tabs_default_indicator = 2131231745;
    /**
     * This field is 2131231756. The notification_ and notify_ fields that follow run contiguously
     * from 2131231757 to 2131231768.
     */
    public static final int navigation_empty_icon = 2131231756;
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
     * The 53 qmui_ fields from here through qmui_tips_point run contiguously from 2131231809 to
     * 2131231861. Each one's ID equals 2131231809 plus its position in this block, counting from
     * zero.
     */
    public static final int qmui_dialog_bg = 2131231809;
    public static final int qmui_divider = 2131231810;
    public static final int qmui_divider_bottom_bitmap = 2131231811;
    public static final int qmui_divider_top_bitmap = 2131231812;
    public static final int qmui_edittext_bg_border_bottom = 2131231813;
    public static final int qmui_icon_checkbox_checked = 2131231814;
    public static final int qmui_icon_checkbox_normal = 2131231815;
    public static final int qmui_icon_checkmark = 2131231816;
    public static final int qmui_icon_chevron = 2131231817;
    public static final int qmui_icon_notify_done = 2131231818;
    public static final int qmui_icon_notify_error = 2131231819;
    public static final int qmui_icon_notify_info = 2131231820;
    public static final int qmui_icon_switch_checked = 2131231821;
    public static final int qmui_icon_switch_normal = 2131231822;
    public static final int qmui_icon_tip_new = 2131231823;
    public static final int qmui_icon_topbar_back = 2131231824;
    public static final int qmui_list_item_bg_with_border_bottom = 2131231825;
    public static final int qmui_list_item_bg_with_border_bottom_inset = 2131231826;
    public static final int qmui_list_item_bg_with_border_bottom_inset_left = 2131231827;
    public static final int qmui_list_item_bg_with_border_bottom_inset_left_pressed = 2131231828;
    public static final int qmui_list_item_bg_with_border_bottom_inset_pressed = 2131231829;
    public static final int qmui_list_item_bg_with_border_bottom_pressed = 2131231830;
    public static final int qmui_list_item_bg_with_border_top = 2131231831;
    public static final int qmui_list_item_bg_with_border_top_inset = 2131231832;
    public static final int qmui_list_item_bg_with_border_top_inset_left = 2131231833;
    public static final int qmui_list_item_bg_with_border_top_inset_left_pressed = 2131231834;
    public static final int qmui_list_item_bg_with_border_top_inset_pressed = 2131231835;
    public static final int qmui_list_item_bg_with_border_top_pressed = 2131231836;
    public static final int qmui_list_item_bg_with_double_border = 2131231837;
    public static final int qmui_list_item_bg_with_double_border_pressed = 2131231838;
    public static final int qmui_popup_arrow_down = 2131231839;
    public static final int qmui_popup_arrow_up = 2131231840;
    public static final int qmui_popup_bg = 2131231841;
    /**
     * Names with the qmui_s_ prefix sort after qmui_popup_ and before qmui_sign_, so their IDs,
     * 2131231842 to 2131231854, sit between those groups rather than beside the unprefixed fields
     * they are named after.
     */
    public static final int qmui_s_checkbox = 2131231842;
    public static final int qmui_s_dialog_check_mark = 2131231843;
    public static final int qmui_s_icon_switch = 2131231844;
    public static final int qmui_s_list_item_bg_with_border_bottom = 2131231845;
    public static final int qmui_s_list_item_bg_with_border_bottom_inset = 2131231846;
    public static final int qmui_s_list_item_bg_with_border_bottom_inset_left = 2131231847;
    public static final int qmui_s_list_item_bg_with_border_double = 2131231848;
    public static final int qmui_s_list_item_bg_with_border_none = 2131231849;
    public static final int qmui_s_list_item_bg_with_border_top = 2131231850;
    public static final int qmui_s_list_item_bg_with_border_top_inset = 2131231851;
    public static final int qmui_s_list_item_bg_with_border_top_inset_left = 2131231852;
    public static final int qmui_s_switch_thumb = 2131231853;
    public static final int qmui_s_switch_track = 2131231854;
    public static final int qmui_sign_count_view_bg = 2131231855;
    public static final int qmui_switch_thumb = 2131231856;
    public static final int qmui_switch_thumb_checked = 2131231857;
    public static final int qmui_switch_track = 2131231858;
    public static final int qmui_switch_track_checked = 2131231859;
    public static final int qmui_tip_dialog_bg = 2131231860;
    public static final int qmui_tips_point = 2131231861;
    /**
     * The three refreshing_ frames are 2131231874 to 2131231876 in frame order, which only holds
     * because no frame number here reaches two digits.
     */
    public static final int refreshing_1 = 2131231874;
    public static final int refreshing_2 = 2131231875;
    public static final int refreshing_3 = 2131231876;
    /**
     * spinner_0 is 2131231964, spinner_1 is 2131231965, and then spinner_10 and spinner_11 take
     * 2131231966 and 2131231967 before spinner_2 at 2131231968. So spinner_0 plus 2 gives
     * spinner_10, not spinner_2. Frame order needs an explicit field list.
     */
    public static final int spinner_0 = 2131231964;
    public static final int spinner_1 = 2131231965;
    public static final int spinner_10 = 2131231966;
    public static final int spinner_11 = 2131231967;
    public static final int spinner_2 = 2131231968;
    public static final int spinner_3 = 2131231969;
    public static final int spinner_4 = 2131231970;
    public static final int spinner_5 = 2131231971;
    public static final int spinner_6 = 2131231972;
    public static final int spinner_7 = 2131231973;
    public static final int spinner_8 = 2131231974;
    public static final int spinner_9 = 2131231975;
    /**
     * test_custom_background is 2131231997 and toast_shape is 2131232002. Four IDs between them
     * are unnamed here, and the tooltip_ fields end the literal list at 2131232004.
     */
    public static final int test_custom_background = 2131231997;
    public static final int toast_shape = 2131232002;
    public static final int tooltip_frame_dark = 2131232003;
    public static final int tooltip_frame_light = 2131232004;
    /**
     * These ten fields have no initializer, so they are not constant expressions. Callers do not
     * get the number copied in at compile time: each read goes to the field at run time, and the
     * first read triggers class initialization. They also cannot serve as case labels in a switch
     * or as annotation element values, which the literal-initialized fields above can. Each one
     * must be assigned exactly once in the static block, or the class will not compile.
     */
    public static final int frm_btn_blue_bg;
    public static final int frm_btn_grey_bg;
    public static final int frm_nav_tab_bg;
    public static final int frm_nav_tab_btn_bg;
    public static final int frm_searchbar_bg;
    public static final int indicator_arrow;
    public static final int indicator_bg_bottom;
    public static final int indicator_bg_top;
    /**
     * These two are declared last, yet their values, 2131231190 and 2131231191, are the lowest of
     * the ten. Declaration order has no bearing on the numbers.
     */
    public static final int default_ptr_flip;
    public static final int default_ptr_rotate;

    static {
        // The assignment order here differs from the declaration order above. This is allowed
        // because each blank final is assigned once, and nothing in the block reads another of
        // these fields before it is set.
        default_ptr_flip = 2131231190;
        default_ptr_rotate = 2131231191;
        // 2131231261 and 2131231263 interleave with frm_btn_blue_press_bg at 2131231262 and
        // frm_btn_grey_press_bg at 2131231264 in the literal list. Together the four fill
        // 2131231261 through 2131231264 without a gap.
        frm_btn_blue_bg = 2131231261;
        frm_btn_grey_bg = 2131231263;
        frm_nav_tab_bg = 2131231330;
        frm_nav_tab_btn_bg = 2131231331;
        // 2131231340 fills the gap between frm_refreshing at 2131231339 and
        // frm_shoot_progressbar_drawable at 2131231341.
        frm_searchbar_bg = 2131231340;
        // The three indicator_ IDs, 2131231652 to 2131231654, follow img_zip at 2131231650. They
        // come before light_backgroud_img at 2131231686, so they too sit in alphabetical position
        // even though they are assigned here.
        indicator_arrow = 2131231652;
        indicator_bg_bottom = 2131231653;
        indicator_bg_top = 2131231654;
    }
}
