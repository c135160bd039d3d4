/*
 * Lays out positions 0 to files.size()-1 as local files and the rest as cloud beans, offset by
 * files.size(). Each tap flips one pick and rebinds every row. Callers read getBeanList and
 * getSelectMap to see which cloud files are still picked, while local picks live in
 * FileSelectionManager.
 */
package com.quaralia.workarea.dzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.workarea.R;
import com.quaralia.workarea.dzt.bean.FileChooseBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DirectoryCreator;
import unnamed.FileSelectionManager;

/**
 * The picked files: the local ones first, then the cloud ones. A tap unpicks or picks a row again;
 * local files change in FileSelectionManager, cloud files in the select map (bean index to 1
 * picked, 0 unpicked).
 */
public class DztFileChooseAppAdapter extends RecyclerView.Adapter<DztFileChooseAppAdapter.ViewHolder> {
    private final Context context;
    /**
     * The caller's list is stored as given, so the row count and rows follow any change the caller
     * makes to it.
     */
    private final List<File> files;
    private ArrayList<FileChooseBean> beanList;
    /**
     * Keys are indexes into beanList, starting at 0 and not at adapter positions. Values are 1 for
     * picked and 0 for unpicked.
     */
    private final HashMap<Integer, Integer> selectMap = new HashMap<>();

    public DztFileChooseAppAdapter(Context context, List<File> files) {
        this.context = context;
        this.files = files;
    }

    /** The cloud files, all picked. */
    public void setBeanList(ArrayList<FileChooseBean> beanList) {
        // Every cloud file starts picked: three beans give {0:1, 1:1, 2:1}. A new list resets all
        // earlier picks.
        this.beanList = beanList;
        selectMap.clear();
        for (int i = 0; i < beanList.size(); i++) {
            selectMap.put(i, 1);
        }
        notifyDataSetChanged();
    }

    public ArrayList<FileChooseBean> getBeanList() {
        return beanList;
    }

    public HashMap<Integer, Integer> getSelectMap() {
        return selectMap;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.wpl_filemanage_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The check box is made visible on every bind, so the shared row layout always shows it
        // here.
        holder.check.setVisibility(View.VISIBLE);
        // With 2 local files and 3 beans, positions 0 and 1 are files, and position 3 is bean
        // index 3 - 2 = 1.
        if (position < files.size()) {
            File file = files.get(position);
            holder.name.setText(file.getName());
            holder.info.setText(DirectoryCreator.formatSize(file.length()));
            // The local check state is read from the manager's selected set on each bind, so it
            // reflects picks made elsewhere as well.
            holder.check.setChecked(FileSelectionManager.getInstance().getSelectedFiles().contains(file));
            holder.itemView.setOnClickListener(v -> {
                FileSelectionManager.getInstance().toggle(file, true);
                // The whole list is rebound, not just this row, so every check box is read again
                // from its source.
                notifyDataSetChanged();
            });
        } else {
            int index = position - files.size();
            FileChooseBean bean = beanList.get(index);
            // The size is stored as text. All digits, such as "2048", is formatted as a byte
            // count, and any other text is shown as it is.
            String size = String.valueOf(bean.getFileSize());
            holder.name.setText(bean.getFileName());
            holder.info.setText(size.matches("\\d+") ? DirectoryCreator.formatSize(Long.parseLong(size)) : size);
            holder.check.setChecked(selectMap.get(index) == 1);
            holder.itemView.setOnClickListener(v -> {
                // 1 - value flips the pick: 1 becomes 0 and 0 becomes 1.
                selectMap.put(index, 1 - selectMap.get(index));
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getItemCount() {
        // Before setBeanList is called, beanList is null and counts as no cloud rows.
        return files.size() + (beanList == null ? 0 : beanList.size());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView info;
        final CheckBox check;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_file_name);
            info = view.findViewById(R.id.tv_file_info);
            check = view.findViewById(R.id.cb_file);
        }
    }
}
