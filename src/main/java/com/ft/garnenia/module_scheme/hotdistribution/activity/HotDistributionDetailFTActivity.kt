/*
 * Football version of the heat distribution detail screen: it gives the base activity a routed
 * fragment that carries this screen's matchId.
 */
package com.ft.garnenia.module_scheme.hotdistribution.activity

import androidx.fragment.app.Fragment
import com.therouter.TheRouter

/**
 * 足球热度分布详情
 */
class HotDistributionDetailFTActivity : HotDistributionDetailBaseActivity() {

    /**
     * Stays 0 unless set before getDetailFragment is called, because the value is copied into the
     * fragment's arguments at that time.
     */
    @JvmField
    var matchId: Long = 0

    override fun pageName(): String {
        return "足球热度分布"
    }

    override fun getDetailFragment(): Fragment {
        // If the router returns no fragment, an empty Fragment is used instead, so the base
        // activity always has a fragment to add.
        return TheRouter.build("flutter/heat/FootBHeatDisDetailPage/fragment")
            .withLong("matchId", matchId).createFragment() ?: Fragment()
    }


}
