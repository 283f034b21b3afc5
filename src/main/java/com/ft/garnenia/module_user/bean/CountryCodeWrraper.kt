/*
 * Wraps a CountryCodeBean with an index string and default flag; serializing requires
 * CountryCodeBean to be Serializable too.
 */
package com.ft.garnenia.module_user.bean

import com.ft.garnenia.lib_base.bean.CountryCodeBean

import java.io.Serializable

data class CountryCodeWrraper(
    val index: String,
    val data: CountryCodeBean,
    val isDefault: Boolean
) : Serializable
