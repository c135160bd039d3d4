package unnamed;

import com.quaralia.core.rxjava.bean.BaseData;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Server endpoints, each named by the endpoint string. Almost all of them post a JSON string as
 * the form field "params" and return a BaseData wrapping a JsonObject.
 */
public interface AddressBookApi {
    /**
     * 编辑个人基本资料
     * @param json params
     * @return base result
     */
    @Endpoint("personalinfo_edit_v7")
    @Post
    DataObservable<BaseData<JsonObject>> editPersonalInfo(@FormField("params") String json);

    /**
     * A v7 endpoint. changeSecondOuV8 posts the same kind of request to the v8 endpoint of the
     * same name.
     */
    @Endpoint("user_changesecondou_v7")
    @Post
    DataObservable<BaseData<JsonObject>> changeSecondOuV7(@FormField("params") String json);

    @Endpoint("frame_myaddressgroup_delete_v7")
    @Post
    DataObservable<BaseData<JsonObject>> deleteMyAddressGroup(@FormField("params") String json);

    @Endpoint("staruser_list_v8")
    @Post
    DataObservable<BaseData<JsonObject>> listStarUsers(@FormField("params") String json);

    @Endpoint("address_getuserinfolist_v7")
    @Post
    DataObservable<BaseData<JsonObject>> getUserInfoList(@FormField("params") String json);

    @Endpoint("getuserinfo_guid_v8")
    @Post
    DataObservable<BaseData<JsonObject>> getUserInfoByGuid(@FormField("params") String json);

    @Endpoint("frame_myaddressgroup_add_v7")
    @Post
    DataObservable<BaseData<JsonObject>> addMyAddressGroup(@FormField("params") String json);

    @Endpoint("user_getsecondoulist_v7")
    @Post
    DataObservable<BaseData<JsonObject>> getSecondOuList(@FormField("params") String json);

    @Endpoint("address_searchuserbycondition_v7")
    @Post
    DataObservable<BaseData<JsonObject>> searchUserByCondition(@FormField("params") String json);

    @Endpoint("user_getdefaultsecondoulist_v8")
    @Post
    DataObservable<BaseData<JsonObject>> getDefaultSecondOuList(@FormField("params") String json);

    @Endpoint("address_getdimensionlist_v8")
    @Post
    DataObservable<BaseData<JsonObject>> getDimensionList(@FormField("params") String json);

    @Endpoint("address_searchouoruserbycondition_dimension_v8")
    @Post
    DataObservable<BaseData<JsonObject>> searchOuOrUserByDimension(@FormField("params") String json);

    @Endpoint("address_getallparentou_v7")
    @Post
    DataObservable<BaseData<JsonObject>> getAllParentOu(@FormField("params") String json);

    @Endpoint("address_getalluserlist_v7")
    @Post
    DataObservable<BaseData<JsonObject>> getAllUserList(@FormField("params") String json);

    /**
     * The v8 counterpart of changeSecondOuV7; the two methods take the same form field.
     */
    @Endpoint("user_changesecondou_v8")
    @Post
    DataObservable<BaseData<JsonObject>> changeSecondOuV8(@FormField("params") String json);

    @Endpoint("frame_myaddressgrouplist_v7")
    @Post
    DataObservable<BaseData<JsonObject>> listMyAddressGroups(@FormField("params") String json);

    @Endpoint("frame_myaddressgroup_edit_v7")
    @Post
    DataObservable<BaseData<JsonObject>> editMyAddressGroup(@FormField("params") String json);

    /**
     * Posted as multipart parts. editPersonalPhoto instead sends the photo data inside the
     * "params" JSON.
     */
    @Endpoint("personalphoto_edit2_v7")
    @Multipart
    DataObservable<BaseData<JsonObject>> uploadPersonalPhoto(@PartList List<Multipart2.Part> parts);

    @Endpoint("frame_myaddressgroup_order_v8")
    @Post
    DataObservable<BaseData<JsonObject>> orderMyAddressGroups(@FormField("params") String json);

    @Endpoint("address_getuserdetail_dimension_v8")
    @Post
    DataObservable<BaseData<JsonObject>> getUserDetailByDimension(@FormField("params") String json);

    @Endpoint("user_updatedefaultsecondou_v8")
    @Post
    DataObservable<BaseData<JsonObject>> updateDefaultSecondOu(@FormField("params") String json);

    @Endpoint("address_getoudetail_v7")
    @Post
    DataObservable<BaseData<JsonObject>> getOuDetail(@FormField("params") String json);

    @Endpoint("address_getouanduserlist_dimension_v8")
    @Post
    DataObservable<BaseData<JsonObject>> getOuAndUserListByDimension(@FormField("params") String json);
    @Endpoint("frame_myaddressbook_add_v7")
    @Post
    DataObservable<BaseData<JsonObject>> addMyAddressBook(@FormField("params") String json);
    /**
     * The v7 counterpart of getUserInfoByGuid, which calls the v8 endpoint.
     */
    @Endpoint("getuserinfo_guid_v7")
    @Post
    DataObservable<BaseData<JsonObject>> getUserInfoByGuidV7(@FormField("params") String json);

    @Endpoint("address_getuserdetail_seqid_v7")
    @Post
    DataObservable<BaseData<JsonObject>> getUserDetailBySeqId(@FormField("params") String json);

    /**
     * 添加加星人员（标星人）
     * staruser_add_v8
     */
    @Endpoint("staruser_add_v8")
    @Post
    DataObservable<BaseData<JsonObject>> addStarUser(@FormField("params") String json);

    @Endpoint("personalphoto_edit_v7")
    @Post
    DataObservable<BaseData<JsonObject>> editPersonalPhoto(@FormField("params") String json);

    /**
     * The v8 counterpart of getSecondOuList.
     */
    @Endpoint("user_getsecondoulist_v8")
    @Post
    DataObservable<BaseData<JsonObject>> getSecondOuListV8(@FormField("params") String json);

    /**
     *
     * frame_myaddressbooklist_v7
     * 获取我的通讯录联系人列表
     */
    @Endpoint("frame_myaddressbooklist_v7")
    @Post
    DataObservable<BaseData<JsonObject>> listMyAddressBooks(@FormField("params") String json);

    @Endpoint("address_getuserdetail_v7")
    @Post
    DataObservable<BaseData<JsonObject>> getUserDetail(@FormField("params") String json);

    @Endpoint("personal_resetpassword_v8")
    @Post
    DataObservable<BaseData<JsonObject>> resetPersonalPassword(@FormField("params") String json);

    /**
     * frame_myaddressbook_delete_v7
     *
     * 删除通讯录联系人
     */
    @Endpoint("frame_myaddressbook_delete_v7")
    @Post
    DataObservable<BaseData<JsonObject>> deleteMyAddressBook(@FormField("params") String json);

    /**
     * The v8 counterpart of listMyAddressGroups.
     */
    @Endpoint("frame_myaddressgrouplist_v8")
    @Post
    DataObservable<BaseData<JsonObject>> listMyAddressGroupsV8(@FormField("params") String json);

    /**
     * address_getoulistwithuser_v8
     *
     * 获取分级组织列表（下级）
     */
    @Endpoint("address_getoulistwithuser_v8")
    @Post
    DataObservable<BaseData<JsonObject>> getOuListWithUserV8(@FormField("params") String json);

    /**
     * personalpasswod_edit_v7
     *
     * 修改个人密码
     */
    @Endpoint("personalpasswod_edit_v7")
    @Post
    DataObservable<BaseData<JsonObject>> editPersonalPassword(@FormField("params") String json);

    /**
     * 删除星级人员（标星人员）
     */
    @Endpoint("staruser_delete_v8")
    @Post
    DataObservable<BaseData<JsonObject>> deleteStarUser(@FormField("params") String json);

    /**
     * The v7 counterpart of getOuListWithUserV8.
     */
    @Endpoint("address_getoulistwithuser_v7")
    @Post
    DataObservable<BaseData<JsonObject>> getOuListWithUserV7(@FormField("params") String params);

    @Endpoint("personal_getdetail_v7")
    @Post
    DataObservable<BaseData<JsonObject>> getPersonalDetail(@FormField("params") String params);

    @Endpoint("address_editusergrouplist_v8")
    @Post
    DataObservable<BaseData<JsonObject>> editUserGroupList(@FormField("params") String params);

}
