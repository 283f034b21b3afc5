// Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served): the lifecycle callback of a popup.
// The callers override it under the shrunk names (a, b, c, d, e, f, g, h, i) and, in some files,
// under the real names onKeyBoardStateChanged / onDrag; each real name hands on to its shrunk one,
// so either override is reached. The popup calls the real names.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {

    /** onCreated: the content has been inflated and onCreate has run. */
    default void a(BasePopupView popupView) {
    }

    /** beforeShow. */
    default void b(BasePopupView popupView) {
    }

    /** onKeyBoardStateChanged. */
    default void c(BasePopupView popupView, int height) {
    }

    /** beforeDismiss. */
    default void d(BasePopupView popupView) {
    }

    /** onBackPressed: true when the callback handled the back key itself. */
    default boolean e(BasePopupView popupView) {
        return false;
    }

    /** onShow. */
    default void f(BasePopupView popupView) {
    }

    /** onDrag. */
    default void g(BasePopupView popupView, int value, float percent, boolean upOrLeft) {
    }

    /** onClickOutside. */
    default void h(BasePopupView popupView) {
    }

    /** onDismiss. */
    default void i(BasePopupView popupView) {
    }

    default void onCreated(BasePopupView popupView) {
        a(popupView);
    }

    default void beforeShow(BasePopupView popupView) {
        b(popupView);
    }

    default void onShow(BasePopupView popupView) {
        f(popupView);
    }

    default void beforeDismiss(BasePopupView popupView) {
        d(popupView);
    }

    default void onDismiss(BasePopupView popupView) {
        i(popupView);
    }

    default boolean onBackPressed(BasePopupView popupView) {
        return e(popupView);
    }

    default void onKeyBoardStateChanged(BasePopupView popupView, int height) {
        c(popupView, height);
    }

    default void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {
        g(popupView, value, percent, upOrLeft);
    }

    default void onClickOutside(BasePopupView popupView) {
        h(popupView);
    }
}
