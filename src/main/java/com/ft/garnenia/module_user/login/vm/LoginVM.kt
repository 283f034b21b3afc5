/*
 * Handles the network side of login: phone-code login, third-party login, binding a phone to a
 * third-party account, and sending verification codes. Each request runs through a Service chain
 * bound to viewModelScope. Every successful login path stores the token and refresh token, then
 * calls fetchUserInfo. fetchUserInfo loads the member profile, saves it, and broadcasts login
 * events to native modules through MsgSender and to Flutter through FlutterBoost. The countryCode
 * and codeSendState LiveData fields carry results to observers, and showLoading and hideLoading
 * bracket the requests.
 */
package com.ft.garnenia.module_user.login.vm

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.bean.CountryCodeBean
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.commonservice.LoginService
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.configcenter.ConfigConstants
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.lib_util.ToastUtil
import com.idlefish.flutterboost.FlutterBoost
import com.therouter.TheRouter
import com.therouter.getApplicationContext

class LoginVM : BaseViewModel() {
    /**
     * 当前手机国际码
     */
    var countryCode: MutableLiveData<CountryCodeBean> = MutableLiveData()

    /**
     * 验证码是否发生成功
     */
    var codeSendState: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 加载当前手机国际码
     */
    fun loadCountryCode() {
        // If nothing is saved under "countryCode", the default "+86" is used, so a fresh install
        // shows +86.
        val code = LocalStore.getDefault().getString("countryCode", "+86")
        // Only the dial code is filled in; the other bean fields get empty strings, null or 0.
        countryCode.value = CountryCodeBean(code, "", "", null, 0, null, "", null)
    }

    fun postLoginByCode(account: String,code: String){
        // Loading is hidden only in the fail action. On success it stays visible until
        // fetchUserInfo's response action hides it, so one spinner covers both requests.
        showLoading()
        Service(LoginService::class.java,viewModelScope)
                .request { _, loginService ->
                    loginService.login(mutableMapOf<String,Any>().apply {
                        put("account",account)
                        put("code",code)
                        put("channel","phone")
                    })
                }.setSuccessAction {
                    // Tokens are stored before fetchUserInfo starts, and a null token or refresh
                    // token is saved as an empty string. A null newUser or newDeviceUser counts as
                    // false because of the == true checks.
                    UserInfoStore.saveUserToken(it.data?.token ?: "")
                    UserInfoStore.saveRefreshToken(it.data?.refreshToken ?: "")
                    fetchUserInfo(it.data?.newUser == true,it.data?.newDeviceUser== true,"手机验证码注册")
                }.setFailAction {
                    hideLoading()
                }.setResponseAction {

                }.setToastAction {
                    true
                }
                .request()
    }

    fun postThirdLogin(code: String,thirdPlat: String){
        showLoading()
        Service(LoginService::class.java,viewModelScope)
                .request { _, loginService ->
                    loginService.thirdLogin(mutableMapOf<String,Any>().apply {
                        put("code",code)
                        put("third_plat",thirdPlat)
                    })
                }.setSuccessAction {
                    // An empty or missing ticket means the account can log in directly. A
                    // non-empty ticket instead opens the phone-binding page with the ticket and
                    // platform, and no tokens are saved on that branch.
                    if(it.data?.ticket.isNullOrEmpty()){
                        UserInfoStore.saveUserToken(it.data?.token ?: "")
                        UserInfoStore.saveRefreshToken(it.data?.refreshToken ?: "")
                        fetchUserInfo(it.data?.newUser == true,it.data?.newDeviceUser== true,"微信注册")
                    }else{
                        TheRouter.build("flutter/user/bindingPhone").apply {
                            this.withString("ticket",it.data?.ticket)
                            this.withString("thirdPlat",thirdPlat)
                        }.run {
                            navigation()
                        }
                    }
                }.setFailAction {

                }.setResponseAction {
                    hideLoading()
                }.setToastAction {
                    true
                }
                .request()
    }

    /**
     * Takes a ticket together with a phone and its code. On success it follows the same
     * token-saving and fetchUserInfo steps as postThirdLogin's direct-login branch, with the same
     * register type string.
     */
    fun postThirdLoginBindPhone(phone: String,code: String,ticket: String){
        showLoading()
        Service(LoginService::class.java,viewModelScope)
                .request { _, loginService ->
                    loginService.bindPhone(mutableMapOf<String,Any>().apply {
                        put("phone",phone)
                        put("code",code)
                        put("ticket",ticket)
                        put("channel","phone")
                    })
                }.setSuccessAction {
                    UserInfoStore.saveUserToken(it.data?.token ?: "")
                    UserInfoStore.saveRefreshToken(it.data?.refreshToken ?: "")
                    fetchUserInfo(it.data?.newUser == true,it.data?.newDeviceUser== true,"微信注册")
                }.setFailAction {

                }.setResponseAction {
                    hideLoading()
                }.setToastAction {
                    true
                }
                .request()
    }


    /**
     * thirdPlat is used only as the register type in the new-user tracking and events. It defaults
     * to empty, so a caller that omits it reports an empty type.
     */
    fun fetchUserInfo(newUser: Boolean,newDeviceUser: Boolean,thirdPlat: String = ""){
        Service(CommonService::class.java,viewModelScope)
                .request { _, commonService ->
                    commonService.getMember()
                }.setSuccessAction {
                    // Everything in this block runs only when member data is present; the null
                    // case is handled after it.
                    it.data?.run {
                        ToastUtil.showSuccess(MLang.getString("Login_successful").toString())
                        UserInfoStore.saveUserInfo(this)
                        //通知其他模块
                        MsgSender.getInstance().dispatch("EVENT_LOGIN", bundleOf().apply {
                            putString("state","login")
                        })
                        //通知其他flutter module
                        FlutterBoost.instance().sendEventToFlutter("EVENT_LOGIN",hashMapOf(
                                "state" to "login"
                        ))

                        if(newUser){
                            // The user ID is read back from UserInfoStore, which works because
                            // saveUserInfo ran earlier in this block. If no user or ID is found,
                            // "0" is reported.
                            TrackTool.onEvent(getApplicationContext(), "Um_Event_RegisterSuc", mapOf(
                                    "Um_Key_RegisterType" to thirdPlat,
                                    "Um_Key_UserID" to (UserInfoStore.getUserInfo()?.id?:0).toString()
                            ))
                            MsgSender.getInstance().dispatch("EVENT_REGISTER", bundleOf().apply {
                                putBoolean("newUser",newUser)
                                putString("registerType",thirdPlat)
                            })
                            //通知其他flutter module
                            FlutterBoost.instance().sendEventToFlutter("EVENT_LOGIN",hashMapOf(
                                    "newUser" to newUser,
                                    "registerType" to thirdPlat
                            ))
                        }

                        if(newDeviceUser){
                            // New-device users are also routed to a web page whose URL comes from
                            // ConfigConstants. This happens after the login events are sent but
                            // before EVENT_LOGIN_FINISH.
                            TheRouter.build("native/web/generalWebView").apply {
                                this.withString("webUrl",ConfigConstants.getNewUserGiftActivityUrl())
                                this.withString("sourcePage","注册页")
                            }.run {
                                navigation()
                            }
                        }

                        //通知其他模块
                        MsgSender.getInstance().dispatch("EVENT_LOGIN_FINISH")
                        //通知其他flutter module
                        FlutterBoost.instance().sendEventToFlutter("EVENT_LOGIN_FINISH", hashMapOf())
                    }

                    // A success response without data is treated as a failed login. It shows the
                    // same error toast and calls clearUserInfo, as the fail action does, and no
                    // login events are sent.
                    if(it.data == null){
                        ToastUtil.showError(MLang.getString("Login_failed").toString())
                        UserInfoStore.clearUserInfo()
                    }

                }.setFailAction {
                    ToastUtil.showError(MLang.getString("Login_failed").toString())
                    UserInfoStore.clearUserInfo()
                }.setResponseAction {
                    hideLoading()
                }.setToastAction {
                    true
                }.request()
    }

    /**
     * The result reaches the UI only through codeSendState: true on success, false on failure, so
     * observers react to every attempt. The validate value is passed through unchanged.
     */
    fun sendCode(account: String,scene: String,validate: String){
        showLoading()
        Service(LoginService::class.java,viewModelScope)
                .request { _, loginService ->
                    loginService.sendVerifyCode(mutableMapOf<String,Any>().apply {
                        put("account",account)
                        put("scene",scene)
                        put("validate",validate)
                    })
                }.setSuccessAction {
                    codeSendState.value = true
                }.setFailAction {
                    codeSendState.value = false
                }.setResponseAction {
                    hideLoading()
                }.setToastAction {
                    true
                }.request()
    }
}
