/*
 * Dialog listing stream statistics as label values taken from a string-keyed map, using an
 * audio-only layout or a video layout. onCreate picks the layout from isAudio, then initView finds
 * the views, initData copies map values into them and initEvent wires the close icon to the
 * registered listener. refresh swaps in a new map and aux flag and reruns initData, so it must
 * follow onCreate or the view fields are still null. In the video layout a list goes to a
 * RecyclerView adapter, and the controller's aux flag picks which of two value columns gets real
 * values while the other shows dashes.
 */
package com.talnolin.cloundlink.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.adapter.StreamInfoAdapter;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StreamInfoDialog extends Dialog {
    /**
     * Keys match the view field names; a missing or null entry shows an empty string, any other
     * value its toString.
     */
    public Map<String, Object> textMap = new HashMap<>();
    public ImageView close;
    public TextView text_1_1, text_1_2, text_2_1, text_2_2, text_3_1, text_3_2, text_4_1, text_4_2, text_0_1, text_0_2, text_0_1_2,
            text_5_1_0, text_5_2_0, text_6_1_0, text_6_2_0, text_7_1_0, text_7_2_0, text_8_1_0, text_8_2_0, text_9_1_0, text_9_2_0,text_10_1_0,text_10_2_0,
            text_0_1_2_0,text_0_2_2_0;
    /**
     * May be null, in which case tapping close does nothing.
     */
    public onNoOnclickListener noOnclickListener;
    /**
     * Unboxed in onCreate and initData, so it must not be null.
     */
    public Boolean isAudio;
    public RecyclerView streamInfoRv;
    public StreamInfoAdapter streamInfoAdapter;
    /**
     * Only toggles ll_aux_pop; which value column is filled is decided by MeetingController.isAux
     * instead.
     */
    public boolean mIsAux;
    public LinearLayout ll_aux_pop;


    /**
     * No layout is inflated here; that waits for onCreate, so the view fields stay null until the
     * dialog is created.
     */
    public StreamInfoDialog(Context context, Boolean isAudio,boolean mIsAux) {
        super(context, R.style.CloudDialog);

        this.isAudio = isAudio;

        this.mIsAux = mIsAux;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isAudio) {
            setContentView(R.layout.stream_info_isaudio);
        } else {
            setContentView(R.layout.stream_info);
        }
        setCanceledOnTouchOutside(true);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // initView must run before initData, which writes into the fields it fills.
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        // The close icon does not dismiss on its own; the registered listener decides what
        // happens.
        close.setOnClickListener(v -> {
            if (noOnclickListener != null) {
                noOnclickListener.onNoClick();
            }
        });
    }

    private void visibilityAux() {
        if (mIsAux) {
            ll_aux_pop.setVisibility(View.VISIBLE);
        } else {
            ll_aux_pop.setVisibility(View.GONE);
        }
    }


    /**
     * The audio branch fills ten label fields only; every other view is left untouched.
     */
    public void initData() {
        if (isAudio) {
            text_0_1.setText(textMap.get("text_0_1") != null ? textMap.get("text_0_1").toString() : "");
            text_0_2.setText(textMap.get("text_0_2") != null ? textMap.get("text_0_2").toString() : "");
            text_1_1.setText(textMap.get("text_1_1") != null ? textMap.get("text_1_1").toString() : "");
            text_1_2.setText(textMap.get("text_1_2") != null ? textMap.get("text_1_2").toString() : "");
            text_2_1.setText(textMap.get("text_2_1") != null ? textMap.get("text_2_1").toString() : "");
            text_2_2.setText(textMap.get("text_2_2") != null ? textMap.get("text_2_2").toString() : "");
            text_3_1.setText(textMap.get("text_3_1") != null ? textMap.get("text_3_1").toString() : "");
            text_3_2.setText(textMap.get("text_3_2") != null ? textMap.get("text_3_2").toString() : "");
            text_4_1.setText(textMap.get("text_4_1") != null ? textMap.get("text_4_1").toString() : "");
            text_4_2.setText(textMap.get("text_4_2") != null ? textMap.get("text_4_2").toString() : "");
        } else {

            text_0_1.setText(textMap.get("text_0_1") != null ? textMap.get("text_0_1").toString() : "");
            text_0_2.setText(textMap.get("text_0_2") != null ? textMap.get("text_0_2").toString() : "");
            text_1_1.setText(textMap.get("text_1_1") != null ? textMap.get("text_1_1").toString() : "");
            text_1_2.setText(textMap.get("text_1_2") != null ? textMap.get("text_1_2").toString() : "");
            text_2_1.setText(textMap.get("text_2_1") != null ? textMap.get("text_2_1").toString() : "");
            text_2_2.setText(textMap.get("text_2_2") != null ? textMap.get("text_2_2").toString() : "");
            text_3_1.setText(textMap.get("text_3_1") != null ? textMap.get("text_3_1").toString() : "");
            text_3_2.setText(textMap.get("text_3_2") != null ? textMap.get("text_3_2").toString() : "");
            text_4_1.setText(textMap.get("text_4_1") != null ? textMap.get("text_4_1").toString() : "");
            text_4_2.setText(textMap.get("text_4_2") != null ? textMap.get("text_4_2").toString() : "");

            // The value under this key must be a List; when absent the adapter keeps its previous
            // rows.
            List textViewInfo = (List) textMap.get("text_0_1_2");
            if (textViewInfo != null){
                streamInfoAdapter.setStreamInfoList(textViewInfo);
            }

            // Example: with aux on, the *_1_0 column gets map values and the *_2_0 column shows
            // dashes; with aux off the two swap.
            if (MeetingController.getInstance().isAux() ){ // 辅流数据
                text_0_1_2_0.setText(textMap.get("text_0_1_2_0")     != null ? textMap.get("text_0_1_2_0").toString()     : "");
                text_5_1_0.setText(textMap.get("text_5_1_0")         != null ? textMap.get("text_5_1_0").toString()       : "");
                text_6_1_0.setText(textMap.get("text_6_1_0")         != null ? textMap.get("text_6_1_0").toString()       : "");
                text_7_1_0.setText(textMap.get("text_7_1_0")         != null ? textMap.get("text_7_1_0").toString()       : "");
                text_8_1_0.setText(textMap.get("text_8_1_0")         != null ? textMap.get("text_8_1_0").toString()       : "");
                text_9_1_0.setText(textMap.get("text_9_1_0")         != null ? textMap.get("text_9_1_0").toString(): "");
                text_10_1_0.setText(textMap.get("text_10_1_0")               != null ? textMap.get("text_10_1_0").toString(): "");


                text_0_2_2_0.setText("-");
                text_5_2_0.setText("-");
                text_6_2_0.setText("-");
                text_7_2_0.setText("-");
                text_8_2_0.setText("-");
                text_9_2_0.setText("-");
                text_10_2_0.setText("-");


            }else { // 小流数据
                text_0_1_2_0.setText("-");
                text_5_1_0.setText("-");
                text_6_1_0.setText("-");
                text_7_1_0.setText("-");
                text_8_1_0.setText("-");
                text_9_1_0.setText("-");
                text_10_1_0.setText("-");

                text_0_2_2_0.setText(textMap.get("text_0_2_2_0")   != null ? textMap.get("text_0_2_2_0").toString()   : "");
                text_5_2_0.setText(textMap.get("text_5_2_0")         != null ? textMap.get("text_5_2_0").toString() : "");
                text_6_2_0.setText(textMap.get("text_6_2_0")         != null ? textMap.get("text_6_2_0").toString() : "");
                text_7_2_0.setText(textMap.get("text_7_2_0")         != null ? textMap.get("text_7_2_0").toString() : "");
                text_8_2_0.setText(textMap.get("text_8_2_0")         != null ? textMap.get("text_8_2_0").toString() : "");
                text_9_2_0.setText(textMap.get("text_9_2_0")         != null ? textMap.get("text_9_2_0").toString() : "");
                text_10_2_0.setText(textMap.get("text_10_2_0")               != null ? textMap.get("text_10_2_0").toString() : "");

            }
            // Called only in the video branch, since the audio path never touches ll_aux_pop.
            visibilityAux();

        }
    }


    /**
     * Views that the chosen layout lacks come back null; the audio branch of initData avoids the
     * fields only present in the video layout.
     */
    public void initView() {
        close = (ImageView) findViewById(R.id.close);
        text_1_1 = (TextView) findViewById(R.id.text_1_1);
        text_1_2 = (TextView) findViewById(R.id.text_1_2);
        text_2_1 = (TextView) findViewById(R.id.text_2_1);
        text_2_2 = (TextView) findViewById(R.id.text_2_2);
        text_3_1 = (TextView) findViewById(R.id.text_3_1);
        text_3_2 = (TextView) findViewById(R.id.text_3_2);
        text_4_1 = (TextView) findViewById(R.id.text_4_1);
        text_4_2 = (TextView) findViewById(R.id.text_4_2);
        text_0_1 = (TextView) findViewById(R.id.text_0_1);
        text_0_2 = (TextView) findViewById(R.id.text_0_2);
        text_0_1_2 = (TextView) findViewById(R.id.text_0_1_2);
        streamInfoRv = findViewById(R.id.stream_info_rv);

        text_5_1_0 = (TextView) findViewById(R.id.text_5_1_0);
        text_5_2_0 = (TextView) findViewById(R.id.text_5_2_0);
        text_6_1_0 = (TextView) findViewById(R.id.text_6_1_0);
        text_6_2_0 = (TextView) findViewById(R.id.text_6_2_0);
        text_7_1_0 = (TextView) findViewById(R.id.text_7_1_0);
        text_7_2_0 = (TextView) findViewById(R.id.text_7_2_0);
        text_8_1_0 = (TextView) findViewById(R.id.text_8_1_0);
        text_8_2_0 = (TextView) findViewById(R.id.text_8_2_0);
        text_9_1_0 = (TextView) findViewById(R.id.text_9_1_0);
        text_9_2_0 = (TextView) findViewById(R.id.text_9_2_0);
        text_10_1_0 = (TextView) findViewById(R.id.text_10_1_0);
        text_10_2_0 = (TextView) findViewById(R.id.text_10_2_0);



        text_0_1_2_0 = (TextView) findViewById(R.id.text_0_1_2_0);

        text_0_2_2_0 = (TextView) findViewById(R.id.text_0_2_2_0);


        ll_aux_pop = (LinearLayout) findViewById(R.id.ll_aux_pop);


        // The adapter is created only when the list exists, and the video branch uses it whenever
        // the map holds text_0_1_2.
        if (streamInfoRv != null){
            streamInfoRv.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
            streamInfoAdapter = new StreamInfoAdapter();
            streamInfoRv.setAdapter(streamInfoAdapter);
        }

    }

    public void refresh(Map<String, Object> textMap,boolean mIsAux) {
        // The caller's map is kept by reference, so later changes to it appear on the next
        // initData.
        this.textMap = textMap;
        this.mIsAux = mIsAux;
        initData();
    }

    public interface onNoOnclickListener {
        public void onNoClick();
    }

    public void setNo(final onNoOnclickListener noOnclickListener) {
        this.noOnclickListener = noOnclickListener;
    }
}
