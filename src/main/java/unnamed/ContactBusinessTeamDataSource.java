package unnamed;

import com.quaralia.workarea.dzt.bean.ContactBusGroupBean;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The groups of the user's business cards: list, add, rename, delete and order.
 */
public interface ContactBusinessTeamDataSource {
    /** options: type; custom: {"grouplist":[{"categoryguid","categoryname","usercount","ordernumber"}]}. */
    void getGroups(JsonObject options, ResponseCallback<JsonObject> callback);

    void addGroup(String type, String groupName, ResponseCallback<JsonObject> callback);

    void editGroup(String groupGuid, String groupName, ResponseCallback<JsonObject> callback);

    /** The group's cards move to the default group. */
    void deleteGroup(String groupGuid, ResponseCallback<JsonObject> callback);

    /** Each group takes its ordernumber. */
    void saveGroupOrder(List<ContactBusGroupBean.GrouplistBean> groups, ResponseCallback<JsonObject> callback);
}
