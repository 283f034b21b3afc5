/*
 * Turns a list of RecoBet into one BetItemModel per item, in list order. Each item's click is
 * reported to the analytics helper, then passed to the callback given at construction. Nullable
 * text fields become empty strings, and the numeric fields are passed on as they are.
 */
package kqiu.android.ui.bet

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kqiu.android.model.entry.RecoBet
import kqiu.android.ui.entry.model.BetItemModel

class ExpertBetController(
        private val callback: ((RecoBet) -> Unit)
) : TypedEpoxyController<List<RecoBet>>() {

    /**
     *  创建模型的方法
     */
    override fun buildModels(data: List<RecoBet>) {

        data.forEachIndexed { index, item ->
            val model = BetItemModel().apply {
                // The id is the list position, so the model at a given position keeps its id
                // across setData calls even when the item behind it changes.
                id(index.toLong())
                expertImage(item.expertImage ?: "")
                expertName(item.expertName ?: "")
                partnerName(item.partnerName ?: "")
                title(item.title ?: "")
                purchaseStatus(item.purchaseStatus ?: "")
                price(item.price)
                fieldHit(item.fieldHit)
                multipleProfitability(item.multipleProfitability)
                fieldStreak(item.fieldStreak)
                fieldProfitability(item.fieldProfitability)
                // Only a value of exactly 1 marks an item as featured. Any other value, or null,
                // does not.
                featured(item.isFeatured == 1)
                clickListener { v: View ->
                    // 发送点击事件时候的统计
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    // 执行回调
                    callback(item)
                }
            }
            model.addTo(this)
        }
    }
}
