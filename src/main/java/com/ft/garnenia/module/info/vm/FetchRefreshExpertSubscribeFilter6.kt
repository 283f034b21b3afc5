/*
 * Filter over an expert-subscribe refresh response that passes every response through, because
 * invoke returns true regardless of its contents.
 */
package com.ft.garnenia.module.info.vm

import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.module.info.bean.VideoFollowAndSupportBean

internal object FetchRefreshExpertSubscribeFilter6 :
    (Response<ListResponse<VideoFollowAndSupportBean>>) -> Boolean {
    override fun invoke(it: Response<ListResponse<VideoFollowAndSupportBean>>): Boolean {
        return true
    }
}
