/*
 * Screen for reordering, adding, renaming and deleting the user's usual contact groups.
 * onActivityCreated inflates the binding, gets the presenter from ComponentRegistry, then runs
 * initView. initView requests the group list, binds the adapter to the shared groups list,
 * attaches drag-to-reorder, and builds the edit dialog and the per-item action menu. Presenter
 * callbacks refresh the list. The group named "默认分组" is kept out of the sortable list and shown
 * only as a count header. One dialog serves both create and rename: an empty editingGuid means
 * create, and a non-empty one means rename that group.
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
import com.quaralia.workarea.dzt.adapter.DztContactUsualGroupTeamSortAdapter;
import com.quaralia.workarea.dzt.bean.ContactUsualGroupListBean;
import com.quaralia.workarea.dzt.impl.IDztUsualGroupTeamSorting;

import java.util.ArrayList;

@Route(path = "/activity/dztUsualGroupTeamSortingFragment")
public class DztUsualGroupTeamSortingFragment extends BaseFragment implements ContactUsualGroupView, View.OnClickListener {

    public IDztUsualGroupTeamSorting.IPresenter presenter;
    public DztContactUsualGroupTeamSortAdapter adapter;
    /**
     * The adapter and DragSortHelper hold this same list object, so it is cleared and refilled in
     * place rather than replaced.
     */
    public ArrayList<ContactUsualGroupListBean> groups = new ArrayList<>();

    public TeamEditDialog editDialog;
    public EditText teamNameEdit;
    /**
     * Holds the guid of the group being renamed. It is set by the menu's rename item and emptied
     * by the add button and after a successful save.
     */
    public String editingGuid;
    public String editingName;

    public ArrayList<ContactUsualGroupListBean> sortedGroups = new ArrayList<>();
    /**
     * Kept outside groups so it cannot be dragged. When the order is saved it is put first with
     * order number 0.
     */
    public ContactUsualGroupListBean defaultGroup;

    public ActionSheetDialog itemMenu;
    /**
     * -1 means no row is selected, and the menu's click handler then does nothing.
     */
    public int editPosition = -1;

    public TextView dialogTitle;

    public ActivityTeamSortBinding binding;

    /**
     * Builds the dialog once. The EditText and title found here are reused later by the add button
     * and by the menu's rename action.
     */
    public void showTeamEditDialog() {
        editDialog = new TeamEditDialog(pageControl.getContext());
        editDialog.setContentView(R.layout.dialog_team_add);

        teamNameEdit = editDialog.findViewById(R.id.edt_team);
        TextView cancel = editDialog.findViewById(R.id.tv_cancle);
        TextView submit = editDialog.findViewById(R.id.tv_sub);
        dialogTitle = editDialog.findViewById(R.id.tv_title);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editDialog.dismiss();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty name shows a toast and leaves the dialog open.
                if (!TextUtils.isEmpty(teamNameEdit.getText().toString())) {
                    editDialog.dismiss();
                    if (TextUtils.isEmpty(editingGuid)) {
                        presenter.addContactUsualGroup(teamNameEdit.getText().toString());
                    } else {
                        presenter.editContactUsualGroup(editingGuid, teamNameEdit.getText().toString());
                        // Cleared so that the next submit creates a group unless rename is chosen
                        // again.
                        editingGuid = "";
                    }
                } else {
                    toast("请输入分组名字");
                }
            }
        });
    }

    @Override
    public void showGroupList(ArrayList<ContactUsualGroupListBean> groupBeans) {

        if (groupBeans != null) {
            groups.clear();
            for (int i = 0; i < groupBeans.size(); i++) {
                if ("默认分组".equals(groupBeans.get(i).getGroupname())) {
                    defaultGroup = groupBeans.get(i);
                    binding.tvCount.setText("默认分组(" + groupBeans.get(i).getAddresscount() + ")");
                } else {
                    groups.add(groupBeans.get(i));
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void initView() {
        pageControl.getNavBar().hide();

        presenter.getContactUsualGroup();

        adapter = (DztContactUsualGroupTeamSortAdapter) ComponentRegistry.adapters
                .create("ContactUsualTeamSortAdapter",
                        pageControl.getContext(),
                        groups);

        LinearLayoutManager manager = new LinearLayoutManager(pageControl.getContext());
        binding.rvTeamSorting.setLayoutManager(manager);
        binding.rvTeamSorting.setHasFixedSize(true);
        binding.rvTeamSorting.setAdapter(adapter);
        binding.tvTeamAdd.setOnClickListener(this);

        DragSortHelper helper = new DragSortHelper(
                groups,
                adapter,
                -1
        );

        helper.setmListener(new DragSortHelper.SortListener() {
            @Override
            public void onSorted() {
                // the default group is kept first with order 0, the others follow from 1
                sortedGroups.clear();
                // After a drag of [A, B, C] into [C, A, B], C, A and B get order numbers 1, 2 and
                // 3. The default group gets 0, and [default, C, A, B] is saved.
                for (int i = 0; i < groups.size(); i++) {
                    groups.get(i).setOrdernumber(String.valueOf(i + 1));
                }
                if (defaultGroup != null) {
                    defaultGroup.setOrdernumber(String.valueOf(0));
                    sortedGroups.add(0, defaultGroup);
                }
                sortedGroups.addAll(groups);

                presenter.saveContactUsualGroupOrder(sortedGroups);
            }
        });

        ItemTouchHelper touchHelper = new ItemTouchHelper(helper);
        touchHelper.attachToRecyclerView(binding.rvTeamSorting);

        adapter.setEditListener(new DztContactUsualGroupTeamSortAdapter.OnItemEditClick() {
            @Override
            public void onEditClick(int position) {
                // The row position is stored for the action-menu handler, which reads it when a
                // menu item is tapped.
                editPosition = position;
                itemMenu.show();
            }
        });

        // Must run before the menu can be used, because rename writes into teamNameEdit and
        // dialogTitle.
        showTeamEditDialog();

        itemMenu = new ActionSheetDialog(getActivity());
        String[] items = new String[]{getString(R.string.contact_group_edit), getString(R.string.file_del)};
        itemMenu.setItems(items);
        itemMenu.setItemClickListener((index, title) -> {
            if (editPosition == -1) {
                return;
            }

            // The position indexes groups, which excludes the default group, matching the rows the
            // adapter shows.
            ContactUsualGroupListBean group = groups.get(editPosition);

            // 重命名分组
            if (index == 0) {
                dialogTitle.setText("编辑分组");
                editingGuid = group.getGroupguid();
                editingName = group.getGroupname();
                teamNameEdit.setText(editingName);
                editDialog.show();

            } else if (index == 1) {
                // Only a numeric count above zero asks for confirmation. A count of "0" or a
                // non-numeric value deletes at once, while "5" shows the confirm dialog.
                if (StringUtils.isNumeric(group.getAddresscount())
                        && Integer.parseInt(group.getAddresscount()) > 0) {
                    DialogUtils.showConfirmDialog(
                            getContext(),
                            getString(R.string.contact_group_del_hint),
                            (dialog, which) -> {
                                presenter.deleteContactUsualGroup(group.getGroupguid());
                                editPosition = -1;
                                itemMenu.dismiss();
                            },
                            (dialog, which) -> {
                                editPosition = -1;
                                itemMenu.dismiss();
                            }
                    );
                    // The menu is reset while the confirm dialog is still open. The confirm lambda
                    // has already captured the group, so it still deletes the right one.
                    editPosition = -1;
                    itemMenu.dismiss();
                } else {
                    presenter.deleteContactUsualGroup(group.getGroupguid());
                    editPosition = -1;
                    itemMenu.dismiss();
                }
            }
        });
    }

    @Override
    public void onGroupChanged() {
        toast("操作成功");
        // Any successful add or rename clears the rename state before the list is reloaded.
        editingGuid = "";
        editingName = "";

        presenter.getContactUsualGroup();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding = ActivityTeamSortBinding.inflate(getLayoutInflater());

        setLayout(binding.getRoot());

        presenter = (IDztUsualGroupTeamSorting.IPresenter) ComponentRegistry.presenters
                .create("DztUsualGroupTeamSortingPresenter",
                        pageControl,
                        this);

        initView();
    }

    @Override
    public void onClick(View view) {
        // Only the add button is handled. It switches the shared dialog to create mode by clearing
        // the guid and the text.
        int i = view.getId();
        if (i == R.id.tv_team_add) {
            dialogTitle.setText("新建分组");
            editingGuid = "";
            teamNameEdit.getText().clear();
            editDialog.show();
        }
    }

    @Override
    public void onGroupDeleted() {
        presenter.getContactUsualGroup();
    }
}
