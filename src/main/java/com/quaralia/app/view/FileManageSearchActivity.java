/*
 * Searches one or more directory trees for files whose names contain the search keyword, ignoring
 * case, and lists the matches, newest first by default. A search empties both lists and calls
 * searchFiles. searchFiles scans on a TaskRunner into fresh local lists and sorts them by
 * last-modified time. On success it copies them into files and allFiles, but only if the keyword
 * is still the one searched. files backs the adapter and is indexed by row position. allFiles
 * holds every scanned non-.temp file, and getUniqueName checks names against it.
 */
package com.quaralia.app.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.app.R;
import com.quaralia.app.adapter.FileManageAdapter;
import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.pagerouter.core.PageRouter;
import com.quaralia.ui.component.search.CommonSearchActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.DialogUtils;
import unnamed.DirectoryCreator;
import unnamed.ItemClickListener;
import unnamed.ItemLongClickListener;
import unnamed.LayoutHelper;
import unnamed.SearchNavigationBar;
import unnamed.StoragePathHelper;
import unnamed.TaskCallback;
import unnamed.TaskRunner;

@Route(path = "/activity/filemanagersearch")
public class FileManageSearchActivity extends CommonSearchActivity implements ItemClickListener, ItemLongClickListener {

    public SearchNavigationBar navBar;
    public FileManageAdapter adapter;
    /**
     * Root folders to scan; onCreate falls back to a single external-storage root when the "path"
     * extra is absent.
     */
    public String[] paths;

    /**
     * Starts this screen through the router with the common search extras plus isSelect, the root
     * folders under "path" and the sort direction. In select mode the chosen file's absolute path
     * comes back to the caller's requestCode in the "resultData" extra.
     */
    public static void go(Activity context, boolean isSelect, String[] file, boolean isDesc, boolean showClient, int requestCode) {
        Bundle bundle = createSearchIntent("downloadfile", showClient).getExtras();
        PageRouter.getsInstance().build("/activity/filemanagersearch").withBundle(bundle)
                .withBoolean("isSelect", isSelect).withStringArray("path", file).withBoolean("isDesc", isDesc)
                .navigation(context, requestCode);
    }

    /**
     * Matches shown by the adapter; click and menu positions index straight into it, so every
     * change to it must be followed by notifyDataSetChanged.
     */
    public List<File> files = new ArrayList<>();
    public List<File> allFiles = new ArrayList<>();

    public boolean isSelect = false;
    public boolean isDesc = true;
    public TaskRunner taskRunner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        paths = getIntent().getStringArrayExtra("path");
        isDesc = getIntent().getBooleanExtra("isDesc", true);
        if (paths == null) {
            paths = new String[]{StoragePathHelper.getExternalRoot()};
        }
        // The adapter receives the files list itself; later code refreshes rows by changing files
        // and calling notifyDataSetChanged, never by passing a new list.
        adapter = new FileManageAdapter(this, null, files);
        adapter.setItemclickListener(this);
        adapter.setItemLongclickListener(this);
        adapter.setMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        navBar = (SearchNavigationBar) pageControl.getNavBar();
        LayoutHelper.adjustLayout(navBar.searchEdit, 13, 17);
    }

    @Override
    public void onNbSearch(String val) {
        super.onNbSearch(val);
        // Both lists are emptied and the view refreshed at once, so old results disappear while
        // the new scan runs in the background.
        files.clear();
        allFiles.clear();
        adapter.notifyDataSetChanged();
        searchFiles();
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View item, final int position) {
        searchHistory.save(keyword);
        if (isSelect) {
            Intent intent = new Intent();
            intent.putExtra("resultData", files.get(position).getAbsolutePath());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            DirectoryCreator.openFile(pageControl.getActivity(), files.get(position));
        }
    }

    @Override
    public void onItemLongClick(RecyclerView.Adapter adapter, View holder, final int position) {
        // The order of these entries fixes the which index ItemActionListener switches on: 0
        // opens, 1 sends, 2 deletes.
        DialogUtils.showListDialog(pageControl.getContext(), "", true, new String[]{getString(R.string.myfile_open), getString(R.string.send), getString(R.string.delete)}, new ItemActionListener(this, position, adapter));
    }

    /**
     * Scans every root on the calling thread straight into files and allFiles with the current
     * keyword, adding to whatever they already hold.
     */
    public void collectFiles() {
        for (String s : paths) {
            File server = new File(s);
            scanDirectory(server);
        }
    }

    public void scanDirectory(File file) {
        scanDirectory(file, keyword, files, allFiles);
    }

    /**
     * Walks the tree depth first. A regular file not ending in ".temp" goes into all, and also
     * into found when its lower-cased name contains the lower-cased key: key "Rep" matches
     * "Report.PDF", and an empty key matches every file. Any other entry is scanned recursively. A
     * missing path, or a null listFiles result as for an unreadable folder, adds nothing.
     */
    private void scanDirectory(File file, String key, List<File> found, List<File> all) {
        if (file.exists()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    String name = child.getName().toLowerCase();
                    if (child.isFile() && !name.endsWith(".temp")) {
                        all.add(child);
                        if (name.contains(key.toLowerCase())) {
                            found.add(child);
                        }
                    } else {
                        // An entry whose absolute path contains ".thumnail" is skipped together
                        // with its whole subtree.
                        if (!child.getAbsolutePath().contains(".thumnail")) {
                            scanDirectory(new File(child.getAbsolutePath()), key, found, all);
                        }

                    }

                }
            }
        }
    }

    // Appends or bumps a "(n)" suffix until no known file in the same folder has the name
    public String getUniqueName(String parent, String fileName, String lastName) {
        // Only files seen by the last scan count as clashes, not the disk itself. Example with
        // allFiles holding a.txt then a(1).txt: "a" + ".txt" clashes and becomes "a(1)". The same
        // pass then hits a(1).txt and bumps it to "a(2)". The recursive call finds no clash and
        // returns "a(2).txt".
        boolean needUp = false;
        int count = 1;
        for (File child : allFiles) {
            if (TextUtils.equals(parent, child.getParent()) && TextUtils.equals(fileName + lastName, child.getName())) {
                needUp = true;
                // A trailing "(n)" is bumped only when n equals the current count; otherwise
                // "(count)" is appended, so "b(x)" becomes "b(x)(1)".
                if (fileName.contains("(") && fileName.contains(")")) {
                    int index = fileName.lastIndexOf("(");
                    String sub = fileName.substring(index);
                    if (TextUtils.equals("(" + count + ")", sub)) {
                        String sub1 = fileName.substring(0, index);
                        count++;
                        fileName = sub1 + "(" + count + ")";
                    } else {
                        fileName = fileName + "(" + count + ")";
                    }
                } else {
                    fileName = fileName + "(" + count + ")";
                }

            }
        }
        if (needUp) {
            // Each pass can create a new clash, so the check repeats with count back at 1 until a
            // full pass finds none.
            return getUniqueName(parent, fileName, lastName);
        }
        return fileName + lastName;
    }

    public void searchFiles() {
        if (taskRunner == null) {
            taskRunner = new TaskRunner();
        }
        final String key = keyword;
        // The scan fills these local lists rather than files and allFiles, so the background work
        // never changes the list the adapter is showing.
        final List<File> found = new ArrayList<>();
        final List<File> all = new ArrayList<>();
        taskRunner.execute(new Callable<Object>() {
                    @Override
                    public Object call() {
                        for (String s : paths) {
                            scanDirectory(new File(s), key, found, all);
                        }
                        // The comparator returns the sign of the difference, not (int) (x - y), so
                        // large long gaps can never flip sign. With isDesc true a newer file
                        // sorts before an older one; with false the order is reversed.
                        Collections.sort(found, new Comparator<File>() {
                            public int compare(File file, File newFile) {
                                long x = 0;
                                long y = 0;
                                if (isDesc) {
                                    x = newFile.lastModified();
                                    y = file.lastModified();
                                } else {
                                    x = file.lastModified();
                                    y = newFile.lastModified();
                                }
                                if ((x - y) == 0) {
                                    return 0;
                                } else if ((x - y) > 0) {
                                    return 1;
                                } else {
                                    return -1;
                                }
                            }

                        });
                        return null;
                    }
                }, new TaskCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // Stale results are dropped. If "a" is searched and then "ab" before the
                        // first scan ends, the first callback compares its captured key with
                        // keyword "ab" and returns without touching the lists.
                        if (!TextUtils.equals(key, keyword)) {
                            return;
                        }
                        files.clear();
                        files.addAll(found);
                        allFiles.clear();
                        allFiles.addAll(all);
                        adapter.notifyDataSetChanged();
                        // An empty result shows the no-result status page; any match hides it.
                        if (files.isEmpty()) {
                            pageControl.getStatusPage().showStatus(R.mipmap.img_file_none_bg, getString(R.string.search_no_result));
                        } else {
                            pageControl.getStatusPage().hideStatus();
                        }
                    }

                    @Override
                    public void onFailed(Throwable error) {

                    }
                }
        );
    }
}
