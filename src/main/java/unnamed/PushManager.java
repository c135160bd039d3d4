package unnamed;

/**
 * The device's push registration; signing out drops the device token.
 */
public class PushManager {
    public static void unregisterAll() {
        CommonInfo.getInstance().setDeviceToken("");
    }
}
