package com.ft.garnenia.module_match.detail.bean

/**
 * 教练
 */
data class FBCoach(
    val id: Long,
    val logo: String?,
    val name: String?
)
