/*
 * The service is started and stopped through the static helpers. onCreate gets the presenter and
 * the location manager. Each start command then either subscribes to GPS updates and reports the
 * last stored fix, or posts an event when GPS is off. Each new location is reported through the
 * same presenter, and onDestroy unsubscribes.
 */
package com.quaralia.workarea.dld.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.IBinder;

import com.quaralia.workarea.dld.bean.GPS;

import org.greenrobot.eventbus.EventBus;

import unnamed.ComponentRegistry;
import unnamed.LocationHelper;
import unnamed.ReportPresenter;

/**
 * 定位后台服务：启动时上报最近一次定位，运行时每分钟取一次GPS定位，经 "ReportPresenter" 上报；
 * GPS未开启时发出 EventBus 消息 "DLDMainService"。
 */
public class DLDMainService extends Service implements LocationListener {
    /**
     * 60 * 1000 = 60000 ms is the minimum time between GPS updates. It is passed with a minimum
     * distance of 0, so updates are not held back by how far the device has moved.
     */
    public static final long INTERVAL = 60 * 1000;
    public ReportPresenter presenter;
    public LocationManager locationManager;

    public static void start(Context context) {
        context.startService(new Intent(context, DLDMainService.class));
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, DLDMainService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The presenter comes from the registry by name, and the cast needs the component
        // registered as "ReportPresenter" to be a ReportPresenter.
        presenter = (ReportPresenter) ComponentRegistry.INSTANCE.create("ReportPresenter");
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // GPS is checked on every start command, not once in onCreate, so each start sees whether
        // the provider is currently on.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, INTERVAL, 0, this);
            GPS last = LocationHelper.getGps(this);
            if (last != null) {
                presenter.reportLocation(last, null);
            }
        } else {
            EventBus.getDefault().post("DLDMainService");
        }
        // START_STICKY asks the system to recreate the service after it is killed. The intent is
        // not read here, so a restart without one works the same.
        return START_STICKY;
    }

    @Override
    public void onLocationChanged(Location location) {
        presenter.reportLocation(LocationHelper.toGps(location), null);
    }

    @Override
    public void onDestroy() {
        // Updates are removed before super.onDestroy so this listener receives no fixes after the
        // service is gone.
        locationManager.removeUpdates(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can be started but not bound.
        return null;
    }
}
