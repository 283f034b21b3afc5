/*
 * Wraps one LiveLivingDarkBean with an isBig flag that defaults to false.
 */
package com.jalrevik.module_live.dark.bean

data class LiveLivingDarkWarrper(
    var bean: LiveLivingDarkBean,
    var isBig: Boolean = false
)
