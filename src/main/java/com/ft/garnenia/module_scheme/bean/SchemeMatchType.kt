/*
 * Defines the three plan categories (all, football, basketball), each pairing a numeric code with
 * a localized label. The companion builds one tab per constant, in declaration order, whose
 * factory creates a KLotteryFollowSubFragment for that category, and maps a code back to its
 * constant.
 */
package com.ft.garnenia.module_scheme.bean

import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.bean.EzTabWrapper
import com.ft.garnenia.module_scheme.fragment.KLotteryFollowSubFragment

enum class SchemeMatchType(val code: Int, val desc: String) {
    /** 全部 */
    ALL(0, MLang.getString("All_plans")), //"所有方案"

    /** 足球 */
    FOOTBALL(1, MLang.getString("football")), //"足球"

    /** 篮球 */
    BASKETBALL(2, MLang.getString("basketball1")); //"篮球"

    companion object {
        /**
         * The label is looked up again on each call, while desc is fixed when the enum is first
         * loaded.
         */
        private fun getDesc(code: Int) = when (code) {
            1 -> MLang.getString("football") //"足球"
            2 -> MLang.getString("basketball1") //"篮球"
            else -> MLang.getString("All_plans") //"所有方案"
        }

        fun genTabWrapperList(
            condition: Int = 6,
            pageName: String
        ) = run {
            values().map { index ->
                EzTabWrapper(index, getDesc(index.code)) { _ ->
                    KLotteryFollowSubFragment.newInstance(index, condition, pageName)
                }

            }.toList()
        }

        /**
         * An unknown code such as 5 gives defVal, which is ALL by default.
         */
        fun queryByCode(code: Int, defVal: SchemeMatchType = ALL) = run {
            values().firstOrNull { _code -> _code.code == code } ?: defVal
        }
    }
}
