/*
 * Names style and theme resources by int ID with type byte 0x0a, the kind of value a theme or
 * style argument takes. textStyle, 2131361792, holds entry 0, and the 22 fields end at
 * umeng_xp_dialog_animations, entry 0x15.
 */
package com.galroto.doudizhu;

public final class R$style {
    /**
     * AppBaseTheme is entry 0xd while AppTheme is 0x3, so the field listed first has the higher
     * ID; entries follow neither the listing nor name order.
     */
    public static final int AppBaseTheme = 2131361805;
    public static final int AppTheme = 2131361795;
    public static final int BdWaitingDialog = 2131361796;
    public static final int NoTitleDialog = 2131361798;
    public static final int PopupWindow_DropDownDown = 2131361799;
    public static final int PopupWindow_DropDownUp = 2131361800;
    public static final int Transparent = 2131361804;
    public static final int infoDialog = 2131361793;
    public static final int infoDumultipleDialog = 2131361794;
    public static final int searchbox_edittext_style = 2131361797;
    public static final int textStyle = 2131361792;
    public static final int title_bar_btn_cancel = 2131361802;
    public static final int title_bar_btn_edit = 2131361803;
    public static final int title_bar_title = 2131361801;
    public static final int umeng_xp_dialog_animations = 2131361813;
    public static final int umeng_xp_dialog_but = 2131361809;
    public static final int umeng_xp_dialog_cancel = 2131361811;
    public static final int umeng_xp_dialog_download = 2131361810;
    public static final int umeng_xp_dialog_download_window = 2131361812;
    public static final int umeng_xp_download_but = 2131361807;
    public static final int umeng_xp_grad_but = 2131361806;
    public static final int umeng_xp_more_but = 2131361808;
}
