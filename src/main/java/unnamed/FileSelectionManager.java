package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The local files picked in the file chooser, shared by its tabs and pages until cleared.
 */
public class FileSelectionManager {
    private static final FileSelectionManager INSTANCE = new FileSelectionManager();
    private final List<File> selectedFiles = new ArrayList<>();

    public static FileSelectionManager getInstance() {
        return INSTANCE;
    }

    /** The picked files in the order picked; the list itself, not a copy. */
    public List<File> getSelectedFiles() {
        return selectedFiles;
    }

    public void clearSelectedFiles() {
        selectedFiles.clear();
    }

    /** Unpicks a picked file, else picks it; without multi a pick replaces the others. */
    public void toggle(File file, boolean multi) {
        if (!selectedFiles.remove(file)) {
            if (!multi) {
                selectedFiles.clear();
            }
            selectedFiles.add(file);
        }
    }
}
