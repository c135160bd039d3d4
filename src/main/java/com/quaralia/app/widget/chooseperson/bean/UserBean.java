package com.quaralia.app.widget.chooseperson.bean;

/**
 * A person that can be chosen.
 */
public class UserBean {
    public String userguid;
    public String displayname;
}
