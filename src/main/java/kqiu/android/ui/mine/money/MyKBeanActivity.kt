/*
 * Screen for exchanging gold for beans at 100 beans per gold. It shows both balances from the
 * logged-in account. Each edit of the input recomputes the amount and the preview, and the amount
 * is capped at the gold balance. The exchange button lets at most one click through per second and
 * sends a positive amount to the presenter. resetInputs, which is part of the view interface,
 * reloads the balances and clears the input. A menu item opens the bean trade orders. The
 * subscriptions are held in disposables and ended in onDestroy.
 */
package kqiu.android.ui.mine.money

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.activity_my_k_bean.*
import kqiu.android.account.LoginGate
import app.android.helper.MessageType
import app.android.helper.ToastHelper2
import kqiu.android.ui.base.BaseActivity2
import kqiu.android.ui.pay.order.OrderType
import kqiu.android.ui.pay.order.TradeOrderActivity

class MyKBeanActivity : BaseActivity2(), MyKBeanView {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyKBeanActivity::class.java))
        }
    }

    private lateinit var presenter: MyKBeanPresenter
    /**
     * Gold amount from the last valid input. A value of 0 means there is nothing to exchange, and
     * the button ignores it.
     */
    private var exchangeAmount = 0
    private val disposables = CompositeDisposable()

    override fun getLayoutId(): Int = R.layout.activity_my_k_bean

    override fun getPageTitle(): String = "我的K豆"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = MyKBeanPresenter(this)
        // Balances are filled in before the text subscription starts, so the clamp check below can
        // parse tvGoldNum.
        resetInputs()

        // The first click in each one-second window passes and the rest are dropped. Stream errors
        // go to a no-op consumer.
        RxView.clicks(btnExchange).throttleFirst(1, TimeUnit.SECONDS).subscribe(Consumer {
            if (exchangeAmount > 0) {
                presenter.exchange(exchangeAmount)
            }
        }, ExchangeClickErrorIgnorer).addTo(disposables)


        RxTextView.afterTextChangeEvents(etGoldNum)
            .subscribe(Consumer {
                val input = etGoldNum.text.toString()
                // Empty, non-numeric or out-of-range input parses to null and is treated as empty.
                val parsed = input.toIntOrNull()
                if (parsed != null) {
                    exchangeAmount = parsed
                    // Clamp the input to the available gold balance
                    if (exchangeAmount > tvGoldNum.text.toString().toInt()) {
                        etGoldNum.setText(tvGoldNum.text.toString())
                        return@Consumer
                    }
                    // Example: an input of 3 shows "可兑换300豆", "+300" and "-3".
                    tvWillGet.text = "可兑换" + (100 * exchangeAmount) + "豆"
                    tvBeanChange.text = "+" + (100 * exchangeAmount)
                    tvGoldChange.text = "-$exchangeAmount"
                } else {
                    // The preview is cleared and the amount reset, so an exchange click does
                    // nothing.
                    tvBeanChange.text = ""
                    tvGoldChange.text = ""
                    tvWillGet.text = "可兑换豆"
                    exchangeAmount = 0
                }
            }, InputErrorIgnorer)
            .addTo(disposables)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The item is added without an id, so its itemId is Menu.NONE and not home.
        menu.add("账单").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any item other than the home button is the bill item, which opens the trade orders
        // filtered to K_BEAN.
        if (item.itemId != android.R.id.home) {
            TradeOrderActivity.launcher.start(this, OrderType.K_BEAN)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Ending the subscriptions stops later clicks or text events from touching destroyed
        // views.
        disposables.dispose()
        presenter.detach()
        super.onDestroy()
    }

    override fun showMessage(message: String, type: MessageType) {
        ToastHelper2.show(this, message, type)
    }

    override fun resetInputs() {
        updateBalances()
        tvBeanChange.text = ""
        tvGoldChange.text = ""
        etGoldNum.setText("")
        exchangeAmount = 0
    }

    private fun updateBalances() {
        // A missing account or balance shows "0", which keeps the toInt parse in the clamp check
        // from failing on an empty value.
        tvBeanNum.text = LoginGate.UserManager.getInstance().getAccount()?.kBean?.balance?.toString() ?: "0"
        tvGoldNum.text = LoginGate.UserManager.getInstance().getAccount()?.kGold?.balance?.toString() ?: "0"
    }
}
