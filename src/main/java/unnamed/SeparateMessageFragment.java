package unnamed;

import androidx.fragment.app.Fragment;

/** The page of route /fragment/separateMessage. */
public class SeparateMessageFragment extends Fragment {
}
