package unnamed;

import androidx.fragment.app.Fragment;

/** The page of route /fragment/maincontact. */
public class MainContactFragment extends Fragment {
}
