// Stand-in for the platform server's home-page data (served by PlatformServer): the portals, the
// notices and pending tasks behind the app and notice badges, and the labels the QR codes name.
package stubs.platform;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class HomeData {
    /** Notice titles, none read yet. */
    private static final String[] NOTICES = {"关于开展安全生产检查的通知", "节假日值班安排"};
    /** Pending tasks: assignee loginid, badge type. */
    private static final String[][] TASKS = {{"zhangsan", "dbsx"}, {"zhangsan", "dbsx"}, {"lisi", "dbsx"}};
    /** QR code -> label type, building name ("" none), company status (2 and 3 closed). */
    private static final String[][] LABELS = {{"SYZL-0001", "1", "幸福小区1号楼", "1"},
            {"SYZL-0021", "21", "阳光花园2号楼", "1"}, {"SYZL-0000", "1", "", "1"}, {"SYZL-0003", "23", "工业园3号厂房", "3"}};

    /** The home page's configuration: the badge type of each app, the nav icon the notice badge sits on, the code pages' mini app. */
    public HomeData(Map<String, String> config) {
        config.put("tips_apply_dzt", "[{\"appkey\":\"notice\",\"type\":\"tzgg\"},{\"appkey\":\"todo\",\"type\":\"dbsx\"}]");
        config.put("noticePosition", "{\"android\":\"1\"}");
        config.put("syzl-xcx-fwm", "syzlfwm");
    }

    private static String guid(String name) {
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString();
    }

    /**
     * Answers getportals, getapplytips (counts under "unhandle"), getapplycounts (under "count"),
     * getunreadcount and decodeqrcode ({qrcode}) for the user into custom; the error text, or null.
     */
    public String answer(String method, String loginId, JsonObject params, JsonObject custom) {
        switch (method) {
            case "getportals":
                JsonObject portal = new JsonObject();
                portal.addProperty("portalguid", CardData.PORTAL_GUID);
                portal.addProperty("portalname", "首页");
                portal.addProperty("cardspace", "10");
                portal.addProperty("firstcardtop", "0");
                JsonArray portals = new JsonArray();
                portals.add(portal);
                custom.add("portallist", portals);
                return null;
            case "getapplytips":
            case "getapplycounts":
                Map<String, Integer> counts = new HashMap<>();
                counts.put("tzgg", NOTICES.length);
                for (String[] task : TASKS) {
                    if (task[0].equals(loginId)) {
                        counts.merge(task[1], 1, Integer::sum);
                    }
                }
                JsonArray corners = new JsonArray();
                counts.forEach((type, count) -> {
                    JsonObject corner = new JsonObject();
                    corner.addProperty("type", type);
                    corner.addProperty(method.equals("getapplytips") ? "unhandle" : "count", String.valueOf(count));
                    corners.add(corner);
                });
                custom.add("cornerlist", corners);
                return null;
            case "getunreadcount":
                custom.addProperty("count", String.valueOf(NOTICES.length));
                return null;
            default:
                String code = params.has("qrcode") ? params.get("qrcode").getAsString() : "";
                for (String[] label : LABELS) {
                    if (label[0].equals(code)) {
                        custom.addProperty("label_type", label[1]);
                        custom.addProperty("rowguid", guid(label[0]));
                        custom.addProperty("ywguid", label[2].isEmpty() ? "" : guid(label[2]));
                        custom.addProperty("qrcstatus", label[3]);
                        return null;
                    }
                }
                return "无法识别的二维码";
        }
    }
}
