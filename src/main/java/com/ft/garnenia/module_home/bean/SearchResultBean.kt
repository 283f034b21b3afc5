/*
 * Gson fills three lists (experts, matches and schemes) from a search response; an absent key
 * leaves its list null.
 */
package com.ft.garnenia.module_home.bean

import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.google.gson.annotations.SerializedName

data class SearchResultBean(
    @SerializedName("experts")
    var experts: List<SearchResultExpertBean>?,
    @SerializedName("matches")
    var matches: List<SearchHotMatchBean>?,
    @SerializedName("schemes")
    var schemes: List<SchemeListItemBean>?
)
