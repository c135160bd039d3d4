/*
 * uploadImg wraps the file at the bean's path as the multipart part and builds Service with
 * ServiceFactory against the base URL in the string resource platform_url. It subscribes a
 * JsonCallback whose success and error simply pass on to the caller's ResponseCallback. Error
 * code, text and data come from JsonCallback's mapping of the failure.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.quaralia.core.util.reflect.ResManager;
import com.quaralia.workarea.dzt.bean.UploadImgBean;

import java.io.File;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Posts the picture as the multipart part "file" to the platform's uploadattach_v7, with the
 * attachment's owner (clienttag, clientguid, clientinfo) and the attachment it replaces (attachguid)
 * in the query; unset values are left out. Answers arrive on the main thread.
 */
public class ImgWatermarkModelImpl implements ImgWatermarkModel {

    public interface Service {
        @Multipart
        @POST("uploadattach_v7")
        Observable<JsonObject> upload(@Query("attachfilename") String fileName, @Query("clienttag") String clientTag,
                                      @Query("clientguid") String clientGuid, @Query("clientinfo") String clientInfo,
                                      @Query("contenttype") String contentType, @Query("attachguid") String attachGuid,
                                      @Part MultipartBody.Part file);
    }

    @Override
    public void uploadImg(UploadImgBean bean, final ResponseCallback<JsonObject> callback) {
        // String.valueOf turns a null path into the text "null" instead of throwing here.
        File file = new File(String.valueOf(bean.getPath()));
        // The form field is "file" with the file's own name; the body is typed as generic
        // octet-stream, and the real content type travels separately in the contenttype query.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        // A new Service is created for each upload; the file name is sent twice, as attachfilename
        // and as the part's file name.
        ServiceFactory.create(AppContextHolder2.getContext().getString(ResManager.getStringInt("platform_url")), Service.class)
                .upload(file.getName(), bean.clienttag, bean.clientguid, bean.clientinfo, bean.contenttype, bean.attachguid, part)
                .compose(SchedulerUtil.io())
                .subscribe(new JsonCallback<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject data) {
                        // The whole reply object is passed on unchanged.
                        callback.onResponse(data);
                    }

                    @Override
                    public void onError(int errorCode, String errorDesc, JsonObject data) {
                        // Failures with no reply body arrive here with null data.
                        callback.onFailure(errorCode, errorDesc, data);
                    }
                });
    }
}
