package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quaralia.app.bean.CardDetailBean;
import com.quaralia.app.bean.ICardBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Keeps the cards in two lists that the editor changes in place; requests run on an IO thread.
 */
public class EditCardModelImpl implements EditCardModel {
    private final List<ICardBean> displayList = new ArrayList<>();
    private final List<ICardBean> hiddenList = new ArrayList<>();

    @Override
    public List<ICardBean> getDisplayList() {
        return displayList;
    }

    @Override
    public List<ICardBean> getHiddenList() {
        return hiddenList;
    }

    /**
     * Refills both lists on the main thread from the portal's card list and emits them; null when
     * there is no portal to ask for. The cards are the portal's, whichever tab opened the editor.
     */
    @Override
    public Observable<Pair<List<ICardBean>, List<ICardBean>>> requestCards(String portalGuid, String tabGuid) {
        if (TextUtils.isEmpty(portalGuid)) {
            return null;
        }
        return ApiClient.getPortalCards(portalGuid)
                .subscribeOn(SchedulerUtil.getIoScheduler())
                .observeOn(SchedulerUtil.mainThread())
                .map(custom -> {
                    displayList.clear();
                    hiddenList.clear();
                    for (JsonElement card : custom.getAsJsonArray("cardlist")) {
                        CardDetailBean bean = new Gson().fromJson(card, CardDetailBean.class);
                        (bean.isshow == 1 ? displayList : hiddenList).add(bean);
                    }
                    return new Pair<>(displayList, hiddenList);
                });
    }

    /** Saves the display list as the cards shown, in its order; the others become hidden. */
    @Override
    public Observable<JsonObject> saveCards(String portalGuid) {
        JsonArray cardGuids = new JsonArray();
        for (ICardBean card : displayList) {
            cardGuids.add(card.getCardguid());
        }
        return ApiClient.savePortalCards(portalGuid, cardGuids).subscribeOn(SchedulerUtil.getIoScheduler());
    }
}
