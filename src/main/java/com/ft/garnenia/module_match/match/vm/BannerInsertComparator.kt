/*
 * Orders Pair elements by their Int first component; compareValues sorts a null first before any
 * number.
 */
package com.ft.garnenia.module_match.match.vm

import java.util.Comparator
import kotlin.Pair

class BannerInsertComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as Pair<*, *>).first as Int?,
            (o2 as Pair<*, *>).first as Int?
        )
    }
}
