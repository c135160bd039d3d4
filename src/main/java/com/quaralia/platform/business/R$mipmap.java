/*
 * Two image resource identifiers, one apart: 2131624354 and 2131624355.
 */
package com.quaralia.platform.business;

public final class R$mipmap {
	public static final int qrcode_default_grid_scan_line = 2131624354;
	public static final int qrcode_default_scan_line = 2131624355;
}
