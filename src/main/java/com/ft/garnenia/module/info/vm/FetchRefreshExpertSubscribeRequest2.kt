/*
 * Passes typeKey unchanged as the ids argument of fetchSimpleInfoList and returns that call's list
 * response, suspending until it completes.
 */
package com.ft.garnenia.module.info.vm

import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.module.info.bean.VideoFollowAndSupportBean
import com.ft.garnenia.module.info.service.InfoService

internal suspend fun fetchRefreshExpertSubscribeRequest2(service: InfoService, typeKey: String): ListResponse<VideoFollowAndSupportBean> {
    return service.fetchSimpleInfoList(ids = typeKey)
}
