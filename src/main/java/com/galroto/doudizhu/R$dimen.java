/*
 * Gives IDs for dimension resources under type byte 0x0c; the sizes themselves come from a
 * Resources lookup, not from these numbers. The 26 fields use entries 0 through 0x19 once each,
 * with context_menu_item_tv_font_size, 2131492864, as entry 0.
 */
package com.galroto.doudizhu;

public final class R$dimen {
    public static final int activity_horizontal_margin = 2131492882;
    public static final int activity_vertical_margin = 2131492883;
    public static final int bottom_toolbar_height = 2131492869;
    public static final int browser_float_searchbox_shadow = 2131492867;
    public static final int browser_float_toolbar_shadow = 2131492868;
    public static final int browser_progress_bar_height = 2131492870;
    public static final int browser_progressbar_offset = 2131492876;
    public static final int context_menu_item_height = 2131492874;
    public static final int context_menu_item_margin = 2131492875;
    public static final int context_menu_item_tv_font_size = 2131492864;
    public static final int context_menu_item_width = 2131492873;
    public static final int float_searchbox_height = 2131492865;
    public static final int home_tab_item_shadow_height = 2131492877;
    public static final int list_padding_lift = 2131492878;
    public static final int list_padding_right = 2131492879;
    public static final int search_popupwindow_edge_left = 2131492881;
    public static final int shadow_height = 2131492880;
    /**
     * Listing order is neither name order nor ID order here: searchbox_height is entry 0x14 but
     * sits after shadow_height (0x10) and before searchbox_input_height (0x02), so entries must be
     * read by name, not by position.
     */
    public static final int searchbox_height = 2131492884;
    public static final int searchbox_input_height = 2131492866;
    public static final int searchbox_logo_height = 2131492871;
    public static final int searchbox_logo_width = 2131492872;
    public static final int searchbox_logo_icon_size = 2131492885;
    public static final int searchbox_logo_icon_left_margin = 2131492886;
    public static final int searchbox_voice_icon_size = 2131492887;
    public static final int searchbox_voice_icon_right_margin = 2131492888;
    public static final int searchbox_sao_icon_size = 2131492889;
}
