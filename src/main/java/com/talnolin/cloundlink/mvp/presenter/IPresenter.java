/*
 * Contract that binds a presenter to a view and its context, and releases them.
 */
package com.talnolin.cloundlink.mvp.presenter;

import android.content.Context;

import com.talnolin.cloundlink.mvp.view.IView;

public interface IPresenter<V extends IView> {

    /**
     *
     * 与 Activity 进行绑定
     */
    void attachView(V view, Context context);
    /**
     * 解绑
     */
    void detachView();
}
