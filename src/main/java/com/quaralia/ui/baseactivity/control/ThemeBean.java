package com.quaralia.ui.baseactivity.control;

import unnamed.NavMargin;

/**
 * One look of the nav bar: resource ids of its background colour, back image and text colours,
 * and its margins.
 */
public class ThemeBean {
    public String themeId;
    public int topbarBackground;
    public int topbarBackImage;
    public int topbarButtonTextColor;
    public int topbarTitleTextColor;
    public NavMargin nbMarginBean;
}
