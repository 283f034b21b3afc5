/*
 * Contract for the app mark: implementers provide getMarkType and getMarkName, and getMark
 * defaults to getMarkType.
 */
package com.ft.garnenia.lib_util

interface AppMarkService {
    fun getMarkType(): Int

    fun getMark(): Int = getMarkType()
    fun getMarkName(): String
}
