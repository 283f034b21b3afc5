/*
 * Gson-mapped pair of nullable integer lists whose elements may also be null.
 */
package com.ft.garnenia.module_match.detail.bean

import com.google.gson.annotations.SerializedName

data class Jl(@SerializedName("dxf") var dxf: List<Int?>?,
              @SerializedName("rf") var rf: List<Int?>?)
