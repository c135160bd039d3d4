/*
 * Shows each ModuleBean's module name as one row in a RecyclerView and reports taps and long
 * presses on that name to optional listeners, along with the row's position. The listeners are
 * attached once per holder in onCreateViewHolder. They read the position from the view tag that
 * onBindViewHolder writes on every bind, so the two methods depend on each other through that tag.
 * The divider under a row is hidden on every third row.
 */
package com.quaralia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.app.R;
import com.quaralia.app.bean.ModuleBean;

import java.util.List;

import unnamed.ItemClickListener;
import unnamed.ItemLongClickListener;

public class SearchModuleAdapter extends RecyclerView.Adapter<SearchModuleAdapter.MsgViewHolder> {

    public final Context              context;
    public final List<ModuleBean>     modules;
    public ItemClickListener          itemClickListener;
    public ItemLongClickListener      itemLongClickListener;

    /**
     * Keeps the caller's list reference rather than a copy, so item count and binding always read
     * the list's current contents.
     */
    public SearchModuleAdapter(Context context, List<ModuleBean> modules) {
        this.context = context;
        this.modules = modules;
    }

    /**
     * 给RecyclerView当前加载的项设置点击事件
     */
    public void setItemclickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public void setItemLongClickListener(ItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * 必须重写的方法:为RecyclerView项创建独立的视图和持有者
     *
     * @param viewGroup 外层视图
     * @param viewType  区分Item类型
     * @return 该类型的Item布局视图+持有者
     */
    @NonNull
    @Override
    public MsgViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        /*填充特定布局元素后创建一个视图持有者*/
        View view = LayoutInflater.from(context).inflate(R.layout.wpl_searchmodule_adapter, viewGroup, false);
        MsgViewHolder holder = new MsgViewHolder(view);
        /*记录Item视图的点击*/
        holder.contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap is simply ignored.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(SearchModuleAdapter.this, v, (int) v.getTag());
                }
            }
        });
        /*记录Item视图的长按*/
        holder.contentText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false when no long-click listener is set leaves the event unconsumed,
                // so normal click handling can still follow.
                if (null != itemLongClickListener) {
                    itemLongClickListener.onItemLongClick(SearchModuleAdapter.this, v, (int) v.getTag());
                    return true;
                }
                return false;
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MsgViewHolder holder, final int i) {
        /*将视图项和该项数据持有者绑定*/
        holder.contentText.setTag(i);
        ModuleBean module = modules.get(i);
        holder.contentText.setText(module.getModulename());
        // Hides the divider on the last row of each group of three. For i = 2, 5 or 8, i + 1 is 3,
        // 6 or 9, so the divider is gone; for i = 0, 1, 3 and 4 it is shown.
        if ((i + 1) % 3 == 0) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position gets type 1 and all others type 0, but onCreateViewHolder inflates the
        // same layout for either type.
        if (position == getItemCount() - 1) {
            return 1;
        }
        return 0;
    }

    /**
     * Item项的总数目
     */
    @Override
    public int getItemCount() {
        return modules.size();
    }


    /**
     * Caches the child views found by id once, so binding does not search the layout again.
     */
    public static class MsgViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rootLayout;
        public ImageView      headImage;
        public TextView       contentText;
        public TextView       divider;

        public MsgViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.rl);
            headImage = itemView.findViewById(R.id.iv_head);
            contentText = itemView.findViewById(R.id.tv_content);
            divider = itemView.findViewById(R.id.line);
        }
    }
}
