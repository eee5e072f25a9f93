/*
 * Holds two attribute IDs, 0x7f010000 and 0x7f010001, which R$styleable's PopupWindow array
 * repeats in that order.
 */
package com.galroto.doudizhu;

public final class R$attr {
    public static final int popupAnimationStyle = 2130771969;
    public static final int popupBackground = 2130771968;
}
