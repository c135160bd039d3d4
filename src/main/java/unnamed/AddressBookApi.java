/*
 * Declares the Retrofit endpoints for the address book and personal profile services:
 * organisational units, users, star users, personal address groups and contacts, passwords and
 * photos. Each method posts to a path relative to Retrofit's base URL and returns an Observable of
 * BaseData wrapping a raw JsonObject, which callers read themselves. All but one method are
 * form-encoded and carry a single field named params, whose value is a JSON string built by the
 * caller. The photo upload sends multipart parts instead. Several operations exist in both a v7
 * and a v8 form as separate methods, so the caller picks the version by picking the method.
 */
package unnamed;

import com.quaralia.core.rxjava.bean.BaseData;
import com.google.gson.JsonObject;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * With Retrofit's RxJava adapter, no request is sent until the returned Observable is subscribed.
 * Each new subscription sends the request again.
 */
public interface AddressBookApi {
    /**
     * 编辑个人基本资料
     * @param json params
     * @return base result
     */
    @POST("personalinfo_edit_v7")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> editPersonalInfo(@Field("params") String json);

    /**
     * Posts to the v7 path. changeSecondOuV8 targets the v8 path of the same operation.
     */
    @POST("user_changesecondou_v7")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> changeSecondOuV7(@Field("params") String json);

    @POST("frame_myaddressgroup_delete_v7")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> deleteMyAddressGroup(@Field("params") String json);

    /**
     * This is the v8 star-user list. addStarUser and deleteStarUser post to the matching add and
     * delete paths.
     */
    @POST("staruser_list_v8")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> listStarUsers(@Field("params") String json);

    @POST("address_getuserinfolist_v7")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> getUserInfoList(@Field("params") String json);

    /**
     * The unsuffixed name maps to the v8 path, and getUserInfoByGuidV7 covers the v7 path.
     */
    @POST("getuserinfo_guid_v8")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> getUserInfoByGuid(@Field("params") String json);

    @POST("frame_myaddressgroup_add_v7")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> addMyAddressGroup(@Field("params") String json);

    /**
     * The unsuffixed name maps to the v7 path, and getSecondOuListV8 covers the v8 path.
     */
    @POST("user_getsecondoulist_v7")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> getSecondOuList(@Field("params") String json);

    @POST("address_searchuserbycondition_v7")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> searchUserByCondition(@Field("params") String json);

    @POST("user_getdefaultsecondoulist_v8")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> getDefaultSecondOuList(@Field("params") String json);

    @POST("address_getdimensionlist_v8")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> getDimensionList(@Field("params") String json);

    @POST("address_searchouoruserbycondition_dimension_v8")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> searchOuOrUserByDimension(@Field("params") String json);

    @POST("address_getallparentou_v7")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> getAllParentOu(@Field("params") String json);

    @POST("address_getalluserlist_v7")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> getAllUserList(@Field("params") String json);

    @POST("user_changesecondou_v8")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> changeSecondOuV8(@Field("params") String json);

    /**
     * Posts to the v7 group list path. listMyAddressGroupsV8 targets the v8 list.
     */
    @POST("frame_myaddressgrouplist_v7")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> listMyAddressGroups(@Field("params") String json);

    @POST("frame_myaddressgroup_edit_v7")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> editMyAddressGroup(@Field("params") String json);

    /**
     * This is the only multipart method. The list of parts is sent as given, each part bringing
     * its own name and headers, and no params field is added.
     */
    @POST("personalphoto_edit2_v7")
    @Multipart
    Observable<BaseData<JsonObject>> uploadPersonalPhoto(@Part List<MultipartBody.Part> parts);

    @POST("frame_myaddressgroup_order_v8")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> orderMyAddressGroups(@Field("params") String json);

    /**
     * The params text is passed through unchanged, so its keys and structure are set entirely by
     * the caller.
     */
    @POST("address_getuserdetail_dimension_v8")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> getUserDetailByDimension(@Field("params") String json);

    @POST("user_updatedefaultsecondou_v8")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> updateDefaultSecondOu(@Field("params") String json);

    @POST("address_getoudetail_v7")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> getOuDetail(@Field("params") String json);

    @POST("address_getouanduserlist_dimension_v8")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> getOuAndUserListByDimension(@Field("params") String json);
    @POST("frame_myaddressbook_add_v7")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> addMyAddressBook(@Field("params") String json);
    /**
     * v7 counterpart of getUserInfoByGuid.
     */
    @POST("getuserinfo_guid_v7")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> getUserInfoByGuidV7(@Field("params") String json);

    @POST("address_getuserdetail_seqid_v7")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> getUserDetailBySeqId(@Field("params") String json);

    /**
     * 添加加星人员（标星人）
     * staruser_add_v8
     */
    @POST("staruser_add_v8")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> addStarUser(@Field("params") String json);

    /**
     * Form-encoded counterpart of uploadPersonalPhoto at a different path, so any photo data here
     * has to travel inside the params string.
     */
    @POST("personalphoto_edit_v7")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> editPersonalPhoto(@Field("params") String json);

    /**
     * v8 counterpart of getSecondOuList.
     */
    @POST("user_getsecondoulist_v8")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> getSecondOuListV8(@Field("params") String json);

    /**
     *
     * frame_myaddressbooklist_v7
     * 获取我的通讯录联系人列表
     */
    @POST("frame_myaddressbooklist_v7")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> listMyAddressBooks(@Field("params") String json);

    @POST("address_getuserdetail_v7")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> getUserDetail(@Field("params") String json);

    /**
     * Uses the v8 reset path, which is separate from the v7 edit path used by
     * editPersonalPassword.
     */
    @POST("personal_resetpassword_v8")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> resetPersonalPassword(@Field("params") String json);

    /**
     * frame_myaddressbook_delete_v7
     *
     * 删除通讯录联系人
     */
    @POST("frame_myaddressbook_delete_v7")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> deleteMyAddressBook(@Field("params") String json);

    /**
     * v8 counterpart of listMyAddressGroups.
     */
    @POST("frame_myaddressgrouplist_v8")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> listMyAddressGroupsV8(@Field("params") String json);

    /**
     * address_getoulistwithuser_v8
     *
     * 获取分级组织列表（下级）
     */
    @POST("address_getoulistwithuser_v8")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> getOuListWithUserV8(@Field("params") String json);

    /**
     * personalpasswod_edit_v7
     *
     * 修改个人密码
     */
    @POST("personalpasswod_edit_v7")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> editPersonalPassword(@Field("params") String json);

    /**
     * 删除星级人员（标星人员）
     */
    @POST("staruser_delete_v8")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> deleteStarUser(@Field("params") String json);

    /**
     * The Java parameter is named params here, but the form field key still comes from the
     * annotation.
     */
    @POST("address_getoulistwithuser_v7")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> getOuListWithUserV7(@Field("params") String params);

    @POST("personal_getdetail_v7")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> getPersonalDetail(@Field("params") String params);

    @POST("address_editusergrouplist_v8")
    @FormUrlEncoded
    Observable<BaseData<JsonObject>> editUserGroupList(@Field("params") String params);

}
