package com.quaralia.core.util.reflect;

import android.content.Context;

import com.quaralia.core.application.FrmApplication;

/**
 * Looks up the app's resources by type and name; 0 means there is none.
 */
public class ResManager {

    public static int getResourseIdByName(String type, String name) {
        Context context = FrmApplication.getApplication();
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getStringInt(String name) {
        return getResourseIdByName("string", name);
    }
}
