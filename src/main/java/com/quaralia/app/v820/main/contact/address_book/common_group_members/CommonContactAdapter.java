package com.quaralia.app.v820.main.contact.address_book.common_group_members;

/**
 * Named only by the adapter pool; no screen in this app creates it.
 */
public class CommonContactAdapter {
}
