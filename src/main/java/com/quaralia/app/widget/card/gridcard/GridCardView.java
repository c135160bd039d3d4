/*
 * Shows a list of apps as a paged grid of icons with titles inside the card body. The constructor
 * adds a ViewPager with zero height. refresh then sets the pager's height from the row count and
 * installs a pager adapter. Each page is a RecyclerView grid over one slice of the app list, bound
 * by ItemAdapter. The line and span counts should be set before refresh, which derives the page
 * size and height from them. A tapped item reports its app to the listener current at click time.
 */
package com.quaralia.app.widget.card.gridcard;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.quaralia.app.R;
import com.quaralia.app.bean.ApplicationBean;
import com.quaralia.ui.widget.card.CardView;

import java.util.List;

import unnamed.DensityUtil;

/**
 * An application card: the apps as icons with titles, maxLineCount rows of spanCount on each page
 * of a pager (a RecyclerView per page), laid out by refresh.
 */
public class GridCardView extends CardView {
    public interface OnItemClickListener {
        void onItemClick(ApplicationBean app);
    }

    public static class GridBody {
        private final ViewPager viewPager;

        GridBody(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        public ViewPager getViewPager() {
            return viewPager;
        }
    }

    private final List<ApplicationBean> apps;
    private final GridBody gb;
    private int maxLineCount = 2;
    private int spanCount = 4;
    private OnItemClickListener listener;

    public GridCardView(Context context, List<ApplicationBean> apps) {
        super(context);
        this.apps = apps;
        gb = new GridBody(new ViewPager(context));
        // Width fills the card, and the height stays 0 until refresh computes it. Adding the pager
        // here also gives it the layout params that refresh later edits.
        getRlCardBody().addView(gb.viewPager, ViewGroup.LayoutParams.MATCH_PARENT, 0);
    }

    public GridBody getGb() {
        return gb;
    }

    public void setMaxLineCount(int maxLineCount) {
        this.maxLineCount = maxLineCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void refresh() {
        // One page holds maxLineCount rows of spanCount apps, e.g. 2 × 4 = 8.
        int pageSize = maxLineCount * spanCount;
        // Rows is the number of rows needed, rounded up and capped at maxLineCount. With span 4
        // and max 2, 3 apps give 1 row, 5 apps give 2, and 20 apps still give 2. An empty list
        // gives 0 rows.
        int rows = Math.min(maxLineCount, (apps.size() + spanCount - 1) / spanCount);
        // Each row is allotted 80dp, so 2 rows make the pager 160dp tall.
        gb.viewPager.getLayoutParams().height = rows * DensityUtil.dp(80);
        gb.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count is rounded up: 9 apps with a page size of 8 give 2 pages, and an
                // empty list gives none.
                return (apps.size() + pageSize - 1) / pageSize;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page view itself is the key that instantiateItem returns.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                RecyclerView page = new RecyclerView(container.getContext());
                page.setLayoutManager(new GridLayoutManager(container.getContext(), spanCount));
                // Page p shows apps p*pageSize up to the end of the list or the next page, e.g.
                // page 1 of 9 apps holds only the app at index 8. subList is a view over apps, so
                // the list should not be changed structurally while pages are shown.
                page.setAdapter(new ItemAdapter(apps.subList(position * pageSize, Math.min(apps.size(), (position + 1) * pageSize))));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Destroyed pages are dropped entirely; instantiateItem builds a new RecyclerView
                // when the page returns.
                container.removeView((View) object);
            }
        });
    }

    private class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<ApplicationBean> items;

        ItemAdapter(List<ApplicationBean> items) {
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // ViewHolder is abstract, hence the empty anonymous subclass; child views are looked
            // up on each bind instead of being cached.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.frm_card_grid_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ApplicationBean app = items.get(position);
            ImageView icon = holder.itemView.findViewById(R.id.iv_icon);
            // A null or empty icon URL shows the default image instead of a Glide load.
            if (TextUtils.isEmpty(app.iconurl)) {
                icon.setImageResource(R.mipmap.img_apply_normal);
            } else {
                Glide.with(icon).load(app.iconurl).into(icon);
            }
            ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(app.getTitle());
            // The listener is read at click time, so it may be set or replaced after refresh.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(app);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
