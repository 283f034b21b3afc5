/*
 * Static forms of group-apply layout methods, with the receiver as _this; the void ones do
 * nothing.
 */
package quaberia;

import android.content.Context;

import com.tencent.qcloud.tuikit.tuicontact.interfaces.IGroupApplyLayout;

import java.util.List;

public final class GroupApplyLayoutDispatch {

    public static void loadApplyList(IGroupApplyLayout _this) {

    }

    public static void setApplyList(IGroupApplyLayout _this, List applyList) {

    }

    /**
     * Returns null, not a Context taken from _this.
     */
    public static Context getContext(IGroupApplyLayout _this) {
    	return null;
    }
}
