/*
 * Renders a custom tip message as one styled text line in a chat list row. The constructor caches
 * the text view, and layoutViews applies the classic-UI system-message background, colour and size
 * where they are configured, then fills in the text. A message with status 6 first gets the revoke
 * string. A CustomKBC2CTipsMessageBean then gets a localized string looked up by its key, or its
 * raw tip content when that lookup comes back empty. All text is parsed as HTML before display.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomKBC2CTipMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomKBC2CTipsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

public class CustomKBC2CTipMessageHolder extends MessageBaseHolder {
    public static final String TAG = "CustomKBC2CTipMessageHolder";

    private TextView tvC2CTipContent;

    public CustomKBC2CTipMessageHolder(View itemView) {
        super(itemView);
        // Looked up once per holder, so each rebind reuses the same view.
        tvC2CTipContent = itemView.findViewById(R.id.tvC2CTipContent);
    }

    private void handleRevoke(TUIMessageBean msg, int position) {
        String str = ChatMessageParser.getRevokeMessageDisplayString(msg);
        // The parser's revoke string may carry HTML markup, so it is rendered through
        // Html.fromHtml rather than set as plain text.
        tvC2CTipContent.setText(Html.fromHtml(str));
    }

    @Override
    public int getVariableLayout() {
        return R.layout.item_kb_custom_message_bussiness_c2c_tip;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);

        Drawable systemMessageBackground = TUIChatConfigClassic.getSystemMessageBackground();
        if (systemMessageBackground != null) {
            tvC2CTipContent.setBackground(systemMessageBackground);
        }
        int color = TUIChatConfigClassic.getSystemMessageTextColor();
        // A value of -1 means no override is configured, so the view keeps its layout colour; font
        // size uses the same sentinel.
        if (color != -1) {
            tvC2CTipContent.setTextColor(color);
        }
        int fontSize = TUIChatConfigClassic.getSystemMessageFontSize();
        if (fontSize != -1) {
            tvC2CTipContent.setTextSize(fontSize);
        }
        // status 6: revoked message
        if (msg.getStatus() == 6) {
            handleRevoke(msg, position);
        }
        // This runs after the revoke branch, so for a revoked tip bean this text replaces the
        // revoke string.
        if (msg instanceof CustomKBC2CTipsMessageBean) {

            CustomKBC2CTipMessage c2CTipMessage = ((CustomKBC2CTipsMessageBean) msg).getC2CTipMessage();
            String lang = TUIChatUtils.getMultLanguage(c2CTipMessage.lang_key);
            // An empty result means the key has no translation, so the stored tip content is shown
            // instead.
            if (lang.isEmpty()) {
                tvC2CTipContent.setText(Html.fromHtml(c2CTipMessage.tipContent));
            } else {
                tvC2CTipContent.setText(Html.fromHtml(lang));
            }
        }
    }
}
