/*
 * Holds one expert entry shown on a match banner, parsed by Gson from the JSON keys named in each
 * @SerializedName; every field is nullable, so absent keys stay null.
 */
package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName

data class MatchBannerExpert(
        @SerializedName("avatar") var avatar: String?,
        @SerializedName("id") var id: Long?,
        @SerializedName("nickname") var nickname: String?,
        @SerializedName("scheme_id") var schemeId: Long?,
        @SerializedName("tag") var tag: String?,

        @SerializedName("desc") var desc: String?,
        @SerializedName("tag_type") var tagType: Int?
)
