package com.quaralia.ui.component.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.core.structure.R;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

import unnamed.KeyboardHelper;
import unnamed.SearchHistoryPanel;
import unnamed.SearchNavigationBar;

/**
 * Base of the search pages: the nav bar is a search box (SearchNavigationBar); each change of its
 * text searches for it (onNbSearch), or clears the search when it is emptied (onNbSearchClear).
 */
public class CommonSearchActivity extends FrmBaseActivity {
    /** The text searched for last, "" when none. */
    public String keyword = "";
    /** The results list filling the page, for pages that use it. */
    public RecyclerView recyclerView;
    /** The keywords searched, kept across pages. */
    public SearchHistoryPanel searchHistory;
    public final KeyboardHelper keyboardHelper = new KeyboardHelper();

    /**
     * searchType: what the page searches (e.g. "downloadfile", "" for none); fromSearchPage: opened
     * from another search page (the page then shows no back button).
     */
    public static Intent createSearchIntent(String searchType, boolean fromSearchPage) {
        return new Intent().putExtra("searchType", searchType).putExtra("fromSearchPage", fromSearchPage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SearchNavigationBar bar = new SearchNavigationBar(this, findViewById(R.id.nbRoot));
        pageControl.setNavBar(bar);
        recyclerView = new RecyclerView(this);
        setLayout(recyclerView);
        searchHistory = new SearchHistoryPanel(this);
        bar.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    onNbSearchClear();
                } else {
                    onNbSearch(s.toString());
                }
            }
        });
    }

    public void onNbSearch(String keyword) {
        this.keyword = keyword;
    }

    public void onNbSearchClear() {
        keyword = "";
    }
}
