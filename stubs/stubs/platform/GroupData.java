// Stand-in for the platform server's usual-contact groups (the address-book APIs frame_myaddress*, reached at the
// configured ejs_oa_frame-rest-url) and for the work part of a person's details (posts held, responsibility text).
package stubs.platform;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class GroupData {
    private static final String DEFAULT_GROUP = "默认分组";
    /** sequenceid -> posts ({ouname, title}) held besides the main one */
    private static final Map<String, String[][]> MORE_POSTS = Map.of(
            "zhangsan@meeting", new String[][]{{"信息中心", "副主任"}},
            "sunqi@meeting", new String[][]{{"信息中心", "技术负责人"}});
    /** sequenceid -> responsibility text */
    private static final Map<String, String> DUTIES = Map.of(
            "zhangsan@meeting", "负责办公室日常工作，组织公文处理、会议安排和督查督办；协助分管信息中心的信息化建设，统筹全市政务信息系统的规划、建设与运行维护工作。",
            "sunqi@meeting", "负责软件开发组的日常管理和项目研发。");

    /** loginid -> groups {groupguid, groupname, isdefault, ordernumber, members: [{userguid, displayname}]} */
    private final Map<String, List<JsonObject>> groups = new HashMap<>();

    /** Fills custom with the answer for the signed-in loginId; returns the refusal text, or null. */
    String answer(String method, String loginId, JsonObject params, JsonObject custom) {
        List<JsonObject> mine = groups.computeIfAbsent(loginId, k -> new ArrayList<>(List.of(group(DEFAULT_GROUP, "1", 0))));
        final JsonObject group = mine.stream().filter(g -> g.get("groupguid").getAsString().equals(text(params, "groupguid")))
                .findFirst().orElse(null);
        String name = text(params, "groupname").trim();
        switch (method) {
            case "frame_myaddressgrouplist_v7":
                JsonArray list = new JsonArray();
                mine.sort((a, b) -> a.get("ordernumber").getAsInt() - b.get("ordernumber").getAsInt());
                for (JsonObject g : mine) {
                    JsonObject item = g.deepCopy();
                    item.remove("members");
                    item.addProperty("addresscount", String.valueOf(g.getAsJsonArray("members").size()));
                    list.add(item);
                }
                custom.add("grouplist", list);
                return null;
            case "frame_myaddressgroup_add_v7":
            case "frame_myaddressgroup_edit_v7":
                if (name.isEmpty() || mine.stream().anyMatch(g -> g != group && g.get("groupname").getAsString().equals(name))) {
                    return "分组名称为空或已存在";
                }
                if (method.endsWith("add_v7")) {
                    JsonObject added = group(name, "0", mine.stream().mapToInt(g -> g.get("ordernumber").getAsInt()).max().orElse(0) + 1);
                    mine.add(added);
                    custom.addProperty("groupguid", added.get("groupguid").getAsString());
                    return null;
                }
                if (group == null || group.get("isdefault").getAsString().equals("1")) {
                    return "分组不存在或不能修改";
                }
                group.addProperty("groupname", name);
                return null;
            case "frame_myaddressgroup_delete_v7":
                if (group == null || group.get("isdefault").getAsString().equals("1")) {
                    return "分组不存在或不能删除";
                }
                mine.remove(group);
                return null;
            case "frame_myaddressgroup_order_v8":
                Map<JsonObject, Integer> order = new HashMap<>();
                for (JsonElement e : params.getAsJsonArray("grouporder")) {
                    JsonObject g = mine.stream().filter(x -> x.get("groupguid").equals(e.getAsJsonObject().get("groupguid"))).findFirst().orElse(null);
                    if (g == null) {
                        return "分组不存在";
                    }
                    order.put(g, e.getAsJsonObject().get("ordernumber").getAsInt());
                }
                order.forEach((g, n) -> g.addProperty("ordernumber", String.valueOf(n)));
                return null;
            default: // frame_myaddressbooklist_v7, frame_myaddressbook_add_v7, frame_myaddressbook_delete_v7
                if (group == null) {
                    return "分组不存在";
                }
                JsonArray members = group.getAsJsonArray("members");
                String userguid = text(params, "userguid");
                for (int i = members.size() - 1; i >= 0 && !method.endsWith("booklist_v7"); i--) {
                    if (members.get(i).getAsJsonObject().get("userguid").getAsString().equals(userguid)) {
                        members.remove(i);
                    }
                }
                if (method.endsWith("book_add_v7")) {
                    if (userguid.isEmpty()) {
                        return "人员不存在";
                    }
                    JsonObject member = new JsonObject();
                    member.addProperty("userguid", userguid);
                    member.addProperty("displayname", text(params, "displayname"));
                    members.add(member);
                }
                custom.add("userlist", members.deepCopy());
                return null;
        }
    }

    /** Adds to a person's details (getuserdetail) the posts held ("workinfos": the main one first) and "responsibilitiy". */
    void addWorkDetail(JsonObject person) {
        String id = person.get("sequenceid").getAsString();
        JsonArray posts = new JsonArray();
        posts.add(post(person.get("ouname").getAsString(), person.get("title").getAsString()));
        for (String[] p : MORE_POSTS.getOrDefault(id, new String[0][])) {
            posts.add(post(p[0], p[1]));
        }
        person.add("workinfos", posts);
        person.addProperty("responsibilitiy", DUTIES.getOrDefault(id, ""));
    }

    private static JsonObject post(String ouname, String title) {
        JsonObject post = new JsonObject();
        post.addProperty("ouname", ouname);
        post.addProperty("title", title);
        return post;
    }

    private static JsonObject group(String name, String isDefault, int orderNumber) {
        JsonObject group = new JsonObject();
        group.addProperty("groupguid", UUID.randomUUID().toString());
        group.addProperty("groupname", name);
        group.addProperty("isdefault", isDefault);
        group.addProperty("ordernumber", String.valueOf(orderNumber));
        group.add("members", new JsonArray());
        return group;
    }

    private static String text(JsonObject params, String name) {
        return params.has(name) ? params.get(name).getAsString() : "";
    }
}
