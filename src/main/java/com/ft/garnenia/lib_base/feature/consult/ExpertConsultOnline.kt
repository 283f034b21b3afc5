/*
 * Pairs an online flag with a description string.
 */
package com.ft.garnenia.lib_base.feature.consult

data class ExpertConsultOnline(
    val desc: String,
    val online: Boolean
)
