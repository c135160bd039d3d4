/*
 * Declares the launch screen presenter: the launch picture file and its full-screen flag, a jump
 * action, a privacy dialog with a listener, and teardown.
 */
package com.quaralia.app.impl;

import java.io.File;

import unnamed.PrivacyListener;

/**
 * The launch screen's contract.
 */
public interface IInit {
    interface IPresenter {
        void start();

        void clickOnJump();

        File getLanuchPicFile();

        boolean getIsFull();

        void appHotStart();

        void showPrivacy(PrivacyListener listener, String changeLog, String clause);

        void onDestroy();
    }
}
