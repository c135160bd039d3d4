/*
 * Adds contact search to a search-result loader: rows from modules and then from contacts are
 * appended to the shared resultItems list, each group behind a header map holding tabname and
 * more. searchModules calls HttpRequest.search, turns the list array into string maps, and then
 * chains loadBooks. loadBooks flattens grouped contact results, drops duplicates by infoguid,
 * appends them and calls callback.onResponse. Responses are dropped when their requestCode no
 * longer equals SearchPresenter.requestCode, so rows from superseded searches are not added.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;

import com.quaralia.app.bean.ModuleBean;
import com.quaralia.app.presenter.SearchPresenter;
import com.quaralia.core.application.FrmApplication;
import com.quaralia.workarea.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResultsLoader extends SearchResultLoader {

    public SearchResultsLoader(Intent intent) {
        super(intent);
    }

    @Override
    public void initModules() {
        super.initModules();
        Application application = FrmApplication.getApplication();
        // Appended after the inherited modules, so the contacts entry is listed last.
        moduleBeans.add(new ModuleBean(application.getString(R.string.center_book), 7));
    }


    @Override
    public void searchModules(final String keyword, final ResponseCallback<Integer> callback, final int requestCode) {
        HttpRequest.search(resolveFetchSize(), 1, keyword)
                .compose(SchedulerUtil.io())
                .subscribe(new JsonCallback<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        // A response for an older request adds no rows and neither calls loadBooks
                        // nor the callback. A null body also stops here.
                        if (SearchPresenter.requestCode == requestCode) {
                            if (jsonObject != null) {
                                JsonElement listItem = jsonObject.get("list");
                                // With no "list" key, only the contact search runs.
                                if (listItem == null) {
                                    // With no "list" key, the contact search runs without adding
                                    // module rows.
                                    loadBooks(keyword, callback, requestCode);
                                    return;
                                }
                                try {
                                    if (listItem.isJsonArray()) {
                                        JsonArray array = listItem.getAsJsonArray();
                                        for (JsonElement element : array) {
                                            if (element instanceof JsonObject) {
                                                JsonObject obj = (JsonObject) element;
                                                // Removing params keeps it out of the parsed maps.
                                                // The TypeToken below needs every remaining value to
                                                // convert to a String, and a failed conversion goes
                                                // to the catch.
                                                obj.remove("params");
                                            }
                                        }
                                        List<Map<String, String>> listData = gson.fromJson(listItem.getAsJsonArray(), new TypeToken<List<Map<String, String>>>() {
                                        }.getType());
                                        if (listData.size() > 0) {
                                            String more = "";
                                            // More than getMaxResultCount() rows sets the more tip
                                            // and keeps the first resolveFetchSize() entries.
                                            if (listData.size() > getMaxResultCount()) {
                                                more = FrmApplication.getApplication().getString(R.string.search_more_tip);
                                                listData = listData.subList(0, resolveFetchSize());
                                            }
                                            // The header row is a map with only tabname and more,
                                            // added ahead of its rows. more is empty when nothing
                                            // was trimmed.
                                            Map<String, String> map = new HashMap<>();
                                            map.put("tabname", FrmApplication.getApplication().getString(R.string.tab_module));
                                            map.put("more", more);
                                            resultItems.add(map);
                                            resultItems.addAll(listData);
                                        }
                                    }
                                } catch (Exception e) {
                                    // A parse failure ends here; the contact search below still runs.
                                    e.printStackTrace();
                                }
                                // Runs even when the list is empty, missing or unreadable, so
                                // contacts are still searched.
                                loadBooks(keyword, callback, requestCode);
                            }
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg, JsonObject outDatas) {
                        // When getSearchType() is -1, the failure is reported with code -1 and the
                        // contact search still runs, so the callback can get onFailure and later
                        // onResponse for one search. Otherwise the failure carries requestCode and
                        // no contact search follows.
                        if (getSearchType() == -1) {
                            if (callback != null) {
                                callback.onFailure(-1, errMsg, outDatas);
                            }
                            loadBooks(keyword, callback, requestCode);
                        } else {
                            if (callback != null) {
                                callback.onFailure(requestCode, errMsg, outDatas);
                            }
                        }
                    }
                });
    }

    public void loadBooks(final String keyword, final ResponseCallback<Integer> callback, final int requestCode) {
        // Asks for one more contact than resolveFetchSize().
        ContactApi.searchContacts(resolveFetchSize() + 1, keyword)
                .compose(SchedulerUtil.applySchedulers())
                .subscribe(new JsonCallback<JsonObject>() {

                    @Override
                    public void onError(final int errorCode, final String errMsg, JsonObject outDatas) {
                        if (callback != null) {
                            // Rows already gathered from modules turn a contact error into
                            // onResponse. Only an empty resultItems reports onFailure.
                            if (!resultItems.isEmpty()) {
                                callback.onResponse(requestCode);
                            } else {
                                callback.onFailure(requestCode, errMsg, outDatas);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        if (SearchPresenter.requestCode == requestCode) {
                            try {
                                // data is expected to be an array of groups, each with a type and
                                // a list of items. A missing data key adds no rows, but onResponse
                                // still follows.
                                if (jsonObject != null && jsonObject.has("data")) {
                                    JsonArray array = jsonObject.getAsJsonArray("data");
                                    List<Map<String, String>> listData = new ArrayList<>();
                                    for (JsonElement jsonElement : array) {
                                        if (jsonElement instanceof JsonObject) {
                                            JsonObject object = (JsonObject) jsonElement;
                                            if (object.has("list")) {

                                                JsonArray itemArray = object.getAsJsonArray("list");
                                                if (itemArray != null && itemArray.size() != 0) {
                                                    for (JsonElement itemElement : itemArray) {
                                                        if (itemElement instanceof JsonObject) {
                                                            JsonObject itemObject = (JsonObject) itemElement;
                                                            // optrightdata is removed before the conversion, so
                                                            // every remaining value must convert to a String.
                                                            itemObject.remove("optrightdata");
                                                            Map<String, String> map = gson.fromJson(itemObject.toString(), new TypeToken<Map<String, String>>() {
                                                            }.getType());
                                                            // Each row records its group's type. A group without
                                                            // a type makes get return null, and the resulting
                                                            // exception drops this whole batch through the
                                                            // catch.
                                                            map.put("type", object.get("type").getAsString());
                                                            // Skips an item whose infoguid matches a kept one.
                                                            // For example, a contact listed under two groups
                                                            // appears once, with the first group's type.
                                                            boolean isExit = false;
                                                            for (int i = 0; i < listData.size(); i++) {
                                                                if (listData.get(i).get("infoguid").equals(map.get("infoguid"))) {
                                                                    isExit = true;
                                                                }
                                                            }
                                                            if (!isExit) {
                                                                listData.add(map);
                                                            }

                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    if (!listData.isEmpty()) {
                                        String more = "";
                                        if (listData.size() > getMaxResultCount()) {
                                            more = FrmApplication.getApplication().getString(R.string.search_more_tip);
                                            // Here the trim keeps getMaxResultCount() rows. For
                                            // example, a maximum of 3 with 5 unique contacts keeps
                                            // the first 3 and sets the more tip.
                                            listData = listData.subList(0, getMaxResultCount());
                                        }
                                        Map<String, String> map = new HashMap<>();
                                        map.put("tabname", FrmApplication.getApplication().getString(R.string.text_book));
                                        map.put("more", more);
                                        resultItems.add(map);
                                        resultItems.addAll(listData);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Called for every current response, even when parsing failed or added
                            // nothing.
                            if (callback != null) {
                                callback.onResponse(requestCode);
                            }
                        }
                    }
                });
    }
}
