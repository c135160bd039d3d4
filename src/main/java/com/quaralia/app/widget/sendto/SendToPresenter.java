package com.quaralia.app.widget.sendto;

/**
 * Named only by the presenter pool; no screen in this app creates it.
 */
public class SendToPresenter {
}
