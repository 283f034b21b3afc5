/*
 * Extension helpers that set up a RecyclerView in one call. setupRecyclerView applies the layout
 * manager, the adapter and each optional setting that is given, and adds a decoration at most once
 * per view by marking the view with a tag. setupRecyclerViewWithDefaults chooses the decoration,
 * calls setupRecyclerView and then runs onInit; initRecyclerView, setup and the top-level variant
 * all go through it. Lambda decorations come from createItemDecoration or addCustomItemDecoration,
 * and addScrollListenerWithLifecycle ties a scroll listener to a Lifecycle.
 */
package com.ft.garnenia.lib_extension

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 扩展函数：为 RecyclerView 添加自定义的 ItemDecoration
 */
fun RecyclerView.addCustomItemDecoration(decoration: (Rect, View, Int, Int) -> Unit) {

    // Each call adds another decoration with no tag check, and RecyclerView adds up the offsets of
    // all its decorations, so calling this twice with the same lambda doubles the spacing.
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        // RecyclerView calls this for each child during layout with outRect zeroed. The lambda
        // gets the adapter position, which can be RecyclerView.NO_POSITION while updates are
        // pending, and the view type.
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // 正确地获取 ViewHolder 和 ItemViewType
            parent.getChildViewHolder(view)?.let { viewHolder ->
                decoration(outRect, view, viewHolder.adapterPosition, viewHolder.itemViewType)
            }
        }
    })
}

/**
 * 配置 RecyclerView 的完整扩展函数。
 *
 * @param adapter 必须的 RecyclerView.Adapter。
 * @param layoutManager 可选的 LayoutManager，默认为 LinearLayoutManager。
 * @param hasFixedSize 是否固定大小，默认为 true。
 * @param clipChildren 是否裁剪子视图。
 * @param isNestedScrollingEnabled 是否支持嵌套滚动。
 * @param itemDecoration 可选的 ItemDecoration，只会添加一次。
 * @param descendantFocusability 可选的焦点策略。
 * @param scrollTopBtn 可选的滚动至顶部的按钮（当前未使用）。
 * @param filterPos 滚动阈值，默认15（当前未使用）。
 */
fun RecyclerView.setupRecyclerView(
    adapter: RecyclerView.Adapter<*>,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context),
    hasFixedSize: Boolean = true,
    clipChildren: Boolean? = null,
    isNestedScrollingEnabled: Boolean? = null,
    itemDecoration: RecyclerView.ItemDecoration? = null,
    descendantFocusability: Int? = null,
    scrollTopBtn: View? = null,
    filterPos: Int = 15,
    onScrollTop: (() -> Unit)? = null,
    itemAnimator: RecyclerView.ItemAnimator? = null
) {
    // 设置LayoutManager和适配器
    this.layoutManager = layoutManager
    this.adapter = adapter
    itemAnimator?.let {
        this.itemAnimator = it
    }
    // 设置是否固定大小
    setHasFixedSize(hasFixedSize)

    // 显式检查并应用可选属性
    isNestedScrollingEnabled?.let { this.isNestedScrollingEnabled = it }
    clipChildren?.let { this.clipChildren = it }
    // The tag marks that this view already got a decoration here, so running setup again on the
    // same view adds nothing, even when a different decoration is passed.
    itemDecoration?.let {
        // 检查是否已经添加过 ItemDecoration
        val hasSetDecoration = this.getTag(R.id.tag_has_set_decoration) as? Boolean
        // 如果没有添加过，则添加 ItemDecoration 并记录标记
        if (hasSetDecoration != true) {
            this.addItemDecoration(it)
            this.setTag(R.id.tag_has_set_decoration, true)
        }
    }
    descendantFocusability?.let { this.descendantFocusability = it }
}

/**
 * Builds the same lambda decoration as addCustomItemDecoration but does not attach it, so it can
 * be given to setupRecyclerView and fall under its once-only tag check.
 */
fun createItemDecoration(decoration: (Rect, View, Int, Int) -> Unit): RecyclerView.ItemDecoration {
    return object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            parent.getChildViewHolder(view)?.let { viewHolder ->
                decoration(outRect, view, viewHolder.adapterPosition, viewHolder.itemViewType)
            }
        }
    }
}

/**
 * GridLayoutManager extends LinearLayoutManager, so it takes the first branch. Any other layout
 * manager, or none, leaves the list where it is; the jump is not animated.
 */
fun RecyclerView.scrollToTop() {
    val layoutManager = this.layoutManager
    if (layoutManager is LinearLayoutManager) {
        layoutManager.scrollToPositionWithOffset(0, 0)
    } else if (layoutManager is StaggeredGridLayoutManager) {
        layoutManager.scrollToPositionWithOffset(0, 0)
    }
}

fun RecyclerView.addScrollListenerWithLifecycle(lifecycle: Lifecycle, scrolled: (recyclerView: RecyclerView, dx: Int, dy: Int) -> Unit) {
    // 创建一个滚动监听器
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            // RecyclerView also calls onScrolled with dx and dy both 0 when a layout changes the
            // visible range, so this can run without any user scroll.
            scrolled(recyclerView, dx, dy)
        }
    }

    // 添加滚动监听器
    this.addOnScrollListener(scrollListener)

    // 当 Activity/Fragment 销毁时，移除滚动监听器
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                // Only the scroll listener is removed; the lifecycle observer stays registered.
                this.removeOnScrollListener(scrollListener)
            }
            else -> {}
        }
    })
}

/**
 * [setupRecyclerView] with the defaults most lists use: a vertical LinearLayoutManager and no fixed
 * size. withDivider adds a divider line in the list's orientation when no itemDecoration is given;
 * onInit runs last, for any further setup.
 */
fun RecyclerView.setupRecyclerViewWithDefaults(
    adapter: RecyclerView.Adapter<*>,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context),
    itemDecoration: RecyclerView.ItemDecoration? = null,
    hasFixedSize: Boolean = false,
    nestedScrollingEnabled: Boolean? = null,
    withDivider: Boolean = false,
    onInit: (RecyclerView.() -> Unit)? = null
): RecyclerView {
    // An explicit itemDecoration wins. Otherwise withDivider builds a divider in the
    // LinearLayoutManager's orientation and falls back to VERTICAL for other managers; without
    // withDivider there is no decoration.
    val decoration = itemDecoration ?: if (withDivider) {
        DividerItemDecoration(context, (layoutManager as? LinearLayoutManager)?.orientation ?: RecyclerView.VERTICAL)
    } else null
    setupRecyclerView(
        adapter,
        layoutManager,
        hasFixedSize,
        isNestedScrollingEnabled = nestedScrollingEnabled,
        itemDecoration = decoration
    )
    // onInit runs after setupRecyclerView, so what it sets overrides the settings applied above.
    onInit?.invoke(this)
    // 返回列表本身，调用方可以接着配置
    return this
}

/**
 * Non-extension form that never passes a decoration, so there is no divider and hasFixedSize is
 * false.
 */
fun setupRecyclerViewWithDefaults(
    recyclerView: RecyclerView,
    adapter: RecyclerView.Adapter<*>,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(recyclerView.context),
    onInit: (RecyclerView.() -> Unit)? = null
) {
    recyclerView.setupRecyclerViewWithDefaults(adapter, layoutManager, onInit = onInit)
}

fun RecyclerView.initRecyclerView(
    adapter: RecyclerView.Adapter<*>,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context),
    itemDecoration: RecyclerView.ItemDecoration? = null
) {
    setupRecyclerViewWithDefaults(adapter, layoutManager, itemDecoration)
}

fun RecyclerView.setup(
    adapter: RecyclerView.Adapter<*>,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context),
    itemDecoration: RecyclerView.ItemDecoration? = null,
    nestedScrollingEnabled: Boolean? = null
) {
    setupRecyclerViewWithDefaults(adapter, layoutManager, itemDecoration, nestedScrollingEnabled = nestedScrollingEnabled)
}

fun RecyclerView.scrollToFirst() = scrollToTop()
