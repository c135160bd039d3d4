/*
 * Pairs each of ten launch-screen steps with a boolean isOverride query of the same name. The
 * steps take the launch activity, except goMain and goLogin, which take its PageControl. Because
 * it extends IProvider, an implementation is also an IProvider.
 */
package com.quaralia.app.providers.base;

import android.app.Activity;
import android.os.Bundle;

import unnamed.EventMessage;
import unnamed.IProvider;
import unnamed.PageControl;

/**
 * Lets an edition take over steps of the launch screen: each isOverrideX that returns true hands
 * step X to this provider.
 */
public interface IInitActivityProvider extends IProvider {
    boolean isOverrideOnCreate();

    boolean isOverrideGoMain();

    boolean isOverrideGoLogin();

    boolean isOverrideOnReceiveMsg();

    boolean isOverrideOnDestroy();

    boolean isOverrideOnResume();

    boolean isOverrideOnPause();

    boolean isOverrideOnStart();

    boolean isOverrideOnStop();

    boolean isOverrideOnRequestPermissionsResult();

    /**
     * The step methods return nothing, so a step that takes over reports no result back through
     * this interface.
     */
    void onCreate(Activity activity, Bundle savedInstanceState);

    void goMain(PageControl pageControl);

    void goLogin(PageControl pageControl);

    void onReceiveMsg(Activity activity, EventMessage msg);

    void onDestroy(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStart(Activity activity);

    void onStop(Activity activity);

    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);
}
