/*
 * A ViewModel that loads a user's push-notification settings into a LiveData and sends changes
 * back through UserService. The base class's loadData triggers the fetch, which publishes the
 * fetched bean, or null on failure. Both update methods flatten a settings bean into a key/value
 * map and post it to the same updatePushSetting endpoint. Neither update writes to
 * settingLiveData, so observers see a change only after the next fetch.
 */
package com.ft.garnenia.module_user.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_user.bean.UserPushSettingBean
import com.ft.garnenia.module_user.service.UserService

class PushSettingVM: BaseViewModel() {

    /**
     * After a failed fetch this is set to null rather than keeping the previous value, so
     * observers must handle null.
     */
    val settingLiveData: MutableLiveData<UserPushSettingBean> = MutableLiveData()

    fun obtainPushSetting() {
        Service(UserService::class.java, viewModelScope)
            .request { request, service ->
                service.fetchPushSetting()
            }
            .setSuccessAction {
                settingLiveData.value = it.data
            }
            .setFailAction {
                settingLiveData.value = null
            }
            .setResponseAction {

            }
            .setToastAction {
                true
            }
            .request()
    }

    fun updatePushSetting(settingBean: UserPushSettingBean) {
        showLoading()
        val map = mutableMapOf<String, Any>()
        // Each null field is sent as 0; for example, a bean with goal = null produces map["goal"]
        // = 0.
        map["status"] = settingBean.status ?: 0
        map["follow_match"] = settingBean.followMatch ?: 0
        map["match_begin"] = settingBean.matchBegin ?: 0
        map["match_end"] = settingBean.matchEnd ?: 0
        map["goal"] = settingBean.goal ?: 0
        map["red_card"] = settingBean.redCard ?: 0
        map["yellow_card"] = settingBean.yellowCard ?: 0

        map["corner"] = settingBean.corner ?: 0

        map["follow_expert"] = settingBean.followExpert ?: 0
        map["live_setting"] = settingBean.liveSetting ?: 0
        map["content_setting"] = settingBean.contentSetting ?: 0
        map["system"] = settingBean.system ?: 0
        Service(UserService::class.java, viewModelScope)
            .request { request, service ->
                service.updatePushSetting(map)
            }.setSuccessAction {

            }.setFailAction {

            }.setResponseAction {
                // Pairs with the showLoading call at the start of this method.
                hideLoading()
            }.setToastAction {
                true
            }.request()
    }

    fun updateUserSystemPushSetting(settingBean: UserPushSettingBean) {
        // Builds a smaller map with five keys, including fb_begin_push and bb_begin_push, which
        // the full update omits. It posts to the same endpoint and shows no loading indicator.
        val map = mutableMapOf<String, Any>()
        map["status"] = settingBean.status ?: 0
        map["live_setting"] = settingBean.liveSetting ?: 0
        map["content_setting"] = settingBean.contentSetting ?: 0
        map["fb_begin_push"] = settingBean.fbBeginPush ?: 0
        map["bb_begin_push"] = settingBean.bbBeginPush ?: 0
        Service(UserService::class.java, viewModelScope)
            .request { request, service ->
                service.updatePushSetting(map)
            }.setSuccessAction {

            }.setFailAction {

            }.setResponseAction {

            }.setToastAction {
                true
            }.request()
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        // Runs after the base loadData, so every load or refresh fetches the settings again.
        obtainPushSetting()
    }
}
