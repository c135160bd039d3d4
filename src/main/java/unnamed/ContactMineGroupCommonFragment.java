package unnamed;

import androidx.fragment.app.Fragment;

/** The page of route /fragment/contactMineGroupCommonFragment. */
public class ContactMineGroupCommonFragment extends Fragment {
}
