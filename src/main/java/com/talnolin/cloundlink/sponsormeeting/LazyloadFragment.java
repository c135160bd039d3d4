/*
 * Base fragment that inflates its layout once and delays loading until the view exists and the
 * page is marked visible through setUserVisibleHint. Subclasses supply the layout, getData,
 * initView, initListener and lazyLoad, and may override stopLoad. While visible, an orientation
 * listener maps sensor degrees to a forced screen orientation, leaving dead zones between the
 * bands. The isInit and isLoad flags, reset in onDestroyView, decide when lazyLoad and stopLoad
 * may run.
 */
package com.talnolin.cloundlink.sponsormeeting;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.talnolin.cloundlink.listener.OrientationListener;
import com.talnolin.cloundlink.utils.LogUtil;

import java.lang.ref.WeakReference;

import unnamed.ToastHelper;

/**
 * 懒加载fragment
 */
public abstract class LazyloadFragment extends Fragment {
    public static final String TAG = "LazyloadFragment";
    /**
     * Weak reference to the inflated view. While it survives, onCreateView returns the same view
     * and skips getData, initView and listener setup.
     */
    public WeakReference<View> viewReference;
    /**
     * Set in onCreateView and cleared in onDestroyView; isCanLoadData does nothing while it is
     * false.
     */
    public boolean isInit = false; //view是否被初始化
    /**
     * True once lazyLoad has run for the current view; it decides whether stopLoad is called when
     * the page is hidden.
     */
    public boolean isLoad = false; // view 中数据是否被加载

    // 当前旋转
    public int data = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    // 盲区范围容差
    public int blindSize = 25;
    // 重力感应
    public OrientationListener listener;

    public Boolean isAvailable = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.showTaggedLog(getClass().getSimpleName(), "onCreateView");
        if (viewReference == null || viewReference.get() == null) {
            View view = inflater.inflate(setContentView(), container,false);
            ButterKnife.bind(this, view);
            // A new orientation listener replaces the old one only when the view is inflated
            // again.
            listener = new OrientationListener(getActivity());
            listener.setOnOrientationListener(new OrientationListener.OnOrientationListener() {
                @Override
                public void onOrientationChanged(int degrees) {
                    // 转向右侧变向，横屏旋转270度
                    if ((degrees > blindSize + 45) && (degrees < 135 - blindSize)) {
                        // data holds the last requested orientation, so the activity is asked
                        // again only when the band changes.
                        if (data != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                            data = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                        }
                    }
                    // 倒置，竖屏旋转180度
                    else if ((degrees >= 135 + blindSize) && (degrees <= 225 - blindSize)) {
                        if (data != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
                            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                            data = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                        }
                    }
                    // 转向左侧变向，横屏旋转90度
                    else if ((degrees > 225 + blindSize) && (degrees < 315 - blindSize)) {
                        if (data != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            data = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                        }
                    } else {
                        if ((((degrees >= 0) && (degrees <= 45 - blindSize)) || ((degrees >= 315 + blindSize) && (degrees <= 360)))) {
                            if (data != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                data = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                            }
                        }
                    }
                }
            });
            // getData runs before initView, so subclasses can read their arguments while building
            // views.
            getData();
            initView(view);
            viewReference = new WeakReference<>(view);
        }
        // Set even when the cached view is reused, so loading can proceed on every onCreateView.
        isInit = true;
        /**初始化的时候去加载数据**/
        LogUtil.showTaggedLog("onCreateView", "isCanLoadData");
        // Covers a fragment that was already marked visible before its view existed.
        isCanLoadData();
        return viewReference.get();
    }

    /**
     * 获取参数
     */
    public abstract void getData();

    /**
     * 初始化视图
     */
    public abstract void initView(View view);

    /**
     * 设置监听
     */
    public abstract void initListener();

    /**
     * 加载要显示的数据
     */
    public abstract void lazyLoad();

    /**
     * 停止数据加载
     */
    public void stopLoad() {}

    public abstract int setContentView();

    /**
     * Called from both onCreateView and setUserVisibleHint, so lazyLoad runs once the view exists
     * and the page is visible, whichever comes last. It runs again on each later visible hint
     * while the view exists.
     */
    private void isCanLoadData() {
        //setUserVisibleHint可能早于视图初始化被回调，此时不加载
        if (!isInit) {
            return;
        }

        if (getUserVisibleHint()) {
            LogUtil.showTaggedLog("isCanLoadData", "lazyLoad");
            lazyLoad();
            // The orientation sensor is active only while the page is visible; hiding unregisters
            // it and calls stopLoad if data had been loaded.
            listener.registerListener();
            isLoad = true;
        } else {
            listener.unregisterListener();
            if (isLoad) {
                stopLoad();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initListener runs here, after onCreateView has already called initView.
        initListener();
        LogUtil.showTaggedLog(getClass().getSimpleName(), "onViewCreated");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.showTaggedLog("setUserVisibleHint", "isCanLoadData");
        isAvailable = isVisibleToUser;
        isCanLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume the listener is re-registered only for an initialised, visible page, the same
        // rule isCanLoadData applies.
        if (isInit && listener != null && getUserVisibleHint()) {
            listener.registerListener();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (listener != null) {
            listener.unregisterListener();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.showTaggedLog(getClass().getSimpleName(), "onDestroyView");
        // Resetting both flags makes the next onCreateView load again, and keeps a hide before
        // that point from calling stopLoad.
        isInit = false;
        isLoad = false;
    }

    /**
     * 在此处停止重力传感器监听
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.showTaggedLog(getClass().getSimpleName(), "onDestroy");
        // Unregisters the orientation listener for the last time when the fragment is destroyed.
        listener.unregisterListener();
    }


    public void showToast(String message) {
        // Null or empty messages are dropped, so no blank toast is shown.
        if (!TextUtils.isEmpty(message)) {
            ToastHelper.show(message);
        }
    }
}
