package unnamed;

import com.quaralia.core.rxjava.bean.BaseData;
import com.quaralia.workarea.dzt.bean.ContactBusAddBean;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The business cards of the signed-in user from the card service (ContactApi/ContactService), and
 * the phone's own contacts from the calendarcontact plug-in. Answers arrive on the main thread.
 */
public class ContactBusinessModel {

    /** options: type ("my", "public", "all"), categoryguid, keyword; custom: {"userlist":[...]}. */
    public void getBusinessCardList(JsonObject options, ResponseCallback<JsonObject> callback) {
        ContactService service = service();
        send(service == null ? null : service.getBusinessCardList(options.toString()), callback);
    }

    /** options: type ("" for the groups of the user's own cards); custom: {"grouplist":[...]}. */
    public void getBusinessCardGroup(JsonObject options, ResponseCallback<JsonObject> callback) {
        ContactService service = service();
        send(service == null ? null : service.getBusinessCardGroup(options.toString()), callback);
    }

    /** custom: {"userdetail":{...}}. */
    public void getBusinessDetail(String linkUserGuid, ResponseCallback<JsonObject> callback) {
        send(ContactApi.fetchBusinessDetail(linkUserGuid), callback);
    }

    /** custom: {"linkuserguid"} of the new card. */
    public void addBusinessData(ContactBusAddBean bean, ResponseCallback<JsonObject> callback) {
        send(ContactApi.saveBusiness(bean.toJsonObject()), callback);
    }

    /** The card of bean.linkuserguid takes the bean's values. */
    public void editBusinessData(ContactBusAddBean bean, ResponseCallback<JsonObject> callback) {
        send(ContactApi.saveBusiness(bean.toJsonObject()), callback);
    }

    public void delBusinessDetail(String linkUserGuid, ResponseCallback<JsonObject> callback) {
        ContactService service = service();
        JsonObject params = new JsonObject();
        params.addProperty("linkuserguid", linkUserGuid);
        send(service == null ? null : service.deleteBusiness(params.toString()), callback);
    }

    /** The phone's contacts as {"list":[{"displayName","phone","letter",...}]}, null when there are none. */
    public void getBusinessLocalList(ResponseCallback<JsonObject> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("method", "select");
        params.put("keywords", "");
        PluginDispatcher.getInstance().dispatch(AppContextHolder2.getContext(), "calendarcontact.provider.ContactAction",
                params, callback);
    }

    static ContactService service() {
        return ServiceFactory.create(ContactApi.getDztBusinessUrl(), ContactService.class);
    }

    /** Runs the request on an IO thread; its custom object, or the refusal, goes to the callback. */
    static void send(Observable<BaseData<JsonObject>> request, final ResponseCallback<JsonObject> callback) {
        if (request == null) {
            callback.onFailure(-1, "名片服务地址未配置", null);
            return;
        }
        request.map(data -> {
            if (data.status.code != 1) {
                throw new ApiException(data.status.code, data.status.text, data.custom);
            }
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
