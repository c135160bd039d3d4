package unnamed;

/**
 * The file chooser page while the chosen cloud files download.
 */
public interface DztFileChoosedView {
    /** path is the folder holding the downloaded files, ending in a separator. */
    void onDownloadSuccess(String path);

    void onDownloadFailed();
}
