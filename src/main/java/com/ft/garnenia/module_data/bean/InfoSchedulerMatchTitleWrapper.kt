/*
 * Holds a stage name and id with a nullable round number, and every property is mutable.
 */
package com.ft.garnenia.module_data.bean

data class InfoSchedulerMatchTitleWrapper(
    var stageName: String,
    var stageId: Int,
    var round: Int?
) {

}
