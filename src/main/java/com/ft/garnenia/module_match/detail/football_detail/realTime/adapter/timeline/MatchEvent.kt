package com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline

/**
 * 赛事事件
 * @property playerName String                球员名字
 * @property outPlayerName String             球员出名字，比如换人事件，有的换出
 * @property assistInfo String               球员助攻信息
 * @property currentTime String              当前时间
 * @property eventImg Int                     事件的图标
 * @property eventImg2 Int                    事件的图标2，部分事件有两个图标 可能就就隐藏了
 * @property eventType Int                    事件的类型
 * @property middleLogo Int                   中间的Logo
 * @property middleText String                中间的文字，如果是头部尾部要显示文字
 * @property scoreVs String                   比分。
 */
abstract class MatchEvent(
    var playerName: String = "",
    var outPlayerName: String = "",
    var assistInfo: String = "",
    var currentTime: String = "",
    var eventImg: Int = 0,
    var eventImg2: Int = 0,
    var eventType: Int = 0,
    var middleLogo: Int = 0,
    var middleText: String = "",
    var scoreVs: String = "",
    var viewTypeItem: Int = 0,
) : MatchItemEntity
