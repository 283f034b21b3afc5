/*
 * Gson-mapped holder of two nullable, mutable lists of SchemeListItemBean, filled from the JSON
 * keys bk_scheme and fb_scheme.
 */
package com.ft.garnenia.module_home.bean

import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.google.gson.annotations.SerializedName

data class PreferenceScheme(
    @SerializedName("bk_scheme")
    var bkScheme: MutableList<SchemeListItemBean>?,
    @SerializedName("fb_scheme")
    var fbScheme: MutableList<SchemeListItemBean>?
)
