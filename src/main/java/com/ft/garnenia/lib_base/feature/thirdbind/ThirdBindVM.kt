/*
 * Runs third-party sign-in and account binding through CommonService requests bound to
 * viewModelScope. A login first stores the returned tokens. If the response carries a ticket, it
 * opens a Flutter page to bind a phone number, and that page's result comes back through
 * callActivityResult. Otherwise it goes straight to fetchLoginCallInfo. Both the login and bind
 * paths end by fetching the member, storing it in UserInfoStore and broadcasting the change.
 */
package com.ft.garnenia.lib_base.feature.thirdbind

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.configcenter.ConfigConstants
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.lib_util.ToastUtil
import com.idlefish.flutterboost.FlutterBoost
import com.therouter.TheRouter
import com.therouter.getApplicationContext

class ThirdBindVM : BaseViewModel() {

    fun startThirdLogin(code: String, third_plat: String) {
        Service(CommonService::class.java, viewModelScope)
            .request {
                it.thirdLogin(mapOf(Pair("code", code), Pair("third_plat", third_plat)))
            }
            .setSuccessAction {
                // Both tokens are saved before branching, so an empty string is stored when data
                // or a token is missing.
                UserInfoStore.saveUserToken(it.data?.token ?: "")
                UserInfoStore.saveRefreshToken(it.data?.refreshToken ?: "")
                val ticket = it.data?.ticket
                // A ticket means the phone number still has to be bound
                if (!ticket.isNullOrEmpty()) {
                    // This page is opened for a result; the login only finishes when
                    // callActivityResult receives that result and calls fetchLoginCallInfo.
                    TheRouter.build("flutter/user/bindingPhone")
                        .withString("ticket", it.data?.ticket)
                        .withString("thirdPlat", third_plat)
                        .withBoolean("fromNative", true)
                        .withBoolean("startForResult", true)
                        .navigation()
                } else {
                    // When data is missing, both flags default to false, so neither registration
                    // tracking nor the gift page happens.
                    fetchLoginCallInfo(
                        it.data?.newUser ?: false,
                        it.data?.newDeviceUser ?: false
                    )
                }
            }
            .setFailAction {
            }
            .setToastAction {
                true
            }.request()
    }

    /**
     * Neither caller in this class passes registerType, so the default value is always what gets
     * tracked here.
     */
    fun fetchLoginCallInfo(
        newUser: Boolean,
        newDeviceUser: Boolean,
        registerType: String = "微信登录"
    ) {
        Service(CommonService::class.java, viewModelScope)
            .request {
                it.getMember()
            }
            .setSuccessAction {
                // With no member data, nothing is stored and no event, toast or navigation
                // happens.
                it.data?.let {
                    UserInfoStore.saveUserInfo(it)
                    // The member is saved before these dispatches, so a listener that reads
                    // UserInfoStore on these events sees the new member. The same "login" state
                    // goes to native listeners through MsgSender and to Flutter through
                    // FlutterBoost.
                    MsgSender.getInstance().dispatch("EVENT_LOGIN", Bundle().apply {
                        putString("state", "login")
                    })
                    MsgSender.getInstance().dispatch("update_user_info")
                    FlutterBoost.instance()
                        .sendEventToFlutter("EVENT_LOGIN", HashMap<String, Any>().apply {
                            put("state", "login")
                        })
                    ToastUtil.showSuccess(MLang.getString("Login_successful"))
                    // The two flags act independently. For example, newUser true with
                    // newDeviceUser false tracks the registration but opens no gift page.
                    if (newUser) {
                        trackingLoginEvent(registerType)
                    }
                    if (newDeviceUser) {
                        TheRouter.build("native/web/generalWebView")
                            .withString(
                                "webUrl",
                                ConfigConstants.getNewUserGiftActivityUrl()
                            )
                            .withString("sourcePage", "注册页")
                            .navigation()
                    }
                }
            }
            .setFailAction {
            }
            .setErrorAction {
            }
            .setToastAction {
                false
            }.request()
    }

    private fun trackingLoginEvent(registerType: String) {
        val map = hashMapOf<String, Any>().apply {
            put("Um_Key_RegisterType", registerType)
            // If no user info is stored, the id falls back to 0L, so the value sent is "0".
            put(
                "Um_Key_UserID",
                (UserInfoStore.getUserInfo()?.id ?: 0L).toString()
            )
        }
        TrackTool.onEvent(getApplicationContext(), "Um_Event_RegisterSuc", map)
        MsgSender.getInstance().dispatch("EVENT_REGISTER", bundleOf("registerType" to registerType))
    }

    /**
     * Binding does not touch the tokens; on success it only refreshes the member through
     * fetchBindCallInfo.
     */
    fun authThirdBind(code: String, third_plat: String) {
        Service(CommonService::class.java, viewModelScope)
            .request {
                it.bindThirdParty(mapOf(Pair("code", code), Pair("third_plat", third_plat)))
            }
            .setSuccessAction {
                fetchBindCallInfo()
            }
            .setToastAction { true }
            .request()
    }

    /**
     * Mirrors the member fetch in fetchLoginCallInfo but sends only the bind-success message, with
     * no login events.
     */
    fun fetchBindCallInfo() {
        Service(CommonService::class.java, viewModelScope)
            .request {
                it.getMember()
            }
            .setSuccessAction {
                it.data?.let {
                    UserInfoStore.saveUserInfo(it)
                    ToastUtil.showNormal(MLang.getString("bind_success"))
                    MsgSender.getInstance().dispatch("wechat_bind_success")
                }
            }
            .setFailAction {
            }
            .setErrorAction {
            }
            .setToastAction {
                false
            }.request()
    }

    fun callActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        //处理flutter登录或绑定手机号的callback
        val activityResult =
            data?.getSerializableExtra("ActivityResult") as? HashMap<String, Any> ?: return
        // selectIndex is only logged; any Int value continues the flow, while a missing or non-Int
        // value ends it silently.
        val selectIndex = activityResult["selectIndex"] as? Int
        selectIndex?.let {
            Log.i("AAA", "onActivityResult:  $it")
            // The result must name the third platform
            activityResult["thirdPlat"] as? String ?: return
            // Each flag must be present as a Boolean, or no member fetch is made.
            val newUser = activityResult["newUser"] as? Boolean ?: return
            val newDeviceUser = activityResult["newDeviceUser"] as? Boolean ?: return
            fetchLoginCallInfo(newUser, newDeviceUser)
        }
    }
}
