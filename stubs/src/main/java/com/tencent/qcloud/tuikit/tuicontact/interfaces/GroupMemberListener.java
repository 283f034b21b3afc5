// Stand-in for TUIKit's TUIContact (TUIKit source module, not served): group member changes. Only
// named by the app's quaberia.GroupMemberListenerDispatch.
package com.tencent.qcloud.tuikit.tuicontact.interfaces;

public interface GroupMemberListener {
}
