/*
 * Binds one conference Member to a participant row. The row gets a tinted avatar, the name with an
 * optional self suffix and search highlight, and either a left-the-meeting state or a live state
 * with camera, mic, hand-up and a role or broadcast label. Keyword, speaker list and no-speaker
 * flag are set through setters and are read only inside convert, so a change shows only when rows
 * are bound again. Taps on a row pass through NoDoubleClickListener to the optional item listener.
 */
package com.talnolin.cloundlink.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.ecterminalsdk.base.TsdkConfRole;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.listener.NoDoubleClickListener;
import com.talnolin.cloundlink.utils.constant.ConfConstant;
import com.talnolin.cloundlink.utils.contact.FirstLetterUtil;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ConfListAdapterV2 extends BaseQuickAdapter<Member, BaseViewHolder> {
    /**
     * May stay null; the click handler checks for null before calling it.
     */
    public OnItemClickListener onItemClickListener = null;//条目点击事件对象

    /**
     * Starts as an empty string, which disables highlighting; a null keyword also disables it
     * because TextUtils.isEmpty treats null as empty.
     */
    public String mKeyWord;//搜索的关键字
    /**
     * Read only in convert, together with mIsNoSpeaker, to decide whether the tv_depart text is
     * cleared before the label is written.
     */
    public List<String> mSpeakers;//发言人列表
    public final Context mContext;

    public boolean mIsNoSpeaker;
    /**
     * When true, a member's request to talk counts as a raised hand.
     */
    public boolean mIsService3;

    public ConfListAdapterV2(int layoutResId, Context context, boolean boo) {
        super(layoutResId);
        mContext = context;
        this.mKeyWord = "";
        this.mIsService3 = boo;
    }

    public interface OnItemClickListener {
        // 参数（点击的view, 数据模型, 点击的view所在条目位置）
        void onItemClick(View view, Member item, int position);
    }

    public void addSpeaker(List<String> speakers) {
        this.mSpeakers = speakers;
    }

    public void notifyNoSpeaker(boolean isBoolean) {
        this.mIsNoSpeaker = isBoolean;
    }

    public void setKeyWord(String keyWord) {
        this.mKeyWord = keyWord;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void convert(BaseViewHolder holder, Member member) {
        // The avatar level below uses the first character of this string, so it must not be empty.
        String firstLetter = FirstLetterUtil.getFirstLetter(member.getDisplayName());

        // 设置头像的颜色
        char c = firstLetter.charAt(0);
        int i = holder.getLayoutPosition() % 4;
        // The level is the character code followed by the position mod 4, written as digits. For
        // example, 'A' (65) at layout position 6 gives i = 2 and level "652", so rows with the
        // same letter still vary by position.
        int level = Integer.parseInt(new StringBuffer().append((int) c).append(i).toString());
        holder.getView(R.id.profile_image).getBackground().setLevel(level);

        // 成员名称
        StringBuffer buffer = new StringBuffer();
        buffer.append(member.getDisplayName());
        // The suffix is added before the keyword search, so a keyword can match text inside the
        // suffix.
        if (member.isSelf()) {
            buffer.append(mContext.getString(R.string.cloudLink_meeting_participantsSelf));
        }

        // 搜索变色
        if (!TextUtils.isEmpty(mKeyWord) && buffer.toString().contains(mKeyWord)) {
            Spannable word = new SpannableString(buffer.toString());
            // Only the first occurrence is colored, and the match is case-sensitive, like contains
            // above.
            int indexOf = buffer.toString().indexOf(mKeyWord);
            int start = indexOf;
            int end = indexOf + mKeyWord.length();
            word.setSpan(new ForegroundColorSpan(
                    mContext.getColor(R.color.meeting_search_conf)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.tv_num, word);
        } else {
            holder.setText(R.id.tv_num, buffer.toString());
        }

        // For a member who left, tv_depart ends up hidden, and the camera and hand icons are
        // hidden (setGone with false hides the view).
        if (member.getStatus() == ConfConstant.ParticipantStatus.LEAVED) {
            holder.getView(R.id.tv_depart).setVisibility(View.VISIBLE);//离会文字
            holder.setText(R.id.tv_depart, "");
            holder.setTextColor(R.id.tv_depart, Color.RED);
            holder.setGone(R.id.iv_camera, false);//影像
            holder.setGone(R.id.iv_hand_up, false);//举手
            holder.getView(R.id.tv_depart).setVisibility(View.GONE);

            ImageView micImageView = holder.getView(R.id.iv_mic);
            setImage(micImageView, R.drawable.hangup);
        } else {
            // Resets the label color, because a recycled holder may still carry the red set for a
            // left member.
            holder.setTextColor(R.id.tv_depart,
                    mContext.getResources().getColor(R.color.basicSetupText, null));
            // Audio-only members get no camera icon; the others show the gray camera.
            if (member.getIsAudio()) {
                holder.setGone(R.id.iv_camera, false);
            } else {
                holder.setGone(R.id.iv_camera, true);
                ImageView cameraImageView = holder.getView(R.id.iv_camera);
                setImage(cameraImageView, R.drawable.ic_camera_gray_24dp);
            }

            if (member.isMute()) {
                ImageView micImageView = holder.getView(R.id.iv_mic);
                setImage(micImageView, R.drawable.ic_mic_close_gray);
            } else {
                ImageView micImageView = holder.getView(R.id.iv_mic);
                setImage(micImageView, R.drawable.ic_mic_gray);
            }

            boolean isHandUp;
            if (mIsService3) {
                isHandUp = member.isHandUp() || member.isReqTalk();
            } else {
                isHandUp = member.isHandUp();
            }
            holder.setGone(R.id.iv_hand_up, isHandUp);
            StringBuffer tvSbuffer = new StringBuffer();
            // The label starts with the chairman text. A broadcasting chairman gets "chairman |
            // broadcast" from the two string resources, and a broadcasting non-chairman gets only
            // the broadcast text.
            if (member.getRole() == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN) { // 系统规定的值 chairman
                tvSbuffer.append(mContext.getResources().getString(R.string.cloudLink_meeting_chairman));
            }
            if (member.isBroadcastSelf()) {
                if (TextUtils.isEmpty(tvSbuffer.toString())) {
                    tvSbuffer.append(mContext.getResources().getString(R.string.cloudLink_meeting_brocast));
                } else {
                    tvSbuffer.append(" | ");
                    tvSbuffer.append(mContext.getResources().getString(R.string.cloudLink_meeting_brocast));
                }
            }

            // Clearing here matters only when no label follows; a non-empty label is written over
            // it below.
            if (mSpeakers == null || mSpeakers.isEmpty() || mIsNoSpeaker) {
                holder.setText(R.id.tv_depart, "");
            }
            // With no role and no broadcast, the label is hidden so it takes no space.
            if(TextUtils.isEmpty(tvSbuffer.toString())) {
                holder.getView(R.id.tv_depart).setVisibility(View.GONE);

            }else {
                holder.getView(R.id.tv_depart).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_depart, tvSbuffer.toString());
            }

        }

        // A fresh listener is set on each bind. getAdapterPosition is read at click time, so it
        // gives the row's current position even after items move.
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {//这里单击设置
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, member, holder.getAdapterPosition());
                }
            }
        });

    }

    // 加载本地图片资源到 ImageView，加载前和失败时都显示同一资源
    private void setImage(ImageView imageView, int resId) {
        // The placeholder and the error image are the same resource, so the icon shows at once and
        // stays even if loading fails.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(resId)
                .error(resId)
                .diskCacheStrategy(DiskCacheStrategy.DATA);

        RequestBuilder<Drawable> builderImg = Glide.with(mContext).load(resId);
        builderImg.apply(options);
        builderImg.into(imageView);
    }

}
