package unnamed;

import com.quaralia.app.bean.ICardBean;

import java.util.List;

/**
 * What the home card editor's presenter asks the screen to do.
 */
public interface EditCardView {
    void showCards(List<ICardBean> displayCards, List<ICardBean> hiddenCards);

    void notifyDataSetChanged();

    void onSaveSuccess();
}
