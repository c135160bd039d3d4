/*
 * Static helpers that call contact, group, category and check-work endpoints, plus a general
 * multipart file upload. Most methods build a small JSON body, create a ContactService for one of
 * several configured base URLs and return that service's Observable. They return null when the
 * factory gives no service, so callers must check for null before subscribing. The upload path
 * runs from uploadFile through resolveMediaType to executeRequest, which sends an OkHttp request
 * and reports the parsed JSON, or an error, to a ResponseCallback. Base URLs are read from
 * ConfigStore and given a trailing slash.
 */
package unnamed;

import android.net.Uri;

import com.quaralia.core.rxjava.bean.BaseData;
import com.quaralia.core.util.security.SecurityParam;
import com.quaralia.workarea.dzt.bean.ContactBusGroupBean;
import com.quaralia.workarea.dzt.bean.ContactUsualGroupListBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Has no fields, so calls share no state apart from whatever ServiceFactory and ConfigStore keep.
 */
public class ContactApi {

    /**
     * Sends the caller's object exactly as given. A null params throws NullPointerException at
     * toString, but only after the service has been created.
     */
    public static Observable<BaseData<JsonObject>> batchUpdateContacts(JsonObject params) {
        // A service is created on every call rather than cached. If the configured URL is absent,
        // getDztBusinessUrl passes null to the factory.
        ContactService service = (ContactService) ServiceFactory.create(getDztBusinessUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        return service.batchUpdateContacts(params.toString());
    }

    public static Observable<BaseData<JsonObject>> getCategoryContacts(String categoryguid) {
        ContactService service = (ContactService) ServiceFactory.create(getDztBusinessUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("categoryguid", categoryguid);
        return service.getCategoryContacts(json.toString());
    }

    /**
     * Sends an empty JSON object "{}" to the check-work base URL.
     */
    public static Observable<BaseData<JsonArray>> getCheckWorkList() {
        ContactService service = (ContactService) ServiceFactory.create(getCheckworkUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        return service.getCheckWorkList(json.toString());
    }

    /**
     * All four values go out as JSON strings, because addProperty gets String arguments. For
     * example, pageIndex "2" is sent as "pageindex":"2", not as the number 2.
     */
    public static Observable<BaseData<JsonObject>> getPagedTypeContacts(String clientIdentifier, String typeId, String pageIndex, String pageSize) {
        ContactService service = (ContactService) ServiceFactory.create(getCheckworkUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("clientIdentifier", clientIdentifier);
        json.addProperty("typeid", typeId);
        json.addProperty("pageindex", pageIndex);
        json.addProperty("pagesize", pageSize);
        return service.getPagedTypeContacts(json.toString());
    }

    public static Observable<BaseData<JsonObject>> fetchBusinessDetail(String linkUserGuid) {
        ContactService service = (ContactService) ServiceFactory.create(getDztBusinessUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("linkuserguid", linkUserGuid);
        return service.getBusinessDetail(json.toString());
    }

    /**
     * pagesize is an int, so it goes out as a JSON number, e.g. "pagesize":20, unlike the string
     * paging fields in getPagedTypeContacts.
     */
    public static Observable<BaseData<JsonObject>> searchContacts(int pagesize, String keywords) {
        ContactService service = (ContactService) ServiceFactory.create(getDztBusinessUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("pagesize", pagesize);
        json.addProperty("keyword", keywords);
        return service.searchContacts(json.toString());
    }

    public static Observable<BaseData<JsonObject>> getContactTypeList() {
        ContactService service = (ContactService) ServiceFactory.create(getOaFrameUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("type", "");
        return service.getContactTypeList(json.toString());
    }

    /**
     * The type is fixed to "personal" and ordernumber to the string "0", so the caller supplies
     * only the group name.
     */
    public static Observable<BaseData<JsonObject>> addPersonalGroup(String groupName) {
        ContactService service = (ContactService) ServiceFactory.create(getOaFrameUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("type", "personal");
        json.addProperty("groupname", groupName);
        json.addProperty("ordernumber", "0");
        return service.addPersonalGroup(json.toString());
    }

    /**
     * Uses the same fixed ordernumber "0" as addPersonalGroup, so renaming a group also sends that
     * order value.
     */
    public static Observable<BaseData<JsonObject>> updateGroup(String groupGuid, String groupName) {
        ContactService service = (ContactService) ServiceFactory.create(getOaFrameUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("groupguid", groupGuid);
        json.addProperty("groupname", groupName);
        json.addProperty("ordernumber", "0");
        return service.updateGroup(json.toString());
    }

    public static Observable<BaseData<JsonObject>> getGroupContacts(String groupGuid) {
        ContactService service = (ContactService) ServiceFactory.create(getOaFrameUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("groupguid", groupGuid);
        return service.getGroupContacts(json.toString());
    }

    public static Observable<BaseData<JsonObject>> saveGroupOrder(List<ContactUsualGroupListBean> list) {
        ContactService service = (ContactService) ServiceFactory.create(getOaFrameUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        // The bean list is turned into JSON text and parsed back into a JsonArray so it can be
        // nested under "grouporder". Field names follow Gson's default field mapping of
        // ContactUsualGroupListBean. An empty list sends "grouporder":[]. A null list serializes
        // to the text null, and getAsJsonArray then throws.
        Gson gson = new Gson();
        String str = gson.toJson(list);
        JsonParser parser = new JsonParser();
        JsonArray listarray = parser.parse(str).getAsJsonArray();
        JsonObject json = new JsonObject();
        json.add("grouporder", listarray);
        return service.saveGroupOrder(json.toString());
    }

    public static Observable<BaseData<JsonObject>> getLinkedUser(String linkUserGuid) {
        ContactService service = (ContactService) ServiceFactory.create(getDztBusinessUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("linkuserguid", linkUserGuid);
        return service.getLinkedUser(json.toString());
    }

    public static Observable<BaseData<JsonObject>> createCategory(String type, String categoryName) {
        ContactService service = (ContactService) ServiceFactory.create(getDztBusinessUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.addProperty("categoryname", categoryName);
        return service.createCategory(json.toString());
    }

    public static Observable<BaseData<JsonObject>> renameCategory(String categoryGuid, String categoryName) {
        ContactService service = (ContactService) ServiceFactory.create(getDztBusinessUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("categoryguid", categoryGuid);
        json.addProperty("categoryname", categoryName);
        return service.renameCategory(json.toString());
    }

    /**
     * saveBusiness, modifyCategory and sortContacts forward the caller's object unchanged. The
     * caller owns the whole request shape.
     */
    public static Observable<BaseData<JsonObject>> saveBusiness(JsonObject json) {
        ContactService service = (ContactService) ServiceFactory.create(getDztBusinessUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        return service.saveBusiness(json.toString());
    }

    public static Observable<BaseData<JsonObject>> modifyCategory(JsonObject json) {
        ContactService service = (ContactService) ServiceFactory.create(getDztBusinessUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        return service.modifyCategory(json.toString());
    }

    public static Observable<BaseData<JsonObject>> sortContacts(JsonObject json) {
        ContactService service = (ContactService) ServiceFactory.create(getDztBusinessUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        return service.sortContacts(json.toString());
    }

    /**
     * Same serialize-then-reparse pattern as saveGroupOrder, but the array is nested under
     * "categorylist" and sent to the business base URL.
     */
    public static Observable<BaseData<JsonObject>> saveCategoryList(List<ContactBusGroupBean.GrouplistBean> list){
        ContactService service = (ContactService) ServiceFactory.create(getDztBusinessUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        Gson gson = new Gson();
        String str = gson.toJson(list);
        JsonParser parser = new JsonParser();
        JsonArray listarray = parser.parse(str).getAsJsonArray();
        JsonObject json = new JsonObject();
        json.add("categorylist", listarray);
        return service.saveCategoryList(json.toString());
    }

    public static Observable<BaseData<JsonObject>> getContactTypes(String typestr) {
        ContactService service = (ContactService) ServiceFactory.create(getDztBusinessUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("typestr", typestr);
        return service.getContactTypes(json.toString());
    }

    /**
     * infoGuids is sent as one string field. Any splitting or joining of several ids is left to
     * the caller and the server.
     */
    public static Observable<BaseData<JsonObject>> getInfoByGuids(String infoGuids){
        ContactService service = (ContactService) ServiceFactory.create(getDztBusinessUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("infoguids", infoGuids);
        return service.getInfoByGuids(json.toString());
    }

    /**
     * Returns a retrofit Call that has not been run; the caller must execute or enqueue it. Unlike
     * the other methods, it uses createSecureService with a new SecurityParam and posts a
     * RequestBody with an explicit JSON UTF-8 media type instead of a plain string.
     */
    public static retrofit2.Call<ResponseBody> parseQrcode(String encryptQrcode){
        ContactService service = (ContactService) ServiceFactory.createSecureService(getCheckworkUrl(), ContactService.class, new SecurityParam());
        if (service == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("encrypt_qrcode", encryptQrcode);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json.toString());
        return service.parseQrcode(body);
    }

    /**
     * Expects a JSONObject with "url", optional "headers", a "file" object (name, path, mediaType,
     * fileName) and an optional "dataForm". A missing "file" object makes fileObj null; the
     * resulting NullPointerException is caught below and reported through onFailure with code 0.
     */
    public static void uploadFile(JSONObject jsonObject, ResponseCallback responseCallback) {
        try {
            String url = jsonObject.optString("url");
            JSONObject headers = jsonObject.optJSONObject("headers");
            JSONObject fileObj = jsonObject.optJSONObject("file");
            JSONObject dataForm = jsonObject.optJSONObject("dataForm");
            String name = fileObj.optString("name");
            String filePath = fileObj.optString("path");
            String mimeType = fileObj.optString("mediaType");
            String fileName = fileObj.optString("fileName");
            File file = new File(filePath);
            // Checked before anything is built, so a bad path fails at once with code 0 and a
            // fixed message.
            if (!file.exists()) {
                responseCallback.onFailure(0, "file path is not exist", null);
                return;
            }
            Request.Builder rb = new Request.Builder();
            rb.url(url);
            MultipartBody.Builder builder = new MultipartBody.Builder();
            // The multipart type comes from the Content-Type in headers when that value parses,
            // and is multipart/form-data otherwise.
            builder.setType(resolveMediaType(headers, MultipartBody.FORM));
            // Field name and file name are percent-encoded, e.g. a space becomes %20, which keeps
            // them ASCII inside the part's Content-Disposition. If mimeType cannot be parsed,
            // MediaType.parse yields null and the part is sent without a content type.
            builder.addFormDataPart(Uri.encode(name), Uri.encode(fileName), RequestBody.create(MediaType.parse(mimeType), file));

            if (dataForm != null) {
                // Each dataForm entry becomes a text part. optString turns non-string values into
                // text, e.g. 5 becomes "5", and parts appear in the order keys() returns them.
                Iterator iterator = dataForm.keys();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    String value = dataForm.optString(key);
                    builder.addFormDataPart(key, value);
                }
            }
            MultipartBody requestBody = builder.build();
            rb.post(requestBody);
            // The same headers object is passed on, so every header entry, Content-Type included,
            // is also set on the request itself.
            executeRequest(headers, rb, responseCallback);
        } catch (Exception e) {
            // errors while preparing the upload are reported to the callback
            responseCallback.onFailure(0, e.toString(), null);
        }
    }

    // Uses the Content-Type header when present, otherwise the given default
    public static MediaType resolveMediaType(JSONObject headers, MediaType defaultContentType) {
        // No headers means the default is used directly. A missing or unparseable Content-Type
        // makes MediaType.parse return null, which also falls back to the default.
        if (headers == null) {
            return defaultContentType;
        }
        MediaType contentType = MediaType.parse(headers.optString("Content-Type"));
        if (contentType != null) {
            return contentType;
        } else {
            return defaultContentType;
        }
    }


    /**
     * Sends the request asynchronously. Results arrive on OkHttp's background thread, not the
     * caller's thread. A header name or value that OkHttp rejects throws before anything is sent;
     * from uploadFile, that exception is caught and reported through onFailure.
     */
    public static void executeRequest(JSONObject headers, Request.Builder rb, final ResponseCallback responseCallback) {
        Headers.Builder headersBuilder = new Headers.Builder();
        if (headers != null) {
            Iterator keys = headers.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                String value = headers.optString(key);
                headersBuilder.add(key, value);
            }
        }
        Headers requestHeaders = headersBuilder.build();
        // Replaces any headers already on the builder with the ones copied from the JSON.
        rb.headers(requestHeaders);
        final Request request = rb.build();
        // A new client is built on every call, with a 20 s connect timeout, 30 s read and write
        // timeouts, and a pool that keeps at most 5 idle connections for 1 second each.
        // Connections are not reused across uploads for long.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.connectTimeout(20L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        builder.writeTimeout(30L, TimeUnit.SECONDS);
        builder.connectionPool(new ConnectionPool(5, 1L, TimeUnit.SECONDS));
        OkHttpClient client = builder.build();
        final Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors are reported with code 0 and the exception text; the call is
                // cancelled only if it was not already cancelled.
                responseCallback.onFailure(0, e.toString(), null);

                if (!call.isCanceled()) {
                    call.cancel();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A 2xx body is read fully and must be a JSON object. An array, invalid JSON or a
                // read error goes to onFailure instead, and the return stops onResponse from being
                // called as well. A 2xx response with no body calls onResponse with null.
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    JsonObject dataObj = null;
                    if (responseBody != null) {
                        try {
                            String bodyStr = responseBody.string();
                            dataObj = new JsonParser().parse(bodyStr).getAsJsonObject();
                        } catch (Exception e) {
                            e.printStackTrace();
                            responseCallback.onFailure(0, e.toString(), null);
                            return;
                        }
                    }
                    responseCallback.onResponse(dataObj);
                } else {
                    // On a non-2xx status, the body is closed so its connection is released. The
                    // message passed on is the request's own description (method and URL); neither
                    // the HTTP status nor the server's error text is included.
                    ResponseBody errorBody = response.body();
                    if (errorBody != null) {
                        errorBody.close();
                    }
                    responseCallback.onFailure(0, request.toString(), null);
                }
            }
        });
    }

    /**
     * Appends a slash when it is missing, e.g. a configured value ending in "rest" becomes
     * "rest/". A missing config value stays null and is passed to the factory as is.
     */
    public static String getDztBusinessUrl() {
        String url = ConfigStore.INSTANCE.getConfigValue("ejs_dzt_business-rest-url");
        if (url != null && !url.endsWith("/")) {
            url += "/";
        }
        return url;
    }

    /**
     * Same normalization as getDztBusinessUrl, applied to the "business-rest-url" key.
     */
    public static String getBusinessRestUrl() {
        String url = ConfigStore.INSTANCE.getConfigValue("business-rest-url");
        if (url != null && !url.endsWith("/")) {
            url += "/";
        }
        return url;
    }

    /**
     * Base URL for getCheckWorkList, getPagedTypeContacts and parseQrcode, normalized the same
     * way.
     */
    public static String getCheckworkUrl() {
        String url = ConfigStore.INSTANCE.getConfigValue("oa_checkwork-rest-url");
        if (url != null && !url.endsWith("/")) {
            url += "/";
        }
        return url;
    }

    /**
     * Base URL for the type and personal-group methods, including getContactTypeList,
     * addPersonalGroup, updateGroup, getGroupContacts and saveGroupOrder.
     */
    public static String getOaFrameUrl() {
        String url = ConfigStore.INSTANCE.getConfigValue("ejs_oa_frame-rest-url");
        if (url != null && !url.endsWith("/")) {
            url += "/";
        }
        return url;
    }
}
