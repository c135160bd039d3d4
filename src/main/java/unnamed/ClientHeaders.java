package unnamed;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Header values that tell the platform who and what is calling; never null.
 */
public class ClientHeaders {

    /** The signed-in user's guid, "" when nobody is signed in. */
    public static String getUserToken() {
        return CommonInfo.getInstance().getUserId();
    }

    /** The device as JSON: {"deviceid","os","osversion","model"}. */
    public static String getMobileFrameInfo() {
        JSONObject info = new JSONObject();
        try {
            info.put("deviceid", CommonInfo.getInstance().getDeviceId());
            info.put("os", "android");
            info.put("osversion", Build.VERSION.RELEASE);
            info.put("model", Build.MODEL);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info.toString();
    }
}
