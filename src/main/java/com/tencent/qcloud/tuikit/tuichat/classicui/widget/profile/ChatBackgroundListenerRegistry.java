/*
 * Static setter that takes a group-profile background-change listener but neither stores nor calls
 * it.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile;

public final class ChatBackgroundListenerRegistry {
    public static void setChatBackgroundListener(GroupInfoLayout.OnChangeChatBackgroundListener listener) {
        // intentionally does nothing
    }
}
