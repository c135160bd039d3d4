package com.quaralia.app.widget.sendto;

import android.app.Activity;
import android.content.Intent;

import com.quaralia.ui.baseactivity.FrmBaseActivity;

/**
 * Sends content shared into the app on to a chat or contact.
 */
public class SendToActivity extends FrmBaseActivity {

    public static void go(Activity activity) {
        activity.startActivity(new Intent(activity, SendToActivity.class));
    }
}
