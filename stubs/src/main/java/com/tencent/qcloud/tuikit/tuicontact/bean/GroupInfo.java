// Stand-in for TUIKit's TUIContact (TUIKit source module, not served): a group. The contact and
// group screens are not part of this build; only named by the app's quaberia.*Dispatch classes.
package com.tencent.qcloud.tuikit.tuicontact.bean;

public class GroupInfo {
}
