package unnamed;

import androidx.fragment.app.Fragment;

/** The page of route /fragment/personalInfoFragment. */
public class PersonalInfoFragment extends Fragment {
}
