/*
 * Maps numeric injury codes to enum entries, each with a fixed Chinese description and a key for
 * looking up translated text through MLang.
 */
package com.ft.garnenia.module_match.detail.bean

import com.jalrevik.lib_multilanguage.provider.MLang

/**
 * 受伤类型，停赛--》Suspension
 */
enum class InjuryType(val code: Int,
                      val desc: String,
                      var langKey: String) {
    Unknown(0, "未知", "Unknown"),
    Injuried(1, "受伤", "Injury"),
    Suspended(2, "停赛", "Suspension")
    ;


    val translatedDesc: String
        get() = MLang.getString(langKey)

    companion object {
        // Null or unmatched codes fall back to Unknown, so code 7 yields Unknown.
        fun queryByCode(code: Int?): InjuryType {
            return InjuryType.values()
                .firstOrNull { it.code == code } ?: Unknown
        }
    }
}
