/*
 * Groups hot matches under a title; both stay null until assigned.
 */
package com.ft.garnenia.module_home.bean

class HomeMoreHotMatchWarrper {
    var data: List<HomeMoreHotMatchBean>? = null
    var title: String? = null
}
