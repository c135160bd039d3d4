package com.quaralia.app.widget.chooseperson.presenter;

/**
 * Named only by the presenter pool; no screen in this app creates it.
 */
public class ChoosePersonModulePresenter {
}
