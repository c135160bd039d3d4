package unnamed;

import androidx.fragment.app.Fragment;

/** The page of route /fragment/msg_notice. */
public class MsgNoticeFragment extends Fragment {
}
