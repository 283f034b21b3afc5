/*
 * An immutable holder of two integer values and a nullable description.
 */
package com.ft.garnenia.lib_base.bean

data class ActivityFeedbackBean(
    val value1: Int,
    val value2: Int,
    val desc: String?
)
