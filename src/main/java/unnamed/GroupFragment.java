package unnamed;

import androidx.fragment.app.Fragment;

/** The page of route /fragment/group. */
public class GroupFragment extends Fragment {
}
