/*
 * View helpers for visibility, throttled clicks, padding, a single-state background and fade
 * animators. Most visibility aliases end in visible(), which maps false to GONE; the INVISIBLE
 * forms go through setVisibleOrInvisible. Every click alias funnels through onDefaultClick(view,
 * func) into the view.onDefaultClick extension.
 */
package com.ft.garnenia.lib_base.ext

import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.view.View

/* 显示/隐藏 */

fun View.visible(visible: Boolean = true) {
    // false means GONE, which frees the layout space; use invisible() to keep the space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.show() = visible()

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visibleIf(condition: Boolean) = visible(condition)

fun View.isVisibleIf(condition: Boolean) = visible(condition)

fun View.visibleOrGone(condition: Boolean) = visible(condition)

fun View.setVisibleOrGone(condition: Boolean) = visible(condition)

fun View.visibilityX(condition: Boolean) = visible(condition)

fun View.visibleOrInvisible(condition: Boolean) = setVisibleOrInvisible(condition)

/** condition 为 true 时 INVISIBLE，否则 VISIBLE */
fun View.setInvisibleIf(condition: Boolean) = setVisibleOrInvisible(!condition)

/* 点击（默认防抖 800ms） */

fun onDefaultClick(view: View, func: (View) -> Unit) = view.onDefaultClick { func(view) }

/**
 * These aliases differ only in name: onClickQuick gets the same default throttling as onClick.
 * action always receives the view the listener was set on.
 */
fun View.onClick(action: (View) -> Unit) = onDefaultClick(this, action)

fun View.onClickQuick(action: (View) -> Unit) = onDefaultClick(this, action)

fun View.setClickThrottle(action: (View) -> Unit) = onDefaultClick(this, action)

fun View.setOnDefaultClickListener(action: (View) -> Unit) = onDefaultClick(this, action)

/** 拦截这些 View 上的点击，不再传给下层 */
fun viewClickXInterval(vararg views: View) = views.forEach { it.onDefaultClick { } }

/** 四边内边距，单位 px */
fun View.updatePadding(left: Int, top: Int, right: Int, bottom: Int) = setPadding(left, top, right, bottom)

fun View.setStateDrawable(normalDrawable: Drawable?) {
    // An empty state set matches every state, so normalDrawable shows whatever the view's pressed
    // or focused state.
    background = StateListDrawable().apply { addState(intArrayOf(), normalDrawable) }
}

/* 淡入淡出 */

fun alphaInAnim(view: View, duration: Long): ObjectAnimator =
    ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(duration)

/**
 * Both animators are returned unstarted, so the caller must call start(). Each fade runs from a
 * fixed alpha (1 to 0 here) whatever the view's current alpha, and visibility is left unchanged.
 */
fun alphaOutAnim(view: View, duration: Long = 300L): ObjectAnimator =
    ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f).setDuration(duration)
