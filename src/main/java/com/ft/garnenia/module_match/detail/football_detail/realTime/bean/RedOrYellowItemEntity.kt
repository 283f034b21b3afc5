/*
 * Timeline row holding an integer type, a label, and home and away values.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime.bean

import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline.MatchItemEntity

class RedOrYellowItemEntity(
    var type: Int,
    var text: String,
    var home: Int,
    var away: Int
) : MatchItemEntity
