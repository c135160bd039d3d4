/*
 * Implements IInitActivityProvider with ten isOverride methods that each return false and ten step
 * methods with empty bodies. A caller that checks a flag before the matching step therefore hands
 * no step here. A caller that calls a step directly gets no effect.
 */
package com.quaralia.app.providers.base;

import android.app.Activity;
import android.os.Bundle;

import unnamed.EventMessage;
import unnamed.PageControl;

/**
 * This edition's launch screen runs every step itself: nothing is overridden.
 */
public class DefaultInitActivityProvider implements IInitActivityProvider {
    @Override
    public boolean isOverrideOnCreate() {
        // Each flag in this class is a constant false and reads no activity or configuration
        // state, so the answer is the same on every launch.
        return false;
    }

    @Override
    public boolean isOverrideGoMain() {
        return false;
    }

    @Override
    public boolean isOverrideGoLogin() {
        return false;
    }

    @Override
    public boolean isOverrideOnReceiveMsg() {
        return false;
    }

    @Override
    public boolean isOverrideOnDestroy() {
        return false;
    }

    @Override
    public boolean isOverrideOnResume() {
        return false;
    }

    @Override
    public boolean isOverrideOnPause() {
        return false;
    }

    @Override
    public boolean isOverrideOnStart() {
        return false;
    }

    @Override
    public boolean isOverrideOnStop() {
        return false;
    }

    @Override
    public boolean isOverrideOnRequestPermissionsResult() {
        return false;
    }

    /**
     * The empty bodies leave the activity, bundle, page control and message untouched.
     */
    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void goMain(PageControl pageControl) {
    }

    @Override
    public void goLogin(PageControl pageControl) {
    }

    @Override
    public void onReceiveMsg(Activity activity, EventMessage msg) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onStop(Activity activity) {
    }

    /**
     * The permission result is dropped here without reading the arrays.
     */
    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }
}
