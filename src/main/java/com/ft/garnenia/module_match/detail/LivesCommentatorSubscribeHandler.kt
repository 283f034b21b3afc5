/*
 * Marks the first commentator of the live whose id equals the bundle's id as subscribed; a missing
 * id reads as 0.
 */
package com.ft.garnenia.module_match.detail

import android.os.Bundle

internal class LivesCommentatorSubscribeHandler(private val activity: AbstractMatchDetailActivityV2<*>) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        val id = bundle.getLong("id")
        activity.viewModel.matchDetail?.lives?.find {
            it.id == id
        }?.commentators?.firstOrNull()?.isSubscribe = true
    }
}
