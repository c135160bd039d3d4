/*
 * Each group operation builds a JSON parameter object, turns it into a string and passes the
 * matching AddressBookApi request to send. send either fails at once when no API could be made, or
 * unwraps the reply's status and custom parts. The API is built anew on every call from the
 * configured base URL, so a change to that setting takes effect on the next request.
 */
package unnamed;

import com.quaralia.core.rxjava.bean.BaseData;
import com.quaralia.workarea.dzt.bean.ContactUsualGroupListBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import io.reactivex.Observable;

/**
 * Usual-contact groups through the address-book API at the configured "ejs_oa_frame-rest-url";
 * each call answers the reply's "custom" on the main thread.
 */
public class UsualGroupModelImpl implements UsualGroupModel {

    /**
     * Callers treat a null result as a missing service and pass null on to send, which turns it
     * into an immediate failure.
     */
    private static AddressBookApi api() {
        return ServiceFactory.create(ConfigStore.INSTANCE.getConfigValue("ejs_oa_frame-rest-url"), AddressBookApi.class);
    }

    @Override
    public void loadGroups(ResponseCallback<JsonObject> callback) {
        AddressBookApi api = api();
        // Listing takes no parameters, so the body is an empty JSON object.
        send(api == null ? null : api.listMyAddressGroups("{}"), callback);
    }

    @Override
    public void addGroup(String groupName, ResponseCallback<JsonObject> callback) {
        JsonObject params = new JsonObject();
        params.addProperty("groupname", groupName);
        AddressBookApi api = api();
        send(api == null ? null : api.addMyAddressGroup(params.toString()), callback);
    }

    @Override
    public void editGroup(String groupGuid, String groupName, ResponseCallback<JsonObject> callback) {
        JsonObject params = new JsonObject();
        params.addProperty("groupguid", groupGuid);
        params.addProperty("groupname", groupName);
        AddressBookApi api = api();
        send(api == null ? null : api.editMyAddressGroup(params.toString()), callback);
    }

    @Override
    public void deleteGroup(String groupGuid, ResponseCallback<JsonObject> callback) {
        JsonObject params = new JsonObject();
        params.addProperty("groupguid", groupGuid);
        AddressBookApi api = api();
        send(api == null ? null : api.deleteMyAddressGroup(params.toString()), callback);
    }

    @Override
    public void saveOrder(List<ContactUsualGroupListBean> groups, ResponseCallback<JsonObject> callback) {
        JsonObject params = new JsonObject();
        // Gson writes out every field it serialises for each bean in the list, not only
        // ordernumber, under the "grouporder" key.
        params.add("grouporder", new Gson().toJsonTree(groups));
        AddressBookApi api = api();
        send(api == null ? null : api.orderMyAddressGroups(params.toString()), callback);
    }

    /** A null request (no valid base URL) fails at once. */
    private static void send(Observable<BaseData<JsonObject>> request, final ResponseCallback<JsonObject> callback) {
        // Fails with code -1 and a null data argument before any request exists, so callbacks see
        // a null third argument in this case.
        if (request == null) {
            callback.onFailure(-1, "服务地址未配置", null);
            return;
        }
        request.map(data -> {
            // Only status code 1 counts as success. Any other code becomes an ApiException
            // carrying the code, text and custom part, which RxJava passes down the stream as an
            // error instead of a value.
            if (data.status.code != 1) {
                throw new ApiException(data.status.code, data.status.text, data.custom);
            }
            // On success the callback gets only custom, never the status.
            return data.custom;
        }).compose(SchedulerUtil.io()).subscribe(new JsonCallback<JsonObject>() {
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
