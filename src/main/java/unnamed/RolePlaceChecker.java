package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;

/**
 * Decides whether the user holds a role listed in the role_place-syzl config entry. The callback
 * fails on a request error or parse exception; a null service leaves it uncalled.
 */
public class RolePlaceChecker implements SyzlMainModel {
    /**
     * 判断当前用户的角色中是否有 role_place-syzl 配置所列的角色
     */
    @Override
    public void checkPlaceRole(final ResponseCallback<Boolean> callback) {
        if (ApiClient.getService() == null) {
            return;
        }

        ApiClient.getService().getRoleList(CommonParams.build()).enqueue(new RequestCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject jsonObject) {
                try {
                    JsonArray array = jsonObject.get("roleList").getAsJsonArray();
                    String place_roles = ConfigStore.INSTANCE.getConfigValue("role_place-syzl");
                    boolean flag = false;
                    for (int i = 0; i < array.size(); i++) {
                        JsonObject role = array.get(i).getAsJsonObject();
                        String rolename = role.get("rolename").getAsString();

                        // The configured roles are separated by ";" and a role name counts only as a
                        // whole entry.
                        if (Arrays.asList(place_roles.split(";")).contains(rolename)) {
                            flag = true;
                        }
                    }

                    // Reports true if any role matched, and false for an empty roleList.
                    callback.onResponse(flag);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(0, e.getMessage(), null);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg, JsonObject element) {
                callback.onFailure(errorCode, errorMsg, element);
            }
        });
    }
}
