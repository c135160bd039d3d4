package unnamed;

import com.quaralia.app.bean.UpdateBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

/**
 * The platform's REST calls of the global search and the update check; answers arrive on the main thread.
 */
public class HttpRequest {

    /** custom: {"list":[{"moduleguid","modulename","pageurl"}]}, the page of modules whose name holds keyword. */
    public static Observable<JsonObject> search(int pageSize, int pageIndex, String keyword) {
        JsonObject params = new JsonObject();
        params.addProperty("pagesize", pageSize);
        params.addProperty("pageindex", pageIndex);
        params.addProperty("keyword", keyword);
        return ApiClient.request("searchmodule", params).observeOn(SchedulerUtil.mainThread());
    }

    /** Makes the unit or person a favourite of the signed-in user. */
    public static Observable<JsonObject> add(String guid) {
        return favorite("addfavorite", guid);
    }

    public static Observable<JsonObject> remove(String guid) {
        return favorite("removefavorite", guid);
    }

    /** The platform's newest release (getupdateinfo). */
    public static Observable<UpdateBean> getUpdate() {
        return update("getupdateinfo", new JsonObject());
    }

    /** The newest release, forced when the app's version is too old for the platform (getupdateinfo_v2). */
    public static Observable<UpdateBean> getUpdateV2() {
        JsonObject params = new JsonObject();
        params.addProperty("version", ClipboardHelper.getVersionName(AppContextHolder2.getContext()));
        return update("getupdateinfo_v2", params);
    }

    private static Observable<UpdateBean> update(String method, JsonObject params) {
        return ApiClient.request(method, params).map(custom -> new Gson().fromJson(custom, UpdateBean.class))
                .compose(SchedulerUtil.io());
    }

    private static Observable<JsonObject> favorite(String method, String guid) {
        JsonObject params = new JsonObject();
        params.addProperty("guid", guid);
        return ApiClient.request(method, params).observeOn(SchedulerUtil.mainThread());
    }
}
