/*
 * Groups integer message-type codes under a marker annotation; codes run from 0 to 16, and 13 and
 * 14 are left unassigned.
 */
package com.ft.garnenia.module_match.im.bean

/**
 * SOURCE retention keeps this annotation out of compiled classes, so it only marks values in
 * source.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class MsgType {
    companion object {
        const val Chat = 0
        const val Enter = 1
        const val Exit = 2
        const val Ban = 3
        const val Kick_out = 4
        const val Warn = 5
        const val Reward = 6
        const val Admin = 7
        const val Delete = 8
        const val Follow = 9
        const val Draw_coupon = 10

        const val Buy_scheme = 11
        const val Vip_enter = 12

        const val Pub_real_time_info = 15
        const val Buy_real_time_info = 16
    }
}
