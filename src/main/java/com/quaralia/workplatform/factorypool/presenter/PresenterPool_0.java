/*
 * Supplies, through MapInfoProvider, a table from String keys to presenter classes: 50 entries
 * with distinct keys, each key equal to its class's simple name. Only Class references are stored;
 * nothing is instantiated here. Four keys recur in PresenterPool_1 paired with other classes:
 * FileManagePresenter, MessageHistory2Presenter, MessageHistoryPresenter and SearchPresenter. The
 * same key can therefore stand for different classes depending on which table is read.
 */
package com.quaralia.workplatform.factorypool.presenter;

import com.quaralia.app.presenter.ChangeEnvPresenter;
import com.quaralia.app.presenter.ChatGroupPresenter;
import com.quaralia.app.presenter.ComingCallPresenter;
import com.quaralia.app.presenter.ContactDetailPresenter;
import com.quaralia.app.presenter.ContactPresenter;
import com.quaralia.app.presenter.DownloadPresenter;
import com.quaralia.app.presenter.EditCardPresenter;
import com.quaralia.app.presenter.FileManagePresenter;
import com.quaralia.app.presenter.ForgetPwdInputPresenter;
import com.quaralia.app.presenter.GroupPresenter;
import com.quaralia.app.presenter.InitStatusPresenter;
import com.quaralia.app.presenter.LoginAccountPresenter;
import com.quaralia.app.presenter.LoginDeviceCheckPresenter;
import com.quaralia.app.presenter.LoginDeviceCodePresenter;
import com.quaralia.app.presenter.LoginPasswordPresenter;
import com.quaralia.app.presenter.LoginPresenter;
import com.quaralia.app.presenter.LoginSetNewPwdPresenter;
import com.quaralia.app.presenter.LoginSmsValidatePresenter;
import com.quaralia.app.presenter.MainContactPresenter;
import com.quaralia.app.presenter.MainMessagePresenter;
import com.quaralia.app.presenter.MainMinePresenter;
import com.quaralia.app.presenter.MainModulePresenter;
import com.quaralia.app.presenter.MainPresenter;
import com.quaralia.app.presenter.MainStatusPresenter;
import com.quaralia.app.presenter.MessageHistory2Presenter;
import com.quaralia.app.presenter.MessageHistoryPresenter;
import com.quaralia.app.presenter.MessageSetPresenter;
import com.quaralia.app.presenter.NotificationSettingPresenter;
import com.quaralia.app.presenter.OfflineContactPresenter;
import com.quaralia.app.presenter.OtherSettingPresenter;
import com.quaralia.app.presenter.PersonalInfoEditPresenter;
import com.quaralia.app.presenter.PersonalInfoPresenter;
import com.quaralia.app.presenter.SearchPresenter;
import com.quaralia.app.presenter.SecuritySettingPresenter;
import com.quaralia.app.v820.init.InitPresenterV8;
import com.quaralia.app.v820.main.contact.address_book.address_book.NewContactPresenter;
import com.quaralia.app.v820.main.contact.address_book.common_group_members.CommonContactPresenter;
import com.quaralia.app.v820.main.contact.group.my_common_contacts.ContactMyGroupDisplayPresenter;
import com.quaralia.app.v820.main.contact.group.my_group.ContactMyGroupPresenter;
import com.quaralia.app.v820.main.contact.group.my_group_management.my_common.ContactMineGroupCommonPresenter;
import com.quaralia.app.v820.main.contact.organizational.NextDepartmentPresenter;
import com.quaralia.app.v820.main.contact.personnel_details.ContactPeopleDetailPresenter;
import com.quaralia.app.v820.main.message.MessageCenterPresenter;
import com.quaralia.app.v820.main.set_password.SetPasswordPresenter;
import com.quaralia.app.v820.openbox.guide.GuidePresenter;
import com.quaralia.app.widget.chooseperson.presenter.ChooseGroupModulePresenter;
import com.quaralia.app.widget.chooseperson.presenter.ChooseMainModulePresenter;
import com.quaralia.app.widget.chooseperson.presenter.ChoosePersonModulePresenter;
import com.quaralia.app.widget.chooseperson.presenter.ChoosePersonPresenter;
import com.quaralia.app.widget.sendto.SendToPresenter;

import java.util.HashMap;

import unnamed.MapInfoProvider;

/**
 * appprsenter注册文件
 */
public class PresenterPool_0 implements MapInfoProvider {

    /**
     * Builds a new raw HashMap on every call. With raw typing the compiler checks neither the
     * String keys nor the Class values, so a wrongly typed put shows up only where the map is
     * read.
     */
    public HashMap getMapInfo() {
        HashMap map = new HashMap();
        // Each key is the exact simple name of its class, so renaming a class without its key
        // breaks that match.
        map.put("ChangeEnvPresenter", ChangeEnvPresenter.class);
        map.put("ChatGroupPresenter", ChatGroupPresenter.class);
        map.put("ComingCallPresenter", ComingCallPresenter.class);
        map.put("ContactDetailPresenter", ContactDetailPresenter.class);
        map.put("ContactPresenter", ContactPresenter.class);
        map.put("DownloadPresenter", DownloadPresenter.class);
        map.put("EditCardPresenter", EditCardPresenter.class);
        // Also a key in PresenterPool_1, which pairs it with DztFileManagePresenter.
        map.put("FileManagePresenter", FileManagePresenter.class);
        map.put("GroupPresenter", GroupPresenter.class);
        map.put("InitStatusPresenter", InitStatusPresenter.class);
        map.put("LoginAccountPresenter", LoginAccountPresenter.class);
        map.put("LoginDeviceCheckPresenter", LoginDeviceCheckPresenter.class);
        map.put("LoginDeviceCodePresenter", LoginDeviceCodePresenter.class);
        map.put("LoginPasswordPresenter", LoginPasswordPresenter.class);
        map.put("LoginPresenter", LoginPresenter.class);
        map.put("LoginSetNewPwdPresenter", LoginSetNewPwdPresenter.class);
        map.put("LoginSmsValidatePresenter", LoginSmsValidatePresenter.class);
        map.put("MainContactPresenter", MainContactPresenter.class);
        map.put("MainMessagePresenter", MainMessagePresenter.class);
        map.put("MainMinePresenter", MainMinePresenter.class);
        map.put("MainModulePresenter", MainModulePresenter.class);
        map.put("MainPresenter", MainPresenter.class);
        map.put("MainStatusPresenter", MainStatusPresenter.class);
        // This key and the next recur in PresenterPool_1 with Dzt and Syzl classes; there, of its
        // two MessageHistoryPresenter puts, the later one wins.
        map.put("MessageHistory2Presenter", MessageHistory2Presenter.class);
        map.put("MessageHistoryPresenter", MessageHistoryPresenter.class);
        map.put("MessageSetPresenter", MessageSetPresenter.class);
        map.put("NotificationSettingPresenter", NotificationSettingPresenter.class);
        map.put("OfflineContactPresenter", OfflineContactPresenter.class);
        map.put("OtherSettingPresenter", OtherSettingPresenter.class);
        map.put("PersonalInfoEditPresenter", PersonalInfoEditPresenter.class);
        map.put("PersonalInfoPresenter", PersonalInfoPresenter.class);
        // Also a key in PresenterPool_1, paired there with DztSearchPresenter.
        map.put("SearchPresenter", SearchPresenter.class);
        map.put("SecuritySettingPresenter", SecuritySettingPresenter.class);
        // The only key ending in a suffix after "Presenter"; it still matches the class name
        // InitPresenterV8 exactly.
        map.put("InitPresenterV8", InitPresenterV8.class);
        map.put("NewContactPresenter", NewContactPresenter.class);
        map.put("CommonContactPresenter", CommonContactPresenter.class);
        map.put("ContactMyGroupDisplayPresenter", ContactMyGroupDisplayPresenter.class);
        map.put("ContactMyGroupPresenter", ContactMyGroupPresenter.class);
        map.put("ContactMineGroupCommonPresenter", ContactMineGroupCommonPresenter.class);
        map.put("NextDepartmentPresenter", NextDepartmentPresenter.class);
        map.put("ContactPeopleDetailPresenter", ContactPeopleDetailPresenter.class);
        map.put("GuidePresenter", GuidePresenter.class);
        // Four chooseperson keys share the "Choose" prefix but are all distinct, so none replaces
        // another.
        map.put("ChooseGroupModulePresenter", ChooseGroupModulePresenter.class);
        map.put("ChooseMainModulePresenter", ChooseMainModulePresenter.class);
        map.put("ChoosePersonModulePresenter", ChoosePersonModulePresenter.class);
        map.put("ChoosePersonPresenter", ChoosePersonPresenter.class);
        // The only entry from the sendto widget package.
        map.put("SendToPresenter", SendToPresenter.class);
        // Added after the v820 and chooseperson entries, though it is imported with the other
        // com.quaralia.app.presenter classes; HashMap keeps no insertion order, so the position
        // has no effect.
        map.put("ForgetPwdInputPresenter", ForgetPwdInputPresenter.class);
        // From the v820 message package, and a different key from MainMessagePresenter above.
        map.put("MessageCenterPresenter", MessageCenterPresenter.class);
        // Last entry; the map holds 50 entries because no key repeats.
        map.put("SetPasswordPresenter", SetPasswordPresenter.class);
        return map;
    }
}
