package unnamed;

import androidx.fragment.app.Fragment;

/** The page of route /fragment/refactor_msg_notice. */
public class RefactorMsgNoticeFragment extends Fragment {
}
