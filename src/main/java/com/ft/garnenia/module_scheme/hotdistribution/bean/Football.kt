/*
 * Gson maps "bd" to an Int list and "jz" and "qb" to nested objects; each may be null.
 */
package com.ft.garnenia.module_scheme.hotdistribution.bean

import com.google.gson.annotations.SerializedName

data class Football(
    @SerializedName("bd")
    var bd: List<Int>?,
    @SerializedName("jz")
    var jz: Jz?,
    @SerializedName("qb")
    var qb: FQb?
)
