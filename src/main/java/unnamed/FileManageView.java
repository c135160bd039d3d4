package unnamed;

import java.io.File;
import java.util.List;

/**
 * The file manage page: the files of the page (kind) chosen.
 */
public interface FileManageView {
    void showFiles(List<File> files);
}
