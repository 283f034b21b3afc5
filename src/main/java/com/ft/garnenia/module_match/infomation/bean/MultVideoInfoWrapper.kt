/*
 * Pairs an InfoBean with a tab number as one list item type.
 */
package com.ft.garnenia.module_match.infomation.bean

import com.ft.garnenia.lib_base.bean.InfoBean

data class MultVideoInfoWrapper(val tab:Int,val bean:InfoBean)
