package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quaralia.core.structure.R;

/**
 * Base of the app's fragments: the frm_base layout (nav bar, the fragment's own layout in
 * baseContent, status page, loading view) run through pageControl, made with the view.
 */
public class BaseFragment extends Fragment {
    public PageControl pageControl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frm_base, container, false);
        pageControl = new PageControl(getActivity(), this, root);
        return root;
    }

    /** Puts the fragment's own layout into baseContent. */
    public void setLayout(View view) {
        pageControl.getContentView().addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void toast(String msg) {
        pageControl.toast(msg);
    }
}
