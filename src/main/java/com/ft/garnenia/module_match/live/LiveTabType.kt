/*
 * Maps live tabs to numeric codes and display labels; both lookups fall back to chat when nothing
 * matches, including a null label.
 */
package com.ft.garnenia.module_match.live

enum class LiveTabType(
    val code: Int,
    val label: String
) {
    chat(1, "直播间"),
    video(2, "视频"),
    expert(3, "预测");

    companion object {
        fun fromCode(code: Int): LiveTabType {
            return values().firstOrNull { it.code == code } ?: chat
        }

        fun fromLabel(value: String?): LiveTabType {
            return values().find { it.label == value } ?: chat
        }
    }
}
