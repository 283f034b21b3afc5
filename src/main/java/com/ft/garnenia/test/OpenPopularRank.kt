/*
 * Opens the popular rank route; league_id is the world cup competition id as text, or empty when
 * the config, worldCup or competitionId is null.
 */
package com.ft.garnenia.test

import com.ft.garnenia.lib_base.store.CommonStore
import com.therouter.TheRouter

internal object OpenPopularRank : () -> Unit {
    override fun invoke() {
        TheRouter.build("native/player/popular_rank")
            .withString("league_id", CommonStore.getAppConfig()?.worldCup?.competitionId?.toString() ?: "")
            .navigation()
    }
}
