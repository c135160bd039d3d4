package unnamed;

/**
 * Hears a FileDownloader download on the main thread.
 */
public interface DownloadListener {
    void onStart();

    void onWaiting();

    /** totalSize is the bytes the server sends, -1 when it does not say. */
    void onSizeKnown(long totalSize);

    /** downSize is the bytes written so far. */
    void onProgress(long downSize);

    void onStatusChanged(DownloadStatus status);

    void onRetry();

    void onPause();

    void onCancel();
}
