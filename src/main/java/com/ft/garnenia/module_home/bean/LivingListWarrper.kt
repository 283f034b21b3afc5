/*
 * Wraps a MutableList of LiveLivingWarrper, so callers can add or remove entries in place.
 */
package com.ft.garnenia.module_home.bean

data class LivingListWarrper(
    var data: MutableList<LiveLivingWarrper>
)
