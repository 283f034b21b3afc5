/*
 * Enumerates gift animations, each pairing a numeric type code with an SVGA file name and a
 * display title.
 */
package com.ft.garnenia.module_match.detail.bean

enum class GiftAnimationType(var type: Int,var fileName: String, var title: String) {
    steady(0,"svg_gift_animation1.svga", "稳如哈马比"),
    rich(1,"svg_gift_animation2.svga", "财大气粗"),
    villa(2,"svg_gift_animation3.svga", "别墅靠海"),
    GodOfWealth(3,"svg_gift_animation4.svga", "金主霸霸");

    companion object {
        /**
         * A null or unknown code yields steady, so callers never receive null.
         */
        fun queryByValue(type: Int?): GiftAnimationType = values().firstOrNull { it.type == type } ?: steady
        fun queryByTitle(title: String?): GiftAnimationType = values().firstOrNull { it.title == title } ?: steady
    }
}
