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

import org.json.JSONObject;

public class ContactApi {

    public static nq2<BaseData<JsonObject>> batchUpdateContacts(JsonObject params) {
        ContactService service = (ContactService) ServiceFactory.createService(getDztBusinessUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        return service.batchUpdateContacts(params.toString());
    }

    public static nq2<BaseData<JsonObject>> getCategoryContacts(String categoryguid) {
        ContactService service = (ContactService) ServiceFactory.createService(getDztBusinessUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("categoryguid", categoryguid);
        return service.getCategoryContacts(json.toString());
    }

    public static nq2<BaseData<JsonArray>> getCheckWorkList() {
        ContactService service = (ContactService) ServiceFactory.createService(getCheckworkUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        return service.getCheckWorkList(json.toString());
    }

    public static nq2<BaseData<JsonObject>> getPagedTypeContacts(String clientIdentifier, String typeId, String pageIndex, String pageSize) {
        ContactService service = (ContactService) ServiceFactory.createService(getCheckworkUrl(), ContactService.class);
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

    public static nq2<BaseData<JsonObject>> fetchBusinessDetail(String linkUserGuid) {
        ContactService service = (ContactService) ServiceFactory.createService(getDztBusinessUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("linkuserguid", linkUserGuid);
        return service.getBusinessDetail(json.toString());
    }

    public static nq2<BaseData<JsonObject>> searchContacts(int pagesize, String keywords) {
        ContactService service = (ContactService) ServiceFactory.createService(getDztBusinessUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("pagesize", pagesize);
        json.addProperty("keyword", keywords);
        return service.searchContacts(json.toString());
    }

    public static nq2<BaseData<JsonObject>> getContactTypeList() {
        ContactService service = (ContactService) ServiceFactory.createService(getOaFrameUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("type", "");
        return service.getContactTypeList(json.toString());
    }

    public static nq2<BaseData<JsonObject>> addPersonalGroup(String groupName) {
        ContactService service = (ContactService) ServiceFactory.createService(getOaFrameUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("type", "personal");
        json.addProperty("groupname", groupName);
        json.addProperty("ordernumber", "0");
        return service.addPersonalGroup(json.toString());
    }

    public static nq2<BaseData<JsonObject>> updateGroup(String groupGuid, String groupName) {
        ContactService service = (ContactService) ServiceFactory.createService(getOaFrameUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("groupguid", groupGuid);
        json.addProperty("groupname", groupName);
        json.addProperty("ordernumber", "0");
        return service.updateGroup(json.toString());
    }

    public static nq2<BaseData<JsonObject>> getGroupContacts(String groupGuid) {
        ContactService service = (ContactService) ServiceFactory.createService(getOaFrameUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("groupguid", groupGuid);
        return service.getGroupContacts(json.toString());
    }

    public static nq2<BaseData<JsonObject>> saveGroupOrder(List<ContactUsualGroupListBean> list) {
        ContactService service = (ContactService) ServiceFactory.createService(getOaFrameUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        Gson gson = new Gson();
        String str = gson.toJson(list);
        JsonParser parser = new JsonParser();
        JsonArray listarray = parser.parse(str).getAsJsonArray();
        JsonObject json = new JsonObject();
        json.add("grouporder", listarray);
        return service.saveGroupOrder(json.toString());
    }

    public static nq2<BaseData<JsonObject>> getLinkedUser(String linkUserGuid) {
        ContactService service = (ContactService) ServiceFactory.createService(getDztBusinessUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("linkuserguid", linkUserGuid);
        return service.getLinkedUser(json.toString());
    }

    public static nq2<BaseData<JsonObject>> createCategory(String type, String categoryName) {
        ContactService service = (ContactService) ServiceFactory.createService(getDztBusinessUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.addProperty("categoryname", categoryName);
        return service.createCategory(json.toString());
    }

    public static nq2<BaseData<JsonObject>> renameCategory(String categoryGuid, String categoryName) {
        ContactService service = (ContactService) ServiceFactory.createService(getDztBusinessUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("categoryguid", categoryGuid);
        json.addProperty("categoryname", categoryName);
        return service.renameCategory(json.toString());
    }

    public static nq2<BaseData<JsonObject>> saveBusiness(JsonObject json) {
        ContactService service = (ContactService) ServiceFactory.createService(getDztBusinessUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        return service.saveBusiness(json.toString());
    }

    public static nq2<BaseData<JsonObject>> modifyCategory(JsonObject json) {
        ContactService service = (ContactService) ServiceFactory.createService(getDztBusinessUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        return service.modifyCategory(json.toString());
    }

    public static nq2<BaseData<JsonObject>> sortContacts(JsonObject json) {
        ContactService service = (ContactService) ServiceFactory.createService(getDztBusinessUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        return service.sortContacts(json.toString());
    }

    public static nq2<BaseData<JsonObject>> saveCategoryList(List<ContactBusGroupBean.GrouplistBean> list){
        ContactService service = (ContactService) ServiceFactory.createService(getDztBusinessUrl(), ContactService.class);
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

    public static nq2<BaseData<JsonObject>> getContactTypes(String typestr) {
        ContactService service = (ContactService) ServiceFactory.createService(getDztBusinessUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("typestr", typestr);
        return service.getContactTypes(json.toString());
    }

    public static nq2<BaseData<JsonObject>> getInfoByGuids(String infoGuids){
        ContactService service = (ContactService) ServiceFactory.createService(getDztBusinessUrl(), ContactService.class);
        if (service == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("infoguids", infoGuids);
        return service.getInfoByGuids(json.toString());
    }

    public static tq3<wf3> parseQrcode(String encryptQrcode){
        ContactService service = (ContactService) ServiceFactory.createSecureService(getCheckworkUrl(), ContactService.class, new SecurityParam());
        if (service == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("encrypt_qrcode", encryptQrcode);
        uf3 body = uf3.d(of3.d("application/json;charset=UTF-8"), json.toString());
        return service.parseQrcode(body);
    }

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
            if (!file.exists()) {
                responseCallback.onFailure(0, "file path is not exist", null);
                return;
            }
            tf3.a rb = new tf3.a();
            rb.j(url);
            pf3.a builder = new pf3.a();
            builder.f(resolveMediaType(headers, pf3.f));
            builder.b(Uri.encode(name), Uri.encode(fileName), uf3.c(of3.d(mimeType), file));

            if (dataForm != null) {
                Iterator iterator = dataForm.keys();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    String value = dataForm.optString(key);
                    builder.a(key, value);
                }
            }
            pf3 requestBody = builder.e();
            rb.g(requestBody);
            executeRequest(headers, rb, responseCallback);
        } catch (Exception e) {
            // errors while preparing the upload are ignored
        }
    }

    // Uses the Content-Type header when present, otherwise the given default
    public static of3 resolveMediaType(JSONObject headers, of3 defaultContentType) {
        if (headers == null) {
            return defaultContentType;
        }
        of3 contentType = of3.d(headers.optString("Content-Type"));
        if (contentType != null) {
            return contentType;
        } else {
            return defaultContentType;
        }
    }


    public static void executeRequest(JSONObject headers, tf3.a rb, final ResponseCallback responseCallback) {
        lf3.a headersBuilder = new lf3.a();
        if (headers != null) {
            Iterator keys = headers.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                String value = headers.optString(key);
                headersBuilder.a(key, value);
            }
        }
        lf3 requestHeaders = headersBuilder.e();
        rb.e(requestHeaders);
        final tf3 request = rb.b();
        qf3.b builder = new qf3().w();
        builder.c(20L, TimeUnit.SECONDS);
        builder.h(30L, TimeUnit.SECONDS);
        builder.k(30L, TimeUnit.SECONDS);
        builder.d(new bf3(5, 1L, TimeUnit.SECONDS));
        qf3 client = builder.b();
        final we3 call = client.a(request);
        call.o(new xe3() {
            @Override
            public void onFailure(we3 call, IOException e) {
                responseCallback.onFailure(0, e.toString(), null);

                if (!call.l()) {
                    call.cancel();
                }
            }

            @Override
            public void onResponse(we3 call, vf3 response) throws IOException {
                if (response.y()) {
                    wf3 responseBody = response.f();
                    JsonObject dataObj = null;
                    if (responseBody != null) {
                        try {
                            String bodyStr = responseBody.z();
                            dataObj = new JsonParser().parse(bodyStr).getAsJsonObject();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    responseCallback.onResponse(dataObj);
                } else {
                    responseCallback.onFailure(0, request.toString(), null);
                }
            }
        });
    }

    public static String getDztBusinessUrl() {
        String url = ConfigStore.INSTANCE.getConfigValue("ejs_dzt_business-rest-url");
        if (url != null && !url.endsWith("/")) {
            url += "/";
        }
        return url;
    }

    public static String getBusinessRestUrl() {
        String url = ConfigStore.INSTANCE.getConfigValue("business-rest-url");
        if (url != null && !url.endsWith("/")) {
            url += "/";
        }
        return url;
    }

    public static String getCheckworkUrl() {
        String url = ConfigStore.INSTANCE.getConfigValue("oa_checkwork-rest-url");
        if (url != null && !url.endsWith("/")) {
            url += "/";
        }
        return url;
    }

    public static String getOaFrameUrl() {
        String url = ConfigStore.INSTANCE.getConfigValue("ejs_oa_frame-rest-url");
        if (url != null && !url.endsWith("/")) {
            url += "/";
        }
        return url;
    }
}
