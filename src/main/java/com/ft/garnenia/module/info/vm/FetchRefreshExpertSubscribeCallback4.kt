/*
 * Callback for an expert-subscribe refresh response; invoke has an empty body, so the response is
 * received and nothing changes.
 */
package com.ft.garnenia.module.info.vm

import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.module.info.bean.VideoFollowAndSupportBean

internal object FetchRefreshExpertSubscribeCallback4 :
    (Response<ListResponse<VideoFollowAndSupportBean>>) -> Unit {
    override fun invoke(it: Response<ListResponse<VideoFollowAndSupportBean>>) {

    }
}
