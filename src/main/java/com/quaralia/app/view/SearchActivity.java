/*
 * Runs the search page. The presenter's model owns the categories, the result list, the hint and
 * the search type. The page builds the category grid and the result list on those model lists, and
 * the presenter calls showResults after refilling them. search() keeps the trimmed keyword in a
 * field that both showResults and a result tap read. onCreate always runs one search, with the
 * "keyword" extra or the empty box.
 */
package com.quaralia.app.view;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.app.R;
import com.quaralia.app.adapter.SearchModuleAdapter;
import com.quaralia.app.presenter.SearchPresenter;
import com.quaralia.pagerouter.core.PageRouter;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

import unnamed.ComponentRegistry;
import unnamed.ItemClickListener;
import unnamed.SearchView;

/**
 * Global search page: the keyword box, the search categories (mixed search only, while no keyword
 * is searched) and the results. Extras: "TAG" the category (-1 all), "keyword" searched at once.
 */
public class SearchActivity extends FrmBaseActivity implements SearchView {
    public SearchPresenter presenter;
    public EditText searchEdit;
    public RecyclerView moduleList;
    public RecyclerView.Adapter resultAdapter;
    public String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.wpl_search_activity);
        setTitle(getString(R.string.search_title));
        presenter = (SearchPresenter) ComponentRegistry.presenters.create("SearchPresenter", pageControl, this);
        searchEdit = findViewById(R.id.edit_query);
        searchEdit.setHint(presenter.iModel.getSearchHintResId());
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString());
            return true;
        });
        moduleList = findViewById(R.id.rv_module);
        // Three categories per row.
        moduleList.setLayoutManager(new GridLayoutManager(this, 3));
        SearchModuleAdapter moduleAdapter = new SearchModuleAdapter(this, presenter.iModel.getModuleBeans());
        // A category tap opens a new search page for that type.
        moduleAdapter.setItemclickListener((adapter, view, position) -> onSearchTypeClick(presenter.iModel.getModuleBeans().get(position).type));
        moduleList.setAdapter(moduleAdapter);
        RecyclerView resultList = findViewById(R.id.rv_result);
        resultList.setLayoutManager(new LinearLayoutManager(this));
        // Passes the last searched keyword, not the box's current text, together with the model's
        // search type.
        ItemClickListener listener = (adapter, view, position) -> presenter.onItemClick(position, keyword, presenter.iModel.getSearchType());
        resultAdapter = (RecyclerView.Adapter) ComponentRegistry.adapters.create("SearchAdapter", this, presenter.iModel.getResultItems(), listener);
        resultList.setAdapter(resultAdapter);
        String start = getIntent().getStringExtra("keyword");
        if (start != null) {
            searchEdit.setText(start);
        }
        // Runs even with an empty box; an empty keyword leaves the categories showing.
        search(searchEdit.getText().toString());
    }

    public void search(String text) {
        // Trimmed, e.g. "  plan " is searched and kept as "plan".
        keyword = text.trim();
        presenter.startSearch(keyword);
    }

    @Override
    public void showResults() {
        // Categories show only while the keyword is empty.
        moduleList.setVisibility(keyword.isEmpty() ? View.VISIBLE : View.GONE);
        resultAdapter.notifyDataSetChanged();
        // The no-result status appears only for a non-empty keyword with no results; an empty
        // keyword always hides it.
        if (!keyword.isEmpty() && presenter.iModel.getResultItems().isEmpty()) {
            pageControl.getStatusPage().showStatus(0, getString(R.string.search_no_result));
        } else {
            pageControl.getStatusPage().hideStatus();
        }
    }

    /** The opened page covers this one: the keyboard goes. */
    @Override
    public void onResultOpened(String keyword) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
    }

    /** Opens the search of one category. */
    public void onSearchTypeClick(int type) {
        // The category page opens on top and this one stays underneath.
        PageRouter.getsInstance().build("/activity/search").withInt("TAG", type).navigation(this);
    }
}
