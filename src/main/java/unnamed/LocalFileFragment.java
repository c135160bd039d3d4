package unnamed;

import android.os.Environment;

import java.io.File;

/**
 * The file chooser's tab of the phone's own storage (needs the storage permission).
 */
public class LocalFileFragment extends AppFileFragment {

    public static LocalFileFragment newInstance() {
        return new LocalFileFragment();
    }

    @Override
    protected File getRoot() {
        return Environment.getExternalStorageDirectory();
    }
}
