/*
 * Posts a comment by passing the stored parameter map to CommentService.postComment and returning
 * the result.
 */
package com.ft.garnenia.module.info.vm

import com.ft.garnenia.module.info.bean.ApplyCommentResultBean
import com.ft.garnenia.module.info.service.CommentService

class ApplyCommentSuspendLambda(private val params: MutableMap<String, Any>) {

    suspend operator fun invoke(service: CommentService): ApplyCommentResultBean {
        return service.postComment(params)
    }
}
