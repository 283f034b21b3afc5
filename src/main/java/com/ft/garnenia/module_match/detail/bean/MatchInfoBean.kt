/*
 * Gson-read match info split into nullable bad and good InfoType entries and a neutral Info list.
 */
package com.ft.garnenia.module_match.detail.bean

import com.google.gson.annotations.SerializedName

data class MatchInfoBean(
    @SerializedName("bad")
    var bad: InfoType?,
    @SerializedName("good")
    var good: InfoType?,
    @SerializedName("neutral")
    var neutral: List<Info>?
)
