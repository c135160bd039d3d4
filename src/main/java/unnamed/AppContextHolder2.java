/*
 * A single instance is filled by init and read through static getters. Before init they return
 * null and false.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application for code that has no Context of its own.
 */
public class AppContextHolder2 {
    public static final AppContextHolder2 instance = new AppContextHolder2();

    private Application application;
    private boolean debug;

    public void init(Application application, boolean debug) {
        this.application = application;
        this.debug = debug;
    }

    public static Application getApplication() {
        return instance.application;
    }

    /**
     * Returns the same object as getApplication, typed as a Context.
     */
    public static Context getContext() {
        return instance.application;
    }

    public static boolean isDebug() {
        return instance.debug;
    }
}
