/*
 * An immutable pair of a status code and a progress value.
 */
package com.ft.garnenia.lib_base.bean

data class ProgressBean(val status:Int,val progress:Int)
