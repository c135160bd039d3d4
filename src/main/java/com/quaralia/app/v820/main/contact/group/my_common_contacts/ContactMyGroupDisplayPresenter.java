package com.quaralia.app.v820.main.contact.group.my_common_contacts;

/**
 * Named only by the presenter pool; no screen in this app creates it.
 */
public class ContactMyGroupDisplayPresenter {
}
