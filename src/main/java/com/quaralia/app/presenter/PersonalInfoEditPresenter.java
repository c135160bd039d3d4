package com.quaralia.app.presenter;

/**
 * Named only by the presenter pool; no screen in this app creates it.
 */
public class PersonalInfoEditPresenter {
}
