package unnamed;

import androidx.fragment.app.Fragment;

/** The page of route /fragment/usercenter. */
public class UserCenterFragment extends Fragment {
}
