/*
 * Writes debug logs only while the shared config has debugging turned on.
 */
package unnamed;

import android.util.Log;

/**
 * The app's debug log; messages are built only when debug logging is on.
 */
public class Logger {
    /**
     * One config shared by all callers; logging stays off until setDebugEnabled(true).
     */
    public static final Config config = new Config();

    public interface Message {
        String get();
    }

    public static class Config {
        private boolean debugEnabled;

        public void setDebugEnabled(boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
        }

        public boolean isDebugEnabled() {
            return debugEnabled;
        }
    }

    /**
     * Uses "Logger" as the tag.
     */
    public static void log(Message message) {
        log("Logger", message);
    }

    public static void log(String tag, Message message) {
        // When off, message.get() is never called and nothing is logged.
        if (config.debugEnabled) {
            Log.d(tag, message.get());
        }
    }
}
