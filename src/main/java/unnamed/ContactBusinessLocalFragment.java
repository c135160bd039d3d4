/*
 * Shows the device's local contacts as a list once contact permissions are held, and otherwise
 * offers a button that asks for them. onActivityCreated inflates the layout, records whether the
 * permissions are already granted, then runs initView and wires the button. The presenter comes
 * from ComponentRegistry and is built on three paths: in initView when permission is held, on a
 * 9002 EventBus message, or after a granted request. showContactList reads the presenter's data
 * and builds the list, or shows an empty-state page. Tapping a row opens a shared action sheet to
 * call or copy that contact's phone number.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.workarea.R;
import com.quaralia.workarea.dzt.presenter.ContactBusinessCardPresenter;
import com.quaralia.workarea.dzt.widget.calendarcontact.bean.ContactData;
import com.quaralia.workarea.dzt.widget.calendarcontact.contact.ContactRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

@Route(path = "/activity/contactBusinessLocalFragment")
public class ContactBusinessLocalFragment extends BaseFragment implements ContactLocalView {
    /**
     * Stays null until one of the three creation paths runs, which is why getContactData checks
     * it.
     */
    public ContactBusinessCardPresenter presenter;
    /**
     * The same array is used for both the check in onActivityCreated and the request in
     * requestPermission.
     */
    public String[] permissions = new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};
    /**
     * Set only on API 23 and above, so on older releases it keeps this false value.
     */
    public boolean hasPermission = false;
    public ContactSortAdapter adapter;
    /**
     * One dialog is shared by every row; each tap resets its title, items and listener before
     * showing it.
     */
    public ActionSheetDialog actionSheet;
    public ContactLocalBinding binding;

    public static ContactBusinessLocalFragment newInstance() {
        ContactBusinessLocalFragment contactBusinessLocalFragment = new ContactBusinessLocalFragment();
        // The bundle is empty, but setting it means getArguments returns a non-null bundle.
        Bundle bundle = new Bundle();
        contactBusinessLocalFragment.setArguments(bundle);
        return contactBusinessLocalFragment;
    }

    public void initView() {
        // Paired with EventBus.getDefault().unregister(this) in onDestroyView, so each view
        // lifetime registers exactly once.
        EventBus.getDefault().register(this);
        pageControl.getNavBar().hide();
        if (hasPermission) {
            // When permission is already held the list loads at once; otherwise loading waits for
            // requestPermission or a 9002 message.
            presenter = (ContactBusinessCardPresenter) ComponentRegistry.INSTANCE.create("ContactBusinessCardPresenter", this, pageControl);
            presenter.getBusinessLocalList();
        }
        // Built whether or not permission is held, so row taps can always use it.
        actionSheet = new ActionSheetDialog(pageControl.getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout is inflated here, and setClickListeners below depends on this binding
        // existing.
        binding = ContactLocalBinding.inflate(getLayoutInflater());
        setLayout(binding.getRoot());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtil.hasPermissions(getContext(),permissions)){
                hasPermission = true;
            }else {
                hasPermission = false;
            }
        }
        // Must run after the permission check because initView reads hasPermission.
        initView();
        setClickListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage msg) {
        // Each 9002 message builds a new presenter and reloads, replacing any existing instance.
        if (msg.type == 9002) {
            presenter = (ContactBusinessCardPresenter) ComponentRegistry.INSTANCE.create("ContactBusinessCardPresenter", this, pageControl);
            presenter.getBusinessLocalList();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only forwards to the superclass; the grant result used here comes from the
        // PermissionRequester subscription in requestPermission.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public ContactData getContactData() {
        // Returns null whenever no presenter has been created yet.
        if (presenter != null) {
            return presenter.getContactData();
        }
        return null;
    }

    @SuppressLint("AutoDispose")
    public void requestPermission() {
        // Below API 23 the permission button does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new PermissionRequester(pageControl.getActivity()).request(permissions)
                    .onErrorReturn(new Function<Throwable, Boolean>() {

                        @Override
                        public Boolean apply(Throwable throwable) throws Exception {
                            return false;
                        }
                    }).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            // Only a grant builds the presenter and loads; after a denial the
                            // button stays available for another try.
                            if (aBoolean) {
                                presenter = (ContactBusinessCardPresenter) ComponentRegistry.INSTANCE.create("ContactBusinessCardPresenter", ContactBusinessLocalFragment.this, pageControl);
                                presenter.getBusinessLocalList();
                            }
                        }
                    });
        }
    }

    public void setClickListeners() {
        binding.permissionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermission();
            }
        });
    }

    public void showContactList() {
        // Uses presenter without a null check, so this must run only after a presenter exists.
        ContactData contactData = presenter.getContactData();
        // The empty state is chosen when the data is null, its list is null, or the list size is
        // 0; for example, a list with one entry shows the list.
        if (contactData != null && contactData.getList() != null && contactData.getList().size() != 0) {
            ContactRecyclerView contactRecyclerView = new ContactRecyclerView(pageControl.getContext(), presenter.getContactData());
            contactRecyclerView.getLlTopTitle().setVisibility(View.GONE);
            adapter = new ContactSortAdapter(pageControl.getContext(), presenter.getContactData());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(pageControl.getContext());
            contactRecyclerView.getRecycler().setLayoutManager(linearLayoutManager);
            contactRecyclerView.getRecycler().setHasFixedSize(true);
            contactRecyclerView.getRecycler().setAdapter(adapter);
            // Clearing the container first makes repeated calls replace the list instead of
            // stacking views.
            binding.contentContainer.removeAllViews();
            binding.contentContainer.addView(contactRecyclerView);
            adapter.setClickItemListener(new ContactSortAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Reads the presenter's current data at tap time, indexing it with the adapter
                    // position.
                    final ContactData.ListBean listBean = presenter.getContactData().getList().get(position);
                    actionSheet.setTitle(listBean.getPhone());
                    // The item order fixes the positions handled below: 0 is call, 1 is copy.
                    actionSheet.setItems(getString(R.string.text_call), getString(R.string.text_copy));
                    actionSheet.setItemClickListener(new ActionSheetDialog.ItemClickListener() {
                        @Override
                        public void onItemClick(int position, View menuItemView) {
                            if (position == 0) {
                                if (pageControl != null) {
                                    // On a device that cannot dial, a toast is shown and the
                                    // dialer is never opened.
                                    if (!DeviceUtil.getInstance().canDial(pageControl.getContext())) {
                                        toast(getString(R.string.toast_device_nodial));
                                        return;
                                    }
                                    PhoneDialer.dial(pageControl.getContext(), listBean.getPhone());
                                }
                            } else if (position == 1) {
                                ClipboardHelper.copy(pageControl.getContext(), listBean.getPhone());
                                pageControl.toast(pageControl.getContext().getString(R.string.copy_success));
                            }
                        }
                    });
                    actionSheet.show();
                }
            });
        } else {
            // Shows an image plus an empty-data message.
            pageControl.getStatusPage().showStatus(R.mipmap.contacts_pic_nopeople, pageControl.getActivity().getResources().getString(R.string.text_data_empy));
        }
    }
}
