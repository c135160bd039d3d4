package unnamed;

import androidx.fragment.app.Fragment;

/** The page of route /fragment/choosemain. */
public class ChooseMainFragment extends Fragment {
}
