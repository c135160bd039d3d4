package unnamed;

import android.content.BroadcastReceiver;

/**
 * The receiver for peripheral broadcasts (external scanners and the like) this edition uses:
 * none, so receiverCount is 0.
 */
public class PeripheralSettings {
    public static int receiverCount = 0;
    public static BroadcastReceiver receiver;
}
