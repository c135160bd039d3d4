// Stand-in for the platform server's message centre and module search (served by PlatformServer): the
// message types, each user's messages with read status and per-type settings, and the searchable modules.
package stubs.platform;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class MessageData {
    /** typeKey, typeName */
    private static final String[][] TYPES = {{"notice", "通知公告"}, {"todo", "待办提醒"}, {"system", "系统消息"}};
    /** typeKey, title, content, sendtime, page url ("" for none, "file:" and a file's name for that file); the newest first. */
    private static final String[][] SEED = {
            {"todo", "请假申请待审批", "王五提交了请假申请，请及时审批", "2024-05-06 10:20", "http://127.0.0.1:18090/app/leave.html"},
            {"notice", "关于五一假期安排的通知", "5月1日至5日放假调休，共5天", "2024-04-28 09:00", "http://127.0.0.1:18090/app/notice.html"},
            {"system", "年度工作总结通知", "附件：工作通知.txt", "2024-04-25 10:00", "file:工作通知.txt"},
            {"system", "密码即将过期", "您的登录密码将在7天后过期，请及时修改", "2024-04-20 08:00", ""},
            {"notice", "信息中心机房检修通知", "4月20日晚机房检修，期间系统暂停使用", "2024-04-18 16:30", "http://127.0.0.1:18090/app/notice.html"}};
    /** moduleguid key, modulename */
    private static final String[][] MODULES = {{"notice", "通知公告"}, {"leave", "请假申请"}, {"meeting", "会议室预定"},
            {"contact", "通讯录"}, {"card", "名片夹"}, {"report", "工作日报"}};

    /** loginid -> messages, newest first */
    private final Map<String, List<JsonObject>> messages = new HashMap<>();
    /** loginid + "/" + typeKey -> do not disturb (1) or not (0) */
    private final Map<String, Integer> noDisturb = new HashMap<>();

    private List<JsonObject> of(String loginId) {
        return messages.computeIfAbsent(loginId, id -> {
            List<JsonObject> list = new ArrayList<>();
            for (String[] m : SEED) {
                JsonObject msg = new JsonObject();
                msg.addProperty("messageguid", UUID.nameUUIDFromBytes((id + m[1]).getBytes(StandardCharsets.UTF_8)).toString());
                msg.addProperty("typeid", m[0]);
                msg.addProperty("title", m[1]);
                msg.addProperty("content", m[2]);
                msg.addProperty("sendtime", m[3]);
                msg.addProperty("status", 0);
                msg.addProperty("updatemode", "server");
                // A file opens in the app's file preview page with the file's download address.
                msg.add("pushinfo", JsonParser.parseString(!m[4].startsWith("file:") ? "{url:'" + m[4] + "',urltype:''}"
                        : "{url:'',urltype:'',androidenter:'com.quaralia.app.widget.previewfile.PreviewFileActivity',params:["
                        + "{name:'previewUrl',value:'http://127.0.0.1:18090/rest/mobile/file/download?fileguid="
                        + FileData.guid(m[4].substring(5)) + "'},{name:'fileName',value:'" + m[4].substring(5) + "'}]}"));
                list.add(msg);
            }
            return list;
        });
    }

    /** The message types with the user's unread count of each. */
    JsonArray types(String loginId) {
        JsonArray types = new JsonArray();
        for (String[] t : TYPES) {
            JsonObject type = new JsonObject();
            type.addProperty("typeKey", t[0]);
            type.addProperty("typeName", t[1]);
            type.addProperty("unreadCount", of(loginId).stream().filter(m -> m.get("typeid").getAsString().equals(t[0])
                    && m.get("status").getAsInt() == 0).count());
            types.add(type);
        }
        return types;
    }

    /**
     * Answers getmessagehistory ({typeid (all when absent), pageindex from 1, pagesize}: total, infolist),
     * getmessagedetail, setmessagestatus ({messageguid, status}), deletemessage ({messageguid}),
     * get/savemessagesetting ({typeid, nodisturb}) and searchmodule ({keyword, pageindex, pagesize}: list)
     * into custom; the error text, or null.
     */
    String answer(String method, String loginId, JsonObject params, JsonObject custom) {
        String typeId = params.has("typeid") && !params.get("typeid").isJsonNull() ? params.get("typeid").getAsString() : null;
        if (method.equals("getmessagehistory") || method.equals("searchmodule")) {
            int size = params.get("pagesize").getAsInt();
            int from = (params.get("pageindex").getAsInt() - 1) * size;
            List<JsonElement> found = new ArrayList<>();
            if (method.equals("searchmodule")) {
                for (String[] m : MODULES) {
                    if (m[1].contains(params.get("keyword").getAsString())) {
                        found.add(JsonParser.parseString("{moduleguid:'" + m[0] + "',modulename:'" + m[1]
                                + "',pageurl:'http://127.0.0.1:18090/app/" + m[0] + ".html',params:{}}"));
                    }
                }
            } else {
                of(loginId).stream().filter(m -> typeId == null || m.get("typeid").getAsString().equals(typeId)).forEach(found::add);
                custom.addProperty("total", found.size());
            }
            JsonArray page = new JsonArray();
            found.stream().skip(Math.max(from, 0)).limit(size).forEach(page::add);
            custom.add(method.equals("searchmodule") ? "list" : "infolist", page);
            return null;
        }
        if (method.endsWith("messagesetting")) {
            String key = loginId + "/" + typeId;
            if (method.startsWith("save")) {
                noDisturb.put(key, params.get("nodisturb").getAsInt());
            }
            custom.addProperty("typeid", typeId);
            custom.addProperty("nodisturb", noDisturb.getOrDefault(key, 0));
            return null;
        }
        String guid = params.has("messageguid") ? params.get("messageguid").getAsString() : "";
        JsonObject msg = of(loginId).stream().filter(m -> m.get("messageguid").getAsString().equals(guid)).findFirst().orElse(null);
        if (msg == null) {
            return "消息不存在";
        }
        if (method.equals("setmessagestatus")) {
            msg.addProperty("status", params.get("status").getAsInt());
        } else if (method.equals("deletemessage")) {
            of(loginId).remove(msg);
        } else {
            msg.entrySet().forEach(e -> custom.add(e.getKey(), e.getValue()));
        }
        return null;
    }
}
