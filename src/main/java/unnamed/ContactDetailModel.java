package unnamed;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * One person's details for the contact detail page.
 */
public interface ContactDetailModel {
    /** null until loaded. */
    Map<String, String> getUserInfo();

    /** The IM plug-in that chats with the person, null when none. */
    String getSource();

    /** The page that writes a mail, "" when none. */
    String getMailUrl();

    String getOuName();

    /** Whether the details shown need no further load. */
    boolean isDataComplete();

    /** The details kept on this device. */
    void loadBasicInfo(ResponseCallback<JsonObject> callback);

    /** The details from the platform. */
    void loadDetail(ResponseCallback<JsonObject> callback);

    /** Records the person as a recent contact of the signed-in user. */
    void onActionDone();
}
