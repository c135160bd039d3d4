/*
 * Start-up screen. On a launcher start into a task that is already running, it just closes.
 * Otherwise it builds the layout, gets its presenter from ComponentRegistry, sets up the launch or
 * advert image and the skip button, and registers for EventBus messages. It then runs the privacy
 * check and the permission request before calling presenter.start(). The presenter drives the rest
 * through the InitView callbacks, whose go methods route to the next page and, on most paths,
 * finish this one. onCreate, most lifecycle hooks, goMain, goLogin, onReceiveMsg and the
 * permission result first ask the IInitActivityProvider whether it overrides them; if so, they
 * hand over entirely.
 */
package com.quaralia.app.view;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quaralia.app.R;
import com.quaralia.app.impl.IInit;
import com.quaralia.app.providers.base.IInitActivityProvider;
import com.quaralia.app.v820.init.InitPresenterV8;
import com.quaralia.app.widget.sendto.SendToActivity;
import com.quaralia.appboot.AppBootHelper;
import com.quaralia.core.util.EpointAppManager;
import com.quaralia.pagerouter.core.PageRouter;
import com.quaralia.platform.service.providers.ICommonInfoProvider;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

import java.io.File;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppContextHolder2;
import unnamed.ComponentRegistry;
import unnamed.ConfigStore;
import unnamed.DialogUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.FingerprintHelper;
import unnamed.GestureHelper;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import unnamed.InitView;
import unnamed.PermissionUtil;
import unnamed.PrivacyHelper;
import unnamed.PrivacyListener;
import unnamed.ProductEdition;
import com.bumptech.glide.load.DataSource;
import unnamed.ServiceLocator;
import unnamed.SessionManager;
import unnamed.SmsSender;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastHelper;

public class InitActivity extends FrmBaseActivity implements InitView {

    /**
     * Set only by initPresenter. It stays null when the provider overrides onCreate or the page
     * closes straight away, which is why onDestroy checks it.
     */
    public IInit.IPresenter presenter;
    /**
     * Resolved in the constructor, before onCreate, and used by the lifecycle hooks without a null
     * check. ServiceLocator must therefore already hold an IInitActivityProvider when the activity
     * is created.
     */
    public IInitActivityProvider provider;
    public Button btJump;
    public ImageView ivInitBg;
    public ImageView ivInitFullBg;
    /**
     * Measured in initView and used only to size the full-screen background.
     */
    public int topInset;
    public int bottomInset;
    public int navBarHeight;
    public int screenHeight;
    public int fullHeight;

    public InitActivity() {
        provider = ServiceLocator.get(IInitActivityProvider.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A launcher start into an already running task only closes this page
        boolean broughtToFront = (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0 || (!isTaskRoot() && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(getIntent().getAction()));
        // The page closes only if the start looks like a relaunch and EpointAppManager reports a
        // non-empty task; otherwise normal start-up runs.
        boolean finish = broughtToFront && !EpointAppManager.getInstance().isTaskEmpty();
        super.onCreate(savedInstanceState);

        // With an overriding provider, nothing in initContent runs: no layout, presenter, EventBus
        // registration or privacy check happens here.
        if (provider.isOverrideOnCreate()) {
            provider.onCreate(this, savedInstanceState);
            return;
        }

        initContent(finish);
    }

    public void initContent(boolean finish) {
        // The layout is set even on the closing path, just before finish.
        setLayout(R.layout.wpl_init_activity);
        if (finish) {
            finish();
        } else {
            initPresenter();
            initView();
            // EventBus rejects a second registration of the same subscriber, hence the check.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            // Start-up continues only through this callback. It either shows the privacy dialog,
            // whose agree leads to requestPermissions, or goes to requestPermissions directly.
            PrivacyHelper.judgePrivacyDialog(new PrivacyHelper.Callback() {
                @Override
                public void onShowPrivacy(String changeLog, String clause) {
                    showPrivacyDialog(changeLog, clause);
                }

                @Override
                public void onPrivacyAgreed() {
                    requestPermissions();
                }
            });
        }
    }

    public void initPresenter() {
        // The presenter is created by registry name with this view and pageControl; whatever is
        // registered under that name must implement IInit.IPresenter or the cast fails.
        presenter = (IInit.IPresenter) ComponentRegistry.INSTANCE.create("InitPresenterV8", InitActivity.this, pageControl);
    }

    public void initView() {
        ivInitBg = findViewById(R.id.iv_init_bg);
        ivInitFullBg = findViewById(R.id.iv_init_full_bg);

        btJump = findViewById(R.id.bt_jump);
        // Hiding the button before calling clickOnJump means a quick second tap finds it invisible
        // and does nothing, until showJumpButton shows it again.
        btJump.setOnClickListener(v -> {
            if (btJump.getVisibility() == View.VISIBLE) {
                btJump.setVisibility(View.INVISIBLE);
                presenter.clickOnJump();
            }
        });

        // Both background images open the configured "app-init-jump-url" in a browser chooser.
        // Nothing happens when the URL is unset or no activity can handle it.
        View.OnClickListener clickListener = v -> {
            String initJumpUrl = ConfigStore.INSTANCE.getConfigValue("app-init-jump-url");
            if (!TextUtils.isEmpty(initJumpUrl)) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(initJumpUrl);
                intent.setData(content_url);
                if (intent.resolveActivity(AppContextHolder2.getContext().getPackageManager()) != null) {
                    try {
                        Intent it = Intent.createChooser(intent, getString(R.string.about_select_browser));
                        // The chooser is started from the application context, which requires
                        // FLAG_ACTIVITY_NEW_TASK.
                        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        AppContextHolder2.getContext().startActivity(it);
                        // Only an InitPresenterV8 presenter is told that the jump happened.
                        if (presenter instanceof InitPresenterV8) {
                            ((InitPresenterV8) presenter).jumpAdvertiseDeal();
                        }
                    } catch (Exception e) {
                        // A failure to start the chooser shows a toast instead of crashing.
                        ToastHelper.show(getString(R.string.about_start_browser_error));
                    }
                }
            }
        };
        ivInitBg.setOnClickListener(clickListener);
        ivInitFullBg.setOnClickListener(clickListener);

        pageControl.setSwipeBackEnabled(false);
        pageControl.setStatusPadding(false);
        pageControl.setStatusBarDark(false);

        pageControl.getNavBar().hide();
        pageControl.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        topInset = SmsSender.getTopInset(pageControl.getContext());
        bottomInset = SmsSender.getBottomInset(pageControl.getActivity());
        navBarHeight = SmsSender.getNavBarHeight(pageControl.getContext());

        screenHeight = SmsSender.getScreenHeight(getWindowManager());
        // fullHeight is the sum of the three measured insets.
        fullHeight = topInset + navBarHeight + bottomInset;
        // Everything below, including loading either image, is skipped when the layout has no
        // full-screen view.
        if (ivInitFullBg != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivInitFullBg.getLayoutParams();
            // A non-zero screenHeight wins. Otherwise API levels above 28 use the inset sum and
            // older ones use topInset alone. Example: screenHeight 0 on API 30, with topInset 80,
            // navBarHeight 130 and bottomInset 0, gives 210.
            if (screenHeight != 0) {
                layoutParams.height = screenHeight;
            } else {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    layoutParams.height = fullHeight;
                } else {
                    layoutParams.height = topInset;
                }
            }
            // A local launch file wins over the advert URL. isFull picks which of the two views
            // becomes visible and receives the image.
            File initImgFile = presenter.getLanuchPicFile();
            boolean isFull = presenter.getIsFull();
            if (initImgFile != null) {
                if (isFull) {
                    ivInitFullBg.setVisibility(View.VISIBLE);
                    loadLaunchImage(initImgFile, ivInitFullBg);
                } else {
                    ivInitBg.setVisibility(View.VISIBLE);
                    loadLaunchImage(initImgFile, ivInitBg);
                }
            } else {
                ImageView imageView;
                if (isFull) {
                    ivInitFullBg.setVisibility(View.VISIBLE);
                    imageView = ivInitFullBg;
                } else {
                    ivInitBg.setVisibility(View.VISIBLE);
                    imageView = ivInitBg;
                }
                loadAdvertiseImage(imageView);
            }
        }

    }

    /**
     * Runs once AppBootHelper.checkBoot calls back, and the callback's result is not used. When
     * phone-state and storage access are both held, the presenter starts at once; otherwise the
     * outcome arrives in onRequestPermissionsResult.
     */
    public void requestPermissions() {
        AppBootHelper.checkBoot(this, result -> {
            String[] permissions = {
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            if (!PermissionUtil.hasPermissions(InitActivity.this, permissions)) {
                PermissionUtil.requestPermissions(InitActivity.this, permissions, PermissionUtil.REQUEST_CODE);
            } else {
                presenter.start();
            }
            return null;
        });
    }



    @Override
    public void goMain() {
        // Routing order: fingerprint lock first, then gesture lock, then no lock. A lock page
        // receives the next page in "nextPageBuild": the share page when the session holds content
        // to send, otherwise the main page. Gesture lock uses the security variant in the security
        // edition.
        if (provider.isOverrideGoMain()) {
            provider.goMain(pageControl);
        } else {
            if (FingerprintHelper.isFingerprintEnabled()) {
                if (SessionManager.getInstance().hasSendContent()) {
                    PageRouter.getsInstance().build("/activity/fingerLoginActivity").withString("nextPageBuild", "/activity/sendto").navigation();
                } else {
                    PageRouter.getsInstance().build("/activity/fingerLoginActivity").withString("nextPageBuild", "/activity/mainActivity").navigation();
                }
            } else if (GestureHelper.hasGesturePassword()) {
                //存在手势密码
                if (SessionManager.getInstance().hasSendContent()) {
                    if (ProductEdition.isSecurityEdition()) {
                        PageRouter.getsInstance().build("/activity/securityGestureLoginActivity").withString("nextPageBuild", "/activity/sendto").navigation();
                    } else {
                        PageRouter.getsInstance().build("/activity/gestureLoginActivity").withString("nextPageBuild", "/activity/sendto").navigation();
                    }

                } else {
                    if (ProductEdition.isSecurityEdition()) {
                        PageRouter.getsInstance().build("/activity/securityGestureLoginActivity").withString("nextPageBuild", "/activity/mainActivity").navigation();
                    } else {
                        PageRouter.getsInstance().build("/activity/gestureLoginActivity").withString("nextPageBuild", "/activity/mainActivity").navigation();
                    }

                }

            } else {
                // Share content with no lock opens SendToActivity and returns early, so this page
                // is not finished here and appHotStart is not called.
                if (SessionManager.getInstance().hasSendContent()) {
                    SendToActivity.go(InitActivity.this);
                    return;
                } else {
                    PageRouter.getsInstance().build("/activity/mainActivity").withInt("fromlogin", 0).navigation();
                    // appHotStart runs only on the direct, unlocked path to the main page.
                    presenter.appHotStart();

                }
            }
            // Reached after every lock path and after the unlocked main path.
            finish();
        }
    }

    @Override
    public void goMainStatus() {
        PageRouter.getsInstance().build("/activity/mainstatus").navigation();
        finish();
    }

    @Override
    public void goLogin() {
        if (provider.isOverrideGoLogin()) {
            provider.goLogin(pageControl);
        } else {
            ICommonInfoProvider infoProvider = ServiceLocator.get(ICommonInfoProvider.class);
            // With no stored login id, the user goes to account login with an update check;
            // otherwise only the password is asked for.
            if (TextUtils.isEmpty(infoProvider.getUserInfo().optString("loginid"))) {
                PageRouter.getsInstance().build("/activity/loginaccount").withBoolean("needCheckUpdate", true).navigation();
            } else {
                PageRouter.getsInstance().build("/activity/loginpassword").navigation(getContext());
            }
            finish();
        }
    }



    @Override
    public void goInitStatus() {
        PageRouter.getsInstance().build("/activity/initstatus").navigation();
        finish();
    }

    /**
     * Delivered on the main thread; receiving depends on the registration done in initContent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage msg) {
        if (provider.isOverrideOnReceiveMsg()) {
            provider.onReceiveMsg(this, msg);
        } else {
            // Only type 3270 is handled, and only for an InitPresenterV8 presenter, by calling
            // recoverJumpAdvertiseDeal.
            if (msg.type == 3270) {
                if (presenter instanceof InitPresenterV8) {
                    ((InitPresenterV8) presenter).recoverJumpAdvertiseDeal();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // presenter may be null here if the provider took over onCreate or the page closed at
        // once. Unregistering is guarded because registration may never have happened.
        super.onDestroy();
        if (provider.isOverrideOnDestroy()) {
            provider.onDestroy(this);
        } else {
            if (presenter != null) {
                presenter.onDestroy();
            }
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }

    /**
     * This hook and the three after it add nothing beyond the default unless the provider
     * overrides them.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (provider.isOverrideOnResume()) {
            provider.onResume(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (provider.isOverrideOnPause()) {
            provider.onPause(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (provider.isOverrideOnStart()) {
            provider.onStart(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (provider.isOverrideOnStop()) {
            provider.onStop(this);
        }
    }

    public void showPrivacyDialog(String changeLog, String clause) {
        presenter.showPrivacy(new PrivacyListener() {
            @Override
            public void disagree() {
                // Declining the privacy terms ends the whole process, not just this page.
                System.exit(0);
            }

            @Override
            public void agree() {
                // Agreeing continues to the same permission request used when the terms were
                // already accepted.
                requestPermissions();
            }
        }, changeLog, clause);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (provider.isOverrideOnRequestPermissionsResult()) {
            provider.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        } else {
            // If every requested permission is held, the presenter starts. Otherwise the first two
            // entries are checked in the order requestPermissions asked for them. Missing
            // phone-state shows its dialog; else missing storage shows its dialog; else the
            // presenter starts anyway. With fewer than two entries it also starts.
            if (requestCode == PermissionUtil.REQUEST_CODE) {
                try {
                    if (PermissionUtil.hasPermissions(InitActivity.this, permissions)) {
                        presenter.start();
                    } else {
                        if (permissions.length >= 2) {
                            if (!PermissionUtil.hasPermission(InitActivity.this, permissions[0])) {
                                showPermissionDialog(R.string.permission_read_phone_state);
                            } else {
                                if (!PermissionUtil.hasPermission(InitActivity.this, permissions[1])) {
                                    showPermissionDialog(R.string.permission_storage);
                                } else {
                                    presenter.start();
                                }
                            }
                        } else {
                            presenter.start();
                        }
                    }

                } catch (IllegalArgumentException iae) {
                    // An IllegalArgumentException from the checks is printed and nothing else
                    // happens, so the presenter is not started.
                    iae.printStackTrace();
                }
            }
        }

    }

    public void showPermissionDialog(int msg) {
        // The first listener opens the app's system settings and closes this page. The second
        // starts the presenter without the permission.
        DialogUtils.showConfirmDialog(InitActivity.this, getString(msg), (dialog, which) -> {
            PermissionUtil.openAppSettings(InitActivity.this);
            finish();
        }, (dialog, which) -> presenter.start());
    }


    @Override
    public void showExitDialog(String hint, String appkey) {
        DialogUtils.showDialog(InitActivity.this, hint, appkey, false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This dialog's button ends the whole process.
                System.exit(0);
            }
        });
    }

    @Override
    public void showWarnDialog(String appkey) {
        DialogUtils.showDialog(InitActivity.this, getString(R.string.warn), appkey, false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This dialog's button closes only this page.
                InitActivity.this.finish();
            }
        });
    }

    @Override
    public void showJumpButton(int count) {
        // Made visible here; the click handler hides it again on the first tap.
        btJump.setVisibility(View.VISIBLE);
        updateJumpText(count);
    }

    public void loadAdvertiseImage(ImageView imgView) {
        String advertiseUrl = ConfigStore.INSTANCE.getConfigValue("app-advertise-url");
        if (!TextUtils.isEmpty(advertiseUrl)) {
            // The URL test is a case-sensitive suffix match on "gif" with no dot required;
            // matching URLs load as an animation.
            if (advertiseUrl.endsWith("gif")) {
                try {
                    RequestBuilder<GifDrawable> imageRequestBuilder = Glide.with(InitActivity.this).asGif();
                    imageRequestBuilder.load(advertiseUrl);
                    imageRequestBuilder.listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object data, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            // setLoopCount(1) plays the animation once. Returning false lets Glide
                            // put the drawable into the view as usual.
                            resource.setLoopCount(1);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object data, Target<GifDrawable> target, boolean isFirstResource) {
                            return false;
                        }
                    });
                    imageRequestBuilder.into(imgView);
                } catch (Exception e) {
                    // Errors raised while building the request are only printed.
                    e.printStackTrace();
                }
            } else {
                try {
                    Glide.with(InitActivity.this).load(advertiseUrl).into(imgView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    public void loadLaunchImage(File initImgFile, ImageView imgView) {
        String ext = null;
        String fileName = initImgFile.getName();
        if (!TextUtils.isEmpty(fileName) && fileName.contains(".")) {
            // The extension is the text after the last dot, lower-cased, so "splash.GIF" gives
            // "gif" and animates once. A name without a dot leaves ext null and loads as a still
            // image.
            ext = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
        }
        if (TextUtils.equals(ext, "gif")) {
            RequestBuilder<GifDrawable> imageRequestBuilder = Glide.with(InitActivity.this).asGif();
            imageRequestBuilder.load(initImgFile);
            imageRequestBuilder.listener(new RequestListener<GifDrawable>() {
                @Override
                public boolean onResourceReady(GifDrawable resource, Object data, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                    resource.setLoopCount(1);
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object data, Target<GifDrawable> target, boolean isFirstResource) {
                    return false;
                }
            });
            imageRequestBuilder.into(imgView);
        } else {
            Glide.with(InitActivity.this).load(initImgFile).into(imgView);
        }
    }

    public void updateJumpText(int count) {
        // R.string.init_jump is a format string that takes the count as its argument.
        btJump.setText(String.format(getString(R.string.init_jump), count));
    }
}
