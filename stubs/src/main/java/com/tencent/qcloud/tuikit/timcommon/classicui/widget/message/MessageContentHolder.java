// Stand-in for TUIKit's TIMCommon (TUIKit source module, not served): a chat row with message
// content; subclasses bind their own views in layoutVariableViews.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageContentHolder extends MessageBaseHolder {
    public MessageContentHolder(View itemView) {
        super(itemView);
    }

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        // as the library's row: the user's own message content at the right, the other side's at the left
        if (itemView instanceof ViewGroup) {
            ViewGroup row = (ViewGroup) itemView;
            for (int i = 0; i < row.getChildCount(); i++) {
                ((FrameLayout.LayoutParams) row.getChildAt(i).getLayoutParams()).gravity = msg.isSelf() ? Gravity.END : Gravity.START;
            }
        }
        layoutVariableViews(msg, position);
    }
}
