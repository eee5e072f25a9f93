/*
 * Holds the IDs of two XML resources, entries 0 and 1 under type byte 0x08.
 */
package com.galroto.doudizhu;

public final class R$xml {
    public static final int cordova = 2131230720;
    public static final int plugins = 2131230721;
}
