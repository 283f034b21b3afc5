/*
 * Gson-mapped pair of nullable integer lists whose elements may also be null.
 */
package com.ft.garnenia.module_match.detail.bean

import com.google.gson.annotations.SerializedName

data class Jz(@SerializedName("rq") var rq: List<Int?>?,
              @SerializedName("sf") var sf: List<Int?>?)
