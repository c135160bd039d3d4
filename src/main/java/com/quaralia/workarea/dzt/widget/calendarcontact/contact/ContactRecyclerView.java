/*
 * Shows contacts in a list with a sticky letter header and a side letter index that jumps to the
 * first contact of a letter. bindData stores the data and then inflates the layout, builds the
 * index from the contacts' letters and attaches the scroll and touch listeners. The XML
 * constructors inflate nothing, so bindData must be called before use. On scroll the header takes
 * the first visible item's letter and is pushed up as the next section header reaches it. While
 * the side bar is touched, pull-to-refresh on the optional refresh layout is switched off.
 */
package com.quaralia.workarea.dzt.widget.calendarcontact.contact;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.workarea.R;
import com.quaralia.workarea.dzt.widget.calendarcontact.bean.ContactData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ContactRecyclerView extends FrameLayout implements SideBarView.LetterListener {

    public Context context;
    public RecyclerView recycler;
    public SideBarView sideBar;
    public TextView letterShow, letterText;
    public SmartRefreshLayout refreshLayout;
    public LinearLayout topTitle = null;
    public ContactData contactData;
    /**
     * Header height, read from the view whenever scrolling state changes or a letter is chosen;
     * used to decide when the next section pushes the header.
     */
    public int topTitleHeight = 0;
    /**
     * Adapter index of the first visible item, or -1 before the layout manager is known.
     */
    public int currentPosition = 0;
    /**
     * Taken from the RecyclerView on the first scroll callback; stays null until then.
     */
    public LinearLayoutManager layoutManager = null;

    public ContactRecyclerView(Context context, ContactData data) {
        super(context);
        this.context = context;
        bindData(data);
    }

    public ContactRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ContactRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

    }

    /**
     * Linear scan returning the index of the first contact whose letter starts with the given
     * character, compared in upper case; letters "a","b" and 'B' give 1, and no match or no data
     * gives -1.
     */
    public int findLetterPosition(int letter) {
        if (contactData != null && contactData.getList().size() != 0) {
            int position = 0;
            for (ContactData.ListBean listBean : contactData.getList()) {
                if (listBean.getLetter().toUpperCase().charAt(0) == letter) {
                    return position;
                }
                position++;
            }
        }
        return -1;
    }

    public void initView() {
        LayoutInflater.from(context).inflate(R.layout.contact_list_layout, this);
        recycler = findViewById(R.id.recycler_view);
        letterShow = findViewById(R.id.tv_letter_show);
        topTitle = findViewById(R.id.ll_top_title);
        letterText = findViewById(R.id.tv_letter);
        sideBar = findViewById(R.id.view_sidebar);
        sideBar.setLetterTouchListener(this);
        List<String> mIndexStrings = new ArrayList<>();
        String flag = "";
        // Adds a letter only when it differs from the previous one, so sorted letters A,A,B,C,C
        // give A,B,C; unsorted input such as A,B,A gives A,B,A.
        for (ContactData.ListBean b : contactData.getList()) {
            if (!flag.equals(b.getLetter())) {
                flag = b.getLetter();
                mIndexStrings.add(flag);
            }
        }
        String[] indexStr = mIndexStrings.toArray(new String[0]);
        sideBar.setIndexStr(indexStr);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                topTitleHeight = topTitle.getHeight();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                // Looks at the item just below the first visible one; if it shows its own letter
                // header and its top has risen to within the header's height, the sticky header is
                // shifted up by the overlap, e.g. height 40 and top 25 give setY(-15).
                View viewTop = layoutManager.findViewByPosition(currentPosition + 1);
                if (viewTop != null && viewTop.getTop() <= topTitleHeight
                        && viewTop.findViewById(R.id.tv_letter).getVisibility() == VISIBLE) {
                    topTitle.setY(-(topTitleHeight - viewTop.getTop()));
                } else {
                    topTitle.setY(0);
                }
                // When the first visible item changes, the header is reset to its resting place
                // and relabelled.
                if (currentPosition != layoutManager.findFirstVisibleItemPosition()) {
                    topTitle.setY(0);
                    updateTopTitle();
                }
            }
        });
        sideBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (getRefreshLayout(ContactRecyclerView.this) != null) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        getRefreshLayout(ContactRecyclerView.this).setEnableRefresh(true);
                    } else {
                        getRefreshLayout(ContactRecyclerView.this).setEnableRefresh(false);
                    }
                }
                // Returning false leaves the event to the side bar's own onTouchEvent, which does
                // the letter selection.
                return false;
            }
        });
    }

    public void bindData(ContactData data) {
        this.contactData = data;
        // At this point layoutManager is null, so currentPosition becomes -1 and no text is set;
        // letterText is also not yet inflated.
        updateTopTitle();
        initView();
    }

    public void updateTopTitle() {
        if (layoutManager != null) {
            currentPosition = layoutManager.findFirstVisibleItemPosition();
        } else {
            currentPosition = -1;
        }
        // The range check keeps the first visible index inside the list before reading its letter.
        if (contactData != null && contactData.getList().size() > 0 && currentPosition > -1 && currentPosition < contactData.getList().size()) {
            if (letterText != null) {
                letterText.setText(contactData.getList().get(currentPosition).getLetter());
            }
        }
    }

    public LinearLayout getLlTopTitle() {
        return topTitle;
    }

    public RecyclerView getRecycler() {
        return recycler;
    }

    public SideBarView getSideBarView() {
        return sideBar;
    }

    public SmartRefreshLayout getSmartRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void setLetter(String letter) {
        if (TextUtils.isEmpty(letter)) {
            return;
        }
        letterShow.setText(letter);
        // Jumps to the first contact of the chosen letter and pins it to the top with zero offset;
        // a letter with no contacts leaves the list where it is.
        int position = findLetterPosition(letter.charAt(0));
        if (position != -1) {
            updateTopTitle();
            topTitleHeight = topTitle.getHeight();
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    @Override
    public void setLetterVisibility(int visibility) {
        letterShow.setVisibility(visibility);
    }

    public void setLlTopTitle(LinearLayout topTitle) {
        this.topTitle = topTitle;
    }

    public void setSmartRefreshLayout(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    /**
     * Reads the field directly, so it returns null until setSmartRefreshLayout has been called.
     */
    public static SmartRefreshLayout getRefreshLayout(ContactRecyclerView contactRecyclerView) {
        return contactRecyclerView.refreshLayout;
    }


}
