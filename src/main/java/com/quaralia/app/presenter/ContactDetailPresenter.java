/*
 * Drives a contact detail screen. The constructor builds the model from the launching intent's
 * user guid, sequence id and offline flag. start() loads basic info, and when the model reports
 * the data incomplete it loads full details 200 ms later. The add* methods then fill the header,
 * the shortcut buttons and the phone and email rows. Every row and button carries an int tag and
 * shares one onClick, which routes to dialing, SMS, chat, mail or copy through a single shared
 * action sheet. A completed call sets isRecentUpdate so finishPage posts an event. onDestroy nulls
 * control and iView, which is why callbacks check them for null.
 */
package com.quaralia.app.presenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaralia.app.R;
import com.quaralia.app.impl.IContactDetail.IPresenter;
import com.quaralia.platform.service.providers.ICommonInfoProvider;
import com.quaralia.ui.widget.DrawableText;
import com.google.gson.JsonObject;
import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppContextHolder2;
import unnamed.ActionSheetDialog;
import unnamed.BoolParser;
import unnamed.ClipboardHelper;
import unnamed.ResponseCallback;
import unnamed.UserAvatarBinder;
import unnamed.ContactDetailModelImpl;
import unnamed.PageControl;
import unnamed.DensityUtil;
import unnamed.EventMessage;
import unnamed.ServiceLocator;
import unnamed.SmsSender;
import unnamed.PermissionUtil;
import unnamed.PluginDispatcher;
import unnamed.PhoneDialer;
import unnamed.ContactDetailModel;
import unnamed.ContactDetailView;

public class ContactDetailPresenter implements IPresenter, View.OnClickListener {
    /**
     * Event code posted by finishPage in an EventMessage; it is static and not final, so
     * getRecentUpdate returns whatever value it currently holds.
     */
    public static int RecentUpdate = 10;
    /**
     * Tag values stored on rows and shortcut buttons with setTag and compared in onClick; each
     * must stay distinct, since onClick takes the first matching branch.
     */
    public int TAG_NONE = -1;
    public int TAG_SENDMSG = 0;
    public int TAG_CALL = 1;
    public int TAG_IM = 2;
    public int TAG_EMAIL = 3;
    public int TAG_OU = 4;
    /**
     * addInfo only tells ITEM_TOP apart from every other value; ITEM_BOTTOM and ITEM_MIDDLE both
     * just append.
     */
    public final int ITEM_TOP = 1;
    public final int ITEM_BOTTOM = -1;
    public final int ITEM_MIDDLE = 0;
    public PageControl control;
    public ContactDetailView iView;
    public ContactDetailModel model;
    public ActionSheetDialog actionSheet;
    /**
     * Created lazily in start to post the delayed detail load; onDestroy clears its queue and
     * nulls it, and start's callbacks check for null before scheduling.
     */
    public Handler mHandler;
    public boolean isRecentUpdate = false;
    /**
     * Stays empty until addUserInfo resolves the photo URL; getHeadUrl and getUserHeadPhoto both
     * return it.
     */
    public String userHeadPhoto = "";
    /**
     * Id of the value TextView in the row layout, used both to write a row's value in addInfo and
     * to read it back in onClick.
     */
    public int infoViewId;

    public ContactDetailPresenter(PageControl pageControl, ContactDetailView iView) {
        this.control = pageControl;
        this.iView = iView;
        infoViewId = R.id.contact_detail_value;

        Intent intent = pageControl.getActivity().getIntent();
        String userGuid = intent.getStringExtra("userguid");
        String sequenceid = intent.getStringExtra("sequenceid");
        // Only an extra equal to 1 counts as offline; a missing extra defaults to 0 and gives
        // false.
        boolean isOffline = intent.getIntExtra("isOffline", 0) == 1 ? true : false;
        // The model is given the application context rather than the activity.
        model = new ContactDetailModelImpl(pageControl.getContext().getApplicationContext(), userGuid, sequenceid, isOffline);
        actionSheet = new ActionSheetDialog(pageControl.getActivity());
    }

    public static int getRecentUpdate() {
        return RecentUpdate;
    }

    /**
     * Examples: ouname "Sales" and title "Lead" give "Sales", a separator and "Lead"; an empty
     * title returns ouname as is, even null; only a title returns the title; a null map returns
     * null.
     */
    public static String getTitle(Map<String, String> info) {
        if (info == null) {
            return null;
        }
        String ouName = info.get("ouname");
        String title = info.get("title");
        if (TextUtils.isEmpty(title)) {
            return ouName;
        } else {
            if (!TextUtils.isEmpty(ouName)) {
                return ouName + "\u2014" + title;
            }
            return title;
        }
    }

    /**
     * Inflates one key/value row, tags it and makes this presenter its click listener. ITEM_TOP
     * clears the container first, so each refresh starts from an empty list; null or empty values
     * still produce a row.
     */
    public void addInfo(LinearLayout topInfoLl, int itemType, String key, String value, int tag) {
        View itemView = View.inflate(control.getContext(), R.layout.wpl_contact_detail_item, null);
        TextView keyText = itemView.findViewById(R.id.contact_detail_key);
        TextView valueText = itemView.findViewById(infoViewId);
        keyText.setText(key);
        valueText.setText(value);
        // The int is boxed to an Integer here, and onClick casts it back.
        itemView.setTag(tag);
        itemView.setOnClickListener(this);
        if (itemType == ITEM_TOP) {
            topInfoLl.removeAllViews();
            topInfoLl.addView(itemView);
        } else {
            topInfoLl.addView(itemView);
        }
    }

    @Override
    public void addShortcutMenu(LinearLayout shortcutMenu) {
        shortcutMenu.removeAllViews();
        // A null user map is turned into an empty string, so the emptiness check hides the chat
        // button instead of failing.
        if (null != model.getSource() && !TextUtils.isEmpty(model.getUserInfo() == null ? "" : model.getUserInfo().get("sequenceid"))) {
            //即时通讯
            DrawableText tvMsg = getText(control.getContext().getString(R.string.contact_im), R.mipmap.contacts_icon_msg_old, TAG_IM);
            shortcutMenu.addView(tvMsg);
        }

        //电话
        DrawableText tvTel = getText(control.getContext().getString(R.string.contact_phone), R.mipmap.contacts_icon_call_old, TAG_CALL);
        shortcutMenu.addView(tvTel);

        //发送信息
        DrawableText tvMessage = getText(control.getContext().getString(R.string.contact_message), R.mipmap.contacts_icon_sendmsg, TAG_SENDMSG);
        shortcutMenu.addView(tvMessage);

        //邮件
        if (!TextUtils.isEmpty(model.getMailUrl())) {
            DrawableText tvMail = getText(control.getContext().getString(R.string.contact_mail), R.mipmap.img_email_address_btn, TAG_EMAIL);
            shortcutMenu.addView(tvMail);
        }
    }

    /**
     * Opens the system contact-insert screen with the name and number filled in; nothing is
     * written until the user confirms there.
     */
    public void addToContacts(String name, String phone) {
        //跳转到系统通信录页面
        //创建一个意图对象，动作为插入一个联系人
        Uri uri = ContactsContract.Contacts.CONTENT_URI;
        Intent intent = new Intent(Intent.ACTION_INSERT, uri);
        //设置姓名
        intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
        //设置电话
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        control.getContext().startActivity(intent);
    }

    @Override
    public void addUserInfo(DrawableText tvUsername, DrawableText tvDepartment, ImageView profileImg, TextView tvNone, LinearLayout topInfoLl) {
        Map<String, String> userInfo = model.getUserInfo();
        if (userInfo != null) {
            String displayname = userInfo.get("displayname");
            String sex = userInfo.get("sex");
            String photoUrl = userInfo.get("photourl");
            String photoexist = userInfo.get("photoexist");

            tvUsername.setText(displayname);

            int drawId;
            //图标尺寸
            int mipMapSize = DensityUtil.dp(18f);
            //男女显示
            if (TextUtils.equals(control.getContext().getString(R.string.contact_man), sex)) {
                drawId = R.mipmap.img_boy_tag;
                tvUsername.setDrawableRes(drawId, 3, mipMapSize, mipMapSize);
            } else if (TextUtils.equals(control.getContext().getString(R.string.contact_woman), sex)) {
                drawId = R.mipmap.img_girl_tag;
                tvUsername.setDrawableRes(drawId, 3, mipMapSize, mipMapSize);
            }

            String title = getTitle(userInfo);
            if (TextUtils.isEmpty(title)) {
                tvDepartment.setVisibility(View.GONE);
            } else {
                tvDepartment.setVisibility(View.VISIBLE);
                tvDepartment.setText(title);
            }

            //头像
            ICommonInfoProvider commonInfoProvider = ServiceLocator.get(ICommonInfoProvider.class);
            userHeadPhoto = commonInfoProvider.buildPhotoUrl(photoUrl);

            // A placeholder string replaces a null displayname, and photoexist is parsed to a
            // boolean before binding.
            UserAvatarBinder.bind(profileImg, tvNone, displayname == null ? control.getContext().getString(R.string.contact_no_net_username) : displayname, userHeadPhoto, BoolParser.parse(photoexist));
        }
        addUserInfoDetail(userInfo, topInfoLl);
    }

    /**
     * Adds four rows in the order mobile, office, home, email. The first is ITEM_TOP so earlier
     * rows are cleared. Phone rows are tagged TAG_CALL, and the email row TAG_NONE so tapping it
     * only offers copy.
     */
    public void addUserInfoDetail(Map<String, String> userInfo, LinearLayout topInfoLl) {
        if (userInfo != null) {

            //第一行
            int itemType = ITEM_TOP;

            //电话
            String mobile = userInfo.get("mobile");
            String telephonehome = userInfo.get("telephonehome");
            String telephoneoffice = userInfo.get("telephoneoffice");
            addInfo(topInfoLl, itemType, control.getContext().getString(R.string.contact_personal_mobile), mobile, TAG_CALL);
            addInfo(topInfoLl, ITEM_MIDDLE, control.getContext().getString(R.string.contact_office_num), telephoneoffice, TAG_CALL);
            addInfo(topInfoLl, ITEM_MIDDLE, control.getContext().getString(R.string.contact_home_num), telephonehome, TAG_CALL);

            //邮箱
            String email = userInfo.get("email");
            addInfo(topInfoLl, ITEM_MIDDLE, control.getContext().getString(R.string.contact_e_mail), email, TAG_NONE);
        }

    }

    /**
     * TAG_CALL dials; any other tag sends an SMS, and onClick only reaches here with TAG_CALL or
     * TAG_SENDMSG. The model is notified and isRecentUpdate is set even when control is null.
     */
    public void call(int tag, String phone) {
        if (tag == TAG_CALL) {
            if (control != null) {
                PhoneDialer.dial(control.getContext(), phone);
            }
        } else {
            if (control != null) {
                SmsSender.send(control.getContext(), phone);
            }
        }
        model.onActionDone();
        isRecentUpdate = true;
    }

    @Override
    public boolean finishPage() {
        if (isRecentUpdate) {
            EventMessage eventMessage = new EventMessage(RecentUpdate);
            EventBus.getDefault().post(eventMessage);
        }
        if (control != null) {
            control.getActivity().finish();
        }
        return false;
    }

    public ActionSheetDialog getActionSheet() {
        return actionSheet;
    }

    public PageControl getControl() {
        return control;
    }

    @Override
    public String getHeadUrl() {
        return userHeadPhoto;
    }

    public int getInfoViewId() {
        return infoViewId;
    }

    public ContactDetailModel getModel() {
        return model;
    }

    /**
     * Loads full details. Success hides both loading indicators and refreshes the view, and
     * model.onActionDone runs even if the page is gone. Failure hides the page loading and toasts
     * a non-empty message without refreshing.
     */
    public void getServerData() {
        model.loadDetail(new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                if (control != null && iView != null) {
                    control.hideLoading();
                    if (iView != null) {
                        iView.hideLoadingView();
                        iView.refreshUI();
                    }
                }
                model.onActionDone();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, JsonObject errorData) {
                if (control != null) {
                    control.hideLoading();
                    if (!TextUtils.isEmpty(errorMsg)) {
                        control.toast(errorMsg);
                    }
                }
            }
        });
    }

    /**
     * Builds one shortcut button with a 40 dp icon, 13 sp dark text, 20 dp top and bottom padding
     * and centered content. The tag and listener are set the same way addInfo sets them on rows.
     * The drawable padding of 10 and the right margin of 5 are raw pixel values.
     */
    public DrawableText getText(String details, int drawableId, final int tag) {
        int mipMapSize = DensityUtil.dp(40f);

        final DrawableText tvOffice = new DrawableText(control.getContext(), details, drawableId, 1, mipMapSize, mipMapSize);
        int dp20 = DensityUtil.dp(20f);
        tvOffice.setCompoundDrawablePadding(10);
        tvOffice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvOffice.setTextColor(ContextCompat.getColor(control.getContext(), R.color.login_black_2E3033));
        tvOffice.setTag(tag);
        tvOffice.setOnClickListener(this);
        tvOffice.setGravity(Gravity.CENTER);
        tvOffice.setPadding(0, dp20, 0, dp20);
        tvOffice.getMyLayoutParams().rightMargin = 5;
        return tvOffice;
    }

    public String getUserHeadPhoto() {
        return userHeadPhoto;
    }

    public ContactDetailView getiView() {
        return iView;
    }

    public Handler getmHandler() {
        return mHandler;
    }

    public boolean isRecentUpdate() {
        return isRecentUpdate;
    }

    @Override
    public void onClick(View v) {
        // Precondition: every view using this listener carries an Integer tag from addInfo or
        // getText.
        final int tag = (int) v.getTag();

        if (tag == TAG_CALL || tag == TAG_SENDMSG) {
            // TextView senders take the path that collects every number; LinearLayout senders read
            // the number shown in their own value field.
            if (v instanceof TextView) {
                //判断权限
                if (tag == TAG_CALL && !PermissionUtil.hasPermission(control.getContext(), PermissionUtil.CALL_PERMISSION)) {
                    PermissionUtil.requestPermission(control.getContext(), PermissionUtil.CALL_PERMISSION, PermissionUtil.CALL_REQUEST_CODE);
                    return;
                }
                if (tag == TAG_SENDMSG && !PermissionUtil.hasPermission(control.getContext(), PermissionUtil.SMS_PERMISSION)) {
                    PermissionUtil.requestPermission(control.getContext(), PermissionUtil.SMS_PERMISSION, PermissionUtil.SMS_REQUEST_CODE);
                    return;
                }
                List<String> phoneList = new ArrayList<>();
                Map<String, String> userInfo = model.getUserInfo();
                if (userInfo == null) {
                    return;
                }
                String mobile1 = userInfo.get("mobile");
                String phone1 = userInfo.get("telephoneoffice");
                String phone2 = userInfo.get("telephonehome");

                // Numbers containing "*" are treated as masked and skipped. Example: mobile
                // "138****0000", office "0571-1234", home empty leaves only the office number,
                // which is used directly without a sheet.
                if (!TextUtils.isEmpty(mobile1) && !mobile1.contains("*")) {
                    phoneList.add(mobile1);
                }
                if (!TextUtils.isEmpty(phone1) && !phone1.contains("*")) {
                    phoneList.add(phone1);
                }
                if (!TextUtils.isEmpty(phone2) && !phone2.contains("*")) {
                    phoneList.add(phone2);
                }
                final String[] phones = phoneList.toArray(new String[phoneList.size()]);
                // With two or more numbers, the sheet position indexes the phones array, whose
                // order is mobile, office, home.
                if (phones.length > 1) {
                    //多个对话框选择
                    actionSheet.setTitle(control.getContext().getString(R.string.contact_select_num));
                    actionSheet.setItems(phones);
                    actionSheet.setItemClickListener(new ActionSheetDialog.ItemClickListener() {
                        @Override
                        public void onItemClick(int position, View view) {
                            call(tag, phones[position]);
                        }
                    });
                    actionSheet.show();
                } else if (phones.length == 1) {
                    call(tag, phones[0]);
                } else {
                    //无可用号码
                    control.toast("\u65e0\u53ef\u7528\u53f7\u7801");
                }
            } else if (v instanceof LinearLayout) {
                TextView valueText = v.findViewById(infoViewId);
                // Trimmed row text is used; an empty value does nothing, and a masked one toasts
                // the row's key label followed by a fixed message.
                final String phone = valueText.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)) {
                    if (!phone.contains("*")) {
                        //弹出对话框（呼叫、复制、添加联系人）
                        actionSheet.setTitle(phone);
                        // The listener below relies on this order: position 0 calls, 1 copies, 2
                        // adds to contacts.
                        actionSheet.addItems(control.getContext().getString(R.string.contact_call_phone), control.getContext().getString(R.string.copy), control.getContext().getString(R.string.contact_add_contact));
                        actionSheet.setItemClickListener(new ActionSheetDialog.ItemClickListener() {
                            @Override
                            public void onItemClick(int position, View view) {
                                if (position == 0) {
                                    call(tag, phone);
                                } else if (position == 1) {
                                    ClipboardHelper.copy(control.getContext(), phone);
                                    if (control != null) {
                                        control.toast(control.getContext().getString(R.string.copy_success));
                                    }
                                } else if (position == 2) {
                                    // User info is read again from the model at tap time to get
                                    // the contact's name.
                                    Map<String, String> userInfo = model.getUserInfo();
                                    addToContacts(userInfo.get("displayname"), phone);
                                }
                            }
                        });
                        actionSheet.show();
                    } else {
                        TextView tvNone = v.findViewById(R.id.contact_detail_key);
                        control.toast(tvNone.getText() + "\u53f7\u7801\u5df2\u88ab\u9690\u85cf");
                    }
                }
            }
        } else if (tag == TAG_IM) {
            // errorMessage starts as the generic data error and is shown whenever the chat path
            // does not dispatch: null info, empty sequenceid, or chatting to oneself.
            Map<String, String> userInfo = model.getUserInfo();
            String errorMessage = control.getContext().getString(R.string.status_data_error);
            if (userInfo != null) {
                final String sequenceid = userInfo.get("sequenceid");
                if (!TextUtils.isEmpty(sequenceid)) {
                    // The self-chat guard only applies when the source is "fastmsg", comparing the
                    // contact's sequenceid with the signed-in user's.
                    if ("fastmsg".equals(model.getSource()) && TextUtils.equals(sequenceid, ServiceLocator.get(ICommonInfoProvider.class).getUserInfo().optString("sequenceid"))) {
                        errorMessage = control.getContext().getString(R.string.contact_chatto_self_warning);
                    } else {
                        model.onActionDone();
                        Map<String, String> params = new HashMap<>();
                        params.put("method", "goChatting");
                        params.put("sequenceid", sequenceid);
                        params.put("name", userInfo.get("displayname"));
                        params.put("usertype", "1");

                        // Asks the plugin named by the model's source to open a chat page; success
                        // finishes this screen and failure toasts the plugin's message.
                        PluginDispatcher.getInstance().dispatch(AppContextHolder2.getContext(), model.getSource(), "provider", "openNewPage", params, new ResponseCallback<JsonObject>() {
                            @Override
                            public void onResponse(JsonObject response) {
                                if (control != null) {
                                    control.getActivity().finish();
                                }
                            }

                            @Override
                            public void onFailure(int errorCode, String errorMsg, JsonObject errorData) {
                                if (control != null) {
                                    control.toast(errorMsg);
                                }
                            }
                        });
                        // Returning here skips the error toast at the end of this branch.
                        return;
                    }
                }
            }
            if (control != null) {
                control.toast(errorMessage);
            }
        } else if (tag == TAG_EMAIL) {
            if (model.getUserInfo() != null) {
                String userguid = model.getUserInfo().get("userguid");
                String displayName = model.getUserInfo().get("displayname");
                if (!TextUtils.isEmpty(userguid) && !TextUtils.isEmpty(displayName)) {
                    String pageUrl = model.getMailUrl();
                    // Adds "?" or "&" depending on whether a query already exists. Example:
                    // "mail.html" becomes "mail.html?touserguid=G&tousername=N", and
                    // "mail.html?a=1" becomes "mail.html?a=1&touserguid=G&tousername=N"; the
                    // values are appended unencoded.
                    pageUrl += (pageUrl.contains("?") ? "&" : "?");

                    pageUrl += "touserguid=" + userguid + "&tousername=" + displayName;

                    Map<String, String> params = new HashMap<>();
                    params.put("pageurl", pageUrl);
                    PluginDispatcher.getInstance().dispatch(AppContextHolder2.getContext(), "ejs.provider.openNewPage", params, null);
                } else {
                    if (control != null) {
                        control.toast(control.getContext().getString(R.string.status_data_error));
                    }
                }
            }
        } else if (tag == TAG_OU) {
            // The model's org name is preferred, and the row's displayed text is the fallback.
            String ouName = model.getOuName();
            if (TextUtils.isEmpty(ouName)) {
                TextView textView = v.findViewById(infoViewId);
                ouName = textView.getText().toString();
            }
            showCopyDialog(ouName);
        } else if (tag == TAG_NONE) {
            // Used by rows such as email; the displayed value is offered for copying.
            TextView textView = v.findViewById(infoViewId);
            String copyText = textView.getText().toString();
            showCopyDialog(copyText);
        }
    }

    @Override
    public void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (actionSheet != null) {
            actionSheet = null;
        }
        if (iView != null) {
            iView = null;
        }
        if (control != null) {
            control = null;
        }
    }

    /**
     * Does nothing for empty text; otherwise it offers a single copy item at position 0 on the
     * shared sheet.
     */
    public void showCopyDialog(final String text) {
        if (!TextUtils.isEmpty(text)) {
            actionSheet.setTitle(text);
            actionSheet.addItem(control.getContext().getString(R.string.copy));
            actionSheet.setItemClickListener(new ActionSheetDialog.ItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    if (position == 0) {
                        String copyText = text;
                        if (control != null) {
                            ClipboardHelper.copy(control.getContext(), copyText);
                            control.toast(control.getContext().getString(R.string.copy_success));
                        }
                    }
                }
            });
            actionSheet.show();
        }
    }

    @Override
    public void start() {
        if (mHandler == null) {
            mHandler = new Handler();
        }
        model.loadBasicInfo(new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                // The view is refreshed with basic info first, so the screen fills before the full
                // details arrive.
                if (iView != null) {
                    iView.hideLoadingView();
                    iView.refreshUI();
                }
                // On success and on failure alike, incomplete data shows the page loading and
                // queues getServerData after 200 ms; a null handler, after onDestroy, skips this.
                if (!model.isDataComplete() && mHandler != null) {
                    if (control != null) {
                        control.showLoading();
                    }
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getServerData();
                        }
                    }, 200L);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, JsonObject errorData) {
                // On failure only the loading view is hidden and the UI is not refreshed, so
                // whatever the view already shows stays in place.
                if (control != null && iView != null) {
                    iView.hideLoadingView();
                }
                if (!model.isDataComplete() && mHandler != null) {
                    if (control != null) {
                        control.showLoading();
                    }
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getServerData();
                        }
                    }, 200L);
                }
            }
        });
    }
}
