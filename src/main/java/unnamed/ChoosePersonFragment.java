package unnamed;

import androidx.fragment.app.Fragment;

/** The page of route /fragment/chooseperson. */
public class ChoosePersonFragment extends Fragment {
}
