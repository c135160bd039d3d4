package com.talnolin.cloundlink.presenter;

import android.view.View;
import android.widget.TextView;

import com.talnolin.cloundlink.listener.DoubleClickListener;

public class ParticipantsPresenterImpl$3 extends DoubleClickListener {
    public final ParticipantsPresenterImpl this$0;
    public final TextView val$textView;

    public ParticipantsPresenterImpl$3(ParticipantsPresenterImpl participantsPresenterImpl, TextView textView) {
        this.this$0 = participantsPresenterImpl;
        this.val$textView = textView;
    }

    @Override // com.talnolin.cloundlink.listener.DoubleClickListener
    public void onDoubleClick(View view) {
        // The text is read when the double click happens, not when the listener is built, so later
        // edits to the TextView are passed to watchText.
        this.this$0.notifyView(participantsView -> participantsView.watchText(val$textView.getText().toString()));
    }
}
