/*
 * Supplies, through MapInfoProvider, a table from String keys to adapter classes: 50 entries, all
 * with distinct keys. Most keys are the simple class name; the two classes both named
 * ParentOuAdapter are kept apart by giving the com.quaralia.app.adapter one the key
 * "ParentOuAdapterOld". Only Class references are stored and nothing is instantiated here. Two
 * keys, SearchAdapter and ContactMineGroupCommonAdapter, are also used by AdapterPool_1 with other
 * classes.
 */
package com.quaralia.workplatform.factorypool.adapter;

import com.quaralia.app.adapter.ChatGroupExpandableAdapter;
import com.quaralia.app.adapter.ChatGroupListAdapter;
import com.quaralia.app.adapter.ChatGroupPagerAdapter;
import com.quaralia.app.adapter.ContactGroupListAdapter;
import com.quaralia.app.adapter.ContactRecentUserAdapter;
import com.quaralia.app.adapter.EditCardManagerAdapter;
import com.quaralia.app.adapter.FileManageAdapter;
import com.quaralia.app.adapter.FileOrderAdapter;
import com.quaralia.app.adapter.GroupExpandableAdapter;
import com.quaralia.app.adapter.IntroAdapter;
import com.quaralia.app.adapter.LoginAccountAdapter;
import com.quaralia.app.adapter.MainContactPagerAdapter;
import com.quaralia.app.adapter.MainDrawerItemAdapter;
import com.quaralia.app.adapter.MainMessageAdapter;
import com.quaralia.app.adapter.MainMessageTopAdapter;
import com.quaralia.app.adapter.MainPagerAdapter;
import com.quaralia.app.adapter.MainTabAdapter;
import com.quaralia.app.adapter.MessageHistoryAdapter;
import com.quaralia.app.adapter.MessageTypeAdapter;
import com.quaralia.app.adapter.MineModuleAdapter;
import com.quaralia.app.adapter.OuAndUserAdapter;
import com.quaralia.app.adapter.ParentOuAdapter;
import com.quaralia.app.adapter.SearchAdapter;
import com.quaralia.app.adapter.SearchModuleAdapter;
import com.quaralia.app.v820.main.contact.address_book.address_book.DimensionAdapter;
import com.quaralia.app.v820.main.contact.address_book.common_group_members.CommonContactAdapter;
import com.quaralia.app.v820.main.contact.group.my_group.ContactGroupAdapter;
import com.quaralia.app.v820.main.contact.group.my_group_chat.NewChatGroupExpandableAdapter;
import com.quaralia.app.v820.main.contact.group.my_group_management.my_common.ContactMineGroupCommonAdapter;
import com.quaralia.app.v820.main.contact.organizational.NextDepartmenAdapter;
import com.quaralia.app.v820.main.contact.personnel_details.ChoiceGroupPopAdapter;
import com.quaralia.app.v820.main.contact.personnel_details.job_information.PersonWorkDetailAdapter;
import com.quaralia.app.v820.main.contact.personnel_details.personal_information.ContactPeopleDetailGroupAdapter;
import com.quaralia.app.v820.main.message.SwipeMessageListAdapter;
import com.quaralia.app.v820.main.message_refactor.adapter.RefactorMessageTopAdapter;
import com.quaralia.app.v820.main.message_refactor.adapter.RefactorSwipeMessageAdapter;
import com.quaralia.app.v820.main.usercenter.setting.login_setting.PartInfoAdapter;
import com.quaralia.app.v820.openbox.guide.GuideAdapter;
import com.quaralia.app.v820.openbox.privacy_auth.PermissionAdapter;
import com.quaralia.app.v820.widget.contact.OA_ContactSortAdapter;
import com.quaralia.app.widget.chooseperson.adapter.ChooseBaseAdapter;
import com.quaralia.app.widget.chooseperson.adapter.ChooseChatGroupAdapter;
import com.quaralia.app.widget.chooseperson.adapter.ChooseGroupAdapter;
import com.quaralia.app.widget.chooseperson.adapter.ChooseOrderBaseAdapter;
import com.quaralia.app.widget.chooseperson.adapter.ChooseOrderChatGroupAdapter;
import com.quaralia.app.widget.chooseperson.adapter.ChooseOrderOuAdapter;
import com.quaralia.app.widget.chooseperson.adapter.ChooseOrderPersonAdapter;
import com.quaralia.app.widget.chooseperson.adapter.ChoosePersonAdapter;

import java.util.HashMap;

import unnamed.LanguageSettingAdapter;
import unnamed.MapInfoProvider;

/**
 * appadapter注册文件
 * 
 */
public class AdapterPool_0 implements MapInfoProvider {

 /**
  * Builds a new raw HashMap on every call, so each caller gets its own map and changing it cannot
  * affect later calls.
  */
 public HashMap getMapInfo(){
  HashMap map = new HashMap();
  // From here to the end each key is its class's simple name, so a lookup by simple name finds the
  // class; the one exception is "ParentOuAdapterOld".
  map.put("ChatGroupExpandableAdapter", ChatGroupExpandableAdapter.class) ;
  map.put("ChatGroupListAdapter", ChatGroupListAdapter.class) ;
  map.put("ChatGroupPagerAdapter", ChatGroupPagerAdapter.class) ;
  map.put("ContactGroupListAdapter", ContactGroupListAdapter.class) ;
  map.put("ContactRecentUserAdapter", ContactRecentUserAdapter.class) ;
  map.put("EditCardManagerAdapter", EditCardManagerAdapter.class) ;
  map.put("FileManageAdapter", FileManageAdapter.class) ;
  map.put("GroupExpandableAdapter", GroupExpandableAdapter.class) ;
  map.put("IntroAdapter", IntroAdapter.class) ;
  map.put("LoginAccountAdapter", LoginAccountAdapter.class) ;
  map.put("MainContactPagerAdapter", MainContactPagerAdapter.class) ;
  map.put("MainDrawerItemAdapter", MainDrawerItemAdapter.class) ;
  map.put("MainMessageAdapter", MainMessageAdapter.class) ;
  map.put("MainMessageTopAdapter", MainMessageTopAdapter.class) ;
  map.put("MainPagerAdapter", MainPagerAdapter.class) ;
  map.put("MainTabAdapter", MainTabAdapter.class) ;
  map.put("MessageHistoryAdapter", MessageHistoryAdapter.class) ;
  map.put("MessageTypeAdapter", MessageTypeAdapter.class) ;
  map.put("OuAndUserAdapter", OuAndUserAdapter.class) ;
  // This ParentOuAdapter is the imported com.quaralia.app.adapter class. The plain key is taken
  // further down by the chooseperson class, and HashMap.put with a repeated key keeps only the
  // last value, so the suffix keeps both entries.
  map.put("ParentOuAdapterOld", ParentOuAdapter.class) ;
  // Also a key in AdapterPool_1, where it maps to DztSearchAdapter; this map keeps the class from
  // com.quaralia.app.adapter.
  map.put("SearchAdapter", SearchAdapter.class) ;
  map.put("SearchModuleAdapter", SearchModuleAdapter.class) ;
  map.put("DimensionAdapter", DimensionAdapter.class) ;
  map.put("CommonContactAdapter", CommonContactAdapter.class) ;
  map.put("ContactGroupAdapter", ContactGroupAdapter.class) ;
  map.put("NewChatGroupExpandableAdapter", NewChatGroupExpandableAdapter.class) ;
  // Also a key in AdapterPool_1, where it maps to DztContactMineGroupCommonAdapter instead of the
  // v820 class used here.
  map.put("ContactMineGroupCommonAdapter", ContactMineGroupCommonAdapter.class) ;
  map.put("NextDepartmenAdapter", NextDepartmenAdapter.class) ;
  map.put("ChoiceGroupPopAdapter", ChoiceGroupPopAdapter.class) ;
  map.put("PersonWorkDetailAdapter", PersonWorkDetailAdapter.class) ;
  map.put("ContactPeopleDetailGroupAdapter", ContactPeopleDetailGroupAdapter.class) ;
  map.put("SwipeMessageListAdapter", SwipeMessageListAdapter.class) ;
  map.put("PartInfoAdapter", PartInfoAdapter.class) ;
  map.put("GuideAdapter", GuideAdapter.class) ;
  map.put("PermissionAdapter", PermissionAdapter.class) ;
  // Spelled fully qualified although the import names the same class, so the entry is the same
  // either way.
  map.put("OA_ContactSortAdapter", com.quaralia.app.v820.widget.contact.OA_ContactSortAdapter.class) ;
  map.put("ChooseBaseAdapter", ChooseBaseAdapter.class) ;
  map.put("ChooseChatGroupAdapter", ChooseChatGroupAdapter.class) ;
  map.put("ChooseGroupAdapter", ChooseGroupAdapter.class) ;
  map.put("ChooseOrderBaseAdapter", ChooseOrderBaseAdapter.class) ;
  map.put("ChooseOrderChatGroupAdapter", ChooseOrderChatGroupAdapter.class) ;
  map.put("ChooseOrderOuAdapter", ChooseOrderOuAdapter.class) ;
  map.put("ChooseOrderPersonAdapter", ChooseOrderPersonAdapter.class) ;
  map.put("ChoosePersonAdapter", ChoosePersonAdapter.class) ;
  // Fully qualified because the simple name ParentOuAdapter already refers to the imported
  // com.quaralia.app.adapter class; this is the chooseperson class of the same name.
  map.put("ParentOuAdapter", com.quaralia.app.widget.chooseperson.adapter.ParentOuAdapter.class) ;
  // HashMap does not keep insertion order, so where an entry sits in this list matters only for
  // repeated keys, and there are none here.
  map.put("FileOrderAdapter", FileOrderAdapter.class) ;
  map.put("MineModuleAdapter", MineModuleAdapter.class) ;
  map.put("RefactorMessageTopAdapter", RefactorMessageTopAdapter.class) ;
  map.put("RefactorSwipeMessageAdapter", RefactorSwipeMessageAdapter.class) ;
  // The only adapter in this map imported from the unnamed package.
  map.put("LanguageSettingAdapter", LanguageSettingAdapter.class) ;
  return map;
 }
}
