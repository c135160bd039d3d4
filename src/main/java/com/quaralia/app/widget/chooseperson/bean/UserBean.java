package com.quaralia.app.widget.chooseperson.bean;

/**
 * A person that can be chosen; sequenceid is the person's number for calls and meetings.
 */
public class UserBean {
    public String userguid;
    public String displayname;
    public String sequenceid;
}
