// Stand-in for TUIKit's TUIChat (TUIKit source module, not served): the row of a text message:
// avatar and text, on the right for the user's own messages.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;

public class TextMessageHolder extends MessageContentHolder {
    private final LinearLayout row;
    private final ImageView avatar;
    private final TextView text;

    public TextMessageHolder(View itemView) {
        super(itemView);
        float density = itemView.getResources().getDisplayMetrics().density;
        int padding = Math.round(8 * density);
        row = new LinearLayout(itemView.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.START);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        avatar = new ImageView(itemView.getContext());
        GradientDrawable avatarBackground = new GradientDrawable();
        avatarBackground.setShape(GradientDrawable.OVAL);
        avatarBackground.setColor(Color.parseColor("#B0B7C3"));
        avatar.setBackground(avatarBackground);
        int avatarSize = Math.round(36 * density);
        text = new TextView(itemView.getContext());
        text.setPadding(padding, padding, padding, padding);
        text.setTextColor(Color.parseColor("#1F2329"));
        ((ViewGroup) itemView).addView(row, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        row.addView(avatar, new LinearLayout.LayoutParams(avatarSize, avatarSize));
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.setMargins(padding, 0, padding, 0);
        row.addView(text, textParams);
    }

    @Override
    public int getVariableLayout() {
        // The stub returns 0, so no layout is inflated and the row is built in code in the
        // constructor, unlike TUIKit's text holder, which returns the resource of its text layout
        // here.
        return 0;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        boolean self = msg.isSelf();
        // The row stands at the right for the user's own messages (MessageContentHolder), the avatar rightmost.
        row.removeView(avatar);
        row.addView(avatar, self ? 1 : 0);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(8 * itemView.getResources().getDisplayMetrics().density);
        bubble.setColor(Color.parseColor(self ? "#CCE4FF" : "#FFFFFF"));
        text.setBackground(bubble);
        text.setText(msg.onGetDisplayString());
        int fontSize = TUIChatConfigClassic.getSendTextMessageFontSize();
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, self && fontSize > 0 ? fontSize : 15);
        GlideEngine.loadUserIcon(avatar, msg.getFaceUrl(), 0, 0);
        avatar.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onUserIconClick(v, msg);
            }
        });
        text.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageLongClick(v, msg);
            }
            return true;
        });
    }
}
