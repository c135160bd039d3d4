package unnamed;

import androidx.fragment.app.Fragment;

/** The page of route /fragment/commonContactFragment. */
public class CommonContactFragment extends Fragment {
}
