/*
 * Takes a comment-post response and ignores it, as its invoke body is empty.
 */
package com.ft.garnenia.module.info.vm

import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.module.info.bean.ApplyCommentResultBean

object ApplyCommentResponseHandler {

    operator fun invoke(response: Response<ApplyCommentResultBean>) {}
}
