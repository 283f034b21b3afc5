/*
 * Share callback that ignores the ShareAction it receives; it logs the bean's shareSuccessReport
 * flag and asks the view model for the share-task report only when that flag is true.
 */
package com.ft.garnenia.com_webview.base

import android.util.Log
import com.ft.garnenia.com_share.ShareAction
import com.ft.garnenia.com_webview.bean.JSShareBean

internal class DoTargetShareCallback(
    private val bean: JSShareBean,
    private val activity: BaseWebviewActivity<*, *>
) : (ShareAction) -> Unit {

    override fun invoke(share: ShareAction) {
        Log.i("doTargetShare", "doTargetShare: ${bean.shareSuccessReport}")
        //特殊处理:分享成功后回调
        if (bean.shareSuccessReport) {
            //世界杯分享任务上报
            activity.viewModel.reportWorldCupShareTask()
        }
    }

}
