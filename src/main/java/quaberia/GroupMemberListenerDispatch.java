/*
 * Static forms of two group member listener callbacks that receive the listener as _this; both
 * ignore the added members and the changed group info.
 */
package quaberia;

import com.tencent.qcloud.tuikit.tuicontact.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuicontact.interfaces.GroupMemberListener;

import java.util.List;

public final class GroupMemberListenerDispatch {

    public static void onGroupMembersAdded(GroupMemberListener _this, List addedInfo) {

    }

    public static void onGroupInfoChanged(GroupMemberListener _this, GroupInfo groupInfo) {

    }
}
