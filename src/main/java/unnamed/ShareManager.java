package unnamed;

/**
 * What is being shared on to a chat or contact (SendToActivity sends it).
 */
public class ShareManager {
    private static final ShareManager INSTANCE = new ShareManager();

    /** The file to send, null when none. */
    public String filePath;

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
        filePath = null;
    }
}
