/*
 * Fetches video info detail from InfoService for the Ref-held id with the view model's current
 * tabIndex and cursorId.
 */
package com.ft.garnenia.module.info.vm

import com.ft.garnenia.module.info.bean.VideoInfoDetailBean
import com.ft.garnenia.module.info.service.InfoService
import kotlin.jvm.internal.Ref

class FetchInformationVideoInfoDetailSuspendLambda(
    private val id: Ref.LongRef,
    private val viewModel: VideoInfoVM
) {

    suspend operator fun invoke(service: InfoService): VideoInfoDetailBean {
        // A null cursorId is sent as 0.
        return service.fetchVideoInfoDetail(
            id.element, viewModel.tabIndex, viewModel.cursorId ?: 0L
        )
    }
}
