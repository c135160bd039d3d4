package unnamed;

/**
 * Where requests get the signed-in user's access token; the app sets instance at start.
 */
public abstract class AuthTokenProvider {
    public static AuthTokenProvider instance;

    /** The current access token, "" when there is none. */
    public abstract String getAccessToken();

    /** The Authorization header value, "Bearer <access_token>". */
    public static String getAuthorization() {
        return "Bearer " + instance.getAccessToken();
    }
}
