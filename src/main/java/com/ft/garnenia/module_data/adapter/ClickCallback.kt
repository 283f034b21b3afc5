/*
 * Single-method callback that reports a clicked item by its list position.
 */
package com.ft.garnenia.module_data.adapter

fun interface ClickCallback {
    fun onItemClick(position: Int)
}
