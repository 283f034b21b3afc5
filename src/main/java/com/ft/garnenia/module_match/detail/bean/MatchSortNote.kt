/*
 * Limits annotated Ints to the two sort codes below for lint checks, and SOURCE retention drops it
 * after compilation.
 */
package com.ft.garnenia.module_match.detail.bean

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@IntDef(value = [MatchSortNote.type_score, MatchSortNote.type_index])
@Retention(AnnotationRetention.SOURCE)
annotation class MatchSortNote {
    companion object {
        //按得分排序
        const val type_score = 0

        //按序号排序
        const val type_index = 1
    }
}
