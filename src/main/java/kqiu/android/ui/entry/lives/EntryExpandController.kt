/*
 * Turns a list of matches into Epoxy rows. Entries whose liveType is "2" or "3" become topic rows
 * with a single click action, and every other entry becomes a league match row with four click
 * targets. All clicks go to the one listener passed in, carrying the match and a sub-tab index.
 */
package kqiu.android.ui.entry.lives

import com.airbnb.epoxy.TypedEpoxyController
import kqiu.android.model.match.Match
import kqiu.android.ui.entry.model.LeagueMatchModel_

class EntryExpandController(
    private val callback: MatchItemClickListener
) : TypedEpoxyController<List<Match>>() {
    interface MatchItemClickListener {
        /**
         * subTap defaults to 0, so topic rows and the more button land on the same tab as a
         * primary click.
         */
        fun onMatchItemClick(match: Match, subTap: Int = 0)
    }

    override fun buildModels(data: List<Match>) {
        data.forEachIndexed { index, model ->
            if (model.liveType == "2" || model.liveType == "3") {
                LiveTopicModel_().apply {
                    // Ids combine a per-branch prefix with the list index, so they stay unique
                    // within one build.
                    id("live_topic_$index")
                    setMatch(model)
                    setClickListener {
                        callback.onMatchItemClick(model)
                    }
                }.addTo(this)
            } else {
                LeagueMatchModel_().apply {
                    id("recommend_more_$index")
                    setMatch(model)
                    onPrimaryClick { _ ->
                        callback.onMatchItemClick(model, 0)
                    }
                    onSecondaryClick { _ ->
                        callback.onMatchItemClick(model, 1)
                    }
                    onTertiaryClick { _ ->
                        callback.onMatchItemClick(model, 2)
                    }
                    onMoreClick { _ ->
                        callback.onMatchItemClick(model)
                    }
                }.addTo(this)
            }
        }
    }
}
