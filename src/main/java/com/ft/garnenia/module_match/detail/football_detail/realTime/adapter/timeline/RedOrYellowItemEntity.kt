package com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline

/**
 * 红牌或者是黄牌事件
 * @property type Int 类型
 * @property text String 标题
 * @property home Int      主场的数值
 * @property away Int       客场的数值
 */
class RedOrYellowItemEntity(var type: Int, var text: String, var home: Int, var away: Int) :
    MatchItemEntity
