/*
 * Holds the IDs of two array resources, entries 0 and 1 under type byte 0x0d.
 */
package com.galroto.doudizhu;

public final class R$array {
    public static final int UMageList = 2131558400;
    public static final int UMgenderList = 2131558401;
}
