package unnamed;

import androidx.fragment.app.Fragment;

/** The page of route /fragment/offlinecontacttab. */
public class OfflineContactTabFragment extends Fragment {
}
