/*
 * Logs each bundle received for the login channel as two info lines under tag AAA;
 * RegisterLoginWatcher registers it on "EVENT_LOGIN".
 */
package com.ft.garnenia.test

import android.os.Bundle

internal object LogLoginEvent : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        android.util.Log.i("AAA", "initViews: 页面收到event LOGIN_EVENT")
        android.util.Log.i("AAA", "initViews: bundle=$bundle")
    }
}
