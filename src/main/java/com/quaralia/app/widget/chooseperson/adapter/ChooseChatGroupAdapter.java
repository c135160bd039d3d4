package com.quaralia.app.widget.chooseperson.adapter;

/**
 * Named only by the adapter pool; no screen in this app creates it.
 */
public class ChooseChatGroupAdapter {
}
