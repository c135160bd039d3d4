package unnamed;

import androidx.fragment.app.Fragment;

/** The page of route /fragment/mainstatus. */
public class MainStatusFragment extends Fragment {
}
