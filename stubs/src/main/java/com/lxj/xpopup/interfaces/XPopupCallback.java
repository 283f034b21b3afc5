// Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served): the lifecycle callback of a popup.
// The callers override it under the library's names and, for four callbacks, under the shrunk names
// a, b, d and h; onCreated, beforeShow, beforeDismiss and onClickOutside hand on to those, so either
// override is reached. The popup calls the library's names.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {

    /** Reached from onCreated: the content has been inflated and onCreate has run. */
    default void a(BasePopupView popupView) {
    }

    /** Reached from beforeShow. */
    default void b(BasePopupView popupView) {
    }

    /** Reached from beforeDismiss. */
    default void d(BasePopupView popupView) {
    }

    /** Reached from onClickOutside. */
    default void h(BasePopupView popupView) {
    }

    default void onCreated(BasePopupView popupView) {
        a(popupView);
    }

    default void beforeShow(BasePopupView popupView) {
        b(popupView);
    }

    default void onShow(BasePopupView popupView) {
    }

    default void beforeDismiss(BasePopupView popupView) {
        d(popupView);
    }

    default void onDismiss(BasePopupView popupView) {
    }

    /** True when the callback handled the back key itself. */
    default boolean onBackPressed(BasePopupView popupView) {
        return false;
    }

    default void onKeyBoardStateChanged(BasePopupView popupView, int height) {
    }

    default void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {
    }

    default void onClickOutside(BasePopupView popupView) {
        h(popupView);
    }
}
