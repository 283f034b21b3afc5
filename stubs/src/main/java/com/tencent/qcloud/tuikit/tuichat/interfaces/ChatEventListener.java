// Stand-in for TUIKit's TUIChat (TUIKit source module, not served): what a chat screen asks of
// the app (set with TUIChatConfigClassic.setChatEventListener). The boolean taps return true when
// the app has handled them.
package com.tencent.qcloud.tuikit.tuichat.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public interface ChatEventListener {
    boolean onMessageLongClicked(View view, TUIMessageBean messageBean);

    boolean onUserIconClicked(View view, TUIMessageBean messageBean);

    boolean onUserIconLongClicked(View view, TUIMessageBean messageBean);

    /** A card row was tapped; route is the native page to open. */
    void onKBCustomMessageClicked(View view, String route);

    void onKBComptetitionRankCustomMessageClicked(View view, int competitionRank, long id);

    boolean checkLogined();

    /** Called before a message is sent; true stops the sending (the app shows why). */
    boolean onAuthenticationCheck();

    String getMultLanguage(String langKey);
}
