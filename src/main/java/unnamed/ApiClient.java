package unnamed;

import com.quaralia.core.rxjava.bean.BaseData;
import com.quaralia.core.util.reflect.ResManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The platform's mobile REST API at the string resource platform_url. Each call posts the form
 * field "params" (JSON text) and emits the answer's "custom" object; an error status fails with
 * an ApiException holding the server's code and text. Calls run on the subscribing thread.
 */
public class ApiClient {

    public interface Service {
        @FormUrlEncoded
        @POST("{method}")
        Observable<BaseData<JsonObject>> request(@Path("method") String method, @Field("params") String params);

        /** custom: {"roleList":[{"rolename"}]}, the signed-in user's roles. */
        @FormUrlEncoded
        @POST("getrolelist")
        Call<BaseData<JsonObject>> getRoleList(@Field("params") String params);

        /** Ends the token of the given Authorization header. */
        @FormUrlEncoded
        @POST("applogout")
        Observable<BaseData<JsonObject>> logout(@Header("Authorization") String authorization, @Field("params") String params);
    }

    public static Service getService() {
        return ServiceFactory.create(AppContextHolder2.getContext().getString(ResManager.getStringInt("platform_url")),
                Service.class);
    }

    /** custom: {"access_token","expires_in" (seconds),"userinfo":{"loginid","userguid","displayname","photourl"}}. */
    public static Observable<JsonObject> login(String loginId, String password) {
        JsonObject params = new JsonObject();
        params.addProperty("loginid", loginId);
        params.addProperty("password", password);
        return request("applogin", params);
    }

    /** custom: the signed-in user's {"loginid","userguid","displayname","photourl"}. */
    public static Observable<JsonObject> getUserInfo() {
        return request("getuserinfo", new JsonObject());
    }

    /**
     * Ends the signed-in user's token on the server; custom is {}. The token is taken now, so the
     * request may run after the session is cleared.
     */
    public static Observable<JsonObject> logout() {
        return getService().logout(AuthTokenProvider.getAuthorization(), "{}").map(ApiClient::custom);
    }

    /** custom: the configuration's key/values. */
    public static Observable<JsonObject> fetchConfig() {
        return request("getconfig", new JsonObject());
    }

    /**
     * custom: {"cardlist":[{"cardguid","cardname","cardtype","isshow" (1 shown, 0 hidden),"ordernum",...}]},
     * the signed-in user's shown cards in their order, then the hidden ones.
     */
    public static Observable<JsonObject> getPortalCards(String portalGuid) {
        JsonObject params = new JsonObject();
        params.addProperty("portalguid", portalGuid);
        return request("getportalcards", params);
    }

    /** Shows the signed-in user the portal's cards of cardGuids in this order and hides the others; custom is {}. */
    public static Observable<JsonObject> savePortalCards(String portalGuid, JsonArray cardGuids) {
        JsonObject params = new JsonObject();
        params.addProperty("portalguid", portalGuid);
        params.add("cardguids", cardGuids);
        return request("saveportalcards", params);
    }

    /** custom: {"hwids"}, the user's meeting account ("" when none). */
    public static Observable<JsonObject> fetchHwAccount(String userGuid) {
        JsonObject params = new JsonObject();
        params.addProperty("userguid", userGuid);
        return request("gethwaccount", params);
    }

    /** Records the signed-in user's location; custom is {}. */
    public static Observable<JsonObject> uploadLocation(Double longitude, Double latitude) {
        JsonObject params = new JsonObject();
        params.addProperty("longitude", longitude);
        params.addProperty("latitude", latitude);
        return request("uploadlocation", params);
    }

    /** custom: {"portallist":[{"portalguid","portalname","cardspace","firstcardtop" (dp),"iconimgurl"}]}, the user's portals. */
    public static Observable<JsonObject> getPortals() {
        return request("getportals", new JsonObject());
    }

    /** custom: {"cornerlist":[{"type","unhandle"}]}, the signed-in user's pending items of each app type. */
    public static Observable<JsonObject> fetchApplyTips() {
        return request("getapplytips", new JsonObject());
    }

    /** custom: {"cornerlist":[{"type","count"}]}, the same numbers as fetchApplyTips. */
    public static Observable<JsonObject> getApplyCounts() {
        return request("getapplycounts", new JsonObject());
    }

    /** custom: {"count"}, the signed-in user's unread notices. */
    public static Observable<JsonObject> getUnreadCount() {
        return request("getunreadcount", new JsonObject());
    }

    /** custom: {"label_type","rowguid","ywguid" (the building, may be ""),"qrcstatus"} of a platform QR code; other codes are refused. */
    public static Observable<JsonObject> decodeQrcode(String qrcode) {
        JsonObject params = new JsonObject();
        params.addProperty("qrcode", qrcode);
        return request("decodeqrcode", params);
    }

    public static Observable<JsonObject> request(String method, JsonObject params) {
        return getService().request(method, params.toString()).map(ApiClient::custom);
    }

    private static JsonObject custom(BaseData<JsonObject> data) throws ApiException {
        if (data.status.code != 1) {
            throw new ApiException(data.status.code, data.status.text, data.custom);
        }
        return data.custom;
    }
}
