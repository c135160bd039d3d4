/*
 * Records uncaught exceptions. After init installs the handler, a crash writes its timestamped
 * stack trace and causes to an hourly file, then passes the crash to the previously installed
 * handler, or kills the process if there was none.
 */
package com.talnolin.cloundlink.utils;

import android.content.Context;
import android.os.Environment;

import com.talnolin.cloundlink.plugin.HwInitUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 功能:程序异常错误监听<br>
 */
public class CrashUtil implements Thread.UncaughtExceptionHandler {

    public static final String TAG = CrashUtil.class.getSimpleName();
    // 系统默认的Exception处理器
    public Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
    // CrashUtil实例
    public static CrashUtil instance;
    public Context mContext;
    public SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd-HH");

    /**
     * Creates the instance on the first call, without locking, and returns the same one
     * afterwards.
     */
    public static CrashUtil getInstance() {
        if (null == instance) {
            instance = new CrashUtil();
        }
        return instance;
    }

    /**
     * Reading the current default before replacing it keeps the earlier handler for
     * uncaughtException to chain to.
     */
    public void init(Context context) {
        mContext = context;
        uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread th, Throwable ex) {
        // 处理异常
        handlerException(ex);
        // 如果系统提供了默认的异常处理器,则交给系统去结束程序,否则就由自己结束自己
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(th, ex);
        } else {
            // With no earlier handler, waits one second after the write, then kills its own
            // process.
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                LogUtil.e(TAG, e.getMessage());
            }
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    /**
     * 自定义异常处理:保存错误信息
     *
     * @param ex 异常
     */

    private boolean handlerException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        saveCrashInfoToFile(ex);
        return true;
    }

    /**
     * 保存崩溃信息
     *
     */

    private void saveCrashInfoToFile(Throwable ex) {
        StringWriter info = new StringWriter();
        PrintWriter printWriter = new PrintWriter(info);
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        StringBuilder sb = new StringBuilder();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
        String strDate = sdf.format(new Date());
        String logInfo = strDate + "\n" + info.toString() + "\r\n";
        // Text longer than LogUtil.logFileSize characters is not written at all.
        if (logInfo.length() > LogUtil.logFileSize) {
            return;
        }
        sb.append(logInfo);
        try {
            // The name carries only the date and hour, so crashes at 14:05 and 14:50 on the same
            // day append to one file, while a crash at 15:00 starts a new one.
            String logfilename = "crash-"+format.format(new Date()) + ".txt";
            // Writing happens only when external storage reports MEDIA_MOUNTED, though the
            // directory comes from getFilesDir and is created on first use.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                String path = HwInitUtil.getContext().getFilesDir() + "/HWCloudLink/Crash/";


                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                // The true argument opens the file for appending, and try-with-resources closes
                // the stream even if the write fails.
                try (FileOutputStream fos = new FileOutputStream(path + logfilename, true)) {

                    fos.write(sb.toString().getBytes("UTF-8"));

                }
            }
        } catch (Exception e) {
            // Failures are logged and swallowed, so uncaughtException still goes on to chain or
            // kill.
            LogUtil.e(TAG, e.getMessage());
        }
    }

}
