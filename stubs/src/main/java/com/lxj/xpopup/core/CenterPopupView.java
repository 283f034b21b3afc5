// Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served): a popup whose content sits in the
// middle of the window, at most four fifths of its width unless the subclass says otherwise.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public class CenterPopupView extends BasePopupView {

    /** The inflated content (shrunk name the subclasses use); null until the popup is created. */
    protected View e;

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
    }

    @Override
    void implInflated(View impl) {
        e = impl;
    }

    @Override
    LayoutParams contentLayoutParams() {
        // as in the library, content laid out at match_parent takes the maximum width
        boolean fill = e != null && e.getLayoutParams().width == LayoutParams.MATCH_PARENT && getMaxWidth() > 0;
        return new LayoutParams(fill ? getMaxWidth() : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }
}
