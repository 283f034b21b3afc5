/*
 * Bundles an InfoBean with a tab number and no tab name.
 */
package com.ft.garnenia.module.info.bean.wrapper

import com.ft.garnenia.lib_base.bean.InfoBean

data class MultVideoInfoWrapper(val tab: Int, val bean: InfoBean)
