package com.quaralia.app.adapter;

/**
 * Named only by the adapter pool; no screen in this app creates it.
 */
public class ParentOuAdapter {
}
