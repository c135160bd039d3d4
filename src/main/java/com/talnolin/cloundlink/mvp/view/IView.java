package com.talnolin.cloundlink.mvp.view;

/**
 * Callbacks every MVP screen provides; BasePresenterV2 forwards loading and error calls here only
 * while attached.
 */
public interface IView {

    /**
     * 加载开始操作
     */
    void showLoading();

    /**
     * 加载开始操作
     * @param text 提示
     */
    void showLoading(String text);


    /**
     * 加载完成
     */
    void dismissLoading();

    /**
     * 操作失败
     */
    void onFail(Throwable t,String exception,String message);

    /**
     * 网络异常操作
     */
    void onNetError();
}
