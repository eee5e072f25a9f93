/*
 * Holds the IDs, under type byte 0x0b, of eight integer resources; the integers themselves come
 * from a Resources lookup, since font_size_small, for example, is 2131427332, entry 4, not a size.
 */
package com.galroto.doudizhu;

public final class R$integer {
    public static final int font_size_big = 2131427334;
    public static final int font_size_sildeview_height = 2131427331;
    public static final int font_size_sildeview_left_default = 2131427328;
    public static final int font_size_sildeview_right_default = 2131427329;
    public static final int font_size_sildeview_width = 2131427330;
    public static final int font_size_small = 2131427332;
    public static final int font_size_standard = 2131427333;
    public static final int slide_anim_duration = 2131427335;
}
