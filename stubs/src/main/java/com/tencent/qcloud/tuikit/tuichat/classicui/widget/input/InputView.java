// Stand-in for TUIKit's TUIChat (TUIKit source module, not served): the input bar of the chat
// screen: a text box and a send button.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class InputView extends LinearLayout {
    public interface OnSendListener {
        void onSend(String text);
    }

    private final EditText inputText;
    private OnSendListener onSendListener;

    public InputView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        inputText = new EditText(context);
        addView(inputText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText(translated("Send"));
        send.setOnClickListener(v -> {
            String text = inputText.getText().toString();
            if (!text.trim().isEmpty() && onSendListener != null) {
                onSendListener.onSend(text);
            }
        });
        addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** The app's text for key, read as the app's own screens read it (its language layer's MLang); the key without it. */
    private static String translated(String key) {
        try {
            return (String) Class.forName("com.jalrevik.lib_multilanguage.provider.MLang").getMethod("getString", String.class).invoke(null, key);
        } catch (ReflectiveOperationException e) {
            return key;
        }
    }

    public EditText getInputText() {
        return inputText;
    }

    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }
}
