/*
 * Holds the ids of three raw files, which Resources.openRawResource opens as byte streams.
 */
package com.quaralia.base.syzl.ywtg.xinyang;

public final class R$raw {
    public static final int call = 0x7f100000;
    public static final int ly = 0x7f100001;
    public static final int no_notice = 0x7f100002;
}
