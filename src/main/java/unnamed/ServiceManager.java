package unnamed;

import android.content.Context;

import com.quaralia.dailyrecords.Records;

/**
 * Starts the services that may run once the privacy terms are accepted: the daily records are
 * uploaded at start.
 */
public class ServiceManager {
    private static final ServiceManager INSTANCE = new ServiceManager();

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    public void start(Context context) {
        Records.s();
    }
}
