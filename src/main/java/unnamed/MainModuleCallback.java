package unnamed;

import android.util.SparseIntArray;

import com.quaralia.app.bean.CardDetailBean;

import java.util.List;

/**
 * What the home page does as its shown cards arrive: the first time, again in the same order, or
 * in another order or set.
 */
public interface MainModuleCallback {
    void onCardsLoaded(List<CardDetailBean> list);

    void onCardsRefreshed(List<CardDetailBean> list);

    /** movedFrom: new position -> old position of each kept card that moved; cardsChanged: cards were added or removed. */
    void onCardsUpdated(SparseIntArray movedFrom, List<CardDetailBean> list, boolean cardsChanged);
}
