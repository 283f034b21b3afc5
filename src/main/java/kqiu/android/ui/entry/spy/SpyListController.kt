/*
 * Turns a list of BetDetail into one BetItemModel per entry, in list order, copying its display
 * fields. Each model gets a click listener that reports the tapped entry to the Callback.
 * TypedEpoxyController rebuilds every model whenever setData receives a list.
 */
package kqiu.android.ui.entry.spy

import com.airbnb.epoxy.TypedEpoxyController
import kqiu.android.model.bet.BetDetail
import kqiu.android.ui.entry.model.BetItemModel

class SpyListController(private val callback: Callback) :
    TypedEpoxyController<List<BetDetail>>()  {

    override fun buildModels(data: List<BetDetail>) {
        // The index becomes each model's position. purchaseStatus is passed as its string form,
        // and fieldStreak is converted to a Double, or stays null when absent.
        data.forEachIndexed { index, it ->
            BetItemModel()
                .position(index)
                .expertImage(it.expertImage)
                .expertName(it.expertName)
                .partnerName(it.partnerName)
                .title(it.title)
                .purchaseStatus(it.purchaseStatus.toString())
                .price(it.price)
                .fieldHit(it.fieldHit)
                .multipleProfitability(it.multipleProfitability)
                .fieldStreak(it.fieldStreak?.toDouble())
                .fieldProfitability(it.fieldProfitability)
                .onClickListener { _ -> callback.onDetailClicked(it) }
                .addTo(this)
        }
    }

    interface Callback {
        fun onDetailClicked(betDetail: BetDetail)
    }
}
