/*
 * Carries one child portal's names, GUIDs, icon URL and spacing values as strings. The two spacing
 * getters turn the strings into ints with StringUtils2.toIntOrDefault, using 0 as the fallback,
 * and pass the result through DensityUtil.dp.
 */
package com.quaralia.app.bean;

import unnamed.StringUtils2;
import unnamed.DensityUtil;

public class PortalChildrenBean {
    public String firstcardtop;
    public String cardspace;
    public String portalname;
    public String parentportalguid;
    public String portalguid;
    public String iconimgurl;

    /**
     * The conversion runs on every call; nothing is cached.
     */
    public int getCardSpace() {
        return DensityUtil.dp( StringUtils2.toIntOrDefault( cardspace, 0 ) );
    }

    public int getFirstCardTop() {
        return DensityUtil.dp( StringUtils2.toIntOrDefault( firstcardtop, 0 ) );
    }

    public String getIconimgurl() {
        return iconimgurl;
    }

    public void setIconimgurl(String iconimgurl) {
        this.iconimgurl = iconimgurl;
    }
}
