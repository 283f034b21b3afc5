/*
 * Pairs each digit character '0' to '9' with a drawable resource id, and looks up the entry for a
 * given character.
 */
package com.ft.garnenia.module_match.detail.bean

import com.ft.garnenia.module_match.R

enum class GiftNumberType(var numberText: Char, var res: Int) {
    zero('0', R.drawable.ic_0),
    one('1', R.drawable.ic_1),
    two('2', R.drawable.ic_2),
    three('3', R.drawable.ic_3),
    four('4', R.drawable.ic_4),
    five('5', R.drawable.ic_5),
    six('6', R.drawable.ic_6),
    seven('7', R.drawable.ic_7),
    eight('8', R.drawable.ic_8),
    nine('9', R.drawable.ic_9);

    companion object {
        // 根据数字字符获得枚举
        fun queryByValue(numberText: Char?): GiftNumberType {
            GiftNumberType.values().forEach {
                // A null or non-digit character, e.g. 'a', matches no entry and falls through to
                // zero, so the lookup never fails.
                if (numberText != null && it.numberText.equals(numberText)) {
                    return it
                }
            }
            // 未匹配时返回 zero
            return zero
        }
    }
}
