package unnamed;

import android.content.Context;

import com.quaralia.ui.baseactivity.service.IBaseActivityServiceProvider;

/**
 * Wraps the application's and activities' base Context through IBaseActivityServiceProvider (the
 * chosen language).
 */
public class BaseContextHelper {
    public static final BaseContextHelper instance = new BaseContextHelper();

    private boolean initialized;

    public Context wrap(Context base) {
        IBaseActivityServiceProvider provider = ServiceLocator.get(IBaseActivityServiceProvider.class);
        Context wrapped = provider == null ? null : provider.wrapContext(base);
        return wrapped == null ? base : wrapped;
    }

    /** From now on activities are wrapped too. */
    public void onInit() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
