package com.ft.garnenia.module_match.detail.football_detail.index.bean

/**
 * 描述：赔率
 */
abstract class IndexEvent(
    var playerName: String = "",//球员姓名
    var assistInfo: String = "",//助攻球员姓名
    var currentTime: String = "",//事件发生时间
    var eventImg: String = "",//事件图片
    var eventType: Int = 0,//事件类型
    //事件放生队伍位置
    //0全部
    //1主队
    //2客队
    //3无效数据
    var middleLogo: Int = 0,//目的：足球。需求：主客队标志
    var middleText: String = "",//目的：足球。需求：中间间距.分组时候使用
    var scoreVs: String = "",
    var viewTypeItem: Int = 0
) : IndexItemEntity
