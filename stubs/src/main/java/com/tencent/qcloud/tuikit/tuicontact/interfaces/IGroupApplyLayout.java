// Stand-in for TUIKit's TUIContact (TUIKit source module, not served): the group join-request
// screen. Only named by the app's quaberia.GroupApplyLayoutDispatch.
package com.tencent.qcloud.tuikit.tuicontact.interfaces;

public interface IGroupApplyLayout {
}
