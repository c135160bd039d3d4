package com.quaralia.app.v820.openbox.guide;

/**
 * Named only by the presenter pool; no screen in this app creates it.
 */
public class GuidePresenter {
}
