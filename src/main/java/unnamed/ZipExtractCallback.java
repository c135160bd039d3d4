package unnamed;

/**
 * Hears that a ZipExtractor extraction finished.
 */
public interface ZipExtractCallback {
    void onSuccess();
}
