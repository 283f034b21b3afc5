// Stand-in for TUIKit's TUIChat (TUIKit source module, not served): settings of the classic chat
// screen (TUIC2CChatFragment), set by the app before it opens one.
package com.tencent.qcloud.tuikit.tuichat.config.classicui;

import android.graphics.drawable.Drawable;

import com.tencent.qcloud.tuikit.tuichat.interfaces.ChatEventListener;

public class TUIChatConfigClassic {
    private static ChatEventListener chatEventListener;
    private static Drawable background;
    private static int sendTextMessageFontSize = -1;

    public static void setChatEventListener(ChatEventListener listener) {
        chatEventListener = listener;
    }

    public static ChatEventListener getChatEventListener() {
        return chatEventListener;
    }

    /** Background of the message list. */
    public static void setBackground(Drawable drawable) {
        background = drawable;
    }

    public static Drawable getBackground() {
        return background;
    }

    /** Text size, in sp, of the user's own text messages; -1 keeps the default. */
    public static void setSendTextMessageFontSize(int size) {
        sendTextMessageFontSize = size;
    }

    public static int getSendTextMessageFontSize() {
        return sendTextMessageFontSize;
    }

    /** This chat screen shows no typing indicator, so there is nothing to turn off. */
    public static void setEnableTypingIndicator(boolean enable) {
    }

    /** This chat screen has no "more" menu, so there is nothing to hide. */
    public static void hideItemsInMoreMenu(int... items) {
    }

    /** This chat screen has no long-press menu (a long press goes to the ChatEventListener). */
    public static void hideItemsWhenLongPressMessage(int... items) {
    }

    /** No tip-row background is configured; the row's layout keeps its own. */
    public static Drawable getSystemMessageBackground() {
        return null;
    }

    /** -1: no tip-row text colour is configured. */
    public static int getSystemMessageTextColor() {
        return -1;
    }

    /** -1: no tip-row text size is configured. */
    public static int getSystemMessageFontSize() {
        return -1;
    }
}
