/*
 * Registers the workplatform's 29 fragment routes in the caller's group map, each keyed by its
 * path and built as a FRAGMENT RouteMeta with the same path and the "fragment" group name. Every
 * key here is distinct, so the order of the puts inside the method changes nothing. An entry from
 * another fragment group that reused one of these paths would replace, or be replaced by, the one
 * here depending on which group fills the map last. The workarea fragment group uses the same base
 * paths with "/new" or "/syzl" suffixes, so none of its keys collide with these.
 */
package com.quaralia.pagerouter.routes;

import com.quaralia.pagerouter.annotation.bean.AbsMate;
import com.quaralia.pagerouter.annotation.bean.RouteMeta;
import com.quaralia.pagerouter.annotation.bean.RouteType;
import com.quaralia.pagerouter.core.template.IRouteGroup;

import java.util.Map;

import unnamed.SeparateMessageFragment;
import unnamed.ChatDeviceFragment;
import unnamed.NewContactFragment;
import unnamed.MsgImFragment;
import unnamed.ChatGroupListFragment;
import unnamed.ChooseChatGroupFragment;
import unnamed.ContactFragment;
import unnamed.MsgNoticeFragment;
import unnamed.GroupFragment;
import unnamed.ChooseGroupFragment;
import unnamed.MainContactFragment;
import unnamed.ChooseMainFragment;
import unnamed.MainMessageFragment;
import unnamed.ChoosePersonFragment;
import unnamed.UserCenterFragment;
import unnamed.MainSettingFragment;
import unnamed.MainModuleFragment;
import unnamed.ContactMineGroupCommonFragment;
import unnamed.MainStatusFragment;
import unnamed.MessageHistoryFragment;
import unnamed.CommonContactFragment;
import unnamed.PersonWorkDetailFragment;
import unnamed.OfflineChatGroupFragment;
import unnamed.OfflineContactTabFragment;
import unnamed.RefactorMsgImFragment;
import unnamed.RefactorMsgNoticeFragment;
import unnamed.PersonalInfoFragment;
import unnamed.M820ContactFragment;
import unnamed.SendToMainFragment;

public class PageRouter_Group_workplatform_fragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, AbsMate> groupMap) {
    // Without the "/new" suffix this path stays apart from the workarea's
    // "/fragment/newContactFragment/new" entry.
    groupMap.put("/fragment/newContactFragment", RouteMeta.build(RouteType.FRAGMENT,NewContactFragment.class,"/fragment/newContactFragment","fragment"));
    groupMap.put("/fragment/commonContactFragment", RouteMeta.build(RouteType.FRAGMENT,CommonContactFragment.class,"/fragment/commonContactFragment","fragment"));
    groupMap.put("/fragment/m820contact", RouteMeta.build(RouteType.FRAGMENT,M820ContactFragment.class,"/fragment/m820contact","fragment"));
    groupMap.put("/fragment/contactMineGroupCommonFragment", RouteMeta.build(RouteType.FRAGMENT,ContactMineGroupCommonFragment.class,"/fragment/contactMineGroupCommonFragment","fragment"));
    groupMap.put("/fragment/personWorkDetailFragment", RouteMeta.build(RouteType.FRAGMENT,PersonWorkDetailFragment.class,"/fragment/personWorkDetailFragment","fragment"));
    groupMap.put("/fragment/personalInfoFragment", RouteMeta.build(RouteType.FRAGMENT,PersonalInfoFragment.class,"/fragment/personalInfoFragment","fragment"));
    groupMap.put("/fragment/chatdevice", RouteMeta.build(RouteType.FRAGMENT,ChatDeviceFragment.class,"/fragment/chatdevice","fragment"));
    groupMap.put("/fragment/chatgrouplist", RouteMeta.build(RouteType.FRAGMENT,ChatGroupListFragment.class,"/fragment/chatgrouplist","fragment"));
    groupMap.put("/fragment/contact", RouteMeta.build(RouteType.FRAGMENT,ContactFragment.class,"/fragment/contact","fragment"));
    groupMap.put("/fragment/group", RouteMeta.build(RouteType.FRAGMENT,GroupFragment.class,"/fragment/group","fragment"));
    groupMap.put("/fragment/maincontact", RouteMeta.build(RouteType.FRAGMENT,MainContactFragment.class,"/fragment/maincontact","fragment"));
    groupMap.put("/fragment/mainmessage", RouteMeta.build(RouteType.FRAGMENT,MainMessageFragment.class,"/fragment/mainmessage","fragment"));
    // The workarea and xinyang fragment groups both use "/fragment/mainmodule/new", which is a
    // different key and leaves this one untouched.
    groupMap.put("/fragment/mainmodule", RouteMeta.build(RouteType.FRAGMENT,MainModuleFragment.class,"/fragment/mainmodule","fragment"));
    groupMap.put("/fragment/mainstatus", RouteMeta.build(RouteType.FRAGMENT,MainStatusFragment.class,"/fragment/mainstatus","fragment"));
    // The key carries a "2" suffix that does not match the class name; a caller must use this
    // exact string to reach the entry.
    groupMap.put("/fragment/messagehistory2", RouteMeta.build(RouteType.FRAGMENT,MessageHistoryFragment.class,"/fragment/messagehistory2","fragment"));
    groupMap.put("/fragment/offlinechatgroup", RouteMeta.build(RouteType.FRAGMENT,OfflineChatGroupFragment.class,"/fragment/offlinechatgroup","fragment"));
    groupMap.put("/fragment/offlinecontacttab", RouteMeta.build(RouteType.FRAGMENT,OfflineContactTabFragment.class,"/fragment/offlinecontacttab","fragment"));
    // The choose routes that follow are four separate keys, each built with its own fragment
    // class.
    groupMap.put("/fragment/choosechatgroup", RouteMeta.build(RouteType.FRAGMENT,ChooseChatGroupFragment.class,"/fragment/choosechatgroup","fragment"));
    groupMap.put("/fragment/choosegroup", RouteMeta.build(RouteType.FRAGMENT,ChooseGroupFragment.class,"/fragment/choosegroup","fragment"));
    groupMap.put("/fragment/choosemain", RouteMeta.build(RouteType.FRAGMENT,ChooseMainFragment.class,"/fragment/choosemain","fragment"));
    groupMap.put("/fragment/chooseperson", RouteMeta.build(RouteType.FRAGMENT,ChoosePersonFragment.class,"/fragment/chooseperson","fragment"));
    groupMap.put("/fragment/sendtomain", RouteMeta.build(RouteType.FRAGMENT,SendToMainFragment.class,"/fragment/sendtomain","fragment"));
    // Underscored paths such as this one are separate keys from any camel-case spelling, since
    // String keys are compared exactly, case and punctuation included.
    groupMap.put("/fragment/msg_im", RouteMeta.build(RouteType.FRAGMENT,MsgImFragment.class,"/fragment/msg_im","fragment"));
    groupMap.put("/fragment/msg_notice", RouteMeta.build(RouteType.FRAGMENT,MsgNoticeFragment.class,"/fragment/msg_notice","fragment"));
    // The refactor variants are stored beside the msg_im and msg_notice entries above rather than
    // in place of them, because their keys differ.
    groupMap.put("/fragment/refactor_msg_im", RouteMeta.build(RouteType.FRAGMENT,RefactorMsgImFragment.class,"/fragment/refactor_msg_im","fragment"));
    groupMap.put("/fragment/refactor_msg_notice", RouteMeta.build(RouteType.FRAGMENT,RefactorMsgNoticeFragment.class,"/fragment/refactor_msg_notice","fragment"));
    groupMap.put("/fragment/separateMessage", RouteMeta.build(RouteType.FRAGMENT,SeparateMessageFragment.class,"/fragment/separateMessage","fragment"));
    // Pairs with "/fragment/usercenter/new" and "/fragment/usercenter/syzl" in the workarea
    // fragment group; all three keys are distinct.
    groupMap.put("/fragment/usercenter", RouteMeta.build(RouteType.FRAGMENT,UserCenterFragment.class,"/fragment/usercenter","fragment"));
    // Last entry put; because every key is distinct, placing a new route here or anywhere else in
    // the method gives the same map.
    groupMap.put("/fragment/mainsetting", RouteMeta.build(RouteType.FRAGMENT,MainSettingFragment.class,"/fragment/mainsetting","fragment"));
  }
}
