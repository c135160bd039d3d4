package unnamed;

import androidx.fragment.app.Fragment;

/** The page of route /fragment/mainsetting. */
public class MainSettingFragment extends Fragment {
}
