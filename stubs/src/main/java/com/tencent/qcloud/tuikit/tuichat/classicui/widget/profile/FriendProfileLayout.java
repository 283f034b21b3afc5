// Stand-in for TUIKit's TUIChat (TUIKit source module, not served): the friend profile screen is
// not part of this build; only its listener type is named (FriendButtonListenerRegistry).
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile;

public final class FriendProfileLayout {
    private FriendProfileLayout() {
    }

    public interface OnButtonClickListener {
    }
}
