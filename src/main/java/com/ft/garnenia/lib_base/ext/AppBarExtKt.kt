/*
 * Helpers that drive an AppBarLayout and its CollapsingToolbarLayout child. An offset listener is
 * tied to a Lifecycle, a scroll-flag switch pins or frees the toolbar, and collapse and expand
 * work by writing the CoordinatorLayout behavior's offset directly.
 */
package com.ft.garnenia.lib_base.ext

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * 给 AppBarLayout 绑定 offset 监听，并自动在 lifecycle ON_DESTROY 时移除。
 * @param lifecycle 宿主生命周期
 * @param offset 偏移回调
 */
fun AppBarLayout.bindOffsetChangedListener(
    lifecycle: Lifecycle,
    offset: (Int) -> Unit
) {
    // 1. 创建监听器
    val listener = object : AppBarLayout.OnOffsetChangedListener {
        // verticalOffset is 0 when fully expanded and grows more negative as the bar collapses.
        override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
            offset(verticalOffset)
        }
    }

    // 2. 立即注册
    addOnOffsetChangedListener(listener)

    // 3. 生命周期自动对称移除
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // The listener is removed only on ON_DESTROY; the lifecycle observer itself stays
            // registered.
            if (event == Lifecycle.Event.ON_DESTROY) {
                removeOnOffsetChangedListener(listener)
            }
        }
    })
}

/**
 * 设置AppBarLayout是否固定
 */
fun CollapsingToolbarLayout.setAppBarPinned(pin: Boolean) {
    // This cast throws if the parent is not an AppBarLayout.
    val params = layoutParams as AppBarLayout.LayoutParams
    params.scrollFlags = if (pin) {
        0 // 固定不滚动
    } else {
        AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
    }
    // Assigning layoutParams again asks the view to lay out, so the new flags take effect.
    layoutParams = params
}

/**
 * 折叠 AppBarLayout
 */
fun AppBarLayout.collapseAppBar() {
    // A safe cast yields null when there is no CoordinatorLayout parent or no
    // AppBarLayout.Behavior, and in that case nothing happens.
    val behavior = (layoutParams as? CoordinatorLayout.LayoutParams)
        ?.behavior as? AppBarLayout.Behavior
    // An offset of minus the height moves the bar fully off screen; with a height of 200 the
    // offset is -200. It jumps there with no animation.
    if (behavior != null && behavior.topAndBottomOffset != -height) {
        behavior.topAndBottomOffset = -height
    }
}

/**
 * 展开 AppBarLayout
 */
fun AppBarLayout.expandAppBar() {
    val behavior = (layoutParams as? CoordinatorLayout.LayoutParams)
        ?.behavior as? AppBarLayout.Behavior
    // An offset of 0 is the fully expanded position; the value is written only when it differs.
    if (behavior != null && behavior.topAndBottomOffset != 0) {
        behavior.topAndBottomOffset = 0
    }
}
