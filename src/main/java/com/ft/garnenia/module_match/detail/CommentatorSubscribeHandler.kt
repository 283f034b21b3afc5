/*
 * Sets the subscribe flag on the first commentator of the live whose first commentator has the
 * given id; nothing changes if detail, lives or a match is absent.
 */
package com.ft.garnenia.module_match.detail

import android.os.Bundle

internal class CommentatorSubscribeHandler(
    private val activity: AbstractMatchDetailActivityV2<*>,
) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        // A missing id becomes 1 and a missing flag becomes false.
        val id = bundle.getString("id")?.toLong() ?: 1L
        val isSubscribe = bundle.getString("isSubscribe")?.toBoolean() ?: false

        val commentator = activity.viewModel.matchDetail?.lives?.find {
            it.commentators?.firstOrNull()?.id == id
        }?.commentators?.firstOrNull()

        commentator?.isSubscribe = isSubscribe
    }
}
