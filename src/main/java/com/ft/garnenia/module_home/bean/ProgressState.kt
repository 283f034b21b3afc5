/*
 * Lint-only IntDef that limits an Int to the four download states 0 to 3; with SOURCE retention it
 * is gone after compilation, and only the Int constants remain at runtime.
 */
package com.ft.garnenia.module_home.bean

import androidx.annotation.IntDef

@IntDef(
    ProgressState.download_start,
    ProgressState.downloading,
    ProgressState.download_success,
    ProgressState.download_fail
)
/**
 * The TYPE target lets it annotate the Int type itself, as ProgressBean's status does.
 */
@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class ProgressState {
    companion object {
        const val download_start = 0
        const val downloading = 1
        const val download_success = 2
        const val download_fail = 3
    }
}
