/*
 * Gson model of a plan tag; any key absent from the JSON leaves its field null.
 */
package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName

 data class PlanTag(
     //标签描述
     @SerializedName("desc") var desc:String?,
     //预期比分
     @SerializedName("num") var num:String?,
     //标签标记
     @SerializedName("symbol") var symbol:String?
)
