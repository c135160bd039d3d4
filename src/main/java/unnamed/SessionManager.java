package unnamed;

import android.content.Intent;

/**
 * Content shared into the app from another app, waiting to be sent once the user is in.
 */
public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private Intent sendContent;

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void setSendContent(Intent sendContent) {
        this.sendContent = sendContent;
    }

    public boolean hasSendContent() {
        return sendContent != null;
    }
}
