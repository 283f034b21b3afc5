/*
 * Shows a live host's name and avatar with a thumb-up button that spends a locally held bean
 * balance. Clicks do nothing until bind sets the sku. An affordable click posts a HostSkuEvent,
 * plays the ripple, deducts the price and reports the new balance. The balance is read at
 * construction and again only when loadBalance is called.
 */
package kqiu.android.ui.living.thumbup

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import kotlinx.android.synthetic.main.layout_chat_host.view.*

import kqiu.android.R
import kqiu.android.event.HostSkuEvent
import kqiu.android.account.AccountHolder
import kqiu.android.imageloader.ImageLoader
import kqiu.android.model.mall.GoodsSku
import kqiu.android.model.match.LiveHost

import org.greenrobot.eventbus.EventBus

class ChatHostLayout @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private var sku: GoodsSku? = null
    private var host:LiveHost?=null
    /**
     * Deductions change only this copy and are not written back to AccountHolder.
     */
    private var balance: Long = 0
    private var listener: ThumbUpListener? = null
    init {
        inflate(context, R.layout.layout_chat_host, this)
        loadBalance()
        btnThumbUp.setOnClickListener {
            sku?.run {
                // Stopping here means no event is posted, no ripple plays and nothing is deducted.
                if (computeAffordableCount() < 1) {
                    listener?.onNotEnoughBalance()
                    return@setOnClickListener
                }
                host?.let {
                    EventBus.getDefault().post(HostSkuEvent(it,this))
                }
                hostRipple.startRipple()
                // A missing or non-numeric price deducts nothing.
                balance -= this.showPrice?.toLongOrNull() ?: 0L
                listener?.onBalanceChanged(balance)
            }
        }
    }

    // How many thumb-ups the current balance can pay for; a free sku allows any number.
    private fun computeAffordableCount(): Long {
        val price = sku?.showPrice ?: return 0
        // An unparseable price returns 0, so the click counts as unaffordable.
        val priceLong = price.toIntOrNull() ?: return 0
        if (priceLong == 0) return Long.MAX_VALUE
        // For example, a balance of 250 at a price of 100 allows 2.
        return if (balance == 0L) 0 else balance / priceLong
    }

    fun bind(host: LiveHost, sku: GoodsSku, chat: Boolean, listener: ThumbUpListener) {
        this.sku = sku
        this.host=host
        this.listener = listener
        // Chat mode uses translucent dark text, otherwise white.
        tvHost.setTextColor(if (chat) Color.parseColor("#cc232323") else Color.WHITE)
        tvHost.text = host.name
        ImageLoader.load(host.avatar)
                .build()
                .into(ivAvatar);

    }


    fun loadBalance() {
        balance =AccountHolder.shared.get().account?.kBean?.balance ?: 0
    }
}
