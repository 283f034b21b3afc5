/*
 * Maps integer goods codes to enum constants; fromValue returns SCHEME for any unmatched code.
 */
package com.ft.garnenia.lib_base.dialog

enum class GoodsType(var value: Int) {
    SCHEME(1),
    COUPON(2),
    Package(3),
    OddsChange(4),
    CONSULT(5),
    RealtimeInfo(6);

    companion object {
        fun fromValue(type: Int): GoodsType {
            return values().firstOrNull { it.value == type } ?: SCHEME
        }
    }

}
