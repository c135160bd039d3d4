package unnamed;

import androidx.fragment.app.Fragment;

/** The page of route /fragment/contact. */
public class ContactFragment extends Fragment {
}
