package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.app.R;
import com.quaralia.app.adapter.OuAndUserAdapter;
import com.quaralia.app.adapter.ParentOuAdapter;
import com.quaralia.app.impl.IContact;
import com.quaralia.app.view.ContactDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The page of route /fragment/contact: the path of units over the current unit's sub-units and
 * members, as ContactPresenter drives it (arguments "type", "ouguid", "ouname",
 * "positiveGetData"; without arguments the org tree from the top). Tapping a unit goes down, a unit
 * of the path goes back up to it, a person opens the contact detail. The status page (an empty
 * unit) covers the list only, so the path stays usable.
 */
public class ContactFragment extends Fragment implements ContactView {
    public PageControl pageControl;
    public IContact.IPresenter presenter;
    public final List<Map<String, String>> parentOUs = new ArrayList<>();
    public final List<Map<String, String>> data = new ArrayList<>();
    public ParentOuAdapter parentAdapter;
    public OuAndUserAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.wpl_contact_fragment, container, false);
        pageControl = new PageControl(getActivity(), this, root);
        pageControl.getNavBar().hide();
        if (getArguments() == null) {
            Bundle args = new Bundle();
            args.putBoolean("positiveGetData", true);
            setArguments(args);
        }
        RecyclerView path = root.findViewById(R.id.rv_parentou);
        path.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        parentAdapter = (ParentOuAdapter) ComponentRegistry.adapters.create("ParentOuAdapterOld", getContext(), parentOUs,
                (ItemClickListener) (a, v, position) -> presenter.locate2OU(parentOUs.get(position)));
        path.setAdapter(parentAdapter);
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = createAdapter();
        list.setAdapter(adapter);
        pageControl.getContentView().addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        presenter = (IContact.IPresenter) ComponentRegistry.presenters.create("ContactPresenter", pageControl, this);
        presenter.start();
        return root;
    }

    public OuAndUserAdapter createAdapter() {
        return (OuAndUserAdapter) ComponentRegistry.adapters.create("OuAndUserAdapter", getContext(), data,
                (ItemClickListener) (a, v, position) -> onItemClick(data.get(position)));
    }

    public void onItemClick(Map<String, String> item) {
        if (OuAndUserAdapter.isPerson(item)) {
            ContactDetailActivity.go(getContext(), item.get("userguid"));
        } else {
            presenter.locate2OU(item);
        }
    }

    @Override
    public void onDestroyView() {
        presenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void showOUData(List<Map<String, String>> parentOUs, List<Map<String, String>> data) {
        showParentOUs(parentOUs);
        showRecentContacts(data);
    }

    /** The path changed; the rows of its last unit come with showOUData (none for an empty unit). */
    @Override
    public void showParentOUs(List<Map<String, String>> parentOUs) {
        this.parentOUs.clear();
        this.parentOUs.addAll(parentOUs);
        parentAdapter.notifyDataSetChanged();
        showRecentContacts(new ArrayList<>());
    }

    @Override
    public void showRecentContacts(List<Map<String, String>> data) {
        this.data.clear();
        this.data.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void stopRefreshing() {
        pageControl.hideLoading();
    }
}
