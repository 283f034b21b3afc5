/*
 * When the Bundle's "live_id" equals the current live's id, asks the view model to load the anchor
 * recommendation for "scheme_id"; missing longs read as 0.
 */
package com.ft.garnenia.module_match.live

import android.os.Bundle

/**
 * 当前直播关联方案的更新监听
 */
internal class SchemeUpdate(
    private val fragment: LiveChatRoomFragment
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        val liveId = bundle.getLong("live_id")
        bundle.getLong("match_id")
        val schemeId = bundle.getLong("scheme_id")
        if (fragment.viewModel.lives?.id == liveId) {
            fragment.viewModel.obtainAnchorRecommend(schemeId)
        }
    }
}
