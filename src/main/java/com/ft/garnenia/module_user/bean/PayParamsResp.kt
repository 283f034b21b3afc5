/*
 * Pairs an id with a param string returned for a payment.
 */
package com.ft.garnenia.module_user.bean

data class PayParamsResp(var id: Long, var param: String)
