/*
 * Lists four categories, each with a tab position, a fixed value and a language key that MLang
 * translates again on every read.
 */
package com.ft.garnenia.module_match.detail.bean

import com.jalrevik.lib_multilanguage.provider.MLang

enum class CategoryEnum( var position:Int, var value: String,var langKey: String) {
    asia(0, "胜负","Win_or_lose"),
    eu(1, "胜平负","Win_Draw_Lose1"),
    bs(2, "总进球","Total_goals"),
    cr(3, "角球","Corner_Kick");
    val langTranslation: String get() = MLang.getString(langKey)
    companion object {
        // Compares against the translated label, not value, so results follow the current
        // language; an unmatched label yields asia's position 0.
        fun getPosition(value:String):Int {
            for (ce in CategoryEnum.values()){
                if (ce.langTranslation == value){
                    return ce.position
                }
            }
            return CategoryEnum.asia.position
        }
    }
}
