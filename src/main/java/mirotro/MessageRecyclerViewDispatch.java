/*
 * Static form of the attach hook, with the receiver as _this; it does nothing.
 */
package mirotro;

import com.tencent.qcloud.tuikit.tuichat.interfaces.IMessageRecyclerView;

public final class MessageRecyclerViewDispatch {

    public static void onRecyclerViewAttached(IMessageRecyclerView _this) {

    }
}
