/*
 * Shows one business-card contact. onCreate reads the linkuserguid and isPublic extras, then
 * initView sets up the delete button, the presenter and the list adapter, and requests the detail
 * for linkUserGuid. bindUserDetail parses a JsonObject into userDetail, fills the header (avatar,
 * name, note, sex icon) and rebuilds the rows in detailItems. The call, copy and message actions
 * all read userDetail, so they do nothing until a parse has succeeded. An EventBus message
 * re-requests the detail, and a global layout listener keeps the bottom bar in step with the list
 * height.
 */
package com.quaralia.workarea.dzt.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.ui.baseactivity.FrmBaseActivity;
import com.quaralia.workarea.R;
import com.quaralia.workarea.dzt.adapter.ContactBusinessDetailAdapter;
import com.quaralia.workarea.dzt.bean.ContactBusDetailAdapterBean;
import com.quaralia.workarea.dzt.bean.ContactBusDetailBean;
import com.quaralia.workarea.dzt.presenter.ContactBusinessCardPresenter;
import com.quaralia.workarea.dzt.util.NoScrollLinManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActionSheetDialog;
import unnamed.AvatarHelper;
import unnamed.ClipboardHelper;
import unnamed.ComponentRegistry;
import unnamed.ContactBusinessDetailBinding;
import unnamed.ContactBusinessDetailView;
import unnamed.DateConverter;
import unnamed.DeviceUtil;
import unnamed.DialogUtils;
import unnamed.EventMessage;
import unnamed.PhoneDialer;
import unnamed.SmsSender;

/**
 * 个人名片详情页面
 */
@Route(path = "/activity/contactBusinessDetailActivity")
public class ContactBusinessDetailActivity extends FrmBaseActivity implements ContactBusinessDetailView {
    /**
     * 人员代码、公开标志
     */
    public String linkUserGuid = "", isPublic = "";

    /**
     * Compared with isPublic in initView: the edit layout and delete button stay visible only when
     * isPublic equals this value.
     */
    public static String myType = "my";
    public ContactBusinessDetailBinding binding;
    public ContactBusinessCardPresenter presenter;
    public ActionSheetDialog actionSheet;
    public ContactBusinessDetailAdapter adapter;
    public ContactBusDetailBean.UserdetailBean userDetail;
    /**
     * The same list is passed to the adapter factory in initView. bindUserDetail clears it,
     * refills it in place and then calls notifyDataSetChanged.
     */
    public ArrayList<ContactBusDetailAdapterBean> detailItems = new ArrayList();

    /**
     * Appends a row only when value is neither null nor empty, so absent fields leave no gap. Rows
     * keep the order of the calls, and type becomes the row's color type.
     */
    public void addDetailItem(String title, String value, int type) {
        if (!TextUtils.isEmpty(value)) {
            ContactBusDetailAdapterBean item = new ContactBusDetailAdapterBean();
            item.setColorType(type);
            item.setTitle(title);
            item.setValue(value);
            detailItems.add(item);
        }
    }

    public void initView() {
        setTitle(getString(R.string.personal_detail));
        // The icon is first made visible and then hidden by the check below, so the default only
        // survives for the owner's own card. A missing isPublic extra leaves "" and hides both
        // controls.
        pageControl.getNavBar().getRightArea().iconButtons[0].setVisibility(View.VISIBLE);
        pageControl.getNavBar().getRightArea().iconButtons[0].setImageResource(R.mipmap.all_btn_delete);
        if (!myType.equals(isPublic)) {//别人公开的不显示删除
            binding.editLayout.setVisibility(View.GONE);
            pageControl.getNavBar().getRightArea().iconButtons[0].setVisibility(View.GONE);
        }
        pageControl.getNavBar().getRightArea().iconButtons[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first listener dismisses the dialog and deletes by linkUserGuid with two
                // zero arguments. The second listener is empty, so cancelling only closes the
                // dialog.
                DialogUtils.showConfirmDialog(pageControl.getContext(), getString(R.string.ask_person_delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        presenter.delBusinessDetail(linkUserGuid, 0, 0);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
            }
        });

        // The presenter is created here, before the detail request on the next line. The delete
        // listener above only reads presenter when clicked, so it is already set by then.
        presenter = (ContactBusinessCardPresenter) ComponentRegistry.presenters.create("ContactBusinessCardPresenter",this, pageControl);
        presenter.getBusinessDetail(linkUserGuid);
        // showCallOrCopyDialog replaces this instance with a fresh dialog on every call.
        actionSheet = new ActionSheetDialog(pageControl.getActivity());

        binding.rvDetail.setLayoutManager(new NoScrollLinManager(this));
        adapter = (ContactBusinessDetailAdapter) ComponentRegistry.adapters.create("ContactBusinessDetailAdapter",pageControl.getContext(), detailItems);
        // Tapping the phone row opens the same call/copy sheet as btnPhone.
        adapter.setValueListener(new ContactBusinessDetailAdapter.OnValueListtener() {
            @Override
            public void onPhoneClick() {
                showCallOrCopyDialog();
            }
        });
        binding.rvDetail.setAdapter(adapter);


        // The listener is never removed, so the bottom bar is re-checked on every layout pass,
        // including after bindUserDetail adds rows.
        binding.rvDetail.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        updateBottomBarVisibility(binding.rvDetail.getHeight());
                    }
                });


    }

    public void initViewClick() {
        binding.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit passes the same "linkuserguid" key to ContactBusinessAddActivity.
                Intent intent = new Intent(pageControl.getContext(), ContactBusinessAddActivity.class);
                intent.putExtra("linkuserguid", linkUserGuid);
                startActivity(intent);
            }
        });
        binding.btnPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCallOrCopyDialog();
            }
        });
        // The message button runs dialPhone, which passes the mobile number to SmsSender.send.
        binding.btnMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialPhone();
            }
        });
    }

    /**
     * 显示底部信息栏
     */
    public void updateBottomBarVisibility(int heightHide) {
        // If the first computation throws, this stays 0. No height is below 0, so the bar is then
        // always shown.
        int tabHeightScreen = 0;
        try {
            // Usable height is the screen height minus the top inset, the nav bar and the dip2px
            // value for 285. Example: with screen 2000, inset 80, bar 120 and dip2px giving 855,
            // the threshold is 945. A 600 px list hides the bar, while 1200 px shows it.
            tabHeightScreen = SmsSender.getScreenHeight(getWindowManager()) - SmsSender.getTopInset(this) - SmsSender.getNavBarHeight(this);
            tabHeightScreen -= DateConverter.dip2px(ContactBusinessDetailActivity.this, 285f);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (heightHide < tabHeightScreen) {
            binding.bottomLayout.setVisibility(View.GONE);
        } else {
            binding.bottomLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before initView, so an event can arrive while presenter is still
        // null; onReceiveMsg checks for that.
        EventBus.getDefault().register(this);

        // The binding must exist before setLayout and before initView, which reads binding views.
        binding = ContactBusinessDetailBinding.inflate(getLayoutInflater());
        setLayout(binding.getRoot());
        pageControl.getNavBar().hideLine();

        // The extras are read before initView because initView uses linkUserGuid for the request
        // and isPublic for the delete visibility.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // toString accepts extras of any type, and a missing key leaves "".
            linkUserGuid = bundle.get("linkuserguid") != null ? bundle.get("linkuserguid").toString() : "";
            isPublic = bundle.get("isPublic") != null ? bundle.get("isPublic").toString() : "";
        }
        initView();
        initViewClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the destroyed page stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * @param Msg 更新个人详情数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage Msg) {
        // Only type -1000009 is handled, and every other message is ignored.
        switch (Msg.type) {
            case -1000009:
                // The detail is re-fetched only once the presenter exists and there is a guid to
                // query.
                if (presenter != null && !TextUtils.isEmpty(linkUserGuid)) {
                    presenter.getBusinessDetail(linkUserGuid);
                }
                break;
        }
    }


    public void onDeleteSuccess() {
        // Shows the success toast and closes the page.
        toast(getString(R.string.delete_success));
        finish();
    }

    /**
     * Reads userDetail, so it does nothing until bindUserDetail has parsed a response.
     */
    public void showCallOrCopyDialog() {
        if (userDetail == null) {
            return;
        }
        // Devices that cannot dial get a toast instead of the sheet.
        if (!DeviceUtil.getInstance().canDial(pageControl.getContext())) {
            toast(getString(R.string.toast_device_nodial));
            return;
        }
        // A new dialog per call, so the two items below go onto a fresh instance.
        actionSheet = new ActionSheetDialog(pageControl.getActivity());
        actionSheet.setTitle(userDetail.getMobile());
        actionSheet.addItems(getString(R.string.text_call), getString(R.string.text_copy));
        actionSheet.setItemClickListener(new ActionSheetDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Position 0 dials userDetail's mobile and position 1 copies it to the clipboard,
                // matching the order passed to addItems.
                switch (position) {
                    case 0:
                        if (pageControl != null) {
                            PhoneDialer.dial(pageControl.getContext(), userDetail.getMobile());
                        }
                        break;
                    case 1:
                        ClipboardHelper.copy(pageControl.getContext(), userDetail.getMobile());
                        pageControl.toast(pageControl.getContext().getString(R.string.copy_success));
                        break;
                }
            }
        });
        actionSheet.show();
    }

    public void dialPhone() {
        if (userDetail == null) {
            return;
        }
        // The same guards as the call/copy sheet: nothing happens before a detail has been parsed,
        // and devices that cannot dial get a toast.
        if (!DeviceUtil.getInstance().canDial(pageControl.getContext())) {
            toast(getString(R.string.toast_device_nodial));
            return;
        }
        SmsSender.send(pageControl.getContext(), userDetail.getMobile());
    }

    /**
     * Rows are cleared first. On a parse error it returns with the list empty, the adapter
     * notified and the previous header values still shown.
     */
    public void bindUserDetail(JsonObject object) {
        detailItems.clear();
        try {
            // Only JsonSyntaxException is caught here. After it, userDetail keeps its previous
            // value.
            userDetail = new Gson().fromJson(object, ContactBusDetailBean.class).getUserdetail();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return;
        }
        String imageUrl = userDetail.getPhotourl();
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_apply_normal).error(R.mipmap.img_apply_normal)
                .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);

        // An empty photo URL switches to the text avatar built from the display name. Otherwise
        // Glide loads the URL with the default image as placeholder and error image, center crop
        // and full disk caching.
        if (TextUtils.isEmpty(imageUrl)) {//没有头像地址时显示文字头像
            binding.tvHeadName.setVisibility(View.VISIBLE);
            AvatarHelper.showAvatar(binding.ivHead, binding.tvHeadName, userDetail.getLinkdisplayname(), userDetail.getPhotourl());
        } else {
            binding.tvHeadName.setVisibility(View.GONE);
            RequestBuilder<Drawable> srcImg = Glide.with(pageControl.getContext()).load(imageUrl);
            srcImg.apply(options);
            srcImg.into(binding.ivHead);
        }

        binding.tvName.setText(userDetail.getLinkdisplayname());
        binding.tvNote.setText(userDetail.getNote());
        // The mobile row is built inline with color type 1, so it is always the first row when
        // present.
        if (!TextUtils.isEmpty(userDetail.getMobile())) {
            ContactBusDetailAdapterBean item = new ContactBusDetailAdapterBean();
            item.setColorType(1);
            item.setTitle(getString(R.string.text_mobile));
            item.setValue(userDetail.getMobile());
            detailItems.add(item);
        }
        //性别的判断
        if ("男".equals(userDetail.getSex())) {
            binding.ivSex.setImageResource(R.mipmap.icon_sex_man);
        } else {
            binding.ivSex.setImageResource(R.mipmap.icon_sex_women);
        }
        // Office phone and email use color type 1 like the mobile row. The remaining rows use type
        // 0.
        addDetailItem(getString(R.string.text_name_officephone), userDetail.getTelephoneoffice(), 1);
        addDetailItem(getString(R.string.text_name_email), userDetail.getEmail(), 1);

        addDetailItem(getString(R.string.text_name_qq), userDetail.getQqnumber(), 0);
        addDetailItem(getString(R.string.text_message_other), userDetail.getFax(), 0);
        addDetailItem(getString(R.string.text_name_unit), userDetail.getCompanyname(), 0);
        addDetailItem(getString(R.string.text_name_department), userDetail.getDeptname(), 0);
        addDetailItem(getString(R.string.text_position), userDetail.getTitle(), 0);
        addDetailItem(getString(R.string.text_addr_office), userDetail.getWorkaddress(), 0);
        addDetailItem(getString(R.string.text_name_homephone), userDetail.getTelephonehome(), 0);
        addDetailItem(getString(R.string.text_name_postcode), userDetail.getPostaladdress(), 0);
        addDetailItem(getString(R.string.text_name_homepage), userDetail.getWeburl(), 0);
        addDetailItem(getString(R.string.text_personal_blog), userDetail.getTxtpersonweburl(), 0);
        // The note appears both in tvNote in the header and as the last row.
        addDetailItem(getString(R.string.text_name_note), userDetail.getNote(), 0);

        // adapter is assigned in initView only after the detail request has been issued, so this
        // check covers a response that arrives before that.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
