/*
 * Sends an exposure event each time a child of the same-time on-sale RecyclerView is attached to
 * the window. The child's adapter position indexes the shared observable list. The two wrapper
 * types shown fill a tracking map, which is passed to the binder's exposure tracker.
 */
package com.ft.garnenia.lib_base.scheme.binder

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.bean.SchemeSameTimeOnsaleNormalWrraper
import com.ft.garnenia.lib_base.bean.SchemeSameTimeOnsaleOneWrraper
import com.ft.garnenia.lib_base.databinding.ItemLotterySchemeBinding
import com.ft.garnenia.lib_base.user.UserInfoStore

/**
 * 同时段在售方案列表子项的曝光埋点
 */
class ItemShowDetectorListener(
    private val binding: ItemLotterySchemeBinding,
    private val list: ObservableAdapterList<Any>,
    private val binder: SchemeItemBinder,
    private val warrper: SchemeItemWarrper
) : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(view: View) {
        val position = binding.rvSchemeSametimeOnsale.getChildAdapterPosition(view)
        // NO_POSITION is -1, and a stale position can run past the list after changes, so both are
        // dropped before indexing.
        if (position < 0 || position > list.lastIndex)
            return
        val map = HashMap<String, Any?>()
        if (list[position] is SchemeSameTimeOnsaleOneWrraper) {
            (list[position] as SchemeSameTimeOnsaleOneWrraper).let {
                // Titles longer than 50 chars are cut to their first 50, so a 60-char title is
                // sent as chars 0 to 49.
                map["Um_Key_ItemName"] = if (it.title.length > 50) it.title.subSequence(0, 50) else it.title
                map["Um_Key_ItemID"] = (it.bean.schemeId ?: 0L).toString()
                map["Um_Key_UserID"] = (UserInfoStore.instance.userInfo?.id ?: 0L).toString()
                map["Um_Key_SourcePage"] = it.sourcePage
                map["Um_Key_SourceTab"] = it.sourceTab
                // The location is 1-based, so the child at adapter position 0 is reported as
                // 同时段-1.
                map["Um_Key_SourceLocation"] = "同时段-${position+1}"
                // scheme_type comes from the outer item's bean, not from the child wrapper.
                map["scheme_type"] = warrper.bean.getSchemeConfidentDesc()
            }
        }
        if (list[position] is SchemeSameTimeOnsaleNormalWrraper) {
            (list[position] as SchemeSameTimeOnsaleNormalWrraper).let {
                map["Um_Key_ItemName"] = if (it.title.length > 50) it.title.subSequence(0, 50) else it.title
                map["Um_Key_ItemID"] = (it.bean.schemeId ?: 0L).toString()
                map["Um_Key_UserID"] = (UserInfoStore.instance.userInfo?.id ?: 0L).toString()
                map["Um_Key_SourcePage"] = it.sourcePage
                map["Um_Key_SourceTab"] = it.sourceTab
                map["Um_Key_SourceLocation"] = "同时段-${position+1}"
                map["scheme_type"] = warrper.bean.getSchemeConfidentDesc()
            }
        }
        Log.i("ItemShowDetector", "convert: ${map["Um_Key_SourceLocation"]}")
        // An item of neither wrapper type still reaches the tracker, with an empty map.
        binder.trackExposureOf(map)
    }

    /**
     * Detaching reports nothing, so a child that attaches again after scrolling is reported again.
     */
    override fun onChildViewDetachedFromWindow(view: View) {
    }
}
