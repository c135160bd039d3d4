/*
 * Reads the device's last known position without asking for a new fix, so the result can be old.
 * toGps copies it into a GPS bean with its time as text.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.quaralia.workarea.dld.bean.GPS;

import java.util.Date;

/**
 * The device's location.
 */
public class LocationHelper {

    /** The last location from GPS, else from the network; null when there is none or location is not allowed. */
    public static GPS getGps(Context context) {
        // Either fine or coarse permission is enough; only when both are missing is null returned.
        if (!PermissionUtil.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                && !PermissionUtil.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is asked first; the network provider is used only when GPS has no
        // stored fix.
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
        // Location time is milliseconds since the epoch, shown in the device's time zone by the
        // pattern, e.g. 2020-01-02 03:04:05.
        gps.gpsTime = DateUtil2.format(new Date(location.getTime()), "yyyy-MM-dd HH:mm:ss");
        return gps;
    }
}
