// Stand-in for the platform server's business-card APIs (reached at the configured
// ejs_dzt_business-rest-url): each user's own cards in their groups ("my"), the public cards every
// user sees ("public"), the cards a search finds, card details, saving and deleting cards, the
// groups (add, rename, delete, order) and the photo set by uploading a "headerImg" attachment for a card.
package stubs.platform;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class BusinessCardData {
    private static final String DEFAULT_GROUP = "默认分组";
    /** The card fields saved as sent. */
    private static final String[] FIELDS = {"linkdisplayname", "firstletter", "mobile", "sex", "email", "companyname",
            "deptname", "title", "telephoneoffice", "telephonehome", "fax", "note", "weburl", "txtpersonweburl",
            "workaddress", "postaladdress", "qqnumber"};

    /** "public" and each loginid -> groups {categoryguid, categoryname, ordernumber} in order */
    private final Map<String, List<JsonObject>> groups = new HashMap<>();
    /** "public" and each loginid -> cards {linkuserguid, categoryguid, photourl, FIELDS...} */
    private final Map<String, List<JsonObject>> cards = new HashMap<>();

    BusinessCardData() {
        JsonObject partners = group("public", "合作单位");
        card("public", partners, "王建国", "W", "13900000011", "男", "信阳市供电公司");
        card("public", partners, "李晓燕", "L", "13900000012", "女", "信阳日报社");
        card("public", group("public", "驻地单位"), "赵明", "Z", "13900000013", "男", "信阳火车站");
    }

    private static String text(JsonObject params, String key) {
        return params.has(key) && !params.get(key).isJsonNull() ? params.get(key).getAsString() : "";
    }

    private JsonObject group(String owner, String name) {
        List<JsonObject> list = groups.computeIfAbsent(owner, k -> new ArrayList<>());
        JsonObject group = new JsonObject();
        group.addProperty("categoryguid", UUID.randomUUID().toString());
        group.addProperty("categoryname", name);
        int last = list.stream().mapToInt(g -> g.get("ordernumber").getAsInt()).max().orElse(-1);
        group.addProperty("ordernumber", String.valueOf(last + 1));
        list.add(group);
        return group;
    }

    private void card(String owner, JsonObject group, String name, String letter, String mobile, String sex, String company) {
        JsonObject card = new JsonObject();
        card.addProperty("linkuserguid", UUID.randomUUID().toString());
        card.addProperty("categoryguid", group.get("categoryguid").getAsString());
        card.addProperty("photourl", "");
        for (String field : FIELDS) {
            card.addProperty(field, "");
        }
        card.addProperty("linkdisplayname", name);
        card.addProperty("firstletter", letter);
        card.addProperty("mobile", mobile);
        card.addProperty("sex", sex);
        card.addProperty("companyname", company);
        cards.computeIfAbsent(owner, k -> new ArrayList<>()).add(card);
    }

    /** A user starts with the default group holding one card. */
    private void seed(String loginId) {
        if (!groups.containsKey(loginId)) {
            card(loginId, group(loginId, DEFAULT_GROUP), "陈经理", "C", "13700000001", "男", "信阳毛尖茶业有限公司");
        }
    }

    private static JsonObject find(List<JsonObject> list, String key, String value) {
        return list.stream().filter(o -> o.get(key).getAsString().equals(value)).findFirst().orElse(null);
    }

    /** Fills custom with the answer for the signed-in loginId; returns the refusal text, or null. */
    String answer(String method, String loginId, JsonObject params, JsonObject custom) {
        seed(loginId);
        List<JsonObject> myGroups = groups.get(loginId);
        List<JsonObject> myCards = cards.get(loginId);
        String type = text(params, "type");
        String name = text(params, "categoryname").trim();
        JsonObject group = find(myGroups, "categoryguid", text(params, "categoryguid"));
        JsonObject card = find(myCards, "linkuserguid", text(params, "linkuserguid"));
        switch (method) {
            case "getbusinesscardgroup":
                String owner = "public".equals(type) ? "public" : loginId;
                groups.get(owner).sort((a, b) -> a.get("ordernumber").getAsInt() - b.get("ordernumber").getAsInt());
                JsonArray grouplist = new JsonArray();
                for (JsonObject g : groups.get(owner)) {
                    JsonObject item = g.deepCopy();
                    item.addProperty("usercount", String.valueOf(cards.get(owner).stream()
                            .filter(c -> c.get("categoryguid").equals(g.get("categoryguid"))).count()));
                    grouplist.add(item);
                }
                custom.add("grouplist", grouplist);
                return null;
            case "getbusinesscardlist":
                String keyword = text(params, "keyword");
                JsonArray userlist = new JsonArray();
                for (String from : new String[]{loginId, "public"}) {
                    String cardType = from.equals(loginId) ? "my" : "public";
                    if (!type.equals("all") && !type.equals(cardType)) {
                        continue;
                    }
                    for (JsonObject c : cards.get(from)) {
                        String category = text(params, "categoryguid");
                        if ((category.isEmpty() || c.get("categoryguid").getAsString().equals(category))
                                && (text(c, "linkdisplayname").contains(keyword) || text(c, "mobile").contains(keyword))) {
                            JsonObject user = new JsonObject();
                            for (String key : new String[]{"linkuserguid", "categoryguid", "linkdisplayname", "mobile",
                                    "photourl"}) {
                                user.add(key, c.get(key));
                            }
                            user.add("letter", c.get("firstletter"));
                            user.addProperty("type", cardType);
                            userlist.add(user);
                        }
                    }
                }
                custom.add("userlist", userlist);
                return null;
            case "searchcontacts":
                // One group a card type, each listing at most pagesize cards whose name or number holds the keyword.
                JsonArray data = new JsonArray();
                String sought = text(params, "keyword");
                for (String from : new String[]{loginId, "public"}) {
                    JsonObject hits = new JsonObject();
                    hits.addProperty("type", from.equals(loginId) ? "my" : "public");
                    JsonArray list = new JsonArray();
                    cards.get(from).stream().filter(c -> text(c, "linkdisplayname").contains(sought) || text(c, "mobile").contains(sought))
                            .limit(params.get("pagesize").getAsInt()).forEach(c -> {
                        JsonObject row = new JsonObject();
                        row.add("infoguid", c.get("linkuserguid"));
                        row.add("linkdisplayname", c.get("linkdisplayname"));
                        row.add("mobile", c.get("mobile"));
                        list.add(row);
                    });
                    hits.add("list", list);
                    data.add(hits);
                }
                custom.add("data", data);
                return null;
            case "getbusinessdetail":
                String from = card != null ? loginId : "public";
                JsonObject found = card != null ? card : find(cards.get("public"), "linkuserguid", text(params, "linkuserguid"));
                if (found == null) {
                    return "名片不存在";
                }
                JsonObject detail = found.deepCopy();
                JsonObject of = find(groups.get(from), "categoryguid", found.get("categoryguid").getAsString());
                detail.addProperty("groupGuid", of.get("categoryguid").getAsString());
                detail.addProperty("groupName", of.get("categoryname").getAsString());
                custom.add("userdetail", detail);
                return null;
            case "savebusiness":
                boolean adding = text(params, "linkuserguid").isEmpty();
                JsonObject into = group != null ? group : adding && text(params, "categoryguid").isEmpty()
                        ? find(myGroups, "categoryname", DEFAULT_GROUP) : null;
                if (text(params, "linkdisplayname").trim().isEmpty() || into == null || !adding && card == null) {
                    return "姓名为空、分组不存在或名片不存在";
                }
                if (adding) {
                    card(loginId, into, "", "", "", "", "");
                    card = myCards.get(myCards.size() - 1);
                }
                for (String field : FIELDS) {
                    card.addProperty(field, text(params, field));
                }
                card.addProperty("categoryguid", into.get("categoryguid").getAsString());
                custom.addProperty("linkuserguid", card.get("linkuserguid").getAsString());
                return null;
            case "deletebusiness":
                if (card == null) {
                    return "名片不存在";
                }
                myCards.remove(card);
                return null;
            case "createcategory":
            case "renamecategory":
                if (name.isEmpty() || find(myGroups, "categoryname", name) != null) {
                    return "分组名称为空或已存在";
                }
                if (method.equals("createcategory")) {
                    custom.addProperty("categoryguid", group(loginId, name).get("categoryguid").getAsString());
                    return null;
                }
                if (group == null || DEFAULT_GROUP.equals(group.get("categoryname").getAsString())) {
                    return "分组不存在或不能修改";
                }
                group.addProperty("categoryname", name);
                return null;
            case "deletecategory":
                if (group == null || DEFAULT_GROUP.equals(group.get("categoryname").getAsString())) {
                    return "分组不存在或不能删除";
                }
                String defaultGuid = find(myGroups, "categoryname", DEFAULT_GROUP).get("categoryguid").getAsString();
                myCards.stream().filter(c -> c.get("categoryguid").equals(group.get("categoryguid")))
                        .forEach(c -> c.addProperty("categoryguid", defaultGuid));
                myGroups.remove(group);
                return null;
            case "savecategorylist":
                for (JsonElement item : params.getAsJsonArray("categorylist")) {
                    JsonObject g = find(myGroups, "categoryguid", text(item.getAsJsonObject(), "categoryguid"));
                    if (g != null) {
                        g.addProperty("ordernumber", text(item.getAsJsonObject(), "ordernumber"));
                    }
                }
                return null;
            default:
                return null;
        }
    }

    /** After an upload tagged "headerImg", the photo of the user's card clientguid is that attachment on host. */
    void photoUploaded(String loginId, String query, String host, JsonObject custom) {
        Map<String, String> args = new HashMap<>();
        for (String pair : String.valueOf(query).split("&")) {
            String[] kv = pair.split("=", 2);
            args.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        seed(loginId);
        JsonObject card = find(cards.get(loginId), "linkuserguid", String.valueOf(args.get("clientguid")));
        if ("headerImg".equals(args.get("clienttag")) && card != null) {
            card.addProperty("photourl", "http://" + host + "/rest/mobile/attach/download?attachguid="
                    + custom.get("attachguid").getAsString());
        }
    }
}
