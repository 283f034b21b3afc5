/*
 * Passes a successful bridge response to the activity with the success flag set to true, then logs
 * it as JSON; unlike the failure path, it leaves the loading indicator untouched.
 */
package com.ft.garnenia.com_webview.base

import android.util.Log
import com.ft.garnenia.com_webview.bean.JSRequestBridgeBean
import com.ft.garnenia.lib_network.Response
import com.google.gson.Gson

internal class BridgeRequestSuccessCallback(
    private val activity: BaseWebviewActivity<*, *>,
    private val bean: JSRequestBridgeBean
) : (Response<*>) -> Unit {

    override fun invoke(result: Response<*>) {
        activity.callBridgeRequestResult(
            bean, result, true
        )
        Log.i("AAA", "getBridgeRequest: result=${Gson().toJson(result)}")
    }

}
