package com.quaralia.app.v820.main.contact.group.my_group_management.my_common;

/**
 * Named only by the adapter pool; no screen in this app creates it.
 */
public class ContactMineGroupCommonAdapter {
}
