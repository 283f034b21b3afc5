/*
 * Sets userPay on the cached live whose id matches the bundle's id; if nothing matches, nothing
 * changes.
 */
package com.ft.garnenia.module_match.detail

import android.os.Bundle

internal class MatchLivesPayHandler(private val activity: AbstractMatchDetailActivityV2<*>) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        val liveId = bundle.getLong("id")
        activity.viewModel.matchDetail?.lives?.find { it.id == liveId }?.userPay = true

    }
}
