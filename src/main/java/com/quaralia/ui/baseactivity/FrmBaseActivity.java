package com.quaralia.ui.baseactivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.quaralia.core.structure.R;

import java.util.List;

import unnamed.BaseContextHelper;
import unnamed.DensityUtil;
import unnamed.EjsFragment;
import unnamed.PageControl;

/**
 * Base of the app's pages: the frm_base layout (nav bar, the page's own layout in baseContent,
 * status page, loading view) drawn under a transparent status bar and run through pageControl.
 * The orientation comes from the "orientation" extra (portrait when absent), and while
 * pageControl allows it a fling from the left edge goes back.
 */
public class FrmBaseActivity extends AppCompatActivity {
    public PageControl pageControl;
    private GestureDetector swipeBack;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(BaseContextHelper.instance.isInitialized() ? BaseContextHelper.instance.wrap(newBase) : newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getIntent().getIntExtra("orientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        View root = getLayoutInflater().inflate(R.layout.frm_base, null);
        setContentView(root);
        pageControl = new PageControl(this, null, root);
        pageControl.setStatusPadding(true);
        pageControl.setStatusBarDark(true);
        pageControl.setSwipeBackEnabled(enableSlidClose());
        swipeBack = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                if (down != null && down.getX() < DensityUtil.dp(24) && velocityX > 1000 && velocityX > 2 * Math.abs(velocityY)) {
                    onBackPressed();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The result of a page a web page of this page opened through the JS bridge goes to the web pages, those in
     * fragments' own fragments too (a home card's page).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handToWebPages(getSupportFragmentManager().getFragments(), requestCode, resultCode, data);
    }

    private static void handToWebPages(List<Fragment> fragments, int requestCode, int resultCode, Intent data) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof EjsFragment) {
                ((EjsFragment) fragment).onPageResult(requestCode, resultCode, data);
            } else if (fragment.isAdded()) {
                handToWebPages(fragment.getChildFragmentManager().getFragments(), requestCode, resultCode, data);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (pageControl.swipeBackEnabled) {
            swipeBack.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Whether a fling from the left edge closes the page; pages with their own swipes say no. */
    public boolean enableSlidClose() {
        return true;
    }

    /** Inflates the page's layout into baseContent. */
    public void setLayout(int layoutId) {
        getLayoutInflater().inflate(layoutId, pageControl.getContentView(), true);
    }

    public void setLayout(View view) {
        pageControl.getContentView().addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setTitle(String title) {
        pageControl.setTitle(title);
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getString(titleId));
    }

    public void showLoading() {
        pageControl.showLoading();
    }

    public void showLoading(String text) {
        pageControl.showLoading(text);
    }

    public void hideLoading() {
        pageControl.hideLoading();
    }

    public void toast(String msg) {
        pageControl.toast(msg);
    }

    /** The nav bar's back button; goes back. */
    public void onNbBack() {
        onBackPressed();
    }

    /** The nav bar's text button at index (from 0) on the right was tapped. */
    public void onNbRight(View view, int index) {
    }

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }
}
