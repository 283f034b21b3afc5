/*
 * Each category ties a tab position to a Chinese label and a language key, and getPosition turns a
 * translated label back into its position.
 */
package com.ft.garnenia.module_match.detail.bean

import com.jalrevik.lib_multilanguage.provider.MLang

enum class BCategoryEnum(var position: Int, var value: String, var langKey : String) {
    asia(0, "胜负", "basket_win_lose"), eu(1, "胜平负", "Win_Draw_Lose1"), bs(2, "总分", "Total_score");

    companion object {
        fun getPosition(value: String): Int {
            for (csf in values()) {
                // The match is against the translated label rather than value, so callers must
                // pass the text shown in the current language.
                if (csf.langTranslation == value) {
                    return csf.position;
                }
            }
            return CategoryEnum.asia.position;
        }
    }

    val langTranslation : String
        get() = MLang.getString(langKey)
}
