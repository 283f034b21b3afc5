/*
 * Receives a comment-post response and does nothing with it, since the body is empty.
 */
package com.ft.garnenia.module.info.vm

import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.module.info.bean.ApplyCommentResultBean

object ApplyCommentOnResponse {

    operator fun invoke(response: Response<ApplyCommentResultBean>) {}
}
