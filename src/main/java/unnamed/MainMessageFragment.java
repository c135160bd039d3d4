package unnamed;

import androidx.fragment.app.Fragment;

/** The page of route /fragment/mainmessage. */
public class MainMessageFragment extends Fragment {
}
