package unnamed;

/**
 * A network or parse failure as the platform reports it: a code (the HTTP status, or 4000-4006)
 * and a text for the user.
 */
public class PlatformException extends Exception {
    public final int code;

    public PlatformException(int code, String message, int httpCode) {
        super(message);
        this.code = code;
    }

    public PlatformException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public PlatformException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }
}
