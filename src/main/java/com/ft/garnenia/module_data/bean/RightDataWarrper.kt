/*
 * Holds a caption string paired with a mutable selected flag.
 */
package com.ft.garnenia.module_data.bean

data class RightDataWarrper (
    var cap:String,
    var isSelected:Boolean
)
