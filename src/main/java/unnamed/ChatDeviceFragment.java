package unnamed;

import androidx.fragment.app.Fragment;

/** The page of route /fragment/chatdevice. */
public class ChatDeviceFragment extends Fragment {
}
