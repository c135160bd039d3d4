/*
 * Implements the card-group data source on top of ContactBusinessModel. Listing reuses its group
 * request. Every other operation builds a request observable and hands it to
 * ContactBusinessModel.send, which fails the callback with code -1 when the request is null, and
 * otherwise delivers the custom object or the refusal.
 */
package unnamed;

import com.quaralia.workarea.dzt.bean.ContactBusGroupBean;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The card groups through the card service (ContactApi/ContactService).
 */
public class ContactBusinessTeamModelImpl implements ContactBusinessTeamDataSource {

    @Override
    public void getGroups(JsonObject options, ResponseCallback<JsonObject> callback) {
        // A fresh ContactBusinessModel per call is enough, as that class keeps no fields.
        new ContactBusinessModel().getBusinessCardGroup(options, callback);
    }

    @Override
    public void addGroup(String type, String groupName, ResponseCallback<JsonObject> callback) {
        ContactBusinessModel.send(ContactApi.createCategory(type, groupName), callback);
    }

    @Override
    public void editGroup(String groupGuid, String groupName, ResponseCallback<JsonObject> callback) {
        ContactBusinessModel.send(ContactApi.renameCategory(groupGuid, groupName), callback);
    }

    @Override
    public void deleteGroup(String groupGuid, ResponseCallback<JsonObject> callback) {
        // When service() gives null, the null request reaches send, which reports code -1 to the
        // callback instead of sending anything.
        ContactService service = ContactBusinessModel.service();
        JsonObject params = new JsonObject();
        // deleteCategory takes its parameters as one JSON string, here of the form
        // {"categoryguid": groupGuid}.
        params.addProperty("categoryguid", groupGuid);
        ContactBusinessModel.send(service == null ? null : service.deleteCategory(params.toString()), callback);
    }

    @Override
    public void saveGroupOrder(List<ContactBusGroupBean.GrouplistBean> groups, ResponseCallback<JsonObject> callback) {
        ContactBusinessModel.send(ContactApi.saveCategoryList(groups), callback);
    }
}
