/*
 * Lists the IDs of raw resources under type byte 0x05, from alert at 0x7f050000 to wqappsetting at
 * 0x7f050078. Entries 0 through 0x72 follow name order with jiaodizhu_man and jiaodizhu_woman left
 * out; those two then take 0x73 and 0x74, and normal2, special_bomb, special_plane and
 * wqappsetting take 0x75 to 0x78.
 */
package com.galroto.doudizhu;

public final class R$raw {
    /**
     * 2131034112 is 0x7f050000, entry 0; subtracting that base from any field gives its entry.
     */
    public static final int alert = 2131034112;
    /**
     * In every _man/_woman pair listed, the _woman ID is the _man ID plus one, as with
     * baojing1_man at 0x01 and baojing1_woman at 0x02; that holds for these values because the
     * names sort next to each other.
     */
    public static final int baojing1_man = 2131034113;
    public static final int baojing1_woman = 2131034114;
    public static final int baojing2_man = 2131034115;
    public static final int baojing2_woman = 2131034116;
    public static final int boom = 2131034117;
    public static final int buqiang1_man = 2131034118;
    public static final int buqiang1_woman = 2131034119;
    public static final int buqiang2_man = 2131034120;
    public static final int buqiang2_woman = 2131034121;
    public static final int buyao1_man = 2131034122;
    public static final int buyao1_woman = 2131034123;
    public static final int buyao2_man = 2131034124;
    public static final int buyao2_woman = 2131034125;
    public static final int buyao3_man = 2131034126;
    public static final int buyao3_woman = 2131034127;
    public static final int buyao4_man = 2131034128;
    public static final int buyao4_woman = 2131034129;
    public static final int da = 2131034130;
    public static final int dani1_man = 2131034131;
    public static final int dani1_woman = 2131034132;
    public static final int dani2_man = 2131034133;
    public static final int dani2_woman = 2131034134;
    public static final int dani3_man = 2131034135;
    public static final int dani3_woman = 2131034136;
    /**
     * dui10_man is entry 0x19 while dui1_man is 0x21, because "dui10" sorts before "dui1_"
     * character by character; the digit in a name does not give its position, so an ID cannot be
     * computed from it.
     */
    public static final int dui10_man = 2131034137;
    public static final int dui10_woman = 2131034138;
    public static final int dui11_man = 2131034139;
    public static final int dui11_woman = 2131034140;
    public static final int dui12_man = 2131034141;
    public static final int dui12_woman = 2131034142;
    public static final int dui13_man = 2131034143;
    public static final int dui13_woman = 2131034144;
    public static final int dui1_man = 2131034145;
    public static final int dui1_woman = 2131034146;
    public static final int dui2_man = 2131034147;
    public static final int dui2_woman = 2131034148;
    public static final int dui3_man = 2131034149;
    public static final int dui3_woman = 2131034150;
    public static final int dui4_man = 2131034151;
    public static final int dui4_woman = 2131034152;
    public static final int dui5_man = 2131034153;
    public static final int dui5_woman = 2131034154;
    public static final int dui6_man = 2131034155;
    public static final int dui6_woman = 2131034156;
    public static final int dui7_man = 2131034157;
    public static final int dui7_woman = 2131034158;
    public static final int dui8_man = 2131034159;
    public static final int dui8_woman = 2131034160;
    public static final int dui9_man = 2131034161;
    public static final int dui9_woman = 2131034162;
    public static final int exciting = 2131034163;
    public static final int feiji_man = 2131034164;
    public static final int feiji_woman = 2131034165;
    public static final int flower = 2131034166;
    public static final int givecard = 2131034167;
    /**
     * jiaodizhu_man (0x73) and jiaodizhu_woman (0x74) are listed between givecard (0x37) and
     * liandui_man (0x38) but numbered after zhadan_woman (0x72), so neighbors in the listing can
     * be far apart in value.
     */
    public static final int jiaodizhu_man = 2131034227;
    public static final int jiaodizhu_woman = 2131034228;
    public static final int liandui_man = 2131034168;
    public static final int liandui_woman = 2131034169;
    public static final int lost = 2131034170;
    public static final int normal = 2131034171;
    /**
     * normal is entry 0x3b and normal2 is 0x75; likewise boom (0x05) and special_bomb (0x76), and
     * plane (0x3c) and special_plane (0x77), are separate resources whose IDs share no fixed
     * offset.
     */
    public static final int normal2 = 2131034229;
    public static final int plane = 2131034172;
    /**
     * poke10_man (0x3d) through poke15_woman (0x48) come before poke1_man (0x49), and poke2_ to
     * poke9_ follow up to poke9_woman at 0x5a.
     */
    public static final int poke10_man = 2131034173;
    public static final int poke10_woman = 2131034174;
    public static final int poke11_man = 2131034175;
    public static final int poke11_woman = 2131034176;
    public static final int poke12_man = 2131034177;
    public static final int poke12_woman = 2131034178;
    public static final int poke13_man = 2131034179;
    public static final int poke13_woman = 2131034180;
    public static final int poke14_man = 2131034181;
    public static final int poke14_woman = 2131034182;
    public static final int poke15_man = 2131034183;
    public static final int poke15_woman = 2131034184;
    public static final int poke1_man = 2131034185;
    public static final int poke1_woman = 2131034186;
    public static final int poke2_man = 2131034187;
    public static final int poke2_woman = 2131034188;
    public static final int poke3_man = 2131034189;
    public static final int poke3_woman = 2131034190;
    public static final int poke4_man = 2131034191;
    public static final int poke4_woman = 2131034192;
    public static final int poke5_man = 2131034193;
    public static final int poke5_woman = 2131034194;
    public static final int poke6_man = 2131034195;
    public static final int poke6_woman = 2131034196;
    public static final int poke7_man = 2131034197;
    public static final int poke7_woman = 2131034198;
    public static final int poke8_man = 2131034199;
    public static final int poke8_woman = 2131034200;
    public static final int poke9_man = 2131034201;
    public static final int poke9_woman = 2131034202;
    public static final int qiangdizhu1_man = 2131034203;
    public static final int qiangdizhu1_woman = 2131034204;
    public static final int qiangdizhu2_man = 2131034205;
    public static final int qiangdizhu2_woman = 2131034206;
    public static final int qiangdizhu3_man = 2131034207;
    public static final int qiangdizhu3_woman = 2131034208;
    public static final int sandaiyi_man = 2131034209;
    public static final int sandaiyi_woman = 2131034210;
    public static final int sandaiyidui_man = 2131034211;
    public static final int sandaiyidui_woman = 2131034212;
    public static final int sange_man = 2131034213;
    public static final int sange_woman = 2131034214;
    public static final int shunzi_man = 2131034215;
    public static final int shunzi_woman = 2131034216;
    public static final int sidaier_man = 2131034217;
    public static final int sidaier_woman = 2131034218;
    public static final int sidailiangdui_man = 2131034219;
    public static final int sidailiangdui_woman = 2131034220;
    public static final int special_bomb = 2131034230;
    public static final int special_plane = 2131034231;
    public static final int start = 2131034221;
    public static final int wangzha_man = 2131034222;
    public static final int wangzha_woman = 2131034223;
    public static final int win = 2131034224;
    /**
     * 2131034232 is the highest entry here, 0x78.
     */
    public static final int wqappsetting = 2131034232;
    public static final int zhadan_man = 2131034225;
    public static final int zhadan_woman = 2131034226;
}
