package com.quaralia.app.bean;

import java.util.List;

import unnamed.DensityUtil;
import unnamed.StringUtils2;

/**
 * A card as the platform lists it for a portal: isshow is 1 for a shown card, 0 for a hidden one.
 * cardtype is banner, application, web, foldweb (a web card that expands to maxheight), customweb
 * (a web card without header) or minih5; heights, radius and margins are in dp.
 */
public class CardDetailBean implements ICardBean {
    public String cardguid;
    public String cardname;
    public int isshow;
    public String cardtype;
    public String contenturl;
    public String minih5;
    public List<BannerBean> bannerlist;
    public List<ApplicationBean> applicationlist;
    public String lefticon;
    public String lefttitle;
    public String lefttitlecolor;
    public String lefttitlesize;
    public String righticon;
    public String righttitle;
    public String righttitlecolor;
    public String righttitlesize;
    public String defaultheight;
    public String maxheight;
    public String radius;
    public String marginleft;
    public String marginright;

    @Override
    public String getCardguid() {
        return cardguid;
    }

    public String getCardname() {
        return cardname;
    }

    public String getContenturl() {
        return contenturl;
    }

    public String getMinih5() {
        return minih5;
    }

    public List<BannerBean> getBannerlist() {
        return bannerlist;
    }

    public List<ApplicationBean> getApplicationlist() {
        return applicationlist;
    }

    public String getLefticon() {
        return lefticon;
    }

    public String getLefttitle() {
        return lefttitle;
    }

    public String getLefttitlecolor() {
        return lefttitlecolor;
    }

    public String getLefttitlesize() {
        return lefttitlesize;
    }

    public String getRighticon() {
        return righticon;
    }

    public String getRighttitle() {
        return righttitle;
    }

    public String getRighttitlecolor() {
        return righttitlecolor;
    }

    public String getRighttitlesize() {
        return righttitlesize;
    }

    public boolean isBannerCard() {
        return "banner".equals(cardtype);
    }

    public boolean isApplicationCard() {
        return "application".equals(cardtype);
    }

    public boolean isNormalWebCard() {
        return "web".equals(cardtype);
    }

    public boolean isFoldableWebCard() {
        return "foldweb".equals(cardtype);
    }

    public boolean isCustomWebCard() {
        return "customweb".equals(cardtype);
    }

    public boolean isMiniH5Card() {
        return "minih5".equals(cardtype);
    }

    /** The card's height in px, 0 when it takes its content's height. */
    public int getDefaultHeightPxValue() {
        return DensityUtil.dp(StringUtils2.toIntOrZero(defaultheight));
    }

    public int getMaxHeightPxValue() {
        return DensityUtil.dp(StringUtils2.toIntOrZero(maxheight));
    }

    /** The corner radius in px. */
    public int getRadius_2() {
        return DensityUtil.dp(StringUtils2.toIntOrZero(radius));
    }

    public int getMarginLeft() {
        return DensityUtil.dp(StringUtils2.toIntOrZero(marginleft));
    }

    public int getMarginRight() {
        return DensityUtil.dp(StringUtils2.toIntOrZero(marginright));
    }
}
