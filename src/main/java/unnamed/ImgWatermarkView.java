package unnamed;

/**
 * The watermark page while its picture uploads.
 */
public interface ImgWatermarkView {
    /** attachGuid is the platform's id of the uploaded picture. */
    void showUploadSuccess(String attachGuid);

    void showUploadFailed();
}
