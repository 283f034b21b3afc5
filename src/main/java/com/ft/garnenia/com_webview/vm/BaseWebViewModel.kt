/*
 * Wraps purchase, balance and member calls for in-app web pages. Most methods build a Service
 * request on viewModelScope against CommonService and act in its success action, saving fresh
 * member data to UserInfoStore when they fetch it. checkPayMoney calls onEventCall only when the
 * balance covers the price, so a purchase step such as buyScheme can be chained there. The bridge
 * methods instead suspend, return the raw result or throw, and show a loading indicator only when
 * the bean asks for it.
 */
package com.ft.garnenia.com_webview.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_webview.bean.JSRequestBridgeBean
import com.ft.garnenia.lib_base.bean.GoodsPayResultBean
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.appendQuery
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_localstore.AppInitStore
import com.ft.garnenia.lib_network.HttpX
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.configcenter.ConfigCenter
import com.ft.garnenia.lib_util.ToastUtil
import com.therouter.TheRouter

open class BaseWebViewModel : BaseViewModel() {
    //方案购买成功
    var buySuccess = MutableLiveData<Long>()

    fun buyScheme(
        goodsId: Long,
        couponIds: List<Long>,
        onEventCall: ((GoodsPayResultBean?) -> Unit)? = null
    ) {
        val map = hashMapOf("goods_id" to goodsId, "coupons" to couponIds)
        Service(CommonService::class.java, viewModelScope)
            .request { _, service -> service.payGoods(map) }
            .setSuccessAction {
                buySuccess.value = (it.data?.id?: 0L)
                // Refetches the member so the stored balance reflects the payment; that request's
                // response action also hides loading.
                updateUserInfo()
                onEventCall?.invoke(it.data)
            }
            .setFailAction {}
            .setResponseAction {
                // Hides loading on any response, including loading that checkPayMoney left visible
                // when funds were enough.
                hideLoading()
            }
            .setCheckAction { true }
            .request()
    }

    /**
     *  购买方案，检查余额是否充足
     */
    fun checkPayMoney(
        schemePrice: Int,
        onEventCall: (() -> Unit)? = null
    ) {
        Service(CommonService::class.java, viewModelScope)
            .request { _, service ->
                service.getMember()
            }
            .setSuccessAction {
                // When data is null, neither the callback nor the recharge navigation runs.
                it.data?.let { userInfo ->
                    UserInfoStore.saveUserInfo(userInfo)
                    // Example: with kMoney 80 and a price of 100, the user sees the toast and goes
                    // to recharge; with 120, onEventCall runs and loading stays visible for the
                    // next call.
                    val userMoney = userInfo.kMoney
                    //金额不足，去充值
                    if (userMoney < schemePrice) {
                        hideLoading()
                        ToastUtil.showNormal(
                            AppInitStore.goldAlias + MLang.getString("Insufficient_balance1")
                        )
                        TheRouter.build("native/mine/kgold/recharge")
                            .withString("sourcePage","方案详情页")
                            .navigation()
                    } else {
                        onEventCall?.invoke()
                    }
                }
            }
            .setFailAction {}
            .setResponseAction {}
            .setCheckAction { false }
            .request()
    }

    fun reportWorldCupShareTask(){
        // Reports a share task of type 2; success and failure are both ignored.
        val taskMap = mapOf(
            "task_type" to 2
        )
        Service(CommonService::class.java, viewModelScope)
            .request { _, service -> service.reportWorldCupTask(taskMap) }
            .setSuccessAction {}
            .setFailAction {}
            .setResponseAction {  }
            .setCheckAction { false }
            .request()
    }

    fun updateUserInfo(){
        Service(CommonService::class.java, viewModelScope)
            .request { _, service ->
                service.getMember()
            }
            .setSuccessAction {
                it.data?.let { userInfo ->
                    UserInfoStore.saveUserInfo(userInfo)
                }
            }
            .setFailAction {}
            .setResponseAction { hideLoading() }
            .setCheckAction { false }
            .request()
    }

    /**
     * H5 经原生发起的 GET 请求：参数拼到 path 的查询串上，返回接口的 data；失败时抛出异常
     */
    suspend fun bridgeGetRequest(bean: JSRequestBridgeBean): Any = bridgeRequest(bean) {
        // The path is used as given, with params appended as a query, while the POST below
        // prefixes the configured server URL.
        it.fetchUrl(bean.path.appendQuery(bean.params))
    }

    /**
     * H5 经原生发起的 POST 请求：参数作为请求体发往 服务地址 + path
     */
    suspend fun bridgePostRequest(bean: JSRequestBridgeBean): Any? = bridgeRequest(bean) {
        it.postUrl(ConfigCenter.instance.serverUrl + bean.path, bean.params)
    }

    private suspend fun <R> bridgeRequest(bean: JSRequestBridgeBean, api: suspend (CommonService) -> R): R {
        if (bean.loading) showLoading()
        try {
            // A new CommonService is created from the default Retrofit on each call, and any error
            // propagates to the caller.
            return api(HttpX.instance.defaultRetrofit.create(CommonService::class.java))
        } finally {
            if (bean.loading) hideLoading()
        }
    }
}
