/*
 * Holds two consecutive integer resource identifiers as compile-time constants.
 */
package com.quaralia.sso;

public final class R$mipmap {
    public static final int qrcode_default_grid_scan_line = 2131624354;
    public static final int qrcode_default_scan_line = 2131624355;

    public R$mipmap() {
    }
}
