/*
 * Contract that a routed service implements to supply the home screen's tab configs.
 */
package com.ft.garnenia.module_home.main

import com.ft.garnenia.module_home.bean.HomeTabConfig

interface IHomeTabService {
    fun getTabConfigs(): List<HomeTabConfig>
}
