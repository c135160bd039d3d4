package com.quaralia.sm;

public final class R {
    public static final class layout {
        public static final int abc_action_bar_title_item = 2131492872;
        public static final int abc_action_bar_up_container = 2131492873;
        public static final int abc_action_menu_item_layout = 2131492874;
        public static final int abc_action_menu_layout = 2131492875;
        public static final int abc_action_mode_bar = 2131492876;
        public static final int abc_action_mode_close_item_material = 2131492877;
        public static final int abc_activity_chooser_view = 2131492878;
        public static final int abc_activity_chooser_view_list_item = 2131492879;
        public static final int abc_alert_dialog_button_bar_material = 2131492880;
        public static final int abc_alert_dialog_material = 2131492881;
        public static final int abc_alert_dialog_title_material = 2131492882;
        public static final int abc_cascading_menu_item_layout = 2131492883;
        public static final int abc_dialog_title_material = 2131492884;
        public static final int abc_expanded_menu_layout = 2131492885;
        public static final int abc_list_menu_item_checkbox = 2131492886;
        public static final int abc_list_menu_item_icon = 2131492887;
        public static final int abc_list_menu_item_layout = 2131492888;
        public static final int abc_list_menu_item_radio = 2131492889;
        public static final int abc_popup_menu_header_item_layout = 2131492890;
        public static final int abc_popup_menu_item_layout = 2131492891;
        public static final int abc_screen_content_include = 2131492892;
        public static final int abc_screen_simple = 2131492893;
        public static final int abc_screen_simple_overlay_action_mode = 2131492894;
        public static final int abc_screen_toolbar = 2131492895;
        public static final int abc_search_dropdown_item_icons_2line = 2131492896;
        public static final int abc_search_view = 2131492897;
        public static final int abc_select_dialog_material = 2131492898;
        public static final int abc_tooltip = 2131492899;
        public static final int custom_dialog = 2131492984;
        public static final int notification_action = 2131493231;
        public static final int notification_action_tombstone = 2131493232;
        public static final int notification_template_custom_big = 2131493239;
        public static final int notification_template_icon_group = 2131493240;
        public static final int notification_template_part_chronometer = 2131493244;
        public static final int notification_template_part_time = 2131493245;
        public static final int select_dialog_item_material = 2131493290;
        public static final int select_dialog_multichoice_material = 2131493291;
        public static final int select_dialog_singlechoice_material = 2131493292;
        public static final int support_simple_spinner_dropdown_item = 2131493307;

        public layout() {
        }
    }

    public static final class mipmap {
        public static final int qrcode_default_grid_scan_line = 2131624354;
        public static final int qrcode_default_scan_line = 2131624355;

        public mipmap() {
        }
    }

    public static final class string {
        public static final int abc_action_bar_home_description = 2131820573;
        public static final int abc_action_bar_up_description = 2131820574;
        public static final int abc_action_menu_overflow_description = 2131820575;
        public static final int abc_action_mode_done = 2131820576;
        public static final int abc_activity_chooser_view_see_all = 2131820577;
        public static final int abc_activitychooserview_choose_application = 2131820578;
        public static final int abc_capital_off = 2131820579;
        public static final int abc_capital_on = 2131820580;
        public static final int abc_menu_alt_shortcut_label = 2131820581;
        public static final int abc_menu_ctrl_shortcut_label = 2131820582;
        public static final int abc_menu_delete_shortcut_label = 2131820583;
        public static final int abc_menu_enter_shortcut_label = 2131820584;
        public static final int abc_menu_function_shortcut_label = 2131820585;
        public static final int abc_menu_meta_shortcut_label = 2131820586;
        public static final int abc_menu_shift_shortcut_label = 2131820587;
        public static final int abc_menu_space_shortcut_label = 2131820588;
        public static final int abc_menu_sym_shortcut_label = 2131820589;
        public static final int abc_prepend_shortcut_label = 2131820590;
        public static final int abc_search_hint = 2131820591;
        public static final int abc_searchview_description_clear = 2131820592;
        public static final int abc_searchview_description_query = 2131820593;
        public static final int abc_searchview_description_search = 2131820594;
        public static final int abc_searchview_description_submit = 2131820595;
        public static final int abc_searchview_description_voice = 2131820596;
        public static final int abc_shareactionprovider_share_with = 2131820597;
        public static final int abc_shareactionprovider_share_with_application = 2131820598;
        public static final int abc_toolbar_collapse_description = 2131820599;
        public static final int app_name = 2131820670;
        public static final int search_menu_title = 2131822363;
        public static final int status_bar_notification_info_overflow = 2131822492;

        public string() {
        }
    }
}
