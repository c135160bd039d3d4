package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaralia.app.R;
import com.quaralia.core.util.EpointAppManager;

import org.json.JSONObject;

/**
 * The page of route /fragment/usercenter/syzl (the main screen's 我的 tab): the signed-in user's
 * name, the user's unit with the user's title there (checked: the current unit), and the sign-out
 * button, which runs the edition's sign-out (plug-in logouts, token ended on the platform, session
 * cleared, sign-in shown).
 */
public class WorkareaSyzlUserCenterFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        pageControl.getNavBar().hide();
        View page = inflater.inflate(R.layout.wpl_usercenter_fragment, pageControl.getContentView(), false);
        setLayout(page);
        JSONObject user = CommonInfo.getInstance().getUserInfo();
        ((TextView) page.findViewById(R.id.tv_name)).setText(user.optString("displayname"));
        UserCenterOuItemBinding ou = UserCenterOuItemBinding.inflate(inflater, (LinearLayout) page.findViewById(R.id.ll_personal_ou), true);
        ou.tvOuname.setText(user.optString("ouname"));
        ou.tvTitle.setText(user.optString("title"));
        page.findViewById(R.id.btn_logout).setOnClickListener(v -> EpointAppManager.getInstance().quitLogin());
        return root;
    }
}
