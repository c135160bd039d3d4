/*
 * Backs a card-editing screen with two lists, shown cards and hidden cards, both read from the
 * model. start loads them for the portal and tab and hands them to the view, the click listener
 * moves one card between the lists, and saveData sends the result for the portal. Both requests
 * are composed with SchedulerUtil.bindView(iView), deliver on the main thread and toast the
 * server's error text on failure.
 */
package com.quaralia.app.presenter;

import android.util.Pair;

import com.quaralia.app.bean.ICardBean;
import com.quaralia.app.impl.IEditCard;
import com.google.gson.JsonObject;

import java.util.List;

import io.reactivex.Observable;
import unnamed.EditCardModel;
import unnamed.EditCardModelImpl;
import unnamed.EditCardView;
import unnamed.ItemClickListener;
import unnamed.JsonCallback;
import unnamed.PageControl;
import unnamed.SchedulerUtil;
import unnamed.ToastHelper;

public class EditCardPresenter implements IEditCard.IPresenter {

    public final EditCardModel model = new EditCardModelImpl();

    public final PageControl pageControl;

    public final EditCardView iView;

    public final String portalGuid;

    public final String tabGuid;

    public EditCardPresenter(PageControl pageControl, EditCardView iView, String portalGuid,
                             String tabGuid) {
        this.pageControl = pageControl;
        this.iView = iView;
        this.portalGuid = portalGuid;
        this.tabGuid = tabGuid;
    }

    @Override
    public List<ICardBean> getDisplayCards() {
        return model.getDisplayList();
    }

    @Override
    public List<ICardBean> getHiddedCards() {
        return model.getHiddenList();
    }

    @Override
    public ItemClickListener getItemClickListener() {
        // The row view's Boolean tag tells which list was tapped: true means shown. Every row must
        // carry that tag, since a null tag fails on unboxing.
        return (parent, view, position) -> {
            List<ICardBean> displayCards = getDisplayCards();
            List<ICardBean> hiddedCards = getHiddedCards();
            Boolean tag = (Boolean) view.getTag();
            if (tag) {
                // Example: shown [A, B, C], tap B with tag true: shown becomes [A, C] and B goes
                // to the front of the hidden list.
                ICardBean icardBean = displayCards.get(position);
                // 从显示列表移除点击的卡片
                displayCards.remove(position);
                hiddedCards.add(0, icardBean);
                iView.notifyDataSetChanged();
            } else {
                ICardBean icardBean = hiddedCards.get(position);
                // 从隐藏列表移除点击的卡片
                hiddedCards.remove(position);
                // A card shown again goes to the end of the shown list.
                displayCards.add(icardBean);
                iView.notifyDataSetChanged();
            }
        };
    }

    public EditCardModel getModel() {
        return model;
    }

    public PageControl getPageControl() {
        return pageControl;
    }

    public String getPortalGuid() {
        return portalGuid;
    }

    public EditCardView getiView() {
        return iView;
    }

    @Override
    public void saveData() {

        // Saves whatever the model holds now, including any moves made by the click listener.
        model.saveCards(portalGuid)
                .compose(SchedulerUtil.bindView(iView))
                .observeOn(SchedulerUtil.mainThread())
                .subscribe(new JsonCallback<JsonObject>() {
                    @Override
                    public void onError(int errorCode, String errorDesc, JsonObject diffData) {
                        ToastHelper.show(errorDesc);
                    }

                    @Override
                    public void onSuccess(JsonObject data) {
                        iView.onSaveSuccess();
                    }
                });
    }

    @Override
    public void start() {
        Observable<Pair<List<ICardBean>, List<ICardBean>>> pairDataObservable =
                model.requestCards(portalGuid, tabGuid);
        // A null observable means nothing is requested and the view keeps its current content.
        if (pairDataObservable != null) {
            pairDataObservable
                    .compose(SchedulerUtil.bindView(iView))
                    .observeOn(SchedulerUtil.mainThread())
                    .subscribe(new JsonCallback<Pair<List<ICardBean>, List<ICardBean>>>() {
                        @Override
                        public void onError(int errorCode, String errorDesc, JsonObject diffData) {
                            ToastHelper.show(errorDesc);
                        }

                        @Override
                        public void onSuccess(Pair<List<ICardBean>, List<ICardBean>> pairData) {
                            iView.showCards(pairData.first, pairData.second);
                        }
                    });
        }
    }
}
