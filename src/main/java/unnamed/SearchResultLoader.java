/*
 * Runs keyword searches for a search screen and collects the hits into one flat list of string
 * maps, where each category starts with a header map holding "tabname" and "more" entries. The
 * search type comes from the intent's "TAG" extra, or -1 when it is absent. It picks either a
 * single category or a chain of contacts, groups, messages and modules. Each chained step starts
 * from the previous step's callback and appends to the shared resultItems list in that order. A
 * response is applied only while its request code still equals SearchPresenter.requestCode.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.quaralia.app.R;
import com.quaralia.app.bean.ModuleBean;
import com.quaralia.app.presenter.SearchPresenter;
import com.quaralia.platform.service.providers.ICommonInfoProvider;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResultLoader implements SearchDataSource {

    public Context context;
    public int searchType;
    /**
     * Per-category display limit, read from the search_show_count string with 6 passed as the
     * default. resolveFetchSize overwrites it for most types before any trimming happens.
     */
    public int maxResultCount = StringUtils2.toIntOrDefault(AppContextHolder2.getApplication().getBaseContext().getString(R.string.search_show_count), 6);
    /**
     * Category tabs, filled only by initModules for type -1. Each bean's number is the search type
     * used to search that category alone.
     */
    public List<ModuleBean> moduleBeans = new ArrayList<>();
    /**
     * Shared output of every search step. It is cleared by search and again when contact results
     * arrive, then appended to by later steps, so callers should read it after the final callback.
     */
    public final List<Map<String, String>> resultItems = new ArrayList<>();
    public Gson gson = new Gson();

    /**
     * Uses the application context rather than anything from the intent, and builds the tab list
     * once from the type read here.
     */
    public SearchResultLoader(Intent intent) {
        this.searchType = intent.getIntExtra("TAG", -1);
        context = AppContextHolder2.getApplication();
        initModules();
    }

    @Override
    public List<Map<String, String>> getResultItems() {
        return resultItems;
    }

    @Override
    public void updateFavorite(String id, boolean isFavorite, ResponseCallback<Void> callback) {
        if (isFavorite) {
            follow(id, callback);
        } else {
            removeFavorite(id, callback);
        }
    }

    @Override
    public List<ModuleBean> getModuleBeans() {
        return moduleBeans;
    }

    @Override
    public void search(Context context, String key, ResponseCallback<Integer> callback, int requestCode) {
        // Clearing up front keeps hits from the previous keyword out of the list even before the
        // first response arrives.
        resultItems.clear();
        if (getSearchType() == 5) {
            searchModules(key, callback, requestCode);
        } else if (getSearchType() == 2) {
            searchGroups(context, key, callback, requestCode);
        } else if (getSearchType() == 6) {
            searchContacts(context, key, callback, requestCode);
        } else {
            // contacts first, then groups, messages and modules in turn
            ResponseCallback<Integer> callback1 = new ResponseCallback<Integer>() {
                @Override
                public void onResponse(Integer response) {
                    if (getSearchType() == 0) {
                        if (callback != null) {
                            callback.onResponse(response);
                        }
                    } else {
                        searchGroups(context, key, callback, requestCode);
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorDesp, JsonObject error) {
                    if (getSearchType() == 0) {
                        if (callback != null) {
                            callback.onFailure(requestCode, errorDesp, error);
                        }
                    } else {
                        // For chained types, a failed contact step is reported with code -1 and
                        // the chain still moves on to groups. The caller may therefore see a
                        // failure followed later by a success.
                        if (callback != null) {
                            callback.onFailure(-1, errorDesp, error);
                        }
                        searchGroups(context, key, callback, requestCode);
                    }
                }
            };
            // searchContacts has already written its hits into resultItems before this wrapper
            // forwards to callback1, which decides whether to continue.
            searchContacts(context, key, new ResponseCallback<Integer>() {
                @Override
                public void onResponse(Integer response) {
                    callback1.onResponse(response);
                }

                @Override
                public void onFailure(int errorCode, String errorDesp, JsonObject error) {
                    callback1.onFailure(errorCode, errorDesp, error);
                }
            }, requestCode);
        }
    }

    @Override
    public int getSearchType() {
        return searchType;
    }

    /**
     * Runs on the IO scheduler. On error the callback receives the server's code, message and body
     * unchanged.
     */
    public void removeFavorite(String ouguid, ResponseCallback<Void> callback) {
        HttpRequest.remove(ouguid).subscribeOn(SchedulerUtil.getIoScheduler()).subscribe(new JsonCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject result) {
                if (callback != null) {
                    callback.onResponse(null);
                }
            }

            @Override
            public void onError(int errorcode, String msg, JsonObject result) {
                if (callback != null) {
                    callback.onFailure(errorcode, msg, result);
                }
            }
        });
    }


    /**
     * Mirrors removeFavorite but sends HttpRequest.add.
     */
    public void follow(String ouguid, ResponseCallback<Void> callback) {
        HttpRequest.add(ouguid).subscribeOn(SchedulerUtil.getIoScheduler()).subscribe(new JsonCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject result) {
                if (callback != null) {
                    callback.onResponse(null);
                }
            }

            @Override
            public void onError(int errorcode, String msg, JsonObject result) {
                if (callback != null) {
                    callback.onFailure(errorcode, msg, result);
                }
            }
        });
    }


    @Override
    public int getSearchHintResId() {
        int type = getSearchType();
        int hintRes;
        switch (type) {
            case 0:
            case 1:
                hintRes = R.string.search_user_hint;
                break;
            case 2:
                hintRes = R.string.search_group_hint;
                break;
            case 4:
                hintRes = R.string.search_contact_hint;
                break;
            case 5:
                hintRes = R.string.search_app_hint;
                break;
            case 6:
                hintRes = R.string.contact_search_dept;
                break;
            default:
                hintRes = R.string.search_hint;
                break;
        }
        return hintRes;
    }

    /**
     * For types -1 and 4, it asks for one item more than the display limit so overflow can be
     * detected. With the default 6 it fetches 7, and a category that returns 7 is cut to 6 and
     * gets the more tip.
     */
    public int resolveFetchSize() {
        int size;
        if (getSearchType() == -1 || getSearchType() == 4) {
            size = maxResultCount + 1;
        } else {
            // single-category searches also raise the display limit
            size = maxResultCount = StringUtils2.toIntOrDefault(AppContextHolder2.getApplication().getBaseContext().getString(R.string.search_single_max_count), 50);
        }
        return size;
    }

    public int getMaxResultCount() {
        return this.maxResultCount;
    }

    /**
     * Only type -1 gets tabs. A logged-in user with a non-empty sequenceid on edition 8 gets 0, 2,
     * 3, 5 and 6, while without login only 0 and 5 remain, plus 6 on edition 8.
     */
    public void initModules() {
        if (getSearchType() == -1) {
            moduleBeans.add(new ModuleBean(context.getString(R.string.search_contact_text), 0));
            if (UserSessionManager.getInstance().isLogin() && !TextUtils.isEmpty(ServiceLocator.get(ICommonInfoProvider.class).getUserInfo().optString("sequenceid"))) {
                moduleBeans.add(new ModuleBean(context.getString(R.string.org_group), 2));
                moduleBeans.add(new ModuleBean(context.getString(R.string.search_im_history), 3));
            }
            moduleBeans.add(new ModuleBean(context.getString(R.string.tab_module), 5));
            if (ProductEdition.getEdition() == 8) {
                moduleBeans.add(new ModuleBean(context.getString(R.string.contact_dept), 6));
            }
        }
    }

    public void searchGroups(Context context, String key, ResponseCallback<Integer> callback, int requestCode) {
        // callback1 decides what follows the group step: for type -1 it moves on to messages, and
        // for any other type it reports requestCode to the caller.
        ResponseCallback<Integer> callback1 = new ResponseCallback<Integer>() {
            @Override
            public void onResponse(Integer response) {
                if (getSearchType() == -1) {
                    searchMessages(context, key, callback, requestCode);
                } else {
                    if (callback != null) {
                        callback.onResponse(requestCode);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorDesp, JsonObject error) {
                // In the -1 chain, a group failure is passed on with code -1 and the message step
                // still runs, so later categories are not lost.
                if (getSearchType() == -1) {
                    if (callback != null) {
                        callback.onFailure(-1, errorDesp, error);
                    }
                    searchMessages(context, key, callback, requestCode);
                } else {
                    if (callback != null) {
                        callback.onFailure(requestCode, errorDesp, error);
                    }
                }
            }
        };
        // Without a login, no request is sent and the step counts as an empty success, so the
        // chain still advances.
        if (UserSessionManager.getInstance().isLogin()) {
            Map<String, String> params = new HashMap<>(4);
            params.put("method", "searchGroup");
            params.put("keyword", key);
            params.put("offset", "0");
            params.put("size", "" + resolveFetchSize());
            PluginDispatcher.getInstance().dispatch(context, UserSessionManager.getInstance().getPluginName(), "provider", "serverOperation", params, new ResponseCallback<JsonObject>() {
                @Override
                public void onResponse(JsonObject object) {
                    // A reply for an outdated request code is dropped and no callback fires at
                    // all, which ends that chain silently.
                    if (requestCode == SearchPresenter.requestCode) {
                        try {
                            // Overflow here uses the server's totalCount, not the list length.
                            // With limit 50 and totalCount 120, the tip is shown and the first 50
                            // groups are kept; a missing totalCount counts as 0 and never shows
                            // the tip.
                            JsonElement anum = object.get("totalCount");
                            int totalCount = 0;
                            if (anum != null) {
                                totalCount = anum.getAsInt();
                            }
                            List<Map<String, String>> grouplist = gson.fromJson(object.getAsJsonArray("grouplist"), new TypeToken<List<Map<String, String>>>() {
                            }.getType());
                            if (grouplist == null) {
                                grouplist = new ArrayList<>();
                            }
                            if (grouplist.size() > 0) {
                                String tip = "";
                                if (totalCount > getMaxResultCount()) {
                                    tip = context.getString(R.string.search_more_tip);
                                    grouplist = grouplist.subList(0, getMaxResultCount());
                                }
                                Map<String, String> tag = new HashMap<>(2);
                                tag.put("tabname", context.getString(R.string.org_group));
                                tag.put("more", tip);
                                resultItems.add(tag);
                                resultItems.addAll(grouplist);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Reached even after a parse exception, so a malformed reply only loses
                        // this category and the chain goes on.
                        callback1.onResponse(requestCode);
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorDesp, JsonObject error) {
                    callback1.onFailure(requestCode, errorDesp, error);
                }
            });
        } else {
            callback1.onResponse(requestCode);
        }
    }

    public void searchMessages(Context context, String key, ResponseCallback<Integer> callback, int requestCode) {
        // Same layout as searchGroups, except that type -1 continues to modules and the overflow
        // test uses the returned list length.
        ResponseCallback<Integer> callback1 = new ResponseCallback<Integer>() {
            @Override
            public void onResponse(Integer response) {
                if (getSearchType() == -1) {
                    searchModules(key, callback, requestCode);
                } else {
                    if (callback != null) {
                        callback.onResponse(requestCode);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorDesp, JsonObject error) {
                if (getSearchType() == -1) {
                    if (callback != null) {
                        callback.onFailure(-1, errorDesp, error);
                    }
                    searchModules(key, callback, requestCode);
                } else {
                    if (callback != null) {
                        callback.onFailure(requestCode, errorDesp, error);
                    }
                }
            }
        };
        // As with groups, a missing login skips the request and continues the chain with nothing
        // added.
        if (UserSessionManager.getInstance().isLogin()) {
            Map<String, String> params = new HashMap<>(4);
            params.put("method", "searchMessage");
            params.put("keyword", key);
            params.put("offset", "0");
            params.put("size", "" + resolveFetchSize());
            PluginDispatcher.getInstance().dispatch(context, UserSessionManager.getInstance().getPluginName(), "provider", "serverOperation", params, new ResponseCallback<JsonObject>() {
                @Override
                public void onResponse(JsonObject object) {
                    if (requestCode == SearchPresenter.requestCode) {
                        try {
                            List<Map<String, String>> messagelist = gson.fromJson(object.getAsJsonArray("messagelist"), new TypeToken<List<Map<String, String>>>() {
                            }.getType());
                            if (messagelist == null) {
                                messagelist = new ArrayList<>();
                            }
                            if (messagelist.size() > 0) {
                                String tip = "";
                                if (messagelist.size() > getMaxResultCount()) {
                                    tip = context.getString(R.string.search_more_tip);
                                    messagelist = messagelist.subList(0, getMaxResultCount());
                                }
                                Map<String, String> tag = new HashMap<>(2);
                                tag.put("tabname", context.getString(R.string.search_im_history));
                                tag.put("more", tip);
                                resultItems.add(tag);
                                resultItems.addAll(messagelist);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        callback1.onResponse(requestCode);
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorDesp, JsonObject error) {
                    callback1.onFailure(requestCode, errorDesp, error);
                }
            });
        } else {
            callback1.onResponse(requestCode);
        }
    }

    /**
     * Last step of any chain that reaches it. It reports to the caller directly and does not hand
     * off to another step.
     */
    public void searchModules(String key, ResponseCallback<Integer> callback, int requestCode) {
        HttpRequest.search(resolveFetchSize(), 1, key).subscribeOn(SchedulerUtil.getIoScheduler()).subscribe(new JsonCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject object) {
                if (requestCode == SearchPresenter.requestCode) {
                    if (object != null) {
                        JsonElement element = object.get("list");
                        if (element != null) {
                            try {
                                if (element.isJsonArray()) {
                                    JsonArray jsonArray = element.getAsJsonArray();
                                    for (JsonElement jsonElement : jsonArray) {
                                        // Each object's "params" member is removed before the
                                        // conversion to Map<String, String>, so a non-string value
                                        // under that key cannot make the whole list fail to parse.
                                        if (jsonElement instanceof JsonObject) {
                                            ((JsonObject) jsonElement).remove("params");
                                        }
                                    }
                                    List<Map<String, String>> list = gson.fromJson(element.getAsJsonArray(), new TypeToken<List<Map<String, String>>>() {
                                    }.getType());
                                    // The header text is read from the application's base context,
                                    // so the context passed to search plays no part here.
                                    if (list.size() > 0) {
                                        String tip = "";
                                        if (list.size() > getMaxResultCount()) {
                                            tip = AppContextHolder2.getApplication().getBaseContext().getString(R.string.search_more_tip);
                                            list = list.subList(0, getMaxResultCount());
                                        }
                                        Map<String, String> tag = new HashMap<>();
                                        tag.put("tabname", AppContextHolder2.getApplication().getBaseContext().getString(R.string.tab_module));
                                        tag.put("more", tip);
                                        resultItems.add(tag);
                                        resultItems.addAll(list);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // The caller is told of success even when "list" was missing, not an array or
                    // unparsable, or when the body was null.
                    if (callback != null) {
                        callback.onResponse(requestCode);
                    }
                }
            }

            @Override
            public void onError(int errorcode, String msg, JsonObject result) {
                if (callback != null) {
                    // Errors on this last step are softened: if earlier steps already filled
                    // resultItems, the caller gets a success so those hits still show. Only an
                    // empty list produces a failure.
                    if (!resultItems.isEmpty()) {
                        callback.onResponse(requestCode);
                    } else {
                        callback.onFailure(requestCode, msg, result);
                    }
                }
            }
        });
    }

    public void searchContacts(Context context, String key, ResponseCallback<Integer> callback, int requestCode) {
        Map<String, String> params = new HashMap<>();
        // Edition 8 asks the contact plugin for "userlist" and "oulist". Other editions read only
        // "infolist", so oulist always ends up empty there.
        if (ProductEdition.getEdition() == 8) {
            params.put("method", "searchOuAndUserByCondition");
            params.put("photourl_optimize", "1");
        } else {
            params.put("method", "searchContactsWithKeyword");
        }
        params.put("keyword", key);
        params.put("currentpageindex", "1");
        params.put("pagesize", "" + resolveFetchSize());
        PluginDispatcher.getInstance().dispatch(context, "contact", "provider", "serverOperation", params, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject object) {
                if (requestCode == SearchPresenter.requestCode) {
                    List<Map<String, String>> infolist = null;
                    List<Map<String, String>> oulist = null;
                    try {
                        if (ProductEdition.getEdition() == 8) {
                            infolist = gson.fromJson(object.getAsJsonArray("userlist"), new TypeToken<List<Map<String, String>>>() {
                            }.getType());
                            oulist = gson.fromJson(object.getAsJsonArray("oulist"), new TypeToken<List<Map<String, String>>>() {
                            }.getType());
                        } else {
                            infolist = gson.fromJson(object.getAsJsonArray("infolist"), new TypeToken<List<Map<String, String>>>() {
                            }.getType());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Null or unparsed lists become empty ones, so the branches below need no null
                    // checks. An exception in the second parse still keeps the first list.
                    if (infolist == null) {
                        infolist = new ArrayList<>();
                    }
                    if (oulist == null) {
                        oulist = new ArrayList<>();
                    }
                    // Contacts is the first step of every chain it begins, so this clear cannot
                    // discard other categories of the same search.
                    resultItems.clear();
                    // Type 0 lists every contact untrimmed with an empty tip. Type 6 shows only
                    // oulist, and other types show both, each trimmed. With limit 6 and type -1, 7
                    // contacts and 2 oulist items give a contacts header with the tip, 6 contacts,
                    // then a header with an empty tip and 2 items.
                    if (getSearchType() == 0) {
                        Map<String, String> tag = new HashMap<>(2);
                        tag.put("tabname", context.getString(R.string.search_contact_text));
                        if (!infolist.isEmpty()) {
                            tag.put("more", "");
                            // The list was just cleared, so inserting at index 0 simply puts the
                            // header first.
                            resultItems.add(0, tag);
                            resultItems.addAll(infolist);
                        }
                    } else if (getSearchType() == 6) {
                        String tip = "";
                        if (oulist.size() > 0) {
                            if (oulist.size() > getMaxResultCount()) {
                                tip = context.getString(R.string.search_more_tip);
                                oulist = oulist.subList(0, getMaxResultCount());
                            }
                            Map<String, String> deptTag = new HashMap<>(2);
                            deptTag.put("tabname", context.getString(R.string.contact_dept));
                            deptTag.put("more", tip);
                            if (!oulist.isEmpty()) {
                                resultItems.add(0, deptTag);
                                resultItems.addAll(oulist);
                            }
                        }
                    } else {
                        String tip = "";
                        Map<String, String> tag = new HashMap<>(2);
                        tag.put("tabname", context.getString(R.string.search_contact_text));
                        if (!infolist.isEmpty()) {
                            tip = infolist.size() > getMaxResultCount() ? context.getString(R.string.search_more_tip) : "";
                            tag.put("more", tip);
                            resultItems.add(0, tag);
                            if (infolist.size() > getMaxResultCount()) {
                                resultItems.addAll(infolist.subList(0, getMaxResultCount()));
                            } else {
                                resultItems.addAll(infolist);
                            }
                        }
                        if (oulist.size() > 0) {
                            tip = "";
                            if (oulist.size() > getMaxResultCount()) {
                                tip = context.getString(R.string.search_more_tip);
                                oulist = oulist.subList(0, getMaxResultCount());
                            }
                            Map<String, String> deptTag = new HashMap<>(2);
                            deptTag.put("tabname", context.getString(R.string.contact_dept));
                            deptTag.put("more", tip);
                            resultItems.add(deptTag);
                            resultItems.addAll(oulist);
                        }
                    }
                    if (callback != null) {
                        callback.onResponse(requestCode);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorDesp, JsonObject error) {
                if (callback != null) {
                    callback.onFailure(requestCode, errorDesp, error);
                }
            }
        });
    }

    /**
     * Same setup as the one-argument constructor. The stored context is the application, not the
     * argument.
     */
    public SearchResultLoader(Intent intent, Context context) {
        this.searchType = intent.getIntExtra("TAG", -1);
        this.context = AppContextHolder2.getApplication();
        initModules();
    }
}
