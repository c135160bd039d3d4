package unnamed;

import androidx.fragment.app.Fragment;

/** The page of route /fragment/sendtomain. */
public class SendToMainFragment extends Fragment {
}
