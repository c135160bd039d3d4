package unnamed;

import com.google.gson.JsonObject;

/**
 * Asks the platform (getdownloadurl) for the download address of attachments: one attachment's own
 * url, or a zip of several. Answers arrive on the main thread.
 */
public class DztFileModelImpl implements DztFileDataSource {

    @Override
    public void getDownloadUrl(String attachGuids, final ResponseCallback<JsonObject> callback) {
        JsonObject params = new JsonObject();
        params.addProperty("attachguids", attachGuids);
        ApiClient.request("getdownloadurl", params).compose(SchedulerUtil.io()).subscribe(new JsonCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data) {
                callback.onResponse(data);
            }

            @Override
            public void onError(int errorCode, String errorDesc, JsonObject data) {
                callback.onFailure(errorCode, errorDesc, data);
            }
        });
    }
}
