/*
 * Groups a position, a time and a match state as mutable integers.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime.bean

class EventData(var position: Int, var time: Int,var matchState:Int)
