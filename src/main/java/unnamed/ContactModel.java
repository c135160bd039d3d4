package unnamed;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * The contacts tab's data: the path of units entered and the current list (sub-units, then
 * members; or recent contacts).
 */
public interface ContactModel {
    List<Map<String, String>> getParentOUList();

    List<Map<String, String>> getDataList();

    /** Loads the unit ("ouguid" "" is the top); with includeUser 1 its members too. */
    void requestOUData(int includeUser, Map<String, String> ou, ResponseCallback<JsonObject> callback);

    void requestOUInfo(String ouguid, ResponseCallback<JsonObject> callback);

    void requestRecentContacts(ResponseCallback<JsonObject> callback);

    void deleteRecent(int position, ResponseCallback<JsonObject> callback);
}
