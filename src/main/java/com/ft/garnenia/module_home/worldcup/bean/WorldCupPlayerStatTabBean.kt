/*
 * Holds one named player statistic read from the JSON keys name and val, both nullable.
 */
package com.ft.garnenia.module_home.worldcup.bean

import com.google.gson.annotations.SerializedName

data class WorldCupPlayerStatTabBean(
    @SerializedName("name")
    val name: String?,
    @SerializedName("val")
    val value: String?
)
