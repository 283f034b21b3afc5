/*
 * Bundles an InfoBean with a tab number and that tab's name.
 */
package com.ft.garnenia.module.info.bean.wrapper

import com.ft.garnenia.lib_base.bean.InfoBean

data class MultTextInfoWrapper(val tab: Int, val tabName: String, val bean: InfoBean)
