/*
 * Requests a video recommendation page from InfoService using shared Ref values and the view
 * model's videoMode.
 */
package com.ft.garnenia.module.info.vm

import com.ft.garnenia.module.info.bean.VideoInfoDetailBean
import com.ft.garnenia.module.info.service.InfoService
import kotlin.jvm.internal.Ref

class FetchHomeVideoInfoDetailSuspendLambda(
    private val id: Ref.LongRef, private val viewModel: VideoInfoVM,
    private val page: Ref.IntRef, private val lastId: Ref.LongRef
) {

    suspend operator fun invoke(service: InfoService): VideoInfoDetailBean {
        // Values are read when invoke runs, not at construction.
        return service.fetchVideoRecommendList(
            id.element, viewModel.videoMode, page.element, lastId.element
        )
    }
}
