/*
 * Holds title-bar layout values: icon sizes and margins preset as doubles, plus a title color and
 * two title sizes set through setters.
 */
package com.quaralia.workarea.dzt.bean;

/**
 * 标题配置的Bean
 */

public class TitleSizeBean  {

    public double leftIconHeight = 23;//左边图标的高度
    public double leftIconWidth = 23;//左边图标的宽度
    public double viewMaginSize = 24;//左右边距的值
    public double leftTitleMaginleftIconSize = 7;//title和icon的间距
    public double rightIconHeightSize = 12.3;//右边icon的高度
    public double rightIconWidthSize = 6.9;//右边icon的宽度
    public double rightIconMaginRightTitleSize = 7;//右边icon和title之间的间距
    /**
     * Has no default: the color stays null and the two sizes stay 0.0 until their setters run.
     */
    public String leftTitleColor;//标题的颜色
    public double leftTitleSize;//标题的大小
    public double rightTitleSize;//右边标题的大小

    public void setLeftTitleColor(String leftTitleColor) {
        this.leftTitleColor = leftTitleColor;
    }

    public void setLeftTitleSize(double leftTitleSize) {
        this.leftTitleSize = leftTitleSize;
    }



    public void setRightTitleSize(double rightTitleSize) {
        this.rightTitleSize = rightTitleSize;
    }
}
