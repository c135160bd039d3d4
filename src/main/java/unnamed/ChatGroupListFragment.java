package unnamed;

import androidx.fragment.app.Fragment;

/** The page of route /fragment/chatgrouplist. */
public class ChatGroupListFragment extends Fragment {
}
