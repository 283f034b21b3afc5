// Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served): a popup whose content sits below
// the builder's anchor view (atView), moved by offsetX/offsetY, and above the anchor when there is
// no room below.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    LayoutParams contentLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    void placeContent(View contentBox) {
        View anchor = popupInfo != null ? popupInfo.atView : null;
        if (anchor == null) {
            return;
        }
        int[] anchorAt = new int[2];
        int[] selfAt = new int[2];
        anchor.getLocationInWindow(anchorAt);
        getLocationInWindow(selfAt);
        int left = anchorAt[0] - selfAt[0] + popupInfo.offsetX;
        int top = anchorAt[1] - selfAt[1] + anchor.getHeight() + popupInfo.offsetY;
        if (top + contentBox.getHeight() > getHeight()) {
            top = anchorAt[1] - selfAt[1] - contentBox.getHeight() - popupInfo.offsetY;
        }
        left = Math.max(0, Math.min(left, getWidth() - contentBox.getWidth()));
        top = Math.max(0, top);
        contentBox.setTranslationX(left - contentBox.getLeft());
        contentBox.setTranslationY(top - contentBox.getTop());
    }
}
