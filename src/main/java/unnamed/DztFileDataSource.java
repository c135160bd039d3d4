package unnamed;

import com.google.gson.JsonObject;

/**
 * The document centre's attachments on the platform.
 */
public interface DztFileDataSource {
    /** Asks where the attachments of attachGuids ("a;b;") download from; the answer has "downloadurl". */
    void getDownloadUrl(String attachGuids, ResponseCallback<JsonObject> callback);
}
