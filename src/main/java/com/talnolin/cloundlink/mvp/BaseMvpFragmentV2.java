/*
 * Base fragment that pairs an MVP presenter with a layout and a loading dialog. It turns ViewPager
 * hint changes, show/hide calls and resume/pause into one deduplicated visible or invisible signal
 * for lazy loading. setUserVisibleHint, onHiddenChanged, onResume, onPause and onActivityCreated
 * all call dispatchUserVisibleHint, which keeps currentVisibleState, fires onFragmentFirstVisible
 * once before the first onFragmentResume, and passes each change to visible child fragments of the
 * same base type. onActivityCreated must run first: it sets isViewCreated, creates and attaches
 * the presenter, runs initView and initData, and only then dispatches the initial visible state.
 * onDestroy resets the flags, detaches the presenter and releases the view binding and the dialog.
 */
package com.talnolin.cloundlink.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.mvp.presenter.BasePresenterV2;
import com.talnolin.cloundlink.mvp.view.IView;

import java.util.List;

import unnamed.LoadingDialog;

public abstract class BaseMvpFragmentV2<P extends BasePresenterV2> extends Fragment implements IView {

    /**
     * Built by createPresenter in onActivityCreated; it stays null when a subclass returns null,
     * and is set back to null in onDestroy after detachView.
     */
    public P mPresenter;
    public FragmentActivity mActivity;
    public LoadingDialog dialog;
    public Unbinder unbinder;

    /**
     * Gates setUserVisibleHint: hints that arrive before onActivityCreated are ignored, and the
     * initial state is dispatched from onActivityCreated instead.
     */
    public boolean isViewCreated;
    /**
     * Last state passed through dispatchUserVisibleHint; it is used to drop repeated calls with
     * the same value and is read by child fragments through isSupportVisible.
     */
    public boolean currentVisibleState;
    /**
     * True until the first visible dispatch; reset in onDestroy so onFragmentFirstVisible can fire
     * again if this instance goes through onActivityCreated once more.
     */
    public boolean mIsFirstVisible = true;

    /**
     * 学习Fragment中新增 setUserVisibleHint(boolean)方法。
     * 重要：Fragment显示状态发生改变时会被回调。可作为Fragment的懒加载的条件之一。
     *
     * @param isVisibleToUser 该值为false时，fragment不可见。
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: when a ViewPager swipe brings this page in, the hint is true and
        // currentVisibleState is false, so true is dispatched, giving onFragmentFirstVisible and
        // then onFragmentResume the first time; swiping away gives a false hint and
        // onFragmentPause.
        if (isViewCreated) {    //已加载过界面，才分发
            if (isVisibleToUser && !currentVisibleState) {  //界面可见，并且上一次是未显示状态
                dispatchUserVisibleHint(true);
            } else if (!isVisibleToUser && currentVisibleState) {
                dispatchUserVisibleHint(false);
            }
        }
    }

    /**
     * 获取fragment当前可见与隐藏状态
     *
     * @return true 当前可见
     */
    public boolean isSupportVisible() {
        return currentVisibleState;
    }


    private boolean isParentInvisible() {
        Fragment parentFragment = getParentFragment();
        // Only a parent of this base type counts; with no parent, or a parent of another type,
        // this returns false, so the fragment may become visible.
        return parentFragment instanceof BaseMvpFragmentV2 && !((BaseMvpFragmentV2) parentFragment).isSupportVisible();
    }

    /**
     * 用户可见fragment
     * 注意：此方法是模仿 fragment 中的 setUserVisibleHint，并去除重复调用的逻辑
     * <br/>
     * Note: this method is imitation {@link Fragment#setUserVisibleHint(boolean)} and removed redundant logic.
     *
     * @param currentVisibleState 将要设置的可见状态
     */
    private void dispatchUserVisibleHint(boolean currentVisibleState) {
        //当前Fragment是show的状态并且父fragment可见（如果没有父fragment则默认为true）
        if (currentVisibleState && isParentInvisible()) {
            // A child never becomes visible while its parent is not; it is made visible later,
            // when the parent dispatches to its children.
            return;
        }
        //如果和当前状态一样就不往下面分发
        if (this.currentVisibleState == currentVisibleState) {
            return;
        }
        //更新状态
        this.currentVisibleState = currentVisibleState;
        if (currentVisibleState) {
            if(mIsFirstVisible) {
                mIsFirstVisible = false;
                // Runs on the first visible dispatch only, before onFragmentResume.
                onFragmentFirstVisible();
            }
            onFragmentResume();
            // Runs after currentVisibleState has been updated, so each child's isParentInvisible
            // check already sees this parent as visible and the child's dispatch is not skipped.
            dispatchChildVisibleState(true);
        } else {
            onFragmentPause();
            dispatchChildVisibleState(false);
        }
    }

    /**
     * 用户可见fragment
     * 当 Fragment 可见（resumed）的时候调用
     * Fragment is User Visible, this method is in {@link #dispatchUserVisibleHint(boolean currentVisibleState)}
     * this method is similar to {@link Fragment#onResume()}
     * 懒加载只想在 Fragment 可见（resumed）的时候加载一次数据
     * Add this about lazy load data
     */
    public void onFragmentResume() {

    }

    /**
     * 用户不可见fragment
     * 当 Fragment 不可见（paused）的时候调用
     * Fragment is User Invisible, this method is in {@link #dispatchUserVisibleHint(boolean currentVisibleState)}
     * this method is similar to {@link Fragment#onPause()}
     */
    public void onFragmentPause() {

    }

    /**
     * Fragment是否是可见状态及首次可见
     * 注意：此处是实现Fragement懒加载的关键
     * 首次可见，Fragment 可见（resumed）的时候调用，并且只会调用一次
     * this method is in {@link #dispatchUserVisibleHint(boolean isVisibleToUser)}
     */
    public void onFragmentFirstVisible() {

    }

    /**
     * 该方法会在fragment从挂起状态到显示状态时调用
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        //此处处理 Fragment show or hide方法的回调
        if (hidden) {
            dispatchUserVisibleHint(false);
        } else {
            dispatchUserVisibleHint(true);
        }
    }

    /**
     * 父fragment可见情况下dispatchUserVisibleHint，先执行父fragment再执行子fragment
     * 父fragment不可见下dispatchUserVisibleHint，先执行子fragment再执行父fragment
     *
     * @param visible
     */
    private void dispatchChildVisibleState(boolean visible) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        final List<Fragment> fragments = childFragmentManager.getFragments();
        if (!fragments.isEmpty()) {
            for (Fragment child : fragments) {
                // Hidden children, and those whose user visible hint is false, keep their own
                // state, so showing a parent does not mark an off-screen ViewPager page as
                // visible.
                if (child instanceof BaseMvpFragmentV2 && !child.isHidden() && child.getUserVisibleHint()) {
                    ((BaseMvpFragmentV2) child).dispatchUserVisibleHint(visible);
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity, because any other context makes this cast throw
        // ClassCastException; mActivity is later used for the presenter, the loading dialog and
        // runOnUiThread.
        this.mActivity = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        // Binds the annotated views to rootView; the Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        // The presenter is attached before initView and initData run, so both can use mPresenter.
        initPresenter();
        this.initView();
        this.initData();
        // 界面可见 并且此界面为显示状态，则初始化可见状态
        if (!isHidden() && getUserVisibleHint()) {
            // This runs after initPresenter, so on the first show onFragmentFirstVisible and
            // onFragmentResume see the presenter already created.
            dispatchUserVisibleHint(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first visible dispatch belongs to onActivityCreated; this path only restores
        // visibility on a later resume, after onPause has set the state to false.
        if (!mIsFirstVisible) {
            if (!isHidden() && !currentVisibleState && getUserVisibleHint()) {
                dispatchUserVisibleHint(true);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //此处处理 ViewPager 用户滑动 Fragment 到用户不可见的时候的回调
        if (currentVisibleState && getUserVisibleHint()) {
            // Skipped when the fragment is already invisible, so a page that was hidden or swiped
            // away gets no second onFragmentPause.
            dispatchUserVisibleHint(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These flags are reset so that a later onActivityCreated on this instance starts the
        // lazy-load sequence over again.
        isViewCreated = false;
        mIsFirstVisible = true;
        if(mPresenter != null){
            mPresenter.detachView();
            mPresenter = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    private void initPresenter() {
        mPresenter = createPresenter();
        if(mPresenter != null){
            mPresenter.attachView(this, mActivity);
        }
    }

    /**
     * 创建对应的契约类
     */
    public abstract P createPresenter();

    @Override
    public void onNetError() {
        dismissLoading();
    }

    @Override
    public void onFail(Throwable t, String exception, String message) {
        dismissLoading();
    }

    @Override
    public void showLoading() {
        showLoading(getString(R.string.cloudLink_login_loadinig));
    }

    @Override
    public void showLoading(String text) {
        // Only one dialog is shown at a time: an existing one is dismissed before its reference is
        // replaced.
        if (dialog != null) {
            dialog.dismiss();
        }
        LoadingDialog loadingDialog = new LoadingDialog(mActivity);
        loadingDialog.setMessage(text);
        // The dialog is made non-cancelable and stays up until dismissLoading runs, which onFail
        // and onNetError also call.
        loadingDialog.setCancelable(false);
        dialog = loadingDialog;
        dialog.show();
    }


    @Override
    public void dismissLoading() {
        // Dismissal is posted to the UI thread, so presenters can call this from callbacks on
        // other threads; mActivity must already be set by onAttach.
        mActivity.runOnUiThread(() -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
    }


}
