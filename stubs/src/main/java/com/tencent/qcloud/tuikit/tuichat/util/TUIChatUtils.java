// Stand-in for TUIKit's TUIChat (TUIKit source module, not served): what the app's card rows ask
// of the chat screen, answered by the app's ChatEventListener (TUIChatConfigClassic).
package com.tencent.qcloud.tuikit.tuichat.util;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;
import com.tencent.qcloud.tuikit.tuichat.interfaces.ChatEventListener;

public class TUIChatUtils {
    /** Opens route (a native page path with its query). */
    public static void onKBCustomMessageClicked(View view, String route) {
        ChatEventListener listener = TUIChatConfigClassic.getChatEventListener();
        if (listener != null) {
            listener.onKBCustomMessageClicked(view, route);
        }
    }

    /** Opens the ranking tab competitionRank of a competition. */
    public static void onKBComptetitionRankCustomMessageClicked(View view, int competitionRank, long competitionId) {
        ChatEventListener listener = TUIChatConfigClassic.getChatEventListener();
        if (listener != null) {
            listener.onKBComptetitionRankCustomMessageClicked(view, competitionRank, competitionId);
        }
    }

    /** Whether the user is logged in (false when no chat screen has set a listener). */
    public static boolean checkLogined() {
        ChatEventListener listener = TUIChatConfigClassic.getChatEventListener();
        return listener != null && listener.checkLogined();
    }

    /** The text of langKey in the app's language, "" when there is none. */
    public static String getMultLanguage(String langKey) {
        ChatEventListener listener = TUIChatConfigClassic.getChatEventListener();
        String text = listener == null ? null : listener.getMultLanguage(langKey);
        return text == null ? "" : text;
    }
}
