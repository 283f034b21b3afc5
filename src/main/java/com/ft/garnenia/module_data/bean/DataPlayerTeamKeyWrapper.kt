package com.ft.garnenia.module_data.bean

/**
 * key包装类
 * data是key数据体
 * child是子集合
 */
data class DataPlayerTeamKeyWrapper(
    var isSelected: Boolean = false
    , var isShowTopCorner: Boolean = false
    , var isShowBottomCorner: Boolean = false
    , var position: Int
    , var data: DataPlayerTeamKeyBean
    , var child: List<DataPlayerTeamBean>?
)
