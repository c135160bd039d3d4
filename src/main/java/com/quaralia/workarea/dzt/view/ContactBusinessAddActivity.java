/*
 * Screen for creating a business card contact, or editing one when the intent carries a non-empty
 * linkuserguid. onCreate inflates the binding, then calls four setup methods in a fixed order:
 * initView sets mode, the presenter and panelHeight; initAnimators builds the expand and collapse
 * animations from that height; loadGroups fetches the group list through the presenter;
 * initViewClick wires the clicks. On confirm, validateForm copies the fields into contactBean and
 * the presenter adds or edits it; onSubmitSuccess then either hands off to uploadPhoto for a
 * picked avatar or posts an event and finishes. In edit mode showBusinessDetail fills the form
 * from the detail JSON, and avatar picking flows from ImagePicker through onActivityResult to
 * onPhotoSelected.
 */
package com.quaralia.workarea.dzt.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.ui.baseactivity.FrmBaseActivity;
import com.quaralia.workarea.R;
import com.quaralia.workarea.dzt.bean.ContactBusAddBean;
import com.quaralia.workarea.dzt.bean.ContactBusDetailBean;
import com.quaralia.workarea.dzt.bean.ContactBusGroupBean;
import com.quaralia.workarea.dzt.bean.ContactBusSearchBean;
import com.quaralia.workarea.dzt.presenter.ContactBusinessCardPresenter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;
import org.greenrobot.eventbus.EventBus;

import unnamed.AuthTokenProvider;
import unnamed.ContactApi;
import unnamed.ContactBusinessAddBinding;
import unnamed.ActionSheetDialog;
import unnamed.AvatarHelper;
import unnamed.ComponentRegistry;
import unnamed.DateConverter;
import unnamed.EventMessage;
import unnamed.ImagePicker;
import unnamed.PinyinUtil;
import unnamed.ResponseCallback;
import unnamed.StringUtils;
import unnamed.ToastHelper;

/**
 * 新增/编辑 名片
 */
@Route(path = "/activity/contactBusinessAddActivity")
public class ContactBusinessAddActivity extends FrmBaseActivity implements ImagePicker.Callback {
    /**
     * View binding inflated in onCreate; every handler reads and writes the form widgets through
     * it, so none of them may run before onCreate sets it.
     */
    public ContactBusinessAddBinding binding;
    //打开摄像头代码标识
    public static int cameraRequestCode = 0;
    //选择相册代码标识
    public static int albumRequestCode = 1;
    // 选中头像路径
    public String photoPath = "";
    /**
     * Created by name through ComponentRegistry in initView and cast; loadGroups and the confirm
     * handler call it, so initView must run first.
     */
    public ContactBusinessCardPresenter presenter;
    // 当前模式
    public String mode = "add";
    /**
     * Guid of the card being edited, taken from the intent extra or from setLinkUserGuid; it is
     * both the edit key and the clientguid of the avatar upload, and onSubmitSuccess uploads only
     * when it is non-empty.
     */
    public String linkUserGuid = "";

    // 分组guid
    public String categoryGuid = "";
    // 头像绑定选择工具
    public ImagePicker imagePicker;
    // 分组实体
    public ContactBusGroupBean groupBean;
    // 联系人实体
    public ContactBusAddBean contactBean;
    /**
     * Built once in initAnimators; the llExpand click starts either this set or collapseAnimator,
     * depending on expanded.
     */
    public AnimatorSet expandAnimator;
    public AnimatorSet collapseAnimator;
    // 是否展开
    public boolean expanded;
    /**
     * Pixel height the llMore panel grows to and shrinks from; set in initView before
     * initAnimators reads it.
     */
    public int panelHeight;

    /**
     * ImagePicker callback: an empty path or one naming no existing file is ignored, keeping the
     * previous avatar and photoPath; otherwise the path is kept for the upload after saving and
     * the decoded bitmap is shown at once.
     */
    @Override
    public void onPhotoSelected(String photoPath) {
        if (!TextUtils.isEmpty(photoPath) && new File(photoPath).exists()) {
            this.photoPath = photoPath;
            Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
            binding.ivAvatar.setImageBitmap(bitmap);
        }
    }

    //验证个人资料
    public boolean validateForm() {
        // A fresh bean on every call, so values from an earlier failed attempt never carry over;
        // the confirm handler reads this field right after a true result.
        contactBean = new ContactBusAddBean();

        String name = binding.etName.getText().toString();
        String mobile = binding.etMobile.getText().toString();
        String email = binding.etEmail.getText().toString();
        String companyName = binding.etCompanyName.getText().toString();
        String deptName = binding.etDeptName.getText().toString();
        String title = binding.etTitle.getText().toString();
        String telOffice = binding.etTelOffice.getText().toString();
        String webUrl = binding.etWebUrl.getText().toString();
        String telhome = binding.etTelHome.getText().toString();

        // Checks run in order and stop at the first failure with its own toast: name is required,
        // mobile is required and must pass isMobile, while email and web url may be empty but must
        // be valid when filled. For example, a valid name and mobile with an email "abc" that
        // fails isEmail gives the email toast and false.
        if (TextUtils.isEmpty(name)) {
            toast(getString(R.string.toast_name_empy_no));
            return false;
        } else if (TextUtils.isEmpty(mobile) || !StringUtils.isMobile(mobile)) {
            toast(getString(R.string.toast_phone_conform_no));
            return false;
        } else if (!TextUtils.isEmpty(email) && !StringUtils.isEmail(email)) {
            toast(getString(R.string.toast_email_conform_no));
            return false;
        } else if (!TextUtils.isEmpty(webUrl) && !StringUtils.isUrl(webUrl)) {
            toast(getString(R.string.toast_web_conform_no));
            return false;
        } else {
            // Type is sent empty; categoryguid, and in edit mode linkuserguid, are set by the
            // confirm handler after this returns.
            contactBean.setType("");
            contactBean.setLinkdisplayname(name);
            // Index letter is the first character of the PinyinUtil result for the name,
            // upper-cased; the name is non-empty here because of the first check.
            String firstLetter = PinyinUtil.toPinyin(name).substring(0, 1).toUpperCase();
            contactBean.setFirstletter(firstLetter);
            // Only the radio id R.id.cbx1 yields "男"; any other checked id, or none (-1), yields
            // "女".
            contactBean.setSex(binding.rgSex.getCheckedRadioButtonId() == R.id.cbx1 ? "男" : "女");
            contactBean.setMobile(mobile);
            contactBean.setEmail(email);
            contactBean.setCompanyname(companyName);
            contactBean.setTitle(title);
            contactBean.setDeptname(deptName);
            contactBean.setTelephoneoffice(telOffice);
            contactBean.setWeburl(webUrl);
            // The remaining fields are optional and copied exactly as typed, empty strings
            // included.
            String postaladdress = binding.etPostalAddress.getText().toString();
            contactBean.setPostaladdress(postaladdress);
            String txtpersonweburl = binding.etPersonWebUrl.getText().toString();
            contactBean.setTxtpersonweburl(txtpersonweburl);
            String qqNumber = binding.etQqNumber.getText().toString();
            contactBean.setQqnumber(qqNumber);
            contactBean.setTelephonehome(telhome);
            String note = binding.etNote.getText().toString();
            contactBean.setNote(note);
            String fax = binding.etFax.getText().toString();
            contactBean.setFax(fax);
            String workAddress = binding.etWorkAddress.getText().toString();
            contactBean.setWorkaddress(workAddress);
            return true;
        }
    }

    public void initView() {
        setTitle(getString(R.string.text_contact_add));
        binding.tvGroupName.setText(getString(R.string.text_group_default));
        binding.rbMale.setChecked(true);
        presenter = (ContactBusinessCardPresenter) ComponentRegistry.INSTANCE.create("ContactBusinessCardPresenter", this, pageControl);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing extra leaves the empty string and thus add mode; otherwise toString is
            // applied to whatever object the extra holds.
            linkUserGuid = bundle.get("linkuserguid") != null ? bundle.get("linkuserguid").toString() : "";
            if (!TextUtils.isEmpty(linkUserGuid)) {
                // The detail is only requested here; the form keeps its add-mode defaults until
                // showBusinessDetail fills it.
                mode = "edit";
                // 调接口加载名片详情
                presenter.getBusinessDetail(linkUserGuid);
                setTitle(getString(R.string.text_contact_edit));
            }
        }
        imagePicker = new ImagePicker();
        imagePicker.setCompressSize(360);
        // Labels of required fields get a red asterisk rendered through Html.fromHtml.
        binding.tvNameLabel.setText(Html.fromHtml("姓名<font color='#ff0000'>*<font/>"));
        binding.tvSexLabel.setText(Html.fromHtml("性别<font color='#ff0000'>*<font/>"));
        binding.tvMobileLabel.setText(Html.fromHtml("手机号码<font color='#ff0000'>*<font/>"));
        binding.tvGroupLabel.setText(Html.fromHtml("分组<font color='#ff0000'>*<font/>"));
        // 展开扩展项高度
        panelHeight = DateConverter.dip2px(ContactBusinessAddActivity.this, 567.0F);
    }

    /**
     * Must run after initAnimators, since the expand handler starts the animator sets without a
     * null check.
     */
    public void initViewClick() {
        // 分组选择
        binding.llGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null bean, null list or empty list shows the no-usable-group toast; exactly
                // one group shows a different toast because there is nothing to switch to; two or
                // more open a picker.
                if (groupBean != null && groupBean.getGrouplist() != null && groupBean.getGrouplist().size() != 0) {
                    if (groupBean.getGrouplist().size() == 1) {
                        toast(getString(R.string.toast_group_other_empy));
                    } else if (groupBean.getGrouplist().size() > 1) {
                        // Titles are built in grouplist order, so the dialog position indexes
                        // grouplist directly: choosing position 2 takes the guid and name of
                        // grouplist.get(2).
                        String[] groupTitles = new String[groupBean.getGrouplist().size()];
                        for (int i = 0; i < groupBean.getGrouplist().size(); i++) {
                            groupTitles[i] = groupBean.getGrouplist().get(i).getCategoryname();
                        }
                        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(pageControl.getActivity());
                        actionSheetDialog.setItems(groupTitles);
                        actionSheetDialog.setItemClickListener(new ActionSheetDialog.ItemClickListener() {
                            @Override
                            public void onItemClick(int dialogPos, View itemView) {
                                categoryGuid = groupBean.getGrouplist().get(dialogPos).getCategoryguid();
                                binding.tvGroupName.setText(groupBean.getGrouplist().get(dialogPos).getCategoryname());
                                actionSheetDialog.dismiss();
                            }
                        });
                        actionSheetDialog.show();
                    }
                } else {
                    toast(getString(R.string.toast_group_usable_empy));
                }
            }
        });
        // 确定
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Loading is shown only after validation passes; onSubmitSuccess hides it.
                if (validateForm()) {
                    // 请求接口
                    showLoading();
                    // Both branches send the current categoryGuid: the first group by default in
                    // add mode, the card's stored group in edit mode, or whatever the group picker
                    // chose last.
                    if (mode.equals("edit")) {
                        contactBean.setLinkuserguid(linkUserGuid);
                        contactBean.setCategoryguid(categoryGuid);
                        presenter.editBusinessData(contactBean);
                    } else {
                        contactBean.setCategoryguid(categoryGuid);
                        presenter.addBusinessData(contactBean);
                    }
                }
            }
        });
        binding.llExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // expanded is flipped after starting, so it records the state the panel is moving
                // to; a click during a running animation starts the opposite set.
                if (expanded) {
                    collapseAnimator.start();
                } else {
                    expandAnimator.start();
                }
                expanded = !expanded;
            }
        });
        // The avatar image and the upload row open the same picker.
        binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePicker();
            }
        });
        binding.llUploadAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePicker();
            }
        });
    }

    /**
     * With a picked photo and a known guid, closing is left to uploadPhoto, whose callbacks post
     * the event and finish. Otherwise edit mode posts EventMessage(-1000009) and a modified toast,
     * add mode only toasts, and both finish; a photo picked in add mode without a guid is not
     * uploaded.
     */
    public void onSubmitSuccess() {
        hideLoading();
        if (!TextUtils.isEmpty(photoPath) && !TextUtils.isEmpty(linkUserGuid)) {
            uploadPhoto(photoPath);
        } else {
            if ("edit".equals(mode)) {
                EventMessage eventMessage = new EventMessage(-1000009);
                EventBus.getDefault().post(eventMessage);
                toast(getString(R.string.modify_success));
            } else {
                toast(getString(R.string.add_success));
            }
            finish();
        }
    }

    /**
     * Only RESULT_OK results are routed: camera results go to handleCameraResult and album
     * results, with their Intent, to handleAlbumResult, each passing this activity as the
     * ImagePicker.Callback.
     */
    @Override
    public void onActivityResult(int requestCode, int reultCode, Intent data) {
        super.onActivityResult(requestCode, reultCode, data);
        // A cancelled camera or album result is ignored.
        if (reultCode == RESULT_OK) {
            if (cameraRequestCode == requestCode) {
                imagePicker.handleCameraResult(this);
            } else if (albumRequestCode == requestCode) {
                imagePicker.handleAlbumResult(pageControl.getContext(), data, ContactBusinessAddActivity.this);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContactBusinessAddBinding.inflate(getLayoutInflater());
        setLayout(binding.getRoot());
        pageControl.getNavBar().show();
        initView();
        initAnimators();
        loadGroups();
        initViewClick();
    }

    /**
     * Each set runs a 300 ms height animation on llMore together with a 300 ms linear rotation of
     * ivArrow between 0 and -90 degrees. The heights are captured as ints when built, so a later
     * change to panelHeight does not affect these animators.
     */
    public void initAnimators() {
        // 收起动画：高度变小 + 图标旋转
        collapseAnimator = new AnimatorSet();
        ValueAnimator collapseHeight = ValueAnimator.ofInt(panelHeight, 0).setDuration(300);
        collapseHeight.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                // Each frame writes the animated height into llMore's params and reassigns them so
                // the layout is redone; the cast requires llMore's parent to be a LinearLayout.
                LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) binding.llMore.getLayoutParams();
                p.height = (int) a.getAnimatedValue();
                binding.llMore.setLayoutParams(p);
            }
        });
        ObjectAnimator collapseIcon = ObjectAnimator.ofFloat(binding.ivArrow, "rotation", -90f, 0f);
        collapseIcon.setDuration(300);
        collapseIcon.setInterpolator(new LinearInterpolator());
        collapseAnimator.playTogether(collapseHeight, collapseIcon);

        // 展开动画
        expandAnimator = new AnimatorSet();
        ValueAnimator expandHeight = ValueAnimator.ofInt(0, panelHeight).setDuration(300);
        expandHeight.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) binding.llMore.getLayoutParams();
                p.height = (int) a.getAnimatedValue();
                binding.llMore.setLayoutParams(p);
                // The scroll view follows the panel as it grows, keeping the newly shown fields in
                // view.
                binding.scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
        ObjectAnimator expandIcon = ObjectAnimator.ofFloat(binding.ivArrow, "rotation", 0f, -90f);
        expandIcon.setDuration(300);
        expandIcon.setInterpolator(new LinearInterpolator());
        expandAnimator.playTogether(expandHeight, expandIcon);
    }

    /**
     * Requests the group list with an empty type; on success the JSON is parsed into groupBean,
     * and in add mode the first group becomes the default categoryGuid. If parsing throws or the
     * list is empty, the exception is caught inside the try and categoryGuid stays empty; a
     * failure response leaves groupBean null, so the group row then shows the no-group toast.
     */
    public void loadGroups() {
        ContactBusSearchBean searchBean = new ContactBusSearchBean();
        searchBean.setType("");
        JsonObject searchJson = searchBean.toJsonObject();
        presenter.getBusinessCardGroup(searchJson, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject jsonObject) {
                try {
                    groupBean = new Gson().fromJson(jsonObject, ContactBusGroupBean.class);
                    if ("add".equals(mode)) {
                        categoryGuid = groupBean.getGrouplist().get(0).getCategoryguid();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(int i, String s, JsonObject jsonObject) {

            }
        });
    }

    // 显示图片选择界面
    public void showImagePicker() {
        // Position 0 launches the camera and position 1 the album, each with the request code that
        // onActivityResult later checks; an exception from opening the album becomes a toast.
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(getActivity());
        actionSheetDialog.setTitle(getString(R.string.text_img_upload));
        actionSheetDialog.addItems(getString(R.string.take_photo), getString(R.string.album));
        actionSheetDialog.setItemClickListener(new ActionSheetDialog.ItemClickListener() {
            @Override
            public void onItemClick(int dialogPos, View itemView) {
                if (dialogPos == 0) {
                    imagePicker.openCamera(pageControl.getActivity(), cameraRequestCode);
                } else if (dialogPos == 1) {
                    try {
                        imagePicker.openAlbum(pageControl.getActivity(), albumRequestCode);
                    } catch (Exception e) {
                        ToastHelper.show(getString(R.string.toast_no_album));
                    }
                }
            }
        });
        actionSheetDialog.show();
    }

    /**
     * Fills every form field from the userdetail object and takes its group guid as categoryGuid,
     * so a later save keeps the card's group unless the picker changes it. Any exception, such as
     * a missing userdetail, is printed and leaves the form partly filled.
     */
    public void showBusinessDetail(JsonObject businessDetail) {
        try {
            ContactBusDetailBean contactBusDetailBean = new Gson().fromJson(businessDetail, ContactBusDetailBean.class);
            ContactBusDetailBean.UserdetailBean userdetailBean = contactBusDetailBean.getUserdetail();
            categoryGuid = userdetailBean.getGroupGuid();
            binding.etName.setText(userdetailBean.getLinkdisplayname());
            binding.etMobile.setText(userdetailBean.getMobile());
            // Any sex other than "男", null included, selects the female button.
            if ("男".equals(userdetailBean.getSex())) {
                binding.rbMale.setChecked(true);
            } else {
                binding.rbFemale.setChecked(true);
            }
            binding.etEmail.setText(userdetailBean.getEmail());
            binding.etCompanyName.setText(userdetailBean.getCompanyname());
            binding.etDeptName.setText(userdetailBean.getDeptname());
            binding.etTitle.setText(userdetailBean.getTitle());
            binding.etTelOffice.setText(userdetailBean.getTelephoneoffice());
            binding.etTelHome.setText(userdetailBean.getTelephonehome());
            binding.etWorkAddress.setText(userdetailBean.getWorkaddress());
            binding.etPostalAddress.setText(userdetailBean.getPostaladdress());
            binding.etWebUrl.setText(userdetailBean.getWeburl());
            binding.etPersonWebUrl.setText(userdetailBean.getTxtpersonweburl());
            binding.etNote.setText(userdetailBean.getNote());
            binding.etFax.setText(userdetailBean.getFax());
            binding.etQqNumber.setText(userdetailBean.getQqnumber());
            binding.tvGroupName.setText(userdetailBean.getGroupName());

            String headImg = userdetailBean.getPhotourl();
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.img_apply_normal)
                    .error(R.mipmap.img_apply_normal)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            // Without a photo url the text avatar is made visible and drawn by AvatarHelper from
            // the name; with one, Glide loads the url into ivAvatar, skipping its memory cache and
            // using the same image as placeholder and error fallback.
            if (TextUtils.isEmpty(headImg)) {
                binding.tvAvatarText.setVisibility(View.VISIBLE);
                AvatarHelper.showAvatar(binding.ivAvatar, binding.tvAvatarText, userdetailBean.getLinkdisplayname(), userdetailBean.getPhotourl());
            } else {
                binding.tvAvatarText.setVisibility(View.GONE);
                RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(pageControl.getContext()).load(headImg);
                drawableRequestBuilder.apply(requestOptions);
                drawableRequestBuilder.into(binding.ivAvatar);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the guid without going through the intent; onSubmitSuccess uploads a picked avatar only
     * once this is non-empty.
     */
    public void setLinkUserGuid(String linkUserGuid) {
        this.linkUserGuid = linkUserGuid;
    }

    // 上传头像
    public void uploadPhoto(String imgPath) {
        // Builds one JSONObject for ContactApi.uploadFile: the target url, a file object with path
        // and name, an empty dataForm and an Authorization header. The file name is Uri-encoded
        // into attachfilename and linkUserGuid goes into clientguid; for example /x/a b.jpg gives
        // attachfilename=a%20b.jpg. A JSONException is only printed, and the upload is still
        // attempted with whatever was already put.
        JSONObject params = new JSONObject();
        try {
            File file = new File(imgPath);
            String url = ContactApi.getBusinessRestUrl() + "uploadattach_v7?attachfilename=" + Uri.encode(file.getName()) + "&contenttype=&documenttype=&clienttag=headerImg&clientguid=" + linkUserGuid + "&attachguid=";
            params.put("url", url);
            JSONObject fileObj = new JSONObject();
            fileObj.put("path", imgPath);
            fileObj.put("name", file.getName());
            fileObj.put("fileName", file.getName());
            params.put("file", fileObj);
            params.put("dataForm", "{}");
            JSONObject headers = new JSONObject();
            headers.put("Authorization", AuthTokenProvider.getAuthorization());
            params.put("headers", headers);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ContactApi.uploadFile(params, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject jsonObject) {
                // On success, posts the same event code as an edit without a photo and closes the
                // screen.
                EventMessage eventMessage = new EventMessage(-1000009);
                EventBus.getDefault().post(eventMessage);
                finish();
            }

            @Override
            public void onFailure(int i, String s, JsonObject jsonObject) {
                // The card itself was saved, so listeners are still notified and the screen closes.
                toast(s);
                EventMessage eventMessage = new EventMessage(-1000009);
                EventBus.getDefault().post(eventMessage);
                finish();
            }
        });
    }
}
