/*
 * A view model that runs a one-key login and publishes the result through loginSuccess.
 * postOneKeyLogin sends the token, stores the returned user and refresh tokens, then calls
 * fetchUserInfo. fetchUserInfo saves the member data, announces the login to native and Flutter
 * listeners, and sets loginSuccess to true. A failure in either request sets it to false.
 * authThirdBind is a separate request that only shows a toast on success.
 */
package com.ft.garnenia.module_user.onekey

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_util.ToastUtil
import com.idlefish.flutterboost.FlutterBoost

class OneKeyLoginVM: BaseViewModel() {
    private var loginSuccess = MutableLiveData<Boolean>()

    /**
     * 发送一个接口，获取用户Info信息
     */
    fun fetchUserInfo() {
        Service(CommonService::class.java, viewModelScope).apply {
            this.request { _, service ->
                service.getMember()
            }.setSuccessAction { response ->
                response.data?.let {
                    // This runs only when data is non-null, so an empty body leaves loginSuccess
                    // without a new value.
                    UserInfoStore.saveUserInfo(it)
                    MsgSender.instance.dispatch("EVENT_LOGIN", Bundle().apply {
                        putString("state", "login")
                    })
                    MsgSender.instance.dispatch("update_user_info")
                    // Flutter gets the same event name and state as the native Bundle above, so
                    // both sides can react the same way.
                    FlutterBoost.instance().sendEventToFlutter("EVENT_LOGIN", hashMapOf<String, Any>("state" to "login"))
                    // 通知登陆成功
                    loginSuccess.value = true
                }
            }
                .setFailAction {
                    loginSuccess.value = false
                }
                .setResponseAction {}
                .setToastAction { false }
                .request()
        }
    }

    fun authThirdBind(code: String, third_plat: String, ) {
        val params = hashMapOf("code" to code, "third_plat" to third_plat)
        Service(CommonService::class.java, viewModelScope).apply {
            this.request { _, service ->
                service.thirdLogin(params)
            }.setSuccessAction {
                ToastUtil.showNormal(MLang.getString("bind_success"))
            }.setToastAction { true }.request()
        }
    }

    fun getLoginSuccess(): MutableLiveData<Boolean>  = loginSuccess

    fun setLoginSuccess(value: MutableLiveData<Boolean>) {
        // Observers of the previous LiveData stop getting updates, because getLoginSuccess now
        // returns this new instance.
        loginSuccess = value
    }

    /**
     * 向服务器端，发送一键登陆的token，获取用户的token信息
     */
    fun postOneKeyLogin(token: String) {
       Service(CommonService::class.java, viewModelScope).apply {
           this.request { _, service ->
               val param = hashMapOf<String, Any>("token" to token)
               service.oneKeyLogin(body = param)
           }.setSuccessAction {
               // 1. 存userToken
               val userToken = it.data?.token ?: ""
               // A null data or token still causes a save, using the fallback value, before the
               // user info is fetched.
               UserInfoStore.saveUserToken(userToken)

               val refreshToken = it.data?.refreshToken ?: ""
               UserInfoStore.saveRefreshToken(refreshToken)
               // 2. 获取用户信息
               fetchUserInfo()

           }
               .setFailAction {
                   // Only a failure of this request sets false here; a failure in fetchUserInfo
                   // reports through its own fail action.
                   loginSuccess.value = false
               }
               .setResponseAction {
               }
               .setToastAction {
                   true
               }.request()
       }
    }
}
