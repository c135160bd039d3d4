// Stand-in for the platform server's home portal cards (served by PlatformServer): the portal's cards,
// and per user which of them are shown and in what order, kept in memory; the web card's page (/card/news.html).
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

public class CardData {
    public static final String PORTAL_GUID = guid("首页");

    /** The portal's cards in their default order; isshow 1 is shown until a user saves his own. */
    private static final String CARDS = "["
            + "{cardname:'轮播图',cardtype:'banner',isshow:1,bannerlist:[{title:'欢迎使用移动工作台',imgurl:''}]},"
            + "{cardname:'常用应用',cardtype:'application',isshow:1,applicationlist:[{appkey:'notice',title:'通知公告'},{appkey:'contact',title:'通讯录'},{appkey:'todo',title:'待办事项'}]},"
            + "{cardname:'工作动态',cardtype:'web',isshow:1,lefttitle:'工作动态',righttitle:'更多',defaultheight:'200',contenturl:'http://127.0.0.1:18090/card/news.html'},"
            + "{cardname:'待办事项',cardtype:'minih5',isshow:0,minih5:'http://127.0.0.1:18090/card/todo.html'}]";

    /** The 工作动态 card's page, a plain page. */
    public static final String NEWS_PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>工作动态</title></head><body>"
            + "<ul><li>市政府办公室召开年度工作总结会</li><li>信息中心完成移动工作台升级</li></ul></body></html>";

    private final List<JsonObject> cards = new ArrayList<>();
    /** loginid -> guids of the cards shown, in order. */
    private final Map<String, List<String>> shown = new HashMap<>();

    public CardData() {
        for (JsonElement card : JsonParser.parseString(CARDS).getAsJsonArray()) {
            card.getAsJsonObject().addProperty("cardguid", guid(card.getAsJsonObject().get("cardname").getAsString()));
            cards.add(card.getAsJsonObject());
        }
    }

    private static String guid(String name) {
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString();
    }

    /**
     * Answers getportalcards ({portalguid}) and saveportalcards ({portalguid, cardguids: [guid...]})
     * for the user into custom; the error text, or null.
     */
    public String answer(String method, String loginId, JsonObject params, JsonObject custom) {
        if (!PORTAL_GUID.equals(params.has("portalguid") ? params.get("portalguid").getAsString() : "")) {
            return "门户不存在";
        }
        if (method.equals("saveportalcards")) {
            List<String> order = new ArrayList<>();
            for (JsonElement guid : params.getAsJsonArray("cardguids")) {
                if (card(guid.getAsString()) == null || order.contains(guid.getAsString())) {
                    return "卡片不存在或重复";
                }
                order.add(guid.getAsString());
            }
            shown.put(loginId, order);
            return null;
        }
        List<String> order = shown.get(loginId);
        if (order == null) {
            order = new ArrayList<>();
            for (JsonObject card : cards) {
                if (card.get("isshow").getAsInt() == 1) {
                    order.add(card.get("cardguid").getAsString());
                }
            }
        }
        JsonArray list = new JsonArray();
        for (String guid : order) {
            list.add(entry(card(guid), 1, list.size()));
        }
        for (JsonObject card : cards) {
            if (!order.contains(card.get("cardguid").getAsString())) {
                list.add(entry(card, 0, list.size()));
            }
        }
        custom.add("cardlist", list);
        return null;
    }

    private JsonObject card(String guid) {
        for (JsonObject card : cards) {
            if (card.get("cardguid").getAsString().equals(guid)) {
                return card;
            }
        }
        return null;
    }

    private static JsonObject entry(JsonObject card, int isShow, int index) {
        JsonObject entry = card.deepCopy();
        entry.addProperty("isshow", isShow);
        entry.addProperty("ordernum", index + 1);
        return entry;
    }
}
