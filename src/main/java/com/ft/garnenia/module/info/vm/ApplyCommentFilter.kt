/*
 * Accepts every comment-post response, returning true whatever the response holds.
 */
package com.ft.garnenia.module.info.vm

import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.module.info.bean.ApplyCommentResultBean

object ApplyCommentFilter {

    operator fun invoke(response: Response<ApplyCommentResultBean>): Boolean {
        return true
    }
}
