/*
 * Cancels the account and checks for a newer version. Results go out through two LiveData fields
 * that the screen observes, and both are set with postValue.
 */
package com.ft.garnenia.module_user.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.bean.UpgradeBean
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.request
import com.ft.garnenia.lib_util.toastInfo
import com.ft.garnenia.module_user.service.UserService

class UserSystemSettingVM  : BaseViewModel() {
    val accountCancelled: MutableLiveData<Boolean> = MutableLiveData()

    var upgradeInfo:MutableLiveData<UpgradeBean?> = MutableLiveData()

    fun cancelAccount(){
        Service(UserService::class.java, viewModelScope).request {
            it.cancelMember()
        }
            .setSuccessAction {
                // Only success is reported, so a failed cancellation posts nothing.
                accountCancelled.postValue(true)

            }
            .setFailAction { }
            .request()
    }

    /**
     * isChecking marks a check the user asked for. Only then is the loading shown and the
     * up-to-date toast given.
     */
    fun checkVersion(isChecking: Boolean) {
        if (isChecking) {
            showLoading(true)
        }
        Service(UserService::class.java, viewModelScope).request {
            it.checkVersion()
        }.setSuccessAction {
            val value = it.data?.data
            // Posted even when null, so observers must handle a missing result.
            upgradeInfo.postValue(value)
            // The toast needs a known result that requires no update.
            if (value != null && !value.isUpdate) {
                if (isChecking) {
                    toastInfo(MLang.getString("latest_version"))
                }
            }
        }
            .setFailAction { upgradeInfo.postValue(null) }
            .setResponseAction { hideLoading() }
            .setPredicateAction { false }
            .request()
    }
}
