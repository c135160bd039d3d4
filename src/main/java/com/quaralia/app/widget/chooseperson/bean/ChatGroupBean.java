package com.quaralia.app.widget.chooseperson.bean;

/**
 * A chat group that can be chosen; one without groupid is a discussion.
 */
public class ChatGroupBean {
    public String groupid;
    public String groupname;
}
