package unnamed;

import com.quaralia.workarea.dld.bean.GPS;
import com.google.gson.JsonObject;

/**
 * Reports the device's location to the server; each app edition supplies its own (presenter pool
 * name "ReportPresenter").
 */
public abstract class ReportPresenter {
    /** A failed report reaches the callback, which may be null. */
    public abstract void reportLocation(GPS gps, ResponseCallback<JsonObject> callback);
}
