package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ExpandableListView;

import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.workarea.R;
import com.quaralia.workarea.dzt.adapter.ContactBusGroupExpandAdapter;
import com.quaralia.workarea.dzt.bean.ContactBusGroupBean;
import com.quaralia.workarea.dzt.bean.ContactBusListBean;
import com.quaralia.workarea.dzt.bean.ContactBusSearchBean;
import com.quaralia.workarea.dzt.presenter.ContactBusinessCardPresenter;
import com.quaralia.workarea.dzt.view.ContactBusinessDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The user's business cards of one type (the search bean's "my" or "public") in their groups: a
 * group row shows its name and count and opens to its cards. A card opens its detail; a long press
 * on one of "my" cards deletes it once confirmed. The groups and cards load each time the page
 * shows, so cards added, edited or deleted meanwhile appear.
 */
@Route(path = "/activity/contactBusinessListExpandFragment")
public class ContactBusinessExpandView extends BaseFragment {
    public ContactBusSearchBean searchBean;
    public ContactBusinessCardPresenter presenter;
    public ContactBusGroupExpandAdapter adapter;
    public ExpandableListView listView;

    public static ContactBusinessExpandView newInstance(ContactBusSearchBean searchBean) {
        ContactBusinessExpandView view = new ContactBusinessExpandView();
        Bundle bundle = new Bundle();
        bundle.putParcelable("searchBean", searchBean);
        view.setArguments(bundle);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        searchBean = getArguments().getParcelable("searchBean");
        pageControl.getNavBar().hide();
        listView = new ExpandableListView(getContext());
        listView.setGroupIndicator(null);
        setLayout(listView);
        listView.setOnChildClickListener((parent, v, group, child, id) -> {
            ContactBusListBean.UserlistBean card = (ContactBusListBean.UserlistBean) adapter.getChild(group, child);
            Intent intent = new Intent(getContext(), ContactBusinessDetailActivity.class);
            intent.putExtra("linkuserguid", card.getLinkuserguid());
            intent.putExtra("isPublic", card.getType());
            startActivity(intent);
            return true;
        });
        listView.setOnItemLongClickListener((parent, v, position, id) -> {
            long packed = listView.getExpandableListPosition(position);
            if (!ContactBusinessDetailActivity.myType.equals(searchBean.getType())
                    || ExpandableListView.getPackedPositionType(packed) != ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
                return false;
            }
            int group = ExpandableListView.getPackedPositionGroup(packed);
            int child = ExpandableListView.getPackedPositionChild(packed);
            ContactBusListBean.UserlistBean card = (ContactBusListBean.UserlistBean) adapter.getChild(group, child);
            DialogUtils.showConfirmDialog(getContext(), getString(R.string.ask_person_delete),
                    (dialog, which) -> presenter.delBusinessDetail(card.getLinkuserguid(), group, child),
                    (dialog, which) -> {
                    });
            return true;
        });
        presenter = (ContactBusinessCardPresenter) ComponentRegistry.presenters.create("ContactBusinessCardPresenter",
                this, pageControl);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.getBusinessCardGroup(searchBean.toJsonObject());
    }

    /** groups: {"grouplist":[...]}; the cards of the type are loaded next. */
    public void setBusinessCardGroup(JsonObject groups) {
        if (adapter == null) {
            adapter = (ContactBusGroupExpandAdapter) ComponentRegistry.adapters.create("ContactBusGroupExpandAdapter",
                    getContext(), groups, presenter, searchBean);
            listView.setAdapter(adapter);
        } else {
            adapter.getChildBeans().clear();
            adapter.setGroupBean(groups);
        }
        presenter.getBusinessCardList(searchBean.toJsonObject());
    }

    /** cards: {"userlist":[...]} of every group; each group gets those of its categoryguid. */
    public void setBusinessCardList(JsonObject cards) {
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            String groupGuid = adapter.getGroupBean().getGrouplist().get(i).getCategoryguid();
            JsonArray users = new JsonArray();
            for (JsonElement user : cards.getAsJsonArray("userlist")) {
                if (groupGuid.equals(user.getAsJsonObject().get("categoryguid").getAsString())) {
                    users.add(user);
                }
            }
            JsonObject groupCards = new JsonObject();
            groupCards.add("userlist", users);
            adapter.putChildBean(i, groupCards);
        }
    }

    /** The card at child of group was deleted: it leaves its group, whose count drops by one. */
    public void removeItem(int group, int child) {
        adapter.getChildBeans().get(group).getUserlist().remove(child);
        ContactBusGroupBean.GrouplistBean groupBean = adapter.getGroupBean().getGrouplist().get(group);
        groupBean.setUsercount(String.valueOf(Integer.parseInt(groupBean.getUsercount()) - 1));
        adapter.notifyDataSetChanged();
    }

    /** Opens (true) or closes every group shown. */
    public void setExpanded(boolean expanded) {
        for (int i = 0; adapter != null && i < adapter.getGroupCount(); i++) {
            if (expanded) {
                listView.expandGroup(i);
            } else {
                listView.collapseGroup(i);
            }
        }
    }
}
