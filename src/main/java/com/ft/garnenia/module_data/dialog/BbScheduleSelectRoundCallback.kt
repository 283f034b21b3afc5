/*
 * Receives the stage string that BbMatchCourseDialog sends when Confirm is tapped.
 */
package com.ft.garnenia.module_data.dialog

interface BbScheduleSelectRoundCallback {
    fun onStageSelected(stage: String)

}
