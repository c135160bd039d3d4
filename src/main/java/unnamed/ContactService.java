/*
 * Declares Retrofit endpoints for the contact, group and check-work APIs. Every method except
 * parseQrcode is a form-encoded POST whose whole request is one JSON string. Each returns an
 * RxJava Observable of the BaseData envelope, wrapping a Gson JsonObject, or a JsonArray for the
 * check-work list. Callers build the JSON text, subscribe, then unwrap the envelope. parseQrcode
 * instead sends a raw body and returns a plain Call.
 */
package unnamed;

import com.quaralia.core.rxjava.bean.BaseData;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The REST APIs of business cards and their groups (ejs_dzt_business-rest-url), usual groups
 * (ejs_oa_frame-rest-url) and check-work contacts (oa_checkwork-rest-url). Each call posts the
 * form field "params" (JSON text) and answers the platform's envelope.
 */
public interface ContactService {
    /**
     * Retrofit resolves each relative path against the base URL the service was built with, and
     * nothing is sent until the returned Observable is subscribed.
     */
    @FormUrlEncoded
    @POST("batchupdatecontacts")
    Observable<BaseData<JsonObject>> batchUpdateContacts(@Field("params") String params);

    @FormUrlEncoded
    @POST("getcategorycontacts")
    Observable<BaseData<JsonObject>> getCategoryContacts(@Field("params") String params);

    /**
     * This is the only endpoint whose envelope carries a JsonArray rather than a JsonObject, so
     * callers iterate its data directly instead of reading named properties.
     */
    @FormUrlEncoded
    @POST("getcheckworklist")
    Observable<BaseData<JsonArray>> getCheckWorkList(@Field("params") String params);

    @FormUrlEncoded
    @POST("getpagedtypecontacts")
    Observable<BaseData<JsonObject>> getPagedTypeContacts(@Field("params") String params);

    @FormUrlEncoded
    @POST("getbusinessdetail")
    Observable<BaseData<JsonObject>> getBusinessDetail(@Field("params") String params);

    @FormUrlEncoded
    @POST("searchcontacts")
    Observable<BaseData<JsonObject>> searchContacts(@Field("params") String params);

    @FormUrlEncoded
    @POST("getcontacttypelist")
    Observable<BaseData<JsonObject>> getContactTypeList(@Field("params") String params);

    @FormUrlEncoded
    @POST("addpersonalgroup")
    Observable<BaseData<JsonObject>> addPersonalGroup(@Field("params") String params);

    @FormUrlEncoded
    @POST("updategroup")
    Observable<BaseData<JsonObject>> updateGroup(@Field("params") String params);

    @FormUrlEncoded
    @POST("getgroupcontacts")
    Observable<BaseData<JsonObject>> getGroupContacts(@Field("params") String params);

    @FormUrlEncoded
    @POST("savegrouporder")
    Observable<BaseData<JsonObject>> saveGroupOrder(@Field("params") String params);

    @FormUrlEncoded
    @POST("getlinkeduser")
    Observable<BaseData<JsonObject>> getLinkedUser(@Field("params") String params);

    @FormUrlEncoded
    @POST("createcategory")
    Observable<BaseData<JsonObject>> createCategory(@Field("params") String params);

    @FormUrlEncoded
    @POST("renamecategory")
    Observable<BaseData<JsonObject>> renameCategory(@Field("params") String params);

    @FormUrlEncoded
    @POST("savebusiness")
    Observable<BaseData<JsonObject>> saveBusiness(@Field("params") String params);

    @FormUrlEncoded
    @POST("modifycategory")
    Observable<BaseData<JsonObject>> modifyCategory(@Field("params") String params);

    @FormUrlEncoded
    @POST("sortcontacts")
    Observable<BaseData<JsonObject>> sortContacts(@Field("params") String params);

    @FormUrlEncoded
    @POST("savecategorylist")
    Observable<BaseData<JsonObject>> saveCategoryList(@Field("params") String params);

    @FormUrlEncoded
    @POST("getcontacttypes")
    Observable<BaseData<JsonObject>> getContactTypes(@Field("params") String params);

    @FormUrlEncoded
    @POST("getinfobyguids")
    Observable<BaseData<JsonObject>> getInfoByGuids(@Field("params") String params);

    @FormUrlEncoded
    @POST("getbusinesscardlist")
    Observable<BaseData<JsonObject>> getBusinessCardList(@Field("params") String params);

    @FormUrlEncoded
    @POST("getbusinesscardgroup")
    Observable<BaseData<JsonObject>> getBusinessCardGroup(@Field("params") String params);

    @FormUrlEncoded
    @POST("deletebusiness")
    Observable<BaseData<JsonObject>> deleteBusiness(@Field("params") String params);

    @FormUrlEncoded
    @POST("deletecategory")
    Observable<BaseData<JsonObject>> deleteCategory(@Field("params") String params);

    /** The decoded check-in QR code; the body is the answer as the server sent it. */
    @POST("parseqrcode")
    Call<ResponseBody> parseQrcode(@Body RequestBody body);
}
