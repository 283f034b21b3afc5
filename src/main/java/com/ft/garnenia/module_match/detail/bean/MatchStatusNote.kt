/*
 * Source-only IntDef that limits an annotated Int to the five match-status constants 0–4, so lint
 * flags other values. Nothing of it remains at runtime.
 */
package com.ft.garnenia.module_match.detail.bean

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@IntDef(MatchStatusNote.status_unStart, MatchStatusNote.status_OnGoing, MatchStatusNote.status_Finish, MatchStatusNote.status_Error, MatchStatusNote.status_TBD)
@Retention(AnnotationRetention.SOURCE)
annotation class MatchStatusNote {
    companion object {
        const val status_unStart = 0
        const val status_OnGoing = 1
        const val status_Finish = 2
        const val status_Error = 3
        const val status_TBD = 4
    }
}
