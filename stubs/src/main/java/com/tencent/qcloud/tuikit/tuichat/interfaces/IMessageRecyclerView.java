// Stand-in for TUIKit's TUIChat (TUIKit source module, not served): the message list of a chat
// screen. Only named by the app's mirotro.MessageRecyclerViewDispatch.
package com.tencent.qcloud.tuikit.tuichat.interfaces;

public interface IMessageRecyclerView {
}
