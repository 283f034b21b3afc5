package com.ft.garnenia.com_constant

import android.content.Context

/**
 * 显示球员点评弹框
 * teamId: 球队id
 * playerId: 球员id
 * commentId: 点评id,0则非编辑点评
 * onRating:点评后回调，回调两个参数，第一个为player_id，第二个为comment_id
 */
interface IPlayerCommentService{
    /**
     * commentId defaults to 0L, meaning a new rather than an edited comment. onRating gets the
     * player id as Long and the comment id as Int.
     */
    fun showPlayerCommentDialog(context: Context, teamId: String, playerId: Long, commentId: Long = 0L, onRating: ((Long, Int) -> Unit)? = null)
}
