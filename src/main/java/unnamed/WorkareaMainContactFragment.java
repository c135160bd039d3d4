package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.quaralia.app.R;

/**
 * The page of route /fragment/maincontact/new, which route /fragment/maincontact opens: the main
 * screen's 通讯录 tab, under its title the org tree from the top unit (a ContactFragment of type 0).
 */
public class WorkareaMainContactFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        pageControl.getNavBar().hideLeftButton();
        pageControl.setTitle(getString(R.string.contact_title));
        setLayout(inflater.inflate(R.layout.wpl_main_contact_fragment, null));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putInt("type", 0);
            args.putBoolean("positiveGetData", true);
            ContactFragment tree = new ContactFragment();
            tree.setArguments(args);
            getChildFragmentManager().beginTransaction().add(R.id.fl_ou_list, tree).commit();
        }
    }
}
