package com.quaralia.app.v820.widget.contact;

/**
 * Named only by the adapter pool; no screen in this app creates it.
 */
public class OA_ContactSortAdapter {
}
