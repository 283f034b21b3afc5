/*
 * Feeds the fragment's progressView two things: the trend curve from vo, drawn only when vo
 * carries non-empty trend data, and an event list built from vo's processes, which is passed to
 * setEventData together with vo1.
 */
package com.ft.garnenia.module_match.detail.basketball_detail.real_time

import androidx.lifecycle.lifecycleScope
import com.ft.garnenia.module_match.detail.bean.BMatchEventVo
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.EventData

internal fun updateProgressAndEvents(
    fragment: AbsBRealTimeFragment,
    vo: BMatchEventVo,
    vo1: BMatchEventVo
) {
    if (vo.trend != null && !vo.trend!!.data.isNullOrEmpty()) {
        fragment.binding?.progressView?.setProcessData(
            fragment.lifecycleScope,
            vo,
            fragment.viewModel.matchDetail
        )
    }

    vo.processes?.let { list ->
        val events = list.map {
            EventData(
                position = it.position,
                time = it.time,
                matchState = it.type
            )
        }
        fragment.binding?.progressView?.setEventData(vo1, events.toMutableList())
    }
}
