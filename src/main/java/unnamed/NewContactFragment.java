package unnamed;

import androidx.fragment.app.Fragment;

/** The page of route /fragment/newContactFragment. */
public class NewContactFragment extends Fragment {
}
