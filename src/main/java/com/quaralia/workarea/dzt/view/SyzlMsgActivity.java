package com.quaralia.workarea.dzt.view;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.pagerouter.core.PageRouter;
import com.quaralia.ui.baseactivity.FrmBaseActivity;
import com.quaralia.workarea.R;

import unnamed.ub;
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
        pageControl.getTitleBar().hideLeftButton();

        initView();
    }

    public void initView()
    {
        // The router may return a fragment of another type. The settings button is only set up
        // when it is a WorkareaSeparateMessageFragment. Otherwise the right icon keeps its default
        // state.
        Fragment msgFragment = (Fragment) PageRouter.getsInstance().build("/fragment/separateMessage").navigation();

        ub transaction = getSupportFragmentManager().i();
        transaction.b(R.id.fl_msg, msgFragment);
        transaction.i();

        if (msgFragment instanceof WorkareaSeparateMessageFragment)
        {
            WorkareaSeparateMessageFragment fragment = (WorkareaSeparateMessageFragment) msgFragment;
            pageControl.getTitleBar().getRightArea().iconButtons[0].setVisibility(View.VISIBLE);
            pageControl.getTitleBar().getRightArea().iconButtons[0].setImageResource(R.drawable.msg_btn_setting);
            pageControl.getTitleBar().getRightArea().iconButtons[0].setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The settings page slides in from the right and slides back out to the right
                    // when closed.
                    PageRouter.getsInstance().build("/activity/notice_setting").withTransition(R.anim.frm_slide_in_from_right, R.anim.frm_slide_out_to_right).navigation(pageControl.getActivity());
                }
            });
        }
    }
}
