/*
 * Runs the launch screen. It fetches the platform configuration into ConfigStore, then either
 * moves on at once or counts down over the launch image, and finally sends the view to the main
 * page or to sign-in. A failed fetch still starts the countdown with whatever configuration is
 * already stored. The tick runnable, the skip button and recoverJumpAdvertiseDeal all lead into
 * next(). next() uses the done and paused flags so the move happens at most once and never while
 * the user is away on the image's link.
 */
package com.quaralia.app.v820.init;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quaralia.app.AppApplication;
import com.quaralia.app.R;
import com.quaralia.app.impl.IInit;

import java.io.File;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.AgreementHelper;
import unnamed.ApiClient;
import unnamed.CommonInfo;
import unnamed.ConfigStore;
import unnamed.InitView;
import unnamed.PageControl;
import unnamed.PrivacyListener;
import unnamed.StringUtils2;

/**
 * The launch screen's logic: reads the platform's configuration, shows the launch image for
 * "app-advertise-time" seconds (3 by default) with a skip button when one is configured, then goes
 * to the main page if a signed-in session is kept, else to sign-in.
 */
public class InitPresenterV8 implements IInit.IPresenter {
    private final InitView view;
    private final PageControl pageControl;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Disposable disposable;
    /**
     * Seconds left on the skip button; tick decrements it.
     */
    private int count;
    /**
     * True while the user is away on the launch image's link. Meanwhile next() returns without
     * moving.
     */
    private boolean paused;
    /**
     * Set by the first next() that moves on, so the view is sent to a page only once.
     */
    private boolean done;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // With count 3, the button shows 3, 2 and 1 one second apart, and the fourth run, at
            // 0, calls next(). A configured time of 0 or less moves on at the first run.
            if (count <= 0) {
                next();
            } else {
                view.showJumpButton(count--);
                handler.postDelayed(this, 1000);
            }
        }
    };

    public InitPresenterV8(InitView view, PageControl pageControl) {
        this.view = view;
        this.pageControl = pageControl;
    }

    @Override
    public void start() {
        disposable = ApiClient.fetchConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> {
                    for (Map.Entry<String, JsonElement> entry : config.entrySet()) {
                        JsonElement value = entry.getValue();
                        // Primitive values are stored as their plain text, and objects and arrays
                        // as their JSON text, so every key is stored as a string.
                        ConfigStore.INSTANCE.putString(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                    }
                    // The countdown starts only after the fetched values are stored, so the
                    // advertise keys it reads are the fresh ones.
                    countDown();
                }, error -> countDown());
    }

    private void countDown() {
        // With no kept launch image and an empty "app-advertise-url", nothing is shown and the
        // screen moves on at once.
        if (getLanuchPicFile() == null && TextUtils.isEmpty(ConfigStore.INSTANCE.getConfigValue("app-advertise-url"))) {
            next();
        } else {
            count = StringUtils2.toIntOrDefault(ConfigStore.INSTANCE.getConfigValue("app-advertise-time"), 3);
            handler.post(tick);
        }
    }

    /** Goes on once: main with a kept session, else sign-in. */
    private void next() {
        // Removes any pending tick first, so after a skip tap the countdown cannot call next()
        // again.
        handler.removeCallbacks(tick);
        // While paused, the call does nothing. recoverJumpAdvertiseDeal later clears the flag and
        // calls next() again.
        if (done || paused) {
            return;
        }
        done = true;
        CommonInfo info = CommonInfo.getInstance();
        // All three conditions must hold to skip sign-in. A kept session with an invalid token
        // still goes to sign-in.
        if (info.isLoggedIn() && info.isAutoLogin() && info.isTokenValid()) {
            view.goMain();
        } else {
            view.goLogin();
        }
    }

    @Override
    public void clickOnJump() {
        next();
    }

    /** A launch image the platform sent earlier, kept as files/launch/launch.*; null when none. */
    @Override
    public File getLanuchPicFile() {
        File[] files = new File(pageControl.getContext().getFilesDir(), "launch").listFiles();
        // Takes whichever file the listing returns first. listFiles returns null when the
        // directory does not exist, and that case also gives null here.
        return files == null || files.length == 0 ? null : files[0];
    }

    @Override
    public boolean getIsFull() {
        // Only the exact text "1" counts as full; a missing value gives false.
        return "1".equals(ConfigStore.INSTANCE.getConfigValue("app-advertise-full"));
    }

    /** Straight to the main page: the user information is refreshed behind it. */
    @Override
    public void appHotStart() {
        // The result is written to CommonInfo from the IO thread. A failure only prints its stack
        // trace and leaves the stored user information as it was.
        ApiClient.getUserInfo()
                .subscribeOn(Schedulers.io())
                .subscribe(user -> CommonInfo.getInstance().setUserInfo(new org.json.JSONObject(user.toString())),
                        Throwable::printStackTrace);
    }

    @Override
    public void showPrivacy(PrivacyListener listener, String changeLog, String clause) {
        // The dialog cannot be cancelled, so back or an outside tap cannot close it; the user must
        // agree or disagree.
        new AlertDialog.Builder(pageControl.getActivity())
                .setTitle(R.string.privacy_title)
                .setMessage(changeLog + "\n\n" + clause)
                .setCancelable(false)
                .setPositiveButton(R.string.privacy_agree, (dialog, which) -> {
                    // The agreement is recorded and the agreed services are started before the
                    // listener is told.
                    AgreementHelper.agree(pageControl.getContext());
                    ((AppApplication) pageControl.getActivity().getApplication()).startAgreedServices();
                    listener.agree();
                })
                .setNegativeButton(R.string.privacy_disagree, (dialog, which) -> listener.disagree())
                .show();
    }

    /** The user opened the launch image's link: wait until the app is back. */
    public void jumpAdvertiseDeal() {
        // Stops the countdown. Any next() called while paused returns without moving.
        paused = true;
        handler.removeCallbacks(tick);
    }

    public void recoverJumpAdvertiseDeal() {
        // Acts only after jumpAdvertiseDeal. It then moves on at once rather than resuming the
        // countdown.
        if (paused) {
            paused = false;
            next();
        }
    }

    @Override
    public void onDestroy() {
        // Removing the tick and disposing the fetch keep a destroyed launch screen from moving on.
        handler.removeCallbacks(tick);
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
