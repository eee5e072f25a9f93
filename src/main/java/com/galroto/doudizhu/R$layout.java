/*
 * Gives each layout resource an int ID with type byte 0x03, the kind of value passed when
 * inflating a layout or setting an activity's content view. loading, main, menu and resultview
 * hold entries 0 through 3, ahead of every prefixed layout, and the 87 fields end at
 * umeng_xp_webview_landing_page, 0x7f030056.
 */
package com.galroto.doudizhu;

public final class R$layout {
    /**
     * Entry 4 (2130903044 minus 2130903040), a layout ID distinct from the view ID of the same
     * name in R$id.
     */
    public static final int ad_9160 = 2130903044;
    /**
     * The unprefixed ge layouts take entries 5 to 0xb, from geinfodumultiple to genotiwatch; the
     * mobile7_ge_ layouts follow at 0xc to 0x13.
     */
    public static final int geinfodumultiple = 2130903045;
    public static final int geinfoscreen = 2130903046;
    public static final int gelistfoot = 2130903047;
    public static final int gelistmessage = 2130903048;
    public static final int gelistscreen = 2130903049;
    public static final int genotidown = 2130903050;
    public static final int genotiwatch = 2130903051;
    public static final int loading = 2130903040;
    public static final int main = 2130903041;
    public static final int menu = 2130903042;
    public static final int mobile7_ge_infodumultiple = 2130903052;
    public static final int mobile7_ge_infoscreen = 2130903053;
    public static final int mobile7_ge_listfoot = 2130903054;
    public static final int mobile7_ge_listmessage = 2130903055;
    public static final int mobile7_ge_listscreen = 2130903056;
    public static final int mobile7_ge_notidown = 2130903057;
    public static final int mobile7_ge_notiwatch = 2130903058;
    public static final int mobile7_ge_popscreen = 2130903059;
    /**
     * notification at 0x14 (2130903060) sits between the mobile7_ge_ block and the searchsdk_
     * block, which spans 0x15 to 0x2e.
     */
    public static final int notification = 2130903060;
    public static final int resultview = 2130903043;
    public static final int searchsdk_activity_main = 2130903061;
    public static final int searchsdk_activity_test = 2130903062;
    public static final int searchsdk_app_auto_download_dialog = 2130903063;
    public static final int searchsdk_browser_copy_search_view = 2130903064;
    public static final int searchsdk_browser_http_authentication = 2130903065;
    public static final int searchsdk_browser_video_loading_progress = 2130903066;
    public static final int searchsdk_discovery_empty_view_layout = 2130903067;
    public static final int searchsdk_js_prompt = 2130903068;
    public static final int searchsdk_light_browser_frame_view = 2130903069;
    public static final int searchsdk_light_browser_geolocation_dialog = 2130903070;
    public static final int searchsdk_light_browser_new_toolbar = 2130903071;
    public static final int searchsdk_light_browser_wrapper_view = 2130903072;
    public static final int searchsdk_loading_layout = 2130903073;
    public static final int searchsdk_main_fragment = 2130903074;
    public static final int searchsdk_novel_loading_layout = 2130903075;
    public static final int searchsdk_search = 2130903076;
    public static final int searchsdk_search_activity_root = 2130903077;
    public static final int searchsdk_search_list_view = 2130903078;
    public static final int searchsdk_search_private_view = 2130903079;
    public static final int searchsdk_searchbox = 2130903080;
    public static final int searchsdk_searchbox_alert_dialog = 2130903081;
    public static final int searchsdk_suggestion_clear_history_item = 2130903082;
    public static final int searchsdk_suggestion_item = 2130903083;
    public static final int searchsdk_suggestion_item_empty_transparent = 2130903084;
    public static final int searchsdk_suggestion_more_item = 2130903085;
    public static final int searchsdk_swipe_listview = 2130903086;
    /**
     * softupdate_progress (0x2f), umeng_common_download_notification (0x30), the umeng_fb_ layouts
     * (0x31 to 0x38) and the umeng_xp_ layouts (0x39 to 0x56) follow in name order, each value one
     * above the field before it.
     */
    public static final int softupdate_progress = 2130903087;
    public static final int umeng_common_download_notification = 2130903088;
    public static final int umeng_fb_atom = 2130903089;
    public static final int umeng_fb_conversation = 2130903090;
    public static final int umeng_fb_conversation_item = 2130903091;
    public static final int umeng_fb_conversations = 2130903092;
    public static final int umeng_fb_conversations_item = 2130903093;
    public static final int umeng_fb_list_item = 2130903094;
    public static final int umeng_fb_new_reply_alert_dialog = 2130903095;
    public static final int umeng_fb_send_feedback = 2130903096;
    public static final int umeng_xp_banner = 2130903097;
    public static final int umeng_xp_clould_dialog = 2130903098;
    public static final int umeng_xp_component_back_bottom = 2130903099;
    public static final int umeng_xp_component_back_top = 2130903100;
    public static final int umeng_xp_component_flipper_content = 2130903101;
    public static final int umeng_xp_component_focus_banner = 2130903102;
    public static final int umeng_xp_component_foucused_app = 2130903103;
    public static final int umeng_xp_container_banner = 2130903104;
    public static final int umeng_xp_container_banner_more = 2130903105;
    public static final int umeng_xp_download_dialog = 2130903106;
    public static final int umeng_xp_download_dialog_landscape = 2130903107;
    public static final int umeng_xp_fimageview_landscape = 2130903108;
    public static final int umeng_xp_fimageview_portrait = 2130903109;
    public static final int umeng_xp_floatdialog_content = 2130903110;
    public static final int umeng_xp_full_screen_focus = 2130903111;
    public static final int umeng_xp_full_screen_list = 2130903112;
    public static final int umeng_xp_full_screen_list_layout = 2130903113;
    public static final int umeng_xp_handler_gallery = 2130903114;
    public static final int umeng_xp_handler_grid_item = 2130903115;
    public static final int umeng_xp_handler_template = 2130903116;
    public static final int umeng_xp_highlight_banner = 2130903117;
    public static final int umeng_xp_highlight_banner_more = 2130903118;
    public static final int umeng_xp_large_gallery = 2130903119;
    public static final int umeng_xp_large_gallery_item = 2130903120;
    public static final int umeng_xp_normal_banner = 2130903121;
    public static final int umeng_xp_partners_banner = 2130903122;
    public static final int umeng_xp_partners_banner_grid_item = 2130903123;
    public static final int umeng_xp_recom_header = 2130903124;
    public static final int umeng_xp_scroll_view_list = 2130903125;
    public static final int umeng_xp_webview_landing_page = 2130903126;
}
