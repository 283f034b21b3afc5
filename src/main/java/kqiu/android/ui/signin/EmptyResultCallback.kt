package kqiu.android.ui.signin

import io.reactivex.functions.BiConsumer
import kqiu.android.model.Response

// Ignores both the result and the error of a fire-and-forget request.
internal object EmptyResultCallback : BiConsumer<Response<Any>, Throwable> {
    /**
     * Both arguments may be null. The error is swallowed, so a failed request is never reported.
     */
    override fun accept(response: Response<Any>?, error: Throwable?) {
    }
}
