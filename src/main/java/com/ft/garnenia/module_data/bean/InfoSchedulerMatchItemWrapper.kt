/*
 * Holds a stage name and id with optional match data, and groupPosition defaults to zero.
 */
package com.ft.garnenia.module_data.bean

data class InfoSchedulerMatchItemWrapper(
    var stageName: String,
    var stageId: Int,
    var data: DataGameFbCourseMatchBean?,
    var groupPosition: Int = 0
) {

}
