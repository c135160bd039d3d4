package com.quaralia.app.v820.main.contact.organizational;

/**
 * Named only by the adapter pool; no screen in this app creates it.
 */
public class NextDepartmenAdapter {
}
