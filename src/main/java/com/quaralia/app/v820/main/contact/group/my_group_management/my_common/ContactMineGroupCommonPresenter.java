package com.quaralia.app.v820.main.contact.group.my_group_management.my_common;

/**
 * Named only by the presenter pool; no screen in this app creates it.
 */
public class ContactMineGroupCommonPresenter {
}
