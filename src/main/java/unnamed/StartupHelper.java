/*
 * Provides three independent static start-up steps: a log line naming the package and the Android
 * release, StrictMode's default policies only when AppContextHolder2 reports a debug build, and a
 * process-wide handler for uncaught exceptions.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Start-up services: the start log line, StrictMode in debug builds, and the crash handler that
 * shows CrashActivity with the error.
 */
public class StartupHelper {
    private static final String TAG = "Startup";

    public static void initLog() {
        Context context = AppContextHolder2.getContext();
        Log.i(TAG, context.getPackageName() + " starts on Android " + Build.VERSION.RELEASE);
    }

    public static void initMonitor() {
        if (AppContextHolder2.isDebug()) {
            StrictMode.enableDefaults();
        }
    }

    public static void initCrash() {
        // Replaces any earlier default handler without passing the error on to it, so opening the
        // crash screen is the only reaction.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            StringWriter trace = new StringWriter();
            throwable.printStackTrace(new PrintWriter(trace));
            Context context = AppContextHolder2.getContext();
            Intent intent = new Intent().setClassName(context, "com.quaralia.app.crash.CrashActivity");
            intent.putExtra("extra_errors", trace.toString());
            // NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK
            // drops the task's earlier activities.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        });
    }
}
