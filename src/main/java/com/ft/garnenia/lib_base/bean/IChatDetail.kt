/*
 * Contract for chat items that expose their chat id.
 */
package com.ft.garnenia.lib_base.bean

/**
 * Describe:聊天或聊天列表的详情部分提供的比赛相关方法
 */
interface IChatDetail {
    fun getChatId():String
}
