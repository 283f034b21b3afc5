/*
 * Click handler that opens the Flutter heat-distribution detail page for the match held in a
 * shared AnalyseInfo reference, choosing the football or basketball page by category.
 */
package com.ft.garnenia.module_user.activity

import android.view.View
import com.ft.garnenia.lib_base.bean.MatchType
import com.ft.garnenia.module_user.bean.AnalyseInfo
import com.therouter.TheRouter
import kotlin.jvm.internal.Ref

class HeatDistributionDetailClickListener(
    private val analyseInfo: Ref.ObjectRef<AnalyseInfo>,
    private val activity: OrderDetailActivity
) : Function1<View?, Unit> {
    override fun invoke(view: View?) {

        // Category falls back to 1 when the match info is missing
        val navigator = if ((analyseInfo.element?.matchInfo?.category
                ?: 1) == MatchType.football.category
        ) {
            // Any category value other than football's opens the basketball page.
            TheRouter.build("flutter/heat/FootBHeatDisDetailPage")
        } else {
            TheRouter.build("flutter/heat/BasketBHeatDisDetailPage")
        }
        // The reference is read at click time, and a missing match id is sent as 0, with cover
        // always false.
        navigator.withLong(
            "matchId",
            analyseInfo.element?.matchInfo?.matchId ?: 0
        )
            .withBoolean("cover", false)
            .navigation(activity)
    }

}
