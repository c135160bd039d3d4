/*
 * Holds two mipmap resource IDs as static int constants.
 */
package com.quaralia.contact;

public final class R$mipmap {
    public static final int qrcode_default_grid_scan_line = 2131624354;
    public static final int qrcode_default_scan_line = 2131624355;

    public R$mipmap() {
    }
}
