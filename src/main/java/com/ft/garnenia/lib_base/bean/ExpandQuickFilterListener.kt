/*
 * Single-method callback interface whose implementers define expandQuickFilter with no arguments
 * and no result.
 */
package com.ft.garnenia.lib_base.bean

interface ExpandQuickFilterListener {
    fun expandQuickFilter()
}
