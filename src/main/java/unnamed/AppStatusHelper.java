package unnamed;

/**
 * The app's run status; "1" once it has come back from the background.
 */
public class AppStatusHelper {
    private static String status = "0";

    public static void setStatus(String newStatus) {
        status = newStatus;
    }

    public static String getStatus() {
        return status;
    }
}
