/*
 * Accepts every video info detail response; invoke returns true whatever it contains.
 */
package com.ft.garnenia.module.info.vm

import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.module.info.bean.VideoInfoDetailBean

object FetchInformationVideoInfoDetailFilter {

    operator fun invoke(response: Response<VideoInfoDetailBean>): Boolean {
        return true
    }
}
