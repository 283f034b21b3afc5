/*
 * Chooses skin colours for history cells. trendColor and goalColor look for localized label
 * strings inside the cell text, and scoreColor compares two scores. Each when returns the first
 * branch that matches, so text holding both the localized "big" and "Walk" labels gets danger.
 * Text that matches no label falls back to the title colour.
 */
package com.ft.garnenia.module_match.detail.football_detail.data.adapter

import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil

fun goalColor(goals: String): Int{
    return when {
        goals.contains("${MLang.getString("big")}") -> {
            KBSkinUtil.getColorValue(KBColor.danger)
        }
        goals.contains("${MLang.getString("Walk")}") -> {
            KBSkinUtil.getColorValue(KBColor.primary)
        }
        goals.contains("${MLang.getString("Small")}") -> {
            KBSkinUtil.getColorValue(KBColor.success)
        }
        else -> {
            KBSkinUtil.getColorValue(KBColor.title)
        }
    }
}

/**
 * Checks for the localized "win" label before "Walk" and "lose", so text containing several of
 * them takes the colour of the first one found.
 */
fun trendColor(trend: String): Int{
    return when{
        trend.contains("${MLang.getString("win")}") -> {
            KBSkinUtil.getColorValue(KBColor.danger)
        }
        trend.contains("${MLang.getString("Walk")}") -> {
            KBSkinUtil.getColorValue(KBColor.primary)
        }
        trend.contains("${MLang.getString("lose")}") -> {
            KBSkinUtil.getColorValue(KBColor.success)
        }
        else -> KBSkinUtil.getColorValue(KBColor.title)
    }
}

/**
 * The sign of score1 minus score2 picks the colour: (2, 1) gives danger, (1, 2) gives success and
 * (1, 1) gives primary.
 */
fun scoreColor(score1: Int,score2: Int): Int {
    return when{
        (score1 - score2) > 0 -> {
            KBSkinUtil.getColorValue(KBColor.danger)
        }
        (score1 - score2) < 0 -> {
            KBSkinUtil.getColorValue(KBColor.success)
        }
        else -> {
            KBSkinUtil.getColorValue(KBColor.primary)
        }
    }
}
