package com.ft.garnenia.module_match.detail.bean

/**
 * 比赛开始状态（由 FBUtil.matchState 从原始状态码归类）
 */
enum class MatchStartState {
    UnStart,//未开始
    OnGoing,//进行中
    Finish,//已结束
    TBD,//待定
    Error//异常
}
