package unnamed;

import androidx.fragment.app.Fragment;

/** The page of route /fragment/usercenter/syzl. */
public class WorkareaSyzlUserCenterFragment extends Fragment {
}
