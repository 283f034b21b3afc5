/*
 * Maps integer live-room status codes to named states with Chinese descriptions, and looks a state
 * up by its code with a fallback.
 */
package com.ft.garnenia.module_match.bean

enum class LiveRoomStatus(val code: Int, private val _desc: String) {
    Error(-1, "异常"),

    /**
     * 未开始
     */
    Unstart(0, "未开始"),

    /**
     * 直播中
     */
    Going(1, "直播中"),

    /**
     * 回放
     */
    Playback(2, "回放"),

    /**
     * 下播
     */
    End(3, "直播结束");

    fun get_desc(): String {
        return _desc
    }

    companion object {
        fun queryByCode(code: Int, defVal: LiveRoomStatus = Error): LiveRoomStatus {
            // Unknown codes, such as 7, return defVal, which is Error unless the caller passes
            // another state.
            return values().firstOrNull { it.code == code } ?: defVal
        }
    }
}
