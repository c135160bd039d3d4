/*
 * Base presenter that holds the attached view and context, with helpers that forward loading and
 * error events to the view. attachView, called from the fragment's initPresenter, stores both;
 * detachView clears them, so every helper checks mRootView first and does nothing after detach.
 */
package com.talnolin.cloundlink.mvp.presenter;

import android.content.Context;

import com.talnolin.cloundlink.mvp.view.IView;
import com.talnolin.cloundlink.utils.NetUtil;

public abstract class BasePresenterV2<V extends IView> implements IPresenter<V> {

    public V mRootView;
    public Context mContext;

    @Override
    public void attachView(V mRootView, Context context) {
        this.mRootView = mRootView;
        this.mContext = context;
    }

    @Override
    public void detachView() {
        this.mRootView = null;
        this.mContext = null;
        NetUtil.searchNameFormID(null,null);
    }

    public V getView() {
        return mRootView;
    }

    //使用时记得判空
    public Context getContext() {
        // Returns null before attachView and after detachView.
        return mContext;
    }

    /**
     * 加载进图标显示
     */
    public void showLoading() {
        // This null check makes calls that arrive after onDestroy's detachView harmless.
        if (mRootView != null) {
            getView().showLoading();
        }
    }

    /**
     * 加载进图标消失
     */
    public  void dismissLoading() {
        if (mRootView != null) {
            getView().dismissLoading();
        }
    }

    /**
     * Fragment失败操作
     */
    public void onFail(Throwable t,String exception,String message) {
        if (mRootView != null) {
            getView().onFail(t,exception,message);
        }
    }

    /**
     * Fragment网络异常操作
     */
    public void onNetError() {
        if (mRootView != null) {
            getView().onNetError();
        }
    }
}
