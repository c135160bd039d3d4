/*
 * Extends the work-area main screen so the location service starts only when the web page asks for
 * it, and it also signs the user into the meeting plugin. onCreate resets a ConfigStore flag, then
 * after a timer fetches the user's meeting account. It prompts for overlay or background-popup
 * permission if missing, initialises the meeting SDK through PluginDispatcher when needed, and
 * logs in. EventBus codes 1233 and 1234, posted by the web bridge, either run the base
 * permission-and-start path or stop DLDMainService.
 */
package com.quaralia.dzt.xinyang.view;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.platform.service.providers.ICommonInfoProvider;
import com.quaralia.workarea.dld.service.DLDMainService;
import com.quaralia.workarea.dzt.view.DztMainActivity;
import com.google.gson.JsonObject;
import com.talnolin.cloundlink.plugin.HwMeetingAction;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiClient;
import unnamed.DialogUtils;
import unnamed.EventMessage;
import unnamed.JsonCallback;
import unnamed.ConfigStore;
import unnamed.Logger;
import unnamed.PluginDispatcher;
import unnamed.ResponseCallback;
import unnamed.RomUtils;
import unnamed.SchedulerUtil;
import unnamed.ServiceLocator;

@Route(path = "/activity/mainActivity/new")
public class XYDztMainActivity extends DztMainActivity {

    /**
     * This override requests no permissions and starts nothing; it only records "1" in the flag.
     * The base behaviour is reached through super.requestPermissionsAndStart() in onReceiveMsg on
     * code 1233.
     */
    @Override
    public void requestPermissionsAndStart() {
        ConfigStore.INSTANCE.putString("xy_can_startservice","1");
    }

    @Override
    @SuppressLint("AutoDispose")
    public void onCreate(Bundle savedInstanceState) {
        // Written before super.onCreate so the flag starts at "0" for this instance; any call to
        // the override above during setup turns it to "1".
        ConfigStore.INSTANCE.putString("xy_can_startservice","0");

        super.onCreate(savedInstanceState);

        Logger.log("vvv", ()->"getHwKitUser before");

        // Fetch the Huawei meeting account after a short delay
        Observable.timer(800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Long aLong) {

            }

            @Override
            public void onError(Throwable e) {
                Logger.log("vvv", ()->"onError:"+e);
            }

            // The timer emits one value and then completes, so loadHwAccount runs once on the main
            // thread, about 800 ms after onCreate.
            @Override
            public void onComplete() {
                loadHwAccount();
            }
        });
    }


    @SuppressLint("AutoDispose")
    public final void loadHwAccount(){
        // optString yields an empty string when the user info has no "userguid", and the request
        // is still made with it.
        Observable<JsonObject> fetchBusinessCountRequestData = ApiClient.fetchHwAccount(ServiceLocator.get(ICommonInfoProvider.class).getUserInfo().optString("userguid"));
        if (fetchBusinessCountRequestData != null) {

            fetchBusinessCountRequestData.compose(SchedulerUtil.io()).subscribe(new JsonCallback<JsonObject>() {

                @Override
                public void onSuccess(JsonObject data) {
                    // Login proceeds only when the response carries a non-empty "hwids" string; a
                    // missing key or empty value leaves the meeting plugin untouched.
                    if (data != null && data.has("hwids")) {
                        String hwAccount = data.get("hwids").getAsString();
                        if (!TextUtils.isEmpty(hwAccount)) {
                            initAndLogin(hwAccount);
                        }
                    }
                }

                @Override
                public void onError(int errno, String errmsg, JsonObject data) {
                    Logger.log("vvv", ()->errno+"A"+errmsg+"A"+data);
                }
            });
        }
    }


    public final void initAndLogin(String hwAccount) {
        // && binds tighter than ||, so the prompt appears on MIUI without background-popup rights,
        // or on API 23+ without overlay permission; for example, a non-MIUI device on API 23 with
        // overlay granted gets no dialog.
        if ((RomUtils.isMiui() && !isBackgroundPopupAllowed(pageControl.getContext())) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            String message = RomUtils.isMiui() ?  "请您开启锁屏显示、后台弹出页面、显示悬浮窗等权限，否则将无法接收到视频/语音" : "请您开启悬浮窗权限，否则将无法接收到视频/语音";
            DialogUtils.showDialog(pageControl.getContext(), "提醒", message, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // MIUI users are sent to the security-center permission editor; everyone else
                    // goes to the system overlay screen for this package.
                    if (RomUtils.isMiui()) {
                        openPermissionSettings(XYDztMainActivity.this.getActivity());
                    }else{
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                        intent.setData(Uri.parse("package:" + XYDztMainActivity.this.getPackageName()));
                        startActivityForResult(intent,0);
                    }

                }
            });
        }

        // Runs whether or not the dialog was shown, because the prompt does not gate
        // initialisation or login.
        Logger.log("vvv", ()->"HwMeetingAction.isInit "+HwMeetingAction.isInit);
        // When the SDK is not yet initialised, login waits for a successful init plus 1000 ms
        // posted on the content view; an init failure is only logged, so no login follows.
        if (!HwMeetingAction.isInit) {
            Map<String, String> dataMap = new HashMap();
            dataMap.put("method", "initSdk");
            PluginDispatcher.getInstance().dispatch(pageControl.getContext(), "hwmeeting.provider.meetingAction", dataMap, new ResponseCallback<JsonObject>() {
                @Override
                public void onResponse(JsonObject jsonObject) {
                    Logger.log("vvv", ()->"初始化成功");
                    pageControl.getContentView().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loginHwMeeting(hwAccount);
                        }
                    },1000);

                }

                @Override
                public void onFailure(int i, String s, JsonObject jsonObject) {
                    Logger.log("vvv", ()->"初始化失败"+s);
                }
            });
        }else{
            loginHwMeeting(hwAccount);
        }
    }

    /**
     * Calls AppOpsManager.checkOpNoThrow(op, uid, package) by reflection. Any exception, such as
     * the method being absent, returns false, so on MIUI the check then counts as denied and the
     * prompt is shown.
     */
    public static boolean isBackgroundPopupAllowed(Context context) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Reflective AppOps check for op 10021; only MODE_ALLOWED counts as granted
        try {
            Class aClass = ops.getClass();
            Method method = aClass.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            int invoke = (int) method.invoke(ops, 10021, Process.myUid(), context.getPackageName());
            return invoke == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Tries the two security-center editor activities in order, falling through when startActivity
     * throws. Only then does it open the app-details screen, which is not wrapped in a try.
     * NEW_TASK lets a non-activity context start these screens.
     */
    public static void openPermissionSettings(Context context){
        try{
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }catch(Exception e){}
        try{
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }catch(Exception e){}
        // 默认
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Login results, success or failure, are only logged, and nothing retries a failed login.
     */
    public final void loginHwMeeting(String hwAccount) {
        Map<String, String> dataMap = new HashMap();
        dataMap.put("method", "login");
        dataMap.put("account", hwAccount);
        dataMap.put("pwd", "<HWMEETING_PASSWORD>");
        PluginDispatcher.getInstance().dispatch(pageControl.getContext(), "hwmeeting.provider.meetingAction", dataMap, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject jsonObject) {
                Logger.log("vvv", ()->"登录成功");
            }

            @Override
            public void onFailure(int i, String s, JsonObject jsonObject) {
                Logger.log("vvv", ()->"登录失败"+s+","+jsonObject);
            }
        });
    }

    /**
     * Delivered on the main thread; any type other than 1233 or 1234 is ignored. Code 1233 calls
     * the base implementation, bypassing the flag-only override above.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage message) {
        switch (message.type) {
            case 1233:
                super.requestPermissionsAndStart();
                break;
            case 1234:
                DLDMainService.stop(this);
                break;
        }
    }
}
