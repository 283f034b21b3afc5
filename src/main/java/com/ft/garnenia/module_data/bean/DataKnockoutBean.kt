/*
 * Decodes a knockout bracket: final is a flat list of matches, while upper and lower are nested
 * lists of DataKnockoutMatchBean.
 */
package com.ft.garnenia.module_data.bean

import com.google.gson.annotations.SerializedName

data class DataKnockoutBean(
        @SerializedName("final")
        var `final`: List<DataKnockoutMatchBean>?,
        @SerializedName("lower")
        var lower: List<List<DataKnockoutMatchBean>>?,
        @SerializedName("upper")
        var upper: List<List<DataKnockoutMatchBean>>?
)
