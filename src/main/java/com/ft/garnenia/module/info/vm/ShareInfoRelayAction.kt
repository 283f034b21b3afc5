/*
 * Holds a request map; invoking the action with a CommentService posts that map through
 * postInfoRelay.
 */
package com.ft.garnenia.module.info.vm

import com.ft.garnenia.module.info.service.CommentService

// 文章转发
class ShareInfoRelayAction(private val map: Map<String, Any>) {
    suspend operator fun invoke(service: CommentService) = service.postInfoRelay(map)
}
