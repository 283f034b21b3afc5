package com.ft.garnenia.module_match.detail.football_detail.data.bean

//数据组的积分表
data class PointGroupTitleEntity(var competitionName: String) : DataItemEntity
