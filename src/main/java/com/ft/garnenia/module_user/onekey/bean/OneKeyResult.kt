/*
 * Immutable value holding a result's code, message, request identifiers, token and vendor name.
 */
package com.ft.garnenia.module_user.onekey.bean

data class OneKeyResult(
    val carrierFailedResultData: String,
    val code: String,
    val msg: String,
    val requestCode: Int,
    val requestId: String,
    val token: String,
    val vendorName: String
)
