package unnamed;

import androidx.fragment.app.Fragment;

/** The page of route /fragment/msg_im. */
public class MsgImFragment extends Fragment {
}
