/*
 * Turns three platform requests into callback answers. Each public method builds an Observable
 * from ApiClient, sometimes reshapes its value with map, and hands it to call. call applies the
 * shared scheduler transformer and forwards success or error to the caller's ResponseCallback.
 */
package unnamed;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

/**
 * The home page's data from the platform; answers arrive on the main thread.
 */
public class TipsProvider implements DztMainDataSource {
    @Override
    public void getApplyTips(ResponseCallback<JsonObject> callback) {
        call(ApiClient.getApplyCounts(), callback);
    }

    @Override
    public void getUnreadCount(ResponseCallback<String> callback) {
        // Reduces the reply to its "count" member as a string. A reply without that member makes
        // get return null, so getAsString throws inside map and the stream ends in an error.
        call(ApiClient.getUnreadCount().map(custom -> custom.get("count").getAsString()), callback);
    }

    @Override
    public void requestTips(String qrCode, ResponseCallback<JsonObject> callback) {
        // The caller receives {"custom": value} rather than the bare decoded value.
        call(ApiClient.decodeQrcode(qrCode).map(custom -> {
            JsonObject response = new JsonObject();
            response.add("custom", custom);
            return response;
        }), callback);
    }

    /**
     * Nothing is sent until subscribe runs here, so each public method starts its request on the
     * call.
     */
    private static <T> void call(Observable<T> request, ResponseCallback<T> callback) {
        request.compose(SchedulerUtil.io()).subscribe(new JsonCallback<T>() {
            @Override
            public void onSuccess(T data) {
                callback.onResponse(data);
            }

            @Override
            public void onError(int errorCode, String errorDesc, JsonObject data) {
                callback.onFailure(errorCode, errorDesc, data);
            }
        });
    }
}
