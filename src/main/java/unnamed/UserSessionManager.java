package unnamed;

/**
 * The instant-messaging session: which IM plug-in the platform configures ("im-plugin").
 */
public class UserSessionManager {
    private static final UserSessionManager INSTANCE = new UserSessionManager();

    public static UserSessionManager getInstance() {
        return INSTANCE;
    }

    /** The IM plug-in's name, "" when none is configured. */
    public String getPluginName() {
        return ConfigStore.INSTANCE.getConfigValue("im-plugin");
    }

    /** Whether the IM plug-in is there to ask: one is configured and registered on the plug-in bus. */
    public boolean isLogin() {
        return !getPluginName().isEmpty() && PluginDispatcher.getInstance().isRegistered(getPluginName());
    }
}
