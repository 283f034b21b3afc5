/*
 * Holds mutable start and end integers with a content string, and toString prints all three inside
 * a CheckBean label.
 */
package com.ft.garnenia.lib_base.bean

class EmojiCheckBean(var start: Int, var end: Int, var content: String) {

    override fun toString(): String {
        return "CheckBean{" +
                "start=" + start +
                ", end=" + end +
                ", content='" + content + '\''.toString() +
                '}'.toString()
    }
}
