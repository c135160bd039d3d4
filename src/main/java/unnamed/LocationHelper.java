package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.quaralia.workarea.dld.bean.GPS;

import java.util.Date;

/**
 * The device's location.
 */
public class LocationHelper {

    /** The last location from GPS, else from the network; null when there is none. */
    public static GPS getGps(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return location == null ? null : toGps(location);
    }

    public static GPS toGps(Location location) {
        GPS gps = new GPS();
        gps.longitude = location.getLongitude();
        gps.latitude = location.getLatitude();
        gps.gpsTime = DateUtil2.format(new Date(location.getTime()), "yyyy-MM-dd HH:mm:ss");
        return gps;
    }
}
