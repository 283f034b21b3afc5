/*
 * Pairs a LiveLivingBean with an isBig display flag, which defaults to false.
 */
package com.ft.garnenia.module_home.bean

data class LiveLivingWarrper(var bean: LiveLivingBean, var isBig: Boolean = false)
