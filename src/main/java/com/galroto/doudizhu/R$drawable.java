/*
 * Names each drawable resource by an int ID laid out as 0x7f, type byte 0x02 and a 16-bit entry
 * index. The entries fall in three numbered runs: 0 through 0x2c go alphabetically from button to
 * xiaowang_big, 0x2d through 0x12b go alphabetically from btn_close to umeng_xp_zhanwei, and 0x12c
 * through 0x136 form a tail whose order follows neither names nor listing. The fields are listed
 * in one name-ordered sequence, so a field's position does not tell its ID. Each value is a
 * compile-time constant that reading classes copy in when compiled.
 */
package com.galroto.doudizhu;

public final class R$drawable {
    /**
     * btn_close is listed first but numbered 0x2d (2130837549 minus 0x7f020000 is 45), the opening
     * entry of the second run, just after xiaowang_big at 0x2c; btn_close_l, btn_close_lpad and
     * btn_close_pad follow at 0x2e to 0x30.
     */
    public static final int btn_close = 2130837549;
    public static final int btn_close_l = 2130837550;
    public static final int btn_close_lpad = 2130837551;
    public static final int btn_close_pad = 2130837552;
    /**
     * Worked decoding: 2130837504 is 0x7f020000, so subtracting the base 0x7f020000 leaves entry
     * 0; dawang below is 2130837505, entry 1. The same subtraction on any field here yields its
     * entry index.
     */
    public static final int button = 2130837504;
    /**
     * dawang and dawang_big sit at entries 1 and 2, and xiaowang and xiaowang_big at 0x2b and
     * 0x2c; the _big neighbor is one higher in both pairs only because the names sort next to each
     * other, so each ID is read from its own field rather than by adding 1.
     */
    public static final int dawang = 2130837505;
    public static final int dawang_big = 2130837506;
    /**
     * dialog_night_drawable_bg is tail entry 0x130 (2130837808 minus 2130837504 is 304) although
     * its name sorts among the early d entries; dialog_night_drawable_bg_pressed is 0x131.
     */
    public static final int dialog_night_drawable_bg = 2130837808;
    public static final int dialog_night_drawable_bg_pressed = 2130837809;
    public static final int exitbutton = 2130837507;
    public static final int fenshutitle = 2130837508;
    /**
     * game_exit_btn, game_exit_btn_prs and game_exit_btn_style take entries 5, 6 and 7; the
     * game_more, game_set and game_start triples continue at 8 to 10, 11 to 13 and 14 to 16, each
     * in the same base, _prs, _style order.
     */
    public static final int game_exit_btn = 2130837509;
    public static final int game_exit_btn_prs = 2130837510;
    public static final int game_exit_btn_style = 2130837511;
    public static final int game_more_btn = 2130837512;
    public static final int game_more_btn_prs = 2130837513;
    public static final int game_more_btn_style = 2130837514;
    public static final int game_set_btn = 2130837515;
    public static final int game_set_btn_prs = 2130837516;
    public static final int game_set_btn_style = 2130837517;
    public static final int game_start_btn = 2130837518;
    public static final int game_start_btn_prs = 2130837519;
    public static final int game_start_btn_style = 2130837520;
    /**
     * The ge_ group runs from ge_black at 0x31 (2130837553) to ge_ret_style at 0x48, with gea next
     * at 0x49; all lie in the second run, so each is numbered after every first-run entry.
     */
    public static final int ge_black = 2130837553;
    public static final int ge_blue = 2130837554;
    public static final int ge_close_pop = 2130837555;
    public static final int ge_down = 2130837556;
    public static final int ge_down_pressed = 2130837557;
    public static final int ge_down_style = 2130837558;
    public static final int ge_green = 2130837559;
    public static final int ge_info_bg = 2130837560;
    public static final int ge_info_down = 2130837561;
    public static final int ge_info_down_pressed = 2130837562;
    public static final int ge_info_down_style = 2130837563;
    public static final int ge_info_head = 2130837564;
    public static final int ge_line = 2130837565;
    public static final int ge_list_bg = 2130837566;
    public static final int ge_list_bg_pressed = 2130837567;
    public static final int ge_list_bg_unpressed = 2130837568;
    public static final int ge_money = 2130837569;
    public static final int ge_more_bg = 2130837570;
    public static final int ge_more_pressed = 2130837571;
    public static final int ge_more_unpressed = 2130837572;
    public static final int ge_red = 2130837573;
    public static final int ge_ret = 2130837574;
    public static final int ge_ret_pressed = 2130837575;
    public static final int ge_ret_style = 2130837576;
    public static final int gea = 2130837577;
    /**
     * ic_launcher is entry 0x4a of the second run while icon below is entry 0x11 of the first run;
     * the two IDs are unrelated numbers despite the similar names.
     */
    public static final int ic_launcher = 2130837578;
    public static final int icon = 2130837521;
    public static final int icon_new = 2130837579;
    /**
     * loading is entry 0x12 here, but the same name is 0x7f040007 in R$anim and 0x7f030000 in
     * R$layout; names need only be unique within one type, so this ID does not reach the animation
     * or layout of that name.
     */
    public static final int loading = 2130837522;
    /**
     * loading1 through loading6 take consecutive entries 0x4c to 0x51 in the second run, far from
     * loading at 0x12 in the first.
     */
    public static final int loading1 = 2130837580;
    public static final int loading2 = 2130837581;
    public static final int loading3 = 2130837582;
    public static final int loading4 = 2130837583;
    public static final int loading5 = 2130837584;
    public static final int loading6 = 2130837585;
    public static final int loss_text = 2130837523;
    public static final int menu_bg = 2130837524;
    public static final int menu_exit = 2130837525;
    public static final int menu_logo = 2130837526;
    /**
     * The five mobile7_ge_ entries occupy 0x52 to 0x56, after the loading1 to loading6 run and
     * before plane_bomb at 0x57.
     */
    public static final int mobile7_ge_down_style = 2130837586;
    public static final int mobile7_ge_info_down_style = 2130837587;
    public static final int mobile7_ge_list_bg = 2130837588;
    public static final int mobile7_ge_more_bg = 2130837589;
    public static final int mobile7_ge_ret_style = 2130837590;
    /**
     * null_drawable opens the tail run at 0x12c (2130837804), directly after umeng_xp_zhanwei at
     * 0x12b; white_drawable follows at 0x12d.
     */
    public static final int null_drawable = 2130837804;
    public static final int number = 2130837527;
    public static final int plane_bomb = 2130837591;
    public static final int playerlogo = 2130837528;
    /**
     * The eight poke_ entries fill 0x19 (poke_back_mid) through 0x20 (poke_value_mid), in name
     * order inside the first run.
     */
    public static final int poke_back_mid = 2130837529;
    public static final int poke_gb_big = 2130837530;
    public static final int poke_gb_mask_big = 2130837531;
    public static final int poke_gb_mid = 2130837532;
    public static final int poke_mark_big = 2130837533;
    public static final int poke_mark_mid = 2130837534;
    public static final int poke_value_big = 2130837535;
    public static final int poke_value_mid = 2130837536;
    public static final int pop = 2130837537;
    public static final int recommended = 2130837592;
    public static final int score_bg = 2130837538;
    /**
     * search_bg_normal_color (0x134) and searchbox_bg (0x133) are tail entries numbered in reverse
     * of how they are listed.
     */
    public static final int search_bg_normal_color = 2130837812;
    public static final int searchbox_bg = 2130837811;
    /**
     * The searchsdk_ block spans 0x59 (searchsdk_box_button, 2130837593) to 0xac
     * (searchsdk_title_button_selector, 2130837676), each field one above the field listed before
     * it.
     */
    public static final int searchsdk_box_button = 2130837593;
    public static final int searchsdk_browser_back = 2130837594;
    public static final int searchsdk_browser_back_disable = 2130837595;
    public static final int searchsdk_browser_back_normal = 2130837596;
    public static final int searchsdk_browser_cancel = 2130837597;
    public static final int searchsdk_browser_close_normal = 2130837598;
    public static final int searchsdk_browser_forward = 2130837599;
    public static final int searchsdk_browser_forward_disable = 2130837600;
    public static final int searchsdk_browser_forward_normal = 2130837601;
    public static final int searchsdk_browser_home = 2130837602;
    public static final int searchsdk_browser_home_nomal = 2130837603;
    public static final int searchsdk_browser_home_nomal_night = 2130837604;
    public static final int searchsdk_browser_refresh = 2130837605;
    public static final int searchsdk_browser_select_btn_bg = 2130837606;
    public static final int searchsdk_browser_select_btn_bg_pressed = 2130837607;
    public static final int searchsdk_browser_select_menu_down_bg = 2130837608;
    public static final int searchsdk_browser_select_menu_up_bg = 2130837609;
    public static final int searchsdk_browser_select_separator = 2130837610;
    public static final int searchsdk_browser_toolbar_bg = 2130837611;
    public static final int searchsdk_browser_toolbar_shadow = 2130837612;
    public static final int searchsdk_browser_toorbar_button_press = 2130837613;
    public static final int searchsdk_button_back_selector = 2130837614;
    public static final int searchsdk_button_close_selector = 2130837615;
    public static final int searchsdk_button_close_solid = 2130837616;
    public static final int searchsdk_common_empty_btn_bg = 2130837617;
    public static final int searchsdk_common_empty_btn_bg_pressed = 2130837618;
    public static final int searchsdk_common_empty_btn_bg_selector = 2130837619;
    public static final int searchsdk_common_icon_no_wifi = 2130837620;
    public static final int searchsdk_float_shadow = 2130837621;
    public static final int searchsdk_histroy_sug_diver = 2130837622;
    public static final int searchsdk_logo_button = 2130837623;
    /**
     * This drawable ID is 0x7f020078, whereas R$id has a field of the same name equal to
     * 0x7f07004c; the view ID and the drawable ID are separate values of separate types.
     */
    public static final int searchsdk_logo_button_128 = 2130837624;
    public static final int searchsdk_logo_button_48 = 2130837625;
    public static final int searchsdk_logo_button_64 = 2130837626;
    public static final int searchsdk_logo_button_72 = 2130837627;
    public static final int searchsdk_logo_button_96 = 2130837628;
    public static final int searchsdk_novel_loading_bg = 2130837629;
    public static final int searchsdk_novel_loading_progress = 2130837630;
    public static final int searchsdk_phone_numbers_selector_dialog_cancel_selector = 2130837631;
    public static final int searchsdk_private_mode_tip_background = 2130837632;
    public static final int searchsdk_private_mode_tips_bg = 2130837633;
    public static final int searchsdk_progress = 2130837634;
    public static final int searchsdk_search_or_cancel_bg_selector = 2130837635;
    public static final int searchsdk_search_sug_add_normal = 2130837636;
    public static final int searchsdk_search_sug_add_pressed = 2130837637;
    public static final int searchsdk_search_sug_bg_pressed = 2130837638;
    public static final int searchsdk_search_sug_bg_simple_normal = 2130837639;
    public static final int searchsdk_search_sug_history_normal = 2130837640;
    public static final int searchsdk_search_sug_history_pressed = 2130837641;
    public static final int searchsdk_search_sug_icon_default = 2130837642;
    public static final int searchsdk_search_sug_keywords_normal = 2130837643;
    public static final int searchsdk_search_sug_keywords_pressed = 2130837644;
    public static final int searchsdk_search_sug_message_normal = 2130837645;
    public static final int searchsdk_search_sug_message_pressed = 2130837646;
    public static final int searchsdk_searchbox_baidu_logo = 2130837647;
    public static final int searchsdk_searchbox_clear_text = 2130837648;
    public static final int searchsdk_searchbox_clear_text_btn_selector = 2130837649;
    public static final int searchsdk_searchbox_clear_text_pressed = 2130837650;
    public static final int searchsdk_searchbox_inputbox_bg = 2130837651;
    public static final int searchsdk_searchbox_panel_button_background_selector = 2130837652;
    public static final int searchsdk_searchbox_search_or_cancel_normal = 2130837653;
    public static final int searchsdk_searchbox_search_or_cancel_pressed = 2130837654;
    public static final int searchsdk_searchbox_sug_add_selector = 2130837655;
    public static final int searchsdk_searchbox_sug_history_selector = 2130837656;
    public static final int searchsdk_searchbox_sug_keywords_selector = 2130837657;
    public static final int searchsdk_searchbox_sug_message_selector = 2130837658;
    public static final int searchsdk_sug_item_bottom_bg_normal = 2130837659;
    public static final int searchsdk_sug_item_bottom_bg_pressed = 2130837660;
    public static final int searchsdk_sug_item_middle_nor_bg_normal = 2130837661;
    public static final int searchsdk_sug_item_middle_nor_bg_pressed = 2130837662;
    public static final int searchsdk_sug_item_official_img = 2130837663;
    public static final int searchsdk_sug_item_only_one_bg_normal = 2130837664;
    public static final int searchsdk_sug_item_only_one_bg_pressed = 2130837665;
    public static final int searchsdk_sug_item_top_bg_normal = 2130837666;
    public static final int searchsdk_sug_item_top_bg_pressed = 2130837667;
    public static final int searchsdk_suggestion_item_bottom_selector = 2130837668;
    public static final int searchsdk_suggestion_item_down_stroke = 2130837669;
    public static final int searchsdk_suggestion_item_middle_normal_selector = 2130837670;
    public static final int searchsdk_suggestion_item_only_one_selector = 2130837671;
    public static final int searchsdk_suggestion_item_top_selector = 2130837672;
    public static final int searchsdk_suggestion_list_selector_simple_bg = 2130837673;
    public static final int searchsdk_title_button_normal = 2130837674;
    public static final int searchsdk_title_button_pressed = 2130837675;
    public static final int searchsdk_title_button_selector = 2130837676;
    public static final int shengji = 2130837539;
    /**
     * telephone_search_selector_cancel_normal is 0x12f and the _pressed field listed after it is
     * 0x12e, so in this tail the numbering runs opposite to the listing.
     */
    public static final int telephone_search_selector_cancel_normal = 2130837807;
    public static final int telephone_search_selector_cancel_pressed = 2130837806;
    public static final int text = 2130837540;
    public static final int tip = 2130837541;
    /**
     * titlebar_normal_click_background (0x135) and titlebar_xsearch_click_background (0x136, that
     * is 2130837814) are the two highest entries in this class.
     */
    public static final int titlebar_normal_click_background = 2130837813;
    public static final int titlebar_xsearch_click_background = 2130837814;
    /**
     * transparent_drawable is tail entry 0x132, numbered between dialog_night_drawable_bg_pressed
     * (0x131) and searchbox_bg (0x133) though listed far from both.
     */
    public static final int transparent_drawable = 2130837810;
    public static final int try_again_btn = 2130837542;
    public static final int try_again_btn_prs = 2130837543;
    public static final int try_again_btn_style = 2130837544;
    /**
     * From umeng_common_gradient_green at 0xad (2130837677) to umeng_xp_zhanwei at 0x12b
     * (2130837803), the umeng_ fields end the second run, again one higher per listed line.
     */
    public static final int umeng_common_gradient_green = 2130837677;
    public static final int umeng_common_gradient_orange = 2130837678;
    public static final int umeng_common_gradient_red = 2130837679;
    public static final int umeng_fb_bar_bg = 2130837680;
    public static final int umeng_fb_blank_selector = 2130837681;
    public static final int umeng_fb_bottom_banner = 2130837682;
    public static final int umeng_fb_dev_bubble = 2130837683;
    public static final int umeng_fb_gradient_green = 2130837684;
    public static final int umeng_fb_gradient_orange = 2130837685;
    public static final int umeng_fb_gray_frame = 2130837686;
    public static final int umeng_fb_list_item = 2130837687;
    public static final int umeng_fb_list_item_pressed = 2130837688;
    public static final int umeng_fb_list_item_selector = 2130837689;
    public static final int umeng_fb_point_new = 2130837690;
    public static final int umeng_fb_point_normal = 2130837691;
    public static final int umeng_fb_see_list_normal = 2130837692;
    public static final int umeng_fb_see_list_pressed = 2130837693;
    public static final int umeng_fb_see_list_selector = 2130837694;
    public static final int umeng_fb_statusbar_icon = 2130837695;
    public static final int umeng_fb_submit_selector = 2130837696;
    public static final int umeng_fb_top_banner = 2130837697;
    public static final int umeng_fb_user_bubble = 2130837698;
    public static final int umeng_fb_write_normal = 2130837699;
    public static final int umeng_fb_write_pressed = 2130837700;
    public static final int umeng_fb_write_selector = 2130837701;
    public static final int umeng_xp_ad_action_bg = 2130837702;
    public static final int umeng_xp_ad_action_bg_clicked = 2130837703;
    public static final int umeng_xp_ad_action_bg_selector = 2130837704;
    public static final int umeng_xp_ad_action_browse = 2130837705;
    public static final int umeng_xp_ad_action_browse_clicked = 2130837706;
    public static final int umeng_xp_ad_action_browse_selector = 2130837707;
    public static final int umeng_xp_ad_action_download = 2130837708;
    public static final int umeng_xp_ad_action_download_clicked = 2130837709;
    public static final int umeng_xp_ad_action_download_selector = 2130837710;
    public static final int umeng_xp_ad_action_open = 2130837711;
    public static final int umeng_xp_ad_action_open_clicked = 2130837712;
    public static final int umeng_xp_ad_action_open_selector = 2130837713;
    public static final int umeng_xp_ad_action_phone = 2130837714;
    public static final int umeng_xp_ad_action_phone_clicked = 2130837715;
    public static final int umeng_xp_ad_action_phone_selector = 2130837716;
    public static final int umeng_xp_back = 2130837717;
    public static final int umeng_xp_back_button = 2130837718;
    public static final int umeng_xp_back_button_normal = 2130837719;
    public static final int umeng_xp_back_button_selected = 2130837720;
    public static final int umeng_xp_back_click = 2130837721;
    public static final int umeng_xp_banner_grey = 2130837722;
    public static final int umeng_xp_btn_gradient_dark_grey = 2130837723;
    public static final int umeng_xp_btn_gradient_grey = 2130837724;
    public static final int umeng_xp_button_cancel = 2130837725;
    public static final int umeng_xp_button_cancel_click = 2130837726;
    public static final int umeng_xp_button_cancel_selector = 2130837727;
    public static final int umeng_xp_button_download = 2130837728;
    public static final int umeng_xp_button_download_click = 2130837729;
    public static final int umeng_xp_button_download_selector = 2130837730;
    public static final int umeng_xp_container_banner_background_selector = 2130837731;
    public static final int umeng_xp_darkbg = 2130837732;
    public static final int umeng_xp_detail = 2130837733;
    public static final int umeng_xp_detail365 = 2130837734;
    public static final int umeng_xp_detail_bg = 2130837735;
    public static final int umeng_xp_download_dialog_bg = 2130837736;
    public static final int umeng_xp_download_dialog_close = 2130837737;
    public static final int umeng_xp_download_dialog_close_clicked = 2130837738;
    public static final int umeng_xp_download_dialog_close_selector = 2130837739;
    public static final int umeng_xp_download_gradient_grey = 2130837740;
    public static final int umeng_xp_gradient_grey = 2130837741;
    public static final int umeng_xp_gradient_grey1 = 2130837742;
    public static final int umeng_xp_gradient_grey2 = 2130837743;
    public static final int umeng_xp_greenbg_selector = 2130837744;
    public static final int umeng_xp_handler_rc = 2130837745;
    public static final int umeng_xp_highlight_banner_background_selector = 2130837746;
    public static final int umeng_xp_highlight_banner_bg = 2130837747;
    public static final int umeng_xp_highlight_footview_dashed_line = 2130837748;
    public static final int umeng_xp_highlight_footview_loading = 2130837749;
    public static final int umeng_xp_highlight_item_bg = 2130837750;
    public static final int umeng_xp_highlight_item_bg_clicked = 2130837751;
    public static final int umeng_xp_highlight_item_bg_selector = 2130837752;
    public static final int umeng_xp_horizontal_divider = 2130837753;
    public static final int umeng_xp_icon_background = 2130837754;
    public static final int umeng_xp_icon_background_clicked = 2130837755;
    public static final int umeng_xp_icon_background_selector = 2130837756;
    public static final int umeng_xp_kaijuan_bg = 2130837757;
    public static final int umeng_xp_large_gallery_failed = 2130837758;
    public static final int umeng_xp_large_gallery_item_bg = 2130837759;
    public static final int umeng_xp_link_radius_shape = 2130837760;
    public static final int umeng_xp_list_item_text_selector = 2130837761;
    public static final int umeng_xp_loading = 2130837762;
    public static final int umeng_xp_loading_seek = 2130837763;
    public static final int umeng_xp_more_bottom = 2130837764;
    public static final int umeng_xp_more_top = 2130837765;
    public static final int umeng_xp_new_tip = 2130837766;
    public static final int umeng_xp_new_tip_bg = 2130837767;
    public static final int umeng_xp_new_tip_button = 2130837768;
    public static final int umeng_xp_normal_banner_background_selector = 2130837769;
    public static final int umeng_xp_point_normal = 2130837770;
    public static final int umeng_xp_point_selected = 2130837771;
    public static final int umeng_xp_progressbar = 2130837772;
    public static final int umeng_xp_radius_shape = 2130837773;
    public static final int umeng_xp_recommend_titile_bg = 2130837774;
    public static final int umeng_xp_recoright = 2130837775;
    public static final int umeng_xp_seek = 2130837776;
    public static final int umeng_xp_seek_bg = 2130837777;
    public static final int umeng_xp_selector_back = 2130837778;
    public static final int umeng_xp_selector_cancel = 2130837779;
    public static final int umeng_xp_selector_download = 2130837780;
    public static final int umeng_xp_shadow_bg = 2130837781;
    public static final int umeng_xp_shape_conner_blackish_green = 2130837782;
    public static final int umeng_xp_shape_conner_green = 2130837783;
    public static final int umeng_xp_shape_gradient_blue = 2130837784;
    public static final int umeng_xp_shape_gradient_blue_container = 2130837785;
    public static final int umeng_xp_shape_gradient_blue_v2 = 2130837786;
    public static final int umeng_xp_shape_gradient_gray_stroke = 2130837787;
    public static final int umeng_xp_shape_gradient_grey_0 = 2130837788;
    public static final int umeng_xp_shape_gradient_grey_1 = 2130837789;
    public static final int umeng_xp_shape_gradient_grey_2 = 2130837790;
    public static final int umeng_xp_shape_gradient_grey_3 = 2130837791;
    public static final int umeng_xp_shape_gradient_grey_4 = 2130837792;
    public static final int umeng_xp_shape_gradient_grey_5 = 2130837793;
    public static final int umeng_xp_shape_gradient_grey_7 = 2130837794;
    public static final int umeng_xp_shape_gradient_grey_list = 2130837795;
    public static final int umeng_xp_shape_grey = 2130837796;
    public static final int umeng_xp_standalone_bg = 2130837797;
    public static final int umeng_xp_strock_bg_1 = 2130837798;
    public static final int umeng_xp_vertical_divider = 2130837799;
    public static final int umeng_xp_x_button = 2130837800;
    public static final int umeng_xp_x_button_clicked = 2130837801;
    public static final int umeng_xp_x_button_selector = 2130837802;
    public static final int umeng_xp_zhanwei = 2130837803;
    /**
     * vbg2 (0x29), win_text (0x2a), xiaowang (0x2b) and xiaowang_big (0x2c) close the first run.
     */
    public static final int vbg2 = 2130837545;
    public static final int white_drawable = 2130837805;
    public static final int win_text = 2130837546;
    public static final int xiaowang = 2130837547;
    public static final int xiaowang_big = 2130837548;
}
