package unnamed;

import androidx.fragment.app.Fragment;

/** The page of route /fragment/choosechatgroup. */
public class ChooseChatGroupFragment extends Fragment {
}
