package com.talnolin.cloundlink.base;

/**
 * Roots of the meeting screens' view and presenter contracts.
 */
public interface BaseContract {
    interface BaseView {
        void showLoading();

        void showLoading(String msg);

        void hideLoading();

        void showNetworkError();
    }

    interface BasePresenter {
        void detachView();
    }
}
