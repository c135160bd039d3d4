/*
 * Home screen that ties together a location background service, a GPS-off prompt, push
 * registration, a one-time notice and a shortcut bottom sheet. On creation it subscribes to
 * EventBus, reads config values, builds the sheet, registers push and then creates and starts a
 * presenter looked up by name. The location service starts once the listed permissions are held,
 * either right away or after the permission result, and stops in onDestroy. String events posted
 * while it runs can open a GPS settings prompt, and the gpsTipShowing flag allows only one prompt
 * at a time.
 */
package com.quaralia.workarea.dzt.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaralia.app.view.MainActivity;
import com.quaralia.core.util.EpointAppManager;
import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.platform.service.providers.ICommonInfoProvider;
import com.quaralia.ui.component.scan.ScanCaptureActivity;
import com.quaralia.workarea.R;
import com.quaralia.workarea.dld.service.DLDMainService;
import com.quaralia.workarea.dzt.bean.HomeSheetItemBean;
import com.quaralia.workarea.dzt.impl.ISyzlMain;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.SyzlMainView;
import unnamed.ToastHelper;
import unnamed.ServiceLocator;
import unnamed.ScreenUtil;
import unnamed.PermissionUtil;
import unnamed.ComponentRegistry;
import unnamed.AppContextHolder2;
import unnamed.RouteUtil;
import unnamed.ConfigStore;
import unnamed.DialogUtils;
import unnamed.PluginDispatcher;
import unnamed.PushKeys;
import unnamed.AppStateMonitor;
import unnamed.ScanRouter;

@Route(path = "/activity/mainActivity/new")
public class DztMainActivity extends MainActivity implements SyzlMainView {
    /**
     * Permissions checked before the location service is started; any one missing triggers a
     * request instead of a start.
     */
    public final String[] permissions = new String[]{
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
    };

    //是否已经有弹窗在显示
    public boolean gpsTipShowing = false;

    /**
     * Compared case-insensitively with the stored push config value; a match shows a toast once
     * and removes the key so later launches stay silent.
     */
    public static String canHandleFlag = "0";
    public LinearLayout addLayout;

    @Override
    public void requestPermissionsAndStart() {
        // When a permission is missing, the service start is deferred to
        // onRequestPermissionsResult.
        if (!PermissionUtil.hasPermissions(getContext(), permissions)) {
            PermissionUtil.requestPermissions(this, permissions, PermissionUtil.REQUEST_CODE);
        } else {
            DLDMainService.start(DztMainActivity.this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the scan screen is handled, and the scanned text is handed
        // to ScanRouter to open.
        if (requestCode == ScanCaptureActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra(ScanCaptureActivity.SCAN_RESULT);
            ScanRouter.getInstance().open(pageControl.getContext(), result, true);
        }
    }

    public ISyzlMain.IPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration here is paired with the unregister in onDestroy so the activity stops
        // receiving events once destroyed.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
        // Must be found before initAddSheet runs, since that method either hides this layout or
        // attaches its click listener.
        addLayout = findViewById(R.id.lin_add);

        String canHandle = ConfigStore.INSTANCE.getConfigValue(PushKeys.CAN_HANDLE_KEY);
        // Calling equalsIgnoreCase on the constant keeps a missing config value (null) from
        // throwing; it simply does not match.
        if (canHandleFlag.equalsIgnoreCase(canHandle)) {
            pageControl.toast(getString(R.string.canhandle_pc));
            ConfigStore.INSTANCE.remove(PushKeys.CAN_HANDLE_KEY);
        }

        initAddSheet();
        registerPush();

        // The presenter is created by its registered name and cast to the interface; a
        // registration of another type would throw ClassCastException here.
        presenter = (ISyzlMain.IPresenter) ComponentRegistry.INSTANCE.create("SyzlMainPresenter", pageControl, this);
        presenter.start();
    }

    /**
     * 注册推送
     */
    public void registerPush() {
        // Push registration is dispatched only when the push plugin is enabled and push itself is
        // turned on; otherwise nothing is sent.
        if (ServiceLocator.get(ICommonInfoProvider.class).isPluginEnabled("epointpush")
                && ServiceLocator.get(ICommonInfoProvider.class).isPushEnabled()) {
            Map<String, String> param = new HashMap<>();
            param.put("method", "registerPush");
            PluginDispatcher.getInstance().dispatch(
                    AppContextHolder2.getContext(),
                    "epointpush.provider.operation",
                    param,
                    null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering after super keeps the subscription alive through the base class teardown;
        // the location service is then stopped.
        EventBus.getDefault().unregister(this);
        //停止定位后台服务
        DLDMainService.stop(this);
    }

    /**
     * 打开GPS通知消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String key) {
        // Only the "DLDMainService" key reacts; every other string event is ignored.
        // ThreadMode.MAIN keeps the dialog work on the UI thread.
        if (TextUtils.equals("DLDMainService", key)) {
            //以免重复弹窗
            if (!gpsTipShowing) {
                gpsTipShowing = true;
                // The dialog is attached to whichever activity is currently in front, not
                // necessarily this one, and has a "知道了" button and an empty second label.
                DialogUtils.showConfirmDialog(EpointAppManager.getInstance().getCurrentActivity(), getString(R.string.tip), getString(R.string.open_gps_tip), true, "知道了", "", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Opens the system location settings so the user can switch GPS on; the
                        // flag is cleared afterwards so a later event can prompt again.
                        Intent gpsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(gpsIntent);
                        gpsTipShowing = false;
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Dismissing by the other button also clears the flag; without it no
                        // further prompt could ever appear.
                        gpsTipShowing = false;
                    }
                });
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The service starts only for this request code and only when the checked permission set
        // is fully held.
        if (requestCode == PermissionUtil.REQUEST_CODE && PermissionUtil.hasPermissions(this, PermissionUtil.PERMISSIONS)) {
            DLDMainService.start(DztMainActivity.this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Notifies the app state monitor with the application context on each resume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            AppStateMonitor.getInstance().onResume(pageControl.getActivity().getApplicationContext());
        }
    }

    /**
     * 设置快捷方式底部弹窗
     */
    public void initAddSheet() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.pop_sy_add);

        LinearLayout linear_s_m = dialog.findViewById(R.id.lin_sheet_middle);

        ImageView iv_cancel = dialog.findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // An empty or missing config hides the shortcut entry, yet the click listener below is
        // still attached to it.
        String sheetSet = ConfigStore.INSTANCE.getConfigValue("home_sheet_set");
        if (TextUtils.isEmpty(sheetSet)) {
            addLayout.setVisibility(View.GONE);
        } else {
            try {
                // Any exception while parsing or building items is caught and printed; items
                // already added stay in the sheet and the rest are skipped.
                ArrayList<HomeSheetItemBean> itemList = new Gson().fromJson(sheetSet, new TypeToken<List<HomeSheetItemBean>>() {
                }.getType());

                for (int i = 0; i < itemList.size(); i++) {
                    View view = View.inflate(pageControl.getContext(), R.layout.item_home_sheet, null);
                    LinearLayout lin_parent = view.findViewById(R.id.lin_parent);
                    TextView tvName = view.findViewById(R.id.tv_item);
                    ImageView iv_item = view.findViewById(R.id.iv_item);

                    tvName.setText(itemList.get(i).getTitle());
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) lin_parent.getLayoutParams();
                    // Items share the screen width equally: 1080 px over 4 items gives 270 each,
                    // and over 7 items 154.28 is truncated to 154.
                    lp.width = (int) ((float) ScreenUtil.getScreenWidth(pageControl.getContext()) / itemList.size());

                    lin_parent.setLayoutParams(lp);
                    Glide.with(pageControl.getContext()).load(itemList.get(i).getImgSrc()).into(iv_item);

                    // Captured for the click handler; an empty key shows a "not online" toast
                    // instead of opening a page.
                    String appKey = itemList.get(i).getAppKey();
                    lin_parent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TextUtils.isEmpty(appKey)) {
                                ToastHelper.show("该小程序未上线！");
                                return;
                            } else {
                                RouteUtil.openPage(pageControl.getContext(), appKey, false, "", "");
                            }
                        }
                    });
                    linear_s_m.addView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The sheet is built once here and only shown on tap, so changes to the config take effect
        // on the next creation.
        addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
            }
        });
    }
}
