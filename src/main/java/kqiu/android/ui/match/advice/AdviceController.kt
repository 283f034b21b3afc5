/*
 * Turns a list of recommended bets into Epoxy rows, one BetItemModel per bet, and forwards each
 * row's click to the listener given at construction. Null text fields are shown as empty strings,
 * and a bet counts as featured only when isFeatured equals 1.
 */
package kqiu.android.ui.match.advice

import com.airbnb.epoxy.TypedEpoxyController
import kqiu.android.model.entry.RecoBet
import kqiu.android.ui.entry.model.BetItemModel

class AdviceController(private val callback: OnBetClickListener) : TypedEpoxyController<List<RecoBet>>() {

    interface OnBetClickListener {
        fun onBetClick(bet: RecoBet)
    }

    /**
     * Each call to setData rebuilds every row. Row ids come from the list position, so
     * "live_advice_0" always marks the first bet, whichever bet that is.
     */
    override fun buildModels(data: List<RecoBet>) {
        data.forEachIndexed { index, bet ->
            BetItemModel()
                .id("live_advice_$index")
                .featured(bet.isFeatured == 1)
                .expertImage(bet.expertImage ?: "")
                .expertName(bet.expertName ?: "")
                .partnerName(bet.partnerName ?: "")
                .title(bet.title ?: "")
                .purchaseStatus(bet.purchaseStatus ?: "")
                .price(bet.price)
                .fieldHit(bet.fieldHit)
                .multipleProfitability(bet.multipleProfitability)
                .fieldStreak(bet.fieldStreak)
                .fieldProfitability(bet.fieldProfitability)
                .clickListener { callback.onBetClick(bet) }
                .addTo(this)
        }
    }
}
