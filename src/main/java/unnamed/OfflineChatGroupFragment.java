package unnamed;

import androidx.fragment.app.Fragment;

/** The page of route /fragment/offlinechatgroup. */
public class OfflineChatGroupFragment extends Fragment {
}
