package com.quaralia.app.widget.chooseperson.bean;

/**
 * A unit that can be chosen.
 */
public class OUBean {
    public String ouguid;
    public String ouname;
}
