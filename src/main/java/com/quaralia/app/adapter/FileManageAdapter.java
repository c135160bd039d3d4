/*
 * Binds a list of files to rows and forwards taps, long taps and taps on a per-row more button to
 * optional listeners set after construction. The picked list is read at bind time, so a caller
 * that changes it must notify the adapter for the check boxes to follow.
 */
package com.quaralia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.app.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.DirectoryCreator;
import unnamed.ItemClickListener;
import unnamed.ItemLongClickListener;

/**
 * Rows of files: name, size and time changed. With a list of picked files each row shows whether
 * it is picked; with a more listener each row has a more button.
 */
public class FileManageAdapter extends RecyclerView.Adapter<FileManageAdapter.ViewHolder> {
    private final Context context;
    /**
     * Matched with contains, that is File.equals, which compares paths.
     */
    private final List<File> selected;
    private final List<File> files;
    private ItemClickListener itemClickListener;
    private ItemLongClickListener itemLongClickListener;
    /**
     * Also decides at bind time whether the more button shows, so setting it after rows are bound
     * needs a rebind.
     */
    private ItemLongClickListener moreListener;

    /** selected is null when rows are not picked. */
    public FileManageAdapter(Context context, List<File> selected, List<File> files) {
        this.context = context;
        this.selected = selected;
        this.files = files;
    }

    public void setItemclickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setItemLongclickListener(ItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    public void setMoreListener(ItemLongClickListener listener) {
        moreListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.wpl_filemanage_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        File file = files.get(position);
        holder.name.setText(file.getName());
        holder.info.setText(DirectoryCreator.formatSize(file.length()) + "  "
                + new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(file.lastModified())));
        holder.check.setVisibility(selected == null ? View.GONE : View.VISIBLE);
        holder.check.setChecked(selected != null && selected.contains(file));
        holder.more.setVisibility(moreListener == null ? View.GONE : View.VISIBLE);
        // The listener fields are read when the tap happens, so setters called after binding still
        // apply to taps and long taps.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(this, v, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (itemLongClickListener != null) {
                itemLongClickListener.onItemLongClick(this, v, holder.getAdapterPosition());
            }
            // Returning true consumes the long press; with no long-tap listener it returns false
            // and leaves the press to the framework.
            return itemLongClickListener != null;
        });
        // Calls the more listener directly; the button is visible only when a listener was set at
        // bind time.
        holder.more.setOnClickListener(v -> moreListener.onItemLongClick(this, v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView info;
        final CheckBox check;
        final View more;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_file_name);
            info = view.findViewById(R.id.tv_file_info);
            check = view.findViewById(R.id.cb_file);
            more = view.findViewById(R.id.iv_file_more);
        }
    }
}
