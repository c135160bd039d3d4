/*
 * Lists the app's files by kind. The page owns the files list and gives that same list to the
 * adapter; showFiles refills it in place and notifies. Checking a radio button sends its index to
 * the presenter, which answers with showFiles. A tap passes only the position to the presenter,
 * which resolves the file itself. The search button opens FileManageSearchActivity with the
 * model's current paths.
 */
package com.quaralia.app.view;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.app.R;
import com.quaralia.app.adapter.FileManageAdapter;
import com.quaralia.app.presenter.FileManagePresenter;
import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ComponentRegistry;
import unnamed.FileManageView;
import unnamed.ItemClickListener;

/**
 * My files: the app's files in tabs by kind (documents, pictures and videos, others). A tapped
 * file goes to the presenter; the nav bar's search button searches the same folders.
 */
@Route(path = "/activity/filemanage")
public class FileManageActivity extends FrmBaseActivity implements FileManageView, ItemClickListener {
    public FileManagePresenter presenter;
    public FileManageAdapter adapter;
    /**
     * Final because the adapter holds this list; swapping in a new list would leave the adapter
     * showing the old one.
     */
    public final List<File> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.wpl_filemanage_activity);
        setTitle(getString(R.string.myfile_title));
        pageControl.getNavBar().getViewHolder().rightTexts[0].setText(R.string.file_search);
        pageControl.getNavBar().getViewHolder().rightTexts[0].setVisibility(View.VISIBLE);
        adapter = new FileManageAdapter(this, null, files);
        adapter.setItemclickListener(this);
        RecyclerView list = findViewById(R.id.rv_file);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The radio listener set next passes the checked button's position among the group's
        // children, e.g. the third button gives index 2.
        presenter = (FileManagePresenter) ComponentRegistry.INSTANCE.create("FileManagePresenter", pageControl, this);
        ((RadioGroup) findViewById(R.id.rg_file)).setOnCheckedChangeListener(
                (group, id) -> presenter.setPageIndex(group.indexOfChild(group.findViewById(id))));
        // Started only once the adapter and the tab listener are in place, since start may call
        // showFiles at once.
        presenter.start();
    }

    @Override
    public void showFiles(List<File> list) {
        files.clear();
        files.addAll(list);
        adapter.notifyDataSetChanged();
        // The empty notice shows only when the refilled list has no file.
        findViewById(R.id.tv_file_empty).setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        presenter.clickFile(position);
    }

    @Override
    public void onNbRight(View view, int index) {
        FileManageSearchActivity.go(this, false, presenter.getiModel().getPaths(), true, false, 0);
    }
}
