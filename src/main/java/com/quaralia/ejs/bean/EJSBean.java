package com.quaralia.ejs.bean;

import java.io.Serializable;

/**
 * A web page to show: its url, and pageStyle -1 for a page without nav bar (1 shows it).
 */
public class EJSBean implements Serializable {
    public String pageUrl;
    public int pageStyle = 1;
}
