package unnamed;

import com.quaralia.app.adapter.OuAndUserAdapter;
import com.quaralia.app.widget.chooseperson.view.activity.ChoosePersonActivity;

/**
 * The page of route /fragment/chooseperson, the list of the choose-person screen: the org tree
 * as the contacts tab shows it, with the boxes of ChoosePersonAdapter for the screen's selection.
 */
public class ChoosePersonFragment extends ContactFragment {

    @Override
    public OuAndUserAdapter createAdapter() {
        return (OuAndUserAdapter) ComponentRegistry.adapters.create("ChoosePersonAdapter", getContext(), data,
                (ItemClickListener) (a, v, position) -> onItemClick(data.get(position)), (ChoosePersonActivity) getActivity());
    }
}
