package unnamed;

/**
 * How a FileDownloader download ended.
 */
public enum DownloadStatus {
    COMPLETED,
    FAILED
}
