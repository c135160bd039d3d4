package unnamed;

import androidx.fragment.app.Fragment;

/** The page of route /fragment/choosegroup. */
public class ChooseGroupFragment extends Fragment {
}
