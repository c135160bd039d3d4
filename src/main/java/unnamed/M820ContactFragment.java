package unnamed;

import androidx.fragment.app.Fragment;

/** The page of route /fragment/m820contact. */
public class M820ContactFragment extends Fragment {
}
