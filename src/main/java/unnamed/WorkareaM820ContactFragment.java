package unnamed;

import androidx.fragment.app.Fragment;

/** The page of route /fragment/m820contact/new. */
public class WorkareaM820ContactFragment extends Fragment {
}
