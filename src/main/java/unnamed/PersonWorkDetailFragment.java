/*
 * Shows a person's job details: a responsibility text that collapses to three lines behind an
 * expand arrow, and a list of work entries. onActivityCreated inflates the binding, installs it as
 * the page layout and then runs initView, which needs binding already set. setDetail and
 * refreshWorkInfos push new data into the views. They copy work entries into the same list the
 * adapter was created with, so notifyDataSetChanged sees them. onDestroy releases the adapter and
 * drops pageControl.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaralia.app.v820.main.contact.bean.ContactPeopleDetailBean;
import com.quaralia.app.v820.main.contact.personnel_details.job_information.PersonWorkDetailAdapter;
import com.quaralia.pagerouter.annotation.Route;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/fragment/personWorkDetailFragment")
public class PersonWorkDetailFragment extends BaseFragment {

    public PersonWorkDetailAdapter adapter;
    
    
    public ContactPeopleDetailBean detail = new ContactPeopleDetailBean();
    public List<ContactPeopleDetailBean.WorkInfo> workInfos = new ArrayList<>();
    
    
    public WorkDetailBinding binding;




    public void initView() {

        pageControl.getNavBar().hide();
        ViewAdjuster.adjust(binding.container);

        if (detail != null) {
            showResponsibility();
            if (workInfos != null) {
                // The adapter is looked up by string key in ComponentRegistry and receives
                // workInfos itself, so later in-place changes to that list are what it displays.
                adapter = (PersonWorkDetailAdapter) ComponentRegistry
                        .INSTANCE.create("PersonWorkDetailAdapter", getContext(), workInfos);
                binding.rvWorkInfo.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.rvWorkInfo.setAdapter(adapter);
            }
        }

        

        TextView text = binding.tvResponsibility;
        ImageView arrow = binding.ivArrow;
        // 基于3行高度设置初始高度
        text.setHeight(text.getLineHeight() * 3);

        // 布局完成后根据行数决定是否显示箭头
        text.post(() -> arrow.setVisibility(
                text.getLineCount() >= 3 ? View.VISIBLE : View.GONE
        ));

        // Each click flips this listener's own expanded flag, so the same instance must stay
        // attached for expand and collapse to alternate.
        arrow.setOnClickListener(new ExpandToggleListener());
    }

    public class ExpandToggleListener implements View.OnClickListener {
        public boolean expanded;

        @Override
        public void onClick(View v) {
            expanded = !expanded;
            TextView text = binding.tvResponsibility;
            ImageView arrow = binding.ivArrow;

            // 清除之前的动画状态
            text.clearAnimation();

            // 当前高度
            final int collapsedHeight = text.getHeight();
            // 动态获取完整高度
            final int expandedHeight = text.getLineHeight() * text.getLineCount();
            // Expanding grows from the current height to lineHeight times lineCount, and
            // collapsing returns to three lines. With lineHeight 40, five lines and a current
            // height of 120, expanding gives delta 200-120 = 80, and collapsing from 200 gives
            // 120-200 = -80.
            final int delta = expanded ? expandedHeight - collapsedHeight :
                    text.getLineHeight() * 3 - collapsedHeight;

            // 箭头旋转动画
            RotateAnimation rotate = expanded ? new RotateAnimation(0, 180,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f) :
                    new RotateAnimation(180, 0,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(200);
            // setFillAfter keeps the arrow at its end angle after the 200 ms rotation: 180 when
            // expanded, 0 when collapsed.
            rotate.setFillAfter(true);
            arrow.startAnimation(rotate);

            // 高度平滑过渡
            Animation heightAnim = new Animation() {
                @Override
                public void applyTransformation(float interpolatedTime, Transformation t) {
                    // Runs each frame with interpolatedTime going from 0 to 1; halfway through the
                    // expand example the height is 120 + 80*0.5 = 160.
                    text.setHeight((int) (collapsedHeight + delta * interpolatedTime));
                }
            };
            heightAnim.setDuration(200);
            text.startAnimation(heightAnim);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.binding = WorkDetailBinding.inflate(LayoutInflater.from(getContext()), null, false);
        setLayout(binding.getRoot());
        this.initView();
    }

    @Override
    public void onDestroy() {

        if (pageControl != null) {
            // 释放引用
            pageControl = null;
        }
        
        if (adapter != null) {
            adapter.release();
            adapter = null;
        }
        super.onDestroy();
    }

    /**
     * Replaces the detail and refreshes at once, and the refresh touches binding, so this relies
     * on the view having been created.
     */
    public void setDetail(ContactPeopleDetailBean detail) {
        this.detail = detail;
        refreshWorkInfos();
    }

    public void showResponsibility() {

        String responsibility = detail.getResponsibilitiy();

        // A null or empty responsibility hides both the title and the text.
        if (TextUtils.isEmpty(responsibility)) {
            binding.tvResponsibilityTitle.setVisibility(View.GONE);
            binding.tvResponsibility.setVisibility(View.GONE);
        } else {
            binding.tvResponsibilityTitle.setVisibility(View.VISIBLE);
            binding.tvResponsibility.setVisibility(View.VISIBLE);
            binding.tvResponsibility.setText(responsibility);
        }
    }

    // 刷新数据
    public void refreshWorkInfos() {
        showResponsibility();
        // Work entries are copied only once the adapter exists and only when the detail supplies a
        // non-null list; otherwise workInfos keeps its previous contents.
        if (adapter != null) {
            if (detail.getWorkinfos() != null) {
                workInfos.clear();
                workInfos.addAll(detail.getWorkinfos());
                adapter.notifyDataSetChanged();
            }
        }
    }
}
