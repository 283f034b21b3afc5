/*
 * Shows a horizontal strip of days in a RecyclerView and keeps exactly one day marked as selected.
 * On construction, unless direction is 0, it builds itemCount local-midnight timestamps going
 * forward or backward from today. It sorts them in ascending order, marks today as selected, binds
 * them through a binder adapter and scrolls to today. Taps, selectTime and selectOrInsert all move
 * the selection flag inside the shared observable list and notify each changed position. The tap
 * path also reports the chosen day to onSelectListener. selectOrInsert adds a selected entry at
 * one end when the timestamp falls outside every listed day.
 */
package com.ft.garnenia.module_match.match.manager

import android.graphics.Typeface
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.SLQuickViewBindingItemBinder
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.IDialogPicker
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.module_match.databinding.AppMatchListCalenadrItemAppBinding
import org.joda.time.DateTime

/**
 * The strip is built during construction, so recyclerView must be ready to take an adapter when
 * the controller is created.
 */
class TimeSelectController(
    private val recyclerView: RecyclerView,
    private val direction: Int, // 方向，0无方向，大于0正向，小于0反向
    private val itemCount: Int = 7,
    private val onSelectListener: (MatchTimePicker) -> Unit = {},
) {

    // One strip entry, holding a timestamp in seconds; entries sort by seconds. Equality and hash
    // include the mutable isSelect flag, so two entries with the same seconds are unequal when
    // only one of them is selected.
    data class MatchTimePicker(
        val seconds: Long,
        override var isSelect: Boolean = false,
    ) : Comparable<MatchTimePicker>, IDialogPicker {
        override fun compareTo(other: MatchTimePicker): Int {
            return seconds.compareTo(other.seconds)
        }

        /**
         * 与另一秒时间戳是否在同一天内（按本地时区的起始零点对齐）
         * @param otherSeconds 另一时间戳（秒）
         * @return true 如果与当前时间在同一天内
         */
        fun isWithinDay(otherSeconds: Long): Boolean {
            // Local midnight of this entry's day, in milliseconds; for example, 14:30 on a Monday
            // maps to that Monday at 00:00.
            val startSeconds = DateTime(seconds * 1000)
                .withTimeAtStartOfDay()
                .millis

            // Despite the names these are milliseconds; the window is [local midnight, next local
            // midnight).
            val endSeconds = DateTime(seconds * 1000)
                .plusDays(1)
                .withTimeAtStartOfDay()
                .millis

            // The window is half-open, so a timestamp at exactly the next local midnight belongs
            // to the following day and returns false.
            val otherMillis = otherSeconds * 1000
            return otherMillis >= startSeconds && otherMillis < endSeconds
        }


        override val content: String get() {
            // The date part is formatted in the local zone, for example "03/07".
            val month = DateTime(seconds * 1000).toString("MM/dd")

            // Today's entry shows the localized "today1" text instead of a weekday name.
            val weekDay = if (TimeUtils.isToday(seconds * 1000)) {
                MLang.getString("today1").toString()
            } else {
                val chineseWeek = TimeUtils.getChineseWeek(seconds * 1000)
                // Each Chinese weekday name is mapped to a localized key; any other value is shown
                // unchanged.
                when (chineseWeek) {
                    "周日" -> MLang.getString("Sunday")
                    "周一" -> MLang.getString("Monday")
                    "周二" -> MLang.getString("Tuesday")
                    "周三" -> MLang.getString("Wednesday")
                    "周四" -> MLang.getString("Thursday")
                    "周五" -> MLang.getString("Friday")
                    "周六" -> MLang.getString("Saturday")
                    else -> chineseWeek
                }

            }
            // The newline separates date from weekday, for example "03/07\nMonday"; convert splits
            // on it and relies on both parts being present.
            return "$month\n$weekDay"
        }

        override fun hashCode(): Int {
            var result = seconds.hashCode()
            result = 31 * result + if (isSelect) 1 else 0
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MatchTimePicker) return false
            if (seconds != other.seconds) return false
            if (isSelect != other.isSelect) return false
            return true
        }

    }

    // Only a positive direction counts as forward; a negative direction builds the days backward
    // from today.
    private val isForward get() = direction > 0

    // Backs the adapter; selection changes are published through notifyItemChanged on this list.
    private val items = ObservableAdapterList<MatchTimePicker>()

    private fun initView(): Unit {
        // With no direction, no items are created and no adapter is attached.
        if (direction == 0) {
            return
        }
        // Returns the index of today's entry, which is used for the first scroll.
        val initScrollPosition = fillData()

        // The adapter takes a list of Any, so the typed list is cast; rows are rendered by the
        // binder registered for MatchTimePicker.
        @Suppress("UNCHECKED_CAST")
        val binderAdapter = SLBaseBinderAdapter(items as ObservableAdapterList<Any>)
            .apply {
                addItemBinder(
                    MatchTimePicker::class.java,
                    object :
                        SLQuickViewBindingItemBinder<MatchTimePicker, AppMatchListCalenadrItemAppBinding>() {
                        override fun convert(
                            holder: QuickViewBindingItemBinder.BinderVBHolder<AppMatchListCalenadrItemAppBinding>,
                            item: MatchTimePicker
                        ) {
                            holder.viewBinding.run {
                                // Part 1 (weekday) goes to tvTitle and part 0 (date) goes to
                                // tvTime.
                                val timeStr = item.content.split("\n")
                                tvTitle.text = timeStr[1]
                                tvTime.text = timeStr[0]
                                tvTitle.setSelectColor(getSkinColor(KBColor.primary))
                                tvTitle.setTextColor(getSkinColor(KBColor.subtitle))
                                tvTitle.typeface = Typeface.defaultFromStyle(
                                    if (MarkUtils.isFlowStation()) Typeface.BOLD else Typeface.NORMAL
                                )
                                if (item.isSelect) {
                                    tvTime.setTextColor(getSkinColor(KBColor.primary))
                                    val primaryColor = getSkinColor(KBColor.primary)
                                    // 0.05 is always within range, so a selected row's background
                                    // is the primary color at 5% alpha.
                                    val alpha = 0.05f
                                    llRootLayout.setSelectedColors(
                                        0,
                                        if (alpha in 0f..1f) ColorUtils.setAlphaComponent(
                                            primaryColor,
                                            alpha
                                        ) else primaryColor
                                    )
                                } else {
                                    tvTime.setTextColor(getSkinColor(KBColor.subtitle))
                                    // Unselected rows reset stroke and fill to 0.
                                    llRootLayout.applyStrokeAndSolid(0, 0)
                                }
                                llRootLayout.isSelected = item.isSelect
                                tvTitle.isSelected = item.isSelect

                                llRootLayout.onDefaultClick {
                                    if (item.isSelect) {
                                        return@onDefaultClick
                                    }

                                    // The previous index is read before the new flag is set;
                                    // otherwise indexOfFirst could return the newly selected item
                                    // if it comes first.
                                    val selectedItemIndex = items.indexOfFirst { it.isSelect }
                                    item.isSelect = true
                                    val currentPosition = adapter.getItemPosition(item)
                                    scrollToPosition(currentPosition)

                                    // The listener runs before the old flag is cleared, so inside
                                    // the callback both items are marked selected.
                                    onSelectListener.invoke(item)

                                    if (selectedItemIndex >= 0) {
                                        items[selectedItemIndex].also { it.isSelect = false }
                                        items.notifyItemChanged(selectedItemIndex)
                                    }
                                    items.notifyItemChanged(currentPosition)
                                }
                            }

                        }
                    })
            }
        recyclerView.run {
            // Horizontal and not reversed, so list order (ascending seconds) runs from left to
            // right.
            setupRecyclerViewWithDefaults(
                adapter = binderAdapter,
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            )
        }
        // Forward strips start at index 0; backward strips end with today at itemCount - 1.
        scrollToPosition(initScrollPosition)
    }

    private fun fillData(): Int {
        // All entries are local midnights counted from today's start.
        val today = DateTime.now().withTimeAtStartOfDay()
        val data = mutableListOf<MatchTimePicker>()
        repeat(itemCount) { i ->
            val x = if (isForward) {
                today.plusDays(i)
            } else {
                today.minusDays(i)
            }
            // For example, with itemCount 7 and a backward direction, the days run from today back
            // to today minus 6; after sorting, today is at index 6.
            val seconds = x.millis / 1000
            data.add(MatchTimePicker(seconds, i == 0))
        }
        val sortedList = data.sortedBy { it.seconds }.toMutableList()
        items.setData(sortedList)
        // The return inside this inline lambda exits fillData. -1 is reached only when nothing was
        // generated, as with itemCount 0.
        items.forEachIndexed { index, item ->
            if (item.isSelect) {
                return index
            }
        }
        return -1
    }

    // Returns null when no entry's local day contains the timestamp.
    fun indexOfTime(timestamp: Long): Int? {
        val i = items.indexOfFirst { it.isWithinDay(timestamp) }
        return if (i < 0) null else i
    }

    // Returns 0 when no entry is selected.
    fun getSelectedSeconds(): Long {
        return items.find { it.isSelect }?.seconds ?: 0L
    }

    fun scrollToPosition(position: Int) {
        recyclerView.scrollToPosition(position)
    }

    // The old flag is cleared and the new one is set, and both positions are notified. If the
    // matched day is already selected, it is cleared and then set again.
    fun selectTime(timestamp: Long): Int? {
        val index = indexOfTime(timestamp) ?: return null
        val selectedItemIndex = items.indexOfFirst { it.isSelect }.let {
            if (it < 0) null else it
        }
        if (selectedItemIndex != null) {
            items[selectedItemIndex].also { it.isSelect = false }
            items.notifyItemChanged(selectedItemIndex)
        }

        items[index].also { it.isSelect = true }
        items.notifyItemChanged(index)
        return index
    }

    fun selectOrInsert(timestamp: Long) {
        // This path runs only when no listed day contains the timestamp. The new entry keeps the
        // raw timestamp rather than its day's midnight.
        val insertIndex = selectTime(timestamp) ?: run {
            val item = MatchTimePicker(timestamp, true)
            // insert or replace
            items.forEachIndexed { index, it ->
                val selected = it.isSelect
                // Every flag is cleared, but only rows that were selected are notified.
                it.isSelect = false
                if (selected) {
                    items.notifyItemChanged(index)
                }
            }
            // Forward strips add after the last generated day; backward strips add at the front.
            val index = if (isForward) itemCount else 0
            // The first insertion grows the list to itemCount + 1. Later ones replace that slot:
            // with itemCount 7 forward, index 7 is added once and then overwritten.
            if (items.size == itemCount) {
                items.add(index, item)
            } else {
                items[index] = item
            }
            index
        }
        // Scrolls to the row that is now selected, whether it was found or inserted.
        scrollToPosition(insertIndex)
    }

    // This block comes after the items declaration, so the list already exists when initView fills
    // it.
    init {
        initView()
    }
}
