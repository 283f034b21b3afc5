/*
 * Static forms of push-event listener methods that take the receiver as _this; both do nothing
 * with their arguments.
 */
package jalvevel;

import com.tencent.qcloud.tim.push.interfaces.IMEventListener;

import java.util.Map;

public final class PushEventDispatch {

    public static void dispatchNotificationInfo(IMEventListener _this, Map data) {

    }

    public static void dispatchTotalUnreadCount(IMEventListener _this, long count) {

    }
}
