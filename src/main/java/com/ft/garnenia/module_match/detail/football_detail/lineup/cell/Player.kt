/*
 * Pairs a View with a float x and y position, exposing all three as read-only properties.
 */
package com.ft.garnenia.module_match.detail.football_detail.lineup.cell

import android.view.View

data class Player(
    private val posX: Float,
    private val posY: Float,
    private val view: View
){

    val x: Float
        get() = posX

    val y: Float
        get() = posY

    val viewRef: View
        get() = view
}
