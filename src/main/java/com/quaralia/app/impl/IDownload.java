/*
 * Declares the download page presenter's calls, from start through pause and restart to onDestroy.
 */
package com.quaralia.app.impl;

/**
 * The download page's contract.
 */
public interface IDownload {
    interface IPresenter {
        void start();

        void pause();

        void reStart();

        void openFile();

        void transpondFile();

        void onDestroy();
    }
}
