/*
 * Static forms of the group member listener's five callbacks, each receiving the listener as
 * _this; all bodies are empty, so member updates, joins, dismissals, info changes and member-list
 * changes have no effect here.
 */
package quaberia;

import com.tencent.qcloud.tuikit.tuicontact.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupMemberInfo;
import com.tencent.qcloud.tuikit.tuicontact.interfaces.IGroupMemberListener;

import java.util.ArrayList;

public final class GroupMemberDispatch {

    public static void onGroupMemberUpdated(IGroupMemberListener _this, GroupMemberInfo groupMemberInfo) {

    }

    public static void onGroupJoined(IGroupMemberListener _this, GroupInfo groupInfo) {

    }

    public static void onGroupDismissed(IGroupMemberListener _this, GroupInfo groupInfo) {

    }

    public static void onGroupInfoUpdated(IGroupMemberListener _this, GroupInfo groupInfo) {

    }

    public static void onGroupMembersChanged(IGroupMemberListener _this, ArrayList groupInfoList) {

    }
}
