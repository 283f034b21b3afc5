/*
 * Routes to the football data page at index 1 for the configured world cup league.
 */
package com.ft.garnenia.module_home.worldcup.vm

import com.ft.garnenia.lib_base.store.CommonStore
import com.therouter.TheRouter

internal object WroldCupHomeVMConvertMatchOverview1 : () -> Unit
{
    override fun invoke()
    {
        TheRouter.build("native/data/homeDataPage")
            .withString("matchType", "football")
            .withLong("leagueId",
                (CommonStore.getAppConfig()?.worldCup?.competitionId?.toString() ?: "").toLongOrNull()
                    ?: 0L)
            .withInt("index", 1)
            .navigation()
    }

}
