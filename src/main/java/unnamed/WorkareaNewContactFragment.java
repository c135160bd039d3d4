package unnamed;

import androidx.fragment.app.Fragment;

/** The page of route /fragment/newContactFragment/new. */
public class WorkareaNewContactFragment extends Fragment {
}
