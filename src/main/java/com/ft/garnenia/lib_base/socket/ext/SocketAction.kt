/*
 * Lists the server push channels the app can subscribe to, each with its wire code.
 */
package com.ft.garnenia.lib_base.socket.ext

/**
 * hasParams marks channels whose subscription key needs an argument appended after @.
 */
enum class SocketAction(val code:String,val hasParams:Boolean = false) {
    BasketBall_List("bk_list"),//篮球滚球列表
    FootBall_List("fb_list"),//足球滚球列表
    FootBall_RealTime("fb_realtime",true),//足球滚球
    BasketBall_RealTime("bk_realtime",true),//篮球滚球
    FBMatchDetail_LiveList("fb_lives",true),//足球赛事总订阅
    BBMatchDetail_LiveList("bk_lives",true),//篮球赛事总订阅
    Live_List("lives");//进入赛事数据滚球订阅

    companion object{
        fun findByCode(code:String?):SocketAction?{
            return SocketAction.values().find { it.code == code }
        }
    }
}
