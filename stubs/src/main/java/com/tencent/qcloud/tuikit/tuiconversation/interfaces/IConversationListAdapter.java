// Stand-in for TUIKit's TUIConversation (TUIKit source module, not served): the adapter of
// TUIKit's conversation list screen, which is not part of this build. Only named by the app's
// lordalia.ConversationAdapterDispatch.
package com.tencent.qcloud.tuikit.tuiconversation.interfaces;

public interface IConversationListAdapter {
}
