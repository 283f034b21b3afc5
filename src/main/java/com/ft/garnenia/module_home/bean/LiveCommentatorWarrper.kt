/*
 * Pairs a videoPay integer with a nullable list of CommentatorBean entries.
 */
package com.ft.garnenia.module_home.bean

data class LiveCommentatorWarrper(
        val videoPay: Int,
        val data: List<CommentatorBean>?
)
