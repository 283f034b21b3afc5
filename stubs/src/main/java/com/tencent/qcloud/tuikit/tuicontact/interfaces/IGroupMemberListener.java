// Stand-in for TUIKit's TUIContact (TUIKit source module, not served): group events. Only named by
// the app's quaberia.GroupMemberDispatch.
package com.tencent.qcloud.tuikit.tuicontact.interfaces;

public interface IGroupMemberListener {
}
