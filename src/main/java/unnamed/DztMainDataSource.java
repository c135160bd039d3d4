package unnamed;

import com.google.gson.JsonObject;

/**
 * The home page's data: app badge counts, unread notices and the decoding of scanned codes.
 */
public interface DztMainDataSource {
    /** {"cornerlist":[{"type","count"}]}. */
    void getApplyTips(ResponseCallback<JsonObject> callback);

    /** The number of unread notices. */
    void getUnreadCount(ResponseCallback<String> callback);

    /** {"custom":{"label_type","rowguid","ywguid","qrcstatus"}} of the scanned text. */
    void requestTips(String qrCode, ResponseCallback<JsonObject> callback);
}
