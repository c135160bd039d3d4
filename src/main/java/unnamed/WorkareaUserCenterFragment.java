package unnamed;

import androidx.fragment.app.Fragment;

/** The page of route /fragment/usercenter/new. */
public class WorkareaUserCenterFragment extends Fragment {
}
