package unnamed;

import android.app.Application;

/**
 * Makes the app's components ready: the presenter and adapter pools are read once at start.
 */
public class ComponentHelper {
    public static void init(Application application) {
        ComponentRegistry.INSTANCE.load();
    }
}
