/*
 * Fills PlayerRankingActivity.leagueId from the route parameter league_id by asking each parser in
 * TheRouter's list, in order, for a String value.
 */
package com.ft.garnenia.module_home.players;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class PlayerRankingActivity__TheRouter__Autowired {
    public static final String TAG = "Created by jdoe, and APT Version is 1.1.4.";
    public static final String THEROUTER_APT_VERSION = "1.1.4";

    /**
     * Objects that are not a PlayerRankingActivity pass through unchanged.
     */
    public static void autowiredInject(Object obj) {
        if (obj instanceof PlayerRankingActivity) {
            PlayerRankingActivity playerRankingActivity = (PlayerRankingActivity) obj;

            // The loop never breaks, so the last parser that returns non-null decides leagueId.
            for (AutowiredParser autowiredParser : TheRouter.getParserList()) {
                try {
                    String tmp = (String)autowiredParser.parse("java.lang.String", playerRankingActivity, new AutowiredItem("java.lang.String","league_id", 0,"","com.ft.garnenia.module_home.players.PlayerRankingActivity","leagueId", false, "No desc."));
                    // Null keeps the existing leagueId, so an absent parameter does not clear it.
                    if (tmp != null) {
                        playerRankingActivity.leagueId = tmp;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
