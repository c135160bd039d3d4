package unnamed;

/**
 * Request codes of pages opened for a result.
 */
public class RequestCodes {
    public static final int REQUEST_CHOOSE_FILE = 2001;
}
