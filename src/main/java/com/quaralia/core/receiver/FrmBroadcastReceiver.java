package com.quaralia.core.receiver;

import android.content.BroadcastReceiver;

/**
 * Base of the app's broadcast receivers.
 */
public abstract class FrmBroadcastReceiver extends BroadcastReceiver {
}
