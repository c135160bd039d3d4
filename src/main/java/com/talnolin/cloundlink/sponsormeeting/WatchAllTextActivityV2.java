/*
 * Full-screen activity that shows the text passed in the "all_text" extra and closes with a fade.
 * It closes when the text is tapped or when the activity is paused.
 */
package com.talnolin.cloundlink.sponsormeeting;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.mvp.BaseMvpActivityV2;
import com.talnolin.cloundlink.mvp.presenter.BasePresenterV2;

public class WatchAllTextActivityV2 extends BaseMvpActivityV2 {

    public TextView tvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_watch_all_text;
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initView() {

        // Tapping the text closes the screen.
        tvContent=findViewById(R.id.stv);
        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked();
            }
        });

        // 大于等于lollipop(API21)设置状态栏透明，同时会伴随全屏效果
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // Lets the layout draw behind the status and navigation bars while keeping insets
            // stable, so the transparent bars set below show the content.
            int option =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // If the extra is absent, getStringExtra returns null and nothing is shown.
        String allText = getIntent().getStringExtra("all_text");
        tvContent.setText(allText);
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenterV2 createPresenter() {
        // No presenter is created for this screen.
        return null;
    }



    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen closes it, so it never stays in the back stack. After a tap, finish()
        // leads to onPause, which calls onViewClicked a second time.
        onViewClicked();
    }

    public void onViewClicked() {
        finish();
        // fade_in is passed as the enter animation.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
