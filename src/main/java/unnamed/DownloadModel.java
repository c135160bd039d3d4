package unnamed;

/**
 * What is downloaded, where it is saved and how the download page behaves.
 */
public interface DownloadModel {
    String getUrl();

    String getFileName();

    /** The kind of file, naming its folder under StoragePathHelper. */
    String getType();

    /** A sub folder of the kind's folder, "" for none. */
    String getSaveFolder();

    boolean isAutoOpen();

    boolean isAutoStart();

    /** Whether a file already downloaded is downloaded again. */
    boolean isForceDownload();
}
