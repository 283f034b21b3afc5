// Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served): the settings XPopup.Builder
// collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss;
    public boolean isViewMode;
    /**
     * Unlike XPopup, nothing here reads moveUpToKeyboard or enableDrag, so popups neither rise
     * above the keyboard nor drag.
     */
    public boolean moveUpToKeyboard = true;
    public boolean enableDrag = true;
    public boolean isClickThrough;
    public boolean autoOpenSoftInput;
    public boolean autoFocusEditText = true;
    public int maxHeight;
    public int offsetX;
    public int offsetY;
    public View atView;
    public PopupPosition popupPosition;
    public PopupAnimator customAnimator;
    public XPopupCallback xPopupCallback;
}
