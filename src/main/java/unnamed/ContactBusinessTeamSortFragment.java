/*
 * Lets the user reorder, add, rename and delete the contact groups of the type given by
 * searchBean. onActivityCreated builds the layout and presenter and runs initView, which asks the
 * presenter for groups; the answer arrives in showGroups, which moves the group named "默认分组" into
 * defaultGroup and the rest into groups, the list the adapter and drag helper share. A drag ends
 * in onSorted, which renumbers and saves the order, while add and rename share one dialog whose
 * submit picks the action from editingGuid.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.workarea.R;
import com.quaralia.workarea.dzt.adapter.DztContactBusnessTeamSortAdapter;
import com.quaralia.workarea.dzt.bean.ContactBusGroupBean;
import com.quaralia.workarea.dzt.bean.ContactBusSearchBean;
import com.quaralia.workarea.dzt.impl.IContactBusinessTeam;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/contactBusinessTeamSortingFragment")
public class ContactBusinessTeamSortFragment extends BaseFragment implements ContactBusinessTeamView, View.OnClickListener {

    public IContactBusinessTeam.IPresenter presenter;
    public TeamEditDialog dialog;
    public TextView titleView;

    public LayoutContactTeamSortBinding binding;
    public DztContactBusnessTeamSortAdapter adapter;
    public ContactBusSearchBean searchBean;
    /**
     * The adapter and DragSortHelper hold this same instance, so it is only cleared and refilled
     * in place; assigning a new list would leave both on the old one.
     */
    public List<ContactBusGroupBean.GrouplistBean> groups = new ArrayList<>();
    //记录该页面获取到的所有好友分组数据（用于排序）
    public List<ContactBusGroupBean.GrouplistBean> sortedGroups = new ArrayList<>();
    /**
     * Null until showGroups finds a group named "默认分组"; kept out of groups so it cannot be
     * dragged, and onSorted puts it first with order 0.
     */
    public ContactBusGroupBean.GrouplistBean defaultGroup;
    public ActionSheetDialog optionsDialog;
    public EditText teamNameEdit;
    /**
     * Empty or null makes the dialog submit add a group; the rename option sets it to a guid so
     * the submit renames that group instead.
     */
    public String editingGuid;
    public String editingName;
    /**
     * Index into groups of the row whose edit button was tapped, or -1 when none; option clicks do
     * nothing while it is -1.
     */
    public int selectedPosition = -1;

    public void initDialog() {
        dialog = new TeamEditDialog(pageControl.getContext());
        dialog.setContentView(R.layout.dialog_team_add);

        teamNameEdit = dialog.findViewById(R.id.edt_team);
        TextView cancleTV = dialog.findViewById(R.id.tv_cancle);
        TextView subTV = dialog.findViewById(R.id.tv_sub);
        titleView = dialog.findViewById(R.id.tv_title);

        cancleTV.setOnClickListener(view -> dialog.dismiss());
        // The name is checked only with TextUtils.isEmpty, so a name of spaces passes; an empty
        // name keeps the dialog open and shows a toast.
        subTV.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(teamNameEdit.getText().toString())) {
                dialog.dismiss();
                if (TextUtils.isEmpty(editingGuid)) {//新增
                    presenter.addBusinessCardGroup(searchBean.getType(), teamNameEdit.getText().toString());
                } else {//编辑
                    presenter.editBusinessCardGroup(editingGuid, teamNameEdit.getText().toString());
                }
            } else {
                toast("请输入分组名字");
            }
        });
    }

    @Override
    public void onGroupDeleted() {
        presenter.getBusinessCardGroup(searchBean.toJsonObject());
    }

    /**
     * Must run before onActivityCreated, because initView and every reload call
     * searchBean.toJsonObject().
     */
    public void setSearchBean(ContactBusSearchBean searchBean) {
        this.searchBean = searchBean;
    }

    @Override
    public void refreshGroups() {
        // Clearing the edit state means the next submit adds, even if the dialog was last used to
        // rename.
        toast("操作成功");
        editingGuid = "";
        editingName = "";
        presenter.getBusinessCardGroup(searchBean.toJsonObject());
    }

    public void initView() {

        pageControl.getNavBar().hide();

        presenter.getBusinessCardGroup(searchBean.toJsonObject());
        adapter = (DztContactBusnessTeamSortAdapter) ComponentRegistry.adapters.create("ContactBusinessTeamSortAdapter", pageControl.getContext(), groups);
        LinearLayoutManager manager = new LinearLayoutManager(pageControl.getContext());
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        binding.addButton.setOnClickListener(this);

        DragSortHelper callback = new DragSortHelper(groups, adapter, -1);
        callback.setmListener(new DragSortHelper.SortListener() {
            @Override
            public void onSorted() {
                // Rebuilt on each drop. Example: groups A, B, C get order numbers "1", "2", "3",
                // the default group gets "0", and the presenter receives [default, A, B, C]; with
                // no default group it receives [A, B, C].
                sortedGroups.clear();
                for (int i = 0; i < groups.size(); i++) {
                    groups.get(i).setOrdernumber(String.valueOf(i + 1));
                }
                if (defaultGroup != null) {
                    defaultGroup.setOrdernumber(String.valueOf(0));
                    sortedGroups.add(0, defaultGroup);
                }
                sortedGroups.addAll(groups);
                presenter.saveBusinessCardGroupOrder(sortedGroups);
            }
        });
        new ItemTouchHelper(callback).attachToRecyclerView(binding.recyclerView);
        adapter.setEditListener(new DztContactBusnessTeamSortAdapter.OnItemEditClick() {
            @Override
            public void onEditClick(int position) {
                selectedPosition = position;
                optionsDialog.show();
            }
        });

        initDialog();
        // Item 0 is rename and item 1 is delete, matching the position checks in the listener
        // below.
        optionsDialog = new ActionSheetDialog(getActivity());
        String[] items = new String[]{getString(R.string.contact_group_edit),
                getString(R.string.file_del)
        };
        optionsDialog.setItems(items);
        optionsDialog.setItemClickListener((position, id) -> {
            if (selectedPosition == -1) {
                return;
            }
            // selectedPosition indexes groups, so the default group can never be renamed or
            // deleted from here.
            ContactBusGroupBean.GrouplistBean groupBean = groups.get(selectedPosition);
            if (position == 1) {//删除
                // A group that still has contacts needs confirmation first; a non-numeric
                // usercount makes Integer.parseInt throw.
                if (StringUtils.isNotEmpty(groupBean.getUsercount()) && Integer.parseInt(groupBean.getUsercount()) > 0) {
                    DialogUtils.showConfirmDialog(getContext(), getString(R.string.contact_group_del_hint),
                            new GroupDeleteListener(this, groupBean), new GroupDeleteCancelListener(this));
                    selectedPosition = -1;
                    optionsDialog.dismiss();
                } else {
                    presenter.deleteBusinessCardGroup(groupBean.getCategoryguid());
                    selectedPosition = -1;
                    optionsDialog.dismiss();
                }
            } else if (position == 0) {//编辑名字
                // Setting editingGuid switches the shared dialog's submit to rename; the current
                // name is prefilled.
                titleView.setText("编辑分组");
                editingGuid = groupBean.getCategoryguid();
                editingName = groupBean.getCategoryname();
                teamNameEdit.setText(editingName);
                dialog.show();
            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding = LayoutContactTeamSortBinding.inflate(getLayoutInflater());
        setLayout(binding.getRoot());

        presenter = (IContactBusinessTeam.IPresenter) ComponentRegistry.presenters.create("ContactBusinessTeamPresenter", pageControl, this);
        initView();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_team_add) {//新建 弹框输入分组名字
            editingGuid = "";
            editingName = "";
            titleView.setText("新建分组");
            teamNameEdit.getText().clear();
            dialog.show();
        }
    }

    @Override
    public void showGroups(List<ContactBusGroupBean.GrouplistBean> list) {
        // A null list leaves the current groups as they are. Example: [默认分组 with usercount "5", A,
        // B] sets defaultGroup, shows "默认分组(5)" in the header and leaves groups as [A, B]; if
        // several groups carry that name, the last wins.
        if (list != null) {
            groups.clear();
            for (int i = 0; i < list.size(); i++) {
                if ("默认分组".equals(list.get(i).getCategoryname())) {//默认分组单独放
                    defaultGroup = list.get(i);
                    binding.defaultGroupText.setText("默认分组(" + list.get(i).getUsercount() + ")");
                } else {
                    groups.add(list.get(i));
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
