package com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline

/**
 * 进度条的item
 *
 * @property text String  进度名称
 * @property left Int   本地比例
 * @property right Int  客场比例
 * @property maxValue Int  进度条的最大值，
 * @property hasPercent Boolean   是否有百分号
 * @property isIndependentCalculate Boolean 是否独立计算
 */
class ProgressItemEntity(
    var text: String,
    var left: Int,
    var right: Int,
    var maxValue: Int,
    var hasPercent: Boolean = false,
    var isIndependentCalculate: Boolean = false
) : MatchItemEntity
