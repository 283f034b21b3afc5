/*
 * Pairs a videoPay integer with a nullable list of DarkCommentatorBean.
 */
package com.jalrevik.module_live.dark.bean

data class LiveCommentatorDarkWarrper(
    val videoPay: Int,
    val data : List<DarkCommentatorBean>?
)
