/*
 * Gson maps one collection item with its cover URL, id, programme name and description; every
 * field is nullable.
 */
package com.ft.garnenia.module_home.bean

import com.google.gson.annotations.SerializedName

data class ShowCollectionItemBean(
    @SerializedName("cover_url")
    var coverUrl: String?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("programme_name")
    var programmeName: String?,
    @SerializedName("programme_desc")
    var programmeDesc:String?)
