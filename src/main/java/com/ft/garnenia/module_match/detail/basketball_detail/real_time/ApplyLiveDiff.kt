/*
 * Copies the new live items from the ref into the live adapter's data list, then sends the
 * precomputed DiffUtil result so the RecyclerView updates only the rows that changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ft.garnenia.module_match.detail.basketball_detail.real_time

import androidx.recyclerview.widget.DiffUtil
import com.ft.garnenia.module_match.databinding.MatchFragmentBRealTimeBinding
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.live.LiveAdapter
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.LiveItemEntity
import kotlin.jvm.internal.Ref

internal fun applyLiveDiff(
    binding: MatchFragmentBRealTimeBinding,
    ref: Ref.ObjectRef<MutableList<LiveItemEntity>>,
    result: DiffUtil.DiffResult
) {
    (binding.rvTLive.adapter as LiveAdapter).data.run { clear(); addAll(ref.element) }
    // This must run after the data swap, because the dispatched notifications refer to positions
    // in the new list.
    result.dispatchUpdatesTo(binding.rvTLive.adapter as LiveAdapter)
}
