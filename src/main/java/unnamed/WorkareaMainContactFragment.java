package unnamed;

import androidx.fragment.app.Fragment;

/** The page of route /fragment/maincontact/new. */
public class WorkareaMainContactFragment extends Fragment {
}
