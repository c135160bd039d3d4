// Stand-in for the platform server's main-page data (served by PlatformServer): the configuration the
// main page reads, each user's roles and meeting account, and the locations users report, kept in memory.
package stubs.platform;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainData {
    private final Map<String, JsonObject> users;
    /** loginid -> role names. */
    private final Map<String, List<String>> roles = new HashMap<>();
    /** loginid -> meeting account. */
    private final Map<String, String> hwAccounts = new HashMap<>();
    /** Booked meeting ids: the old id -> the access number it became. */
    private final Map<String, String> confIds = new HashMap<>();
    /** loginid -> reported locations {longitude, latitude}. */
    private final Map<String, List<double[]>> locations = new HashMap<>();
    /** "loginid longitude,latitude" of each report not yet taken. */
    private final List<String> reports = new ArrayList<>();

    public MainData(Map<String, JsonObject> users) {
        this.users = users;
        roles.put("zhangsan", Arrays.asList("科员"));
        roles.put("lisi", Arrays.asList("访客"));
        hwAccounts.put("zhangsan", "zhangsan@meeting");
        hwAccounts.put("lisi", "lisi@meeting");
    }

    /** The main page's configuration: its tabs, the add button's shortcuts and the roles that may use it. */
    public void config(Map<String, String> config) {
        config.put("main-tabs", "[{\"text\":\"首页\",\"android\":\"/fragment/mainmodule\",\"bartxtcolor\":\"1\"},"
                + "{\"text\":\"通讯录\",\"android\":\"/fragment/maincontact\",\"bartxtcolor\":\"1\"},"
                + "{\"text\":\"消息\",\"android\":\"/fragment/separateMessage\",\"bartxtcolor\":\"1\"},"
                + "{\"text\":\"我的\",\"android\":\"/fragment/usercenter/syzl\",\"bartxtcolor\":\"0\"}]");
        config.put("home_sheet_set", "[{\"title\":\"请假申请\",\"imgSrc\":\"\",\"appKey\":\"qjsq\"},"
                + "{\"title\":\"公文签收\",\"imgSrc\":\"\",\"appKey\":\"\"}]");
        config.put("role_place-syzl", "科员;科长");
    }

    /**
     * Answers getrolelist, gethwaccount ({userguid}), uploadlocation ({longitude, latitude}) and the meeting's
     * hwcloudlink/gethwidbyuserguid ({userGuid: "g1;g2"} -> hwids "a1;a2", "" -> "") and hwcloudlink/updateConfid
     * ({oldConfId, newConfId}) for the user into custom; the error text, or null.
     */
    public String answer(String method, String loginId, JsonObject params, JsonObject custom) {
        if (method.equals("getrolelist")) {
            JsonArray list = new JsonArray();
            for (String name : roles.getOrDefault(loginId, new ArrayList<>())) {
                JsonObject role = new JsonObject();
                role.addProperty("rolename", name);
                list.add(role);
            }
            custom.add("roleList", list);
        } else if (method.equals("gethwaccount")) {
            String guid = params.has("userguid") ? params.get("userguid").getAsString() : "";
            for (JsonObject user : users.values()) {
                if (user.get("userguid").getAsString().equals(guid)) {
                    custom.addProperty("hwids", hwAccounts.getOrDefault(user.get("loginid").getAsString(), ""));
                    return null;
                }
            }
            return "用户不存在";
        } else if (method.equals("hwcloudlink/gethwidbyuserguid")) {
            List<String> ids = new ArrayList<>();
            String guids = params.get("userGuid").getAsString();
            for (String guid : guids.isEmpty() ? new String[0] : guids.split(";")) {
                String id = null;
                for (JsonObject user : users.values()) {
                    if (user.get("userguid").getAsString().equals(guid)) {
                        id = hwAccounts.get(user.get("loginid").getAsString());
                    }
                }
                if (id == null) {
                    return "用户未开通会议账号";
                }
                ids.add(id);
            }
            custom.addProperty("hwids", String.join(";", ids));
        } else if (method.equals("hwcloudlink/updateConfid")) {
            confIds.put(params.get("oldConfId").getAsString(), params.get("newConfId").getAsString());
        } else {
            if (!params.has("longitude") || !params.has("latitude")) {
                return "缺少经纬度";
            }
            locations.computeIfAbsent(loginId, k -> new ArrayList<>())
                    .add(new double[]{params.get("longitude").getAsDouble(), params.get("latitude").getAsDouble()});
            synchronized (this) {
                reports.add(loginId + " " + params.get("longitude") + "," + params.get("latitude"));
            }
        }
        return null;
    }

    /** The access number a booked meeting id became, null when none. */
    public String getConfId(String oldConfId) {
        return confIds.get(oldConfId);
    }

    /** The reports ("loginid longitude,latitude") since the last call, oldest first. */
    public synchronized List<String> takeReports() {
        List<String> taken = new ArrayList<>(reports);
        reports.clear();
        return taken;
    }

    /** The locations the user reported, oldest first. */
    public List<double[]> getLocations(String loginId) {
        return locations.getOrDefault(loginId, new ArrayList<>());
    }
}
