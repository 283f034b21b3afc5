/*
 * Static form of the adapter's range-change notification, with the receiver passed as _this; it
 * does nothing.
 */
package lordalia;

import com.tencent.qcloud.tuikit.tuiconversation.interfaces.IConversationListAdapter;

public final class ConversationAdapterDispatch {

    public static void notifyItemRangeChanged(IConversationListAdapter _this, int start, int size) {

    }
}
