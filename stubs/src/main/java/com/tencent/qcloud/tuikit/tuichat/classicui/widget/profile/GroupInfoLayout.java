// Stand-in for TUIKit's TUIChat (TUIKit source module, not served): the group profile screen is
// not part of this build; only its listener type is named (ChatBackgroundListenerRegistry).
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile;

public final class GroupInfoLayout {
    private GroupInfoLayout() {
    }

    public interface OnChangeChatBackgroundListener {
    }
}
