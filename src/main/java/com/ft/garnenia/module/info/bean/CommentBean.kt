/*
 * Gson maps a comment's JSON into this class, and every field is nullable so a missing key stays
 * null. Replies nest through showChildComments, which holds more CommentBean objects and so forms
 * a tree. resolvedStarRating turns userRating into a positive rating or null.
 */
package com.ft.garnenia.module.info.bean

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equality and copy cover all constructor fields, including the nested child
 * list.
 */
data class CommentBean(
    // 发表时间戳
    @SerializedName("created_at")
    var createdAt: Long?,
    @SerializedName("comment_time")
    var commentTime: Long?,
    @SerializedName("user_rating")
    var userRating: Int?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("is_reply_child")
    var isReplyChild: Int?,
    @SerializedName("is_support")
    var isSupport: Boolean?,
    @SerializedName("object_id")
    var objectId: Long?,
    @SerializedName("object_type")
    var objectType: Int?,
    @SerializedName("parent_id")
    var parentId: Long?,
    @SerializedName("remain_child_comment_count")
    var remainChildCommentCount: Int?,
    @SerializedName("reply_to_comment")
    var replyToComment: Long?,
    @SerializedName("reply_to_user")
    var replyToUser: Long?,
    // 回复用户的昵称
    @SerializedName("reply_to_user_name")
    var replyToUserName: String?,
    // 回复的子评论
    @SerializedName("show_child_comments")
    var showChildComments: List<CommentBean>?,
    @SerializedName("support")
    var support: Int?,
    @SerializedName("player_id")
    var playerId: Long?,
    // 评论删除时间戳
    @SerializedName("deleted_at")
    var deletedAt: Long?,
    // 更新时间戳
    @SerializedName("updated_at")
    var updatedAt: Long?,
    @SerializedName("user_id")
    var userId: Long?,
    // 用户昵称
    @SerializedName("user_name")
    var userName: String?,
    // 用户头像
    @SerializedName("user_pic")
    var userPic: String?,
    // 评论内容
    @SerializedName("words")
    var words: String?

) {
    /** 评级大于 0 时返回评级，否则返回 null。 */
    fun resolvedStarRating(): Int? {
        // A null rating becomes 0 here, so missing, zero and negative ratings all end as null
        // below.
        val r = userRating ?: 0
        // For example, userRating 4 gives 4, while 0, -2 or null give null.
        return if (r > 0) r else null
    }
}
