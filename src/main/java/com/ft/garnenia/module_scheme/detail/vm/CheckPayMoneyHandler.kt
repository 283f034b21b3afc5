/*
 * Checks a member-info response before a payment. It first stores the returned user info, then
 * compares that user's K-gold balance with the required amount. If the balance is short, it hides
 * loading, shows a toast and opens the recharge page; otherwise it runs the onEnough callback.
 */
package com.ft.garnenia.module_scheme.detail.vm

import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.user.bean.UserInfoBean
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_util.ToastUtil
import com.therouter.TheRouter

internal class CheckPayMoneyHandler(
    private val amount: Int,
    private val vm: SchemeDetailVM,
    private val onEnough: (() -> Unit)?
) : (Response<UserInfoBean>) -> Unit {
    override fun invoke(res: Response<UserInfoBean>) {
        // With null data nothing happens: no save, no toast, no callback.
        res.data?.let { userInfo ->
            UserInfoStore.saveUserInfo(userInfo)
            // An equal balance counts as enough, so kMoney 100 against amount 100 runs onEnough.
            if (userInfo.kMoney < amount) {
                vm.hideLoading()
                ToastUtil.showToast(MLang.getString("Insufficient_K_Gold"))
                TheRouter.build("native/mine/kgold/recharge").withString("sourcePage", "方案详情页").navigation()
            } else {
                onEnough?.invoke()
            }
        }
    }
}
