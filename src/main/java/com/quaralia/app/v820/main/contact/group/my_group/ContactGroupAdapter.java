package com.quaralia.app.v820.main.contact.group.my_group;

/**
 * Named only by the adapter pool; no screen in this app creates it.
 */
public class ContactGroupAdapter {
}
