/*
 * Builds share-completion callbacks. When the share bean asks for success reporting, the callback
 * tells the view model to report the share task; otherwise the share action is ignored.
 */
package com.ft.garnenia.com_webview.base

import com.ft.garnenia.com_share.ShareAction
import com.ft.garnenia.com_webview.bean.JSShareBean

private class DoTargetShareListener(
    private val bean: JSShareBean,
    private val fragment: BaseWebviewFragment<*, *>
) : (ShareAction) -> Unit {

    override fun invoke(shareAction: ShareAction) {
        if (bean.shareSuccessReport) {
            fragment.viewModel.reportWorldCupShareTask()
        }
    }
}

/**
 * Each call makes a new listener bound to the given bean and to this fragment.
 */
internal fun BaseWebviewFragment<*, *>.doTargetShareCallback(bean: JSShareBean): (ShareAction) -> Unit = DoTargetShareListener(bean, this)
