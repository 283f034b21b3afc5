/*
 * Timeline row with a label, home and away values, a maxValue and a hasPercent flag that defaults
 * to false.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime.bean

import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline.MatchItemEntity

class ProgressItemEntity(
    var text: String,
    var home: Int,
    var away: Int,
    var maxValue: Int,
    var hasPercent: Boolean = false
) : MatchItemEntity
