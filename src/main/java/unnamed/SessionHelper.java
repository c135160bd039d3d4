package unnamed;

/**
 * The session state kept in memory: session key and cached values.
 */
public class SessionHelper {
    private static final SessionHelper INSTANCE = new SessionHelper();

    public static SessionHelper getInstance() {
        return INSTANCE;
    }

    public void clear() {
        CommonInfo.getInstance().setSessionKey(null);
        CommonInfo.getInstance().clearCache();
    }
}
