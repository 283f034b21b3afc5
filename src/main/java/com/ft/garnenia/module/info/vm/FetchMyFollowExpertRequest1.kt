/*
 * Suspends on the service to fetch subscribed commentators in a single request: page 1 with a size
 * of 500, so only that first page is asked for.
 */
package com.ft.garnenia.module.info.vm

import com.ft.garnenia.lib_base.bean.Lives
import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.module.info.service.InfoService

internal suspend fun fetchMyFollowExpertRequest1(service: InfoService): ListResponse<Lives.Companion.Commentator> {
    return service.fetchSubscribedCommentators(
        page = 1,
        size = 500
    )
}
