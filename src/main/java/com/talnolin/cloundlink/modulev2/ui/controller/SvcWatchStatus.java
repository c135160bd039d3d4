/*
 * Five named constants, with None declared first so its ordinal is 0.
 */
package com.talnolin.cloundlink.modulev2.ui.controller;

public enum SvcWatchStatus {
    None,
    AUX_DATA, MINI_WATCH, PIP_WATCH, GALLERY_WATCH
}
