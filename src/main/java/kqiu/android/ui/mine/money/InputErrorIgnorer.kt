package kqiu.android.ui.mine.money

import io.reactivex.functions.Consumer

/**
 * Given as onError so an input-stream failure ends silently without crashing.
 */
internal object InputErrorIgnorer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // Errors from the gold input stream are ignored
    }
}
