/*
 * Source-only IntDef that limits an annotated Int to the four tab-type constants 0–3. Lint checks
 * it at compile time only.
 */
package com.ft.garnenia.module_match.detail.bean

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@IntDef(MatchTabTypeNote.type_live, MatchTabTypeNote.type_important, MatchTabTypeNote.type_all,
    MatchTabTypeNote.type_subscription)
@Retention(AnnotationRetention.SOURCE)
annotation class MatchTabTypeNote {
    companion object {
        const val type_live = 0
        const val type_important = 1
        const val type_all = 2
        const val type_subscription = 3
    }
}
