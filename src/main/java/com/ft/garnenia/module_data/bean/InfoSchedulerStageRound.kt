/*
 * Every property has a default, so it can be built with no arguments.
 */
package com.ft.garnenia.module_data.bean

data class InfoSchedulerStageRound(
    var stage: String = "",
    var round: Int = 0,
    var listIndex: Int = 0
)
