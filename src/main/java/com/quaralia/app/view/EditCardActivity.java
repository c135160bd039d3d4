package com.quaralia.app.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.app.R;
import com.quaralia.app.bean.ICardBean;
import com.quaralia.app.presenter.EditCardPresenter;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

import java.util.List;

import unnamed.ComponentRegistry;
import unnamed.EditCardView;

/**
 * The home card editor for the portal of the "portalGuid" extra ("tabGuid": the home tab that
 * opened it): shows or hides cards; the nav bar's save button saves them and closes the page.
 */
public class EditCardActivity extends FrmBaseActivity implements EditCardView {
    public EditCardPresenter presenter;
    public RecyclerView.Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.wpl_edit_card_activity);
        setTitle(R.string.card_edit_title);
        pageControl.getNavBar().getViewHolder().rightTexts[0].setText(R.string.save);
        pageControl.getNavBar().getViewHolder().rightTexts[0].setVisibility(View.VISIBLE);
        presenter = (EditCardPresenter) ComponentRegistry.INSTANCE.create("EditCardPresenter", pageControl, this,
                getIntent().getStringExtra("portalGuid"), getIntent().getStringExtra("tabGuid"));
        adapter = (RecyclerView.Adapter) ComponentRegistry.INSTANCE.create("EditCardManagerAdapter", this,
                presenter.getDisplayCards(), presenter.getHiddedCards(), presenter.getItemClickListener());
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        presenter.start();
    }

    /** The lists are the presenter's own, refilled in place. */
    @Override
    public void showCards(List<ICardBean> displayCards, List<ICardBean> hiddenCards) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveSuccess() {
        finish();
    }

    @Override
    public void onNbRight(View view, int index) {
        presenter.saveData();
    }
}
