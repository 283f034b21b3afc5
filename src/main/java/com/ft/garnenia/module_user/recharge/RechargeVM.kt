/*
 * Drives the diamond recharge page. On load it fetches the coin schemes and the top banners; it
 * can also place a payment order, query payment status by userId, and load activity feedback and
 * the member profile. Each method builds a Service request against UserService or CommonService in
 * viewModelScope and publishes the result into its own MutableLiveData, which the page observes.
 * Page loading and the error layout are driven only by the scheme fetch and the order request. The
 * other calls only update their own data fields.
 */
package com.ft.garnenia.module_user.recharge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ft.garnenia.lib_base.bean.ActivityFeedbackBean
import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.user.bean.UserInfoBean
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.module_user.bean.CoinSchemeBean
import com.ft.garnenia.module_user.bean.PayParamsResp
import com.ft.garnenia.module_user.bean.PayStatusResp
import com.ft.garnenia.module_user.service.UserService

/**
 * 钻石充值 VM。
 *
 * - [obtainRechargeScheme]：拉 coin-schemes 列表
 * - [coinRecharge]：发起充值
 * - [obtainDocStatus]：查支付状态
 * - [getUserInfo]：拉用户信息
 * - [getActivityFeedback] / [fetchSchemeTopBanner]：活动反馈与顶部 banner 数据
 */
class RechargeVM : BaseViewModel() {

    /**
     * This is the only input to obtainDocStatus. It stays 0 until a caller assigns it, so set it
     * before querying status.
     */
    var userId: Long = 0
    var pageNum: Int = 1
    var coinSchemes = MutableLiveData<List<CoinSchemeBean>>()
    var payParams = MutableLiveData<PayParamsResp>()
    var payStatus = MutableLiveData<PayStatusResp>()
    var userInfo = MutableLiveData<UserInfoBean>()

    val activityFeedback = MutableLiveData<ActivityFeedbackBean?>()

    /** 充值页顶部轮播数据 */
    val banners = MutableLiveData<List<BannerBean>?>()

    /**
     * 一次性拉充值页所需数据：
     * - 充值方案：[obtainRechargeScheme]
     * - Banner：[fetchSchemeTopBanner]
     */
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        // The base class runs first, then both requests start without waiting for each other. The
        // banner request does no loading or error handling, so the page state follows only the
        // scheme request.
        super.loadData(loadingType, isRefresh)
        obtainRechargeScheme()
        fetchSchemeTopBanner()
    }

    /** 下单 */
    fun coinRecharge(schemeId: Long, paymentType: Int) {
        showPageLoading()
        // The server sees the scheme as option_id and the payment type as channel.
        val params = hashMapOf<String, Any>("option_id" to schemeId, "channel" to paymentType)
        Service(UserService::class.java, viewModelScope)
            .request {
                it.requestPay(params)
            }
            .setSuccessAction {
                // A success with null data leaves payParams unchanged, so observers get no
                // notification.
                it.data?.let {
                    payParams.value = it
                }
            }
            .setFailAction {
                // On failure the message is shown as an error toast and the loading started above
                // is hidden.
                ToastUtil.showError(it.message)
                hideLoading()
            }.request()
    }

    /** 按 [userId] 查询支付状态，失败时写入 null */
    fun obtainDocStatus() {
        Service(UserService::class.java, viewModelScope)
            .request { it.fetchPayStatus(userId) }
            .setSuccessAction {
                // A success with null data keeps the previous status, while a failure clears it.
                it.data?.let { status -> payStatus.value = status }
            }
            .setFailAction { payStatus.value = null }
            .request()
    }

    /**
     * 拉充值方案列表。成功后用 [coinSchemes] notify；失败走 [showError] 切到错误布局。
     */
    fun obtainRechargeScheme() {
        showPageLoading()
        Service(UserService::class.java, viewModelScope)
            .request {
                it.fetchPayOptions()
            }
            .setSuccessAction {
                it.data?.let { schemes -> coinSchemes.value = schemes }
            }
            .setFailAction {
                // The error layout is switched on before the toast, so the page shows the failure
                // even if the message is empty.
                showError()
                ToastUtil.showError(it.message)
            }
            .setResponseAction {
                // Loading is hidden in the response action, not in the success or fail actions.
                hideLoading()
            }
            .request()
    }

    /**
     * 调用 [CommonService.getActivityFeedback]（type=1），
     * 抽取 `response.data` 写入 [activityFeedback]。
     * 成功/失败不弹 Toast。
     */
    fun getActivityFeedback(id: Long) {
        Service(CommonService::class.java, viewModelScope)
            .request {
                // Type 1 is passed as a literal.
                it.obtainActivityFeedback(1, id)
            }
            .setSuccessAction { resp ->
                resp.data?.let { data ->
                    activityFeedback.value = data
                }
            }
            .setFailAction { }
            .request()
    }

    /**
     * 拉一次 banner 列表（type = 12），透传原始数据到 [banners]。
     *
     * - 成功/失败分别赋值 [banners]；**全程不弹 Toast**。
     */
    fun fetchSchemeTopBanner() {
        Service(CommonService::class.java, viewModelScope)
            .request {
                it.getBannerList(12)
            }
            .setSuccessAction { resp ->
                resp.data?.data?.let { list -> banners.value = list }
            }
            .setFailAction {
                banners.value = null
            }
            .setToastAction { false }
            .request()
    }

    /** 拉取用户信息并写入存储（成功/失败都不弹 Toast） */
    fun getUserInfo() {
        Service(CommonService::class.java, viewModelScope)
            .request { it.getMember() }
            .setSuccessAction {
                it.data?.let { user ->
                    UserInfoStore.saveUserInfo(user)
                    userInfo.value = user
                }
            }
            .setFailAction { }
            .setResponseAction { }
            .setToastAction { false }
            .request()
    }
}
