package unnamed;

import com.google.gson.Gson;
import com.quaralia.app.bean.PortalChildrenBean;

import io.reactivex.Observable;

/**
 * The signed-in user's portals; the home page shows the first.
 */
public class PortalModel {
    private PortalChildrenBean currentPortal;

    /** Null until load has answered. */
    public PortalChildrenBean getCurrentPortal() {
        return currentPortal;
    }

    /** Reads the portals and emits the current one. */
    public Observable<PortalChildrenBean> load() {
        return ApiClient.getPortals().map(custom -> {
            currentPortal = new Gson().fromJson(custom.getAsJsonArray("portallist").get(0), PortalChildrenBean.class);
            return currentPortal;
        });
    }
}
