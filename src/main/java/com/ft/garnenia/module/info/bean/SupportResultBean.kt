/*
 * Gson maps a support response to the target object's id, type and support flag, plus a
 * parent-comment flag.
 */
package com.ft.garnenia.module.info.bean

import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers may omit isParentComment, which then stays false.
 */
data class SupportResultBean(
    @SerializedName("object_id")
    var objectId: Long,
    @SerializedName("object_type")
    var objectType: Int,
    @SerializedName("is_support")
    var isSupport:Boolean,
    @SerializedName("is_parent_comment")
    var isParentComment:Boolean = false
)
