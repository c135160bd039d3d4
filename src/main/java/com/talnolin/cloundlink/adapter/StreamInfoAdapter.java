/*
 * Shows video stream statistics, one row per TsdkCallVideoStreamInfo. The row at position 0 shows
 * local send values, and every other row shows received values, named by matching its decode SSRC
 * against the members from MeetingMgrV2.getWatchMember. Each row fills seven fields in the same
 * order: codec name, bitrate, frame size, frame rate, loss, delay and jitter.
 */
package com.talnolin.cloundlink.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.ecterminalsdk.base.TsdkCallVideoStreamInfo;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2;

import java.util.ArrayList;
import java.util.List;

public class StreamInfoAdapter extends RecyclerView.Adapter<StreamInfoAdapter.StreamViewHolder> {
    /**
     * Starts empty, so the count is 0 until a list is set. setStreamInfoList keeps the caller's
     * list by reference.
     */
    public List<TsdkCallVideoStreamInfo> streamInfoList = new ArrayList<>();

    @Override
    public int getItemCount() {
        return streamInfoList.size();
    }

    public void setStreamInfoList(List<TsdkCallVideoStreamInfo> streamInfoList) {
        this.streamInfoList = streamInfoList;
        // Rebinds every row, because the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(StreamViewHolder holder, int position) {
        TsdkCallVideoStreamInfo streamInfo = streamInfoList.get(position);
        // Fetched again on each bind so names follow the current watch list; the loop below needs
        // it to be non-null.
        List<Member> watchMember = MeetingMgrV2.getInstance().getWatchMember();
        // Position 0 is always read as the local send stream, so callers must put that stream
        // first.
        if (0 == position) {
            //第一条数据为本地发送：
            holder.stream_info_type_name.setText(holder.itemView.getContext()
                    .getString(R.string.cloudLink_localSend));

            // An empty encoder size is taken to mean nothing is being sent, and every send field
            // shows "-".
            if (TextUtils.isEmpty(streamInfo.getEncoderSize())) {
                holder.text_0_3_2.setText("-");
                holder.text_5_3.setText("-");
                holder.text_6_3.setText("-");
                holder.text_10_3.setText("-");
                holder.text_7_3.setText("-");
                holder.text_8_3.setText("-");
                holder.text_9_3.setText("-");
            } else {
                holder.text_0_3_2.setText(TextUtils.isEmpty(streamInfo.getEncodeName()) ?
                        "-" : streamInfo.getEncodeName());
                holder.text_5_3.setText(String.valueOf(streamInfo.getSendBitRate()));
                holder.text_6_3.setText(TextUtils.isEmpty(streamInfo.getEncoderSize()) ? "-" :
                        streamInfo.getEncoderSize());
                holder.text_10_3.setText(String.valueOf(streamInfo.getSendFrameRate()));
                holder.text_7_3.setText(String.valueOf(streamInfo.getSendLossFraction()));
                holder.text_8_3.setText(String.valueOf(streamInfo.getSendDelay()));
                holder.text_9_3.setText(String.valueOf(streamInfo.getSendJitter()));
            }

        } else {
            // Cleared first because holders are recycled. If no member matches, the name stays
            // empty; if several match, the last one wins.
            holder.stream_info_type_name.setText("");
            for (Member member : watchMember) {
                if (member.getDecodeSsrc() == streamInfo.getDecodeSsrc()) {
                    holder.stream_info_type_name.setText(member.getDisplayName());
                }
            }
            // Missing values on received rows show as empty text, whereas the send row uses "-".
            holder.text_0_3_2.setText(TextUtils.isEmpty(streamInfo.getDecodeName()) ? "" :
                    streamInfo.getDecodeName());
            holder.text_5_3.setText(String.valueOf(streamInfo.getRecvBitRate()));
            holder.text_6_3.setText(TextUtils.isEmpty(streamInfo.getDecoderSize()) ? "" :
                    streamInfo.getDecoderSize());
            holder.text_10_3.setText(String.valueOf(streamInfo.getRecvFrameRate()));
            holder.text_7_3.setText(String.valueOf(streamInfo.getRecvLossFraction()));
            holder.text_8_3.setText(String.valueOf(streamInfo.getRecvDelay()));
            holder.text_9_3.setText(String.valueOf(streamInfo.getRecvJitter()));
        }
    }

    @Override
    public StreamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StreamViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_stream_info_item, parent, false));
    }

    /**
     * Caches the row's TextViews, whose names mirror layout ids. text_10_3 holds the frame rate,
     * and text_7_3 to text_9_3 hold loss, delay and jitter.
     */
    public static class StreamViewHolder extends RecyclerView.ViewHolder {
        public TextView stream_info_type_name;
        public TextView text_0_3_2;
        public TextView text_5_3;
        public TextView text_6_3;
        public TextView text_10_3;
        public TextView text_7_3;
        public TextView text_8_3;
        public TextView text_9_3;

        public StreamViewHolder(View itemView) {
            super(itemView);
            stream_info_type_name = itemView.findViewById(R.id.stream_info_type_name);
            text_0_3_2 = itemView.findViewById(R.id.text_0_3_2);
            text_5_3 = itemView.findViewById(R.id.text_5_3);
            text_6_3 = itemView.findViewById(R.id.text_6_3);
            text_10_3 = itemView.findViewById(R.id.text_10_3);
            text_7_3 = itemView.findViewById(R.id.text_7_3);
            text_8_3 = itemView.findViewById(R.id.text_8_3);
            text_9_3 = itemView.findViewById(R.id.text_9_3);
        }
    }
}
