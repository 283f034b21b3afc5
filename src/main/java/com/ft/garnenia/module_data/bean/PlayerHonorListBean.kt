/*
 * Groups PlayerHonor entries under one honor id and title. The list itself is nullable and
 * mutable, so callers must null-check it before iterating.
 */
package com.ft.garnenia.module_data.bean

import com.google.gson.annotations.SerializedName

data class PlayerHonorListBean(
    @SerializedName("honor_id")
    var honorId: Long?,
    @SerializedName("honor_title")
    var honorTitle: String?,
    @SerializedName("list")
    var list: MutableList<PlayerHonor>?

)
