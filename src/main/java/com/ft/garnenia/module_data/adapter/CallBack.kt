/*
 * Single-method callback that hands a chosen team bean to its listener.
 */
package com.ft.garnenia.module_data.adapter

import com.ft.garnenia.module_data.bean.DataPlayerTeamBean

fun interface CallBack {
    fun onTeamSelected(bean: DataPlayerTeamBean)
}
