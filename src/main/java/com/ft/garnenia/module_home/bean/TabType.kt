/*
 * Tab kinds, each pairing an Int type with a string value.
 */
package com.ft.garnenia.module_home.bean

@Deprecated("no need")
enum class TabType(var type: Int, var value: String) {
    home(0, "home"),
    match(1, "match"),
    scheme(2, "scheme"),
    data2(3, "data"),
    user(4, "my"),
    live(5, "live");

    companion object {
        /**
         * Matches on value, not on the constant name, so "my" gives user; any unmatched string
         * falls back to home.
         */
        fun queryByName(value: String): TabType {
            for (item in TabType.values()) {
                if (item.value == value) {
                    return item
                }
            }
            return TabType.home
        }
    }
}
