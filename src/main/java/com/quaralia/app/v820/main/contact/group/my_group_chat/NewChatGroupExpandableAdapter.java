package com.quaralia.app.v820.main.contact.group.my_group_chat;

/**
 * Named only by the adapter pool; no screen in this app creates it.
 */
public class NewChatGroupExpandableAdapter {
}
