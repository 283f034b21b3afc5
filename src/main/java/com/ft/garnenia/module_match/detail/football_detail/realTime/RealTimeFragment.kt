/*
 * A concrete, open subclass of AbsRealTimeFragment with a no-argument newInstance factory.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime

open class RealTimeFragment : AbsRealTimeFragment() {
    companion object {
        fun newInstance() = RealTimeFragment()
    }
}
