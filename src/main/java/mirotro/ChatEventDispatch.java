/*
 * Static forms of chat event-listener methods that take the receiver as _this; none reads its
 * arguments, the void ones do nothing and the rest return fixed values.
 */
package mirotro;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.interfaces.ChatEventListener;

public final class ChatEventDispatch {

    public static void onMessageItemClick(ChatEventListener _this, View view, int position, long messageId) {
    }

    public static boolean onMessageAvatarClick(ChatEventListener _this, View view, TUIMessageBean message) {
    	return false;
    }

    public static boolean onMessageLongClick(ChatEventListener _this, View view, final TUIMessageBean message) {
    	return false;
    }

    public static boolean onMessageReadReceiptClick(ChatEventListener _this, View view, TUIMessageBean messageInfo) {
    	return false;
    }

    /**
     * Returns an empty string rather than the chatTitle passed in.
     */
    public static String getChatTitle(ChatEventListener _this, String chatTitle) {
    	return "";
    }

    /**
     * Returns true whatever _this is, unlike the other boolean methods here, which all return
     * false.
     */
    public static boolean isInterceptingEvents(ChatEventListener _this) {
    	return true;
    }

    public static boolean isChatSelectable(ChatEventListener _this) {
    	return false;
    }

    public static boolean onMessageAction(ChatEventListener _this, View view, TUIMessageBean messageInfo) {
    	return false;
    }

    public static void onUserNameClick(ChatEventListener _this, View view, String nickName) {
    }
}
