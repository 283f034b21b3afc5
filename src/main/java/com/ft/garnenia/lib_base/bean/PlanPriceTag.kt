/*
 * Describes a plan price tag image with its width, height and type, as Gson maps it from JSON.
 */
package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName

 data class PlanPriceTag(
     //高宽
    @SerializedName("height") var height:Int?,
     //标签链接
    @SerializedName("image") var image:String?,
     //高宽
    @SerializedName("width") var width:Int?,
     //标签类型
    @SerializedName("type") var type:Int?
)
