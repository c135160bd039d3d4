package unnamed;

import com.quaralia.workarea.dzt.bean.ContactUsualGroupListBean;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The signed-in user's usual-contact groups on the platform.
 */
public interface UsualGroupModel {
    /** custom: {"grouplist":[{groupguid, groupname, addresscount, isdefault, ordernumber}]}. */
    void loadGroups(ResponseCallback<JsonObject> callback);

    void addGroup(String groupName, ResponseCallback<JsonObject> callback);

    void editGroup(String groupGuid, String groupName, ResponseCallback<JsonObject> callback);

    void deleteGroup(String groupGuid, ResponseCallback<JsonObject> callback);

    /** Saves each group's ordernumber. */
    void saveOrder(List<ContactUsualGroupListBean> groups, ResponseCallback<JsonObject> callback);
}
