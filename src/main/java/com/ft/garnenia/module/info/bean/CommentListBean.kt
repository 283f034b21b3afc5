/*
 * Gson fills one comment page: the results list, an optional parent comment, and two counts kept
 * as a string and an integer.
 */
package com.ft.garnenia.module.info.bean

import com.google.gson.annotations.SerializedName

data class CommentListBean(
    @SerializedName("comments_count")
    var commentsCount: String?,
    @SerializedName("parent")
    var parent: CommentBean?,
    @SerializedName("results")
    var results: List<CommentBean>?,
    @SerializedName("total")
    var total: Int?
)
