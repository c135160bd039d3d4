package unnamed;

/**
 * First-start setup: the installation's device id is made before any request needs it.
 */
public class AppInitializer {
    public static void init() {
        CommonInfo.getInstance().getDeviceId();
    }
}
