/*
 * Static state for the video engine's native side. setObjects stores the app Context and a shared
 * EGL context, and with a non-null Context it pushes two things to native code: every asset under
 * "models", and the app's package name. copyTfModelToNative reads each asset into one reused 128
 * KiB buffer and takes a type number from the file name before calling processTfModel.
 * copyTfModelToNative and setAppNameToNative both dereference mAppContext, so a non-null Context
 * must be stored before either is called.
 */
package com.huawei.videoengine;

import android.content.Context;
import android.content.res.AssetManager;
import android.opengl.EGLContext;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceInfo {
    public static final String TAG = "HmeDeviceInfo";
    public static final int RESLEV_MAX_NUM = 8;
    public static final int DEVICEINFO_UNKNOWN = -1;
    public static Context mAppContext;
    public static EGLContext mSharedEglContext;
    public static boolean mIsConfiged = false;

    /**
     * Accepts files named "cpu" followed only by digits.
     */
    public static final FileFilter CPU_FILTER = new FileFilter() {
        @Override
        public boolean accept(File file) {
            String name = file.getName();
            if (name.startsWith("cpu")) {
                // The scan starts after the three-letter prefix, so a bare "cpu" also passes.
                // "cpu12" passes, while "cpufreq" fails at index 3.
                for (int i = 3; i < name.length(); i++) {
                    if (name.charAt(i) > '9' || name.charAt(i) < '0') {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
    };

    public static class EncTypeParams {
        public static String codingProtocol;
        public static String codingType;
        public static String chipsetName;
    }
    
    /**
     * Casting null succeeds, so either argument may be null. The native steps run only with a
     * Context because both dereference mAppContext.
     */
    public static void setObjects(Object appContext, Object eglcontext) {
    	mAppContext = (Context) appContext;
        mSharedEglContext = (EGLContext) eglcontext;
        HMEVLogUtil.iLog(TAG, "mSharedEglContext " + mSharedEglContext);
        if(appContext != null) {
        	copyTfModelToNative();
            setAppNameToNative();
        }
    }

    public static EGLContext getEglContext() {
        return mSharedEglContext;
    }

    public static Context getAppContext() {
        return mAppContext;
    }

    public static int getNumAvailableCores() {
        return Runtime.getRuntime().availableProcessors();
    }

    public static native void processTfModel(byte[] modelData, int size, int type);

    public static native void setEncType(boolean isHwEnc, String type, String protocol);

    public static native void setEncResLevs(int[][] encResLevs);
    
    public static native void setAppName(String appName);

    public static void copyTfModelToNative() {
        String strModels = "models";
        // find is used, not matches, so the pattern may sit anywhere in the name. "3_v_2.bin"
        // gives type 3 and version 2; names without a match keep type 0.
        String TF_MODE_PATTERN = "(\\d+)_v_(\\d+)";
        Pattern r = Pattern.compile(TF_MODE_PATTERN);
        String[] stModelList = null;
        // One buffer is shared by every model, and each file gets a single read call.
        byte[] model = new byte[1024 * 128];
        InputStream is = null;
        AssetManager am = mAppContext.getAssets();
        try {
            stModelList = am.list(strModels);
            String strModelCount = "modelCount: " + stModelList.length;
            for (String stModelName : stModelList) {
                String path = strModels + File.separator + stModelName;
                is = am.open(path);
                int size = is.read(model);
                is.close();

                int type = 0;
                Matcher m = r.matcher(stModelName);
                if (m.find()) {
                    type = Integer.valueOf(m.group(1));
                    String strModelInfo = "name: " + stModelName + " type: " + type + " version:" + m.group(2);
                    HMEVLogUtil.iLog(TAG, strModelInfo);
                }
                // A size of 0 or -1 (empty file) is skipped. So is a read that filled the whole
                // buffer, since the file may be larger than 131072 bytes; a model of exactly 128
                // KiB is therefore never sent.
                if (size > 0 && size < 1024 * 128) {
                    processTfModel(model, size, type);
                }

            }
        } catch (IOException e) {
            HMEVLogUtil.iLog(TAG, "copyTfModelToNative failed: " + e.getMessage());
            // Closes a stream left open when open or read failed. The exception also ends the
            // loop, so the remaining models are not sent.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    public static void setAppNameToNative() {
        String pkgName = mAppContext.getPackageName();
        setAppName(pkgName);
    }
}
