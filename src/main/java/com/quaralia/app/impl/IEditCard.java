/*
 * The card editor's presenter supplies the shown and hidden card lists, the click listener for
 * their rows, and saveData.
 */
package com.quaralia.app.impl;

import com.quaralia.app.bean.ICardBean;

import java.util.List;

import unnamed.ItemClickListener;

/**
 * The home card editor's contract.
 */
public interface IEditCard {
    interface IPresenter {
        void start();

        List<ICardBean> getDisplayCards();

        List<ICardBean> getHiddedCards();

        ItemClickListener getItemClickListener();

        void saveData();
    }
}
