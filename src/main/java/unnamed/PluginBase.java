package unnamed;

import android.app.Application;
import android.content.res.Configuration;

/**
 * A plug-in's entry class ("ApplicationLogic"), named in the array plugin_provider. The
 * application creates it, hands itself over, then forwards its lifecycle.
 */
public abstract class PluginBase {
    public Application mApplication;

    public void setApplication(Application application) {
        mApplication = application;
    }

    public void onCreate() {
    }

    public void onConfigurationChanged(Configuration configuration) {
    }

    public void onLowMemory() {
    }

    public void onTerminate() {
    }

    public void onTrimMemory(int level) {
    }
}
