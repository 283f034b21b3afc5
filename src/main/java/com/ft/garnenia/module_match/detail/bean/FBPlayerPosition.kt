/*
 * Maps player position codes to positions with localized text.
 */
package com.ft.garnenia.module_match.detail.bean

import com.jalrevik.lib_multilanguage.provider.MLang

enum class FBPlayerPosition(val code: String, val desc: String, var langKey: String) {
    Forward("F", MLang.getString("forward"), "forward"),
    Midfield("M", MLang.getString("midfield"), "midfield"),
    Defender("D", MLang.getString("Defender"), "Defender"),
    GoalKeeper("G", MLang.getString("goalkeeper"), "goalkeeper"),
    Unknown("", MLang.getString("Unknown"), "Unknown");

    /**
     * Unlike desc, which is read from MLang once when the enum is initialized, this asks MLang on
     * every access.
     */
    val translatedDesc: String
        get() = MLang.getString(langKey)


    companion object {
        // A null or unmatched code gives Unknown.
        fun queryByCode(code: String?): FBPlayerPosition {
            return values().find {
                it.code == code
            } ?: Unknown
        }
    }
}
