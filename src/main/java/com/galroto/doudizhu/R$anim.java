/*
 * Maps each animation resource name to the int ID that Android resource lookups take. Each value
 * packs the app package byte 0x7f, the type byte 0x04 and a 16-bit entry index, so geleftin,
 * 2130968577, is 0x7f040001, entry 1. The 36 fields cover entries 0 through 0x23 with no gaps or
 * repeats. Being static final ints, the values are copied into any class that reads them when that
 * class is compiled, so a changed number here reaches callers only after they are recompiled.
 */
package com.galroto.doudizhu;

public final class R$anim {
    public static final int geleftin = 2130968577;
    public static final int geleftout = 2130968578;
    public static final int gespacein = 2130968579;
    public static final int gespaceout = 2130968580;
    public static final int geupin = 2130968581;
    public static final int geupout = 2130968582;
    public static final int loading = 2130968583;
    public static final int mobile7_ge_leftin = 2130968584;
    public static final int mobile7_ge_leftout = 2130968585;
    public static final int mobile7_ge_spacein = 2130968586;
    public static final int mobile7_ge_spaceout = 2130968587;
    public static final int mobile7_ge_upin = 2130968588;
    public static final int mobile7_ge_upout = 2130968589;
    public static final int searchsdk_grow_fade_in = 2130968590;
    public static final int searchsdk_grow_fade_in_from_bottom = 2130968591;
    public static final int searchsdk_novel_loading_progress = 2130968592;
    public static final int searchsdk_shrink_fade_out = 2130968593;
    public static final int searchsdk_shrink_fade_out_from_bottom = 2130968594;
    public static final int umeng_xp_fade_in = 2130968595;
    public static final int umeng_xp_fade_out = 2130968596;
    public static final int umeng_xp_large_gallery_in = 2130968597;
    public static final int umeng_xp_progressbar = 2130968598;
    public static final int umeng_xp_push_down_out = 2130968599;
    public static final int umeng_xp_push_up_in = 2130968600;
    public static final int umeng_xp_push_up_out = 2130968601;
    public static final int umeng_xp_slide_in_from_bottom = 2130968602;
    public static final int umeng_xp_slide_in_from_left = 2130968603;
    public static final int umeng_xp_slide_in_from_right = 2130968604;
    public static final int umeng_xp_slide_in_from_top = 2130968605;
    public static final int umeng_xp_slide_out_from_bottom = 2130968606;
    public static final int umeng_xp_slide_out_from_left = 2130968607;
    public static final int umeng_xp_slide_out_from_right = 2130968608;
    public static final int umeng_xp_slide_out_from_top = 2130968609;
    public static final int umeng_xp_zoom_in = 2130968610;
    public static final int umeng_xp_zoom_out = 2130968611;
    /**
     * win_show holds entry 0 (2130968576 is 0x7f040000) yet is listed last, because the fields run
     * in name order while the entries are numbered in a different order; code must not infer an ID
     * from a field's position.
     */
    public static final int win_show = 2130968576;
}
