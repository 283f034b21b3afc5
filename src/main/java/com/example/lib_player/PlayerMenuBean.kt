/*
 * One custom menu entry: a displayed title plus an optional click action.
 */
package com.example.lib_player

data class PlayerMenuBean(
    var title: String, var clickListener: (() -> Unit)? = null
)
