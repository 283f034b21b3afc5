/*
 * Gson-mapped member data: a stable_rollout string plus a nullable string tag map.
 */
package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName

data class MemberTags(
    @SerializedName("stable_rollout")
    var stableRollout: String?,
    @SerializedName("tags")
    var tags: Map<String, String>?,
)
