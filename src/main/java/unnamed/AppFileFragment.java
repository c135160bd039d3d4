package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.app.R;
import com.quaralia.app.adapter.FileManageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * A file chooser tab: the files under the app's own folder, newest first, read off the main
 * thread. A tap picks or unpicks a file (only one unless the page's "multi" extra is 1) and tells
 * the page (a FileChooseCallback) the count and size picked.
 */
public class AppFileFragment extends Fragment implements ItemClickListener {
    private final List<File> files = new ArrayList<>();
    private FileManageAdapter adapter;

    public static AppFileFragment newInstance() {
        return new AppFileFragment();
    }

    /** The folder the tab lists. */
    protected File getRoot() {
        return new File(StoragePathHelper.getExternalRoot());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.frm_filechoose_local_fragment, container, false);
        adapter = new FileManageAdapter(getContext(), FileSelectionManager.getInstance().getSelectedFiles(), files);
        adapter.setItemclickListener(this);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        Observable.fromCallable(() -> FileManageModel.listFiles(getRoot())).compose(SchedulerUtil.io()).subscribe(found -> {
            files.clear();
            files.addAll(found);
            adapter.notifyDataSetChanged();
        });
        return list;
    }

    /** Another tab may have changed what is picked. */
    @Override
    public void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(RecyclerView.Adapter listAdapter, View view, int position) {
        List<File> picked = FileSelectionManager.getInstance().getSelectedFiles();
        FileSelectionManager.getInstance().toggle(files.get(position), getActivity().getIntent().getIntExtra("multi", 0) == 1);
        adapter.notifyDataSetChanged();
        long size = 0;
        for (File file : picked) {
            size += file.length();
        }
        ((FileChooseCallback) getActivity()).updateFileInfo(picked.size(), DirectoryCreator.formatSize(size), true);
    }
}
