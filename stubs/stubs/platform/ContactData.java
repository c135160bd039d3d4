// Stand-in for the platform server's contact APIs (units and their members, person details, recent
// contacts), answered for PlatformServer from its seeded users and a few more people kept here.
package stubs.platform;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.UUID;

class ContactData {
    private static final int MAX_RECENT = 20;
    /** name, parent unit name ("" for the top unit) */
    private static final String[][] UNITS = {
            {"信阳市人民政府", ""}, {"办公室", "信阳市人民政府"}, {"信息中心", "信阳市人民政府"},
            {"财务科", "信阳市人民政府"}, {"软件开发组", "信息中心"}, {"档案室", "信阳市人民政府"}};
    /** The seeded users' sex, title, mobile, office phone and home phone by loginid. */
    private static final Map<String, String[]> SEEDED = Map.of(
            "zhangsan", new String[]{"男", "主任", "13800000001", "0376-6200001", ""},
            "lisi", new String[]{"女", "工程师", "13800000002", "0376-6200002", "0376-6300002"});
    /** loginid, name, unit, sex, title, mobile, office phone, home phone */
    private static final String[][] PEOPLE = {
            {"wangwu", "王五", "办公室", "男", "科员", "13800000003", "", ""},
            {"zhaoliu", "赵六", "财务科", "女", "科长", "13800000004", "0376-6200004", ""},
            {"sunqi", "孙七", "软件开发组", "男", "组长", "13800000005", "0376-6200005", "0376-6300005"},
            {"zhouba", "周八", "软件开发组", "女", "工程师", "138****0006", "", ""}};

    private final Map<String, JsonObject> users;
    /** loginid -> userguids, latest first */
    private final Map<String, LinkedList<String>> recent = new HashMap<>();

    /** users: the server's seeded users by loginid, read at each request; recent contacts are per loginid. */
    ContactData(Map<String, JsonObject> users) {
        this.users = users;
    }

    private static String guid(String name) {
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString();
    }

    /** Fills custom with the answer for the signed-in loginId; returns the refusal text, or null. */
    String answer(String method, String loginId, JsonObject params, JsonObject custom) {
        Map<String, JsonObject> units = units();
        Map<String, JsonObject> people = people();
        LinkedList<String> mine = recent.computeIfAbsent(loginId, k -> new LinkedList<>());
        switch (method) {
            case "getouandusers":
                String ouguid = text(params, "ouguid");
                if (!ouguid.isEmpty() && !units.containsKey(ouguid)) {
                    return "部门不存在";
                }
                custom.addProperty("ouguid", ouguid);
                custom.addProperty("ouname", ouguid.isEmpty() ? "" : units.get(ouguid).get("ouname").getAsString());
                JsonArray ouList = new JsonArray();
                for (JsonObject unit : units.values()) {
                    if (unit.get("parentouguid").getAsString().equals(ouguid)) {
                        ouList.add(unitInfo(unit, units, people, new JsonObject()));
                    }
                }
                JsonArray userList = new JsonArray();
                if ("1".equals(text(params, "isincludeuser"))) {
                    for (JsonObject person : people.values()) {
                        if (person.get("ouguid").getAsString().equals(ouguid)) {
                            userList.add(summary(person));
                        }
                    }
                }
                custom.add("oulist", ouList);
                custom.add("userlist", userList);
                return null;
            case "getouinfo":
                JsonObject unit = units.get(text(params, "ouguid"));
                if (unit == null) {
                    return "部门不存在";
                }
                unitInfo(unit, units, people, custom);
                return null;
            case "getuserdetail":
                JsonObject person = people.get(text(params, "userguid"));
                for (JsonObject p : people.values()) {
                    if (person == null && p.get("sequenceid").getAsString().equals(text(params, "sequenceid"))) {
                        person = p;
                    }
                }
                if (person == null) {
                    return "人员不存在";
                }
                person.entrySet().forEach(field -> custom.add(field.getKey(), field.getValue()));
                return null;
            case "addrecentcontact":
                String userguid = text(params, "userguid");
                if (!people.containsKey(userguid)) {
                    return "人员不存在";
                }
                mine.remove(userguid);
                mine.addFirst(userguid);
                if (mine.size() > MAX_RECENT) {
                    mine.removeLast();
                }
                return null;
            case "deleterecentcontact":
                mine.remove(text(params, "userguid"));
                return null;
            default: // getrecentcontacts
                JsonArray list = new JsonArray();
                for (String guid : mine) {
                    list.add(summary(people.get(guid)));
                }
                custom.add("userlist", list);
                return null;
        }
    }

    private static String text(JsonObject params, String name) {
        return params.has(name) ? params.get(name).getAsString() : "";
    }

    /** ouguid -> {ouguid, ouname, parentouguid}; a seeded user's unit missing from UNITS hangs under the top unit. */
    private Map<String, JsonObject> units() {
        Map<String, JsonObject> units = new LinkedHashMap<>();
        for (String[] u : UNITS) {
            addUnit(units, guid(u[0]), u[0], u[1].isEmpty() ? "" : guid(u[1]));
        }
        for (JsonObject user : users.values()) {
            if (!units.containsKey(user.get("ouguid").getAsString())) {
                addUnit(units, user.get("ouguid").getAsString(), user.get("ouname").getAsString(), guid(UNITS[0][0]));
            }
        }
        return units;
    }

    private static void addUnit(Map<String, JsonObject> units, String ouguid, String ouname, String parent) {
        JsonObject unit = new JsonObject();
        unit.addProperty("ouguid", ouguid);
        unit.addProperty("ouname", ouname);
        unit.addProperty("parentouguid", parent);
        units.put(ouguid, unit);
    }

    /** userguid -> full details: the seeded users, then PEOPLE. */
    private Map<String, JsonObject> people() {
        Map<String, JsonObject> people = new LinkedHashMap<>();
        for (JsonObject user : users.values()) {
            String[] more = SEEDED.getOrDefault(user.get("loginid").getAsString(), new String[]{"", "", "", "", ""});
            addPerson(people, user.get("userguid").getAsString(), user.get("loginid").getAsString(), user.get("displayname").getAsString(),
                    user.get("ouguid").getAsString(), user.get("ouname").getAsString(), user.get("photourl").getAsString(), more, 0);
        }
        for (String[] p : PEOPLE) {
            addPerson(people, guid(p[0]), p[0], p[1], guid(p[2]), p[2], "", p, 3);
        }
        return people;
    }

    /** more holds sex, title, mobile, office and home phone from index from; the sequenceid is the meeting number. */
    private static void addPerson(Map<String, JsonObject> people, String userguid, String loginId, String name, String ouguid, String ouname,
                                  String photoUrl, String[] more, int from) {
        JsonObject person = new JsonObject();
        person.addProperty("userguid", userguid);
        person.addProperty("sequenceid", loginId + "@meeting");
        person.addProperty("displayname", name);
        person.addProperty("sex", more[from]);
        person.addProperty("title", more[from + 1]);
        person.addProperty("ouguid", ouguid);
        person.addProperty("ouname", ouname);
        person.addProperty("mobile", more[from + 2]);
        person.addProperty("telephoneoffice", more[from + 3]);
        person.addProperty("telephonehome", more[from + 4]);
        person.addProperty("email", loginId + "@xinyang.example");
        person.addProperty("photourl", photoUrl);
        person.addProperty("photoexist", photoUrl.isEmpty() ? "0" : "1");
        people.put(userguid, person);
    }

    /** Puts the unit with the number of people in it and in its sub-units into info. */
    private static JsonObject unitInfo(JsonObject unit, Map<String, JsonObject> units, Map<String, JsonObject> people, JsonObject info) {
        int count = 0;
        for (JsonObject person : people.values()) {
            for (String ou = person.get("ouguid").getAsString(); !ou.isEmpty(); ou = units.get(ou).get("parentouguid").getAsString()) {
                if (ou.equals(unit.get("ouguid").getAsString())) {
                    count++;
                    break;
                }
            }
        }
        unit.entrySet().forEach(field -> info.add(field.getKey(), field.getValue()));
        info.addProperty("usercount", count);
        return info;
    }

    private static JsonObject summary(JsonObject person) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"userguid", "displayname", "title", "ouname", "mobile", "photourl", "sequenceid"}) {
            item.add(key, person.get(key));
        }
        return item;
    }
}
