// Stand-in for TUIKit's TUIContact (TUIKit source module, not served): a group member. Only
// named by the app's quaberia.GroupMemberDispatch.
package com.tencent.qcloud.tuikit.tuicontact.bean;

public class GroupMemberInfo {
}
