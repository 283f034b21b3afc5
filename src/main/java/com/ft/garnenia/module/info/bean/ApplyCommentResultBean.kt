/*
 * Gson fills these fields from the comment result; either one stays null when its key is absent.
 */
package com.ft.garnenia.module.info.bean

import com.google.gson.annotations.SerializedName

data class ApplyCommentResultBean(
    @SerializedName("comment")
    var comment: CommentBean?,
    @SerializedName("comments_count")
    var commentsCount: Int?
)
