package com.quaralia.app.v820.openbox.guide;

/**
 * Named only by the adapter pool; no screen in this app creates it.
 */
public class GuideAdapter {
}
