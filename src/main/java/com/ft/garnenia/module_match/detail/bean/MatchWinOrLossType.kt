/*
 * Lists the nine pairings of two win/draw/loss results; each pairs a Chinese label with a key that
 * getLangTranslation looks up through MLang.
 */
package com.ft.garnenia.module_match.detail.bean

import com.jalrevik.lib_multilanguage.provider.MLang

/**
 * Package com.ft.garnenia.module_match.detail.bean
 *
 * 竞猜胜负平类型枚举
 */
enum class MatchWinOrLossType(
    var content: String,
    var langKey: String
) {
    /**
     * Name parts follow the character order of content.
     */
    win_win("胜胜", "Victory"),
    win_draw("胜平", "Katsuhei"),
    win_loss("胜负", "Victory_or_defeat"),

    draw_win("平胜", "Tie_Sheng"),
    draw_draw("平平", "mediocre"),
    draw_loss("平负", "Even_the_loss"),

    loss_win("负胜", "Lose_win"),
    loss_draw("负平", "negative_draw"),
    loss_loss("负负", "Negative");

    /**
     * 多语言翻译
     */
    fun getLangTranslation(): String = MLang.getString(langKey)
}
