/*
 * Pairs one match bean with its stage name, stage id and group position.
 */
package com.ft.garnenia.module_data.bean

data class DataBbGameCourseMatchItemWrapper(
    var stageName: String,
    var stageId: Int,
    var data: DataGameBbCourseMatchBean?,
    var groupPosition: Int = 0
)
