/*
 * Small UI helpers. runIO hands a Runnable to an RxJava IO scheduler, and runUI posts one to the
 * main looper. setNetLevel goes through runUI to map a 0–5 network level to a signal icon. The
 * rest is a stored service-type check and a view visibility toggle.
 */
package com.talnolin.cloundlink.modulev2.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.plugin.HwInitUtil;
import com.talnolin.cloundlink.utils.Constant;
import com.talnolin.cloundlink.utils.EncryptedSPTool;

import java.util.TimerTask;

import io.reactivex.Observable;
import unnamed.SchedulerUtil;

/**
 * ui utils
 */
public class UiUtils {

    /**
     * Levels accepted by setNetLevel; SINGLE (2) and MIDDLE (3) share one icon, and values outside
     * 0–5 leave the image unchanged.
     */
    public static final int NET_LEVEL_NO = 0;
    public static final int NET_LEVEL_WEAK = 1;
    public static final int NET_LEVEL_SINGLE = 2;
    public static final int NET_LEVEL_MIDDLE = 3;
    public static final int NET_LEVEL_GOOD = 4;
    public static final int NET_LEVEL_STRONG = 5;

    /**
     * 判断服务类型是否为4
     */
    public static boolean isService3() {
        // Compares the stored SERVICE_TYPE int with 4.
        return EncryptedSPTool.getInt(HwInitUtil.getContext(), Constant.SERVICE_TYPE) == 4;
    }

    /**
     * io
     */
    @SuppressLint("CheckResult")
    public static void runIO(Runnable runnable) {
        // The returned Disposable is discarded (hence the CheckResult suppression), so a submitted
        // task cannot be cancelled from here.
        Observable.just(runnable)
                .subscribeOn(SchedulerUtil.getIoScheduler())
                .observeOn(SchedulerUtil.getIoScheduler())
                .subscribe(Runnable::run);
    }

    /**
     * run ui
     */
    public static void runUI(Runnable runnable) {
        // The one-element array lets the anonymous TimerTask below refer to this handler.
        final Handler[] handler = {new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                runnable.run();
            }
        }};

        // The TimerTask is used here only as a Runnable posted to the main queue. Its run()
        // dispatches an empty Message synchronously into handleMessage, which calls the runnable
        // on the main thread. The runnable therefore runs once, on a later main-loop turn, even
        // when runUI is called from the main thread.
        handler[0].post(new TimerTask() {
            public void run() {
                handler[0].dispatchMessage(new Message());
            }
        });
    }

    /**
     * Can be called from any thread, because the image change is posted to the main looper through
     * runUI.
     */
    public static void setNetLevel(int level, ImageView imagView) {
        UiUtils.runUI(() -> {
            switch (level) {
                case NET_LEVEL_NO:
                    imagView.setImageResource(R.mipmap.network_no_quality);
                    break;
                case NET_LEVEL_WEAK:
                    imagView.setImageResource(R.mipmap.network_weak_quality);
                    break;
                case NET_LEVEL_SINGLE:
                case NET_LEVEL_MIDDLE:
                    imagView.setImageResource(R.mipmap.network_signal_quality);
                    break;
                case NET_LEVEL_GOOD:
                    imagView.setImageResource(R.mipmap.network_good_quality);
                    break;
                case NET_LEVEL_STRONG:
                    imagView.setImageResource(R.mipmap.network_strong_quality);
                    break;
                default:
                    break;
            }
        });
    }


    /**
     * 设置控件的显示
     */
    public static void setVisibility(Activity activity, int id, boolean visible) {
        // The id must resolve in the activity's current layout. Hiding uses GONE rather than
        // INVISIBLE, so the hidden view also gives up its layout space.
        if (visible) {
            activity.findViewById(id).setVisibility(View.VISIBLE);
        } else {
            activity.findViewById(id).setVisibility(View.GONE);
        }
    }

}
