package com.quaralia.app.bean;

/**
 * A slide of a banner card: its title, image url and the page a tap opens (may be empty).
 */
public class BannerBean {
    public String title;
    public String imgurl;
    public String linkurl;
}
