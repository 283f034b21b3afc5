// Stand-in for TUIKit's TIMCommon (TUIKit source module, not served): taps on a chat row, handed
// to the row holders by the chat list.
package com.tencent.qcloud.tuikit.timcommon.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public interface OnItemClickListener {
    default void onMessageClick(View view, TUIMessageBean messageBean) {
    }

    default void onMessageLongClick(View view, TUIMessageBean messageBean) {
    }

    default void onUserIconClick(View view, TUIMessageBean messageBean) {
    }
}
