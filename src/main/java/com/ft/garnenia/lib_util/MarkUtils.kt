/*
 * Reads the app's mark from an AppMarkService found through TheRouter, and turns it into type
 * checks and a name string.
 */
package com.ft.garnenia.lib_util

import com.therouter.TheRouter

object MarkUtils {

    const val BASIC_MARK = 1
    const val FLOW_STATION_MARK = 3
    const val GARNENIA_EXCELLENT_MARK = 4

    /**
     * Looked up once, on first access. It can be null, and every check then compares against null
     * and returns false.
     */
    val appMarkService by lazy {
        TheRouter.get(AppMarkService::class.java)
    }

    fun getMarkType(): Int {
        // 0 matches none of the mark constants, so callers can treat it as "no mark".
        return appMarkService?.getMark() ?: 0
    }

    fun getMarkName(): String {
        // The flow station check wins over garnenia excellent. The basic mark and unknown marks map
        // to "default".
        if (isFlowStation()) {
            return "flowStation"
        }
        if (isGarneniaExcellent()) {
            return "kballexcellent"
        }
        return "default"
    }

    fun isFlowStation(): Boolean {
        return appMarkService?.getMark() == FLOW_STATION_MARK
    }

    fun isBasicMark(): Boolean {
        return appMarkService?.getMark() == BASIC_MARK
    }

    fun isExcellentMark(): Boolean = isGarneniaExcellent()

    fun isGarneniaExcellent(): Boolean {
        return appMarkService?.getMark() == GARNENIA_EXCELLENT_MARK
    }
}
