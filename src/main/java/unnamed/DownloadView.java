package unnamed;

/**
 * What the download page shows: the file, the progress and the state of the download.
 */
public interface DownloadView {
    /** size is null while the file's size is not known. */
    void showFileInfo(String fileName, String size);

    /** speed is null when no speed is measured. */
    void showProgress(long soFar, long total, String speed);

    void showDownloading();

    void showPaused();

    void showComplete();
}
