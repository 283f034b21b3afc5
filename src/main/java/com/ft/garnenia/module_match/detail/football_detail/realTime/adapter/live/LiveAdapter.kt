/*
 * Shows a match's live timeline in one RecyclerView whose rows come in several entity kinds.
 * Registered item providers each draw one kind, and getItemType picks a row's provider by testing
 * the row's class. The two nested DiffUtil callbacks compare old and new lists of LiveEvent rows,
 * one by the first eventData entry and one by the first bTlive entry, so refreshes can be applied
 * as minimal row changes.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.live

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.BLiveEventItemEntity
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.LiveDescItemEntity
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.LiveEvent
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.LiveEventItemEntity
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.LiveItemEntity
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.LiveNoEventEntity

class LiveAdapter : BaseProviderMultiAdapter<LiveItemEntity>() {
    /**
     * View type ids; a provider is chosen when its itemViewType equals the value getItemType
     * returns. LiveDescEventItemProvider uses TYPE_DESC.
     */
    companion object {
        const val TYPE_EVENT = 1
        const val TYPE_DESC = 2
        const val TYPE_NO_EVENT = 3
        const val TYPE_B_EVENT = 4
    }


    /**
     * Providers are registered once at construction, before any row is bound.
     */
    init {
        addItemProvider(LiveEventItemProvider())
        addItemProvider(BLiveEventItemProvider())
        addItemProvider(LiveDescEventItemProvider())
        addItemProvider(LiveNoEventItemProvider())
    }

    /**
     * Checks run in order and the first matching class wins, so a LiveNoEventEntity row returns 3;
     * a row of any other LiveItemEntity subclass falls back to TYPE_DESC.
     */
    override fun getItemType(data: List<LiveItemEntity>, position: Int): Int {
        return if (data[position] is LiveEventItemEntity) {
            TYPE_EVENT
        } else if (data[position] is LiveDescItemEntity) {
            TYPE_DESC
        } else if (data[position] is BLiveEventItemEntity) {
            TYPE_B_EVENT
        } else if (data[position] is LiveNoEventEntity) {
            TYPE_NO_EVENT
        } else {
            TYPE_DESC
        }
    }

    /**
     * diff
     */
    class FootballTextLiveDiffCallBack(
        var oldData: List<LiveItemEntity>,
        var newData: List<LiveItemEntity>
    ) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldData.size
        }

        override fun getNewListSize(): Int {
            return newData.size
        }

        /**
         * Positions outside either list give false instead of an index error. Every row is cast to
         * LiveEvent, so both lists must hold only LiveEvent items. Rows match when position,
         * eventData size and the first entry's content and reason all agree; if both eventData are
         * null each test is null == null, so position alone decides.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            if (oldItemPosition < 0 || oldItemPosition >= oldData.size
                || newItemPosition < 0 || newItemPosition >= newData.size
            ) {
                return false
            }
            val oldItem = oldData[oldItemPosition] as LiveEvent
            val newItem = newData[newItemPosition] as LiveEvent
            return oldItem.position == newItem.position
                    && oldItem.eventData?.size == newItem.eventData?.size
                    && oldItem.eventData?.get(0)?.content == newItem.eventData?.get(0)?.content
                    && oldItem.eventData?.get(0)?.reason == newItem.eventData?.get(0)?.reason
        }

        /**
         * Same tests minus position; DiffUtil calls this only for pairs already judged the same
         * item.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            if (oldItemPosition < 0 || oldItemPosition >= oldData.size
                || newItemPosition < 0 || newItemPosition >= newData.size
            ) {
                return false
            }
            val oldItem = oldData[oldItemPosition] as LiveEvent
            val newItem = newData[newItemPosition] as LiveEvent
            return oldItem.eventData?.size == newItem.eventData?.size
                    && oldItem.eventData?.get(0)?.content == newItem.eventData?.get(0)?.content
                    && oldItem.eventData?.get(0)?.reason == newItem.eventData?.get(0)?.reason
        }

    }

    /**
     * diff
     */
    class AdapterDiffCallBack(
        var oldData: List<LiveItemEntity>,
        var newData: List<LiveItemEntity>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldData.size
        }

        override fun getNewListSize(): Int {
            return newData.size
        }

        /**
         * Identity is position plus the first bTlive entry's event and time; eventData is not
         * consulted here.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            if (oldItemPosition < 0 || oldItemPosition >= oldData.size
                || newItemPosition < 0 || newItemPosition >= newData.size
            ) {
                return false
            }
            val oldItem = oldData[oldItemPosition] as LiveEvent
            val newItem = newData[newItemPosition] as LiveEvent
            return oldItem.position == newItem.position
                    && oldItem.bTlive?.get(0)?.event == newItem.bTlive?.get(0)?.event
                    && oldItem.bTlive?.get(0)?.time == newItem.bTlive?.get(0)?.time
        }

        /**
         * Compares the first bTlive entry's event and score, so a score change alone marks the row
         * as changed.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            if (oldItemPosition < 0 || oldItemPosition >= oldData.size
                || newItemPosition < 0 || newItemPosition >= newData.size
            ) {
                return false
            }
            val oldItem = oldData[oldItemPosition] as LiveEvent
            val newItem = newData[newItemPosition] as LiveEvent
            return oldItem.bTlive?.get(0)?.event == newItem.bTlive?.get(0)?.event
                    && oldItem.bTlive?.get(0)?.score == newItem.bTlive?.get(0)?.score
        }

    }

}
