/*
 * Gson-mapped wrapper holding one nullable status string read from JSON.
 */
package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName

data class NewAuditSwitchBean(
    @SerializedName("status")
    var status: String?,
)
