/*
 * Pairs an InfoBean with the tab number it is listed under.
 */
package com.ft.garnenia.module_match.infomation.bean

import com.ft.garnenia.lib_base.bean.InfoBean

data class MultTextInfoWrapper(val tab:Int, val bean:InfoBean)
