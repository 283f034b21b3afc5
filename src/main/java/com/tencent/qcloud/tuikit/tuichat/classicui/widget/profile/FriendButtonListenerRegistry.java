/*
 * Static setter that takes a friend-profile button listener but neither stores nor calls it.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile;

public final class FriendButtonListenerRegistry {
    public static void setButtonClickListener(FriendProfileLayout.OnButtonClickListener listener) {
        // intentionally does nothing
    }
}
