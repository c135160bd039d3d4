package com.quaralia.app.v820.main.message_refactor.adapter;

/**
 * Named only by the adapter pool; no screen in this app creates it.
 */
public class RefactorSwipeMessageAdapter {
}
