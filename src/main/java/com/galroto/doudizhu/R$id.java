/*
 * Assigns each view ID an int of the form 0x7f, type byte 0x07, entry index, the kind of value
 * that calls such as findViewById take. Fields are listed in character-code name order, so
 * HorizontalScrollView01 and SearchTextInput, starting with capitals, come before every lowercase
 * name, while the entries run from start_btn at 0x7f070000 up to umeng_xp_webview at 0x7f070101 in
 * another order. One field, gelistscreenProgress, lies outside the 0x7f07 range. As compile-time
 * constants, the values are fixed into any class compiled against them.
 */
package com.galroto.doudizhu;

public final class R$id {
    /**
     * HorizontalScrollView01 is entry 0xff (2131165439 minus 2131165184 is 255) and
     * horizontalScrolView_list_id is 0x100; they are listed far apart because capital H sorts
     * before all lowercase letters, yet their IDs are adjacent.
     */
    public static final int HorizontalScrollView01 = 2131165439;
    public static final int SearchTextInput = 2131165305;
    /**
     * This view ID is 0x7f07001b; R$layout has its own ad_9160 equal to 0x7f030004, and the two
     * are not interchangeable.
     */
    public static final int ad_9160 = 2131165211;
    /**
     * ad_layout (0x15), win_show (0x16), loss_show (0x17), upgrade_show (0x18),
     * webcontent_error_code (0x19) and bdframeview_id (0x1a) are consecutive entries even though
     * their names are scattered across the listing.
     */
    public static final int ad_layout = 2131165205;
    public static final int adsList = 2131165228;
    public static final int app_auto_download_dialog_chexkbox = 2131165264;
    public static final int app_auto_download_dialog_text = 2131165263;
    public static final int bdframeview_id = 2131165210;
    public static final int boxicon = 2131165257;
    public static final int boxicon1 = 2131165261;
    public static final int boxicon2 = 2131165262;
    /**
     * The browser_ IDs run back 0x63, forward 0x64, home 0x65, refresh 0x66, cancel 0x67, emputy
     * 0x68 and close 0x69, an order that differs from their listing.
     */
    public static final int browser_back = 2131165283;
    public static final int browser_cancel = 2131165287;
    public static final int browser_close = 2131165289;
    public static final int browser_emputy = 2131165288;
    public static final int browser_forward = 2131165284;
    public static final int browser_home = 2131165285;
    public static final int browser_refresh = 2131165286;
    public static final int btn_wv_copy = 2131165265;
    public static final int btn_wv_search = 2131165267;
    public static final int clear_history_relativelayout = 2131165320;
    public static final int content_text = 2131165253;
    public static final int content_title = 2131165251;
    public static final int custom_progressbar = 2131165252;
    public static final int detail_info = 2131165274;
    public static final int detail_title = 2131165273;
    public static final int dialog_customPanel = 2131165312;
    public static final int dialog_custom_content = 2131165313;
    public static final int dialog_icon = 2131165307;
    public static final int dialog_message = 2131165311;
    public static final int dialog_message_content = 2131165310;
    public static final int dialog_title = 2131165308;
    public static final int discovery_empty_view = 2131165271;
    /**
     * divider, divider2, divider3 and divider4 are 0x7d, 0x82, 0x84 and 0x86, interleaved
     * numerically with dialog_icon (0x7b), dialog_title (0x7c), dialog_message_content (0x7e),
     * dialog_message (0x7f), dialog_customPanel (0x80), dialog_custom_content (0x81),
     * negative_button (0x83), neutral_button (0x85) and positive_button (0x87).
     */
    public static final int divider = 2131165309;
    public static final int divider2 = 2131165314;
    public static final int divider3 = 2131165316;
    public static final int divider4 = 2131165318;
    public static final int dlCon = 2131165399;
    public static final int empty_btn_reload = 2131165275;
    public static final int empty_icon = 2131165272;
    public static final int empty_view = 2131165295;
    /**
     * exit_btn, 2131165187, is entry 3; with start_btn (0), set_btn (1) and moregame_btn (2) it
     * forms the lowest four view IDs.
     */
    public static final int exit_btn = 2131165187;
    public static final int float_MainRoot = 2131165278;
    public static final int float_SearchPanel = 2131165300;
    public static final int float_clear_content = 2131165302;
    public static final int float_search_or_cancel = 2131165301;
    /**
     * The ge-prefixed view IDs span 0x1c (geInfoMultiple) through 0x42 (geclosepop), but adsList
     * (0x2c), login_sta_loading (0x3e) and login_ani_loading (0x3f) fall inside that span, so the
     * prefix does not mark a closed numeric range.
     */
    public static final int geEgg = 2131165248;
    public static final int geInfoHorizontalImage1 = 2131165222;
    public static final int geInfoHorizontalImage2 = 2131165223;
    public static final int geInfoMultiple = 2131165212;
    public static final int geInfoMultipleComm = 2131165215;
    public static final int geInfoMultipleIcon = 2131165213;
    public static final int geInfoMultipleName = 2131165214;
    public static final int geInfoScreenButton = 2131165216;
    public static final int geInfoScreenDescription = 2131165221;
    public static final int geInfoScreenIcon = 2131165217;
    public static final int geInfoScreenName = 2131165218;
    public static final int geInfoScreenSize = 2131165219;
    public static final int geInfoScreenTitle = 2131165220;
    public static final int geInfoVerticalImage1 = 2131165224;
    public static final int geInfoVerticalImage2 = 2131165225;
    public static final int geclosepop = 2131165250;
    public static final int gelistfootTitle = 2131165227;
    public static final int gelistfootTop = 2131165226;
    public static final int gelistmessageComm = 2131165233;
    public static final int gelistmessageDownButton = 2131165231;
    public static final int gelistmessageIcon = 2131165230;
    public static final int gelistmessageLinear = 2131165229;
    public static final int gelistmessageName = 2131165232;
    public static final int gelistscreenBackButton = 2131165235;
    public static final int gelistscreenEgg = 2131165237;
    public static final int gelistscreenHeadLinear = 2131165234;
    public static final int gelistscreenList = 2131165238;
    /**
     * 16842752 is 0x01010000: its package byte is 0x01 rather than the app's 0x7f, making it the
     * only value in this class outside 0x7f07xxxx.
     */
    public static final int gelistscreenProgress = 16842752;
    public static final int gelistscreenTitle = 2131165236;
    public static final int genotidownIcon = 2131165239;
    public static final int genotidownProgress = 2131165241;
    public static final int genotidownTitle = 2131165240;
    public static final int genotiwatchComm = 2131165245;
    public static final int genotiwatchIcon = 2131165242;
    public static final int genotiwatchNotice = 2131165244;
    public static final int genotiwatchTitle = 2131165243;
    public static final int gepopback = 2131165249;
    public static final int horizontalScrolView_list_id = 2131165440;
    public static final int inner = 2131165281;
    public static final int input_root = 2131165303;
    public static final int light_browser_new_bar = 2131165279;
    public static final int loading_bar = 2131165290;
    public static final int login_ani_loading = 2131165247;
    public static final int login_sta_loading = 2131165246;
    public static final int logo = 2131165304;
    public static final int loss_show = 2131165207;
    public static final int main_fragment = 2131165254;
    public static final int main_fragment_content = 2131165291;
    public static final int message = 2131165276;
    public static final int moregame_btn = 2131165186;
    public static final int music_set = 2131165191;
    public static final int negative_button = 2131165315;
    public static final int neutral_button = 2131165317;
    public static final int password_edit = 2131165269;
    /**
     * Each player group holds name, score and total_score on consecutive entries: player1_ at 0x9
     * to 0xb, player2_ at 0xc to 0xe, player_ at 0xf to 0x11, so player2_name is player1_name plus
     * 3 for the values shown.
     */
    public static final int player1_name = 2131165193;
    public static final int player1_score = 2131165194;
    public static final int player1_total_score = 2131165195;
    public static final int player2_name = 2131165196;
    public static final int player2_score = 2131165197;
    public static final int player2_total_score = 2131165198;
    public static final int player_name = 2131165199;
    public static final int player_score = 2131165200;
    public static final int player_total_score = 2131165201;
    public static final int positive_button = 2131165319;
    public static final int private_mode_tip_layout = 2131165296;
    public static final int progress_indicator = 2131165270;
    public static final int remember = 2131165282;
    /**
     * restart_game (0x14) follows show_level (0x12) and show_level_text (0x13), ending the run
     * that starts at start_btn and stops just before ad_layout at 0x15.
     */
    public static final int restart_game = 2131165204;
    public static final int score_layout = 2131165192;
    public static final int search_activity_root = 2131165293;
    public static final int search_close_private_mode = 2131165299;
    public static final int search_root_id = 2131165292;
    public static final int search_suggestion_empty_privatemode_tips = 2131165298;
    public static final int search_suggestion_empty_tips = 2131165297;
    public static final int search_suggestion_list = 2131165294;
    public static final int searchbox_alert_dialog = 2131165306;
    public static final int searchsdk_logo_button_128 = 2131165260;
    public static final int searchsdk_logo_button_48 = 2131165255;
    public static final int searchsdk_logo_button_64 = 2131165256;
    public static final int searchsdk_logo_button_72 = 2131165258;
    public static final int searchsdk_logo_button_96 = 2131165259;
    public static final int select_separator_one = 2131165266;
    public static final int set_btn = 2131165185;
    /**
     * set_layout (4), set_view (5), sounds_set (6), music_set (7) and score_layout (8) continue
     * directly after exit_btn, though the name order places them far apart.
     */
    public static final int set_layout = 2131165188;
    public static final int set_view = 2131165189;
    public static final int show_level = 2131165202;
    public static final int show_level_text = 2131165203;
    public static final int sounds_set = 2131165190;
    /**
     * start_btn is 2131165184, exactly 0x7f070000, the lowest entry; subtracting that base from
     * any other 0x7f07 field yields its entry, for example 2131165441 minus 2131165184 is 257, or
     * 0x101, for umeng_xp_webview.
     */
    public static final int start_btn = 2131165184;
    public static final int suggestion_clear_history = 2131165321;
    public static final int suggestion_item_description = 2131165330;
    public static final int suggestion_item_icon1 = 2131165328;
    public static final int suggestion_item_icon2 = 2131165326;
    public static final int suggestion_item_icon3 = 2131165324;
    /**
     * The suggestion item IDs run from suggestion_item_layout at 0x8a to
     * suggestion_item_local_more_Num at 0x96, with icon3 (0x8c) numbered before icon2 (0x8e) and
     * icon1 (0x90), opposite to their digits.
     */
    public static final int suggestion_item_layout = 2131165322;
    public static final int suggestion_item_local_more_Num = 2131165334;
    public static final int suggestion_item_local_more_layout = 2131165332;
    public static final int suggestion_item_local_more_title = 2131165333;
    public static final int suggestion_item_official_img = 2131165329;
    public static final int suggestion_item_right_icon_area = 2131165323;
    public static final int suggestion_item_title = 2131165331;
    public static final int suggestion_item_vertical_line = 2131165325;
    public static final int suggstion_item_texts = 2131165327;
    /**
     * umeng_common_ IDs take 0x98 to 0xa1 and umeng_fb_ IDs 0xa2 to 0xbb; update_progress at 0x97
     * directly precedes them.
     */
    public static final int umeng_common_app = 2131165336;
    public static final int umeng_common_appIcon = 2131165337;
    public static final int umeng_common_description = 2131165344;
    public static final int umeng_common_notification = 2131165342;
    public static final int umeng_common_notification_controller = 2131165339;
    public static final int umeng_common_progress_bar = 2131165345;
    public static final int umeng_common_progress_text = 2131165338;
    public static final int umeng_common_rich_notification_cancel = 2131165341;
    public static final int umeng_common_rich_notification_continue = 2131165340;
    public static final int umeng_common_title = 2131165343;
    public static final int umeng_fb_age_spinner = 2131165369;
    public static final int umeng_fb_atomLinearLayout = 2131165346;
    public static final int umeng_fb_atom_left_margin = 2131165347;
    public static final int umeng_fb_atom_right_margin = 2131165351;
    public static final int umeng_fb_atomtxt = 2131165349;
    public static final int umeng_fb_bottom_sub = 2131165353;
    public static final int umeng_fb_btnSendFb = 2131165355;
    public static final int umeng_fb_bubble = 2131165348;
    public static final int umeng_fb_content = 2131165368;
    public static final int umeng_fb_conversation_title = 2131165352;
    public static final int umeng_fb_dev_reply = 2131165359;
    public static final int umeng_fb_editTxtFb = 2131165354;
    public static final int umeng_fb_exitBtn = 2131165363;
    public static final int umeng_fb_feedbackpreview = 2131165358;
    public static final int umeng_fb_gender_spinner = 2131165370;
    public static final int umeng_fb_goback_btn = 2131165366;
    public static final int umeng_fb_imgBtn_submitFb = 2131165356;
    public static final int umeng_fb_new_dev_reply_box = 2131165362;
    public static final int umeng_fb_new_reply_alert_title = 2131165361;
    public static final int umeng_fb_new_reply_notifier = 2131165357;
    public static final int umeng_fb_rootId = 2131165365;
    public static final int umeng_fb_see_detail_btn = 2131165364;
    public static final int umeng_fb_see_list_btn = 2131165367;
    public static final int umeng_fb_stateOrTime = 2131165350;
    public static final int umeng_fb_state_or_date = 2131165360;
    public static final int umeng_fb_submit = 2131165371;
    /**
     * umeng_xp_ IDs start at umeng_xp_display_switch, 0xbc, and reach umeng_xp_webview at 0x101,
     * but webView (0xc5) and dlCon (0xd7) take entries inside that span, and
     * HorizontalScrollView01 and horizontalScrolView_list_id sit between umeng_xp_recom (0xfe) and
     * umeng_xp_webview.
     */
    public static final int umeng_xp_ScrollView = 2131165397;
    public static final int umeng_xp_actionBar = 2131165379;
    public static final int umeng_xp_ad_action_btn = 2131165406;
    public static final int umeng_xp_appIcon0 = 2131165375;
    public static final int umeng_xp_appname = 2131165395;
    public static final int umeng_xp_back = 2131165386;
    public static final int umeng_xp_banner = 2131165392;
    public static final int umeng_xp_banner_bg = 2131165374;
    public static final int umeng_xp_banner_more_txt = 2131165408;
    public static final int umeng_xp_bottom = 2131165385;
    public static final int umeng_xp_button = 2131165416;
    public static final int umeng_xp_cancel = 2131165380;
    public static final int umeng_xp_content = 2131165407;
    public static final int umeng_xp_content0 = 2131165391;
    public static final int umeng_xp_des = 2131165405;
    public static final int umeng_xp_des0 = 2131165398;
    public static final int umeng_xp_descript = 2131165418;
    public static final int umeng_xp_detail0 = 2131165393;
    public static final int umeng_xp_dev = 2131165396;
    public static final int umeng_xp_display_first = 2131165373;
    public static final int umeng_xp_display_second = 2131165377;
    public static final int umeng_xp_display_switch = 2131165372;
    public static final int umeng_xp_dlCon = 2131165411;
    public static final int umeng_xp_download = 2131165394;
    public static final int umeng_xp_download_popup_title = 2131165415;
    public static final int umeng_xp_flipper = 2131165376;
    public static final int umeng_xp_float_dialog_close = 2131165422;
    public static final int umeng_xp_float_dialog_content = 2131165421;
    public static final int umeng_xp_float_dialog_root = 2131165420;
    public static final int umeng_xp_gallery = 2131165426;
    public static final int umeng_xp_gallery_entity = 2131165431;
    public static final int umeng_xp_gallery_errorpage = 2131165434;
    public static final int umeng_xp_gallery_page_pointer = 2131165427;
    public static final int umeng_xp_gallery_pointer = 2131165432;
    public static final int umeng_xp_gallery_progress = 2131165433;
    public static final int umeng_xp_handler_grid_item_icon = 2131165428;
    public static final int umeng_xp_handler_grid_item_tv = 2131165429;
    public static final int umeng_xp_icon = 2131165402;
    public static final int umeng_xp_icon_area = 2131165401;
    public static final int umeng_xp_imagev = 2131165419;
    public static final int umeng_xp_large_gallery_item_imv = 2131165435;
    public static final int umeng_xp_large_gallery_item_progressbar = 2131165436;
    public static final int umeng_xp_list = 2131165424;
    public static final int umeng_xp_loading = 2131165383;
    public static final int umeng_xp_loading_progress = 2131165384;
    public static final int umeng_xp_loading_view = 2131165382;
    public static final int umeng_xp_message = 2131165410;
    public static final int umeng_xp_more = 2131165387;
    public static final int umeng_xp_name = 2131165404;
    public static final int umeng_xp_name0 = 2131165389;
    public static final int umeng_xp_new_tip = 2131165403;
    public static final int umeng_xp_ok = 2131165414;
    public static final int umeng_xp_open_type = 2131165430;
    public static final int umeng_xp_panelHeight = 2131165409;
    public static final int umeng_xp_pb = 2131165400;
    public static final int umeng_xp_photo = 2131165412;
    public static final int umeng_xp_recom = 2131165438;
    public static final int umeng_xp_rootId = 2131165423;
    public static final int umeng_xp_scroll_view_item_id = 2131165437;
    public static final int umeng_xp_size = 2131165413;
    public static final int umeng_xp_size0 = 2131165390;
    public static final int umeng_xp_template_content = 2131165425;
    public static final int umeng_xp_title = 2131165417;
    public static final int umeng_xp_titleContainer = 2131165388;
    public static final int umeng_xp_web_main = 2131165378;
    public static final int umeng_xp_webview = 2131165441;
    public static final int update_progress = 2131165335;
    public static final int upgrade_show = 2131165208;
    public static final int username_edit = 2131165268;
    public static final int value = 2131165277;
    public static final int webView = 2131165381;
    public static final int webcontent_error_code = 2131165209;
    public static final int webview_content = 2131165280;
    /**
     * This view ID is 0x7f070016, while R$anim's win_show is 0x7f040000; code must take the class
     * that matches the call the value is passed to.
     */
    public static final int win_show = 2131165206;
}
