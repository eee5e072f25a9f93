/*
 * Names color resources by int ID under type byte 0x09. Each value identifies a color entry and is
 * not itself a color, so the actual color needs a Resources lookup. The 32 fields fill entries 0
 * through 0x1f once each, in an order that differs from the alphabetical listing: transparent,
 * 2131296256, is entry 0, while barcode_result_share_color, listed first, is 0x14.
 */
package com.galroto.doudizhu;

public final class R$color {
    public static final int barcode_result_share_color = 2131296276;
    public static final int barcode_result_share_color_disable = 2131296277;
    /**
     * black is 0x7f090008 and white is 0x7f090007; these are identifiers, not ARGB values, so
     * neither number can be compared with a pixel color.
     */
    public static final int black = 2131296264;
    public static final int browser_error_page_button_color = 2131296260;
    public static final int browser_error_page_button_color_night = 2131296261;
    public static final int browser_error_page_button_text_color = 2131296257;
    public static final int browser_error_page_button_text_color_night = 2131296258;
    public static final int browser_error_page_text_color = 2131296259;
    public static final int button_text_color = 2131296273;
    public static final int dialog_blue_line = 2131296268;
    public static final int dialog_gray = 2131296267;
    public static final int dialog_gray_line = 2131296269;
    public static final int dialog_night_bg = 2131296271;
    public static final int dialog_night_text = 2131296270;
    public static final int dialog_text = 2131296266;
    public static final int geolocation_permissions_prompt_background = 2131296265;
    public static final int localsearch_lookall_color = 2131296275;
    public static final int refurbish_button_color = 2131296262;
    public static final int searchbox_text = 2131296272;
    public static final int searchsdk_clear_history_button_color_selector = 2131296278;
    public static final int searchsdk_suggestion_description_textcolor = 2131296279;
    public static final int searchsdk_suggestion_item_blue_ball_color = 2131296280;
    /**
     * The same name appears in R$drawable as 0x7f0200a4; here it is 0x7f090019, so the two are
     * different resources of different types and their IDs are not interchangeable.
     */
    public static final int searchsdk_suggestion_item_bottom_selector = 2131296281;
    public static final int searchsdk_suggestion_item_description_color = 2131296282;
    public static final int searchsdk_suggestion_item_more_color = 2131296283;
    public static final int searchsdk_suggestion_item_more_num_color = 2131296284;
    public static final int searchsdk_suggestion_item_red_ball_color = 2131296285;
    public static final int searchsdk_suggestion_item_tile_color = 2131296286;
    public static final int searchsdk_suggestion_title_textcolor = 2131296287;
    public static final int title_text_color = 2131296274;
    public static final int transparent = 2131296256;
    public static final int white = 2131296263;
}
