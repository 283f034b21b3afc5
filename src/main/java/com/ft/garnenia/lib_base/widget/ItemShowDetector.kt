/*
 * Reports RecyclerView item positions as their views attach, for exposure tracking. It registers
 * itself on construction and keeps the set of positions already reported. That set is cleared when
 * the adapter is replaced or signals a full data change, so the same positions can be reported
 * again for new data.
 */
package com.ft.garnenia.lib_base.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表曝光检测：子项显示（attach 到窗口）时回调它的位置，用于曝光埋点
 */
class ItemShowDetector(
    private val recyclerView: RecyclerView,
    private val onItemShowChanged: (position: Int) -> Unit,
) : RecyclerView.OnChildAttachStateChangeListener {

    /** 第一个和最后一个 item 曝光的容忍阈值 */
    @set:JvmName("threshold")
    var threshold = 1

    /** true 为只上报一次，false 为重复上报 */
    @set:JvmName("reportOnce")
    var reportOnce = true

    /** 曝光功能开关 */
    @set:JvmName("enabled")
    var enabled = true

    /**
     * Adapter positions already sent to onItemShowChanged. Entries persist across scrolling, which
     * is what limits reports to one per position.
     */
    private val reported = HashSet<Int>()

    /** 当前监听数据变化的 adapter，数据整体刷新时清空已上报位置 */
    private var observedAdapter: RecyclerView.Adapter<*>? = null
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        // Only the full-change callback clears the set. Inserts, removals and moves leave it as
        // is, so with reportOnce true an item shifted into an already reported position is not
        // reported.
        override fun onChanged() { reported.clear() }
    }

    init {
        recyclerView.addOnChildAttachStateChangeListener(this)
    }

    override fun onChildViewAttachedToWindow(view: View) {
        if (!enabled) return
        val position = recyclerView.getChildAdapterPosition(view)
        // NO_POSITION appears when the view has no adapter position yet or is being removed; such
        // attaches are skipped, not reported.
        if (position == RecyclerView.NO_POSITION) return
        val adapter = recyclerView.adapter
        // Observer registration happens lazily, on the first attach after an adapter change. It
        // moves the observer off the old adapter and starts a fresh report set.
        if (adapter !== observedAdapter) {
            observedAdapter?.unregisterAdapterDataObserver(dataObserver)
            adapter?.registerAdapterDataObserver(dataObserver)
            observedAdapter = adapter
            reported.clear()
        }
        // add runs even when reportOnce is false, so switching back to once suppresses positions
        // already seen. Example: with reportOnce true, position 3 attaching twice calls back once;
        // with false, it calls back twice.
        if (reported.add(position) || !reportOnce) {
            onItemShowChanged(position)
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {}

    /* 各页面的设置写法 */

    fun setThreshold(value: Int) { threshold = value }
    fun setShowThreshold(value: Int) = setThreshold(value)
    fun setThresholdSize(value: Int) = setThreshold(value)
    fun setDetectMode(value: Int) = setThreshold(value)
    fun setSpanCount(value: Int) = setThreshold(value)
    fun exposureLin(value: Int) = setThreshold(value)

    fun setReportOnce(once: Boolean) { reportOnce = once }
    fun setDetectOnce(once: Boolean) = setReportOnce(once)
    fun setDelay(once: Boolean) = setReportOnce(once)
    /**
     * The repeatable forms invert their argument, so true means every attach is reported.
     */
    fun setRepeatable(repeatable: Boolean) = setReportOnce(!repeatable)
    fun setRepeatDetect(repeatable: Boolean) = setReportOnce(!repeatable)
    var hasFiltrationRepe: Boolean
        get() = reportOnce
        set(value) { reportOnce = value }

    /**
     * Disabling stops reports but keeps the report set, so re-enabling does not repeat positions
     * already sent.
     */
    fun setEnabled(value: Boolean) { enabled = value }
    fun setAutoDetect(value: Boolean) = setEnabled(value)
    fun setLoopCheck(value: Boolean) = setEnabled(value)
    fun setDetectEnabled(value: Boolean) = setEnabled(value)
    fun isShowScaleAble(value: Boolean) = setEnabled(value)
    var isRule: Boolean
        get() = enabled
        set(value) { enabled = value }
}
