package unnamed;

import com.google.gson.JsonObject;
import com.quaralia.workarea.dzt.bean.UploadImgBean;

/**
 * Uploads pictures as platform attachments.
 */
public interface ImgWatermarkModel {
    /** Answers the platform's whole reply; its "custom" has the attachment's "attachguid". */
    void uploadImg(UploadImgBean bean, ResponseCallback<JsonObject> callback);
}
