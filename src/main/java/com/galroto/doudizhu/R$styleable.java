/*
 * Supplies the attribute ID array for the PopupWindow styleable and each attribute's index in it:
 * index 0 is popupBackground, 0x7f010000, and index 1 is popupAnimationStyle, 0x7f010001.
 */
package com.galroto.doudizhu;

public final class R$styleable {
    public static final int PopupWindow_popupAnimationStyle = 1;
    public static final int PopupWindow_popupBackground = 0;
    public static final int[] PopupWindow = {2130771968, 2130771969};
}
