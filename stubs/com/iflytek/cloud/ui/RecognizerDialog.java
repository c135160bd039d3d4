// Stand-in for the iFlytek MSC SDK's RecognizerDialog. There is no recogniser here: the user types
// the phrase (field android:id/input), which comes back as one final dictation result; cancelling gives a
// SpeechError.
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechUtility;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class RecognizerDialog extends Dialog {
    private final Map<String, String> params = new HashMap<>();
    private final EditText input;
    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, InitListener initListener) {
        super(context);
        setTitle("请输入要识别的内容");
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView link = new TextView(context);
        link.setTag("textlink");
        link.setText("以文字输入代替语音");
        input = new EditText(context);
        input.setId(android.R.id.input);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> cancel());
        Button done = new Button(context);
        done.setText("完成");
        done.setOnClickListener(v -> {
            dismiss();
            // Unlike the SDK's dialog, which can report one dictation as several results before
            // the one with isLast true, this stub reports all of the typed text at once, as that
            // last result.
            listener.onResult(new RecognizerResult(result(input.getText().toString())), true);
        });
        layout.addView(link);
        layout.addView(input);
        layout.addView(cancel);
        layout.addView(done);
        setContentView(layout);
        setOnCancelListener(d -> listener.onError(new SpeechError(-1, "已取消")));
        // 21001: the SDK was not set up through SpeechUtility.createUtility.
        initListener.onInit(SpeechUtility.getUtility() != null ? 0 : 21001);
    }

    /** "asr_ptt" "0" leaves punctuation out of the result. */
    public void setParameter(String key, String value) {
        params.put(key, value);
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        input.setText("");
        super.show();
    }

    private String result(String text) {
        if ("0".equals(params.get("asr_ptt"))) {
            text = text.replaceAll("\\p{P}", "");
        }
        try {
            JSONObject word = new JSONObject().put("cw", new JSONArray().put(new JSONObject().put("w", text)));
            return new JSONObject().put("sn", 1).put("ls", true).put("ws", new JSONArray().put(word)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
