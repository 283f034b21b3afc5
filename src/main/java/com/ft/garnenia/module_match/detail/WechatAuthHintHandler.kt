/*
 * Shows a new WeChat authorization hint dialog on the activity on every call, regardless of the
 * bundle.
 */
package com.ft.garnenia.module_match.detail

import android.os.Bundle
import com.ft.garnenia.lib_base.dialog.WechatAuthHintDialog

internal class WechatAuthHintHandler(private val activity: AbstractMatchDetailActivityV2<*>) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        WechatAuthHintDialog(activity).show()
    }
}
