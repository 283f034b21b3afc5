/*
 * Routes to the world cup info/video tab, opening tab 0 with the league id and a localized league
 * name.
 */
package com.ft.garnenia.module_home.worldcup.vm

import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.store.CommonStore
import com.therouter.TheRouter

internal object WroldCupHomeVMConvertHotInfo1 : () -> Unit
{
    override fun invoke()
    {
        TheRouter.build("native/worldcup/infoVideoTab")
            .withInt("selectTab", 0)
            .withLong("leagueId", (CommonStore.getAppConfig()?.worldCup?.competitionId ?: 0L))
            .withString("leagueName", MLang.getString("world_cup_news"))
            .navigation()
    }

}
