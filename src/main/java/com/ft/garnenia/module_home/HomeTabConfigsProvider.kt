/*
 * Supplies home tab configurations as a function object, delegating to getTabConfigs on each call.
 */
package com.ft.garnenia.module_home

import com.ft.garnenia.module_home.bean.HomeTabConfig
import com.ft.garnenia.module_home.main.getTabConfigs

object HomeTabConfigsProvider : () -> List<HomeTabConfig> {
    override fun invoke(): List<HomeTabConfig> = getTabConfigs()
}
