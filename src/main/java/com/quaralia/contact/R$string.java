/*
 * Holds integer IDs for string resources as static int constants, used to look up text by constant
 * through the Android resource APIs instead of hard-coding it; the class has no state or logic
 * beyond these constants and an empty constructor.
 */
package com.quaralia.contact;

public final class R$string {
    /**
     * Each value is a compile-time constant inlined into the classes that read it, so a number
     * changed here is not seen by those readers until they are recompiled.
     */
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
    /**
     * app_name and the two entries after it sit far from the abc_ run, so no code should derive
     * one string ID from another by adding an offset.
     */
    public static final int app_name = 2131820670;
    public static final int search_menu_title = 2131822363;
    public static final int status_bar_notification_info_overflow = 2131822492;

    /**
     * Empty constructor; nothing reads instance state, since every field is static.
     */
    public R$string() {
    }
}
