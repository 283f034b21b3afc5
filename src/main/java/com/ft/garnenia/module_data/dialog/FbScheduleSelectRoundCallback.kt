/*
 * Receives the stage name and round number confirmed in FbMatchCourseDialog.
 */
package com.ft.garnenia.module_data.dialog

interface FbScheduleSelectRoundCallback {
    fun selected(stage: String, round: Int)
}
