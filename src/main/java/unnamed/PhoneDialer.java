package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Places a phone call (needs the CALL_PHONE permission).
 */
public class PhoneDialer {
    public static void dial(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }
}
