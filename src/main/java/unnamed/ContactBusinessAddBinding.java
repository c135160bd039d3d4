/*
 * Inflates the contact card form with no parent and looks up each of its views once by id in the
 * private constructor, exposing them as final fields. Several field names differ from their layout
 * ids, so a renamed id must be changed here and not searched for by field name. A field is null
 * when the layout lacks its id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quaralia.workarea.R;

/**
 * View binding for dzt_activity_contact_business_add: the card form: photo, name, sex, mobile,
 * group, mail, company, department and title, the fold-out panel of further fields, and the
 * confirm button.
 */
public final class ContactBusinessAddBinding {
    /**
     * The same view that getRoot returns.
     */
    public final LinearLayout rootView;
    public final ScrollView scrollView;
    public final LinearLayout llUploadAvatar;
    public final ImageView ivAvatar;
    public final TextView tvAvatarText;
    public final TextView tvNameLabel;
    public final EditText etName;
    public final TextView tvSexLabel;
    public final RadioGroup rgSex;
    public final RadioButton rbMale;
    public final RadioButton rbFemale;
    public final TextView tvMobileLabel;
    public final EditText etMobile;
    public final LinearLayout llGroup;
    public final TextView tvGroupLabel;
    public final TextView tvGroupName;
    public final EditText etEmail;
    public final EditText etCompanyName;
    public final EditText etDeptName;
    public final EditText etTitle;
    public final LinearLayout llExpand;
    public final ImageView ivArrow;
    public final LinearLayout llMore;
    public final EditText etTelOffice;
    public final EditText etTelHome;
    public final EditText etFax;
    public final EditText etQqNumber;
    public final EditText etWorkAddress;
    public final EditText etPostalAddress;
    public final EditText etWebUrl;
    public final EditText etPersonWebUrl;
    public final EditText etNote;
    public final Button btnConfirm;

    /**
     * Each lookup searches the whole inflated tree below the root; a missing id leaves that field
     * null and does not throw.
     */
    private ContactBusinessAddBinding(LinearLayout rootView) {
        this.rootView = rootView;
        scrollView = rootView.findViewById(R.id.scrollView);
        // The avatar fields come from ll_head, ivHead and tvHead, and the name and sex labels come
        // from tvName and tvSex.
        llUploadAvatar = rootView.findViewById(R.id.ll_head);
        ivAvatar = rootView.findViewById(R.id.ivHead);
        tvAvatarText = rootView.findViewById(R.id.tvHead);
        tvNameLabel = rootView.findViewById(R.id.tvName);
        etName = rootView.findViewById(R.id.etName);
        tvSexLabel = rootView.findViewById(R.id.tvSex);
        rgSex = rootView.findViewById(R.id.radioGroup);
        // The two sex buttons are looked up by the ids cbx1 (rbMale) and cbx2 (rbFemale).
        rbMale = rootView.findViewById(R.id.cbx1);
        rbFemale = rootView.findViewById(R.id.cbx2);
        // The mobile label comes from tv_phone_title, and the group label and group name come from
        // labelGroup and tv_group_name.
        tvMobileLabel = rootView.findViewById(R.id.tv_phone_title);
        etMobile = rootView.findViewById(R.id.etMobile);
        llGroup = rootView.findViewById(R.id.ll_group);
        tvGroupLabel = rootView.findViewById(R.id.labelGroup);
        tvGroupName = rootView.findViewById(R.id.tv_group_name);
        etEmail = rootView.findViewById(R.id.etEmail);
        // etCompanyName and etDeptName read the ids etCompany and etDept.
        etCompanyName = rootView.findViewById(R.id.etCompany);
        etDeptName = rootView.findViewById(R.id.etDept);
        etTitle = rootView.findViewById(R.id.etTitle);
        // The expand row and its arrow come from lin_expand and iv_expand.
        llExpand = rootView.findViewById(R.id.lin_expand);
        ivArrow = rootView.findViewById(R.id.iv_expand);
        llMore = rootView.findViewById(R.id.ll_more);
        // From here the ids differ from the field names: etPhone is the office phone,
        // etFamilyPhone the home phone and etOther the fax.
        etTelOffice = rootView.findViewById(R.id.etPhone);
        etTelHome = rootView.findViewById(R.id.etFamilyPhone);
        etFax = rootView.findViewById(R.id.etOther);
        etQqNumber = rootView.findViewById(R.id.etQQ);
        etWorkAddress = rootView.findViewById(R.id.etAddr);
        // etZipcode feeds etPostalAddress, etMainpage etWebUrl, etBlok etPersonWebUrl and etRemark
        // etNote.
        etPostalAddress = rootView.findViewById(R.id.etZipcode);
        etWebUrl = rootView.findViewById(R.id.etMainpage);
        etPersonWebUrl = rootView.findViewById(R.id.etBlok);
        etNote = rootView.findViewById(R.id.etRemark);
        btnConfirm = rootView.findViewById(R.id.btn_confirm);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ContactBusinessAddBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's XML layout width and height do not become LayoutParams,
        // so whatever hosts the view sets its own. The root must be a LinearLayout, or the cast
        // throws.
        return new ContactBusinessAddBinding((LinearLayout)
                inflater.inflate(R.layout.dzt_activity_contact_business_add, null, false));
    }
}
