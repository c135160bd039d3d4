package com.quaralia.app.v820.main.set_password;

/**
 * Named only by the presenter pool; no screen in this app creates it.
 */
public class SetPasswordPresenter {
}
