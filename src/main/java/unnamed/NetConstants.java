package unnamed;

/**
 * Timeouts of the app's HTTP clients, in seconds.
 */
public class NetConstants {
    public static final long CONNECT_TIMEOUT = 15;
    public static final long READ_TIMEOUT = 30;
}
