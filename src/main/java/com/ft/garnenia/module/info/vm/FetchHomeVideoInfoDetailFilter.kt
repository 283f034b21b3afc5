/*
 * Accepts every home video recommendation response, since invoke always returns true.
 */
package com.ft.garnenia.module.info.vm

import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.module.info.bean.VideoInfoDetailBean

object FetchHomeVideoInfoDetailFilter {

    operator fun invoke(response: Response<VideoInfoDetailBean>): Boolean {
        return true
    }
}
