package unnamed;

import androidx.fragment.app.Fragment;

/** The page of route /fragment/refactor_msg_im. */
public class RefactorMsgImFragment extends Fragment {
}
