/*
 * Hosts the message centre page behind the route on SyzlMsgActivity, with the nav bar's left
 * button hidden. initView reuses a fragment already attached to the fl_msg container, as after
 * recreation, or builds one through PageRouter and adds it. When that fragment is a
 * WorkareaSeparateMessageFragment, a settings icon appears in the nav bar and opens the notice
 * settings page.
 */
package com.quaralia.workarea.dzt.view;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.pagerouter.core.PageRouter;
import com.quaralia.ui.baseactivity.FrmBaseActivity;
import com.quaralia.workarea.R;

import unnamed.WorkareaSeparateMessageFragment;
import unnamed.SyzlMsgBinding;

@Route(path = "/activity/syzlMsgActivity")
public class SyzlMsgActivity extends FrmBaseActivity
{
    public SyzlMsgBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = SyzlMsgBinding.inflate(getLayoutInflater());
        setLayout(binding.getRoot());
        setTitle(R.string.msg_center);
        // With the left button hidden there is no nav-bar back action on this page.
        pageControl.getNavBar().hideLeftButton();

        initView();
    }

    public void initView()
    {
        // Looking the fragment up first avoids adding a second copy when the activity is recreated
        // and the fragment manager has already restored one.
        Fragment msgFragment = getSupportFragmentManager().findFragmentById(R.id.fl_msg);
        if (msgFragment == null)
        {
            // The fragment comes from the router by path, so its concrete class is only known
            // through the instanceof check below.
            msgFragment = (Fragment) PageRouter.getsInstance().build("/fragment/separateMessage").navigation();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_msg, msgFragment);
            transaction.commit();
        }

        // The settings icon is shown only for this fragment type; any other routed fragment leaves
        // the nav-bar icon untouched.
        if (msgFragment instanceof WorkareaSeparateMessageFragment)
        {
            WorkareaSeparateMessageFragment fragment = (WorkareaSeparateMessageFragment) msgFragment;
            pageControl.getNavBar().getRightArea().iconButtons[0].setVisibility(View.VISIBLE);
            pageControl.getNavBar().getRightArea().iconButtons[0].setImageResource(R.drawable.msg_btn_setting);
            pageControl.getNavBar().getRightArea().iconButtons[0].setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Opens the settings page with a right-slide transition, using this activity
                    // as the navigation context.
                    PageRouter.getsInstance().build("/activity/notice_setting").withTransition(R.anim.frm_slide_in_from_right, R.anim.frm_slide_out_to_right).navigation(pageControl.getActivity());
                }
            });
        }
    }
}
