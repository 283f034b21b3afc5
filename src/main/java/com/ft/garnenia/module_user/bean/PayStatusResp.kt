package com.ft.garnenia.module_user.bean

/**
 * Result of a payment-status query, carrying integer status and business codes.
 */
data class PayStatusResp(var status: Int, var business: Int)

/**
 * 查询支付状态返回值
 * {@link #status}
 * {@link #business}
 */
