/*
 * Subclasses AbsBRealTimeFragment unchanged, adding only a no-argument create() factory.
 */
package com.ft.garnenia.module_match.detail.basketball_detail.real_time

open class BRealTimeFragment : AbsBRealTimeFragment() {


    companion object {
        fun create(): BRealTimeFragment {
            return BRealTimeFragment()
        }
    }
}
