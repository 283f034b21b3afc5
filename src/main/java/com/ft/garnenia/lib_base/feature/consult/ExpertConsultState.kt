/*
 * Holds a countdown plus a mutable status, mirroring those two ExpertConsultBean fields.
 */
package com.ft.garnenia.lib_base.feature.consult

data class ExpertConsultState(val countdown:Int,var status:Int)
