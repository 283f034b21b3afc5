/*
 * Gives the whole live item list in the ref to the adapter through setList, with no diffing; the
 * RecyclerView's adapter must already be a LiveAdapter, or the cast throws.
 */
package com.ft.garnenia.module_match.detail.basketball_detail.real_time

import com.ft.garnenia.module_match.databinding.MatchFragmentBRealTimeBinding
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.live.LiveAdapter
import kotlin.jvm.internal.Ref

internal fun applyLiveList(
    binding: MatchFragmentBRealTimeBinding,
    ref: Ref.ObjectRef<List<com.ft.garnenia.module_match.detail.football_detail.realTime.bean.LiveItemEntity>>
) {
     (binding.rvTLive.adapter as LiveAdapter).setList(ref.element)
}
