/*
 * Holds the id of one quantity-dependent string, which is read through Resources.getQuantityString
 * together with a count.
 */
package com.quaralia.base.syzl.ywtg.xinyang;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 0x7f0f0001;
}
