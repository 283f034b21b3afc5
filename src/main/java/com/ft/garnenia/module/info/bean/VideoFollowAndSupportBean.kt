/*
 * Holds one item's id, follow and support flags, and support count.
 */
package com.ft.garnenia.module.info.bean

data class VideoFollowAndSupportBean(
    var id:Long, var is_follow:Boolean, var is_support:Boolean, var support: Int
)
