package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 手机号国际区号
 */
data class CountryCodeBean(
    /** 区号，如 +86 */
    val code: String,
    val country: String,
    @SerializedName("country_abbr")
    val countryAbbr: String?,
    @SerializedName("en_name")
    val enName: String?,
    @SerializedName("is_default")
    val isDefault: Int,
    val flag: String?,
    val language: String?,
    val id: Long?,
) : Serializable

/**
 * 按首字母分组的区号列表
 */
data class CountryCodeOuterBean(
    val index: String?,
    val list: List<CountryCodeBean>?,
)
