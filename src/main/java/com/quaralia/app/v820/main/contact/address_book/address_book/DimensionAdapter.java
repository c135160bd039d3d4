package com.quaralia.app.v820.main.contact.address_book.address_book;

/**
 * Named only by the adapter pool; no screen in this app creates it.
 */
public class DimensionAdapter {
}
