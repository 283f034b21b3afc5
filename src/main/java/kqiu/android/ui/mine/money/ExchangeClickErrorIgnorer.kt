package kqiu.android.ui.mine.money

import io.reactivex.functions.Consumer

/**
 * Given as onError so a click-stream failure ends silently without crashing.
 */
internal object ExchangeClickErrorIgnorer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // Errors from the exchange button stream are ignored
    }
}
