/*
 * Turns a list of recommended bets into Epoxy item models, one per bet. Each item's click is
 * recorded with the Sensors analytics helper and then passed to the BetChoiceCallback. Data
 * arrives through setData on TypedEpoxyController, which calls buildModels, and nullable text
 * fields are shown as empty strings.
 */
package kqiu.android.ui.living.choice

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kqiu.android.model.entry.RecoBet
import kqiu.android.ui.entry.model.EditorChoiceItemModel

class EditorChoiceController(private val callback: BetChoiceCallback) : TypedEpoxyController<List<RecoBet>>() {

    override fun buildModels(bets: List<RecoBet>) {
        bets.forEachIndexed { i, bet ->
            EditorChoiceItemModel()
                    .id("live_editor_choice_$i")
                    .expertImage(bet.expertImage.orEmpty())
                    .expertName(bet.expertName.orEmpty())
                    .partnerName(bet.partnerName.orEmpty())
                    .title(bet.title.orEmpty())
                    .purchaseStatus(bet.purchaseStatus.orEmpty())
                    .price(bet.price)
                    .fieldHit(bet.fieldHit)
                    .multipleProfitability(bet.multipleProfitability)
                    .fieldStreak(bet.fieldStreak)
                    .fieldProfitability(bet.fieldProfitability)
                    .clickListener(View.OnClickListener {
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        callback.onBetClick(bet)
                    })
                    .addTo(this)
        }
    }

    /**
     * Implemented by EditorChoiceFragment, which receives the tapped bet and opens its detail
     * screen.
     */
    interface BetChoiceCallback {
        fun onBetClick(bet: RecoBet)
    }
}
