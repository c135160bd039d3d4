package unnamed;

import android.util.Pair;

import com.google.gson.JsonObject;
import com.quaralia.app.bean.ICardBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * A portal's home cards for the signed-in user: the shown ones in display order and the hidden ones.
 */
public interface EditCardModel {
    List<ICardBean> getDisplayList();

    List<ICardBean> getHiddenList();

    Observable<Pair<List<ICardBean>, List<ICardBean>>> requestCards(String portalGuid, String tabGuid);

    Observable<JsonObject> saveCards(String portalGuid);
}
